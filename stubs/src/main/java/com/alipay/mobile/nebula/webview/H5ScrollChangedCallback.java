/*
 * Stand-in for the web container's scroll callback (not served by any registry): told the new scroll offsets.
 */
package com.alipay.mobile.nebula.webview;

public abstract class H5ScrollChangedCallback {
    public abstract void onScroll(int l, int t);
}
