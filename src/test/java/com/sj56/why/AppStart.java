/*
 * Starts the app's backend server on a port taken from a system property, or any free port, and
 * points the app's API base address at it through another system property. It starts the launcher
 * activity the manifest names and follows up to ten further screens the app starts itself. It
 * stops when a screen starts nothing within three seconds. The screen it reaches is printed with
 * its visible texts and drawn to a PNG file. The server is stopped and the property cleared even
 * if a step fails.
 */
package com.sj56.why;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.sj56.why.data_service.ApiConfig;
import com.sj56.why.server.WhyServer;
import java.time.Duration;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start, in its host: starts the backend stand-in, starts the app from its launcher as Android would
 * (the Application of the manifest, then the launcher activity), follows the screens the app itself starts, and
 * prints the screen it reaches with the texts it shows, saving a PNG of it (app/target/start-screen.png).
 * README: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class AppStart {
    @Test
    public void startsFromTheLauncher() throws Exception {
        // Port 0 lets the server pick any free port. The property must be set before the app
        // starts, so its API configuration sees this server's address.
        WhyServer server = WhyServer.start(Integer.getInteger(WhyServer.PORT_PROPERTY, 0));
        System.setProperty(ApiConfig.PROPERTY, server.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The launch intent is resolved from the manifest, as a launcher would; null means no
            // activity is declared for launching.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertNotNull("the manifest names no launcher activity", intent);
            Activity screen = start(intent);
            for (int hops = 0; hops < 10; hops++) {
                Intent next = settle(screen);
                // A null intent means the screen started nothing within the settle window. An
                // intent without a component, such as one resolved only by action, cannot be built
                // here, so following stops.
                if (next == null || next.getComponent() == null) break;
                screen = start(next);
            }
            report(screen);
        } finally {
            server.stop();
            System.clearProperty(ApiConfig.PROPERTY);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The activity class comes from the intent's explicit component. setup takes it through
        // create, start and resume.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the screen do its work (main looper and network) for a while; the next screen it starts, if any. */
    private static Intent settle(Activity screen) throws InterruptedException {
        // Each pass advances the main looper by 100 ms of its clock, then sleeps 20 ms of real
        // time so network threads can answer. The whole wait is capped at three seconds of real
        // time.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Some screens start activities through the application context rather than the
            // activity, so both shadows are checked.
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    private static void report(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : texts) System.out.println("  " + text);
        // An unmeasured decor view reports zero size. The bitmap then falls back to 1080 by 1920,
        // so createBitmap never gets a zero dimension.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which under Maven is the module
        // directory, giving target/start-screen.png.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> out) {
        // A view that is not VISIBLE is skipped along with all its children. Whitespace-only texts
        // are dropped, and the others are kept trimmed, in tree order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }
}
