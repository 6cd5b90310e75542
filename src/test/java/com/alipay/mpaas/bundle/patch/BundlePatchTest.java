/*
 * Builds an old bundle zip and a diff zip by hand, runs the patcher over them and checks the zip
 * it writes. The diff's record file is encoded here with small protobuf writers rather than
 * generated classes, so its bytes follow the field numbers listed on entry. md5 computes the hash
 * the record demands, and the two tests differ only in whether that hash matches the patched
 * a.txt.
 */
package com.alipay.mpaas.bundle.patch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.bundle.patch.AndroidBSPatch;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.bundle.patch.UC7ZHandler;
import com.alipay.mobile.quinox.security.Md5Verifier;
import com.alipay.mpaas.bundle.zip.ZipHandler;

import io.sigpipe.jbsdiff.Diff;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * A bundle diff (a zip of entry_records.pb plus one bsdiff patch or new file per entry) turns the old bundle zip
 * into the new one, as the dynamic release's ResourceFetcher runs it; a patched entry whose MD5 is not the
 * record's fails the merge and writes no new zip.
 */
@RunWith(RobolectricTestRunner.class)
public class BundlePatchTest {
    /**
     * OLD_A and NEW_A differ in both values and line count, so a.txt needs a real binary diff.
     */
    private static final String OLD_A = "version=1\nname=bundle\nlevel=low\n";
    private static final String NEW_A = "version=2\nname=bundle\nlevel=high\nextra=yes\n";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void patchTurnsTheOldZipIntoTheNewOne() throws Exception {
        File newZip = new File(tmp.newFolder("out"), "new.zip");

        // The record carries the MD5 of NEW_A, which is what applying the diff to OLD_A produces.
        assertTrue(patcher().patch(null, null, oldZip(), newZip, patchZip(md5(NEW_A)), null, null));

        try (ZipFile zip = new ZipFile(newZip)) {
            assertEquals(NEW_A, read(zip, "a.txt"));
            // keep.txt has no payload in the diff zip, so its content comes from the old zip.
            assertEquals("same", read(zip, "keep.txt"));
            assertEquals("added", read(zip, "new.txt"));
            // gone.txt has no record, so it is left out of the new zip.
            assertNull(zip.getEntry("gone.txt"));
        }
    }

    @Test
    public void aPatchedEntryWithTheWrongMd5FailsTheMerge() throws Exception {
        File newZip = new File(tmp.newFolder("out"), "new.zip");

        // The record demands the old content's MD5 but the patch yields NEW_A, so the check fails.
        assertFalse(patcher().patch(null, null, oldZip(), newZip, patchZip(md5(OLD_A)), null, null));
        assertFalse(newZip.exists());
    }

    /**
     * Builds a fresh patcher per call; the extractor gets the Robolectric application as its
     * context.
     */
    private static BundlePatch patcher() {
        return new BundlePatch(new ZipPatch(new ZipHandler(),
                new UC7ZHandler(RuntimeEnvironment.getApplication()), new AndroidBSPatch()));
    }

    private File oldZip() throws Exception {
        File file = new File(tmp.newFolder("old"), "bundle.zip");
        zip(file, "a.txt", OLD_A.getBytes(StandardCharsets.UTF_8), "keep.txt", bytes("same"), "gone.txt", bytes("bye"));
        return file;
    }

    /** Records of the new zip: a.txt changed (bsdiff), keep.txt unchanged, new.txt added; gone.txt left out. */
    private File patchZip(String newAMd5) throws Exception {
        ByteArrayOutputStream diff = new ByteArrayOutputStream();
        // jbsdiff writes the patch from OLD_A to NEW_A into memory; it is stored under a.txt's own
        // name.
        Diff.diff(bytes(OLD_A), bytes(NEW_A), diff);
        ByteArrayOutputStream records = new ByteArrayOutputStream();
        // Each record is an embedded message in repeated field 1 of the records file, written in
        // this order.
        field(records, 1, entry("a.txt", 2, newAMd5));
        field(records, 1, entry("keep.txt", 0, null));
        field(records, 1, entry("new.txt", 1, null));
        File file = new File(tmp.newFolder("diff"), "bundle.diff");
        // Payloads exist only for the changed and added entries; keep.txt has a record and nothing
        // else.
        zip(file, ZipPatch.ENTRY_RECORDS, records.toByteArray(), "a.txt", diff.toByteArray(), "new.txt", bytes("added"));
        return file;
    }

    /** A ZipEntryRecord: 1 name, 2 entryType (FILE), 3 opType, 4 mtime, 12 md5. */
    private static byte[] entry(String name, int opType, String md5) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        field(out, 1, bytes(name));
        // 2 << 3 is key 16, field 2 with wire type 0 (varint); the entryType written is 0.
        varint(out, 2 << 3, 0);
        varint(out, 3 << 3, opType);
        // A fixed mtime whose value plays no part in the assertions.
        varint(out, 4 << 3, 1_600_000_000_000L);
        if (md5 != null) {
            // Length-delimited field 12 has key 12 << 3 | 2 = 98.
            field(out, 12, bytes(md5));
        }
        return out.toByteArray();
    }

    /**
     * Expects a key already shifted with wire type 0, as the callers pass tag << 3.
     */
    private static void varint(ByteArrayOutputStream out, int key, long value) {
        writeVarint(out, key);
        writeVarint(out, value);
    }

    private static void field(ByteArrayOutputStream out, int tag, byte[] value) {
        // Wire type 2 is length-delimited. For tag 1 the key is 1 << 3 | 2 = 10, followed by the
        // length and then the raw bytes.
        writeVarint(out, tag << 3 | 2);
        writeVarint(out, value.length);
        out.write(value, 0, value.length);
    }

    /**
     * Base-128 varint, low 7 bits first, with the top bit set on every byte but the last: 300
     * gives 0xAC then 0x02. The unsigned shift lets a negative value end after ten bytes.
     */
    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    /**
     * Arguments alternate an entry name (String) and its data (byte[]). An odd count throws an
     * out-of-range error, and a wrong type throws ClassCastException.
     */
    private static void zip(File file, Object... namesAndData) throws Exception {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (int i = 0; i < namesAndData.length; i += 2) {
                out.putNextEntry(new ZipEntry((String) namesAndData[i]));
                out.write((byte[]) namesAndData[i + 1]);
                out.closeEntry();
            }
        }
    }

    /**
     * Writes the text to a temp file because the verifier hashes files, so the expected string has
     * that verifier's own format.
     */
    private String md5(String text) throws Exception {
        File file = tmp.newFile();
        Files.write(file.toPath(), bytes(text));
        return Md5Verifier.genFileMd5sum(file);
    }

    private static String read(ZipFile zip, String name) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A missing entry would fail here, which is why the absence of gone.txt is checked with
        // getEntry instead.
        zip.getInputStream(zip.getEntry(name)).transferTo(out);
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
