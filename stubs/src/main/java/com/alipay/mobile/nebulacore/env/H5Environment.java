/*
 * Stand-in for the container core's environment (not served by any registry): config values from the host's
 * config provider, and the app context and resources.
 */
package com.alipay.mobile.nebulacore.env;

import android.content.Context;
import android.content.res.Resources;

import com.alipay.mobile.nebula.provider.H5ConfigProvider;
import com.alipay.mobile.nebula.util.H5Utils;

public final class H5Environment {
    private H5Environment() {
    }

    /** The config value, or null when no config provider is set or it has none. */
    public static String getConfig(String key) {
        H5ConfigProvider provider = H5Utils.getProvider(H5ConfigProvider.class.getName());
        return provider == null ? null : provider.getConfig(key);
    }

    public static String getConfigWithProcessCache(String key) {
        H5ConfigProvider provider = H5Utils.getProvider(H5ConfigProvider.class.getName());
        return provider == null ? null : provider.getConfigWithProcessCache(key);
    }

    public static Context getContext() {
        return H5Utils.getContext();
    }

    public static Resources getResources() {
        Context context = getContext();
        return context == null ? null : context.getResources();
    }
}
