/*
 * Stand-in for the NebulaX view answer callback (not served by any registry): told what the view answered.
 */
package com.alipay.mobile.nebulax.engine.api.bridge.model;

public interface SendToViewCallback {
    void onCallBack(SendToViewResult result);
}
