/*
 * Part of the stand-in for the mobile platform storage's encrypted files (not served by any registry): the cipher
 * of ZSecurityFileInputStream / ZSecurityFileOutputStream. AES in CTR mode (JDK), a random 16-byte IV at the
 * head of each file, and one random 128-bit key per app, made on first use and kept in the app's private
 * preferences "zsecurity_storage".
 */
package com.alipay.android.phone.mobilesdk.storage.file;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class ZSecurityCipher {
    static final int IV_LENGTH = 16;
    private static final String PREFS = "zsecurity_storage";
    private static final String KEY = "file_key";
    private static final SecureRandom RANDOM = new SecureRandom();

    private ZSecurityCipher() {
    }

    static byte[] newIv() {
        byte[] iv = new byte[IV_LENGTH];
        RANDOM.nextBytes(iv);
        return iv;
    }

    static Cipher cipher(ContextWrapper context, int mode, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(mode, new SecretKeySpec(key(context), "AES"), new IvParameterSpec(iv));
            return cipher;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES/CTR unavailable", e);
        }
    }

    private static synchronized byte[] key(ContextWrapper context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY, null);
        if (stored != null) {
            return Base64.decode(stored, Base64.NO_WRAP);
        }
        byte[] key = new byte[16];
        RANDOM.nextBytes(key);
        prefs.edit().putString(KEY, Base64.encodeToString(key, Base64.NO_WRAP)).commit();
        return key;
    }
}
