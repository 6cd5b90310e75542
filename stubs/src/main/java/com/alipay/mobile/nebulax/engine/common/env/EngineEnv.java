/*
 * Stand-in for the NebulaX engine environment (not served by any registry): the app context and the debug
 * switch.
 */
package com.alipay.mobile.nebulax.engine.common.env;

import android.content.Context;

import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.Nebula;

public final class EngineEnv {
    private EngineEnv() {
    }

    public static Context getContext() {
        return H5Utils.getContext();
    }

    public static boolean isDebug() {
        return Nebula.DEBUG;
    }
}
