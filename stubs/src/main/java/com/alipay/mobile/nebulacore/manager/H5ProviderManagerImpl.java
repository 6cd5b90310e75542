/*
 * Stand-in for the container core's provider manager (not served by any registry): the host's providers, by
 * provider interface name (the same registry as H5Utils.setProvider).
 */
package com.alipay.mobile.nebulacore.manager;

import com.alipay.mobile.nebula.util.H5Utils;

public final class H5ProviderManagerImpl {
    private static final H5ProviderManagerImpl INSTANCE = new H5ProviderManagerImpl();

    private H5ProviderManagerImpl() {
    }

    public static H5ProviderManagerImpl getInstance() {
        return INSTANCE;
    }

    public <T> T getProvider(String name) {
        return H5Utils.getProvider(name);
    }

    public void setProvider(String name, Object provider) {
        H5Utils.setProvider(name, provider);
    }
}
