/*
 * Base for native views embedded in an H5 page. It takes the host context and page from its
 * parent, keeps one element id, and sends custom events from the native view back to the page
 * script. onCreate runs the parent setup before calling the onEmbedViewCreate hook, so subclasses
 * start with a ready context and page. Every other lifecycle and rendering callback is an empty
 * default or returns null, so subclasses override only what they need.
 */
package com.alipay.mobile.nebula.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Page;

import java.util.Map;

public class MPBaseEmbedView extends H5BaseEmbedView {

    protected String elementId;

    public Context getContext() {
        return mContext.get();
    }

    public H5Page getPage() {
        return mH5Page.get();
    }

    /**
     * Only the first non-empty id is kept and later calls are ignored. Earlier calls with null or
     * an empty string leave the field open to be set.
     */
    public synchronized void initElementId(String elementId) {
        if (TextUtils.isEmpty(this.elementId)) {
            this.elementId = elementId;
        }
    }

    /**
     * Declared final so subclasses cannot skip the parent setup; they extend creation through
     * onEmbedViewCreate instead.
     */
    @Override
    public final void onCreate(Context context, H5Page h5Page) {
        super.onCreate(context, h5Page);
        onEmbedViewCreate(context, h5Page);
    }

    public void onEmbedViewCreate(Context context, H5Page h5Page) {
    }

    /**
     * Returns false without sending when the page, element id, event name or payload is missing,
     * so an event sent before initElementId always fails. On success the payload is nested as data
     * → {element, eventName, data: obj} and sent with no callback, so true means the event was
     * dispatched, not answered.
     */
    public boolean sendEventToTiny(String eventName, JSONObject obj) {
        H5Page page = getPage();
        if (page == null || TextUtils.isEmpty(elementId) || TextUtils.isEmpty(eventName) || obj == null) {
            return false;
        }
        JSONObject eventWrapper = new JSONObject();
        eventWrapper.put("element", elementId);
        eventWrapper.put("eventName", eventName);
        eventWrapper.put("data", obj);
        JSONObject param = new JSONObject();
        param.put("data", eventWrapper);
        page.getBridge().sendToWeb("nbcomponent.mpaasComponent.customEvent", param, null);
        return true;
    }

    @Override
    public View getView(int nodeId, int unique, String nodeClass, final String containedView, Map<String, String> params) {
        return null;
    }

    @Override
    public void onEmbedViewAttachedToWebView(int nodeId, int unique, String nodeClass, String containedView, Map<String, String> params) {

    }

    @Override
    public View getSpecialRestoreView(int nodeId, int unique, String nodeClass, String containedView, Map<String, String> params) {
        return null;
    }

    @Override
    public void onEmbedViewVisibilityChanged(int nodeId, int unique, String nodeClass, String containedView, Map<String, String> params, int viewVisibility) {

    }

    @Override
    public void onEmbedViewParamChanged(int nodeId, int unique, String nodeClass, String containedView, Map<String, String> params, String[] optionalKeys, String[] optionalValues) {

    }

    @Override
    public void triggerPreSnapshot() {

    }

    @Override
    public Bitmap getSnapshot(int nodeId, int unique, String nodeClass, String containedView, Map<String, String> params) {
        return null;
    }

    @Override
    public void onReceivedRender(JSONObject data, H5BridgeContext context) {

    }

    @Override
    public void onReceivedMessage(String action, JSONObject params, H5BridgeContext context) {

    }

    @Override
    public void onWebViewResume() {

    }

    @Override
    public void onWebViewPause() {

    }

    @Override
    public void onEmbedViewDetachedFromWebView(int nodeId, int unique, String nodeClass, String containedView, Map<String, String> params) {

    }

    @Override
    public void onEmbedViewDestory(int nodeId, int unique, String nodeClass, String containedView, Map<String, String> params) {

    }

    @Override
    public void onWebViewDestory() {

    }

}
