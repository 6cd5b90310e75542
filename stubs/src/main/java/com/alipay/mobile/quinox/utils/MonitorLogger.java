/*
 * Stand-in for the bundle framework's monitor log (not served by any registry): exceptions worth reporting go to
 * android.util.Log.
 */
package com.alipay.mobile.quinox.utils;

import android.util.Log;

public final class MonitorLogger {
    private MonitorLogger() {
    }

    public static void exception(String code, Throwable throwable, String message) {
        Log.w("QuinoxMonitor", code + ": " + message, throwable);
    }
}
