/*
 * Stand-in for the container's system web view kernel (not served by any registry): the page web view facade
 * over android.webkit.WebView (under Robolectric its shadow), with the chrome and web view clients bridged.
 */
package com.alipay.mobile.nebulacore.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.Rect;
import android.net.http.SslCertificate;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.mobile.nebula.webview.APDownloadListener;
import com.alipay.mobile.nebula.webview.APHitTestResult;
import com.alipay.mobile.nebula.webview.APJsPromptResult;
import com.alipay.mobile.nebula.webview.APJsResult;
import com.alipay.mobile.nebula.webview.APWebBackForwardList;
import com.alipay.mobile.nebula.webview.APWebChromeClient;
import com.alipay.mobile.nebula.webview.APWebSettings;
import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebula.webview.APWebViewClient;
import com.alipay.mobile.nebula.webview.APWebViewListener;
import com.alipay.mobile.nebula.webview.H5ScrollChangedCallback;
import com.alipay.mobile.nebula.webview.WebViewType;

import java.util.Map;

public class AndroidWebView implements APWebView {
    private final WebView webView;
    private final APWebSettings apSettings;
    private boolean paused;
    private APWebViewListener webViewListener;

    public AndroidWebView(Context context) {
        webView = new WebView(context);
        apSettings = new Settings(webView.getSettings());
    }

    @Override
    public APWebSettings getSettings() {
        return apSettings;
    }

    @Override
    public String getUrl() {
        return webView.getUrl();
    }

    @Override
    public View getView() {
        return webView;
    }

    @Override
    public void addJavascriptInterface(Object wVJsBridge, String name) {
        webView.addJavascriptInterface(wVJsBridge, name);
    }

