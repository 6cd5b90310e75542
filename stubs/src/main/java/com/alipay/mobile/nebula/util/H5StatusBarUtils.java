/*
 * Stand-in for the container's status bar helpers (not served by any registry): whether pages may draw under
 * the status bar.
 */
package com.alipay.mobile.nebula.util;

import android.os.Build;

import com.alipay.mobile.nebula.provider.H5ConfigProvider;

public final class H5StatusBarUtils {
    private H5StatusBarUtils() {
    }

    public static boolean isSupport() {
        return Build.VERSION.SDK_INT >= 21;
    }

    /** On unless the config "h5_enableStatusBar" is "no". */
    public static boolean isConfigSupport() {
        H5ConfigProvider provider = H5Utils.getProvider(H5ConfigProvider.class.getName());
        return provider == null || !"no".equalsIgnoreCase(provider.getConfig("h5_enableStatusBar"));
    }
}
