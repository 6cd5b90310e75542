/*
 * Stand-in for the NebulaX engine registry (not served by any registry): the running engine proxies, by kind,
 * app id and instance id; engines enter it when made and leave it when their resources are released.
 */
package com.alipay.mobile.nebulax.engine.common.registry;

import com.alipay.mobile.nebulax.engine.api.EngineProxy;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EngineProxyRegistry {
    private static final EngineProxyRegistry INSTANCE = new EngineProxyRegistry();

    private final List<EngineProxy> proxies = new CopyOnWriteArrayList<>();

    private EngineProxyRegistry() {
    }

    public static EngineProxyRegistry getInstance() {
        return INSTANCE;
    }

    public void register(EngineProxy proxy) {
        if (proxy != null && !proxies.contains(proxy)) proxies.add(proxy);
    }

    public void unregister(EngineProxy proxy) {
        proxies.remove(proxy);
    }

    /** The engine of the kind made last, or null. */
    public <T extends EngineProxy> T get(Class<T> type) {
        for (int i = proxies.size() - 1; i >= 0; i--) {
            EngineProxy proxy = proxies.get(i);
            if (type.isInstance(proxy)) return type.cast(proxy);
        }
        return null;
    }

    /** The engine of the kind whose instance (worker) id is the given one, or null. */
    public <T extends EngineProxy> T get(Class<T> type, String instanceId) {
        if (instanceId == null) return null;
        for (EngineProxy proxy : proxies) {
            if (type.isInstance(proxy) && instanceId.equals(proxy.getInstanceId())) return type.cast(proxy);
        }
        return null;
    }

    /** The engine of the kind whose app id or instance id is the given one, or null. */
    public <T extends EngineProxy> T getEngineProxy(Class<T> type, String appId) {
        if (appId == null) return null;
        for (int i = proxies.size() - 1; i >= 0; i--) {
            EngineProxy proxy = proxies.get(i);
            if (type.isInstance(proxy) && (appId.equals(proxy.getAppId()) || appId.equals(proxy.getInstanceId()))) {
                return type.cast(proxy);
            }
        }
        return null;
    }

    /** The first engine of the kind still running, or null. */
    public <T extends EngineProxy> T getDefaultEngineProxy(Class<T> type) {
        for (EngineProxy proxy : proxies) {
            if (type.isInstance(proxy)) return type.cast(proxy);
        }
        return null;
    }
}
