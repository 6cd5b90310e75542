/*
 * Stand-in for the container's event (not served by any registry): a named call with parameters aimed at a node.
 */
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

/**
 * Fields are set only through Builder, which writes into one event and returns that same instance
 * from build; build puts an empty JSONObject in place of a null param.
 */
public class H5Event {
    private String action;
    private JSONObject param;
    private H5CoreNode target;
    private String type;
    private String id;
    private boolean keepCallback;
    private String eventSource;
    private boolean dispatcherOnWorkerThread;

    public String getAction() {
        return action;
    }

    public JSONObject getParam() {
        return param;
    }

    public H5CoreNode getTarget() {
        return target;
    }

    /** The page the event is aimed at, or null when its target is no page. */
    public H5Page getH5page() {
        return target instanceof H5Page ? (H5Page) target : null;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public boolean isKeepCallback() {
        return keepCallback;
    }

    public String getEventSource() {
        return eventSource;
    }

    public boolean isDispatcherOnWorkerThread() {
        return dispatcherOnWorkerThread;
    }

    public static class Builder {
        private final H5Event event = new H5Event();

        public Builder action(String action) {
            event.action = action;
            return this;
        }

        public Builder param(JSONObject param) {
            event.param = param;
            return this;
        }

        public Builder target(H5CoreNode target) {
            event.target = target;
            return this;
        }

        public Builder type(String type) {
            event.type = type;
            return this;
        }

        public Builder id(String id) {
            event.id = id;
            return this;
        }

        public Builder keepCallback(boolean keepCallback) {
            event.keepCallback = keepCallback;
            return this;
        }

        public Builder eventSource(String eventSource) {
            event.eventSource = eventSource;
            return this;
        }

        public Builder dispatcherOnWorkerThread(boolean onWorkerThread) {
            event.dispatcherOnWorkerThread = onWorkerThread;
            return this;
        }

        public H5Event build() {
            if (event.param == null) event.param = new JSONObject();
            return event;
        }
    }
}
