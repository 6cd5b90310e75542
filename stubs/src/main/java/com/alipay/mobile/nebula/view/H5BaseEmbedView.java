/*
 * Stand-in for the container's embedded native view base (not served by any registry): a native view placed in
 * a page; keeps its context and page weakly.
 */
package com.alipay.mobile.nebula.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Page;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * A base for native views placed in a page. onCreate keeps the context and page only as weak
 * references, and both start as references to null, so a subclass gets null from them before
 * onCreate or once they are collected.
 */
public abstract class H5BaseEmbedView {
    protected WeakReference<Context> mContext = new WeakReference<>(null);
    protected WeakReference<H5Page> mH5Page = new WeakReference<>(null);

    public void onCreate(Context context, H5Page page) {
        mContext = new WeakReference<>(context);
        mH5Page = new WeakReference<>(page);
    }

    public abstract View getView(int nodeId, int unique, String nodeClass, String containedView, Map<String, String> params);

    public abstract void onEmbedViewAttachedToWebView(int nodeId, int unique, String nodeClass, String containedView,
                                                      Map<String, String> params);

    public abstract View getSpecialRestoreView(int nodeId, int unique, String nodeClass, String containedView,
                                               Map<String, String> params);

    public abstract void onEmbedViewVisibilityChanged(int nodeId, int unique, String nodeClass, String containedView,
                                                      Map<String, String> params, int viewVisibility);

    public abstract void onEmbedViewParamChanged(int nodeId, int unique, String nodeClass, String containedView,
                                                 Map<String, String> params, String[] optionalKeys, String[] optionalValues);

    public abstract void triggerPreSnapshot();

    public abstract Bitmap getSnapshot(int nodeId, int unique, String nodeClass, String containedView,
                                       Map<String, String> params);

    public abstract void onReceivedRender(JSONObject data, H5BridgeContext context);

    public abstract void onReceivedMessage(String action, JSONObject params, H5BridgeContext context);

    public abstract void onWebViewResume();

    public abstract void onWebViewPause();

    public abstract void onEmbedViewDetachedFromWebView(int nodeId, int unique, String nodeClass, String containedView,
                                                        Map<String, String> params);

    public abstract void onEmbedViewDestory(int nodeId, int unique, String nodeClass, String containedView,
                                            Map<String, String> params);

    public abstract void onWebViewDestory();
}
