/*
 * Stand-in for the mobile platform storage's file helper (not served by any registry): copying a directory tree
 * and deleting quietly.
 */
package com.alipay.android.phone.mobilesdk.storage.utils;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;

public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Copies the directory's content (the entries the filter accepts; all when null) into dest, creating it;
     * preserveFileDate keeps the files' modification times.
     */
    public static void copyDirectory(File src, File dest, FileFilter filter, boolean preserveFileDate)
            throws IOException {
        if (!src.isDirectory()) {
            throw new IOException(src + " is not a directory");
        }
        if (!dest.isDirectory() && !dest.mkdirs()) {
            throw new IOException("cannot create " + dest);
        }
        File[] children = filter == null ? src.listFiles() : src.listFiles(filter);
        if (children == null) {
            throw new IOException("cannot list " + src);
        }
        for (File child : children) {
            File target = new File(dest, child.getName());
            if (child.isDirectory()) {
                copyDirectory(child, target, filter, preserveFileDate);
            } else {
                com.alipay.mobile.common.utils.FileUtils.copyFile(child, target);
            }
            if (preserveFileDate) {
                target.setLastModified(child.lastModified());
            }
        }
    }

    /** Deletes a file or a directory tree; failures are ignored. */
    public static void deleteQuietly(File file) {
        if (file == null) {
            return;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteQuietly(child);
            }
        }
        file.delete();
    }
}
