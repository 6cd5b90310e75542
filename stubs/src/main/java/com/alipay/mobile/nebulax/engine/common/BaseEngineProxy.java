/*
 * Stand-in for the NebulaX engine base (not served by any registry): keeps the views an engine made, newest on
 * top, and enters the engine in the engine registry until its resources are released.
 */
package com.alipay.mobile.nebulax.engine.common;

import android.content.Context;

import com.alipay.mobile.nebulax.engine.api.EngineProxy;
import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.api.bridge.EngineBridge;
import com.alipay.mobile.nebulax.engine.common.registry.EngineProxyRegistry;
import com.alipay.mobile.nebulax.kernel.node.Node;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseEngineProxy implements EngineProxy {
    protected Context context;
    protected Node node;
    private final List<NXView> views = new CopyOnWriteArrayList<>();

    public BaseEngineProxy(Context context, Node node) {
        this.context = context;
        this.node = node;
        EngineProxyRegistry.getInstance().register(this);
    }

    public void registerView(NXView view) {
        if (view != null && !views.contains(view)) views.add(view);
    }

    public void unregisterView(NXView view) {
        views.remove(view);
    }

    @Override
    public void removeView(NXView view) {
        unregisterView(view);
    }

    @Override
    public NXView getByViewId(String viewId) {
        if (viewId == null) return null;
        for (NXView view : views) {
            if (viewId.equals(view.getViewId())) return view;
        }
        return null;
    }

    @Override
    public NXView getTopView() {
        return views.isEmpty() ? null : views.get(views.size() - 1);
    }

    @Override
    public Node getNode() {
        return node;
    }

    /** Engines with no engine-level bridge answer null. */
    @Override
    public EngineBridge getEngineBridge() {
        return null;
    }

    /** Drops the views and takes the engine out of the registry. */
    public void releaseResources() {
        views.clear();
        EngineProxyRegistry.getInstance().unregister(this);
    }

    @Override
    public void destroy() {
        for (NXView view : views) {
            view.destroy();
        }
        views.clear();
    }
}
