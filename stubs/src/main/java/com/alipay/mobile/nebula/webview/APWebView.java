/*
 * Stand-in for the web container's web view facade (not served by any registry): one interface over the
 * kernels a page may run in; the members are those the engine fragments call or implement.
 */
package com.alipay.mobile.nebula.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.Rect;
import android.net.http.SslCertificate;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;

import java.util.Map;

public interface APWebView {
    /** The context of the web view's view, or null when it has none. */
    default Context getContext() {
        View view = getView();
        return view == null ? null : view.getContext();
    }

    APWebSettings getSettings();

    String getUrl();

    View getView();

    void addJavascriptInterface(Object wVJsBridge, String name);

    String getOriginalUrl();

    boolean isPaused();

    void onPause();

    void onResume();

    void init(boolean newSetting);

    void loadUrl(String url);

    String getVersion();

    void onRelease();

    boolean canGoBack();

    void goBack();

    boolean canGoForward();

    void goForward();

    boolean canGoBackOrForward(int steps);

    void goBackOrForward(int steps);

    boolean pageUp(boolean top);

    boolean pageDown(boolean bottom);

    void postUrl(String url, byte[] postData);

    void loadUrl(String url, Map<String, String> additionalHttpHeaders);

    void loadData(String data, String mimeType, String encoding);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void stopLoading();

    void reload();

    void clearHistory();

    void clearFormData();

    void clearSslPreferences();

    int getScrollY();

    float getScale();

    void setInitialScale(int scaleInPercent);

    void invokeZoomPicker();

    APHitTestResult getHitTestResult();

    void setHttpAuthUsernamePassword(String host, String realm, String username, String password);

    String[] getHttpAuthUsernamePassword(String host, String realm);

    void savePassword(String host, String username, String password);

    void clearCache(boolean includeDiskFiles);

    void destroy();

    Bitmap getFavicon();

    void freeMemory();

    void setHorizontalScrollBarEnabled(boolean enabled);

    boolean zoomIn();

    Picture capturePicture();

    boolean zoomOut();

    void setDownloadListener(APDownloadListener listener);

    void setVerticalScrollBarEnabled(boolean verticalScrollBarEnabled);

    void setScale(float s);

    void flingScroll(int vx, int vy);

    void setAPWebViewListener(APWebViewListener apWebViewListener);

    void setOnScrollChangedCallback(H5ScrollChangedCallback scrollChangedCallback);

    WebViewType getType();

    SslCertificate getCertificate();

    APWebBackForwardList saveState(Bundle outState);

    APWebBackForwardList restoreState(Bundle inState);

    String getTitle();

    APWebBackForwardList copyBackForwardList();

    void setHorizontalScrollbarOverlay(boolean overlay);

    void setVerticalScrollbarOverlay(boolean overlay);

    boolean overlayHorizontalScrollbar();

    boolean overlayVerticalScrollbar();

    int getProgress();

    void evaluateJavascript(String script, ValueCallback<String> resultCallback);

    APWebView getInternalContentView();

    void setWebViewClient(APWebViewClient webViewClient);

    void setWebChromeClient(APWebChromeClient webChromeClient);

    void setWebContentsDebuggingEnabled(boolean flag);

    void setNetworkAvailable(boolean networkUp);

    boolean dispatchKeyEvent(KeyEvent event);

    int getContentHeight();

    int getContentWidth();

    void removeJavascriptInterface(String interfaceName);

    void setTextSize(int size);

}
