/*
 * Stand-in for the NebulaX view (not served by any registry): one page view of an engine, as the engine drives
 * it.
 */
package com.alipay.mobile.nebulax.engine.api;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.model.ExitCallback;
import com.alipay.mobile.nebulax.engine.api.model.GoBackCallback;
import com.alipay.mobile.nebulax.engine.api.model.LoadParams;
import com.alipay.mobile.nebulax.engine.api.model.ScrollChangedCallback;
import com.alipay.mobile.nebulax.engine.api.worker.WorkerProxy;
import com.alipay.mobile.nebulax.kernel.node.Node;

public interface NXView {
    Node getNode();

    Bundle getStartParams();

    String getAppId();

    NXBridge getNebulaXBridge();

    View getView();

    String getViewId();

    int getPageId();

    int getScrollY();

    Bitmap getCapture(int captureRange);

    boolean isH5View();

    Object getH5WebViewAdapter();

    Object getLegacyH5WebView();

    void init();

    void load(LoadParams params);

    void forceLoad(String url);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void reload();

    void stopLoading();

    void insertJS(String js);

    void goBack(GoBackCallback callback);

    void runExit(ExitCallback callback);

    void sendEvent(String eventId, JSONObject param);

    void setBackBehavior(String behavior);

    void setScrollChangedCallback(ScrollChangedCallback callback);

    void setTextSize(int size);

    void setWorkerProxy(WorkerProxy workerProxy);

    void showErrorView(View errorView);

    void onPause();

    void onResume();

    void destroy();
}
