/*
 * Stand-in for the bundle framework's host Application (not served by any registry; a host program, so a plain
 * stand-in): the running instance, and the Resources it had before the framework replaced them (here nothing
 * replaces them, so they are its own).
 */
package com.alipay.mobile.quinox;

import android.app.Application;
import android.content.res.Resources;

public class LauncherApplication extends Application {
    private static LauncherApplication instance;

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }

    /** The running host application, or null when the app's Application is not one. */
    public static LauncherApplication getInstance() {
        return instance;
    }

    public Resources getOldResources() {
        return getResources();
    }
}
