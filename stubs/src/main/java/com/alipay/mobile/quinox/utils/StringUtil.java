/*
 * Stand-in for the bundle framework's string helpers (not served by any registry).
 */
package com.alipay.mobile.quinox.utils;

import java.util.Collection;

public final class StringUtil {
    private StringUtil() {
    }

    /** "[a, b, c]", or "null". */
    public static String collection2String(Collection<?> collection) {
        return String.valueOf(collection);
    }

    /** Null-safe equality. */
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static String join(String[] parts, String separator) {
        if (parts == null) {
            return "";
        }
        return String.join(separator, parts);
    }
}
