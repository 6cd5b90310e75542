/*
 * Stand-in for the mobile platform storage's plain file output stream (not served by any registry): writes a file
 * as it is given. close() reports a failure as an unchecked exception, as its callers expect.
 */
package com.alipay.android.phone.mobilesdk.storage.file;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class ZFileOutputStream extends FileOutputStream {
    public ZFileOutputStream(File file) throws FileNotFoundException {
        super(file);
    }

    public ZFileOutputStream(File file, boolean append) throws FileNotFoundException {
        super(file, append);
    }

    public ZFileOutputStream(FileDescriptor fd) {
        super(fd);
    }

    public ZFileOutputStream(String path) throws FileNotFoundException {
        super(path);
    }

    public ZFileOutputStream(String path, boolean append) throws FileNotFoundException {
        super(path, append);
    }

    @Override
    public void close() {
        try {
            super.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
