/*
 * Stand-in for the NebulaX native-view service (not served by any registry): set by a host that ships such
 * views.
 */
package com.alipay.mobile.nebulax.engine.api.proxy;

import android.content.Context;

public interface NXRnService {
    Object createWebView(Context context);
}
