/*
 * Stand-in for the mobile platform's SDK version helper (not served by any registry): the VERSION_NAME constant
 * of the named BuildConfig class, or "" if it cannot be read.
 */
package com.alipay.mobile.common.logging.api.utils;

public final class SdkVersionUtil {
    private SdkVersionUtil() {
    }

    public static String getVersion(String buildConfigClassName) {
        try {
            Object version = Class.forName(buildConfigClassName).getField("VERSION_NAME").get(null);
            return version == null ? "" : version.toString();
        } catch (ReflectiveOperationException | LinkageError e) {
            return "";
        }
    }
}
