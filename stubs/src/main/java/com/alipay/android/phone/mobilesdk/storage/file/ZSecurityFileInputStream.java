/*
 * Stand-in for the mobile platform storage's encrypted file input stream (not served by any registry): reads a
 * file written by ZSecurityFileOutputStream and hands back the plain bytes. available(), skip() and close()
 * report failures as unchecked exceptions, as their callers expect.
 */
package com.alipay.android.phone.mobilesdk.storage.file;

import android.content.ContextWrapper;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.crypto.Cipher;

public class ZSecurityFileInputStream extends InputStream {
    private final FileInputStream in;
    private final ContextWrapper context;
    private Cipher cipher;

    public ZSecurityFileInputStream(File file, ContextWrapper context) throws FileNotFoundException {
        this.in = new FileInputStream(file);
        this.context = context;
    }

    /** Reads the IV at the head of the file on first use. */
    private Cipher cipher() throws IOException {
        if (cipher == null) {
            byte[] iv = new byte[ZSecurityCipher.IV_LENGTH];
            int n = 0;
            while (n < iv.length) {
                int r = in.read(iv, n, iv.length - n);
                if (r < 0) {
                    throw new EOFException("not an encrypted storage file");
                }
                n += r;
            }
            cipher = ZSecurityCipher.cipher(context, Cipher.DECRYPT_MODE, iv);
        }
        return cipher;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        int n;
        while ((n = read(one, 0, 1)) == 0) {
            // nothing yet
        }
        return n < 0 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        Cipher c = cipher();
        if (length == 0) {
            return 0;
        }
        byte[] encrypted = new byte[length];
        int n = in.read(encrypted, 0, length);
        if (n < 0) {
            return -1;
        }
        try {
            return c.update(encrypted, 0, n, buffer, offset);
        } catch (javax.crypto.ShortBufferException e) {
            throw new IOException(e);
        }
    }

    @Override
    public int available() {
        try {
            cipher();
            return in.available();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public long skip(long byteCount) {
        try {
            byte[] scratch = new byte[(int) Math.min(8192, Math.max(byteCount, 1))];
            long skipped = 0;
            while (skipped < byteCount) {
                int n = read(scratch, 0, (int) Math.min(scratch.length, byteCount - skipped));
                if (n < 0) {
                    break;
                }
                skipped += n;
            }
            return skipped;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() {
        try {
            in.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
