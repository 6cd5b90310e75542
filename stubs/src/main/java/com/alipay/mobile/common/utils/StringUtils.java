/*
 * Stand-in for the mobile platform's string helper (not served by any registry): null-safe emptiness and
 * case-insensitive equality.
 */
package com.alipay.mobile.common.utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
