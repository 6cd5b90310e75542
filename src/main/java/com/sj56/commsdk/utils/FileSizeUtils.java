/*
 * Checks a file against a fixed size cap before upload.
 */
package com.sj56.commsdk.utils;

import java.io.File;

/**
 * 上传文件大小检查
 */
public class FileSizeUtils {

    /** 上传文件大小上限 100M */
    private static final long MAX_SIZE = 100L * 1024 * 1024;

    /**
     * @return 文件存在且不超过100M时返回true
     */
    public static boolean FormatFileSize(File file) {
        // A null or missing file fails the check. A file of exactly 104857600 bytes passes,
        // because the bound is inclusive.
        return file != null && file.exists() && file.length() <= MAX_SIZE;
    }
}
