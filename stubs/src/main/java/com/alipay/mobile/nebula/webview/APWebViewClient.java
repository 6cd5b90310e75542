/*
 * Stand-in for the web container's web view client facade (not served by any registry): the loading
 * callbacks a kernel web view reports.
 */
package com.alipay.mobile.nebula.webview;

import android.graphics.Bitmap;

public interface APWebViewClient {
    boolean shouldOverrideUrlLoading(APWebView view, String url);

    void onPageStarted(APWebView view, String url, Bitmap favicon);

    void onPageFinished(APWebView view, String url);

    void onReceivedError(APWebView view, int errorCode, String description, String failingUrl);
}
