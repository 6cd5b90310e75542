/*
 * Stand-in for the NebulaX page load error extension (not served by any registry).
 */
package com.alipay.mobile.nebulax.engine.api.extensions.page;

public interface PageLoadErrorPoint {
    void onPageLoadError(String url, int errorCode, String title, String subTitle);
}
