/*
 * Stand-in for the mPaaS kernel's proxy lookup (not served by any registry): the host's implementation of a proxy
 * interface, declared as a service in META-INF/services/<interface name>; null when the host declares none.
 */
package com.mpaas.kernel.common;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.ServiceLoader;

public final class MPProxy {
    private static final ConcurrentHashMap<Class<?>, Object> PROXIES = new ConcurrentHashMap<>();

    private MPProxy() {
    }

    /**
     * The implementation of proxyInterface. With cache, the first one found is kept and returned again;
     * without, the service declarations are read anew.
     */
    public static <T> T getProxy(Class<T> proxyInterface, boolean cache) {
        if (cache) {
            Object cached = PROXIES.get(proxyInterface);
            if (cached != null) {
                return proxyInterface.cast(cached);
            }
        }
        Iterator<T> implementations = ServiceLoader.load(proxyInterface, proxyInterface.getClassLoader()).iterator();
        T proxy = implementations.hasNext() ? implementations.next() : null;
        if (cache && proxy != null) {
            PROXIES.put(proxyInterface, proxy);
        }
        return proxy;
    }
}
