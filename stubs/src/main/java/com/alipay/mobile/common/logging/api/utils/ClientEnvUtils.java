/*
 * Stand-in for the logging module's client-environment helper (not served by any registry): whether the code
 * runs inside the platform's own super-app. It never does here: it runs inside this app.
 */
package com.alipay.mobile.common.logging.api.utils;

public final class ClientEnvUtils {
    private ClientEnvUtils() {
    }

    public static boolean isAppInside() {
        return false;
    }
}
