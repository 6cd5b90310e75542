/*
 * Stand-in for the network SDK adapter's environment helper (not served by any registry): the host application,
 * as the framework holds it (null before the framework is set up).
 */
package com.alipay.mobile.common.netsdkextdepend.selfutil;

import android.content.Context;

import com.alipay.mobile.framework.LauncherApplicationAgent;

public final class EnvUtil {
    private EnvUtil() {
    }

    public static Context getContext() {
        return LauncherApplicationAgent.getInstance().getApplicationContext();
    }
}
