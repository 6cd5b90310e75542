/*
 * Stand-in for the NebulaX bridge answer sink (not served by any registry): where the result of a JS API call
 * goes.
 */
package com.alipay.mobile.nebulax.engine.api.bridge.model;

import com.alibaba.fastjson.JSONObject;

public interface InnerBridgeResponse {
    boolean sendBack(JSONObject result, boolean keepAlive);
}
