/*
 * Connects a Cube app page to both the NebulaX bridge and the older H5 bridge. Calls from the page
 * toward native become H5 events handled by a wrapped H5BridgeImpl. Calls toward the page go to
 * the Cube app's callJsBridge after the page name, view id and app instance id are injected into
 * their params. Results from callJsBridge reach the H5 or NebulaX callback when one is given.
 */
package com.alipay.mobile.nebulax.engine.cube.jsapi;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Bridge;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5CallBack;
import com.alipay.mobile.h5container.api.H5CoreNode;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebulacore.bridge.H5BridgeImpl;
import com.alipay.mobile.nebulacore.web.H5WebView;
import com.alipay.mobile.nebulax.common.utils.JSONUtils;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeContext;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeResponseHelper;
import com.alipay.mobile.nebulax.engine.api.bridge.model.SendToViewCallback;
import com.alipay.mobile.nebulax.engine.api.bridge.model.SendToViewResult;
import com.alipay.mobile.nebulax.engine.api.bridge.model.ViewCallContext;
import com.alipay.mobile.nebulax.engine.common.bridge.base.BaseEngineNXBridge;
import com.alipay.mobile.nebulax.engine.cube.view.NXCubeView;
import com.alipay.mobile.nebulax.engine.cube.webview.CubeH5WebViewAdapter;
import com.alipay.mobile.nebulax.kernel.node.Node;
import com.antfin.cube.cubecore.api.CKApp;

/**
 * One instance serves one Cube page, described by the view and the app passed in.
 */
public class CubeNXBridge extends BaseEngineNXBridge implements H5Bridge {

    private static final String LOG_TAG = "NebulaXEngine.CubeNXBridge";

    /**
     * Native-bound events, release and bridge logging are all delegated to this H5BridgeImpl.
     */
    private H5Bridge h5Bridge; // for h5 capability compat
    private CKApp app;
    /**
     * Supplies the page url and view id injected into outgoing params.
     */
    private NXCubeView pageInfo;

    public CubeNXBridge(Node node, NXCubeView nxCubeView, CKApp app, final H5Page h5Page, CubeH5WebViewAdapter webView) {
        super(node);
        this.app = app;
        this.pageInfo = nxCubeView;
        // Anonymous H5WebView whose getView returns the adapter's view; it and the H5Page are what
        // H5BridgeImpl receives.
        final CubeH5WebViewAdapter finalWebVeiw = webView;
        h5Bridge = new H5BridgeImpl(new H5WebView() {
            @Override
            public View getView() {
                return finalWebVeiw.getView();
            }
        }, h5Page);
    }

    /**
     * Mutates and returns orgParams, or a new object when orgParams is null. When params hold an
     * object under "data", the three keys go inside it; otherwise they go at top level. For
     * example, {"data":{},"callbackId":"c"} becomes
     * {"data":{"pageName":url,"instanceId":viewId,"appInstanceId":id},"callbackId":"c"}.
     */
    private JSONObject injectPageParams(JSONObject orgParams) {
        JSONObject params = orgParams;
        if (params == null) {
            params = new JSONObject();
        }
        // 格式可能是这样的 {"data":{} , "clientId":"clientId","callbackId":"callbackId"}
        JSONObject dataContent = params;
        JSONObject innerData = params.getJSONObject("data");
        if (innerData != null) {
            dataContent = innerData;
        }
        dataContent.put("pageName", pageInfo.getPageUrl());
        dataContent.put("instanceId", pageInfo.getViewId());
        dataContent.put("appInstanceId", app.getAppInstanceId());
        return params;
    }

    /**
     * Reads the data entry as a string, with "" as default, removes "data" and puts the string
     * under "syncMessage". A later injectPageParams then finds no data object and injects at top
     * level.
     */
    private void moveDataToSyncMessage(JSONObject params) {
        String dataContent = JSONUtils.getString(params, "data", "");
        params.remove("data");
        params.put("syncMessage", dataContent);
    }

    /**
     * Converts the bridge context into an H5 call event without keepCallback and lets the H5
     * bridge run it. The node must be an H5CoreNode, or the cast throws ClassCastException.
     */
    @Override
    public void platformKernelExecuteSendToNative(BridgeContext bridgeContext, BridgeResponseHelper bridgeResponseHelper) {
        H5Event.Builder builder = new H5Event.Builder();
        builder.action(bridgeContext.getName())
                .param(bridgeContext.getParams())
                .target((H5CoreNode) bridgeContext.getNode())
                .type("call")
                .id(bridgeContext.getId())
                .keepCallback(false)
                .eventSource(bridgeContext.getSource())
                .dispatcherOnWorkerThread(bridgeContext.isDispatcherOnWorkerThread());
        H5Event h5Event = builder.build();
        // Carries the response helper so the H5 bridge's reply can be passed back to the NebulaX
        // caller.
        CubeH5BridgeContext h5BridgeContext = new CubeH5BridgeContext(this, bridgeResponseHelper);
        h5Bridge.sendToNative(h5Event, h5BridgeContext);
    }

