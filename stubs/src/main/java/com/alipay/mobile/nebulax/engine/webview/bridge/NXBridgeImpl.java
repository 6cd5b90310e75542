/*
 * Stand-in for the NebulaX web view bridge (not served by any registry): a page's JS API calls go to the
 * native event dispatcher; results and view messages go back into the page's web view.
 */
package com.alipay.mobile.nebulax.engine.webview.bridge;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5CoreNode;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebulacore.bridge.H5BridgeImpl;
import com.alipay.mobile.nebulacore.web.H5WebView;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeContext;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeResponseHelper;
import com.alipay.mobile.nebulax.engine.api.bridge.model.SendToViewCallback;
import com.alipay.mobile.nebulax.engine.api.bridge.model.SendToViewResult;
import com.alipay.mobile.nebulax.kernel.node.Node;

public class NXBridgeImpl implements NXBridge {
    private final Node node;
    private final H5Page page;
    private final H5BridgeImpl h5Bridge;

    public NXBridgeImpl(Node node, H5Page page, H5WebView webView) {
        this.node = node;
        this.page = page;
        this.h5Bridge = new H5BridgeImpl(webView, page);
    }

    /** The result goes back to the page as the callback of the call's id. */
    @Override
    public void sendToNative(final BridgeContext context) {
        sendToNative(context, new BridgeResponseHelper((result, keepAlive) -> {
            h5Bridge.sendCallbackToWeb(context.getId(), result, keepAlive);
            return true;
        }));
    }

    @Override
    public void sendToNative(BridgeContext context, final BridgeResponseHelper response) {
        H5Event event = new H5Event.Builder().action(context.getName()).param(context.getParams())
                .target(context.getNode() instanceof H5CoreNode ? (H5CoreNode) context.getNode() : page)
                .type("call").id(context.getId()).eventSource(context.getSource())
                .dispatcherOnWorkerThread(context.isDispatcherOnWorkerThread()).build();
        h5Bridge.sendToNative(event, result -> response != null && response.sendBridgeResponse(result));
    }

    @Override
    public void sendToView(String action, JSONObject params, final SendToViewCallback callback) {
        h5Bridge.sendToWeb(action, params, callback == null ? null : result -> {
            SendToViewResult viewResult = new SendToViewResult();
            viewResult.jsonObject = result;
            callback.onCallBack(viewResult);
        });
    }
}
