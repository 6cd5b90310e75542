/*
 * Stand-in for the dynamic-release verification failure (not served by any registry): a downloaded file that
 * does not match its MD5.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.download;

public class VerifyException extends Exception {
    public VerifyException(String message) {
        super(message);
    }
}
