/*
 * Runs an optional blank-screen DSL check before a page exits, then lets the exit proceed.
 * isDslCheckRequired limits it to tiny apps on a third-party web view with close checks enabled.
 * performExitCheck reads the "h5_logNewBlankScreenConfig" config and evaluates a script in the web
 * view when the page's appId matches and the page is old enough. It sends "dslErrorLog" if the
 * result flags an error. The script callback and a delayed main-thread timeout share dslChecking,
 * so the exit callback fires even without a result.
 */
package com.alipay.mobile.nebulax.engine.webview2;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.webview.WebViewType;
import com.alipay.mobile.nebulacore.env.H5Environment;
import com.alipay.mobile.nebulacore.util.NebulaUtil;
import com.alipay.mobile.nebulacore.web.H5WebView;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.model.ExitCallback;
import com.alipay.mobile.nebulax.engine.common.perform.BaseExitPerform;

public class WebExitPerform extends BaseExitPerform {
    private H5WebView webView;
    private Bundle bundle;
    private String logTag = "NebulaXEngine.WebExitPerform";
    private H5PageData pageData;
    private H5Page page;
    /**
     * True from the start of script evaluation until its result arrives or the timeout passes.
     */
    private boolean dslChecking;

    public WebExitPerform(H5WebView webView, Bundle bundle, NXBridge bridge, H5Page page) {
        super(bridge);
        this.webView = webView;
        this.bundle = bundle;
        this.pageData = page.getPageData();
        this.page = page;
    }

    @Override
    public boolean isDslCheckRequired() {
        return H5Utils.getBoolean(bundle, "isTinyApp", false) && NebulaUtil.isCloseCheckDsl() && webView != null && webView.getType() == WebViewType.THIRD_PARTY;
    }

    @Override
    protected void performExitCheck(final ExitCallback callback) {
        // A repeated call during a check returns without calling its own callback; the pending
        // result or the timeout completes the exit instead.
        if (this.dslChecking) {
            return;
        }
        JSONObject dslConfig = H5Utils.parseObject(H5Environment.getConfig("h5_logNewBlankScreenConfig"));
        if (dslConfig == null || dslConfig.isEmpty() || pageData == null) {
            callback.afterProcess(false);
            return;
        }

        String enable = H5Utils.getString(dslConfig, "enable");
        String connectAppId = H5Utils.getString(dslConfig, "appId");
        // The script is cached in the static NebulaUtil.dslJs and filled from config only while
        // that field is empty.
        if (TextUtils.isEmpty(NebulaUtil.dslJs)) {
            NebulaUtil.dslJs = H5Utils.getString(dslConfig, "script");
        }

        // Minimum page age in seconds, defaulting to 1; a missing or zero "testFilter" keeps the
        // default.
        int testFilter = 1;
        if (H5Utils.getInt(dslConfig, "testFilter") != 0) {
            testFilter = H5Utils.getInt(dslConfig, "testFilter");
        }

        long currentTime = System.currentTimeMillis();
        long startTime = pageData.getStart();
        // Integer division in whole seconds. A page started 1500 ms ago gives 1 < 1, false, so the
        // check runs; at 900 ms, 0 < 1 filters it out.
        boolean filter = (currentTime - startTime) / 1000 < testFilter;
        H5Log.d(logTag, "check dsl currentTime : " + currentTime + " startTime : " + startTime + " filterTime : " + testFilter + " filter : " + filter);
        if (
                !TextUtils.isEmpty(enable) &&
                        !TextUtils.isEmpty(connectAppId) &&
                        !TextUtils.isEmpty(pageData.getAppId()) &&
                        "yes".equalsIgnoreCase(enable) &&
                        NebulaUtil.isAppIdMatch(connectAppId, pageData.getAppId()) &&
                        !filter &&
                        webView != null &&
                        !TextUtils.isEmpty(NebulaUtil.dslJs)) {
            // Set before evaluation so the timeout below can tell whether a result has come back.
            this.dslChecking = true;
            webView.evaluateJavascript(NebulaUtil.dslJs, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    onDslResult(value);
                }

                public void onDslResult(String value) {
                    boolean pending = dslChecking;
                    dslChecking = false;
                    H5Log.d(logTag, "check dsl result : " + value);
                    JSONObject jsonObject = H5Utils.parseObject(value);
                    if (jsonObject != null) {
                        try {
                            // Compared as a string, so both a boolean true and the text "true"
                            // trigger the error event.
                            if (jsonObject.containsKey("isDSLError") && "true".equalsIgnoreCase(String.valueOf(jsonObject.get("isDSLError")))) {
                                page.sendEvent("dslErrorLog", null);
                            }
                        } catch (Exception e) {
                            H5Log.e(logTag, e);
                        }
                    }
                    if (pending) {
                        callback.afterProcess(false);
                    }
                }
            });
            // Posted to the main thread with a delay of 200; if no result has cleared dslChecking
            // by then, the exit proceeds with false.
            H5Utils.runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (dslChecking) {
                        H5Log.d(logTag, "check dsl overtime : " + dslChecking);
                        dslChecking = false;
                        callback.afterProcess(false);
                    }
                }
            }, 200);
        } else {
            callback.afterProcess(false);
        }
    }

    @Override
    protected void sendPageEvent(String event, JSONObject params) {
        page.sendEvent(event, params);
    }

    @Override
    public boolean shouldCollectDestroyJsApi() {
        // A separate config with the same rule: enable must be "yes" and its appId must match the
        // page's.
        JSONObject dslConfig = H5Utils.parseObject(H5Environment.getConfig("h5_isCollectDestroyJsApi"));
        if (dslConfig == null || dslConfig.isEmpty() || pageData == null) {
            return false;
        }
        String enable = H5Utils.getString(dslConfig, "enable");
        String connectAppId = H5Utils.getString(dslConfig, "appId");
        return "yes".equalsIgnoreCase(enable) && NebulaUtil.isAppIdMatch(connectAppId, pageData.getAppId());
    }
}
