/*
 * Stand-in for the container's service-worker bridge hook (not served by any registry): told the result of a
 * JS API call that a worker made.
 */
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

public abstract class H5ServiceWorkerHook4Bridge {
    public abstract void onReceiveJsapiResult(JSONObject result);
}
