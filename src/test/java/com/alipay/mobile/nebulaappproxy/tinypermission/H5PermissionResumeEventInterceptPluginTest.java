/*
 * Checks that tasks queued on the permission resume plugin for an app run once, in order, on the
 * first page-resume event after they are queued, and that a page-closed event drops tasks still
 * waiting. The plugin is registered on the process-wide dispatcher, and events go through that
 * same dispatcher with the stub page from the web view engine test; the app ID that keys the queue
 * comes from that page's data.
 */
package com.alipay.mobile.nebulaappproxy.tinypermission;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulax.engine.webview.WebViewEngineProxyTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class H5PermissionResumeEventInterceptPluginTest {
    @Test
    public void pendingTasksRunOnceWhenThePageResumesAndAreDroppedWhenItCloses() {
        H5PermissionResumeEventInterceptPlugin plugin = new H5PermissionResumeEventInterceptPlugin();
        // The dispatcher is reached statically and outlives the test, so the finally block
        // unregisters the plugin even when an assertion fails.
        Nebula.getDispatcher().register(plugin);
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            WebViewEngineProxyTest.Page page = new WebViewEngineProxyTest.Page(activity);
            String appId = page.getPageData().getAppId();
            List<String> ran = new ArrayList<>();

            plugin.addPendingTask(appId, () -> ran.add("a"));
            plugin.addPendingTask(appId, () -> ran.add("b"));
            Nebula.getDispatcher().sendEvent("h5PageResume", null, page);
            // A second resume with nothing new queued must add nothing, so the list reads a, b
            // only if the first resume emptied the queue.
            Nebula.getDispatcher().sendEvent("h5PageResume", null, page);
            assertEquals(List.of("a", "b"), ran);

            plugin.addPendingTask(appId, () -> ran.add("c"));
            Nebula.getDispatcher().sendEvent("h5PageClosed", null, page);
            // c was queued before the close, so its absence shows the close dropped it rather than
            // leaving it for this resume.
            Nebula.getDispatcher().sendEvent("h5PageResume", null, page);
            assertEquals(List.of("a", "b"), ran);
        } finally {
            Nebula.getDispatcher().unregister(plugin);
        }
    }
}
