/*
 * Checks a web worker wired to the engine: it becomes bridge-ready on the ready message and
 * answers a JS API call with a reply matched by its callback ID. The engine is brought up through
 * the shared webView helper first and reaches the echo handler through the shared dispatcher. The
 * controller links the worker to a listener over that engine.
 */
package com.alipay.mobile.nebulax.engine.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulax.engine.webview.WebViewEngineProxy;
import com.alipay.mobile.nebulax.engine.webview.WebViewEngineProxyTest;
import com.alipay.mobile.nebulax.engine.worker.processor.WorkerProxyListener;
import com.alipay.mobile.worker.WebWorker;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebWorkerControllerTest {
    @Test
    public void aWorkerBecomesReadyAndItsJsApiCallIsAnswered() {
        WebViewEngineProxyTest.registerEcho();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewEngineProxyTest.Page page = new WebViewEngineProxyTest.Page(activity);
        WebViewEngineProxy engine = new WebViewEngineProxy(activity, page, "20000001");
        // The returned view is not used afterward; the call takes the engine through setup, init,
        // create and load.
        WebViewEngineProxyTest.webView(engine, activity, page);

        WebWorker worker = new WebWorker("wtok");
        WebWorkerController controller = new WebWorkerController(worker);
        controller.setWorkerProcessor(new WorkerProxyListener(engine));
        assertFalse(worker.isBridgeReady());
        // The ready signal carries no token prefix, and the flag is already set when the next line
        // checks it.
        worker.postFromWorker("AlipayJSBridgeReady");
        assertTrue(worker.isBridgeReady());

        // Worker calls use the token wtok and the fields handlerName, callbackId and data, unlike
        // the page's func, clientId and param.
        worker.postFromWorker("wtokh5container.message: {\"handlerName\":\"echo\",\"callbackId\":\"w1\",\"data\":{\"v\":\"hi\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        List<String> sent = worker.getMessagesToWorker();
        // The reply is the last message sent to the worker, and its responseId echoes the callback
        // ID w1.
        JSONObject reply = JSON.parseObject(sent.get(sent.size() - 1));
        assertEquals("w1", reply.getString("responseId"));
        assertEquals("hi", reply.getJSONObject("responseData").getString("echo"));
    }
}
