/*
 * Stand-in for the NebulaX view base (not served by any registry): holds the engine, activity, node and start
 * parameters of a view, and the page status.
 */
package com.alipay.mobile.nebulax.engine.common.view;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulacore.api.PageStatus;
import com.alipay.mobile.nebulax.engine.api.EngineProxy;
import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.api.model.InitParams;
import com.alipay.mobile.nebulax.engine.common.BaseEngineProxy;
import com.alipay.mobile.nebulax.kernel.node.Node;

public abstract class BaseNXView implements NXView {
    protected EngineProxy engine;
    protected BaseEngineProxy commonEngine;
    protected Activity activity;
    protected Node node;
    protected InitParams initParams;
    private PageStatus pageStatus = PageStatus.LOADING;

    public BaseNXView(EngineProxy engine, Activity activity, Node node, InitParams initParams) {
        this.engine = engine;
        this.commonEngine = engine instanceof BaseEngineProxy ? (BaseEngineProxy) engine : null;
        this.activity = activity;
        this.node = node;
        this.initParams = initParams;
    }

    @Override
    public Node getNode() {
        return node;
    }

    @Override
    public Bundle getStartParams() {
        return initParams == null ? null : initParams.startParams;
    }

    @Override
    public String getAppId() {
        return engine == null ? null : engine.getAppId();
    }

    public PageStatus getPageStatus() {
        return pageStatus;
    }

    public void setPageStatus(PageStatus status) {
        this.pageStatus = status;
    }

    /** True when the event must not be sent: the view has been destroyed and let go of its engine. */
    public boolean shouldInterceptEvent(String eventId, JSONObject param) {
        return engine == null || (engine instanceof BaseEngineProxy && commonEngine == null);
    }

    public boolean interceptEvent(String eventId, JSONObject param) {
        return shouldInterceptEvent(eventId, param);
    }
}
