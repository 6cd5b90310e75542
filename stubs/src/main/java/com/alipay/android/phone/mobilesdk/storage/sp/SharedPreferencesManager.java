/*
 * Stand-in for the mobile platform storage's preferences registry (not served by any registry): one
 * APSharedPreferences per file name, backed by the app's private SharedPreferences of that name.
 */
package com.alipay.android.phone.mobilesdk.storage.sp;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class SharedPreferencesManager {
    // keyed by the preferences file itself, so a new application (each Robolectric test has one) gets fresh ones
    private static final Map<SharedPreferences, APSharedPreferences> INSTANCES = new HashMap<>();

    private SharedPreferencesManager() {
    }

    public static synchronized APSharedPreferences getInstance(Context context, String name) {
        return INSTANCES.computeIfAbsent(context.getSharedPreferences(name, Context.MODE_PRIVATE), APSharedPreferences::new);
    }
}
