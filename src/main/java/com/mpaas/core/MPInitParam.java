/*
 * Builder-style holder, created through obtain(), for per-component init parameters keyed by name
 * and an optional callback.
 */
package com.mpaas.core;

import java.util.LinkedHashMap;

public class MPInitParam {

    /**
     * Keyed by ComponentInitParam.getName(); adding a second param with the same name replaces the
     * first.
     */
    private final LinkedHashMap<String, ComponentInitParam> componentParams = new LinkedHashMap<>();

    private MPCallback callback;

    private MPInitParam() {

    }

    public static MPInitParam obtain() {
        return new MPInitParam();
    }

    public MPInitParam addComponentInitParam(ComponentInitParam param) {
        componentParams.put(param.getName(), param);
        return this;
    }

    public MPCallback getCallback() {
        return callback;
    }

    @SuppressWarnings("unchecked")
    public <T extends ComponentInitParam> T getComponentInitParam(String name) {
        return (T) componentParams.get(name);
    }

    public MPInitParam setCallback(MPCallback callback) {
        this.callback = callback;
        return this;
    }

    public interface MPCallback {
        void onInit();
    }

}
