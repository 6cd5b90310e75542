/*
 * Presents a cube NXView as an NXH5WebViewAdapter so H5 container code can treat it like a web
 * view. Only a few members do work: the constructor stamps the page data with its url and a fresh
 * token, getUserAgentString builds a user agent, the single-argument loadUrl sends its string to
 * the view as a script through the bridge, and getUrl, getView and getWebViewClient delegate to
 * injected objects. Nearly every other web view operation does nothing and returns false, 0 or
 * null. Context, bridge and web view client arrive through setters after construction, and must be
 * set before the members that read them are used.
 */
package com.alipay.mobile.nebulax.engine.cube.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.Rect;
import android.net.http.SslCertificate;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5Plugin;
import com.alipay.mobile.h5container.api.NXH5WebViewAdapter;
import com.alipay.mobile.h5container.api.NXH5WebViewClientAdapter;
import com.alipay.mobile.nebula.refresh.H5OverScrollListener;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.view.IH5EmbedViewJSCallback;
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
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.cube.useragent.UserAgentUtils;

import java.util.Map;
import java.util.UUID;

public class CubeH5WebViewAdapter implements NXH5WebViewAdapter {
    private static final String NXTAG = "NebulaXEngine.LegacyCubeH5WebViewAdapter";

    /**
     * Set once by the constructor; getUrl and getH5Page read it.
     */
    private H5Page h5Page;
    /**
     * Null until setContext is called; only getUserAgentString reads it.
     */
    private Context context;
    private NXView nxView;
    /**
     * Null until setBridge is called; loadUrl(String) dereferences it for any non-empty string.
     */
    private NXBridge bridge;
    /**
     * Only setWebViewClientAdapter writes it; setWebViewClient(APWebViewClient) leaves it
     * unchanged.
     */
    private CubeWebViewClient webViewClient;

    /**
     * h5Page must be non-null because getPageData is called on it directly. The page url is copied
     * from the "url" entry of the page params, and each adapter draws its own random UUID, so two
     * adapters built for the same page give it different tokens, the later one overwriting the
     * earlier.
     */
    public CubeH5WebViewAdapter(NXView nxView, H5Page h5Page) {
        this.nxView = nxView;
        this.h5Page = h5Page;
        H5PageData pageData = h5Page.getPageData();
        if (pageData != null) {
            pageData.setPageUrl(H5Utils.getString(h5Page.getParams(), "url")); // set pageData url
            pageData.setPageToken(UUID.randomUUID().toString());
        }
    }

    @Override
    public H5Page getH5Page() {
        return h5Page;
    }


