/*
 * Stand-in for the NebulaX web view client handler (not served by any registry): gives the legacy H5 layer the
 * client a NebulaX web view uses.
 */
package com.alipay.mobile.nebulax.engine.webview.adapter;

import com.alipay.mobile.nebula.webview.APWebViewClient;

public class WebViewClientHandler {
    private final APWebViewClient client;

    public WebViewClientHandler(APWebViewClient client) {
        this.client = client;
    }

    public APWebViewClient getClient() {
        return client;
    }
}
