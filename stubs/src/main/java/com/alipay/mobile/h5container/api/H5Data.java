/*
 * Stand-in for the container's key-value data (not served by any registry): strings kept in memory by key.
 */
package com.alipay.mobile.h5container.api;

import java.util.concurrent.ConcurrentHashMap;

public class H5Data {
    private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    public String get(String key) {
        return key == null ? null : values.get(key);
    }

    public void set(String key, String value) {
        if (key == null) return;
        if (value == null) values.remove(key); else values.put(key, value);
    }
}
