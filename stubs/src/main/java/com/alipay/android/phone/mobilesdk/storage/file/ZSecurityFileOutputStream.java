/*
 * Stand-in for the mobile platform storage's encrypted file output stream (not served by any registry): writes
 * the file encrypted with the app's key (ZSecurityCipher: AES/CTR, IV at the head of the file). Failures of
 * close() come as unchecked exceptions, as its callers expect.
 */
package com.alipay.android.phone.mobilesdk.storage.file;

import android.content.ContextWrapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import javax.crypto.Cipher;

public class ZSecurityFileOutputStream extends OutputStream {
    private final FileOutputStream out;
    private final Cipher cipher;

    public ZSecurityFileOutputStream(File file, ContextWrapper context) throws FileNotFoundException {
        out = new FileOutputStream(file);
        byte[] iv = ZSecurityCipher.newIv();
        try {
            out.write(iv);
        } catch (IOException e) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
            FileNotFoundException fe = new FileNotFoundException("cannot write " + file);
            fe.initCause(e);
            throw fe;
        }
        cipher = ZSecurityCipher.cipher(context, Cipher.ENCRYPT_MODE, iv);
    }

    @Override
    public void write(int oneByte) throws IOException {
        write(new byte[]{(byte) oneByte}, 0, 1);
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        byte[] encrypted = cipher.update(buffer, offset, count);
        if (encrypted != null) {
            out.write(encrypted);
        }
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() {
        try {
            out.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
