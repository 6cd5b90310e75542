/*
 * Stand-in for the NebulaX log facade (not served by any registry): the levels its callers use, written to
 * android.util.Log.
 */
package com.alipay.mobile.nebulax.common.utils;

import android.util.Log;

public final class NXLogger {
    private static final String DEFAULT_TAG = "NebulaX";

    private NXLogger() {
    }

    public static String makeLogTag(Class<?> type) {
        return "NebulaX." + type.getSimpleName();
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg, Throwable t) {
        Log.w(tag, String.valueOf(msg), t);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, Throwable t) {
        Log.e(tag, "", t);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
