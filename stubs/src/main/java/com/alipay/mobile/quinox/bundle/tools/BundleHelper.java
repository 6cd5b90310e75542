/*
 * Stand-in for the bundle framework's bundle-key helpers (not served by any registry): a bundle key is
 * "name@version".
 */
package com.alipay.mobile.quinox.bundle.tools;

public final class BundleHelper {
    private BundleHelper() {
    }

    public static String keyToName(String key) {
        int at = key == null ? -1 : key.lastIndexOf('@');
        return at > 0 ? key.substring(0, at) : null;
    }

    public static String keyToVersion(String key) {
        int at = key == null ? -1 : key.lastIndexOf('@');
        return at > 0 && at < key.length() - 1 ? key.substring(at + 1) : null;
    }
}
