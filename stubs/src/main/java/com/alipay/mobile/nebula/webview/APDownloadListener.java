/*
 * Stand-in for the web container's download listener (not served by any registry): told when a page starts
 * a download.
 */
package com.alipay.mobile.nebula.webview;

public abstract class APDownloadListener {
    public abstract void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                         long contentLength);
}
