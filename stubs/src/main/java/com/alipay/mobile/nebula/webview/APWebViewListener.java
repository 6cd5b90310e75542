/*
 * Stand-in for the web container's web view listener (not served by any registry): a host hook a web view
 * keeps; the fragments only hand it on.
 */
package com.alipay.mobile.nebula.webview;

public interface APWebViewListener {
}