    @Override
    public String getOriginalUrl() {
        return webView.getOriginalUrl();
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void onPause() {
        paused = true;
        webView.onPause();
    }

    @Override
    public void onResume() {
        paused = false;
        webView.onResume();
    }

    @Override
    public void init(boolean newSetting) {
        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        s.setAllowFileAccess(newSetting);
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public String getVersion() {
        return "AndroidWebView/" + Build.VERSION.SDK_INT;
    }

    @Override
    public void onRelease() {
        webView.destroy();
    }

    @Override
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    @Override
    public void goBack() {
        webView.goBack();
    }

    @Override
    public boolean canGoForward() {
        return webView.canGoForward();
    }

    @Override
    public void goForward() {
        webView.goForward();
    }

    @Override
    public boolean canGoBackOrForward(int steps) {
        return webView.canGoBackOrForward(steps);
    }

    @Override
    public void goBackOrForward(int steps) {
        webView.goBackOrForward(steps);
    }

    @Override
    public boolean pageUp(boolean top) {
        return webView.pageUp(top);
    }

    @Override
    public boolean pageDown(boolean bottom) {
        return webView.pageDown(bottom);
    }

    @Override
    public void postUrl(String url, byte[] postData) {
        webView.postUrl(url, postData);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        webView.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        webView.loadData(data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void stopLoading() {
        webView.stopLoading();
    }

    @Override
    public void reload() {
        webView.reload();
    }

    @Override
    public void clearHistory() {
        webView.clearHistory();
    }

    @Override
    public void clearFormData() {
        webView.clearFormData();
    }

    @Override
    public void clearSslPreferences() {
        webView.clearSslPreferences();
    }

    @Override
    public int getScrollY() {
        return webView.getScrollY();
    }

    @Override
    public float getScale() {
        return webView.getScale();
    }

    @Override
    public void setInitialScale(int scaleInPercent) {
        webView.setInitialScale(scaleInPercent);
    }

    @Override
    public void invokeZoomPicker() {
        webView.invokeZoomPicker();
    }

    @Override
    public APHitTestResult getHitTestResult() {
        WebView.HitTestResult r = webView.getHitTestResult();
        return r == null ? null : new APHitTestResult(r.getType(), r.getExtra());
    }

    @Override
    public void setHttpAuthUsernamePassword(String host, String realm, String username, String password) {
        webView.setHttpAuthUsernamePassword(host, realm, username, password);
    }

    @Override
    public String[] getHttpAuthUsernamePassword(String host, String realm) {
        return webView.getHttpAuthUsernamePassword(host, realm);
    }

    @Override
    public void savePassword(String host, String username, String password) {
        webView.savePassword(host, username, password);
    }

    @Override
    public void clearCache(boolean includeDiskFiles) {
        webView.clearCache(includeDiskFiles);
    }

    @Override
    public void destroy() {
        webView.destroy();
    }

    @Override
    public Bitmap getFavicon() {
        return webView.getFavicon();
    }

    @Override
    public void freeMemory() {
        webView.freeMemory();
    }

    @Override
    public void setHorizontalScrollBarEnabled(boolean enabled) {
        webView.setHorizontalScrollBarEnabled(enabled);
    }

    @Override
    public boolean zoomIn() {
        return webView.zoomIn();
    }

    @Override
    public Picture capturePicture() {
        return webView.capturePicture();
    }

    @Override
    public boolean zoomOut() {
        return webView.zoomOut();
    }

    @Override
    public void setDownloadListener(APDownloadListener listener) {
        webView.setDownloadListener(listener == null ? null : listener::onDownloadStart);
    }

    @Override
    public void setVerticalScrollBarEnabled(boolean verticalScrollBarEnabled) {
        webView.setVerticalScrollBarEnabled(verticalScrollBarEnabled);
    }

    @Override
    public void setScale(float s) {
        float current = webView.getScale();
        if (current > 0 && s > 0) webView.zoomBy(s / current);
    }

    @Override
    public void flingScroll(int vx, int vy) {
        webView.flingScroll(vx, vy);
    }

    @Override
    public void setAPWebViewListener(APWebViewListener apWebViewListener) {
        this.webViewListener = apWebViewListener;
    }

    @Override
    public void setOnScrollChangedCallback(H5ScrollChangedCallback scrollChangedCallback) {
        webView.setOnScrollChangeListener(scrollChangedCallback == null ? null
                : (View v, int x, int y, int oldX, int oldY) -> scrollChangedCallback.onScroll(x, y));
    }

    @Override
    public WebViewType getType() {
        return WebViewType.SYSTEM_BUILD_IN;
    }

    @Override
    public SslCertificate getCertificate() {
        return webView.getCertificate();
    }

    @Override
    public APWebBackForwardList saveState(Bundle outState) {
        return APWebBackForwardList.of(webView.saveState(outState));
    }

    @Override
    public APWebBackForwardList restoreState(Bundle inState) {
        return APWebBackForwardList.of(webView.restoreState(inState));
    }

    @Override
    public String getTitle() {
        return webView.getTitle();
    }

    @Override
    public APWebBackForwardList copyBackForwardList() {
        return APWebBackForwardList.of(webView.copyBackForwardList());
    }

    @Override
    public void setHorizontalScrollbarOverlay(boolean overlay) {
        webView.setHorizontalScrollbarOverlay(overlay);
    }

    @Override
    public void setVerticalScrollbarOverlay(boolean overlay) {
        webView.setVerticalScrollbarOverlay(overlay);
    }

    @Override
    public boolean overlayHorizontalScrollbar() {
        return webView.overlayHorizontalScrollbar();
    }

    @Override
    public boolean overlayVerticalScrollbar() {
        return webView.overlayVerticalScrollbar();
    }

    @Override
    public int getProgress() {
        return webView.getProgress();
    }

    @Override
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        webView.evaluateJavascript(script, resultCallback);
    }

    @Override
    public APWebView getInternalContentView() {
        return this;
    }

    @Override
    public void setWebViewClient(APWebViewClient webViewClient) {
        webView.setWebViewClient(webViewClient == null ? new WebViewClient() : new ClientBridge(webViewClient));
    }

    @Override
    public void setWebChromeClient(APWebChromeClient webChromeClient) {
        webView.setWebChromeClient(webChromeClient == null ? null : new ChromeBridge(webChromeClient));
    }

    @Override
    public void setWebContentsDebuggingEnabled(boolean flag) {
        WebView.setWebContentsDebuggingEnabled(flag);
    }

    @Override
    public void setNetworkAvailable(boolean networkUp) {
        webView.setNetworkAvailable(networkUp);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return webView.dispatchKeyEvent(event);
    }

    @Override
    public int getContentHeight() {
        return webView.getContentHeight();
    }

    @Override
    public int getContentWidth() {
        return webView.getContentWidth();
    }

    @Override
    public void removeJavascriptInterface(String interfaceName) {
        webView.removeJavascriptInterface(interfaceName);
    }

    @Override
    public void setTextSize(int size) {
        webView.getSettings().setTextZoom(size);
    }


    /** Hands the system web view's loading callbacks to the page's client. */
    private class ClientBridge extends WebViewClient {
        private final APWebViewClient client;

        ClientBridge(APWebViewClient client) {
            this.client = client;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return client.shouldOverrideUrlLoading(AndroidWebView.this, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            client.onPageStarted(AndroidWebView.this, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            client.onPageFinished(AndroidWebView.this, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            client.onReceivedError(AndroidWebView.this, errorCode, description, failingUrl);
        }
    }

    /** Hands the system web view's page callbacks to the page's chrome client. */
    private class ChromeBridge extends WebChromeClient {
        private final APWebChromeClient client;

        ChromeBridge(APWebChromeClient client) {
            this.client = client;
        }

        private APJsResult wrap(final JsResult result) {
            return new APJsResult((confirmed, value) -> {
                if (confirmed) result.confirm(); else result.cancel();
            });
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return client.onJsAlert(AndroidWebView.this, url, message, wrap(result));
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return client.onJsConfirm(AndroidWebView.this, url, message, wrap(result));
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            return client.onJsBeforeUnload(AndroidWebView.this, url, message, wrap(result));
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
            return client.onJsPrompt(AndroidWebView.this, url, message, defaultValue, new APJsPromptResult((confirmed, value) -> {
                if (confirmed) result.confirm(value); else result.cancel();
            }));
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            client.onProgressChanged(AndroidWebView.this, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            client.onReceivedTitle(AndroidWebView.this, title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            client.onReceivedIcon(AndroidWebView.this, icon);
        }

        @Override
        public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
            client.onReceivedTouchIconUrl(AndroidWebView.this, url, precomposed);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return client.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            client.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            client.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onShowCustomView(View view, final CustomViewCallback callback) {
            client.onShowCustomView(view, callback::onCustomViewHidden);
        }

        @Override
        public void onHideCustomView() {
            client.onHideCustomView();
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<android.net.Uri[]> filePathCallback, FileChooserParams params) {
            client.openFileChooser(filePathCallback, true);
            return true;
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            return client.onCreateWindow(AndroidWebView.this, isDialog, isUserGesture, resultMsg);
        }

        @Override
        public void onCloseWindow(WebView window) {
            client.onCloseWindow(AndroidWebView.this);
        }

        @Override
        public void onRequestFocus(WebView view) {
            client.onRequestFocus(AndroidWebView.this);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            return client.getDefaultVideoPoster();
        }

        @Override
        public View getVideoLoadingProgressView() {
            return client.getVideoLoadingProgressView();
        }

        @Override
        public void getVisitedHistory(ValueCallback<String[]> callback) {
            client.getVisitedHistory(callback);
        }
    }

    /** The system web view's settings seen through the container's settings facade. */
    private static class Settings extends APWebSettings {
        private final WebSettings settings;

        Settings(WebSettings settings) {
            this.settings = settings;
        }

        @Override
        public void setSaveFormData(boolean saveFormData) {
            settings.setSaveFormData(saveFormData);
        }

        @Override
        public boolean getJavaScriptEnabled() {
            return settings.getJavaScriptEnabled();
        }

        @Override
        public void setJavaScriptEnabled(boolean flag) {
            settings.setJavaScriptEnabled(flag);
        }

        @Override
        public boolean supportMultipleWindows() {
            return settings.supportMultipleWindows();
        }

        @Override
        public void setSupportMultipleWindows(boolean flag) {
            settings.setSupportMultipleWindows(flag);
        }

        @Override
        public boolean getMediaPlaybackRequiresUserGesture() {
            return settings.getMediaPlaybackRequiresUserGesture();
        }

        @Override
        public void setMediaPlaybackRequiresUserGesture(boolean require) {
            settings.setMediaPlaybackRequiresUserGesture(require);
        }

        @Override
        public boolean getLoadsImagesAutomatically() {
            return settings.getLoadsImagesAutomatically();
        }

        @Override
        public void setLoadsImagesAutomatically(boolean flag) {
            settings.setLoadsImagesAutomatically(flag);
        }

        @Override
        public boolean getSaveFormData() {
            return settings.getSaveFormData();
        }

        @Override
        public void setSavePassword(boolean savePassword) {
            settings.setSavePassword(savePassword);
        }

        @Override
        public boolean getSavePassword() {
            return settings.getSavePassword();
        }

        @Override
        public void setTextZoom(int textZoom) {
            settings.setTextZoom(textZoom);
        }

        @Override
        public int getTextZoom() {
            return settings.getTextZoom();
        }

        @Override
        public boolean getAllowFileAccess() {
            return settings.getAllowFileAccess();
        }

        @Override
        public void setAllowFileAccess(boolean allow) {
            settings.setAllowFileAccess(allow);
        }

        @Override
        public boolean getAllowContentAccess() {
            return settings.getAllowContentAccess();
        }

        @Override
        public void setAllowContentAccess(boolean allow) {
            settings.setAllowContentAccess(allow);
        }

        @Override
        public boolean getAllowFileAccessFromFileURLs() {
            return settings.getAllowFileAccessFromFileURLs();
        }

        @Override
        public void setAllowFileAccessFromFileURLs(boolean allow) {
            settings.setAllowFileAccessFromFileURLs(allow);
        }

        @Override
        public boolean getAllowUniversalAccessFromFileURLs() {
            return settings.getAllowUniversalAccessFromFileURLs();
        }

        @Override
        public void setAllowUniversalAccessFromFileURLs(boolean flag) {
            settings.setAllowUniversalAccessFromFileURLs(flag);
        }

        @Override
        public APWebSettings.TextSize getTextSize() {
            return APWebSettings.TextSize.valueOf(settings.getTextSize().name());
        }

        @Override
        public void setDatabaseEnabled(boolean flag) {
            settings.setDatabaseEnabled(flag);
        }

        @Override
        public void setDatabasePath(String databasePath) {
            settings.setDatabasePath(databasePath);
        }

        @Override
        public boolean getDatabaseEnabled() {
            return settings.getDatabaseEnabled();
        }

        @Override
        public void setTextSize(APWebSettings.TextSize t) {
            settings.setTextSize(WebSettings.TextSize.valueOf(t.name()));
        }

        @Override
        public void setDefaultTextEncodingName(String encoding) {
            settings.setDefaultTextEncodingName(encoding);
        }

        @Override
        public APWebSettings.LayoutAlgorithm getLayoutAlgorithm() {
            return APWebSettings.LayoutAlgorithm.valueOf(settings.getLayoutAlgorithm().name());
        }

        @Override
        public String getDefaultTextEncodingName() {
            return settings.getDefaultTextEncodingName();
        }

        @Override
        public void setBlockNetworkImage(boolean flag) {
            settings.setBlockNetworkImage(flag);
        }

        @Override
        public String getSansSerifFontFamily() {
            return settings.getSansSerifFontFamily();
        }

        @Override
        public void setSansSerifFontFamily(String sansSerifFontFamily) {
            settings.setSansSerifFontFamily(sansSerifFontFamily);
        }

        @Override
        public String getSerifFontFamily() {
            return settings.getSerifFontFamily();
        }

        @Override
        public void setSerifFontFamily(String serifFontFamily) {
            settings.setSerifFontFamily(serifFontFamily);
        }

        @Override
        public String getStandardFontFamily() {
            return settings.getStandardFontFamily();
        }

        @Override
        public void setStandardFontFamily(String standardFontFamily) {
            settings.setStandardFontFamily(standardFontFamily);
        }

        @Override
        public String getCursiveFontFamily() {
            return settings.getCursiveFontFamily();
        }

        @Override
        public void setCursiveFontFamily(String cursiveFontFamily) {
            settings.setCursiveFontFamily(cursiveFontFamily);
        }

        @Override
        public String getFantasyFontFamily() {
            return settings.getFantasyFontFamily();
        }

        @Override
        public void setFantasyFontFamily(String fantasyFontFamily) {
            settings.setFantasyFontFamily(fantasyFontFamily);
        }

        @Override
        public String getFixedFontFamily() {
            return settings.getFixedFontFamily();
        }

        @Override
        public void setFixedFontFamily(String fixedFontFamily) {
            settings.setFixedFontFamily(fixedFontFamily);
        }

        @Override
        public int getMinimumFontSize() {
            return settings.getMinimumFontSize();
        }

        @Override
        public void setMinimumFontSize(int minimumFontSize) {
            settings.setMinimumFontSize(minimumFontSize);
        }

        @Override
        public int getMinimumLogicalFontSize() {
            return settings.getMinimumLogicalFontSize();
        }

        @Override
        public void setMinimumLogicalFontSize(int minimumLogicalFontSize) {
            settings.setMinimumLogicalFontSize(minimumLogicalFontSize);
        }

        @Override
        public int getDefaultFontSize() {
            return settings.getDefaultFontSize();
        }

        @Override
        public void setDefaultFontSize(int defaultFontSize) {
            settings.setDefaultFontSize(defaultFontSize);
        }

        @Override
        public int getDefaultFixedFontSize() {
            return settings.getDefaultFixedFontSize();
        }

        @Override
        public void setDefaultFixedFontSize(int defaultFontSize) {
            settings.setDefaultFixedFontSize(defaultFontSize);
        }

        @Override
        public boolean getLoadWithOverviewMode() {
            return settings.getLoadWithOverviewMode();
        }

        @Override
        public void setLoadWithOverviewMode(boolean overview) {
            settings.setLoadWithOverviewMode(overview);
        }

        @Override
        public boolean getDomStorageEnabled() {
            return settings.getDomStorageEnabled();
        }

        @Override
        public void setDomStorageEnabled(boolean flag) {
            settings.setDomStorageEnabled(flag);
        }

        @Override
        public String getDatabasePath() {
            return settings.getDatabasePath();
        }

        @Override
        public boolean getBlockNetworkImage() {
            return settings.getBlockNetworkImage();
        }

        @Override
        public void setCacheMode(int mode) {
            settings.setCacheMode(mode);
        }

        @Override
        public int getCacheMode() {
            return settings.getCacheMode();
        }

        @Override
        public void setAppCacheEnabled(boolean flag) {
            settings.setAppCacheEnabled(flag);
        }

        @Override
        public void setAppCachePath(String appCachePath) {
            settings.setAppCachePath(appCachePath);
        }

        @Override
        public void setSupportZoom(boolean support) {
            settings.setSupportZoom(support);
        }

        @Override
        public boolean supportZoom() {
            return settings.supportZoom();
        }

        @Override
        public void setBuiltInZoomControls(boolean enabled) {
            settings.setBuiltInZoomControls(enabled);
        }

        @Override
        public boolean getBuiltInZoomControls() {
            return settings.getBuiltInZoomControls();
        }

        @Override
        public boolean getDisplayZoomControls() {
            return settings.getDisplayZoomControls();
        }

        @Override
        public void setDisplayZoomControls(boolean enabled) {
            settings.setDisplayZoomControls(enabled);
        }

        @Override
        public boolean getJavaScriptCanOpenWindowsAutomatically() {
            return settings.getJavaScriptCanOpenWindowsAutomatically();
        }

        @Override
        public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
            settings.setJavaScriptCanOpenWindowsAutomatically(flag);
        }

        @Override
        public APWebSettings.ZoomDensity getDefaultZoom() {
            return APWebSettings.ZoomDensity.valueOf(settings.getDefaultZoom().name());
        }

        @Override
        public void setLayoutAlgorithm(APWebSettings.LayoutAlgorithm l) {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.valueOf(l.name()));
        }

        @Override
        public void setUseWideViewPort(boolean use) {
            settings.setUseWideViewPort(use);
        }

        @Override
        public boolean getUseWideViewPort() {
            return settings.getUseWideViewPort();
        }

        @Override
        public void setNeedInitialFocus(boolean flag) {
            settings.setNeedInitialFocus(flag);
        }

        @Override
        public void setEnableFastScroller(boolean enable) {
            // the system web view has no such setting
        }

        @Override
        public void setPageCacheCapacity(int size) {
            // the system web view has no such setting
        }

        @Override
        public APWebSettings.PluginState getPluginState() {
            return APWebSettings.PluginState.valueOf(settings.getPluginState().name());
        }

        @Override
        public void setPluginState(APWebSettings.PluginState state) {
            settings.setPluginState(WebSettings.PluginState.valueOf(state.name()));
        }

        @Override
        public void setGeolocationEnabled(boolean flag) {
            settings.setGeolocationEnabled(flag);
        }

        @Override
        public void setGeolocationDatabasePath(String databasePath) {
            settings.setGeolocationDatabasePath(databasePath);
        }

        @Override
        public void setUserAgentString(String ua) {
            settings.setUserAgentString(ua);
        }

        @Override
        public String getUserAgentString() {
            return settings.getUserAgentString();
        }

        @Override
        public String getDefaultUserAgent(Context context) {
            return WebSettings.getDefaultUserAgent(context);
        }

    }
}
