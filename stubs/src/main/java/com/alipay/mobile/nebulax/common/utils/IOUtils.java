/*
 * Stand-in for the NebulaX stream helpers (not served by any registry): read a whole stream as text or bytes.
 */
package com.alipay.mobile.nebulax.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class IOUtils {
    private IOUtils() {
    }

    /** The whole stream as UTF-8 text, or "" when it cannot be read; the stream is closed. */
    public static String read(InputStream in) {
        return new String(readToByte(in), StandardCharsets.UTF_8);
    }

    /** The whole stream as bytes, or an empty array when it cannot be read; the stream is closed. */
    public static byte[] readToByte(InputStream in) {
        try {
            return readAll(in);
        } catch (IOException e) {
            return new byte[0];
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) return new byte[0];
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = input.read(buf)) != -1) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
