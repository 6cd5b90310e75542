/*
 * Hosts a Cube page behind the NebulaX view contract and serves as its own internal processor. The
 * constructor builds an H5 adapter, a Cube bridge, and back and exit processors around the H5Page
 * node, then places a CKView in a full-size FrameLayout. The load method either binds the URL
 * fragment to the CKView or, for a CKSingleView, fetches SPA script off the main thread and
 * reports any failure back on it. Lifecycle calls go straight to the CKView, and most WebView-only
 * operations do nothing.
 */
package com.alipay.mobile.nebulax.engine.cube.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulax.common.NXProxy;
import com.alipay.mobile.nebulax.common.utils.ExecutorUtils;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.adapter.NXH5PageAdapter;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.bridge.model.InternalProcessor;
import com.alipay.mobile.nebulax.engine.api.extensions.cube.CubeSPALoadFinishPoint;
import com.alipay.mobile.nebulax.engine.api.extensions.cube.CubeSPALoadResult;
import com.alipay.mobile.nebulax.engine.api.extensions.cube.CubeSpaParseErrorPoint;
import com.alipay.mobile.nebulax.engine.api.extensions.page.PageLoadErrorPoint;
import com.alipay.mobile.nebulax.engine.api.model.ExitCallback;
import com.alipay.mobile.nebulax.engine.api.model.GoBackCallback;
import com.alipay.mobile.nebulax.engine.api.model.InitParams;
import com.alipay.mobile.nebulax.engine.api.model.LoadParams;
import com.alipay.mobile.nebulax.engine.api.model.ScrollChangedCallback;
import com.alipay.mobile.nebulax.engine.api.worker.WorkerProxy;
import com.alipay.mobile.nebulax.engine.common.view.BaseNXView;
import com.alipay.mobile.nebulax.engine.common.view.GoBackProcessor;
import com.alipay.mobile.nebulax.engine.cube.CubeEngine;
import com.alipay.mobile.nebulax.engine.cube.jsapi.CubeNXBridge;
import com.alipay.mobile.nebulax.engine.cube.webview.CubeH5WebViewAdapter;
import com.alipay.mobile.nebulax.engine.cube.webview.CubeWebViewClient;
import com.alipay.mobile.nebulax.kernel.extension.ExtensionPoint;
import com.alipay.mobile.nebulax.kernel.node.Node;
import com.alipay.mobile.nebulax.kernel.track.EventTracker;
import com.alipay.mobile.nebulax.kernel.track.TrackId;
import com.antfin.cube.cubecore.api.CKApp;
import com.antfin.cube.cubecore.api.CKSingleView;
import com.antfin.cube.cubecore.api.CKTools;
import com.antfin.cube.cubecore.api.CKView;

public class NXCubeView extends BaseNXView implements NXH5PageAdapter, InternalProcessor{

    static private String TAG = "NebulaXEngine.NXCubeView";

    /**
     * Only load assigns this, taking the fragment of the loaded URL, so it is still null while the
     * constructor creates the CKView.
     */
    private String pageUrl;

    private ViewGroup viewContainer;

    private CKView ckView;

    private NXBridge nebulaXBridge;

    private H5Page h5Page;

    private ScrollChangedCallback scrollCallback;

    private CubeH5WebViewAdapter h5Adapter;

    private CubeGoBackProcessor goBackProcessor;

    private CubeExitProcessor exitProcessor;

    /**
     * The last view passed to showErrorView, kept so the next call can detach it before adding a
     * new one.
     */
    private View errorView;