    @Override
    public APWebSettings getSettings() {
        // A new settings object is built on every call and its setters keep nothing, so values
        // never round-trip: setTextZoom(120) followed by getTextZoom() still yields 0.
        return new APWebSettings() {
            @Override
            public void setSaveFormData(boolean saveFormData) {

            }

            @Override
            public boolean getJavaScriptEnabled() {
                // JavaScript is reported as disabled whatever setJavaScriptEnabled was given.
                return false;
            }

            @Override
            public void setJavaScriptEnabled(boolean flag) {

            }

            @Override
            public boolean supportMultipleWindows() {
                return false;
            }

            @Override
            public void setSupportMultipleWindows(boolean flag) {

            }

            @Override
            public boolean getMediaPlaybackRequiresUserGesture() {
                return false;
            }

            @Override
            public void setMediaPlaybackRequiresUserGesture(boolean require) {

            }

            @Override
            public boolean getLoadsImagesAutomatically() {
                return false;
            }

            @Override
            public void setLoadsImagesAutomatically(boolean flag) {

            }

            @Override
            public boolean getSaveFormData() {
                return false;
            }

            @Override
            public void setSavePassword(boolean savePassword) {

            }

            @Override
            public boolean getSavePassword() {
                return false;
            }

            @Override
            public void setTextZoom(int textZoom) {

            }

            @Override
            public int getTextZoom() {
                return 0;
            }

            @Override
            public boolean getAllowFileAccess() {
                return false;
            }

            @Override
            public void setAllowFileAccess(boolean allow) {

            }

            @Override
            public boolean getAllowContentAccess() {
                return false;
            }

            @Override
            public void setAllowContentAccess(boolean allow) {

            }

            @Override
            public boolean getAllowFileAccessFromFileURLs() {
                return false;
            }

            @Override
            public void setAllowFileAccessFromFileURLs(boolean allow) {

            }

            @Override
            public boolean getAllowUniversalAccessFromFileURLs() {
                return false;
            }

            @Override
            public void setAllowUniversalAccessFromFileURLs(boolean flag) {

            }

            // Callers of getTextSize must accept null; the same holds for the layout algorithm,
            // default zoom and plugin state getters below.
            @Override
            public APWebSettings.TextSize getTextSize() {
                return null;
            }

            @Override
            public void setDatabaseEnabled(boolean flag) {

            }

            @Override
            public void setDatabasePath(String databasePath) {

            }

            @Override
            public boolean getDatabaseEnabled() {
                return false;
            }

            @Override
            public void setTextSize(APWebSettings.TextSize t) {

            }

            @Override
            public void setDefaultTextEncodingName(String encoding) {

            }

            @Override
            public APWebSettings.LayoutAlgorithm getLayoutAlgorithm() {
                return null;
            }

            @Override
            public String getDefaultTextEncodingName() {
                return null;
            }

            @Override
            public void setBlockNetworkImage(boolean flag) {

            }

            @Override
            public String getSansSerifFontFamily() {
                return null;
            }

            @Override
            public void setSansSerifFontFamily(String sansSerifFontFamily) {

            }

            @Override
            public String getSerifFontFamily() {
                return null;
            }

            @Override
            public void setSerifFontFamily(String serifFontFamily) {

            }

            @Override
            public String getStandardFontFamily() {
                return null;
            }

            @Override
            public void setStandardFontFamily(String standardFontFamily) {

            }

            @Override
            public String getCursiveFontFamily() {
                return null;
            }

            @Override
            public void setCursiveFontFamily(String cursiveFontFamily) {

            }

            @Override
            public String getFantasyFontFamily() {
                return null;
            }

            @Override
            public void setFantasyFontFamily(String fantasyFontFamily) {

            }

            @Override
            public String getFixedFontFamily() {
                return null;
            }

            @Override
            public void setFixedFontFamily(String fixedFontFamily) {

            }

            @Override
            public int getMinimumFontSize() {
                return 0;
            }

            @Override
            public void setMinimumFontSize(int minimumFontSize) {

            }

            @Override
            public int getMinimumLogicalFontSize() {
                return 0;
            }

            @Override
            public void setMinimumLogicalFontSize(int minimumLogicalFontSize) {

            }

            @Override
            public int getDefaultFontSize() {
                return 0;
            }

            @Override
            public void setDefaultFontSize(int defaultFontSize) {

            }

            @Override
            public int getDefaultFixedFontSize() {
                return 0;
            }

            @Override
            public void setDefaultFixedFontSize(int defaultFontSize) {

            }

            @Override
            public boolean getLoadWithOverviewMode() {
                return false;
            }

            @Override
            public void setLoadWithOverviewMode(boolean overview) {

            }

            @Override
            public boolean getDomStorageEnabled() {
                return false;
            }

            @Override
            public void setDomStorageEnabled(boolean flag) {

            }

            @Override
            public String getDatabasePath() {
                return null;
            }

            @Override
            public boolean getBlockNetworkImage() {
                return false;
            }

            @Override
            public void setCacheMode(int mode) {

            }

            @Override
            public int getCacheMode() {
                return 0;
            }

            @Override
            public void setAppCacheEnabled(boolean flag) {

            }

            @Override
            public void setAppCachePath(String appCachePath) {

            }

            @Override
            public void setSupportZoom(boolean support) {

            }

            @Override
            public boolean supportZoom() {
                return false;
            }

            @Override
            public void setBuiltInZoomControls(boolean enabled) {

            }

            @Override
            public boolean getBuiltInZoomControls() {
                return false;
            }

            @Override
            public boolean getDisplayZoomControls() {
                return false;
            }

            @Override
            public void setDisplayZoomControls(boolean enabled) {

            }

            @Override
            public boolean getJavaScriptCanOpenWindowsAutomatically() {
                return false;
            }

            @Override
            public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {

            }

            @Override
            public APWebSettings.ZoomDensity getDefaultZoom() {
                return null;
            }

            @Override
            public void setLayoutAlgorithm(APWebSettings.LayoutAlgorithm l) {

            }

            @Override
            public void setUseWideViewPort(boolean use) {

            }

            @Override
            public boolean getUseWideViewPort() {
                return false;
            }

            @Override
            public void setNeedInitialFocus(boolean flag) {

            }

            @Override
            public void setEnableFastScroller(boolean enable) {

            }

            @Override
            public void setPageCacheCapacity(int size) {

            }

            @Override
            public APWebSettings.PluginState getPluginState() {
                return null;
            }

            @Override
            public void setPluginState(APWebSettings.PluginState state) {

            }

            @Override
            public void setGeolocationEnabled(boolean flag) {

            }

            @Override
            public void setGeolocationDatabasePath(String databasePath) {

            }

            // Ignored, so the user agent cannot be overridden through the settings;
            // getUserAgentString always rebuilds it.
            @Override
            public void setUserAgentString(String ua) {

            }

            @Override
            public String getUserAgentString() {
                // Built afresh on each call from the context set through setContext and the start
                // params of nxView, with false as the third argument; before setContext the
                // context passed is null.
                return UserAgentUtils.buildUserAgent(context, nxView.getStartParams(), false);
            }

            @Override
            public String getDefaultUserAgent(Context context) {
                // Returns null whatever context is given, unlike getUserAgentString.
                return null;
            }
        };
    }

