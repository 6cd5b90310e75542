/*
 * Stand-in for the NebulaX engine setup callback (not served by any registry).
 */
package com.alipay.mobile.nebulax.engine.api.model;

public abstract class EngineSetupCallback {
    public abstract void showLoading();

    public abstract void onSetupFinish();

    public abstract void onSetupFail(String errMsg);
}
