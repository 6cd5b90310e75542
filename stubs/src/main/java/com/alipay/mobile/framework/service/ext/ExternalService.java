/*
 * Stand-in for the mobile platform framework's external-service base class (not served by any registry): a
 * service a bundle declares, created on first use by MicroApplicationContext, which hands it the context and
 * then calls onCreate.
 */
package com.alipay.mobile.framework.service.ext;

import android.os.Bundle;

import com.alipay.mobile.framework.MicroApplicationContext;

public abstract class ExternalService {
    private MicroApplicationContext microApplicationContext;

    /** Called once by the framework context that created this service. */
    public final void attachContext(MicroApplicationContext context) {
        this.microApplicationContext = context;
        onCreate(null);
    }

    public MicroApplicationContext getMicroApplicationContext() {
        return microApplicationContext;
    }

    protected abstract void onCreate(Bundle bundle);

    protected abstract void onDestroy(Bundle bundle);
}
