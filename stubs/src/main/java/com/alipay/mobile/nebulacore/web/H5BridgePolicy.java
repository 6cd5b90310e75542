/*
 * Stand-in for the container core's bridge policy (not served by any registry): whether page messages come
 * through the console (0, the default) or through prompt (1), from the config "h5_bridgePolicy".
 */
package com.alipay.mobile.nebulacore.web;

import com.alipay.mobile.nebulacore.env.H5Environment;

public final class H5BridgePolicy {
    private H5BridgePolicy() {
    }

    public static int get() {
        try {
            return Integer.parseInt(H5Environment.getConfig("h5_bridgePolicy"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
