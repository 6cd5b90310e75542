/*
 * Stand-in for the container core's page bridge (not served by any registry): native calls go to the event
 * dispatcher; messages and call results go into the page's web view as a JSON message handed to the page's
 * bridge receiver (window.__nebulaBridge.receive).
 */
package com.alipay.mobile.nebulacore.bridge;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Bridge;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5CallBack;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulacore.web.H5WebView;

import java.util.concurrent.atomic.AtomicLong;

public class H5BridgeImpl implements H5Bridge {
    private static final String TAG = "H5BridgeImpl";
    private static final AtomicLong IDS = new AtomicLong();

    private H5WebView webView;
    private H5Page page;

    public H5BridgeImpl(H5WebView webView, H5Page page) {
        this.webView = webView;
        this.page = page;
    }

    @Override
    public void sendToNative(H5Event event) {
        sendToNative(event, null);
    }

    @Override
    public void sendToNative(H5Event event, H5BridgeContext context) {
        Nebula.getDispatcher().dispatch(event, context);
    }

    @Override
    public void sendToWeb(H5Event event) {
        sendToWeb(event.getAction(), event.getParam(), null);
    }

    @Override
    public void sendToWeb(String action, JSONObject param, H5CallBack callBack) {
        JSONObject message = new JSONObject();
        message.put("func", action);
        message.put("param", param);
        message.put("msgType", "call");
        message.put("clientId", "native_" + IDS.incrementAndGet());
        post(message, callBack);
    }

    @Override
    public void sendDataWarpToWeb(String action, JSONObject param, H5CallBack callBack) {
        JSONObject wrapped = new JSONObject();
        wrapped.put("data", param);
        sendToWeb(action, wrapped, callBack);
    }

    /** Answers the page's call with the given id. */
    public void sendCallbackToWeb(String clientId, JSONObject result, boolean keepCallback) {
        JSONObject message = new JSONObject();
        message.put("clientId", clientId);
        message.put("param", result);
        message.put("msgType", "callback");
        message.put("keepCallback", keepCallback);
        post(message, null);
    }

    private void post(JSONObject message, final H5CallBack callBack) {
        if (webView == null) return;
        String script = "window.__nebulaBridge && window.__nebulaBridge.receive(" + message.toJSONString() + ")";
        try {
            webView.evaluateJavascript(script, value -> {
                if (callBack == null) return;
                JSONObject result = null;
                if (!TextUtils.isEmpty(value) && value.trim().startsWith("{")) {
                    try {
                        result = JSON.parseObject(value);
                    } catch (Exception ignored) {
                        // not an object
                    }
                }
                callBack.onCallBack(result);
            });
        } catch (RuntimeException e) {
            H5Log.e(TAG, "sendToWeb failed", e);
        }
    }

    @Override
    public void monitorBridgeLog(String proxyClass, JSONObject param, String extra) {
        H5Log.d(TAG, proxyClass + " " + param + " " + extra);
    }

    @Override
    public void onRelease() {
        webView = null;
        page = null;
    }
}
