/*
 * Stand-in for the platform's logcat helper (not served by any registry): writes to android.util.Log.
 */
package com.alipay.mobile.common.utils;

import android.util.Log;

public final class LogCatUtil {
    private LogCatUtil() {
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
