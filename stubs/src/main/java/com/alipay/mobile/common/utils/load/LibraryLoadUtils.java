/*
 * Stand-in for the platform's native-library loader (not served by any registry): loads a library by name
 * (System.loadLibrary); reportError only says whether a failure is to be logged before it is rethrown.
 */
package com.alipay.mobile.common.utils.load;

import android.util.Log;

public final class LibraryLoadUtils {
    private LibraryLoadUtils() {
    }

    public static void loadLibrary(String name, boolean reportError) {
        try {
            System.loadLibrary(name);
        } catch (UnsatisfiedLinkError e) {
            if (reportError) {
                Log.e("LibraryLoadUtils", "cannot load " + name, e);
            }
            throw e;
        }
    }
}
