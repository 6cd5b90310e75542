/*
 * Stand-in for the network SDK adapter's log helper (not served by any registry): writes to the platform's
 * trace logger.
 */
package com.alipay.mobile.common.netsdkextdepend.selfutil;

import com.alipay.mobile.common.logging.api.LoggerFactory;

public final class InnerLoggerUtils {
    private InnerLoggerUtils() {
    }

    public static void debug(String tag, String msg) {
        LoggerFactory.getTraceLogger().debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        LoggerFactory.getTraceLogger().info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        LoggerFactory.getTraceLogger().warn(tag, msg);
    }
}
