/*
 * Stand-in for the upgrade SDK's client file helper (not served by any registry): the MD5 of the installed APK,
 * or null when it cannot be read.
 */
package com.alipay.mobile.android.security.upgrade.util;

import com.alipay.mobile.framework.LauncherApplicationAgent;

public final class ClientFileUtils {
    private ClientFileUtils() {
    }

    public static String getApkMD5() {
        return MD5Util.md5sum(LauncherApplicationAgent.getInstance().getApplicationContext()
                .getApplicationInfo().sourceDir);
    }
}
