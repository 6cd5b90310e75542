/*
 * Stand-in for the web container's IO helpers (not served by any registry): a small buffer pool and quiet close.
 */
package com.alipay.mobile.nebula.util;

import java.io.Closeable;
import java.util.ArrayDeque;

public final class H5IOUtils {
    private static final ArrayDeque<byte[]> POOL = new ArrayDeque<>();

    private H5IOUtils() {
    }

    /** A buffer of at least {@code size} bytes, reused from the pool where one is free. */
    public static synchronized byte[] getBuf(int size) {
        for (byte[] buf : POOL) {
            if (buf.length >= size) {
                POOL.remove(buf);
                return buf;
            }
        }
        return new byte[size];
    }

    public static synchronized void returnBuf(byte[] buf) {
        if (buf != null && POOL.size() < 8) POOL.push(buf);
    }

    public static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (Exception ignored) {
            // closing quietly
        }
    }
}
