/*
 * Stand-in for the NebulaX page adapter (not served by any registry): a NebulaX view as the legacy H5 page
 * layer uses it.
 */
package com.alipay.mobile.nebulax.engine.api.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.bridge.model.InternalProcessor;

public interface NXH5PageAdapter {
    NXBridge getNebulaXBridge();

    InternalProcessor getInternalProcessor();

    Bitmap getCapture(int captureRange);

    View getView();

    boolean isH5View();

    Object getH5WebViewAdapter();

    Object getLegacyH5WebView();
}
