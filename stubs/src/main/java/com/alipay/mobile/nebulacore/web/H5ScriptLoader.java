/*
 * Stand-in for the container core's page script loader (not served by any registry): hands the page its
 * parameters (as window properties) and any injected script once the page is up.
 */
package com.alipay.mobile.nebulacore.web;

import com.alipay.mobile.h5container.api.H5Page;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class H5ScriptLoader {
    public volatile boolean bizLoaded;
    public volatile boolean bridgeLoaded;

    private final H5Page page;
    private final H5WebView webView;
    private final Map<String, String> pageParams = new ConcurrentHashMap<>();

    public H5ScriptLoader(H5Page page, H5WebView webView) {
        this.page = page;
        this.webView = webView;
    }

    /** Kept for the page; set at once when the page's scripts are already loaded. */
    public void setParamsToWebPage(String scene, String params) {
        if (scene == null) return;
        pageParams.put(scene, params == null ? "null" : params);
        if (bridgeLoaded) loadParam(scene, pageParams.get(scene));
    }

    /** Hands the page its parameters; from then on the page's bridge and business scripts count as loaded. */
    public void loadScript() {
        for (Map.Entry<String, String> e : pageParams.entrySet()) loadParam(e.getKey(), e.getValue());
        bridgeLoaded = true;
        bizLoaded = true;
    }

    public void loadDynamicJs4Jsapi(H5WebView view, String js) {
        if (view != null && js != null) view.loadUrl("javascript:" + js);
    }

    private void loadParam(String scene, String params) {
        if (webView != null) {
            webView.evaluateJavascript("window[" + com.alibaba.fastjson.JSON.toJSONString(scene) + "]=" + params + ";", null);
        }
    }
}
