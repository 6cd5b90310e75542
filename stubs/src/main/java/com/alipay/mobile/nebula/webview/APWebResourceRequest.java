/*
 * Stand-in for the web container's resource request (not served by any registry): a request a web view or
 * service worker is about to make.
 */
package com.alipay.mobile.nebula.webview;

import android.net.Uri;

import java.util.Map;

public interface APWebResourceRequest {
    Uri getUrl();

    Map<String, String> getRequestHeaders();
}
