/*
 * Stand-in for the NebulaX view's internal side (not served by any registry): what the engine does on a view
 * beyond its public life cycle.
 */
package com.alipay.mobile.nebulax.engine.api.bridge.model;

public interface InternalProcessor {
    void internalDestroy();

    boolean scriptbizLoadedAndBridgeLoaded();

    void setShouldResumeWebView(boolean shouldResume);

    boolean isShouldResumeWebView();

    void setViewParams(String scene, String params);
}
