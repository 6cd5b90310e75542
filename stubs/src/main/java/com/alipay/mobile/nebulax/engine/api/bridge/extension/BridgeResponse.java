/*
 * Stand-in for the NebulaX standard bridge answers (not served by any registry): fixed error results of a JS
 * API call.
 */
package com.alipay.mobile.nebulax.engine.api.bridge.extension;

import com.alibaba.fastjson.JSONObject;

public class BridgeResponse {
    public static final BridgeResponse FORBIDDEN_ERROR = new BridgeResponse(4, "forbidden");

    private final int error;
    private final String errorMessage;

    public BridgeResponse(int error, String errorMessage) {
        this.error = error;
        this.errorMessage = errorMessage;
    }

    /** The answer as the result object a page receives (a new object each call). */
    public Object get() {
        JSONObject result = new JSONObject();
        result.put("error", error);
        result.put("errorMessage", errorMessage);
        return result;
    }
}
