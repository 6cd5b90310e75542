/*
 * Stand-in for the upgrade SDK's properties helper (not served by any registry): values of the application's
 * manifest meta-data, trimmed, or null when absent or blank; "mpaasapi" is the RPC gateway URL.
 */
package com.alipay.mobile.android.security.upgrade.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class MpaasPropertiesUtil {
    private MpaasPropertiesUtil() {
    }

    public static String getKeyFromManifest(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) {
                return null;
            }
            Object value = info.metaData.get(key);
            if (value == null || String.valueOf(value).trim().isEmpty()) {
                return null;
            }
            return String.valueOf(value).trim();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getMpaasapi(Context context) {
        return getKeyFromManifest(context, "mpaasapi");
    }
}
