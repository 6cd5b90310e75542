/*
 * Stand-in for the container's image helpers (not served by any registry): a bitmap from base64 (with or
 * without a data url prefix).
 */
package com.alipay.mobile.nebula.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public final class H5ImageUtil {
    private H5ImageUtil() {
    }

    public static Bitmap base64ToBitmap(String content) {
        if (content == null) return null;
        int comma = content.startsWith("data:") ? content.indexOf(',') : -1;
        try {
            byte[] bytes = Base64.decode(comma >= 0 ? content.substring(comma + 1) : content, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
