/*
 * Stand-in for the NebulaX third-party kernel service (not served by any registry): set by a host that ships
 * such a kernel; none here, so the system web view stands in.
 */
package com.alipay.mobile.nebulax.engine.api.proxy;

import android.content.Context;

public interface NXUcService {
    Object createWebView(Context context, boolean hardwareAccelerate, boolean canUseAndroidWebView);

    String getDefaultUserAgent(Context context);
}
