/*
 * Extracts a zip archive into a destination directory, either from a file path through unzipFile
 * or from a stream through unzipStream. Entries are read one at a time and written under the
 * canonical form of the destination. Entries with an empty name, a ".." segment, or a canonical
 * path outside that directory are logged and skipped. A pooled 2048-byte buffer is shared by every
 * entry of one call and returned when the call ends.
 */
package com.alipay.mobile.aompfilemanager.utils.zip;

import android.text.TextUtils;

import com.alipay.mobile.nebula.util.H5IOUtils;
import com.alipay.mobile.nebula.util.H5Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 解压小程序工具类
 */
public final class ZipUtils {

    private static final String TAG = "TinyAppZipUtils";

    /**
     * 解压流到目标目录，跳过空名、含 ".." 以及落在目标目录之外的路径项
     */
    private static boolean unzipStream(InputStream is, String destPath) {
        ZipInputStream zis = null;
        boolean result = false;
        byte buffer[] = H5IOUtils.getBuf(2048);
        try {
            zis = new ZipInputStream(new BufferedInputStream(is));
            String baseDir = new File(destPath + "a").getAbsoluteFile().getParentFile().getCanonicalPath();
            if (!baseDir.endsWith(File.separator)) {
                baseDir = baseDir + File.separator;
            }
            ZipEntry zipEntry;
            while ((zipEntry = zis.getNextEntry()) != null) {
                String filename = zipEntry.getName();
                if (TextUtils.isEmpty(filename)) {
                    H5Log.w(TAG, "zipEntry is illegal");
                    continue;
                }
                // This is a text check on "/"-separated names only. The canonical check below also
                // resolves "." segments and symbolic links.
                if (filename.startsWith("../") || filename.endsWith("/..") || filename.contains("/../")) {
                    H5Log.w(TAG, "zipEntry is illegal");
                    continue;
                }
                File file = new File(destPath + filename);
                if (!file.getCanonicalPath().startsWith(baseDir)) {
                    H5Log.w(TAG, "zipEntry is illegal");
                    continue;
                }
                if (zipEntry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                File dirFile = file.getParentFile();
                if (!dirFile.exists()) {
                    dirFile.mkdirs();
                }
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(file);
                    int n;
                    // ZipInputStream.read returns -1 at the end of the current entry, so this loop
                    // copies one entry and then getNextEntry moves to the next.
                    while ((n = zis.read(buffer)) > 0) {
                        fileOutputStream.write(buffer, 0, n);
                    }
                } finally {
                    H5IOUtils.closeQuietly(fileOutputStream);
                }
            }

            // The result is true once every entry has been read without an exception; skipped
            // entries do not make it false.
            result = true;
        } catch (Exception e) {
            H5Log.e(TAG, e);
        } finally {
            H5IOUtils.returnBuf(buffer);
            // Closing the ZipInputStream also closes the wrapped stream, including the
            // FileInputStream opened in unzipFile.
            H5IOUtils.closeQuietly(zis);
        }
        return result;
    }

    /**
     * Returns false if filePath cannot be opened or if extraction throws; partly written files are
     * left in place.
     */
    public static boolean unzipFile(String filePath, String targetPath) {
        boolean success = false;
        try {
            InputStream in = new FileInputStream(filePath);
            success = unzipStream(in, targetPath);
        } catch (FileNotFoundException e) {
            H5Log.e(TAG, "exception", e);
        }
        return success;
    }

}
