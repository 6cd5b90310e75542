/*
 * Stand-in for the web container's history list (not served by any registry): the position in and size of
 * a web view's back/forward history.
 */
package com.alipay.mobile.nebula.webview;

import android.webkit.WebBackForwardList;

public class APWebBackForwardList {
    private final int currentIndex;
    private final int size;

    public APWebBackForwardList(int currentIndex, int size) {
        this.currentIndex = currentIndex;
        this.size = size;
    }

    /** The system web view's list as seen here, or null for none. */
    public static APWebBackForwardList of(WebBackForwardList list) {
        return list == null ? null : new APWebBackForwardList(list.getCurrentIndex(), list.getSize());
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getSize() {
        return size;
    }
}
