/*
 * Stand-in for the native 7z handler (not served by any registry; a native engine): recognises 7z archives by
 * their signature; there is no 7z engine in this build, so unpacking fails with an IOException.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.bundle.patch;

import android.content.Context;

import com.alipay.mpaas.bundle.zip.ISevenZHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class UC7ZHandler implements ISevenZHandler {
    private static final byte[] SIGNATURE = {'7', 'z', (byte) 0xBC, (byte) 0xAF, 0x27, 0x1C};

    public UC7ZHandler(Context context) {
    }

    @Override
    public boolean is7zFile(File input) {
        byte[] head = new byte[SIGNATURE.length];
        try (InputStream in = new FileInputStream(input)) {
            return in.read(head) == head.length && Arrays.equals(head, SIGNATURE);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void unzip(File input, File outputDir) throws IOException {
        throw new IOException("no 7z engine: cannot unpack " + input);
    }
}
