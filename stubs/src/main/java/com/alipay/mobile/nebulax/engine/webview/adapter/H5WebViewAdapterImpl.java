/*
 * Stand-in for the NebulaX web view adapter (not served by any registry): a NebulaX web view as the legacy H5
 * page layer sees it: the wrapped web view, its configuration and its client.
 */
package com.alipay.mobile.nebulax.engine.webview.adapter;

import com.alipay.mobile.nebulacore.web.H5WebView;
import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.webview2.WebViewConfig;

public class H5WebViewAdapterImpl {
    private final NXView view;
    private final H5WebView webView;
    private final WebViewConfig config;
    private WebViewClientHandler clientHandler;

    public H5WebViewAdapterImpl(NXView view, H5WebView webView, WebViewConfig config) {
        this.view = view;
        this.webView = webView;
        this.config = config;
    }

    public void setClientHandler(WebViewClientHandler clientHandler) {
        this.clientHandler = clientHandler;
    }

    public WebViewClientHandler getClientHandler() {
        return clientHandler;
    }

    public H5WebView getWebView() {
        return webView;
    }
}
