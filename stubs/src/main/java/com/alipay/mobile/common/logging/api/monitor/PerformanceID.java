/*
 * Stand-in for the mobile platform's performance log kinds (not served by any registry).
 */
package com.alipay.mobile.common.logging.api.monitor;

public enum PerformanceID {
    MONITORPOINT_PERFORMANCE
}
