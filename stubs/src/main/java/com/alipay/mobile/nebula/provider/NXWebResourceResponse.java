/*
 * Stand-in for the container's service worker answer (not served by any registry): whether the request was
 * taken, and what to answer.
 */
package com.alipay.mobile.nebula.provider;

import android.webkit.WebResourceResponse;

public class NXWebResourceResponse {
    public boolean processed;
    public WebResourceResponse webResourceResponse;
}
