/*
 * Stand-in for the upgrade SDK's APK MD5 hook (not served by any registry): a host that knows its package's MD5
 * better than a hash of the installed APK declares an implementation (see MPProxy).
 */
package com.alipay.mobile.android.security.upgrade.util;

public interface ApkMd5Proxy {
    String getApkMd5();
}
