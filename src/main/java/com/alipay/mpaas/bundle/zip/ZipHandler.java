/*
 * Extracts a zip archive into a fresh directory while recording each entry's metadata in a
 * ZipFileRecord: name, time, CRC, sizes, method, flag, extra, comment, md5 and detected type. It
 * can also rebuild an archive from a directory, using such a record so the entries come back with
 * the same metadata. The unzip and zip methods clear their destination first, then hand off to
 * doUnzip and doZip; the record returned by unzip is the form zip accepts. Every entry name goes
 * through pathSecurityCheck before anything is written for it. An optional 7z detector, given
 * through the constructor, lets extracted entries be tagged as 7z archives.
 */
package com.alipay.mpaas.bundle.zip;

import com.alipay.mobile.quinox.log.Log;
import com.alipay.mobile.quinox.security.Md5Verifier;
import com.alipay.mobile.quinox.utils.FileUtil;
import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.StreamUtil;
import com.alipay.mpaas.bundle.record.EntryType;
import com.alipay.mpaas.bundle.record.ZipEntryRecord;
import com.alipay.mpaas.bundle.record.ZipFileRecord;
import com.alipay.mpaas.bundle.util.Crc32;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import okio.ByteString;

public class ZipHandler implements IZipHandler {

    private static final String TAG = "ZipHandler";

    /**
     * ZipEntry's non-public field holding the general-purpose bit flags, read by reflection when
     * extracting and written back when zipping.
     */
    private static final String FIELD_NAME_FLAG = "flag";

    /**
     * Stays null with the no-argument constructor, in which case doUnzip never tags an entry as
     * SEVEN_Z.
     */
    private ISevenZHandler mSevenZHandler;

    /**
     * Rejects a name containing "..", a backslash or "%", or one starting with "/": "res/a.png"
     * passes, "a/../b" and "/etc/x" fail; a null path throws NullPointerException.
     */
    public static boolean pathSecurityCheck(String path) {
        return !path.contains("..")
                && !path.startsWith("/")
                && !path.contains("\\")
                && !path.contains("%");
    }