    /**
     * Any node that is not an H5Page gets an IllegalArgumentException. The adapter is built before
     * the bridge because the bridge takes it, and it then receives the bridge back, so the two
     * refer to each other. The log line treats tinyLeft and tinyTop as width and height.
     */
    public NXCubeView(CubeEngine engine, Activity activity, Node node, CKApp ckApp, InitParams initParams, int tinyLeft, int tinyTop) {
        super(engine, activity, node, initParams);
        if (node instanceof H5Page) {
            h5Page = (H5Page) node;
            h5Adapter = new CubeH5WebViewAdapter(this, h5Page);

            nebulaXBridge = new CubeNXBridge(node, this, ckApp, h5Page, h5Adapter);
            h5Adapter.setBridge(nebulaXBridge);
            h5Adapter.setContext(activity);
            goBackProcessor = new CubeGoBackProcessor(nebulaXBridge, this);
            exitProcessor = new CubeExitProcessor(nebulaXBridge);

            this.viewContainer = new FrameLayout(activity.getBaseContext());

            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            NXLogger.d(TAG, "NXCubeView createPage width: " + tinyLeft + ", height: " + tinyTop);
            // The CKView is created and gets onCreate before it joins the container, with layout
            // parameters that fill the container.
            this.ckView = ckApp.createPage(activity, pageUrl, tinyLeft, tinyTop, null);
            ckView.onCreate();
            this.viewContainer.addView(ckView, lp);
        } else {
            throw new IllegalArgumentException("node shoud must H5Page");
        }
        NXLogger.d(TAG, "nx cube view constructed ");
    }

    @Override
    public void destroy() {
        NXLogger.d(TAG, "destroy nx view ");
        // Both references are cleared after use, so a second destroy call does nothing beyond
        // logging.
        if (engine != null) {
            engine.removeView(this);
            engine = null;
        }
        if (ckView != null) {
            ckView.onDestroy();
            ckView = null;
        }
        h5Page = null;

    }

    @Override
    public void forceLoad(String url) {
        NXLogger.d(TAG, "cube not support force load! ");

    }

    @Override
    public Bitmap getCapture(int i) {
        if (ckView == null) {
            return null;
        }
        if (ckView.getVisibility() == View.VISIBLE) {
            // 1 captures the whole document, anything else only the viewport
            if (i == 1) {
                NXLogger.d(TAG, "getCapture CAPTURE_RANGE_DOCUMENT");
                // If the document capture throws, control falls through to the viewport capture
                // below, so a failed document request can still return a viewport image.
                try {
                    return CKTools.capture(ckView, "capture_type_document", null).getBitmap();
                } catch (Throwable e) {
                        NXLogger.e(TAG, "getCapture CAPTURE_RANGE_DOCUMENT exception!", e);
                }
            }
            NXLogger.d(TAG, "getCapture CAPTURE_RANGE_VIEWPORT");
            try {
                return CKTools.capture(ckView, "capture_type_viewport", null).getBitmap();
            } catch (Throwable e) {
                NXLogger.e(TAG, "getCapture CAPTURE_RANGE_VIEWPORT exception!", e);
            }
            return null;
        }
        // This path runs when the CKView is not VISIBLE, for example after showErrorView hid it.
        // The container, error view included, is copied out of its drawing cache so the bitmap
        // stays usable once caching is switched off again.
        viewContainer.setDrawingCacheEnabled(true);
        Bitmap bitmap = viewContainer.getDrawingCache().copy(viewContainer.getDrawingCache().getConfig(), false);
        viewContainer.setDrawingCacheEnabled(false);
        return bitmap;
    }

    @Override
    public Object getH5WebViewAdapter() {
        return h5Adapter;
    }

    @Override
    public InternalProcessor getInternalProcessor() {
        return this;
    }

    @Override
    public Object getLegacyH5WebView() {
        return null;
    }

    @Override
    public NXBridge getNebulaXBridge() {
        return nebulaXBridge;
    }

    @Override
    public int getPageId() {
        return h5Page.getPageId();
    }

    @Override
    public int getScrollY() {
        if (ckView != null) {
            // The scroll offset comes from the CKView, and is 0 once destroy has cleared it.
            return ckView.getScrollDistance();
        }
        return 0;
    }

    @Override
    public View getView() {
        return viewContainer;
    }

    @Override
    public String getViewId() {
        if (ckView != null) {
            return ckView.getPageInstanceId();
        }
        return null;
    }

    @Override
    public void goBack(GoBackCallback goBackCallback) {
        // Delegates to the CubeGoBackProcessor, whose handleGoBack only ever reports false to the
        // callback.
        goBackProcessor.goBack(goBackCallback);
    }

    @Override
    public void init() {
        h5Adapter.setWebViewClientAdapter(new CubeWebViewClient());
    }

    @Override
    public void insertJS(String s) {

    }

    @Override
    public boolean isH5View() {
        return false;
    }

