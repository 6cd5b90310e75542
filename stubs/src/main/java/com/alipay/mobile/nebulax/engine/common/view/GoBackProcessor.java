/*
 * Stand-in for the NebulaX back processor base (not served by any registry): goes back only once the page has
 * loaded.
 */
package com.alipay.mobile.nebulax.engine.common.view;

import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.model.GoBackCallback;

public abstract class GoBackProcessor {
    public static final int PAGE_INIT = 0;
    public static final int PAGE_LOADED = 1;

    protected NXBridge bridge;
    protected NXView view;
    private int pageState = PAGE_INIT;

    public GoBackProcessor(NXBridge bridge, NXView view) {
        this.bridge = bridge;
        this.view = view;
    }

    public void setPageState(int pageState) {
        this.pageState = pageState;
    }

    public int getPageState() {
        return pageState;
    }

    /** Before the page has loaded, back closes it (false); after, the subclass decides. */
    public void goBack(GoBackCallback callback) {
        if (pageState != PAGE_LOADED) {
            if (callback != null) callback.afterProcess(false);
            return;
        }
        handleGoBack(callback);
    }

    public abstract void handleGoBack(GoBackCallback callback);
}