    /**
     * Entries are extracted and recorded in the archive's own order; a rejected name or failed
     * mkdir aborts with IOException, leaving entries already written on disk. The archive's md5 is
     * taken before any entry is read.
     */
    protected ZipFileRecord doUnzip(File zipFile, File outputDir) throws Exception {
        ZipFileRecord zipFileRecord = new ZipFileRecord();
        ZipFile zf = new ZipFile(zipFile);
        try {
        zipFileRecord.records = new ArrayList<ZipEntryRecord>();
        try {
            zipFileRecord.comment = zf.getComment();
        } catch (Throwable e) {
            Log.w(TAG, "java.lang.NoSuchMethodError: java.util.zip.ZipFile.getComment().");
        }
        zipFileRecord.md5 = Md5Verifier.genFileMd5sum(zipFile);
        Enumeration<? extends ZipEntry> entries = zf.entries();
        while (entries.hasMoreElements()) {
            ZipEntry ze = entries.nextElement();
            String zeName = ze.getName();
            // Checked before the name is joined to outputDir, so a name like "../x" never becomes
            // a File.
            if (!pathSecurityCheck(zeName)) {
                throw new IOException("pathSecurityCheck fail: " + zeName);
            }
            ZipEntryRecord zipEntryRecord = new ZipEntryRecord();
            if (ze.isDirectory()) {
                zipEntryRecord.entryType = EntryType.DIRECTORY;
                // A directory that already exists is accepted as is; only a failed mkdirs throws.
                File outputEntry = new File(outputDir, zeName);
                Log.d(TAG, "ExtractEntry: " + outputEntry);
                if (!outputEntry.exists()) {
                    boolean ok = outputEntry.mkdirs();
                    if (!ok) {
                        throw new IOException("Failed to mkdir: " + outputEntry);
                    }
                }
            } else {
                File outputEntry = new File(outputDir, zeName);
                // Archives need not hold separate directory entries, so missing parents of a file
                // are created here.
                File parentFile = outputEntry.getParentFile();
                if (!parentFile.exists()) {
                    if (!parentFile.mkdirs()) {
                        throw new IOException("Failed to mkdir: " + parentFile);
                    }
                }
                StreamUtil.streamToStream(zf.getInputStream(ze), new FileOutputStream(outputEntry));
                Log.d(TAG, "ExtractEntry: " + outputEntry);
                zipEntryRecord.md5 = Md5Verifier.genFileMd5sum(outputEntry);
                // Type detection order: a nested zip wins first, then 7z only when a detector was
                // supplied, otherwise a plain file.
                if (isZipFile(outputEntry)) {
                    zipEntryRecord.entryType = EntryType.ZIP;
                } else if (mSevenZHandler != null && mSevenZHandler.is7zFile(outputEntry)) {
                    zipEntryRecord.entryType = EntryType.SEVEN_Z;
                } else {
                    zipEntryRecord.entryType = EntryType.FILE;
                }
            }
            zipEntryRecord.name = zeName;
            // Values are copied into the record unchanged, including -1 for an unknown CRC or
            // size, so zip can reuse them.
            zipEntryRecord.mtime = ze.getTime();
            zipEntryRecord.crc = ze.getCrc();
            zipEntryRecord.size = ze.getSize();
            zipEntryRecord.csize = ze.getCompressedSize();
            zipEntryRecord.method = ze.getMethod();
            try {
                // The reflected value is cast to Integer; any failure here leaves flag null, which
                // doZip then skips.
                zipEntryRecord.flag = (Integer) ReflectUtil.getFieldValue(ZipEntry.class, ze, FIELD_NAME_FLAG);
            } catch (Throwable e) {
                // flag field is not accessible on every runtime; leave it unset
            }
            byte[] extra = ze.getExtra();
            if (extra != null) {
                zipEntryRecord.extra = ByteString.of(extra);
            }
            zipEntryRecord.comment = ze.getComment();
            zipFileRecord.records.add(zipEntryRecord);
        }
        return zipFileRecord;
        } finally {
            zf.close();
        }
    }

