/*
 * Stand-in for the mobile platform framework's bundle context (not served by any registry). The original loads
 * each bundle with its own class loader and resources; here every bundle is part of the one APK, so each bundle
 * name resolves to the application's class loader and resources.
 */
package com.alipay.mobile.framework;

import android.app.Application;
import android.content.res.Resources;

public class BundleContext {
    private final Application application;

    BundleContext(Application application) {
        this.application = application;
    }

    public ClassLoader findClassLoaderByBundleName(String bundleName) {
        return application.getClassLoader();
    }

    public Resources getResourcesByBundle(String bundleName) {
        return application.getResources();
    }
}
