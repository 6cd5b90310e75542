/*
 * Stand-in for the container's developer switches (not served by any registry): boolean switches kept in
 * memory, and the last script injected for debugging.
 */
package com.alipay.mobile.nebula.dev;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class H5DevConfig {
    /** The last script injected into a page for debugging. */
    public static String H5_LOAD_JS;

    private static final Map<String, Boolean> SWITCHES = new ConcurrentHashMap<>();

    private H5DevConfig() {
    }

    public static boolean getBooleanConfig(String key, boolean defaultValue) {
        Boolean value = key == null ? null : SWITCHES.get(key);
        return value == null ? defaultValue : value;
    }

    public static void setBooleanConfig(String key, boolean value) {
        SWITCHES.put(key, value);
    }
}
