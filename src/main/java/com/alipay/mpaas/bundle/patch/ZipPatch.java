/*
 * Applies one patch record to one entry and recurses into nested archives. BundlePatch calls patch
 * for each record. Directory records are created, and file records are copied, added, bspatched or
 * accepted as removed. ZIP or SEVEN_Z records marked CHANGE are unpacked, patched entry by entry
 * through this same method, and zipped again. Each operation first checks that the files it needs
 * exist and throws IllegalArgumentException when they do not. The three handlers are fixed at
 * construction and exposed through getters.
 */
package com.alipay.mpaas.bundle.patch;

import com.alipay.mobile.quinox.log.Log;
import com.alipay.mobile.quinox.security.Md5Verifier;
import com.alipay.mobile.quinox.utils.FileUtil;
import com.alipay.mobile.quinox.utils.StreamUtil;
import com.alipay.mpaas.bundle.record.EntryType;
import com.alipay.mpaas.bundle.record.ZipEntryRecord;
import com.alipay.mpaas.bundle.record.ZipFileRecord;
import com.alipay.mpaas.bundle.zip.ISevenZHandler;
import com.alipay.mpaas.bundle.zip.IZipHandler;
import com.squareup.wire.Wire;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ZipPatch {
    public static final String TAG = "ZipPatch";
    /**
     * Name of the Wire-encoded ZipFileRecord inside an unpacked patch archive, both at the top
     * level and inside each nested archive patch.
     */
    public static final String ENTRY_RECORDS = "entry_records.pb";
    private final ISevenZHandler mSevenZHandler;
    private final IZipHandler mZipHandler;
    private final IBSPatch mBSPatch;

    public ZipPatch(IZipHandler zipHandler, ISevenZHandler sevenZHandler, IBSPatch bsPatch) {
        mZipHandler = zipHandler;
        mSevenZHandler = sevenZHandler;
        mBSPatch = bsPatch;
    }

    public IBSPatch getBSPatch() {
        return mBSPatch;
    }

    /**
     * Same containment check as in BundlePatch: canonical paths stop record names with ".." from
     * reaching outside the temp dir.
     */
    private static File resolveEntry(File baseDir, String entryName) throws IOException {
        File entryFile = new File(baseDir, entryName);
        String basePath = baseDir.getCanonicalPath();
        String entryPath = entryFile.getCanonicalPath();
        if (!entryPath.equals(basePath) && !entryPath.startsWith(basePath + File.separator)) {
            throw new IOException("Entry is outside of target dir: " + entryName);
        }
        return entryFile;
    }

    public ISevenZHandler getSevenZHandler() {
        return mSevenZHandler;
    }

    public IZipHandler getZipHandler() {
        return mZipHandler;
    }

    /**
     * Returns true when the entry was written or legitimately skipped. Returns false when a copy,
     * bspatch or nested patch reports failure, or when the entry type is none of the four handled.
     * Throws when required files are missing. rd.md5 and patchMd5 are only used by bspatch for
     * plain file CHANGE records.
     */
    public boolean patch(ZipEntryRecord rd, File oldFile, File newFile, File patchFile,
                         String patchMd5) throws Exception {

        String md5 = rd.md5;
        // directories: just create them.
        if (rd.entryType == EntryType.DIRECTORY) {
            if (!newFile.exists()) {
                boolean rt = newFile.mkdirs();

                if (!rt) {
                    throw new IOException("Failed to mkdirs: " + newFile);
                }
                Log.d(TAG, "mkdirs: " + newFile);
            }

            return true;
        }

        Log.d(TAG,"enter patch."
                + " entryType: " + rd.entryType
                + ", opType: " + rd.opType
                + "\noldFile: " + oldFile
                + " exists: " + oldFile.exists()
                + "\npatchFile: " + patchFile
                + " exists: " + patchFile.exists());

        boolean bRet = false;
        boolean isLegalOperate = false;
        // handle with file.
        if (rd.entryType == EntryType.FILE) {
            // Each case sets isLegalOperate only when its preconditions hold. For example, a
            // CHANGE whose old file is missing leaves it false and throws below.
            switch (rd.opType) {
                case NOCHANGE:
                    // NO-CHANGE: copy file directly.
                    if (oldFile.exists()) {
                        isLegalOperate = true;
                        bRet = FileUtil.copyFile(oldFile, newFile);
                        Log.i(TAG, "copyFile(no-change): " + oldFile + " => " + newFile);
                    }
                    break;
                // ADD ignores the old file and takes the patch entry as the complete new content.
                case ADD:
                    if (patchFile.exists()) {
                        isLegalOperate = true;
                        bRet = FileUtil.copyFile(patchFile, newFile);
                        Log.i(TAG, "copyFile(add): " + patchFile + " => " + newFile
                                + " because old file not exist.");
                    }
                    break;

                case CHANGE:
                    // CHANGE: execute bspatch.

                    if (patchFile.exists() && oldFile.exists()) {
                        isLegalOperate = true;
                        bRet = mBSPatch.patch(oldFile, newFile, patchFile, md5, patchMd5);
                        Log.i(TAG, "bspatch: " + oldFile + " vs " + patchFile + "[" + patchMd5
                                + "] => " + newFile + "[" + md5 + "], bRet=" + bRet);
                    }

                    break;
                // A removed entry must have no patch file; nothing is written to newFile.
                case REMOVE:
                    // REMOVE: do nothing.
                    // default is return true, do nothing.
                    if (!patchFile.exists()) {
                        isLegalOperate = true;
                        Log.i(TAG, "removeFile: " + oldFile);
                        bRet = true;
                    }
                    break;
                // Unknown operations leave isLegalOperate false and so throw.
                default:
                    break;
            }

            if (!isLegalOperate) {
                Log.e(TAG,"isLegalOperate! "
                        + "FILE OP:" + rd.opType + " not legal operate! "
                        + "\npatchFile " + patchFile + ",  exists: " + patchFile.exists()
                        + "\noldFile " + oldFile + ", exists: " + oldFile.exists());
                throw new IllegalArgumentException("isLegalOperate: " + rd.opType);
            }
        } else if ((rd.entryType == EntryType.ZIP) || (rd.entryType == EntryType.SEVEN_Z)) {
            // need to unzip it.
            switch (rd.opType) {
                // Nested archives follow the same copy and existence rules as plain files for ADD,
                // REMOVE and NOCHANGE; only CHANGE unpacks them.
                case ADD:
                    if (patchFile.exists()) {
                        bRet = FileUtil.copyFile(patchFile, newFile);
                        isLegalOperate = true;
                        Log.i(TAG, "copyFile(add): " + oldFile + " => " + newFile
                                + " because no patch file!");
                    }
                    break;
                case CHANGE:
                    // isLegalOperate is set before any unzipping. From here on, failures surface
                    // as handler exceptions or a false result, not as IllegalArgumentException.
                    if (patchFile.exists() && oldFile.exists()) {
                        isLegalOperate = true;
                        String oldZipName = oldFile.getName();
                        if (oldZipName.contains(".")) {
                            oldZipName = oldZipName.substring(0, oldZipName.lastIndexOf("."));
                        }
                        // The old nested archive unpacks beside itself under the old bundle's temp
                        // dir; for example, res/pack.zip goes into res/pack.
                        File oldZipTmpDir = new File(oldFile.getParent(), oldZipName);
                        if (EntryType.ZIP == rd.entryType) {
                            // unzip oldFile
                            mZipHandler.unzip(oldFile, oldZipTmpDir);
                        } else {
                            mSevenZHandler.unzip(oldFile, oldZipTmpDir);
                        }
                        String patchFileName = patchFile.getName();
                        if (patchFileName.contains(".")) {
                            patchFileName = patchFileName.substring(0,
                                    patchFileName.lastIndexOf("."));
                        }
                        // The patch archive unpacks the same way. It must contain its own
                        // entry_records.pb, or opening it below throws FileNotFoundException.
                        File patchFileTmpDir = new File(patchFile.getParent(), patchFileName);
                        if (EntryType.ZIP == rd.entryType) {
                            // unzip patchFile
                            mZipHandler.unzip(patchFile, patchFileTmpDir);
                        } else {
                            mZipHandler.unzip(patchFile, patchFileTmpDir);
                        }

                        // get zip entries .
                        FileInputStream entryFileIS = new FileInputStream(new File(patchFileTmpDir,
                                ENTRY_RECORDS));
                        ZipFileRecord filelist;
                        try {
                            byte[] temp = StreamUtil.streamToBytes(entryFileIS);
                            Wire wire = new Wire();
                            filelist = wire.parseFrom(temp, ZipFileRecord.class);
                            Log.w(TAG, patchFile + "'zipFileRecord => " + filelist);
                        } finally {
                            // close
                            StreamUtil.closeSafely(entryFileIS);
                        }

                        String newFileName = newFile.getName();
                        if (newFileName.contains(".")) {
                            newFileName = newFileName.substring(0, newFileName.lastIndexOf("."));
                        }

                        // Cleared first so an earlier run's files are not mixed into the repacked
                        // archive.
                        File newFileTmpDir = new File(newFile.getParentFile(), newFileName);

                        if (newFileTmpDir.exists()) {
                            FileUtil.deleteFile(newFileTmpDir);
                        }

                        if (!newFileTmpDir.mkdirs()) {
                            throw new IOException("Failed to mkdirs: " + newFileTmpDir);
                        }

                        // default is success.
                        bRet = true;

                        // apply patch by zip entry one by one; stops patching after the first failure.
                        for (ZipEntryRecord zipEntryRecord : filelist.records) {
                            // Each nested entry recurses into patch with its own MD5, so archives
                            // inside archives are handled at any depth. After a failure the loop
                            // still resolves paths and hashes later entries, but the && keeps them
                            // from being patched.
                            File newEntryFile = resolveEntry(newFileTmpDir, zipEntryRecord.name);
                            File patchEntryFile = resolveEntry(patchFileTmpDir, zipEntryRecord.name);
                            File oldEntryFile = resolveEntry(oldZipTmpDir, zipEntryRecord.name);
                            String entryFileMd5 = null;
                            if (zipEntryRecord.entryType == EntryType.FILE) {
                                // calculate the patch file's md5, then compare it.
                                entryFileMd5 = Md5Verifier.genFileMd5sum(patchEntryFile);
                            }
                            if (bRet && patch(zipEntryRecord, oldEntryFile, newEntryFile, patchEntryFile,
                                    entryFileMd5)) {
                                bRet = true;
                            } else {
                                bRet = false;
                            }
                        }

                        // On failure newFile is not written and false is returned; the temp dirs
                        // below are removed either way.
                        if (bRet) {
                            if (newFile.exists()) {
                                FileUtil.deleteFile(newFile);
                            }

                            if (EntryType.ZIP == rd.entryType) {
                                mZipHandler.zip(newFileTmpDir, filelist, newFile);
                            } else {
                                filelist.level = 9;
                                mZipHandler.zip(newFileTmpDir, filelist, newFile);
                            }
                        }
                        // cleanup temp files..
                        FileUtil.deleteFile(oldZipTmpDir);
                        FileUtil.deleteFile(newFileTmpDir);
                        FileUtil.deleteFile(patchFileTmpDir);
                    }
                    break;

                case REMOVE:
                    // REMOVE: do nothing.
                    // default is return true, do nothing.
                    if (!patchFile.exists()) {
                        isLegalOperate = true;
                        Log.i(TAG, "removeFile: " + oldFile);
                        bRet = true;
                    }
                    break;

                case NOCHANGE:
                    // NO-CHANGE: copy file directly.
                    if (oldFile.exists()) {
                        isLegalOperate = true;
                        bRet = FileUtil.copyFile(oldFile, newFile);
                        Log.i(TAG, "copyFile(no-change-zip): " + oldFile + " => " + newFile
                                + " because no patch file!");
                    }
                    break;

                default:
                    break;
            }

            if (!isLegalOperate) {
                throw new IllegalArgumentException("ZIP OP:" + rd.opType
                        + " not legal operate! "
                        + "patchFile exists: " + patchFile.exists()
                        + " oldFile exists: " + oldFile.exists());
            }

        }

        // Stays false for entry types other than DIRECTORY, FILE, ZIP and SEVEN_Z, since neither
        // branch runs for them.
        return bRet;
    }
}
