/*
 * Stand-in for the NebulaX JS API name matcher (not served by any registry): a pattern is a name, or ends in
 * "*" to match every name that starts with what comes before it.
 */
package com.alipay.mobile.nebulax.engine.common.utils;

public final class JsApiMatcher {
    private JsApiMatcher() {
    }

    public static boolean matches(String pattern, String name) {
        if (pattern == null || name == null) return false;
        if (pattern.endsWith("*")) return name.startsWith(pattern.substring(0, pattern.length() - 1));
        return pattern.equals(name);
    }
}