    @Override
    public boolean isShouldResumeWebView() {
        return false;
    }

    @Override
    public void loadDataWithBaseURL(String s, String s1, String s2, String s3, String s4) {

    }

    @Override
    public boolean scriptbizLoadedAndBridgeLoaded() {
        return false;
    }

    @Override
    public void setBackBehavior(String s) {

    }

    @Override
    public void setShouldResumeWebView(boolean b) {

    }

    @Override
    public void setTextSize(int i) {

    }

    @Override
    public void setViewParams(String s, String s1) {

    }

    @Override
    public void setWorkerProxy(WorkerProxy workerProxy) {

    }

    @Override
    public void internalDestroy() {
        NXLogger.d(TAG, "internalDestroy nx view ");
        if (ckView != null) {
            ckView.onDestroy();
        }
    }

    @Override
    public void load(LoadParams params) {
        NXLogger.d(TAG, "nx cube view load url=" + params.url);
        // Only the URL fragment is kept. For example, a URL ending in #/pages/index leaves pageUrl
        // as /pages/index. A URL without a fragment yields null, while a parse exception keeps the
        // full URL.
        String url = params.url;
        try {
            Uri uri = Uri.parse(url);
            String fragment = uri.getFragment();
            url = fragment;
        } catch (Exception e) {
            NXLogger.e("url prase Exception", e);
        }
        this.pageUrl = url;
        // The bundle passed to bind is always empty, so no extra parameters travel with the URL.
        Bundle bundle = new Bundle();
        // A CKSingleView loads SPA script by the task id stored as its tag, and it reports the
        // start-params url as the page start instead of pageUrl. Other CKViews report the start
        // first, then bind and load pageUrl directly.
        if (ckView instanceof CKSingleView) {
            loadCubeSpa((String) ckView.getTag());
            if (h5Page.getPageData() != null) {
                String cubeUrl = H5Utils.getString(initParams.startParams, "url");
                h5Page.getPageData().onPageStarted(cubeUrl);
            }

        } else {
            if (h5Page.getPageData() != null) {
                h5Page.getPageData().onPageStarted(this.pageUrl);
            }
            ckView.bind(this.pageUrl, bundle);
            ckView.load();
        }

        // A scroll callback registered before load is attached to the CKView here, forwarding only
        // the new left and top offsets.
        if (scrollCallback != null) {
            ckView.setScrollListener(new CKView.CKScrollListener() {
                @Override
                public void onScroll(int l, int t, int oldl, int oldt) {
                    scrollCallback.onScroll(l, t);
                }
            });
        }
        NXLogger.d(TAG, "ckview create result=" + ckView);
        // The page is marked loaded for the back processor straight away, even while the SPA path
        // is still fetching script in the background.
        goBackProcessor.setPageState(GoBackProcessor.PAGE_LOADED);
    }

    @Override
    public void onPause() {
        if (ckView != null) {
            ckView.onPause();
        }
    }

    @Override
    public void onResume() {
        if (ckView != null) {
            ckView.onResume();
        }
    }

    @Override
    public void reload() {
        NXLogger.d(TAG, "cube not support reload");
    }

    @Override
    public void runExit(ExitCallback exitCallback) {
        exitProcessor.processExit(exitCallback);
    }

    @Override
    public void sendEvent(String s, JSONObject jsonObject) {
        // When interceptEvent returns true the event stops here; otherwise it is dispatched
        // through Nebula with this view's H5Page.
        if (interceptEvent(s, jsonObject)) {
            return;
        }
        Nebula.getDispatcher().sendEvent(s, jsonObject, h5Page);
    }

    @Override
    public void setScrollChangedCallback(final ScrollChangedCallback scrollChangedCallback) {
        // The callback is stored so load can attach it again. The listener installed here calls
        // the parameter it was given, not the field.
        scrollCallback = scrollChangedCallback;
        if (ckView != null) {
            ckView.setScrollListener(new CKView.CKScrollListener() {
                @Override
                public void onScroll(int l, int t, int oldl, int oldt) {
                    scrollChangedCallback.onScroll(l, t);
                }
            });
        }
    }

