/*
 * Stand-in for the NebulaX worker bridge callback (not served by any registry): hands a JS API result back to
 * the worker that called.
 */
package com.alipay.mobile.nebulax.engine.webview.worker;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5ServiceWorkerHook4Bridge;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeContext;
import com.alipay.mobile.nebulax.engine.api.bridge.model.InnerBridgeResponse;
import com.alipay.mobile.nebulax.kernel.node.Node;

public class WorkerBridgeCallback implements InnerBridgeResponse {
    private final Node node;
    private final NXBridge bridge;
    private final BridgeContext context;
    private final H5ServiceWorkerHook4Bridge hook;

    public WorkerBridgeCallback(Node node, NXBridge bridge, BridgeContext context, H5ServiceWorkerHook4Bridge hook) {
        this.node = node;
        this.bridge = bridge;
        this.context = context;
        this.hook = hook;
    }

    @Override
    public boolean sendBack(JSONObject result, boolean keepAlive) {
        if (hook != null) hook.onReceiveJsapiResult(result);
        return true;
    }
}
