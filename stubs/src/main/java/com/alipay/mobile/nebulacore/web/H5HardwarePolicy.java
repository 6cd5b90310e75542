/*
 * Stand-in for the container core's hardware acceleration policy (not served by any registry).
 */
package com.alipay.mobile.nebulacore.web;

import android.os.Build;
import android.os.Bundle;

import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.util.NebulaUtil;
import com.alipay.mobile.nebulacore.env.H5Environment;

public final class H5HardwarePolicy {
    private H5HardwarePolicy() {
    }

    /** Off when the start params ask for it or the app is listed in config "h5_disableHWACApps". */
    public static boolean disableHardwareAccelerate(Bundle startParams, String appId) {
        return H5Utils.getBoolean(startParams, "disableHardwareAccelerate", false)
                || NebulaUtil.isAppIdMatch(H5Environment.getConfig("h5_disableHWACApps"), appId);
    }

    public static boolean isAbove14Level() {
        return Build.VERSION.SDK_INT >= 14;
    }
}
