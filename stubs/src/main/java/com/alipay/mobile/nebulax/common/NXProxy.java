/*
 * Stand-in for the NebulaX service lookup (not served by any registry): the host sets the implementation of a
 * service interface; a concrete service class the host did not set is made once with its no-argument
 * constructor.
 */
package com.alipay.mobile.nebulax.common;

import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class NXProxy {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private NXProxy() {
    }

    public static <T> void set(Class<T> type, T implementation) {
        if (implementation == null) SERVICES.remove(type); else SERVICES.put(type, implementation);
    }

    /** The service set for the type; for a concrete class none was set for, a new shared one; else null. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(Class<T> type) {
        Object service = SERVICES.get(type);
        if (service == null && !type.isInterface() && !Modifier.isAbstract(type.getModifiers())) {
            try {
                service = type.getDeclaredConstructor().newInstance();
                SERVICES.put(type, service);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return (T) service;
    }
}
