/*
 * Stand-in for the web container's provider registry (not served by any registry): the host registers its
 * provider implementations by provider interface name and the container looks them up by that name.
 */
package com.alipay.mobile.nebula.util;

import java.util.concurrent.ConcurrentHashMap;

public final class H5Utils {
    private static final ConcurrentHashMap<String, Object> PROVIDERS = new ConcurrentHashMap<>();

    private H5Utils() {
    }

    public static void setProvider(String name, Object provider) {
        if (provider == null) {
            PROVIDERS.remove(name);
        } else {
            PROVIDERS.put(name, provider);
        }
    }

    /** The provider registered under the name, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T getProvider(String name) {
        return (T) PROVIDERS.get(name);
    }
}
