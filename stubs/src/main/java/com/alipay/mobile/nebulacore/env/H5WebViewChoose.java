/*
 * Stand-in for the container core's web view choice (not served by any registry): the third-party kernel when
 * the host set a service for it, else the system web view.
 */
package com.alipay.mobile.nebulacore.env;

import android.content.Context;
import android.os.Bundle;

import com.alipay.mobile.h5container.api.H5Flag;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.webview.WebViewType;
import com.alipay.mobile.nebulax.common.NXProxy;
import com.alipay.mobile.nebulax.engine.api.proxy.NXUcService;

public final class H5WebViewChoose {
    private H5WebViewChoose() {
    }

    public static WebViewType getWebViewType(String appId, Context context, Bundle startParams) {
        return H5Flag.initUcNormal && NXProxy.get(NXUcService.class) != null ? WebViewType.THIRD_PARTY
                : WebViewType.SYSTEM_BUILD_IN;
    }

    /** True when there is no third-party kernel to set up. */
    public static boolean notNeedInitUc(Bundle setupParams) {
        return NXProxy.get(NXUcService.class) == null;
    }

    /** Announces whether the third-party kernel could be used. */
    public static void sendUcReceiver(boolean success) {
        H5Log.d("H5WebViewChoose", "third-party kernel usable: " + success);
    }

    /** True where the system web view is known to crash; none is known here. */
    public static boolean useSysWebWillCrash() {
        return false;
    }
}
