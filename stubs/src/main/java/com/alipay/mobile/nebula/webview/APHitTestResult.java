/*
 * Stand-in for the web container's hit test result (not served by any registry): what lies under the last
 * touch (type numbers as android.webkit.WebView.HitTestResult, e.g. 5 image, 8 image in an anchor).
 */
package com.alipay.mobile.nebula.webview;

public class APHitTestResult {
    private final int type;
    private final String extra;

    public APHitTestResult(int type, String extra) {
        this.type = type;
        this.extra = extra;
    }

    public int getType() {
        return type;
    }

    public String getExtra() {
        return extra;
    }
}
