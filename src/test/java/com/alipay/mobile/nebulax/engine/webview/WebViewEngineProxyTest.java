/*
 * Provides a stub page and helpers shared with the other engine tests, and checks the web view
 * engine with them. The tests confirm that the created view takes its ID from the page, and that
 * its chrome client turns JS alert, confirm and prompt into dialogs whose buttons answer the page.
 * They also confirm that back and exit report false, and that a bridge call written to the console
 * reaches a dispatcher plugin whose answer is evaluated back in the web view. webView takes an
 * engine from setup to a loaded view, and registerEcho installs the handler the bridge tests call.
 */
package com.alipay.mobile.nebulax.engine.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Bridge;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.h5container.api.H5Context;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5Session;
import com.alipay.mobile.nebula.webview.APJsPromptResult;
import com.alipay.mobile.nebula.webview.APJsResult;
import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebulax.engine.api.model.CreateParams;
import com.alipay.mobile.nebulax.engine.api.model.InitParams;
import com.alipay.mobile.nebulax.engine.api.model.LoadParams;
import com.alipay.mobile.nebulax.engine.webview2.NXWebView;
import com.alipay.mobile.nebulax.engine.webview2.NebulaXWebChromeClient;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebViewEngineProxyTest {

    /**
     * Fixed page stub with app ID 20000001, bridge token tok, page ID 1 and web view ID 3. The
     * context, page data and session are created once and the same objects are returned on every
     * call, while getParams gives a fresh empty bundle each time.
     */
    public static class Page implements H5Page {
        final H5Context context;
        final H5PageData data = new H5PageData();
        final H5Session session = new H5Session();
        /**
         * Public and unset by default; a test that needs a bridge assigns it.
         */
        public H5Bridge bridge;
        public Page(Activity activity) {
            context = new H5Context(activity);
            data.setAppId("20000001");
        }
        @Override public void sendEvent(String action, JSONObject param) { }
        @Override public H5Bridge getBridge() { return bridge; }
        @Override public String getBridgeToken() { return "tok"; }
        @Override public APWebView getContentView() { return null; }
        @Override public H5Context getContext() { return context; }
        @Override public H5PageData getPageData() { return data; }
        @Override public int getPageId() { return 1; }
        @Override public Bundle getParams() { return new Bundle(); }
        @Override public H5Session getSession() { return session; }
        @Override public String getUrl() { return "https://x/index.html"; }
        @Override public int getWebViewId() { return 3; }
    }

    /**
     * Runs the engine's calls in the order a host makes them: setup, init, create, then the view's
     * own init and load.
     */
    public static NXWebView webView(WebViewEngineProxy engine, Activity activity, Page page) {
        engine.setup(new Bundle(), null, null);
        boolean[] inited = new boolean[1];
        // The callback only sets a flag, so asserting right after requires init to report success
        // before it returns.
        engine.init(new InitParams(new Bundle()), ok -> inited[0] = ok);
        assertTrue(inited[0]);
        NXWebView view = (NXWebView) engine.create(activity, page, new CreateParams());
        view.init();
        view.load(new LoadParams("https://x/index.html"));
        return view;
    }

    /**
     * Clicks the button at the given position in depth-first order over the dialog's decor view;
     * which button that is depends on the dialog's layout.
     */
    static void click(Dialog dialog, int index) {
        List<Button> buttons = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), buttons);
        buttons.get(index).performClick();
    }

    /**
     * Pre-order walk: a Button is added before its children, and children are visited in index
     * order.
     */
    static void collect(View v, List<Button> out) {
        if (v instanceof Button) out.add((Button) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void createsAWebViewWhoseChromeClientAnswersDialogsAndWhoseBackAndExitPerform() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Page page = new Page(activity);
        NXWebView view = webView(new WebViewEngineProxy(activity, page, "20000001"), activity, page);
        // The view ID is the page's web view ID 3, as a string.
        assertEquals("3", view.getViewId());

        NebulaXWebChromeClient chrome = view.getChromeClient();
        Object[] answer = new Object[2];
        // onJsAlert returns true to claim the dialog, and the result's lambda records whether the
        // dialog confirmed.
        assertTrue(chrome.onJsAlert(null, "https://x", "hi", new APJsResult((ok, v) -> answer[0] = ok)));
        click(ShadowDialog.getLatestDialog(), 0);
        assertEquals(true, answer[0]);

        // Cleared so the confirm check cannot pass on the alert's leftover true.
        answer[0] = null;
        assertTrue(chrome.onJsConfirm(null, "https://x", "sure?", new APJsResult((ok, v) -> answer[0] = ok)));
        click(ShadowDialog.getLatestDialog(), 0);
        assertEquals(true, answer[0]);

        assertTrue(chrome.onJsPrompt(null, "https://x", "name?", "", new APJsPromptResult((ok, v) -> {
            answer[0] = ok;
            answer[1] = v;
        })));
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((com.alipay.mobile.nebulacore.ui.H5PromptDialog) prompt).getInputContent().setText("Ann");
        // In the prompt dialog the confirming button is the second one found, and it hands back
        // both the flag and the typed text.
        click(prompt, 1);
        assertEquals(true, answer[0]);
        assertEquals("Ann", answer[1]);

        // Both flags start true, so the asserts show each callback ran with false: back not
        // handled, exit not intercepted.
        boolean[] back = {true};
        view.goBack(handled -> back[0] = handled);
        assertFalse(back[0]);
        boolean[] exit = {true};
        view.runExit(intercepted -> exit[0] = intercepted);
        assertFalse(exit[0]);
    }

    /** Answers "echo" with the "v" it was given. */
    public static void registerEcho() {
        // Registers on the process-wide dispatcher; the plugin claims the echo action and answers
        // through the bridge context.
        Nebula.getDispatcher().register(new H5SimplePlugin() {
            @Override public void onPrepare(H5EventFilter filter) { filter.addAction("echo"); }
            @Override public boolean handleEvent(H5Event event, H5BridgeContext context) {
                JSONObject r = new JSONObject();
                r.put("echo", event.getParam().getString("v"));
                return context.sendBridgeResult(r);
            }
        });
    }

    @Test
    public void aJsApiCallFromThePageReachesItsHandlerAndItsAnswerGoesBackToThePage() {
        registerEcho();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Page page = new Page(activity);
        NXWebView view = webView(new WebViewEngineProxy(activity, page, "20000001"), activity, page);

        // A bridge call in the form fed to the chrome client: the page's token tok, the
        // h5container.message: marker, then JSON naming the function, the client ID the answer
        // must carry, and the params.
        String call = "tokh5container.message: {\"func\":\"echo\",\"clientId\":\"c9\",\"param\":{\"v\":\"hi\"}}";
        view.getChromeClient().onConsoleMessage(new ConsoleMessage(call, "https://x", 1, ConsoleMessage.MessageLevel.LOG));
        // Runs queued main-thread work so a reply posted there is evaluated before the check.
        shadowOf(Looper.getMainLooper()).idle();

        // The last script evaluated on the underlying Android web view must carry both the client
        // ID and the echoed value.
        String js = shadowOf((WebView) view.getWebView().getView()).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("\"clientId\":\"c9\"") && js.contains("\"echo\":\"hi\""));
    }
}
