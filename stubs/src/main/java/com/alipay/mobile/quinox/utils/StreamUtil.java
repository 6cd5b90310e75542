/*
 * Stand-in for the bundle framework's stream helpers (not served by any registry): copying between streams,
 * files and byte arrays, and quiet closing.
 */
package com.alipay.mobile.quinox.utils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtil {
    private StreamUtil() {
    }

    public static void closeSafely(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Copies everything from in to out and leaves both open. */
    public static void copyStreamWithoutClosing(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        out.flush();
    }

    /** Copies everything from in to out and closes both. */
    public static void streamToStream(InputStream in, OutputStream out) throws IOException {
        try {
            copyStreamWithoutClosing(in, out);
        } finally {
            closeSafely(in);
            closeSafely(out);
        }
    }

    /** Writes everything from in to the file (replacing it) and closes in. */
    public static void streamToFile(InputStream in, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        streamToStream(in, new FileOutputStream(file));
    }

    /** Everything left in the stream; the stream stays open. */
    public static byte[] streamToBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copyStreamWithoutClosing(in, out);
        return out.toByteArray();
    }
}
