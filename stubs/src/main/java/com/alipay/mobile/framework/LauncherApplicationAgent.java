/*
 * Stand-in for the mobile platform framework's launcher agent (not served by any registry): the process-wide
 * holder of the host Application, of the framework context that finds the registered services, and of the
 * bundle context. QuinoxlessFramework fills it in during setup and init.
 */
package com.alipay.mobile.framework;

import android.app.Application;

import java.io.File;

public class LauncherApplicationAgent {
    private static final LauncherApplicationAgent INSTANCE = new LauncherApplicationAgent();

    private volatile Application application;
    private volatile MicroApplicationContext microApplicationContext;
    private volatile BundleContext bundleContext;
    private Application contextApplication;

    private LauncherApplicationAgent() {
    }

    public static LauncherApplicationAgent getInstance() {
        return INSTANCE;
    }

    /** Called by the framework's setup: binds the host application. */
    public void attach(Application application) {
        this.application = application;
        this.bundleContext = new BundleContext(application);
    }

    /** Called by the framework's init: starts the framework context and its services. */
    public synchronized MicroApplicationContext startMicroApplicationContext() {
        if (microApplicationContext == null || contextApplication != application) {
            // a new host Application (each Robolectric test has its own) gets a framework context of its own
            microApplicationContext = new MicroApplicationContext(application);
            contextApplication = application;
        }
        return microApplicationContext;
    }

    public Application getApplicationContext() {
        return application;
    }

    /** The framework context, or null before the framework has been initialised. */
    public MicroApplicationContext getMicroApplicationContext() {
        return microApplicationContext;
    }

    public BundleContext getBundleContext() {
        return bundleContext;
    }

    public File getFilesDir() {
        return application.getFilesDir();
    }
}
