/*
 * Stand-in for the container's NebulaX web view adapter (not served by any registry): the web view facade
 * as the legacy H5 page layer sees a NebulaX view.
 */
package com.alipay.mobile.h5container.api;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.alipay.mobile.nebula.refresh.H5OverScrollListener;
import com.alipay.mobile.nebula.view.IH5EmbedViewJSCallback;
import com.alipay.mobile.nebula.webview.APWebChromeClient;
import com.alipay.mobile.nebula.webview.APWebSettings;
import com.alipay.mobile.nebula.webview.APWebView;

public interface NXH5WebViewAdapter extends APWebView {
    H5Page getH5Page();

    void execJavaScript4EmbedView(String jssnippet, IH5EmbedViewJSCallback cb);

    APWebChromeClient getWebChromeClient();

    NXH5WebViewClientAdapter getWebViewClient();

    boolean getCurrentPageSnapshot(Rect dirty, Rect viewport, Bitmap dest, boolean pageAll, int perCount);

    int getWebViewIndex();

    H5Plugin getH5NativeInput();

    H5Plugin getH5NumInputKeyboard();

    void setH5OverScrollListener(H5OverScrollListener h5OverScrollListener);

    APWebSettings.TextSize getTextSize(int size);

}