    @Override
    public String getUrl() {
        // The url comes from the page, not from anything loaded here; loadUrl does not change it.
        if (getH5Page() != null) {
            return getH5Page().getUrl();
        }
        return null;
    }

    @Override
    public View getView() {
        // Returns the view of the wrapped NXView, or null when none was given.
        if (nxView != null) {
            return nxView.getView();
        }
        return null;
    }

    /**
     * Objects passed here are not exposed to scripts; calls into native code go through the bridge
     * instead.
     */
    @Override
    public void addJavascriptInterface(Object wVJsBridge, String name) {
        // not use;
    }

    @Override
    public String getOriginalUrl() {
        // No separate original url is tracked, so callers get null rather than the page url.
        return null;
    }

    @Override
    public boolean isPaused() {
        // Always reports running, since onPause and onResume keep no state.
        return false;
    }

    @Override
    public void onPause() {
        //not use
    }

    @Override
    public void onResume() {
        //not use
    }

    @Override
    public void init(boolean newSetting) {
        //not use
    }

    // The given string is treated as a script and evaluated in the page context through the bridge
    @Override
    public void loadUrl(String url) {
        // Logs the whole script text before the emptiness check, so empty requests are logged
        // twice.
        NXLogger.d(NXTAG, "cube evaluate script in pageContext  = " + url);
        // Null or empty input returns without touching the bridge, so an unset bridge is not a
        // problem in that case.
        if (TextUtils.isEmpty(url)) {
            NXLogger.d(NXTAG, "cube evaluate script in pageContext  is  empty ,return  ");
            return;
        }
        try {
            // The view receives a one-entry JSON object whose "script" key holds the string
            // exactly as given, with no prefix stripped.
            JSONObject evaluateParams = new JSONObject();
            evaluateParams.put("script", url);
            // The callback argument is null, so the script's result never comes back to the
            // caller. With no setBridge call beforehand this throws NullPointerException, which
            // the JSONException catch below does not handle.
            bridge.sendToView("evaluateScriptInPageContext", evaluateParams, null);
        } catch (JSONException e) {
            // Only a JSON failure while building the params is logged here; other exceptions
            // propagate to the caller.
            NXLogger.e(NXTAG, "cube evaluate script exception ", e);
        }

    }

    @Override
    public String getVersion() {
        return null;
    }

    /**
     * Must be called before getUserAgentString for the user agent to be built with a real context.
     */
    public void setContext(Context ctx) {
        this.context = ctx;
    }

    @Override
    public void onRelease() {
        //not use
    }

    @Override
    public boolean canGoBack() {
        // There is no history, so all navigation queries report false and the matching navigation
        // calls do nothing.
        return false;
    }

    @Override
    public void goBack() {
        //not use
    }

    @Override
    public boolean canGoForward() {
        return false;
    }

    @Override
    public void goForward() {
        //not use
    }

    @Override
    public boolean canGoBackOrForward(int steps) {
        return false;
    }

    @Override
    public void goBackOrForward(int steps) {
        //not use
    }

    @Override
    public boolean pageUp(boolean top) {
        return false;
    }

    @Override
    public boolean pageDown(boolean bottom) {
        return false;
    }

    @Override
    public void postUrl(String url, byte[] postData) {
        //not use
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        //not use
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        //not use
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        //not use
    }

    @Override
    public void stopLoading() {
        //not use
    }

    @Override
    public void reload() {
        //not use
    }

    @Override
    public void clearHistory() {
        //not use
    }

    @Override
    public void clearFormData() {
        //not use
    }

    @Override
    public void clearSslPreferences() {
        //not use
    }

    @Override
    public int getScrollY() {
        // Scroll, scale and progress queries all report 0 because no content is scrolled or scaled
        // here.
        return 0;
    }

    @Override
    public float getScale() {
        return 0;
    }

    @Override
    public void setInitialScale(int scaleInPercent) {
        //not use
    }

    @Override
    public void invokeZoomPicker() {
        //不使用
    }

    @Override
    public APHitTestResult getHitTestResult() {
        // Callers must handle a null hit test result.
        return null;
    }

    @Override
    public void setHttpAuthUsernamePassword(String host, String realm, String username, String password) {

    }

    @Override
    public String[] getHttpAuthUsernamePassword(String host, String realm) {
        // Returns an empty array rather than null, so callers can iterate it without a null check.
        return new String[0];
    }

