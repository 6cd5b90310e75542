/*
 * Stand-in for the bundle framework's file helpers (not served by any registry): copying, listing and deleting
 * files and directories; each answers whether it succeeded.
 */
package com.alipay.mobile.quinox.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;

public final class FileUtil {
    private FileUtil() {
    }

    /** Copies a file, or a directory with everything in it. */
    public static boolean copyFile(File from, File to) {
        if (from == null || to == null || !from.exists()) {
            return false;
        }
        if (from.isDirectory()) {
            if (!to.isDirectory() && !to.mkdirs()) {
                return false;
            }
            File[] children = listFiles(from);
            for (File child : children) {
                if (!copyFile(child, new File(to, child.getName()))) {
                    return false;
                }
            }
            return true;
        }
        return copySingleFile(from, to);
    }

    /** Copies one file, replacing the target. */
    public static boolean copySingleFile(File from, File to) {
        if (from == null || to == null || !from.isFile()) {
            return false;
        }
        File parent = to.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            StreamUtil.streamToStream(new FileInputStream(from), new FileOutputStream(to));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes a file, or a directory with everything in it. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            for (File child : listFiles(file)) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    public static boolean deleteSingleFile(String path) {
        return path != null && deleteSingleFileImmediately(new File(path));
    }

    public static boolean deleteSingleFileImmediately(String path) {
        return path != null && deleteSingleFileImmediately(new File(path));
    }

    /** Deletes one file (not a directory's content); true when it is gone. */
    public static boolean deleteSingleFileImmediately(File file) {
        return file != null && (!file.exists() || file.delete());
    }

    /** The directory's entries; empty when it has none or is no directory. */
    public static File[] listFiles(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        return files == null ? new File[0] : files;
    }

    public static File[] listFiles(File dir, FilenameFilter filter) {
        File[] files = dir == null ? null : dir.listFiles(filter);
        return files == null ? new File[0] : files;
    }
}
