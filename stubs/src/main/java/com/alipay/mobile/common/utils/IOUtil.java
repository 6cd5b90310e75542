/*
 * Stand-in for the mobile platform's IO helper (not served by any registry): closes a stream, ignoring failure.
 */
package com.alipay.mobile.common.utils;

import java.io.Closeable;
import java.io.IOException;

public final class IOUtil {
    private IOUtil() {
    }

    public static void closeStream(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }
}
