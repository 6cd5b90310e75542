/*
 * Stand-in for the third-party web kernel setup (not served by any registry): no such kernel is shipped here,
 * the system web view stands for it, so setup reports the kernel ready at once.
 */
package com.alipay.mobile.nebulax.engine.legacy.uc;

import android.content.Context;
import android.os.Bundle;

import com.alipay.mobile.h5container.api.H5Flag;

public class UCSetup {
    public interface SetupCallback {
        void onSetupResult(boolean success);
    }

    private final Context context;
    private final Bundle params;
    private final SetupCallback callback;

    public UCSetup(Context context, Bundle params, SetupCallback callback) {
        this.context = context;
        this.params = params;
        this.callback = callback;
    }

    public void start() {
        H5Flag.ucReady = true;
        if (callback != null) callback.onSetupResult(true);
    }
}
