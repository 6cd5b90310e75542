/*
 * Stand-in for the mPaaS adapter's properties helper (not served by any registry): the mPaaS settings of the
 * application's manifest meta-data: the app id ("ALIPUSH_APPID"), app key ("appkey"), workspace ("WorkspaceId"),
 * and all meta-data values as strings.
 */
package com.mpaas.mpaasadapter.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class MpaasPropertiesUtil {
    private MpaasPropertiesUtil() {
    }

    /** Every meta-data entry of the application, as strings; empty when there is none. */
    public static Map<String, String> getMpaasProperties(Context context) {
        Map<String, String> properties = new HashMap<>();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                for (String key : meta.keySet()) {
                    Object value = meta.get(key);
                    if (value != null) {
                        properties.put(key, String.valueOf(value).trim());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return properties;
        }
        return properties;
    }

    private static String get(Context context, String key) {
        String value = getMpaasProperties(context).get(key);
        return value == null || value.isEmpty() ? null : value;
    }

    public static String getAppID(Context context) {
        return get(context, "ALIPUSH_APPID");
    }

    public static String getAppKey(Context context) {
        return get(context, "appkey");
    }

    public static String getWorkSpaceId(Context context) {
        return get(context, "WorkspaceId");
    }
}
