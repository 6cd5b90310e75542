/*
 * Stand-in for the NebulaX Bundle helpers (not served by any registry): typed reads that tolerate a missing
 * bundle.
 */
package com.alipay.mobile.nebulax.common.utils;

import android.os.Bundle;

public final class BundleUtils {
    private BundleUtils() {
    }

    public static String getString(Bundle bundle, String key) {
        if (bundle == null || key == null) return null;
        Object value = bundle.get(key);
        return value == null ? null : String.valueOf(value);
    }
}
