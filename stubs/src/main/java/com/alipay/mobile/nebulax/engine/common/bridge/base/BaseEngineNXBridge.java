/*
 * Stand-in for the NebulaX bridge base (not served by any registry): routes JS API calls and view messages to
 * the platform side a subclass gives.
 */
package com.alipay.mobile.nebulax.engine.common.bridge.base;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeContext;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeResponseHelper;
import com.alipay.mobile.nebulax.engine.api.bridge.model.SendToViewCallback;
import com.alipay.mobile.nebulax.engine.api.bridge.model.ViewCallContext;
import com.alipay.mobile.nebulax.kernel.node.Node;

public abstract class BaseEngineNXBridge implements NXBridge {
    protected Node node;

    public BaseEngineNXBridge(Node node) {
        this.node = node;
    }

    @Override
    public void sendToNative(BridgeContext context) {
        sendToNative(context, generateDefaultBridgeResponseHelper(context));
    }

    @Override
    public void sendToNative(BridgeContext context, BridgeResponseHelper response) {
        platformKernelExecuteSendToNative(context, response);
    }

    @Override
    public void sendToView(String action, JSONObject params, SendToViewCallback callback) {
        if (callback == null) {
            platformKernelExecuteSendToView(new ViewCallContext(action, params));
        } else {
            sendToViewWithCallback(action, params, callback);
        }
    }

    /** Puts the parameters under "data", the form a view expects a message in. */
    public JSONObject wrapData(JSONObject params) {
        JSONObject wrapped = new JSONObject();
        wrapped.put("data", params);
        return wrapped;
    }

    public abstract void platformKernelExecuteSendToNative(BridgeContext context, BridgeResponseHelper response);

    public abstract void platformKernelExecuteSendToView(ViewCallContext context);

    public abstract void sendToViewWithCallback(String action, JSONObject params, SendToViewCallback callback);

    public abstract BridgeResponseHelper generateDefaultBridgeResponseHelper(BridgeContext context);
}
