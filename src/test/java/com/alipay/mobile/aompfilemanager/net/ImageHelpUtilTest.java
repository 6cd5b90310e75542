/*
 * Uploads a 4×3 PNG as base64 through `ImageHelpUtil.uploadBase64Image` after framework setup. It
 * checks the reported size, that the returned path names a file under the app's files dir, and
 * that encoding that file's path to a local id and resolving it gives the path back.
 */
package com.alipay.mobile.aompfilemanager.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Base64;

import com.alipay.mobile.aompfilemanager.AompFileTinyAppUtils;
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;

/** An uploaded base64 image comes back with its size and the stored resource's path, whose local id resolves to it. */
@RunWith(RobolectricTestRunner.class)
public class ImageHelpUtilTest {
    @Test
    public void uploadReportsSizeAndStoredPath() {
        Application app = RuntimeEnvironment.getApplication();
        // `setup` with an empty callback comes before `init`.
        QuinoxlessFramework.setup(app, () -> { });
        QuinoxlessFramework.init();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect; only the 4×3 size matters to the
        // assertions.
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // `NO_WRAP` yields a single line with no line breaks.
        String content = Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);

        ImageHelpUtil.UploadResult result = ImageHelpUtil.uploadBase64Image("scene", "scope", "ref", content);

        assertEquals(4, result.width);
        assertEquals(3, result.height);
        // `result.path` is relative to the app's files dir.
        assertTrue(new File(app.getFilesDir(), result.path).isFile());
        String path = new File(app.getFilesDir(), result.path).getAbsolutePath();
        assertEquals("a local id resolves back to its file", path,
                AompFileTinyAppUtils.resolveFilePath(AompFileTinyAppUtils.encodeToLocalId(path)));
    }
}