    @Override
    public void savePassword(String host, String username, String password) {

    }

    @Override
    public void clearCache(boolean includeDiskFiles) {
        //not use
    }

    @Override
    public void destroy() {

    }

    @Override
    public Bitmap getFavicon() {
        return null;
    }

    @Override
    public void freeMemory() {

    }

    @Override
    public void setHorizontalScrollBarEnabled(boolean enabled) {

    }

    @Override
    public boolean zoomIn() {
        return false;
    }

    @Override
    public Picture capturePicture() {
        return null;
    }

    @Override
    public boolean zoomOut() {
        return false;
    }

    @Override
    public void setDownloadListener(APDownloadListener listener) {

    }

    @Override
    public void setVerticalScrollBarEnabled(boolean verticalScrollBarEnabled) {

    }

    @Override
    public void setScale(float s) {

    }

    @Override
    public void flingScroll(int vx, int vy) {

    }

    @Override
    public void setAPWebViewListener(APWebViewListener apWebViewListener) {

    }

    @Override
    public void setOnScrollChangedCallback(H5ScrollChangedCallback scrollChangedCallback) {

    }

    @Override
    public WebViewType getType() {
        // No web view type is reported, so code that branches on getType sees null.
        return null;
    }

    @Override
    public SslCertificate getCertificate() {
        return null;
    }

    @Override
    public APWebBackForwardList saveState(Bundle outState) {
        // Neither saving nor restoring state keeps anything, and both return null.
        return null;
    }

    @Override
    public APWebBackForwardList restoreState(Bundle inState) {
        return null;
    }

    @Override
    public String getTitle() {
        // The title is not tracked here; read it from the page if needed.
        return null;
    }

    @Override
    public APWebBackForwardList copyBackForwardList() {
        return null;
    }

    @Override
    public void setHorizontalScrollbarOverlay(boolean overlay) {

    }

    @Override
    public void setVerticalScrollbarOverlay(boolean overlay) {

    }

    @Override
    public boolean overlayHorizontalScrollbar() {
        return false;
    }

    @Override
    public boolean overlayVerticalScrollbar() {
        return false;
    }

    @Override
    public int getProgress() {
        return 0;
    }


    @Override
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {

    }

    @Override
    public APWebView getInternalContentView() {
        // There is no inner web view to hand out.
        return null;
    }

    @Override
    public void setWebViewClient(APWebViewClient webViewClient) {

    }

    @Override
    public void setWebChromeClient(APWebChromeClient webChromeClient) {

    }

    @Override
    public void execJavaScript4EmbedView(String jssnippet, IH5EmbedViewJSCallback cb) {

    }

    @Override
    public void setWebContentsDebuggingEnabled(boolean flag) {
        //not use
    }

    @Override
    public void setNetworkAvailable(boolean networkUp) {
        //not use
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key events are not consumed, leaving them to the caller.
        return false;
    }

    @Override
    public APWebChromeClient getWebChromeClient() {
        // No chrome client is kept, so this is always null.
        return null;
    }

    @Override
    public NXH5WebViewClientAdapter getWebViewClient() {
        // Null until setWebViewClientAdapter is called.
        return webViewClient;
    }

    /**
     * Must be called before a non-empty loadUrl(String).
     */
    public void setBridge(NXBridge bridge) {
        this.bridge = bridge;
    }

    public void setWebViewClientAdapter(CubeWebViewClient webViewClient) {
        // Stores the client returned by getWebViewClient; calling it again replaces the earlier
        // one.
        this.webViewClient = webViewClient;
    }

    @Override
    public int getContentHeight() {
        // Content size is reported as 0 in both dimensions, and no snapshot is ever produced.
        return 0;
    }

    @Override
    public boolean getCurrentPageSnapshot(Rect dirty, Rect viewport, Bitmap dest, boolean pageAll, int perCount) {
        return false;
    }

    @Override
    public int getContentWidth() {
        return 0;
    }


    @Override
    public void removeJavascriptInterface(String interfaceName) {

    }

    @Override
    public int getWebViewIndex() {
        // Every adapter reports index 0, so the index cannot tell adapters apart.
        return 0;
    }

    @Override
    public H5Plugin getH5NativeInput() {
        // Neither native input plugin exists here; callers get null for both.
        return null;
    }

    @Override
    public H5Plugin getH5NumInputKeyboard() {
        return null;
    }

    @Override
    public void setH5OverScrollListener(H5OverScrollListener h5OverScrollListener) {

    }

    @Override
    public void setTextSize(int size) {

    }

    @Override
    public APWebSettings.TextSize getTextSize(int size) {
        // The size argument is ignored and null is returned.
        return null;
    }
}
