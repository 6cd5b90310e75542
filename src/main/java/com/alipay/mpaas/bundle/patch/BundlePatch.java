/*
 * Rebuilds a new bundle zip from an old bundle zip and a patch zip, working in temporary
 * directories next to each file. The patch archive carries entry_records.pb, a Wire-encoded
 * ZipFileRecord listing the entries to produce, and assets/diff_file_map.ini, which can map new
 * entry names to old ones. For each record it locates the old file, fills in missing native
 * libraries or assets from the device or a base package, and hands the entry to ZipPatch. ZipPatch
 * then copies, adds, bspatches or recurses. The new zip is written only when every entry succeeds,
 * and the temp directories are removed afterwards.
 */
package com.alipay.mpaas.bundle.patch;

import com.alipay.mobile.quinox.bundle.Bundle;
import com.alipay.mobile.quinox.bundle.bytedata.ByteDataBundleOperator;
import com.alipay.mobile.quinox.log.Log;
import com.alipay.mobile.quinox.security.Md5Verifier;
import com.alipay.mobile.quinox.utils.FileUtil;
import com.alipay.mobile.quinox.utils.StreamUtil;
import com.alipay.mpaas.bundle.diff.DiffFileMap;
import com.alipay.mpaas.bundle.record.EntryType;
import com.alipay.mpaas.bundle.record.ZipEntryRecord;
import com.alipay.mpaas.bundle.record.ZipFileRecord;
import com.squareup.wire.Wire;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class BundlePatch {
    public static final String PREFIX_MERGED = "merged";
    public static final String SUFFIX_DOT_ZIP = ".zip";
    private static final String TAG = "ZipPatch";
    /**
     * Supplies the zip handler for unzipping and repacking, and the per-entry patch logic.
     */
    private final ZipPatch mZipPatch;

    public BundlePatch(ZipPatch zipPatch) {
        mZipPatch = zipPatch;
    }

    /**
     * Names the output after the old bundle: a bundle named "foo" yields outDir/merged_foo.zip. It
     * then patches without a base package or native library directories, so missing old entries
     * are not filled in. The boolean result is dropped, and the path is returned even when
     * patching reported failure and nothing was zipped to it.
     */
    public File patch(File oldFile, File patchFile, File outDir, String patchMd5, String patchSigned)
            throws Exception {

        Bundle bundle = new ByteDataBundleOperator(null).createBundleFromZipFile(oldFile.getAbsolutePath());
        File outFile = new File(outDir, PREFIX_MERGED + "_" + bundle.getName() + SUFFIX_DOT_ZIP);
        patch(null, null, oldFile, outFile, patchFile, patchMd5, patchSigned);
        return outFile;
    }

    /**
     * @param oldBaseFile 老包的基础包位置
     * <p>用于在老包没有assets资源时，从基础包里面获取
     * @param nativeLibraryDirs 用于查找系统中是否有需要的so
     * @param oldFile 老包
     * @param newFile 新包
     * @param patchFile 差分
     * @param patchMd5 未使用
     * @param patchSigned 未使用
     */
    public boolean patch(File oldBaseFile, File[] nativeLibraryDirs, File oldFile, File newFile,
                         File patchFile, String patchMd5, String patchSigned) throws Exception {

        // With no old file, old entries resolve under a "temp_old" directory beside the new file
        // that nothing is unzipped into. Old entries therefore start out missing and can only come
        // from the base package or native library directories.
        File oldZipTmpDir = null ;
        if(null == oldFile){
            oldZipTmpDir = new File(newFile.getParent(), "temp_old");
        }
        else {
            // The temp dir is the old file's name with its last extension removed; for example,
            // /data/b/old.v1.zip unzips to /data/b/old.v1.
            String oldZipName = oldFile.getName();
            if (oldZipName.contains(".")) {
                oldZipName = oldZipName.substring(0, oldZipName.lastIndexOf("."));
            }
            oldZipTmpDir = new File(oldFile.getParent(), oldZipName);
            // unzip oldFile
            mZipPatch.getZipHandler().unzip(oldFile, oldZipTmpDir);

        }

        String patchFileName = patchFile.getName();
        if (patchFileName.contains(".")) {
            patchFileName = patchFileName.substring(0, patchFileName.lastIndexOf("."));
        }

        File patchFileTmpDir = new File(patchFile.getParent(), patchFileName);

        // unzip patchFile
        mZipPatch.getZipHandler().unzip(patchFile, patchFileTmpDir);

        // get zip entries .
        FileInputStream entryFileIS = new FileInputStream(new File(patchFileTmpDir,
                ZipPatch.ENTRY_RECORDS));
        // The same record list drives the per-entry patching and is handed to the final zip call.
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
        File newFileTmpDir = new File(newFile.getParent(), newFileName);

        // Starts from an empty directory so files from an earlier run are not mixed in.
        if (newFileTmpDir.exists()) {
            FileUtil.deleteFile(newFileTmpDir);
        }

        if (!newFileTmpDir.mkdirs()) {
            throw new IOException("Failed to mkdirs: " + newFileTmpDir);
        }

        // default is success.
        boolean bRet = true;
        // bRet is the AND of all entry results. Unlike the nested loop in ZipPatch, later entries
        // are still patched after a failure here.
        boolean bTemp = true;

        // load diff_file_map.ini
        File diffFileMapFile = new File(patchFileTmpDir, "assets/diff_file_map.ini");
        // Entries without a mapping in this file fall back to their own name when looking up the
        // old entry.
        DiffFileMap diffFileMap = new DiffFileMap(diffFileMapFile);

        // apply patch by zip entry one by one.
        ZipFile oldZipFile = null;
        try {
        for (ZipEntryRecord rd : filelist.records) {
            String fileName = rd.name;
            // The map file itself is not patched into the new bundle.
            if ("assets/diff_file_map.ini".equals(fileName)) {
                continue;
            }
            // Each path goes through resolveEntry, so a record name such as "../x" aborts the
            // whole patch with an IOException instead of touching files outside the temp dirs.
            File newEntryFile = resolveEntry(newFileTmpDir, fileName);
            File patchEntryFile = resolveEntry(patchFileTmpDir, fileName);
            String oldEntryFileName = diffFileMap.getMappedEntry(fileName);
            if(null != oldEntryFileName) {
                Log.i(TAG, "[diff map] map new entry: " + fileName + " to old entry: " + oldEntryFileName);
            }

            if(null == oldEntryFileName) {
                oldEntryFileName = fileName;
            }
            
            File oldEntryFile = resolveEntry(oldZipTmpDir, oldEntryFileName);

            /*
             * 旧文件不存在时：
             * so 从本机的 so 目录里拷贝到老文件目录；
             * assets 从基础包里面取出到老文件目录。
             */
            if(!oldEntryFile.exists()) {
                // 老文件为so && so目录已给出
                if(oldEntryFileName.startsWith("lib/") && null != nativeLibraryDirs) {
                    // Only the file name is kept: "lib/armeabi/libfoo.so" becomes "libfoo.so". The
                    // first native library dir holding that file wins. If none has it, the old
                    // entry stays missing, and ZipPatch throws for operations that need it.
                    String libName = oldEntryFileName.substring(oldEntryFileName.lastIndexOf(File.separator) + 1);
                    for(File nativeLibPath : nativeLibraryDirs) {
                        File libFile = new File(nativeLibPath, libName);
                        boolean exists = libFile.exists();
                        Log.i(TAG, libFile +" exists=" + exists);
                        if(exists){
                            FileUtil.copySingleFile(libFile, oldEntryFile);
                            Log.d(TAG, "copy file :" + libFile + "=>"+ oldEntryFile );
                            break;
                        }
                    }
                }
                else if(oldEntryFileName.startsWith("assets/") && null != oldBaseFile){
                    // The base zip is opened lazily on the first missing asset and reused for
                    // later ones; the finally block closes it.
                    if(null == oldZipFile){
                        oldZipFile = new ZipFile(oldBaseFile);
                    }
                    ZipEntry zipEntry = oldZipFile.getEntry(oldEntryFileName);
                    if(null != zipEntry){
                        InputStream is = oldZipFile.getInputStream(zipEntry);
                        StreamUtil.streamToFile(is, oldEntryFile);
                        StreamUtil.closeSafely(is);
                    } else {
                        Log.w(TAG,oldEntryFileName+" is not exist in"+oldBaseFile);
                    }
                }
            }
            
            String md5 = null;

            // Only plain file entries get the patch entry's MD5, which ZipPatch passes on to
            // bspatch.
            if (rd.entryType == EntryType.FILE) {
                md5 = Md5Verifier.genFileMd5sum(patchEntryFile);
            }

            bTemp = mZipPatch.patch(rd, oldEntryFile, newEntryFile, patchEntryFile, md5);

            if (bTemp && bRet) {
                bRet = true;
            } else {
                bRet = false;
            }

            Log.d(TAG,
                    "BundlePatch.ZipPatch.patch(" + fileName + " [" + rd.entryType + "]) : bTemp="
                            + bTemp + ", bRet=" + bRet);
        }
        } finally {
            if (null != oldZipFile) {
                try {
                    oldZipFile.close();
                } catch (IOException e) {
                    Log.w(TAG, "close " + oldBaseFile + " failed: " + e);
                }
            }
        }

        // Any existing newFile is deleted and the archive is rebuilt from the temp dir using the
        // record list. On failure, newFile is left as it was.
        if (bRet) {
            if (newFile.exists()) {
                FileUtil.deleteFile(newFile);
            }
            mZipPatch.getZipHandler().zip(newFileTmpDir, filelist, newFile);
        }

        // cleanup temp files..
        FileUtil.deleteFile(oldZipTmpDir);
        FileUtil.deleteFile(newFileTmpDir);
        FileUtil.deleteFile(patchFileTmpDir);

        return bRet;
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. Appending the separator
     * keeps a sibling such as /tmp/new2 from passing as inside /tmp/new.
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

}
