/*
 * Stand-in for the NebulaX config service (not served by any registry): config values by key, kept in memory;
 * the host or a test sets them.
 */
package com.alipay.mobile.nebulax.common.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NXConfigService {
    private final Map<String, String> values = new ConcurrentHashMap<>();

    public String getConfig(String key, String defaultValue) {
        String value = key == null ? null : values.get(key);
        return value == null ? defaultValue : value;
    }

    public void setConfig(String key, String value) {
        if (value == null) values.remove(key); else values.put(key, value);
    }
}
