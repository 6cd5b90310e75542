/*
 * Stand-in for the bundle framework's resource-table reader (not served by any registry): the packages (id to
 * name) that an APK's resources.arsc declares; null when the file has no readable table.
 */
package com.alipay.mobile.quinox.bundle.tools;

import android.util.SparseArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class BundleResHelper {
    private static final int RES_TABLE_TYPE = 0x0002;
    private static final int RES_TABLE_PACKAGE_TYPE = 0x0200;

    private BundleResHelper() {
    }

    public static SparseArray<String> readPackageFromArsc(String apkPath) {
        byte[] arsc;
        try (ZipFile zip = new ZipFile(apkPath)) {
            ZipEntry entry = zip.getEntry("resources.arsc");
            if (entry == null) {
                return null;
            }
            try (InputStream in = zip.getInputStream(entry)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                arsc = out.toByteArray();
            }
        } catch (IOException e) {
            return null;
        }
        ByteBuffer buf = ByteBuffer.wrap(arsc).order(ByteOrder.LITTLE_ENDIAN);
        if (buf.remaining() < 12 || (buf.getShort(0) & 0xffff) != RES_TABLE_TYPE) {
            return null;
        }
        SparseArray<String> packages = new SparseArray<>();
        int pos = buf.getShort(2) & 0xffff; // table header size: the chunks follow
        while (pos + 8 <= arsc.length) {
            int type = buf.getShort(pos) & 0xffff;
            int size = buf.getInt(pos + 4);
            if (size <= 0) {
                break;
            }
            if (type == RES_TABLE_PACKAGE_TYPE && pos + 12 + 256 <= arsc.length) {
                int id = buf.getInt(pos + 8);
                byte[] nameBytes = new byte[256];
                System.arraycopy(arsc, pos + 12, nameBytes, 0, 256);
                String name = new String(nameBytes, StandardCharsets.UTF_16LE);
                int end = name.indexOf('\0');
                packages.put(id, end >= 0 ? name.substring(0, end) : name);
            }
            pos += size;
        }
        return packages;
    }
}