    /**
     * With a non-empty record, entries are written in record order, reading each one's bytes from
     * input/name. Otherwise every file listed under input is deflated at level 9 with a relative
     * name and the current time. A null method, crc or size in a record is filled in and stored
     * back into that record, so the caller's record is changed.
     */
    protected void doZip(File input, ZipFileRecord zfr, File outputZip) throws Exception {
        ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(outputZip));
        try {
        if (zfr != null && zfr.records != null && !zfr.records.isEmpty()) {
            zos.setLevel(zfr.level);
            String zipComment = zfr.comment;
            if (zipComment != null) {
                zos.setComment(zipComment);
            }
            for (ZipEntryRecord zer : zfr.records) {
                File eoo = new File(input, zer.name);
                Log.d(TAG, "PutNextEntry: " + eoo);
                ZipEntry ze = new ZipEntry(zer.name);
                ze.setTime(zer.mtime);
                // Default DEFLATED, e.g. for records built by hand rather than by unzip.
                if (zer.method == null) {
                    zer.method = ZipEntry.DEFLATED;
                }
                ze.setMethod(zer.method);
                // For 7z entries the size comes from the file now on disk, not from the record;
                // for STORED, ZipOutputStream needs CRC and compressed size before putNextEntry,
                // so both are computed from the file too.
                if (EntryType.SEVEN_Z == zer.entryType) {
                    ze.setSize(eoo.length());
                    if (zer.method == ZipEntry.STORED) {
                        ze.setCrc(Crc32.genCRC32(eoo));
                        ze.setCompressedSize(eoo.length());
                    }
                } else {
                    if (zer.crc == null) {
                        zer.crc = Crc32.genCRC32(eoo);
                    }
                    ze.setCrc(zer.crc);
                    if (zer.size == null) {
                        zer.size = eoo.length();
                    }
                    ze.setSize(zer.size);
                    // STORED entries require a compressed size up front, and here it is the
                    // recorded csize from extraction.
                    if (zer.method == ZipEntry.STORED) {
                        ze.setCompressedSize(zer.csize);
                    }
                }
                Integer flag = zer.flag;
                if (flag != null) {
                    try {
                        ReflectUtil.setFieldValue(ZipEntry.class, ze, FIELD_NAME_FLAG, flag);
                    } catch (Throwable e) {
                        // flag field is not accessible on every runtime; keep the default
                    }
                }
                ByteString extra = zer.extra;
                if (extra != null) {
                    ze.setExtra(extra.toByteArray());
                }
                String comment = zer.comment;
                if (comment != null) {
                    ze.setComment(comment);
                }
                zos.putNextEntry(ze);
                // Directory entries have no file behind them, so only the header is written.
                if (eoo.isFile()) {
                    FileInputStream fis = new FileInputStream(eoo);
                    try {
                        StreamUtil.copyStreamWithoutClosing(fis, zos);
                    } finally {
                        StreamUtil.closeSafely(fis);
                    }
                }
                // Closing and flushing each entry in turn keeps every entry complete before the
                // next putNextEntry.
                zos.closeEntry();
                zos.flush();
            }
        } else {
            zos.setLevel(9);
            File[] listFile = FileUtil.listFiles(input);
            // The trailing separator is part of the prefix stripped below: with input "/d", file
            // "/d/a/b.txt" becomes entry "a/b.txt".
            String absPath = input.getAbsolutePath() + File.separator;
            for (File f : listFile) {
                Log.d(TAG, "PutNextEntry: " + f);
                ZipEntry ze = new ZipEntry(f.getAbsolutePath().replace(absPath, ""));// generate relative path
                ze.setSize(f.length());
                ze.setMethod(ZipEntry.DEFLATED);
                ze.setTime(System.currentTimeMillis());
                zos.putNextEntry(ze);
                FileInputStream fis = new FileInputStream(f);
                try {
                    StreamUtil.copyStreamWithoutClosing(fis, zos);
                } finally {
                    StreamUtil.closeSafely(fis);
                }
                zos.closeEntry();
                zos.flush();
            }
        }
        } finally {
            zos.close();
        }
    }

    @Override
    public boolean isZipFile(File input) {
        // Any exception while opening, including a missing or unreadable file, counts as not a
        // zip.
        boolean zipFlag = true;
        try {
            new ZipFile(input).close();
        } catch (Exception ex) {
            zipFlag = false;
        }
        return zipFlag;
    }

    @Override
    public ZipFileRecord unzip(File input, File outputDir) throws Exception {
        Log.d(TAG, "unzip : " + input + " => " + outputDir);
        // An existing outputDir is deleted first so no file from an earlier extraction remains
        // beside the new entries.
        if (outputDir.exists()) {
            boolean del = FileUtil.deleteFile(outputDir);
            if (!del) {
                throw new IOException("Failed to delete dir: " + outputDir);
            }
        }
        boolean mkdirs = outputDir.mkdirs();
        if (!mkdirs) {
            throw new IOException("Failed to mkdir: " + outputDir);
        }
        return doUnzip(input, outputDir);
    }

    @Override
    public void zip(File input, ZipFileRecord zfr, File outputZip) throws Exception {
        Log.i(TAG, "zip : " + input + " => " + outputZip);
        // An existing output file is removed first; if that fails, an IOException is thrown and no
        // archive is written.
        if (outputZip.exists()) {
            boolean del = FileUtil.deleteSingleFileImmediately(outputZip);
            if (!del) {
                throw new IOException("Failed to delete file: " + outputZip);
            }
        }
        doZip(input, zfr, outputZip);
    }

    public ZipHandler() {
    }

    /**
     * Supplies the detector doUnzip uses to tag entries as SEVEN_Z.
     */
    public ZipHandler(ISevenZHandler sevenZHandler) {
        mSevenZHandler = sevenZHandler;
    }
}
