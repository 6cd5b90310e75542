/*
 * Attaches an `MPBaseEmbedView` to a page whose bridge records `sendToWeb` calls. Sending before
 * any element id is set must fail and send nothing; after ids are set, one event must reach the
 * page under a fixed action, wrapping the element id, event name and original data.
 */
package com.alipay.mobile.nebula.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Bridge;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5CallBack;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.nebulax.engine.webview.WebViewEngineProxyTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MPBaseEmbedViewTest {
    @Test
    public void anEmbedViewSendsItsEventToThePageAsItsElement() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewEngineProxyTest.Page page = new WebViewEngineProxyTest.Page(activity);
        List<Object[]> toWeb = new ArrayList<>();
        // Only the `sendToWeb` overload that takes an action, parameters and a callback is
        // recorded; every other bridge method does nothing.
        page.bridge = new H5Bridge() {
            @Override public void sendToNative(H5Event event) { }
            @Override public void sendToNative(H5Event event, H5BridgeContext context) { }
            @Override public void sendToWeb(H5Event event) { }
            @Override public void sendToWeb(String action, JSONObject param, H5CallBack callBack) {
                toWeb.add(new Object[] {action, param});
            }
            @Override public void sendDataWarpToWeb(String action, JSONObject param, H5CallBack callBack) { }
            @Override public void monitorBridgeLog(String proxyClass, JSONObject param, String extra) { }
            @Override public void onRelease() { }
        };
        MPBaseEmbedView view = new MPBaseEmbedView() { };
        view.onCreate(activity, page);
        JSONObject data = new JSONObject();
        data.put("x", 1);
        // With no element id yet, this returns false; the later size check of 1 also shows nothing
        // was sent here.
        assertFalse(view.sendEventToTiny("tap", data));

        view.initElementId("e1");
        // The second id does not replace the first: the event below is expected to carry "e1".
        view.initElementId("e2");
        assertTrue(view.sendEventToTiny("tap", data));
        assertEquals(1, toWeb.size());
        assertEquals("nbcomponent.mpaasComponent.customEvent", toWeb.get(0)[0]);
        // The recorded parameters hold a "data" object, which has "element", "eventName" and the
        // caller's own data nested again under "data".
        JSONObject sent = ((JSONObject) toWeb.get(0)[1]).getJSONObject("data");
        assertEquals("e1", sent.getString("element"));
        assertEquals("tap", sent.getString("eventName"));
        assertEquals(1, sent.getJSONObject("data").getIntValue("x"));
    }
}
