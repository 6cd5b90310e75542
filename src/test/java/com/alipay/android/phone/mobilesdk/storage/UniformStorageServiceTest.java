/*
 * Exercises `UniformStorageService` after the user is marked as agreed and `QuinoxlessFramework`
 * is initialized. One test writes through the security output stream and checks that the file
 * hides the text but reads back through the matching input stream with the same file and "biz"
 * tag. The other stores preferences and finds them again through a second lookup by the same name
 * and tag.
 */
package com.alipay.android.phone.mobilesdk.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import com.alipay.android.phone.mobilesdk.storage.file.UniformSecurityFileInputStream;
import com.alipay.android.phone.mobilesdk.storage.file.UniformSecurityFileOutputStream;

import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.alipay.mobile.framework.quinoxless.QuinoxlessPrivacyUtil;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The storage service's security streams and counted SharedPreferences. */
@RunWith(RobolectricTestRunner.class)
public class UniformStorageServiceTest {
    /**
     * Runs before each test; consent is set before `init` so that initialization sees it.
     */
    @Before
    public void agreeToPrivacy() {
        // as the app's consent screen does: the platform framework starts only once the user has agreed
        QuinoxlessPrivacyUtil.setUserAgreed(RuntimeEnvironment.getApplication(), true);
        QuinoxlessFramework.init();
    }

    @Test
    public void securityStreamWritesCiphertextAndReadsBackPlainText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "secret.bin");
        UniformSecurityFileOutputStream out =
                UniformStorageService.getSecurityFileOutputStream(new ContextWrapper(app), file, "biz");
        out.write("hello secret world".getBytes(StandardCharsets.UTF_8));
        // Closing first ensures the stream's data is on disk before the file is read raw.
        out.close();

        // ISO-8859-1 maps each byte to exactly one char, so any bytes decode without loss and
        // `contains` tests the raw file content.
        String onDisk = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        assertFalse(onDisk.contains("hello"));

        UniformSecurityFileInputStream in =
                UniformStorageService.getSecurityFileInputStream(new ContextWrapper(app), file, "biz");
        byte[] buf = new byte[100];
        // A single read is expected to return the whole 18-byte text into the 100-byte buffer; `n`
        // bounds the decoded string.
        int n = in.read(buf);
        in.close();
        assertEquals("hello secret world", new String(buf, 0, n, StandardCharsets.UTF_8));
    }

    @Test
    public void sharedPreferencesKeepValuesForTheSameName() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = UniformStorageService.getSharedPreferences(app, "uniform", "biz");
        // `commit` writes synchronously, so the values are stored before the second lookup.
        prefs.edit().putString("k", "v").putInt("n", 3).commit();

        // Same name "uniform" and tag "biz" as above; the values must be visible through this
        // second lookup.
        SharedPreferences again = UniformStorageService.getSharedPreferences(app, "uniform", "biz");
        assertEquals("v", again.getString("k", null));
        assertEquals(3, again.getInt("n", 0));
    }
}
