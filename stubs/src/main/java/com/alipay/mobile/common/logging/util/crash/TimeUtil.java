/*
 * Stand-in for the crash module's time marks (not served by any registry): when the app last went to the
 * background (System.currentTimeMillis(); 0 before it ever has). The framework context sets it when the last
 * started activity stops.
 */
package com.alipay.mobile.common.logging.util.crash;

public final class TimeUtil {
    public static volatile long gotoBackgroundTimestamp;

    private TimeUtil() {
    }
}
