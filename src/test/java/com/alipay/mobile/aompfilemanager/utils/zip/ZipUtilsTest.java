/*
 * Builds a zip in a temporary folder and unzips it into a "dest" subfolder. Normal entries must
 * land inside dest, entries whose names climb out of it must not appear in the folder above, and a
 * missing zip must make `unzipFile` return false.
 */
package com.alipay.mobile.aompfilemanager.utils.zip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZipUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Arguments alternate entry name and text, so an odd count throws on `namesAndTexts[i + 1]`;
     * the file name is fixed, so the helper can run only once per test.
     */
    private File zip(String... namesAndTexts) throws Exception {
        File zip = tmp.newFile("app.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndTexts[i]));
                out.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return zip;
    }

    @Test
    public void unzipsEntriesIntoTheTargetAndSkipsThoseOutsideIt() throws Exception {
        File dest = tmp.newFolder("dest");
        // Relative to dest, "../evil.txt" and "a/../../evil2.txt" both resolve to the temporary
        // folder's root.
        File zip = zip("index.html", "<p>hi</p>", "js/app.js", "run()", "../evil.txt", "x", "a/../../evil2.txt", "y");

        // The target path is passed with a trailing slash.
        assertTrue(ZipUtils.unzipFile(zip.getPath(), dest.getPath() + "/"));

        assertEquals("<p>hi</p>", Files.readString(new File(dest, "index.html").toPath()));
        assertEquals("run()", Files.readString(new File(dest, "js/app.js").toPath()));
        // The root is dest's parent, exactly where the two escaping entries would have been
        // written.
        assertFalse(new File(tmp.getRoot(), "evil.txt").exists());
        assertFalse(new File(tmp.getRoot(), "evil2.txt").exists());
    }

    @Test
    public void missingZipFails() {
        // A zip that does not exist gives false rather than an exception.
        assertFalse(ZipUtils.unzipFile(new File(tmp.getRoot(), "none.zip").getPath(), tmp.getRoot().getPath() + "/"));
    }
}
