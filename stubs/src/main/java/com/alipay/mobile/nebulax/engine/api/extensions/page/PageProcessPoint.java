/*
 * Stand-in for the NebulaX page progress extension (not served by any registry).
 */
package com.alipay.mobile.nebulax.engine.api.extensions.page;

public interface PageProcessPoint {
    void onProgressChanged(String url, int progress);
}
