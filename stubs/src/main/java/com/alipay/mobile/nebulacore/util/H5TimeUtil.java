/*
 * Stand-in for the container core's timing log (not served by any registry): logs how long a step took.
 */
package com.alipay.mobile.nebulacore.util;

import com.alipay.mobile.nebula.util.H5Log;

public final class H5TimeUtil {
    private H5TimeUtil() {
    }

    public static void timeLog(String tag, String step, long startMillis) {
        H5Log.d("H5TimeUtil", tag + " " + step + " cost " + (System.currentTimeMillis() - startMillis));
    }
}
