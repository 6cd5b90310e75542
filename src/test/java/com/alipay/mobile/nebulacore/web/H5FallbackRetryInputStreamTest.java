/*
 * Checks the fallback stream: when the first fetch of a URL fails, it fetches the same path under
 * the app's retry host and serves those bytes. Fake providers in the static H5Utils registry stand
 * in for the app lookup and the raw fetch. The stream asks the fetch provider once per attempt,
 * and its listener is told which stream opened.
 */
package com.alipay.mobile.nebulacore.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.alipay.mobile.nebula.appcenter.model.AppInfo;
import com.alipay.mobile.nebula.provider.H5AppProvider;
import com.alipay.mobile.nebula.provider.H5FallbackStreamProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class H5FallbackRetryInputStreamTest {
    @After
    public void tearDown() {
        // Providers live in a static registry, so each is reset to null after the test to keep
        // these fakes out of later tests.
        H5Utils.setProvider(H5AppProvider.class.getName(), null);
        H5Utils.setProvider(H5FallbackStreamProvider.class.getName(), null);
    }

    @Test
    public void afterAFailureTheStreamReadsThePathFromTheRetryHost() throws IOException {
        AppInfo info = new AppInfo();
        info.downloadRetryUrl = "[\"https://retry.host/\"]";
        // Only the app ID passed to the stream gets this info; any other lookup sees null.
        H5Utils.setProvider(H5AppProvider.class.getName(), (H5AppProvider) appId -> "2021".equals(appId) ? info : null);
        List<String> asked = new ArrayList<>();
        H5Utils.setProvider(H5FallbackStreamProvider.class.getName(), (H5FallbackStreamProvider) url -> {
            asked.add(url);
            // Every URL not on the retry host fails, so the first attempt at the CDN URL always
            // throws.
            if (!url.startsWith("https://retry.host/")) throw new IOException("offline");
            return new ByteArrayInputStream(("page at " + url).getBytes(StandardCharsets.UTF_8));
        });
        H5InputStream[] opened = new H5InputStream[1];

        H5FallbackRetryInputStream stream = new H5FallbackRetryInputStream("https://cdn.host/app/index.html", "2021",
                new H5InputListener() {
                    @Override public void onInputOpen(H5InputStream s) { opened[0] = s; }
                    @Override public void onInputException() { }
                });

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[64];
        // Copies chunks of up to 64 bytes until read returns 0 or -1.
        for (int n; (n = stream.read(buf, 0, buf.length)) > 0; ) out.write(buf, 0, n);
        assertEquals("page at https://retry.host/app/index.html", out.toString("UTF-8"));
        // One failed CDN attempt plus one retry makes two fetches in all.
        assertEquals(2, asked.size());
        // The listener is handed the wrapping stream itself, not the inner stream the provider
        // returned.
        assertSame(stream, opened[0]);
    }
}
