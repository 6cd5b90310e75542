/*
 * Stand-in for the bundle-diff binary patcher interface (not served by any registry): applies a bsdiff patch to
 * oldFile giving newFile, checking the MD5s; the host supplies the implementation.
 */
package com.alipay.mpaas.bundle.patch;

import java.io.File;

public interface IBSPatch {
    boolean patch(File oldFile, File newFile, File patchFile, String newMd5, String patchMd5) throws Exception;
}
