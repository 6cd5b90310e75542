/*
 * Stand-in for the NebulaX engine manager (not served by any registry): looks engines up in the engine registry.
 */
package com.alipay.mobile.nebulax.engine.common.manager;

import com.alipay.mobile.nebulax.engine.api.EngineProxy;
import com.alipay.mobile.nebulax.engine.common.registry.EngineProxyRegistry;

public final class EngineProxyManager {
    private static final EngineProxyManager INSTANCE = new EngineProxyManager();

    private EngineProxyManager() {
    }

    public static EngineProxyManager getInstance() {
        return INSTANCE;
    }

    public <T extends EngineProxy> T getEngineProxy(Class<T> type, String appId) {
        return EngineProxyRegistry.getInstance().getEngineProxy(type, appId);
    }
}
