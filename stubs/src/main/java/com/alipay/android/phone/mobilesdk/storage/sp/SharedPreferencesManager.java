/*
 * Stand-in for the mobile platform storage's preferences registry (not served by any registry): one
 * APSharedPreferences per file name, backed by the app's private SharedPreferences of that name.
 */
package com.alipay.android.phone.mobilesdk.storage.sp;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class SharedPreferencesManager {
    private static final Map<String, APSharedPreferences> INSTANCES = new HashMap<>();

    private SharedPreferencesManager() {
    }

    public static synchronized APSharedPreferences getInstance(Context context, String name) {
        APSharedPreferences preferences = INSTANCES.get(name);
        if (preferences == null) {
            preferences = new APSharedPreferences(context.getSharedPreferences(name, Context.MODE_PRIVATE));
            INSTANCES.put(name, preferences);
        }
        return preferences;
    }
}
