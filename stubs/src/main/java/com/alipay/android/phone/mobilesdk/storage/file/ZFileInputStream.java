/*
 * Stand-in for the mobile platform storage's plain file input stream (not served by any registry): reads a file
 * as it is on disk.
 */
package com.alipay.android.phone.mobilesdk.storage.file;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class ZFileInputStream extends FileInputStream {
    public ZFileInputStream(File file) throws FileNotFoundException {
        super(file);
    }

    public ZFileInputStream(FileDescriptor fd) {
        super(fd);
    }

    public ZFileInputStream(String path) throws FileNotFoundException {
        super(path);
    }
}
