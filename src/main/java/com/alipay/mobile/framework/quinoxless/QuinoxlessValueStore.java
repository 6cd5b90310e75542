/*
 * Process-wide static map for passing objects by key; ConcurrentHashMap allows use from several
 * threads but rejects null keys and values.
 */
package com.alipay.mobile.framework.quinoxless;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class QuinoxlessValueStore {
    private static Map<Object, Object> values = new ConcurrentHashMap<>();

    public static void put(Object key, Object value) {
        values.put(key, value);
    }

    public static long putTime(Object value) {
        // Two calls in the same millisecond share a key, so the later value overwrites the earlier
        // one.
        long time = System.currentTimeMillis();
        values.put(Long.valueOf(time), value);
        return time;
    }

    public static <T> T get(Object key) {
        return (T) values.get(key);
    }

    public static <T> T getAndRemove(Object key) {
        return (T) values.remove(key);
    }
}
