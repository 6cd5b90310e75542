/*
 * Stand-in for the web container's kernel kinds (not served by any registry): the system web view, a
 * third-party kernel, or a native-render view.
 */
package com.alipay.mobile.nebula.webview;

public enum WebViewType {
    SYSTEM_BUILD_IN, THIRD_PARTY, RN_VIEW
}
