/*
 * Drives a single-page app view end to end under Robolectric. An extension point supplies the app
 * script, and the view loads it into its inner single view. JS API calls then go through the
 * dispatcher, once asynchronously and once synchronously, to plugins on the shared event
 * dispatcher. The engine is an anonymous subclass whose lifecycle methods do nothing and whose app
 * ID is the app's instance ID, the same key the dispatcher calls pass. Work finished off the main
 * thread is waited for by polling with idle().
 */
package com.alipay.mobile.nebulax.engine.cube.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.api.worker.WorkerProxy;
import com.alipay.mobile.nebulax.engine.api.extensions.cube.CubeSPALoadFinishPoint;
import com.alipay.mobile.nebulax.engine.api.extensions.cube.CubeSPALoadResult;
import com.alipay.mobile.nebulax.engine.api.model.CreateParams;
import com.alipay.mobile.nebulax.engine.api.model.EngineInitCallback;
import com.alipay.mobile.nebulax.engine.api.model.EngineSetupCallback;
import com.alipay.mobile.nebulax.engine.api.model.InitParams;
import com.alipay.mobile.nebulax.engine.api.model.LoadParams;
import com.alipay.mobile.nebulax.engine.cube.CubeEngine;
import com.alipay.mobile.nebulax.engine.cube.jsapi.JsApiDispatcher;
import com.alipay.mobile.nebulax.engine.cube.page.CubeAppFactory;
import com.alipay.mobile.nebulax.engine.webview.WebViewEngineProxyTest;
import com.alipay.mobile.nebulax.kernel.extension.ExtensionPoint;
import com.alipay.mobile.nebulax.kernel.node.Node;
import com.antfin.cube.cubecore.api.CKSingleView;
import com.antfin.cube.platform.handler.ICKJsApiHandler;
import com.antfin.cube.platform.handler.ICKJsApiHandler.JsApiResult;
import com.antfin.cube.cubecore.api.CKApp;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NXCubeViewTest {

    /**
     * Gives background threads 20 ms, then runs the tasks queued on the main looper. Callers loop
     * it up to 250 times, about five seconds of sleep at most, until their condition holds.
     */
    static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void spaAppLoadsItsScriptAndAJsApiCallIsAnswered() throws Exception {
        // Returns a script built from the requested ID, so loading app cube1 must yield the script
        // app(cube1); SUCCESS marks it as found.
        ExtensionPoint.register(CubeSPALoadFinishPoint.class, new CubeSPALoadFinishPoint() {
            @Override public CubeSPALoadResult getCubeJs(String cubeId) {
                return new CubeSPALoadResult(CubeSPALoadResult.CubeSPALoadResultType.SUCCESS, "app(" + cubeId + ")");
            }
            @Override public void removeCubeJs(String cubeId) { }
        });
        // The async call below is answered by this echo handler from the web view engine test.
        WebViewEngineProxyTest.registerEcho();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewEngineProxyTest.Page page = new WebViewEngineProxyTest.Page(activity);
        Bundle start = new Bundle();
        start.putString("url", "https://x/#/p");
        // The app and the page share the same start bundle, whose url carries the hash route later
        // read back from page data.
        CKApp app = CubeAppFactory.createApp(page, "cube1", start, new Bundle());
        // Only the view-facing parts matter here: the lifecycle overrides do nothing, and create
        // returns null because the test builds the view itself.
        CubeEngine engine = new CubeEngine(activity, page) {
            @Override public void setup(Bundle s, Bundle e, EngineSetupCallback cb) { }
            @Override public void init(InitParams p, EngineInitCallback cb) { }
            @Override public NXView create(Activity a, Node n, CreateParams c) { return null; }
            // The app ID equals the app's instance ID, the key the dispatcher calls below pass.
            @Override public String getAppId() { return app.getAppInstanceId(); }
            @Override public String getInstanceId() { return null; }
            @Override public Bundle getStartParams() { return start; }
            @Override public WorkerProxy getWorkerProxy() { return null; }
        };
        NXCubeView view = new NXCubeView(engine, activity, page, app, new InitParams(start), 100, 200);
        // Registered before init and load, so the engine knows the view from the start.
        engine.registerView(view);
        view.init();
        view.load(new LoadParams("https://x/#/p"));
        // The inner single view is the first child of the view's root group.
        CKSingleView ck = (CKSingleView) ((android.view.ViewGroup) view.getView()).getChildAt(0);
        // The script loads asynchronously, so this polls until it is set or the 250 tries run out.
        for (int i = 0; i < 250 && ck.getScript() == null; i++) idle();
        assertEquals("app(cube1)", ck.getScript());
        assertEquals("https://x/#/p", page.getPageData().getPageUrl());

        CountDownLatch answered = new CountDownLatch(1);
        AtomicReference<JSONObject> result = new AtomicReference<>();
        JSONObject params = new JSONObject();
        params.put("v", "hi");
        // The call is addressed by instance ID and view ID alone; the callback records the result
        // and releases the latch.
        new JsApiDispatcher().callJsApi(app.getAppInstanceId(), view.getViewId(),
                new ICKJsApiHandler.JsApiContext("echo", params, "cb1", new ICKJsApiHandler.JsApiCallback() {
                    @Override public void handleJsResult(JsApiResult r) {
                        result.set(r.getResult());
                        answered.countDown();
                    }
                    // Keep-alive results are handled like final ones, so either path releases the
                    // latch.
                    @Override public void handleJsResultAlive(JsApiResult r) {
                        handleJsResult(r);
                    }
                }));
        for (int i = 0; i < 250 && answered.getCount() > 0; i++) idle();
        // Waits zero seconds, so the polling above must already have released the latch.
        assertTrue(answered.await(0, TimeUnit.SECONDS));
        assertEquals("hi", result.get().getString("echo"));

        // a sync call whose answer comes while it is sent returns that answer at once, not after the 2 s wait
        com.alipay.mobile.nebulacore.Nebula.getDispatcher().register(new com.alipay.mobile.h5container.api.H5SimplePlugin() {
            @Override public void onPrepare(com.alipay.mobile.h5container.api.H5EventFilter filter) { filter.addAction("getSystemInfo"); }
            @Override public boolean handleEvent(com.alipay.mobile.h5container.api.H5Event event,
                                                 com.alipay.mobile.h5container.api.H5BridgeContext context) {
                JSONObject r = new JSONObject();
                r.put("platform", "Android");
                return context.sendBridgeResult(r);
            }
        });
        long sent = System.currentTimeMillis();
        // No callback is given; the result comes back as the return value.
        JsApiResult sync = new JsApiDispatcher().callJsApiSync(app.getAppInstanceId(), view.getViewId(),
                new ICKJsApiHandler.JsApiContext("getSystemInfo", new JSONObject(), "cb2", null));
        assertEquals("Android", sync.getResult().getString("platform"));
        // 1500 ms sits below the 2 s wait, so a call that waited out its timeout fails here.
        assertTrue(System.currentTimeMillis() - sent < 1500);
    }
}
