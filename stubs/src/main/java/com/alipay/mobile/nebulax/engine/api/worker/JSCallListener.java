/*
 * Stand-in for the NebulaX worker JS API listener (not served by any registry): told the result of a worker's
 * call.
 */
package com.alipay.mobile.nebulax.engine.api.worker;

import com.alibaba.fastjson.JSONObject;

public abstract class JSCallListener {
    public abstract void onReceiveJsapiResult(JSONObject result);
}
