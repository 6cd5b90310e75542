/*
 * Stand-in for the container's tech log (not served by any registry): writes tech log records to the log.
 */
package com.alipay.mobile.nebula.log;

import com.alipay.mobile.nebula.util.H5Log;

public final class H5LogUtil {
    private H5LogUtil() {
    }

    public static void logNebulaTech(H5LogData data) {
        H5Log.d("NebulaTech", String.valueOf(data));
    }
}
