/*
 * Makes two commits to a `VsStorageImpl` repository: first a file plus preferences p={a:b}, then
 * only p={a:c}. It expects `queryLast` to return the second commit's message and the updated
 * preference value.
 */
package com.alipay.android.phone.mobilesdk.storage.vcs;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

/** A committed snapshot is the one queryLast returns, with its message, files and preferences. */
@RunWith(RobolectricTestRunner.class)
public class VsStorageImplTest {
    @Test
    public void lastCommitIsQueriedBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VsStorageImpl storage = new VsStorageImpl(new File(app.getFilesDir(), "repo"));
        File data = new File(app.getFilesDir(), "data.txt");
        Files.write(data.toPath(), "abc".getBytes(StandardCharsets.UTF_8));

        storage.editor().putFile(data).putPreferences("p", Collections.singletonMap("a", "b")).commit("first");
        // This commit changes only the preferences, so "c" in the last snapshot shows that the
        // newer value replaced "b".
        storage.editor().putPreferences("p", Collections.singletonMap("a", "c")).commit("second");

        VsStorage.Snapshot last = storage.queryLast();
        assertEquals("second", last.getReceipt().msg());
        // `preferences()` maps a preference name ("p") to its key-value map.
        assertEquals("c", last.preferences().get("p").get("a"));
    }
}
