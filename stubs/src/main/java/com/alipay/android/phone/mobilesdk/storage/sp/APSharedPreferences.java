/*
 * Stand-in for the mobile platform storage's shared preferences (not served by any registry): reads from an
 * android SharedPreferences file, and puts and removes that are kept until commit writes them.
 */
package com.alipay.android.phone.mobilesdk.storage.sp;

import android.content.SharedPreferences;

public class APSharedPreferences {
    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    APSharedPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    private synchronized SharedPreferences.Editor editor() {
        if (editor == null) {
            editor = preferences.edit();
        }
        return editor;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public APSharedPreferences putString(String key, String value) {
        editor().putString(key, value);
        return this;
    }

    public APSharedPreferences putInt(String key, int value) {
        editor().putInt(key, value);
        return this;
    }

    public APSharedPreferences putLong(String key, long value) {
        editor().putLong(key, value);
        return this;
    }

    public APSharedPreferences remove(String key) {
        editor().remove(key);
        return this;
    }

    /** Writes the pending puts and removes; true when they were stored. */
    public synchronized boolean commit() {
        if (editor == null) {
            return true;
        }
        boolean stored = editor.commit();
        editor = null;
        return stored;
    }
}
