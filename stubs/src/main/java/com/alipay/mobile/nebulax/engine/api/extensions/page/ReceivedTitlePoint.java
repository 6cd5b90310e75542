/*
 * Stand-in for the NebulaX page title extension (not served by any registry).
 */
package com.alipay.mobile.nebulax.engine.api.extensions.page;

public interface ReceivedTitlePoint {
    void onReceivedTitle(String url, String title);
}