    @Override
    public void showErrorView(View view) {
        // A previous error view is detached first, so at most one sits in the container. The new
        // view fills the container and the CKView is set GONE, which also sends getCapture down
        // its drawing-cache path.
        if ( errorView != null &&  errorView.getParent() != null) {
            ((ViewGroup) errorView.getParent()).removeView(errorView);
        }
        errorView = view;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        viewContainer.addView(errorView, lp);
        errorView.setVisibility(View.VISIBLE);

        if (ckView != null) {
            ckView.setVisibility(View.GONE);
        }
    }

    @Override
    public void stopLoading() {
        NXLogger.d(TAG, "cube  stopLoading  do nothing ");
    }

    public String getPageUrl() {
        return this.pageUrl;
    }

    /**
     * An empty task id is reported immediately with error code -1, posted to the main thread.
     * Otherwise the script is fetched on the URGENT_DISPLAY executor, so the result arrives
     * asynchronously and any error report is posted back to the main thread.
     */
    private void loadCubeSpa(final String taskId) {
        if (TextUtils.isEmpty(taskId)) {
            NXLogger.w("CubeSpa, taskId is null");
            NXProxy.get(EventTracker.class).stub(node, TrackId.ck_spa_load_appjs);
            ExecutorUtils.runOnMain(new Runnable() {
                @Override
                public void run() {
                    ExtensionPoint.as(PageLoadErrorPoint.class).node(node).create().onPageLoadError(pageUrl, -1, "系统内部错误", "请退出重试");
                }
            });
        } else {
            ExecutorUtils.execute("URGENT_DISPLAY", new Runnable() {
                @Override
                public void run() {
                    // Nothing happens if destroy cleared the view before this task ran.
                    if (ckView != null) {
                        try {
                            NXProxy.get(EventTracker.class).stub(node, TrackId.ck_spa_load_appjs);
                            CubeSPALoadFinishPoint cubeSPALoadFinishPoint = ExtensionPoint.as(CubeSPALoadFinishPoint.class).node(node).create();
                            CubeSPALoadResult cubeSPALoadResult = cubeSPALoadFinishPoint.getCubeJs(taskId);

                            String ret = null;
                            // On SUCCESS the result body is handed to the single view as its
                            // script; every other outcome becomes a page load error.
                            if (cubeSPALoadResult != null && cubeSPALoadResult.resultType == CubeSPALoadResult.CubeSPALoadResultType.SUCCESS) {
                                ((CKSingleView) ckView).load(cubeSPALoadResult.body);
                            } else {
                                // A null result and UNKONW_ERROR share one message. Download and
                                // parse errors also send the body to tracking, and a parse error
                                // additionally notifies CubeSpaParseErrorPoint. Any other result
                                // type leaves the message null.
                                if (cubeSPALoadResult == null || cubeSPALoadResult.resultType == CubeSPALoadResult.CubeSPALoadResultType.UNKONW_ERROR) {
                                    ret = "系统内部错误";
                                } else if (cubeSPALoadResult.resultType == CubeSPALoadResult.CubeSPALoadResultType.DOWNLAOD_ERROR) {
                                    NXProxy.get(EventTracker.class).error(node, TrackId.CubeSPADownloadFailed, cubeSPALoadResult.body);
                                    ret = "网络错误";
                                } else if (cubeSPALoadResult.resultType == CubeSPALoadResult.CubeSPALoadResultType.PARSE_ERROR) {
                                    NXProxy.get(EventTracker.class).error(node, TrackId.CubeSPAParseFailed, cubeSPALoadResult.body);
                                    ExtensionPoint.as(CubeSpaParseErrorPoint.class).node(node).create().onParseError();
                                    ret = "页面解析错误";
                                }
                                // The message is copied into a final local so the main-thread
                                // runnable can capture it.
                                final String finalRet = ret;
                                ExecutorUtils.runOnMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        ExtensionPoint.as(PageLoadErrorPoint.class).node(node).create().onPageLoadError(pageUrl, -1, finalRet, "请退出重试");
                                    }
                                });
                            }
                        } catch (Exception e) {
                            // Exceptions from the extension points or the load are only logged, so
                            // no error page is shown for them.
                            NXLogger.e(TAG, "ck load view Exception", e);
                        }
                    }
                }
            });
        }
    }
}
