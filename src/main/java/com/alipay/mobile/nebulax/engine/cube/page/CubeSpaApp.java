/*
 * Adapts one Cube single-page view to the CKApp interface for a given node. createPage builds the
 * view through AntCube from the bundle given at construction, then keeps the view and its app
 * instance id in fields. callJsBridge and getAppInstanceId read that state, so before createPage
 * they return null. onDestroy asks the node's CubeSPALoadFinishPoint extension to remove the
 * script registered under cubeId.
 */
package com.alipay.mobile.nebulax.engine.cube.page;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.antcube.AntCube;
import com.alipay.mobile.nebulax.common.NXProxy;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.extensions.cube.CubeSPALoadFinishPoint;
import com.alipay.mobile.nebulax.kernel.extension.ExtensionPoint;
import com.alipay.mobile.nebulax.kernel.node.Node;
import com.alipay.mobile.nebulax.kernel.track.EventTracker;
import com.alipay.mobile.nebulax.kernel.track.TrackId;
import com.antfin.cube.cubecore.api.CKApp;
import com.antfin.cube.cubecore.api.CKSingleView;
import com.antfin.cube.cubecore.api.CKView;

public class CubeSpaApp implements CKApp {

    private static final String TAG = CubeSpaApp.class.getSimpleName() + ":CubeSpa";
    /**
     * Stays null until createPage receives a CKSingleView.
     */
    private String appInstanceId = null;
    private CKSingleView view;
    private Node node;
    private String cubeId;
    private Bundle bundle;

    public CubeSpaApp(Node node, String cubeId, Bundle bundle) {
        this.node = node;
        this.cubeId = cubeId;
        this.bundle = bundle;
    }

    @Override
    public JSONObject callJsBridge(String bridgeName, JSONObject params) {
        NXLogger.d(TAG, "callJsBridge");
        if (view != null) {
            return view.callJsBridge(bridgeName, params);
        }
        return null;
    }

    @Override
    public CKView createPage(Activity activity, String url, int width, int height,
            Bundle params) {
        EventTracker tracker = NXProxy.get(EventTracker.class);
        tracker.stub(node, TrackId.ck_spa_create_view);
        // Passes the constructor bundle as the page configuration, with null as the second
        // argument.
        CKView view = AntCube.createSinglePage(activity.getBaseContext(), null, width, height, this.bundle);
        // Only a CKSingleView is stored and returned; any other view type leaves this.view and
        // appInstanceId at their previous values.
        if (view instanceof CKSingleView){
            this.view = (CKSingleView)view;
            appInstanceId = ((CKSingleView) view).getAppInstanceId();
            NXLogger.d(TAG, "CubeKit.createSingleView success," + "appInstanceID is:\t" + appInstanceId);
        }
        // Tags the created view with cubeId so it can be matched back to this app.
        view.setTag(cubeId);
        return this.view;
    }

    @Override
    public String getAppInstanceId() {
        return appInstanceId;
    }

    public String getJsfmError() {
        NXLogger.d(TAG, "getJsfmError");
        return null;
    }

    public void onCreate() {
        NXLogger.d(TAG, "onCreate");
    }

    public void onPause() {
    }

    public void onResume() {
        NXLogger.d(TAG, "onResume");
    }

    @Override
    public void onDestroy() {
        NXLogger.d(TAG, "onDestroy");
        // Builds the extension point bound to this node and drops the script kept for cubeId.
        ExtensionPoint.as(CubeSPALoadFinishPoint.class).node(node).create().removeCubeJs(cubeId);
    }
}
