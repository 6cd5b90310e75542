/*
 * Stand-in for the NebulaX view bridge (not served by any registry): JS API calls to native handlers and
 * messages to the view.
 */
package com.alipay.mobile.nebulax.engine.api.bridge;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeContext;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeResponseHelper;
import com.alipay.mobile.nebulax.engine.api.bridge.model.SendToViewCallback;

public interface NXBridge {
    void sendToNative(BridgeContext context);

    void sendToNative(BridgeContext context, BridgeResponseHelper response);

    void sendToView(String action, JSONObject params, SendToViewCallback callback);
}
