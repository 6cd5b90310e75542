/*
 * Stand-in for the container core's debugging manager (not served by any registry): in debug builds, lets a
 * desktop debugger attach to the web views.
 */
package com.alipay.mobile.nebulacore;

import com.alipay.mobile.nebulacore.web.H5WebView;

public class H5BugMeManager {
    public void setWebViewDebugging(String url, H5WebView webView) {
        if (Nebula.DEBUG && webView != null) webView.setWebContentsDebuggingEnabled(true);
    }
}
