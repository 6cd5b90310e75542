/*
 * Checks the bundle zip handler. Extracting a zip yields a record that, passed back to zip,
 * rebuilds an archive with the same entry path and bytes. Record bytes written by hand decode into
 * the record's fields through Wire.
 */
package com.alipay.mpaas.bundle.zip;

import static org.junit.Assert.assertEquals;

import com.alipay.mpaas.bundle.record.ZipFileRecord;
import com.squareup.wire.Wire;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/** Bundle zips: unzip then zip again with the record keeps the entries; a record file decodes with Wire. */
@RunWith(RobolectricTestRunner.class)
public class ZipHandlerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void unzipThenZipWithItsRecordKeepsTheEntries() throws Exception {
        // One entry under a subdirectory, so extraction must create a/ and rezipping must restore
        // the nested path.
        File zip = tmp.newFile("in.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("a/b.txt"));
            out.write("bee".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        ZipHandler handler = new ZipHandler(null);
        File dir = new File(tmp.getRoot(), "unzipped");
        // The record returned by unzip is what zip uses below to rebuild the archive.
        ZipFileRecord record = handler.unzip(zip, dir);
        assertEquals("bee", new String(Files.readAllBytes(new File(dir, "a/b.txt").toPath()), StandardCharsets.UTF_8));

        File rezipped = new File(tmp.getRoot(), "out.zip");
        handler.zip(dir, record, rezipped);
        try (ZipFile zf = new ZipFile(rezipped)) {
            ZipEntry entry = zf.getEntry("a/b.txt");
            // Three bytes, the length of bee.
            byte[] data = new byte[3];
            zf.getInputStream(entry).read(data);
            assertEquals("bee", new String(data, StandardCharsets.UTF_8));
        }
    }

    @Test
    public void recordBytesDecodeIntoAZipFileRecord() throws Exception {
        // tag 2 (comment, length-delimited) "hi", tag 3 (level, varint) 9, tag 4 (md5) "ab"
        byte[] bytes = {0x12, 2, 'h', 'i', 0x18, 9, 0x22, 2, 'a', 'b'};
        ZipFileRecord record = new Wire().parseFrom(bytes, ZipFileRecord.class);
        assertEquals("hi", record.comment);
        // level is a boxed Integer, so the expected value is boxed too and compared as an object.
        assertEquals(Integer.valueOf(9), record.level);
        assertEquals("ab", record.md5);
    }
}
