/*
 * Stand-in for the container core's event dispatcher (not served by any registry): page events and JS API
 * calls reach the registered plugins that take their action; a plugin may intercept an event, else the first
 * that handles it answers.
 */
package com.alipay.mobile.nebulacore;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5Plugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class H5EventDispatcher {
    private final Map<H5Plugin, H5EventFilter> plugins = new java.util.LinkedHashMap<>();

    public synchronized void register(H5Plugin plugin) {
        H5EventFilter filter = new H5EventFilter();
        plugin.onPrepare(filter);
        plugins.put(plugin, filter);
    }

    public synchronized void unregister(H5Plugin plugin) {
        if (plugins.remove(plugin) != null) plugin.onRelease();
    }

    /**
     * Offers the event to the plugins that take its action. True when one intercepted or handled it. A call
     * (one with a context) that no plugin handled is answered with error 1.
     */
    public boolean dispatch(H5Event event, H5BridgeContext context) {
        Map<H5Plugin, H5EventFilter> snapshot;
        synchronized (this) {
            snapshot = new java.util.LinkedHashMap<>(plugins);
        }
        for (Map.Entry<H5Plugin, H5EventFilter> e : snapshot.entrySet()) {
            if (e.getValue().hasAction(event.getAction()) && e.getKey().interceptEvent(event, context)) return true;
        }
        for (Map.Entry<H5Plugin, H5EventFilter> e : snapshot.entrySet()) {
            if (e.getValue().hasAction(event.getAction()) && e.getKey().handleEvent(event, context)) return true;
        }
        if (context != null) {
            JSONObject error = new JSONObject();
            error.put("error", 1);
            error.put("errorMessage", "no handler for " + event.getAction());
            context.sendBridgeResult(error);
        }
        return false;
    }

    /** Sends a page event (no answer expected) to the plugins. */
    public boolean sendEvent(String action, JSONObject param, H5Page page) {
        H5Event event = new H5Event.Builder().action(action).param(param).target(page).type("event").build();
        return dispatch(event, null);
    }
}
