/*
 * Stand-in for the native-render runtime's app (not served by any registry): one cube app, which makes its
 * page views.
 */
package com.antfin.cube.cubecore.api;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;

public interface CKApp {
    JSONObject callJsBridge(String bridgeName, JSONObject params);

    CKView createPage(Activity activity, String url, int width, int height, Bundle params);

    String getAppInstanceId();

    void onDestroy();
}
