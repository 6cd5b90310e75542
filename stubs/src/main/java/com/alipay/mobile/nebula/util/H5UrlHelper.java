/*
 * Stand-in for the container's url helpers (not served by any registry).
 */
package com.alipay.mobile.nebula.util;

import android.net.Uri;
import android.text.TextUtils;

public final class H5UrlHelper {
    private H5UrlHelper() {
    }

    /** The parsed url, or null for an empty or unparsable one. */
    public static Uri parseUrl(String url) {
        if (TextUtils.isEmpty(url)) return null;
        try {
            return Uri.parse(url);
        } catch (Exception e) {
            return null;
        }
    }
}
