/*
 * Stand-in for the container's business report log (not served by any registry): writes business reports to
 * the log.
 */
package com.alipay.mobile.nebula.log;

import com.alipay.mobile.nebula.util.H5Log;

import java.util.Map;

public final class H5Logger {
    private H5Logger() {
    }

    public static void mtBizReport(String bizType, String subName, String failCode, Map<String, String> extParams) {
        H5Log.d("H5Logger", bizType + " " + subName + " " + failCode + " " + extParams);
    }
}
