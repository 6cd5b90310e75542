/*
 * Stand-in for the native bsdiff patcher (not served by any registry; a native engine): there is no bspatch
 * engine in this build, so a binary patch is refused (false) and the caller falls back to the full download.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.bundle.patch;

import android.util.Log;

import com.alipay.mpaas.bundle.patch.IBSPatch;

import java.io.File;

public class AndroidBSPatch implements IBSPatch {
    @Override
    public boolean patch(File oldFile, File newFile, File patchFile, String newMd5, String patchMd5) {
        Log.w("AndroidBSPatch", "no bspatch engine: cannot patch " + oldFile + " with " + patchFile);
        return false;
    }
}
