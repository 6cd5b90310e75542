/*
 * Stand-in for the container's test data store (not served by any registry): values kept in memory by key for
 * a test to read.
 */
package com.alipay.mobile.nebula.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TestDataUtils {
    private static final Map<String, Object> DATA = new ConcurrentHashMap<>();

    private TestDataUtils() {
    }

    public static void storeJSParams(String key, Object value) {
        if (key != null && value != null) DATA.put(key, value);
    }

    public static Object getJSParams(String key) {
        return key == null ? null : DATA.get(key);
    }
}
