/*
 * Stand-in for the platform's native binary patcher (not served by any registry; a native engine): there is no
 * patch engine in this build, so merging a diff is refused (false) and the caller falls back to the full
 * download.
 */
package com.alipay.mobile.common.patch;

import android.util.Log;

public final class BasePatcher {
    private BasePatcher() {
    }

    public static boolean patcher(String targetPath, String sourcePath, String diffPath, String targetMd5,
                                  String diffMd5) {
        Log.w("BasePatcher", "no patch engine: cannot merge " + diffPath + " into " + sourcePath);
        return false;
    }
}
