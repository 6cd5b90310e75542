/*
 * Stand-in for the NebulaX native-render bridge context (not served by any registry): sends a JS API handler's
 * result back through the view bridge's response.
 */
package com.alipay.mobile.nebulax.engine.cube.jsapi;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeResponseHelper;

public class CubeH5BridgeContext implements H5BridgeContext {
    private final NXBridge bridge;
    private final BridgeResponseHelper response;

    public CubeH5BridgeContext(NXBridge bridge, BridgeResponseHelper response) {
        this.bridge = bridge;
        this.response = response;
    }

    @Override
    public boolean sendBridgeResult(JSONObject result) {
        return response != null && response.sendBridgeResponse(result);
    }
}
