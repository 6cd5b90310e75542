/*
 * Stand-in for the NebulaX back handling base (not served by any registry): keeps a view's back behaviour.
 */
package com.alipay.mobile.nebulax.engine.common.perform;

import com.alipay.mobile.nebulacore.api.BackBehavior;
import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.model.GoBackCallback;

public abstract class BaseBackPerform {
    protected NXBridge bridge;
    protected NXView view;
    protected BackBehavior backBehavior = BackBehavior.BACK;

    public BaseBackPerform(NXBridge bridge, NXView view) {
        this.bridge = bridge;
        this.view = view;
    }

    /** "pop" closes the page on back, "back" goes back in history; anything else keeps the behaviour. */
    public void setBackBehavior(String behavior) {
        BackBehavior parsed = BackBehavior.fromName(behavior);
        if (parsed != null) backBehavior = parsed;
    }

    public void setBackBehaviorCode(int code) {
        BackBehavior parsed = BackBehavior.fromCode(code);
        if (parsed != null) backBehavior = parsed;
    }

    public int getBackBehaviorCode() {
        return backBehavior.code;
    }

    public abstract void performBackBehavior(GoBackCallback callback);
}
