/*
 * Stand-in for the NebulaX scroll callback (not served by any registry): told the new scroll offsets.
 */
package com.alipay.mobile.nebulax.engine.api.model;

public interface ScrollChangedCallback {
    void onScroll(int l, int t);
}
