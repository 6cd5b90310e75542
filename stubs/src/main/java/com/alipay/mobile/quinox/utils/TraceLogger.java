/*
 * Stand-in for the bundle framework's trace logger (not served by any registry): writes to android.util.Log.
 */
package com.alipay.mobile.quinox.utils;

import android.util.Log;

public final class TraceLogger {
    private TraceLogger() {
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void w(String tag, Throwable t) {
        Log.w(tag, t);
    }

    public static void e(String tag, Throwable t) {
        Log.e(tag, "", t);
    }
}
