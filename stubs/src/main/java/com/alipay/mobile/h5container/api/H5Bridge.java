/*
 * Stand-in for the container's page bridge (not served by any registry): messages from the page to native
 * handlers and back to the page.
 */
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

public interface H5Bridge {
    void sendToNative(H5Event event);

    void sendToNative(H5Event event, H5BridgeContext context);

    void sendToWeb(H5Event event);

    void sendToWeb(String action, JSONObject param, H5CallBack callBack);

    void sendDataWarpToWeb(String action, JSONObject param, H5CallBack callBack);

    void monitorBridgeLog(String proxyClass, JSONObject param, String extra);

    void onRelease();
}
