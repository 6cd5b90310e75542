/*
 * Stand-in for the NebulaX bridge answer helper (not served by any registry): hands a JS API result to its sink.
 */
package com.alipay.mobile.nebulax.engine.api.bridge.model;

import com.alibaba.fastjson.JSONObject;

public class BridgeResponseHelper {
    private final InnerBridgeResponse response;

    public BridgeResponseHelper(InnerBridgeResponse response) {
        this.response = response;
    }

    /** Sends the final result; the call is over. */
    public boolean sendBridgeResponse(JSONObject result) {
        return sendBack(result, false);
    }

    public boolean sendBack(JSONObject result, boolean keepAlive) {
        return response != null && response.sendBack(result, keepAlive);
    }
}
