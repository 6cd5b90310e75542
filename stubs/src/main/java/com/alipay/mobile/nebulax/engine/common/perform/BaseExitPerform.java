/*
 * Stand-in for the NebulaX exit handling base (not served by any registry): the checks a view may run before
 * it closes.
 */
package com.alipay.mobile.nebulax.engine.common.perform;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.model.ExitCallback;

public abstract class BaseExitPerform {
    protected NXBridge bridge;

    public BaseExitPerform(NXBridge bridge) {
        this.bridge = bridge;
    }

    public abstract boolean isDslCheckRequired();

    public abstract boolean shouldCollectDestroyJsApi();

    protected abstract void performExitCheck(ExitCallback callback);

    protected abstract void sendPageEvent(String event, JSONObject params);
}
