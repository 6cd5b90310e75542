/*
 * Wraps a legacy H5WebView so one H5 page can run inside the NebulaX engine, acting as that page's
 * view, bridge owner and URL loader. The constructor builds the platform web view, the H5WebView
 * wrapper, its adapter, script loader, bridge and back/exit handlers. init() must then be called
 * to wire settings, clients and touch listeners before load() is used. load() asks the
 * ShouldLoadUrlPoint extensions whether to proceed and then hands off to loadUrlInternal, which
 * picks GET or POST from the start parameters. destroy() drops every collaborator, so methods that
 * dereference page or webView without a null check must not run after it.
 */
package com.alipay.mobile.nebulax.engine.webview2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Flag;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5Session;
import com.alipay.mobile.nebula.data.H5Trace;
import com.alipay.mobile.nebula.dev.H5BugmeIdGenerator;
import com.alipay.mobile.nebula.dev.H5DevConfig;
import com.alipay.mobile.nebula.log.H5MainLinkMonitor;
import com.alipay.mobile.nebula.provider.H5AllowFileAccessProvider;
import com.alipay.mobile.nebula.provider.H5UrlDownloadProvider;
import com.alipay.mobile.nebula.tinypermission.H5ApiManager;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5UrlHelper;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.webview.APDownloadListener;
import com.alipay.mobile.nebula.webview.APHitTestResult;
import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebula.webview.H5ScrollChangedCallback;
import com.alipay.mobile.nebula.webview.WebViewType;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulacore.util.NebulaUtil;
import com.alipay.mobile.nebulacore.web.H5ScriptLoader;
import com.alipay.mobile.nebulacore.web.H5WebView;
import com.alipay.mobile.nebulax.common.utils.ExecutorUtils;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.adapter.NXH5PageAdapter;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeContext;
import com.alipay.mobile.nebulax.engine.api.bridge.model.InternalProcessor;
import com.alipay.mobile.nebulax.engine.api.extensions.url.ShouldLoadUrlPoint;
import com.alipay.mobile.nebulax.engine.api.model.CreateParams;
import com.alipay.mobile.nebulax.engine.api.model.ExitCallback;
import com.alipay.mobile.nebulax.engine.api.model.GoBackCallback;
import com.alipay.mobile.nebulax.engine.api.model.InitParams;
import com.alipay.mobile.nebulax.engine.api.model.LoadParams;
import com.alipay.mobile.nebulax.engine.api.model.ScrollChangedCallback;
import com.alipay.mobile.nebulax.engine.api.worker.WorkerProxy;
import com.alipay.mobile.nebulax.engine.common.env.EngineEnv;
import com.alipay.mobile.nebulax.engine.common.view.BaseNXView;
import com.alipay.mobile.nebulax.engine.webview.WebViewEngineProxy;
import com.alipay.mobile.nebulax.engine.webview.adapter.H5WebViewAdapterImpl;
import com.alipay.mobile.nebulax.engine.webview.adapter.WebViewClientHandler;
import com.alipay.mobile.nebulax.engine.webview.bridge.NXBridgeImpl;
import com.alipay.mobile.nebulax.kernel.extension.ExtensionPoint;
import com.alipay.mobile.nebulax.kernel.extension.resolver.ResultResolver;
import com.alipay.mobile.nebulax.kernel.node.Node;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NXWebView extends BaseNXView implements NXH5PageAdapter, InternalProcessor {

    /**
     * Created in the constructor from the node, page and wrapped web view. Used for long-press
     * messages and by the back and exit handlers; set to null by destroy.
     */
    protected NXBridge bridge;
    private String logTag = "NebulaXEngine.NXWebView";
    /**
     * The same object as the node passed to the constructor, cast after the H5Page type check.
     */
    private H5Page page;
    private NebulaXWebChromeClient chromeClient;
    /**
     * Legacy wrapper around the platform web view. Most public methods delegate to it.
     */
    private H5WebView webView;
    /**
     * Decides how goBack behaves; its mode comes from the page's "backBehavior" parameter or from
     * the setters below.
     */
    private WebBackPerform backBehavior;
    private WebExitPerform exitHandler;
    /**
     * Shared by both web clients and the wrapper. Its bizLoaded and bridgeLoaded flags drive
     * scriptbizLoadedAndBridgeLoaded.
     */
    private H5ScriptLoader scriptLoader;
    private WebViewConfig webViewConfig;
    private CreateParams createParams;
    // 标记是否被其有他webview 使用
    private boolean useForEmbed = false;
    // 是否需要人为做一次webview的onPause，onResume
    private boolean shouldResumeWebView = false;
    /**
     * Kept so setWorkerProxy can pass the worker proxy on to the engine.
     */
    private WebViewEngineProxy engine;
    private H5WebViewAdapterImpl h5WebViewAdapter;
    /**
     * Created in init and released in destroy. Also reached through the adapter's
     * WebViewClientHandler.
     */
    private NXWebViewClient webViewClient;

    /**
     * The node is checked only after super() has run, so a non-H5Page node still reaches the base
     * constructor before the IllegalArgumentException. param is the same Bundle as
     * initParams.startParams, so any keys written here are seen by later loads.
     */
    public NXWebView(WebViewEngineProxy engine, Activity activity, Node node, InitParams initParams, CreateParams createParams) {
        super(engine, activity, node, initParams);
        this.createParams = createParams;
        if (!(node instanceof H5Page)) {
            NXLogger.e(logTag, "NXWebView construct params  node is not a H5Page");
            throw new IllegalArgumentException("node must is  H5Page Node");
        }
        this.engine = engine;
        useForEmbed = createParams.useForEmbed;
        page = (H5Page) node;
        Bundle param = initParams.startParams;
        String bizType = getBizType(param);
        // A fresh bundle that carries only the resolved bizType into the H5WebView wrapper, not
        // the full start parameters.
        Bundle bundle = new Bundle();
        bundle.putString("bizType", bizType);
        APWebView webView = WebViewFactory.getInstance().createWebView(bizType, activity, param, createParams.useForEmbed);
        webViewConfig = new WebViewConfig(page, createParams.useForEmbed);
        this.webView = new H5WebView(activity, page, bundle, webView, webViewConfig);
        h5WebViewAdapter = new H5WebViewAdapterImpl(this, this.webView, webViewConfig);
        // The "h5_force_v8worker" dev switch is read only in debug builds; in release builds
        // isForceWorker is always false.
        boolean isForceWorker = (EngineEnv.isDebug() ? H5DevConfig.getBooleanConfig("h5_force_v8worker", false) : false);
        // 系统webview支持web worker时，开启enablePolyfillWorker
        if (isForceWorker || (this.webView.getType() == WebViewType.SYSTEM_BUILD_IN && param.getBoolean("isTinyApp") && !"true".equalsIgnoreCase(param.getString("enablePolyfillWorker")))) {
            // Writes the flag only when the API manager exists and reports web worker support.
            // Otherwise the page keeps whatever value it had.
            H5ApiManager apiManager = (H5ApiManager) H5Utils.getProvider(H5ApiManager.class.getName());
            if (apiManager != null && apiManager.isWebWorkerSupported()) {
                param.putString("enablePolyfillWorker", "true");
                H5Log.d(logTag, "degradeToSystemWebView...switch is supported");
            }
        }
        NXLogger.d(logTag, "NXWebView constructed ");
        scriptLoader = new H5ScriptLoader(page, this.webView);
        bridge = new NXBridgeImpl(node, page, this.webView);
        backBehavior = new WebBackPerform(this, bridge);
        // The initial back mode comes from the page's own params, not from the start bundle.
        backBehavior.setBackBehavior(H5Utils.getString(page.getParams(), "backBehavior"));
        exitHandler = new WebExitPerform(this.webView, param, bridge, page);
        // Must run after the polyfill block above. Both read "enablePolyfillWorker" from the same
        // bundle, so a tiny app that was just switched to the polyfill skips the fallback dialog.
        checkSystemWebViewFallback(initParams, webView);
    }

    /**
     * Stores the time of every touch-down in the static H5Flag.lastTouchTime so other code can
     * tell when the user last touched the page.
     */
    private void setupTouchTracking(Activity activity, final H5WebView view) {
        final GestureDetector gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                H5Flag.lastTouchTime = System.currentTimeMillis();
                H5Log.d(logTag, "onDown " + H5Flag.lastTouchTime);
                // Returning false from onDown does not stop the touch; the outer listener already
                // returns false, so the web view still handles the whole gesture.
                return false;
            }
        });
        view.getView().setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // we don't consume the event here
                return false;
            }
        });
    }

    // 追加 NebulaX 的 UA 标识
    private void appendUserAgent() {
        // Appends to whatever user agent the web view already has. Running it after webView.init
        // in init() keeps the suffix on the final settings string.
        String ua = this.webView.getSettings().getUserAgentString();
        String newUa = ua + " " + "NebulaX/1.0.0 ";
        this.webView.getSettings().setUserAgentString(newUa);
    }

    // 长按图片时通知 h5PageLongClick
    private void setupLongClickListener(final H5WebView view) {
        // Only long presses on image hit types with a non-empty extra URL are considered. Every
        // other long press returns false and falls through to the default handling.
        view.getView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                NXLogger.d(logTag, "onLongClick");
                APHitTestResult result = view.getHitTestResult();
                // 5: image, 8: image inside an anchor
                if (result != null && (result.getType() == 5 || result.getType() == 8)) {
                    String url = result.getExtra();
                    if (!TextUtils.isEmpty(url)) {
                        try {
                            H5Log.d(logTag, "imgUrl:" + url);
                            // Only URLs starting with "http" (which includes https) are sent on.
                            // Any other scheme, such as a data or file URL, returns false so the
                            // default long-press handling stays.
                            if (!url.startsWith("http")) {
                                return false;
                            }
                            JSONObject param = new JSONObject();
                            param.put("imgUrl", url);
                            // The message is built in the legacy format with a generated native
                            // id, so existing h5PageLongClick handlers on the native side receive
                            // it.
                            BridgeContext legacyContext = new BridgeContext.Builder().node(node).name("h5PageLongClick").params(param).nebulaXView(NXWebView.this).generateLegacyNativeId().build();
                            bridge.sendToNative(legacyContext);
                        } catch (Exception e) {
                            H5Log.e(logTag, "getExtras Exception", e);
                        }
                        // The long press is consumed even if building or sending the message
                        // threw, because the exception is only logged.
                        return true;
                    }
                }
                return false;
            }
        });
    }

    // 设置下载事件
    private void setupDownloadListener() {
        webView.setDownloadListener(new APDownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // A registered download provider takes full control of the download. Without one,
                // the URL is opened in an external browser for this page.
                H5UrlDownloadProvider downloadProvider = (H5UrlDownloadProvider) H5Utils.getProvider(H5UrlDownloadProvider.class.getName());
                if (downloadProvider != null) {
                    downloadProvider.handleDownload(url, userAgent, contentDisposition, mimetype, contentLength, page);
                } else {
                    Nebula.openInBrowser(page, url, null);
                }
            }
        });
    }

    /**
     * Tears down in order. First it unregisters from the engine, then it releases the web view,
     * clients and chrome client, and finally it clears every reference. Each step is null-guarded,
     * so calling destroy twice is harmless.
     */
    @Override
    public void destroy() {
        NXLogger.d(logTag, "destroy nx view");
        if (commonEngine != null) {
            commonEngine.unregisterView(this);
            commonEngine = null;
        }

        if (webView != null) {
            webView.onRelease();
            webView = null;
        }
        h5WebViewAdapter = null;
        bridge = null;
        exitHandler = null;
        backBehavior = null;

        if (webViewClient != null) {
            webViewClient.release();
            webViewClient = null;
        }

        if (chromeClient != null) {
            // The chrome client is detached from the page rather than released, so no callback can
            // reach the page after teardown.
            chromeClient.detachPage();
            chromeClient = null;
        }

        webViewConfig = null;
        scriptLoader = null;
        page = null;
    }

    @Override
    public void forceLoad(String url) {
        // Loads the URL without the ShouldLoadUrlPoint check or buildLoadParams, and with no
        // Referer. It still uses the start bundle, so a pending POST method applies here as well.
        loadUrlInternal(url, null, initParams.startParams);
    }

    /**
     * If the document capture fails or returns a null picture inside the try, the method falls
     * through to the viewport capture instead of failing. A null picture outside that path returns
     * null at once.
     */
    @Override
    public Bitmap getCapture(int capture_range) {
        if (webView == null) {
            return null;
        }
        // 1: CAPTURE_RANGE_DOCUMENT
        if (capture_range == 1) {
            NXLogger.d(logTag, "getCapture CAPTURE_RANGE_DOCUMENT");
            try {
                Picture picture = webView.capturePicture();
                if (picture == null) {
                    return null;
                }
                // Uses the full picture size, so a long page can produce a very large ARGB_8888
                // bitmap. Any out-of-memory error is caught as a Throwable, and the method then
                // falls through to the viewport capture.
                Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                picture.draw(canvas);
                return bitmap;
            } catch (Throwable throwable) {
                NXLogger.e(logTag, "getCapture CAPTURE_RANGE_DOCUMENT exception!", throwable);
                // ignore it
            }
        }
        // 获取的是可视区域
        NXLogger.d(logTag, "getCapture CAPTURE_RANGE_VIEWPORT");
        try {
            View view = webView.getView();
            view.setDrawingCacheEnabled(true);
            // 获取webview缓存的图像并保存到cashbitap中
            Bitmap firstCache = view.getDrawingCache();
            // The drawing cache belongs to the view and is dropped when caching is turned off on
            // the next line, so an immutable copy is returned instead. If the cache is null, copy
            // throws and the catch returns null.
            Bitmap cashbitmap = firstCache.copy(firstCache.getConfig(), false);
            // webview截屏完成后关闭webview的cache
            view.setDrawingCacheEnabled(false);
            return cashbitmap;
        } catch (Throwable throwable) {
            NXLogger.e(logTag, "getCapture CAPTURE_RANGE_VIEWPORT exception!", throwable);
            return null;
        }
    }

    @Override
    public Object getH5WebViewAdapter() {
        return h5WebViewAdapter;
    }

    @Override
    public Object getLegacyH5WebView() {
        return webView;
    }

    @Override
    public NXBridge getNebulaXBridge() {
        return bridge;
    }

    @Override
    public int getPageId() {
        // Throws if called after destroy, because page is then null.
        return page.getPageId();
    }

    @Override
    public int getScrollY() {
        return webView.getScrollY();
    }

    @Override
    public View getView() {
        return webView.getView();
    }

    @Override
    public String getViewId() {
        // The view id is the page's numeric web view id as a string, for example 3 becomes "3".
        return String.valueOf(page.getWebViewId());
    }

    @Override
    public void goBack(GoBackCallback callback) {
        backBehavior.performBackBehavior(callback);
    }

    @Override
    public void init() {
        NXLogger.d(logTag, "start init nxh5webview ");
        // Must be decided before webView.init, which takes the flag as its only argument.
        boolean allowFileAccessEnable = isFileAccessAllowed(initParams.startParams);
        NXLogger.d(logTag, "allow webview access from file URL " + allowFileAccessEnable);
        webView.init(allowFileAccessEnable);
        appendUserAgent();
        setupDownloadListener();
        // Both clients share the page, this view and the script loader. Creating them after
        // webView.init ensures they are attached to an initialised web view.
        chromeClient = new NebulaXWebChromeClient(page, this, scriptLoader, useForEmbed);
        webView.setWebChromeClient(chromeClient);
        webViewClient = new NXWebViewClient(page, this, scriptLoader, createParams.urlVisitListener, useForEmbed);
        // Passing the same NXWebViewClient instance to the adapter lets the legacy H5 layer see
        // the callbacks that the web view itself delivers.
        h5WebViewAdapter.setClientHandler(new WebViewClientHandler(webViewClient));
        webView.setWebViewClient(webViewClient);
        setupTouchTracking(activity, webView);
        if (Nebula.enableLongClick(page)) {
            setupLongClickListener(webView);
        }
    }

    @Override
    public void insertJS(String js) {
        // Dynamic JS injection works only when Nebula.DEBUG is set. In release builds the call
        // does nothing.
        if (Nebula.DEBUG) {
            if (!TextUtils.isEmpty(js)) {
                H5DevConfig.H5_LOAD_JS = js;
                scriptLoader.loadDynamicJs4Jsapi(webView, js);
            }
        }
    }

    /**
     * Releases only the web view and keeps all references, unlike destroy.
     */
    @Override
    public void internalDestroy() {
        NXLogger.d(logTag, "internalDestroy nx view ");
        if (webView != null) {
            webView.onRelease();
        }
    }

    @Override
    public boolean isH5View() {
        return true;
    }

    @Override
    public boolean isShouldResumeWebView() {
        return shouldResumeWebView;
    }

    @Override
    public void load(LoadParams loadParams) {
        NXLogger.d(logTag, "nxh5webview start load url,url=" + loadParams.url);
        // The main-link and tiny-app key events are recorded before the extension check, so they
        // are logged even for loads that are then blocked.
        H5MainLinkMonitor.triggerHandleUrlLink(page);
        H5Utils.handleTinyAppKeyEvent("main", "H5PageImpl.loadUrl()");
        JSONObject loadParamBundle = buildLoadParams(loadParams.url);
        ShouldLoadUrlPoint nameShouldInterceptPoint = ExtensionPoint.as(ShouldLoadUrlPoint.class).node(this.node).defaultValue(Boolean.TRUE).resolve(new ResultResolver<Boolean>() {
            @Override
            public Boolean resolve(List<Boolean> results) {
                // 只要有一个世false，就返回false。
                if (null != results && !results.isEmpty()) {
                    for (int i = 0, j = results.size(); i < j; i++) {
                        Boolean result = results.get(i);
                        if (null != result && !result) {
                            if (EngineEnv.isDebug()) {
                                ExecutorUtils.runOnMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(EngineEnv.getContext(), "shouldLoad被拦截了!",
                                                Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                            NXLogger.w(logTag, "shouldLoad false in index " + i + " !!!");
                            return false;
                        }
                    }
                    return true;
                }
                return true;
            }
        }).create();
        // The bundle and URL given to the extensions are the same ones used below, so any Referer
        // or URL read from the bundle matches what the extensions checked.
        Boolean shouldLoad = nameShouldInterceptPoint.shouldLoad(loadParamBundle, loadParams.url);
        if (!shouldLoad) {
            return;
        }
        // The URL and Referer are read back from the bundle, not from loadParams.url, so the load
        // uses the bundle's values.
        String url = H5Utils.getString(loadParamBundle, "url");
        String referer = loadParamBundle.getString("Referer");
        loadUrlInternal(url, referer, initParams.startParams);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void onPause() {
        if (webView != null) {
            // Pause and resume are skipped below this SDK level, and any exception from the web
            // view is only logged, so the lifecycle call never fails.
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    webView.onPause();
                } catch (Exception exception) {
                    NXLogger.e(logTag, "webview on pause exception", exception);
                }
            }
        }
    }

    @Override
    public void onResume() {
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    webView.onResume();
                } catch (Exception exception) {
                    NXLogger.e(logTag, "webview on resume exception", exception);
                }
            }
        }
    }

    @Override
    public void reload() {
        if (webView != null) {
            webView.reload();
        }
    }

    @Override
    public void runExit(ExitCallback callback) {
        // Delegates to the exit handler, which decides whether the page may close and reports
        // through the callback.
        exitHandler.performExitCheck(callback);
    }

    @Override
    public boolean scriptbizLoadedAndBridgeLoaded() {
        // True only when the script loader exists and both its business script and its bridge
        // script have loaded.
        return scriptLoader != null && scriptLoader.bizLoaded && scriptLoader.bridgeLoaded;
    }

    @Override
    public void sendEvent(String eventId, JSONObject param) {
        // The base-class interceptor can drop the event. Otherwise it goes through the global
        // Nebula dispatcher for this page.
        if (shouldInterceptEvent(eventId, param)) {
            return;
        }
        Nebula.getDispatcher().sendEvent(eventId, param, page);
    }

    @Override
    public void setBackBehavior(String behavior) {
        backBehavior.setBackBehavior(behavior);
    }

    @Override
    public void setScrollChangedCallback(final ScrollChangedCallback callback) {
        // Wraps the engine callback in the legacy interface, so each scroll reports the horizontal
        // and vertical offsets unchanged.
        webView.setOnScrollChangedCallback(new H5ScrollChangedCallback() {
            @Override
            public void onScroll(int l, int t) {
                callback.onScroll(l, t);
            }
        });
    }

    @Override
    public void setShouldResumeWebView(boolean shouldResumeWebView) {
        this.shouldResumeWebView = shouldResumeWebView;
    }

    @Override
    public void setTextSize(int size) {
        // -1 leaves the WebView's text size untouched
        if (size != -1) {
            webView.setTextSize(size);
        }
        // The scenario data gets the size even when it is -1, so size 100 stores "100" and -1
        // stores "-1". Any missing link in the chain from page to data skips the write.
        if (page != null && page.getSession() != null && page.getSession().getScenario() != null && page.getSession().getScenario().getData() != null) {
            page.getSession().getScenario().getData().set("h5_font_size", "" + size);
        }
    }

    @Override
    public void setViewParams(String scene, String params) {
        scriptLoader.setParamsToWebPage(scene, params);
    }

    @Override
    public void setWorkerProxy(WorkerProxy workerProxy) {
        // The engine always gets the proxy, but the worker id reaches the session only when a page
        // and session exist. The log line runs even when the session is null.
        engine.setWorkerProxy(workerProxy);
        if (page != null) {
            H5Session h5session = page.getSession();
            if (h5session != null) {
                h5session.setServiceWorkerID(workerProxy.getWorkerId());
            }
            H5Log.d(logTag, "legacy success setServiceWorkerID " + workerProxy.getWorkerId());
        }
    }

    @Override
    public void showErrorView(View errorView) {
    }

    @Override
    public void stopLoading() {
        if (webView != null) {
            webView.stopLoading();
        }
    }

    @Override
    public InternalProcessor getInternalProcessor() {
        return this;
    }

    // 检测当前是否回退到了系统webview，是则提示并上报
    private void checkSystemWebViewFallback(InitParams initParams, APWebView webView) {
        boolean h5_fb_to_sysweb = "true".equalsIgnoreCase(H5Utils.getString(initParams.startParams, "enablePolyfillWorker", "false"));
        if (Nebula.isDSL && webView.getType() == WebViewType.SYSTEM_BUILD_IN && !h5_fb_to_sysweb) {
            // Clearing the static flag means later views no longer meet the condition.
            Nebula.isDSL = false;
            this.sendEvent("showUCFailDialog", null);
            reportBlankScreen(page.getPageData());
        }
    }

    // 上报白屏现象
    private void reportBlankScreen(H5PageData h5PageData) {
        if (h5PageData == null) {
            return;
        }
        String appid = h5PageData.getAppId();
        // Only apps selected by NebulaUtil.isLogBlankScreen get the h5PageAbnormal event, with an
        // errorRender type and a fixed error code.
        if (NebulaUtil.isLogBlankScreen(appid)) {
            JSONObject param = new JSONObject();
            param.put("errorType", "errorRender");
            param.put("errorCode", -600001);
            H5Log.d(logTag, "send page abnormal event : " + param);
            sendEvent("h5PageAbnormal", param);
        }
    }

    /**
     * 检测当前webview是允许file网页特殊加载
     */
    private boolean isFileAccessAllowed(Bundle params) {
        // Checks run in order: parse, file scheme, path safety, built-in asset or resource roots,
        // the optional provider, then the files-directory default. Any failure returns false, so
        // non-file URLs never get file access.
        final String url = H5Utils.getString(params, "url");
        Uri uri = H5UrlHelper.parseUrl(url);
        if (uri == null) {
            return false;
        }
        if (!"file".equals(uri.getScheme())) {
            return false;
        }
        // 只能是 asset目录或者内置的目录
        String path = uri.getPath();
        H5Log.d(logTag, "uri path : " + path);
        // Rejects empty paths and any path containing "..", a backslash or a percent sign. This
        // stops traversal and encoded tricks from passing the prefix checks below.
        if (TextUtils.isEmpty(path) || path.contains("..") || path.contains("\\") || path.contains("%")) {
            return false;
        }
        if (path.startsWith("/android_asset") || path.startsWith("/android_res")) {
            return true;
        }
        // let the provider decide when present
        H5AllowFileAccessProvider fileAccessProvider = (H5AllowFileAccessProvider) H5Utils.getProvider(H5AllowFileAccessProvider.class.getName());
        if (fileAccessProvider != null) {
            return fileAccessProvider.allowFileAccess(url);
        }
        // default policy
        try {
            String fileDir = H5Utils.getContext().getFilesDir().getAbsolutePath();
            H5Log.d(logTag, "fileDir : " + fileDir);
            // Example: with files directory "/data/app/files" and path
            // "/data/app/files/pkg/a.html", checkPath becomes "/pkg/a.html", and NebulaUtil
            // decides on that relative part.
            if (path.startsWith(fileDir)) {
                String checkPath = path.substring(fileDir.length());
                H5Log.d(logTag, "checkPath : " + checkPath);
                return NebulaUtil.enableAllowFileAccess(checkPath);
            } else {
                return false;
            }
        } catch (Throwable tr) {
            H5Log.e(logTag, tr);
        }
        return false;
    }

    /**
     * Returns the numeric back mode that the back handler currently holds.
     */
    public int getBackBehavior() {
        return backBehavior.getBackBehaviorCode();
    }

    /**
     * Falls back in order: bizType, then publicId, then appId. For example, an empty bizType with
     * publicId "p1" gives "p1". If all three are missing, the result is whatever H5Utils returns
     * for appId.
     */
    private String getBizType(Bundle param) {
        String type = H5Utils.getString(param, "bizType", "");
        if (TextUtils.isEmpty(type)) {
            type = H5Utils.getString(param, "publicId", "");
        }
        if (TextUtils.isEmpty(type)) {
            type = H5Utils.getString(param, "appId");
        }
        return type;
    }

    public void setBackBehaviorCode(int backBehaviorCode) {
        backBehavior.setBackBehaviorCode(backBehaviorCode);
    }

    /**
     * Builds the bundle given to the ShouldLoadUrlPoint extensions. It always holds url,
     * requestPreAuth and publicId, plus Referer when the start params contain it.
     */
    private JSONObject buildLoadParams(String url) {
        JSONObject loadParams = new JSONObject();
        loadParams.put("url", url);
        loadParams.put("requestPreAuth", H5Utils.getBoolean(initParams.startParams, "requestPreAuth", false));
        if (initParams.startParams.containsKey("Referer")) {
            loadParams.put("Referer", H5Utils.getString(initParams.startParams, "Referer"));
        }
        loadParams.put("publicId", H5Utils.getString(initParams.startParams, "publicId", ""));
        String wvUrl = webView.getUrl();
        // An empty current URL means this is the page's first load. Only then are appId, the
        // pre-SSO login values and start_up_url added.
        if (TextUtils.isEmpty(wvUrl)) {
            loadParams.put("appId", H5Utils.getString(initParams.startParams, "appId"));
            String preSSOLogin = H5Utils.getString(initParams.startParams, "preSSOLogin");
            String preSSOLoginBindingPage = H5Utils.getString(initParams.startParams, "preSSOLoginBindingPage");
            String preSSOLoginUrl = H5Utils.getString(initParams.startParams, "preSSOLoginUrl");
            loadParams.put("ps", preSSOLogin);
            loadParams.put("psb", preSSOLoginBindingPage);
            loadParams.put("psu", preSSOLoginUrl);
            loadParams.put("start_up_url", true);
        }
        return loadParams;
    }

    public NebulaXWebChromeClient getChromeClient() {
        return chromeClient;
    }

    /**
     * Returns without loading when the URL is empty. Otherwise it records trace and bug-me
     * debugging for the URL before choosing between POST and GET.
     */
    public void loadUrlInternal(String url, String referer, Bundle bundleStart) {
        if (TextUtils.isEmpty(url)) {
            NXLogger.d(logTag, "internal load url null");
            return;
        }
        NXLogger.d(logTag, "internal load url,url=" + url);
        H5Trace.event("loadUrl", H5BugmeIdGenerator.getBugmeViewId(page), "url", url);
        Nebula.getH5BugMeManager().setWebViewDebugging(url, webView);
        H5MainLinkMonitor.triggerLoadUrlLink(page);
        // 支持 POST 与默认的 GET 两种方式
        String openUrlMethod = H5Utils.getString(bundleStart, "openUrlMethod");
        if (TextUtils.equals(openUrlMethod, "POST")) {
            String openUrlPostParams = H5Utils.getString(bundleStart, "openUrlPostParams");
            // Rewriting the start bundle to GET with empty POST params makes the POST happen only
            // once. Later loads and forceLoad calls that reuse initParams.startParams fall back to
            // GET.
            if (bundleStart != null) {
                bundleStart.putString("openUrlMethod", "GET");
                bundleStart.putString("openUrlPostParams", "");
            }
            NXLogger.d(logTag, "postUrl   url=" + url);
            webView.postUrl(url, openUrlPostParams.getBytes());
        } else {
            // The Referer header is sent only when one is provided. forceLoad always passes null,
            // so it uses the plain loadUrl.
            if (!TextUtils.isEmpty(referer)) {
                Map<String, String> headers = new HashMap<>();
                headers.put("Referer", referer);
                NXLogger.d(logTag, "getUrl   url=" + url);
                webView.loadUrl(url, headers);
            } else {
                NXLogger.d(logTag, "getUrl   url=" + url);
                webView.loadUrl(url);
            }
        }
    }

    /**
     * Returns the same wrapper as getLegacyH5WebView, but typed as H5WebView; it is null after
     * destroy.
     */
    public H5WebView getWebView() {
        return webView;
    }
}
