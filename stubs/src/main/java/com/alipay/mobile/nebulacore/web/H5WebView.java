/*
 * Stand-in for the container's legacy page web view (not served by any registry): wraps the kernel web view
 * chosen for a page and hands every call on to it.
 */
package com.alipay.mobile.nebulacore.web;

import android.app.Activity;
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

import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.webview.APDownloadListener;
import com.alipay.mobile.nebula.webview.APHitTestResult;
import com.alipay.mobile.nebula.webview.APWebBackForwardList;
import com.alipay.mobile.nebula.webview.APWebChromeClient;
import com.alipay.mobile.nebula.webview.APWebSettings;
import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebula.webview.APWebViewClient;
import com.alipay.mobile.nebula.webview.APWebViewListener;
import com.alipay.mobile.nebula.webview.H5ScrollChangedCallback;
import com.alipay.mobile.nebula.webview.WebViewType;
import com.alipay.mobile.nebulax.engine.webview2.WebViewConfig;

public class H5WebView implements APWebView {
    protected APWebView webView;
    protected Activity activity;
    protected H5Page page;
    protected Bundle params;
    protected WebViewConfig config;

    /** For subclasses that serve only a view and wrap no kernel web view. */
    protected H5WebView() {
    }

    public H5WebView(Activity activity, H5Page page, Bundle params, APWebView webView, WebViewConfig config) {
        this.activity = activity;
        this.page = page;
        this.params = params;
        this.webView = webView;
        this.config = config;
    }

    @Override
    public APWebSettings getSettings() {
        return webView.getSettings();
    }

    @Override
    public String getUrl() {
        return webView.getUrl();
    }

    @Override
    public View getView() {
        return webView.getView();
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
        return webView.isPaused();
    }

    @Override
    public void onPause() {
        webView.onPause();
    }

    @Override
    public void onResume() {
        webView.onResume();
    }

    @Override
    public void init(boolean newSetting) {
        webView.init(newSetting);
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public String getVersion() {
        return webView.getVersion();
    }

    @Override
    public void onRelease() {
        webView.onRelease();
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
        return webView.getHitTestResult();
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
        webView.setDownloadListener(listener);
    }

    @Override
    public void setVerticalScrollBarEnabled(boolean verticalScrollBarEnabled) {
        webView.setVerticalScrollBarEnabled(verticalScrollBarEnabled);
    }

    @Override
    public void setScale(float s) {
        webView.setScale(s);
    }

    @Override
    public void flingScroll(int vx, int vy) {
        webView.flingScroll(vx, vy);
    }

    @Override
    public void setAPWebViewListener(APWebViewListener apWebViewListener) {
        webView.setAPWebViewListener(apWebViewListener);
    }

    @Override
    public void setOnScrollChangedCallback(H5ScrollChangedCallback scrollChangedCallback) {
        webView.setOnScrollChangedCallback(scrollChangedCallback);
    }

    @Override
    public WebViewType getType() {
        return webView.getType();
    }

    @Override
    public SslCertificate getCertificate() {
        return webView.getCertificate();
    }

    @Override
    public APWebBackForwardList saveState(Bundle outState) {
        return webView.saveState(outState);
    }

    @Override
    public APWebBackForwardList restoreState(Bundle inState) {
        return webView.restoreState(inState);
    }

    @Override
    public String getTitle() {
        return webView.getTitle();
    }

    @Override
    public APWebBackForwardList copyBackForwardList() {
        return webView.copyBackForwardList();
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
        return webView.getInternalContentView();
    }

    @Override
    public void setWebViewClient(APWebViewClient webViewClient) {
        webView.setWebViewClient(webViewClient);
    }

    @Override
    public void setWebChromeClient(APWebChromeClient webChromeClient) {
        webView.setWebChromeClient(webChromeClient);
    }

    @Override
    public void setWebContentsDebuggingEnabled(boolean flag) {
        webView.setWebContentsDebuggingEnabled(flag);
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
        webView.setTextSize(size);
    }

}
