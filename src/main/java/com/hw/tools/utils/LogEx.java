/*
 * Writes debug lines to logcat under a fixed tag.
 */
package com.hw.tools.utils;

import android.util.Log;

/**
 * 调试日志
 */
public class LogEx {

    private static final String TAG = "LogEx";

    private LogEx() {
    }

    public static void log(String msg) {
        // A null message is logged as the text "null".
        Log.d(TAG, String.valueOf(msg));
    }
}
