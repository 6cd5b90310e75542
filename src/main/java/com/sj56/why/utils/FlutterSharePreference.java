/*
 * Writes strings into the SharedPreferences file that the Flutter side reads, opened through the
 * application context.
 */
package com.sj56.why.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.sj56.commsdk.CommonApplication;

/**
 * 与Flutter页面共用的本地存储(Flutter的shared_preferences插件读写的文件, 键以"flutter."开头)
 */
public class FlutterSharePreference {

    private static final String FILE_NAME = "FlutterSharedPreferences";

    private final SharedPreferences preferences;

    public FlutterSharePreference() {
        preferences = CommonApplication.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void saveString(String key, String value) {
        // The key is stored as given, so callers must add the "flutter." prefix themselves for
        // Flutter to see it; apply writes to disk asynchronously.
        preferences.edit().putString(key, value).apply();
    }
}
