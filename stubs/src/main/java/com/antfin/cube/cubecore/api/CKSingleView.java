/*
 * Stand-in for the native-render runtime's single-page view (not served by any registry): the runtime is not
 * rebuilt, so nothing is rendered; the view keeps its ids, the url and script it was given, its life-cycle
 * state and the bridge calls it received, and reports scrolling.
 */
package com.antfin.cube.cubecore.api;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class CKSingleView extends CKView {
    private static final AtomicLong IDS = new AtomicLong();

    private final String appInstanceId = "ck_app_" + IDS.incrementAndGet();
    private final String pageInstanceId = "ck_page_" + IDS.incrementAndGet();
    private final Bundle config;
    private final List<String> bridgeCalls = new CopyOnWriteArrayList<>();
    private String url;
    private String script;
    private String state = "new";
    private CKScrollListener scrollListener;

    public CKSingleView(Context context, int width, int height, Bundle config) {
        super(context);
        this.config = config;
        setMinimumWidth(Math.max(0, width));
        setMinimumHeight(Math.max(0, height));
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }

    @Override
    public String getPageInstanceId() {
        return pageInstanceId;
    }

    /** Takes the app's script; no runtime evaluates it here. */
    public void load(String script) {
        this.script = script;
        state = "loaded";
    }

    public String getScript() {
        return script;
    }

    /** Records the call; with no runtime to run the page's handler there is no answer (null). */
    public JSONObject callJsBridge(String bridgeName, JSONObject params) {
        bridgeCalls.add(bridgeName + " " + params);
        return null;
    }

    /** The bridge calls received, oldest first ("name params"). */
    public List<String> getBridgeCalls() {
        return bridgeCalls;
    }

    @Override
    public void bind(String url, Bundle params) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void load() {
        state = "loaded";
    }

    @Override
    public int getScrollDistance() {
        return getScrollY();
    }

    @Override
    public void setScrollListener(CKScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) scrollListener.onScroll(l, t, oldl, oldt);
    }

    @Override
    public void onCreate() {
        state = "created";
    }

    @Override
    public void onResume() {
        state = "resumed";
    }

    @Override
    public void onPause() {
        state = "paused";
    }

    @Override
    public void onDestroy() {
        state = "destroyed";
    }

    /** "new", "created", "loaded", "resumed", "paused" or "destroyed". */
    public String getState() {
        return state;
    }
}
