/*
 * Stand-in for the container's bridge call context (not served by any registry): where a JS API handler sends
 * its result.
 */
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

public interface H5BridgeContext {
    /** Sends the result of the call back to its caller. */
    boolean sendBridgeResult(JSONObject result);
}
