/*
 * Adapts a NebulaX bridge reply into a Cube js api callback and logs each reply with the method
 * and instance ids it belongs to.
 */
package com.alipay.mobile.nebulax.engine.cube.jsapi;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.bridge.model.InnerBridgeResponse;
import com.antfin.cube.platform.handler.ICKJsApiHandler;

/**
 * 提供给 Cube 注册 Jsapi 时使用的 BridgeResponse
 */
public class CubeBridgeResponse implements InnerBridgeResponse {

    private static final String LOG_TAG = "NebulaXEngine.CubeBridgeResponse";

    /**
     * May be null, as with the default response built by CubeNXBridge; in that case sendBack only
     * logs.
     */
    private ICKJsApiHandler.JsApiCallback callback;
    private String appInstanceId;
    private String pageInstanceId;
    private String methodName;

    public CubeBridgeResponse(String methodName, String appInstanceId, String pageInstanceId, ICKJsApiHandler.JsApiCallback callback) {
        this.callback = callback;
        this.methodName = methodName;
        this.appInstanceId = appInstanceId;
        this.pageInstanceId = pageInstanceId;
    }

    /**
     * Routes the reply by keepAlive: true calls handleJsResultAlive and false calls
     * handleJsResult, each with the param wrapped in a JsApiResult.
     */
    @Override
    public boolean sendBack(JSONObject param, boolean keepAlive) {
        NXLogger.d(LOG_TAG, "cube jsapi send back , methodName=" + methodName +
                ", appInstanceId=" + appInstanceId + ", pageInstanceId=" + pageInstanceId + ", param=" + param + "  keepCallback=" + keepAlive);
        if (callback != null) {
            if (keepAlive) {
                ICKJsApiHandler.JsApiResult result = new ICKJsApiHandler.JsApiResult(param);
                callback.handleJsResultAlive(result);
            } else {
                ICKJsApiHandler.JsApiResult result = new ICKJsApiHandler.JsApiResult(param);
                callback.handleJsResult(result);
            }
        }
        // Returns true whether or not a callback was present.
        return true;
    }
}
