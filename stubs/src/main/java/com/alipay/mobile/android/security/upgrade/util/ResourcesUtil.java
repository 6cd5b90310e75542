/*
 * Stand-in for the upgrade SDK's resource helper (not served by any registry): a string resource of the app.
 */
package com.alipay.mobile.android.security.upgrade.util;

import com.alipay.mobile.framework.LauncherApplicationAgent;

public final class ResourcesUtil {
    private ResourcesUtil() {
    }

    public static String getString(int resId) {
        return LauncherApplicationAgent.getInstance().getApplicationContext().getString(resId);
    }
}
