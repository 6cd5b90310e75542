/*
 * Stand-in for the NebulaX web view client (not served by any registry): follows a page's loading, keeps its
 * page data up to date, injects the page scripts when a load finishes and sends the page events.
 */
package com.alipay.mobile.nebulax.engine.webview2;

import android.graphics.Bitmap;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.NXH5WebViewClientAdapter;
import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebula.webview.APWebViewClient;
import com.alipay.mobile.nebulacore.web.H5ScriptLoader;
import com.alipay.mobile.nebulax.engine.api.NXView;

public class NXWebViewClient implements APWebViewClient, NXH5WebViewClientAdapter {
    private H5Page page;
    private NXView view;
    private H5ScriptLoader scriptLoader;
    private final Object urlVisitListener;
    private final boolean useForEmbed;

    public NXWebViewClient(H5Page page, NXView view, H5ScriptLoader scriptLoader, Object urlVisitListener,
                           boolean useForEmbed) {
        this.page = page;
        this.view = view;
        this.scriptLoader = scriptLoader;
        this.urlVisitListener = urlVisitListener;
        this.useForEmbed = useForEmbed;
    }

    @Override
    public boolean shouldOverrideUrlLoading(APWebView webView, String url) {
        return false;
    }

    @Override
    public void onPageStarted(APWebView webView, String url, Bitmap favicon) {
        if (page == null) return;
        if (page.getPageData() != null) page.getPageData().onPageStarted(url);
        JSONObject param = new JSONObject();
        param.put("url", url);
        view.sendEvent("h5PageStarted", param);
    }

    @Override
    public void onPageFinished(APWebView webView, String url) {
        if (page == null) return;
        if (scriptLoader != null) scriptLoader.loadScript();
        JSONObject param = new JSONObject();
        param.put("url", url);
        view.sendEvent("h5PageFinished", param);
    }

    @Override
    public void onReceivedError(APWebView webView, int errorCode, String description, String failingUrl) {
        if (page == null) return;
        JSONObject param = new JSONObject();
        param.put("errorCode", errorCode);
        param.put("description", description);
        param.put("url", failingUrl);
        view.sendEvent("h5PageError", param);
    }

    public void release() {
        page = null;
        view = null;
        scriptLoader = null;
    }
}
