package com.sj56.why;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.utils.HSharedPreferences;
import com.sj56.why.data_service.ServerRule;
import com.sj56.why.flutt.MyFlutterActivity;
import com.sj56.why.presentation.init.GuideActivity;
import com.sj56.why.presentation.init.ReadPermissionActivity;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import io.flutter.plugin.common.MethodChannel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the app as a user would, from its start in Robolectric against the backend stand-in: the launcher, then
 * every screen the app itself starts (Robolectric starts none on its own, so each started intent is built and shown
 * here), clicks and texts on the screen in front.
 */
public class Journey extends ServerRule {
    public Activity screen;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Override
    protected void after() {
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that finished itself may already be gone
            }
        }
        System.clearProperty(OssInstance.KEY_PROPERTY);
        System.clearProperty(OssInstance.SECRET_PROPERTY);
        super.after();
    }

    /** Pulls a list at its top down past the refresh threshold and lets go, with the network gone meanwhile. */
    public void pullDownOffline(View list) {
        System.setProperty(com.sj56.why.data_service.ApiConfig.PROPERTY, "http://127.0.0.1:1"); // nothing listens there
        long t = android.os.SystemClock.uptimeMillis();
        for (int[] e : new int[][] {{android.view.MotionEvent.ACTION_DOWN, 10}, {android.view.MotionEvent.ACTION_MOVE, 600},
                {android.view.MotionEvent.ACTION_UP, 600}}) {
            android.view.MotionEvent m = android.view.MotionEvent.obtain(t, t, e[0], 10, e[1], 0);
            list.onTouchEvent(m);
            m.recycle();
        }
        settle(1500);
        System.setProperty(com.sj56.why.data_service.ApiConfig.PROPERTY, server.baseUrl());
    }

    /**
     * Gives the app the release configuration's OSS key pair for this test (the SDK signs each upload and can't sign
     * with an empty key; the object store is the backend stand-in, which takes any pair).
     */
    public Journey withObjectStorageKeys() {
        System.setProperty(OssInstance.KEY_PROPERTY, "test-key");
        System.setProperty(OssInstance.SECRET_PROPERTY, "test-secret");
        return this;
    }

    /**
     * Keeps the device at a position fix, as the locator stores it (a device's GPS is not rebuilt), for ms of the
     * app's time: the app locates for a while and the location SDK's own answer could overwrite a fix set once.
     */
    public void holdFix(String latitude, String longitude, long ms) {
        for (long t = 0; ; t += 100) {
            HSharedPreferences.put(RuntimeEnvironment.getApplication(), "Latitude", latitude);
            HSharedPreferences.put(RuntimeEnvironment.getApplication(), "Longitude", longitude);
            if (t >= ms) return;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Starts the app from the manifest's launcher and follows the screens it opens. */
    public Activity start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no launcher activity", intent);
        show(intent);
        return follow();
    }

    /** Shows the screen an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public Activity show(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
            started.add(c);
            screen = c.get();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the app work (main looper and network) until it opens no further screen for a while; the screen in front. */
    public Activity follow() {
        for (int hops = 0; hops < 12; hops++) {
            Intent next = settle(1500);
            if (next == null) break;
            if (next.getComponent() == null) continue;
            show(next);
        }
        return screen;
    }

    /** Runs the main looper for up to ms milliseconds, of the clock and of the app's time; the next screen started meanwhile, or null. */
    public Intent settle(long ms) {
        long end = System.currentTimeMillis() + ms, appEnd = android.os.SystemClock.uptimeMillis() + ms;
        while (System.currentTimeMillis() < end || android.os.SystemClock.uptimeMillis() < appEnd) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            pause(20);
        }
        return null;
    }

    /** The next screen the app starts within ms milliseconds (not shown yet). */
    public Intent nextScreen(long ms) {
        Intent next = settle(ms);
        assertNotNull("no screen was started by " + screen.getClass().getSimpleName(), next);
        return next;
    }

    public <T extends Activity> T expect(Class<T> type) {
        assertEquals(type, screen.getClass());
        return type.cast(screen);
    }

    public void click(int id) {
        View view = screen.findViewById(id);
        assertNotNull("no view " + RuntimeEnvironment.getApplication().getResources().getResourceName(id), view);
        assertTrue(view.performClick());
    }

    /** Every visible text of the screen in front, joined by new lines. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        collect(screen.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A fresh install's way in: launcher, privacy consent, guide, the login page. */
    public MyFlutterActivity toLoginPage() {
        start();
        expect(ReadPermissionActivity.class);
        click(R.id.btn_agree);
        follow();
        expect(GuideActivity.class);
        click(R.id.btn_guide_enter);
        follow();
        return expect(MyFlutterActivity.class);
    }

    /**
     * Signs in on the login page as its Flutter side does: the password encrypted through the pwdEncrypt channel call,
     * the login request sent to the server, its answer handed to native code by loginMethod; then follows the app's
     * routing.
     */
    public Activity signIn(String phone, String password) {
        return signIn(toLoginPage(), phone, password);
    }

    /** Signs in on a login page already open, as signIn(phone, password) does after reaching it. */
    public Activity signIn(MyFlutterActivity page, String phone, String password) {
        String encrypted = (String) flutter(page, "pwdEncrypt", map("pwd", password));
        String answer = post("/ricciardo/app/v1/login",
                "{\"loginType\":2,\"phone\":\"" + phone + "\",\"password\":\"" + encrypted + "\"}");
        flutter(page, "loginMethod", map("loginData", answer));
        return follow();
    }

    /** Sends a channel call from the Flutter side of the login page; what native code answered, if anything. */
    public Object flutter(MyFlutterActivity page, String method, Map<String, Object> args) {
        AtomicReference<Object> answer = new AtomicReference<>();
        new MethodChannel(page.getFlutterEngine().getDartExecutor(), "why.login.flutterToNative")
                .invokeMethod(method, args, new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        answer.set(result);
                    }

                    @Override
                    public void error(String code, String message, Object details) {
                        answer.set(new AssertionError(code + " " + message));
                    }

                    @Override
                    public void notImplemented() {
                        answer.set(new AssertionError("not implemented: " + method));
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        return answer.get();
    }

    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /** A JSON POST to the server, as a client outside the app's own network code sends it; the answer's body. */
    public String post(String path, String json) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path.substring(1)).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = http.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                return body.toString(StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