    /**
     * Used when a call comes with no response. The wrapped CubeBridgeResponse has a null callback,
     * so any reply is only logged.
     */
    @Override
    public BridgeResponseHelper generateDefaultBridgeResponseHelper(BridgeContext bridgeContext) {
        NXLogger.d(LOG_TAG, "cube generate Default BridgeResponseHelper, no callback");
        BridgeResponseHelper bridgeResponseHelper = null;
        bridgeResponseHelper = new BridgeResponseHelper(new CubeBridgeResponse("default", "default", "default", null));
        return bridgeResponseHelper;
    }

    @Override
    public void onRelease() {
        h5Bridge.onRelease();
    }

    /**
     * Same as sendToWeb with a callback, except that the injected params pass through wrapData
     * before being sent.
     */
    @Override
    public void sendDataWarpToWeb(String action, JSONObject params, H5CallBack h5CallBack) {
        JSONObject realParams = wrapData(injectPageParams(params));
        NXLogger.d(LOG_TAG, "cube sendtoView action=" + action + ",  params=" + realParams);
        JSONObject result = app.callJsBridge(action, realParams);
        if (h5CallBack != null) {
            h5CallBack.onCallBack(result);
        }
    }

    @Override
    public void sendToNative(H5Event event) {
        h5Bridge.sendToNative(event);
    }

    /**
     * The result of callJsBridge is discarded on this path.
     */
    @Override
    public void sendToWeb(H5Event event) {
        JSONObject realParams = injectPageParams(event.getParam());
        NXLogger.d(LOG_TAG, "cube legacy sendtoView action=" + event.getAction() + ",  params=" + realParams);
        app.callJsBridge(event.getAction(), realParams);
    }

    @Override
    public void sendToNative(H5Event event, H5BridgeContext h5BridgeContext) {
        h5Bridge.sendToNative(event, h5BridgeContext);
    }

    /**
     * params must be non-null when the action starts with syncMessage, because
     * moveDataToSyncMessage calls remove on it directly.
     */
    @Override
    public void sendToWeb(String action, JSONObject params, H5CallBack h5CallBack) {

        // syncMessage 的参数名和非 syncMessage 不一样
        if (action.startsWith("syncMessage")) {
            // Must run before injectPageParams, so the data string is moved out first and the page
            // keys land at top level.
            moveDataToSyncMessage(params);
        }
        JSONObject realParams = injectPageParams(params);
        NXLogger.d(LOG_TAG, "cube legacy sendtoView action=" + action + ",  params=" + realParams);
        JSONObject result = app.callJsBridge(action, realParams);
        if (h5CallBack != null) {
            h5CallBack.onCallBack(result);
        }
    }

    @Override
    public void monitorBridgeLog(String proxyClass, JSONObject param, String extra) {
        h5Bridge.monitorBridgeLog(proxyClass, param, extra);
    }

    /**
     * A null context or empty action is logged and ignored. Exceptions from injection or
     * callJsBridge are logged and not rethrown.
     */
    @Override
    public void platformKernelExecuteSendToView(ViewCallContext context) {
        if (context == null || TextUtils.isEmpty(context.getAction())) {
            NXLogger.e(LOG_TAG, "cube platformKernelExecuteSendToView  context is null or action is empty");
            return;
        }
        try {
            JSONObject realParams = injectPageParams(context.getParam());
            NXLogger.d(LOG_TAG, "cube sendToView, action=" + context.getAction() + ",  params=" + realParams);
            app.callJsBridge(context.getAction(), realParams);
        } catch (Exception e) {
            NXLogger.e(LOG_TAG, "cube callJsBridge exception", e);
        }
    }

    /**
     * The callback receives the callJsBridge result wrapped in a SendToViewResult. If any step
     * throws, the exception is logged and the callback is never invoked.
     */
    @Override
    public void sendToViewWithCallback(String action, JSONObject params, SendToViewCallback sendToViewCallback) {
        try {
            JSONObject realParams = injectPageParams(params);
            NXLogger.d(LOG_TAG, "cube sendToView, action=" + action + ",  params=" + realParams);
            JSONObject resultObject = app.callJsBridge(action, realParams);
            if (sendToViewCallback != null) {
                SendToViewResult sendToViewResult = new SendToViewResult();
                sendToViewResult.jsonObject = resultObject;
                sendToViewCallback.onCallBack(sendToViewResult);
            }
        } catch (Exception e) {
            NXLogger.e(LOG_TAG, "cube callJsBridge exception", e);
        }
    }
}
