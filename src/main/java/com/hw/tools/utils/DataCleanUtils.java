/*
 * Empties the app's internal cache directory, and the external one when external storage is
 * mounted, while leaving both directories in place.
 */
package com.hw.tools.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 清除缓存
 */
public class DataCleanUtils {

    private DataCleanUtils() {
    }

    /**
     * 清除应用缓存：内部缓存目录和外部缓存目录里的全部文件
     */
    public static void cleanAll(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Subdirectories are emptied first because File.delete removes a directory only once
            // it is empty.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
