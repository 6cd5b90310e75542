/*
 * Stand-in for the platform's native binary patcher (not served by any registry; a native engine): merges a
 * BSDIFF40 diff into the source file with the same engine as the bundle patcher (jbsdiff), checking both MD5s;
 * a failed merge is refused (false) and the caller falls back to the full download.
 */
package com.alipay.mobile.common.patch;

import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.bundle.patch.AndroidBSPatch;

import java.io.File;

public final class BasePatcher {
    private BasePatcher() {
    }

    public static boolean patcher(String targetPath, String sourcePath, String diffPath, String targetMd5,
                                  String diffMd5) {
        return new AndroidBSPatch().patch(new File(sourcePath), new File(targetPath), new File(diffPath), targetMd5,
                diffMd5);
    }
}
