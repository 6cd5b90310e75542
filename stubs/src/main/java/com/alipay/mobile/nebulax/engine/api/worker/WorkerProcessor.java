/*
 * Stand-in for the NebulaX worker processor (not served by any registry): what handles the messages and
 * resource loads of a page's worker.
 */
package com.alipay.mobile.nebulax.engine.api.worker;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import com.alibaba.fastjson.JSONObject;

public interface WorkerProcessor {
    void handleMsgFromJs(String jsapiName, JSONObject params, JSCallListener listener);

    WebResourceResponse jsapiCall(String workerId, int responseId, String jsapiName, String syncFlag, JSONObject msgObj);

    void postMessage(JSONObject msgObj);

    WebResourceResponse workerjsLoad(Uri uri);

    void release();
}
