/*
 * Stand-in for the mobile platform framework's start-up entry (not served by any registry). setup binds the host
 * Application (call it from attachBaseContext) and keeps the init callback; setup with the SDK's init parameter
 * (MPInitParam, from MP.init) hands it to the SDK's MPInfo (initParams, then initSpi). init starts the framework
 * context with its services and then tells the callback, and after it the init parameter's callback. init before
 * setup, or a second init for the same Application, does nothing.
 */
package com.alipay.mobile.framework.quinoxless;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alipay.mobile.framework.LauncherApplicationAgent;

public final class QuinoxlessFramework {
    private static final String TAG = "QuinoxlessFramework";
    private static final String MP_INFO = "com.mpaas.core.impl.MPInfo";
    private static final String MP_INIT_PARAM = "com.mpaas.core.MPInitParam";
    private static IInitCallback initCallback;
    private static boolean initialized;
    /** setup handed an init parameter to MPInfo: init tells its callback. */
    private static boolean paramHandedOn;

    private QuinoxlessFramework() {
    }

    public static synchronized void setup(Application application, IInitCallback callback) {
        if (LauncherApplicationAgent.getInstance().getApplicationContext() != application) {
            // a new host Application (each Robolectric test has its own): the framework starts afresh for it
            initialized = false;
        }
        LauncherApplicationAgent.getInstance().attach(application);
        initCallback = callback;
        paramHandedOn = false;
    }

    /** param is the SDK's MPInitParam; MPInfo keeps it (MPInit.getMPInitParam) and reads the component list. */
    public static synchronized void setup(Application application, IInitCallback callback, Object param) {
        setup(application, callback);
        try {
            Class<?> info = Class.forName(MP_INFO, true, application.getClassLoader());
            Class<?> paramClass = Class.forName(MP_INIT_PARAM, true, application.getClassLoader());
            info.getMethod("initParams", paramClass, Context.class).invoke(null, param, application);
            info.getMethod("initSpi", Context.class).invoke(null, application);
            paramHandedOn = true;
        } catch (ReflectiveOperationException | LinkageError e) {
            Log.e(TAG, "cannot hand the init param to " + MP_INFO, e);
        }
    }

    /** This framework runs without bundles: always the quinoxless mode. */
    public static boolean isQuinoxlessMode() {
        return true;
    }

    public static void init() {
        IInitCallback callback;
        boolean withParam;
        synchronized (QuinoxlessFramework.class) {
            if (initialized || LauncherApplicationAgent.getInstance().getApplicationContext() == null) {
                return;
            }
            LauncherApplicationAgent.getInstance().startMicroApplicationContext();
            initialized = true;
            callback = initCallback;
            withParam = paramHandedOn;
        }
        if (callback != null) {
            callback.onPostInit();
        }
        if (withParam) {
            tellInitParamCallback();
        }
    }

    /** Calls onInit of the callback of the init parameter MPInfo kept, if it has one. */
    private static void tellInitParamCallback() {
        ClassLoader loader = LauncherApplicationAgent.getInstance().getApplicationContext().getClassLoader();
        try {
            Object param = Class.forName(MP_INFO, true, loader).getMethod("getInitParam").invoke(null);
            Object callback = param == null ? null : param.getClass().getMethod("getCallback").invoke(param);
            if (callback != null) {
                Class.forName(MP_INIT_PARAM + "$MPCallback", true, loader).getMethod("onInit").invoke(callback);
            }
        } catch (ReflectiveOperationException | LinkageError e) {
            Log.e(TAG, "cannot tell the init param's callback", e);
        }
    }
}
