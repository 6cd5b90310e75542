/*
 * Stand-in for the mobile platform framework's start-up entry (not served by any registry). setup binds the host
 * Application (call it from attachBaseContext) and keeps the init callback; init starts the framework context with
 * its services and then tells the callback. init before setup, or a second init for the same Application, does
 * nothing.
 */
package com.alipay.mobile.framework.quinoxless;

import android.app.Application;

import com.alipay.mobile.framework.LauncherApplicationAgent;

public final class QuinoxlessFramework {
    private static IInitCallback initCallback;
    private static boolean initialized;

    private QuinoxlessFramework() {
    }

    public static void setup(Application application, IInitCallback callback) {
        setup(application, callback, null);
    }

    /** param is the host's init parameter object; this framework takes no options from it. */
    public static synchronized void setup(Application application, IInitCallback callback, Object param) {
        if (LauncherApplicationAgent.getInstance().getApplicationContext() != application) {
            // a new host Application (each Robolectric test has its own): the framework starts afresh for it
            initialized = false;
        }
        LauncherApplicationAgent.getInstance().attach(application);
        initCallback = callback;
    }

    /** This framework runs without bundles: always the quinoxless mode. */
    public static boolean isQuinoxlessMode() {
        return true;
    }

    public static void init() {
        IInitCallback callback;
        synchronized (QuinoxlessFramework.class) {
            if (initialized || LauncherApplicationAgent.getInstance().getApplicationContext() == null) {
                return;
            }
            LauncherApplicationAgent.getInstance().startMicroApplicationContext();
            initialized = true;
            callback = initCallback;
        }
        if (callback != null) {
            callback.onPostInit();
        }
    }
}
