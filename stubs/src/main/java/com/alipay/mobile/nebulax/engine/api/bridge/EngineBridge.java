/*
 * Stand-in for the NebulaX engine bridge (not served by any registry): JS API calls made by an engine without
 * a view.
 */
package com.alipay.mobile.nebulax.engine.api.bridge;

import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeContext;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeResponseHelper;

public interface EngineBridge {
    void sendToNative(BridgeContext context, BridgeResponseHelper response);
}
