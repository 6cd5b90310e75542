/*
 * Encrypts a string with AES in ECB mode with PKCS5 padding and returns the result as single-line
 * Base64 text.
 */
package com.sj56.why.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 密码AES加密(AES/ECB/PKCS5Padding, 结果Base64)
 */
public class AESEncrpt {

    /**
     * 与服务端约定的密钥(16字节)。占位值,发布时替换为真实密钥
     */
    public static final String KEY = "YOUR_AES_KEY_16B";

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * The key's UTF-8 bytes are used as the raw AES key, so they must come to 16, 24 or 32 bytes
     * or init throws. Base64.NO_WRAP keeps line breaks out of the output.
     */
    public static String encrypt(String content, String key) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
