/*
 * Stand-in for the native bsdiff patcher (not served by any registry; a native engine): applies a BSDIFF40 patch
 * with jbsdiff (Maven Central), then checks the new file against the MD5 the record gives; a mismatch or a bad
 * patch is refused (false) and the caller falls back to the full download.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.bundle.patch;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.mobile.quinox.security.Md5Verifier;
import com.alipay.mpaas.bundle.patch.IBSPatch;

import io.sigpipe.jbsdiff.Patch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

public class AndroidBSPatch implements IBSPatch {
    @Override
    public boolean patch(File oldFile, File newFile, File patchFile, String newMd5, String patchMd5) {
        try {
            if (!TextUtils.isEmpty(patchMd5) && !patchMd5.equalsIgnoreCase(Md5Verifier.genFileMd5sum(patchFile))) {
                Log.w("AndroidBSPatch", "patch md5 mismatch: " + patchFile);
                return false;
            }
            try (OutputStream out = new FileOutputStream(newFile)) {
                Patch.patch(Files.readAllBytes(oldFile.toPath()), Files.readAllBytes(patchFile.toPath()), out);
            }
            if (!TextUtils.isEmpty(newMd5) && !newMd5.equalsIgnoreCase(Md5Verifier.genFileMd5sum(newFile))) {
                Log.w("AndroidBSPatch", "new file md5 mismatch: " + newFile);
                newFile.delete();
                return false;
            }
            return true;
        } catch (Exception e) {
            Log.w("AndroidBSPatch", "cannot patch " + oldFile + " with " + patchFile, e);
            newFile.delete();
            return false;
        }
    }
}
