/*
 * Stand-in for the mPaaS database layer's engine probe (not served by any registry): whether the encrypted
 * SQLite engine's native library is in the app. This build carries no such library, so the adaptive mode
 * chooses the platform SQLite.
 */
package com.alibaba.mpaasdb;

public final class MPDBUtil {
    private static final String NATIVE_LIBRARY = "database_sqlcrypto";

    private MPDBUtil() {
    }

    public static boolean hasAlibabaSQLite() {
        try {
            System.loadLibrary(NATIVE_LIBRARY);
            return true;
        } catch (Throwable notThere) {
            return false;
        }
    }
}
