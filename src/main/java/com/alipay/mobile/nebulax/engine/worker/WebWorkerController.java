/*
 * Connects an H5Worker to a WorkerProcessor in both directions. Console-style messages from the
 * worker are checked for a bridge-token prefix and parsed as JSON. They are then forwarded as
 * postMessage, or dispatched as a JSAPI whose result is sent back to the worker keyed by
 * callbackId. Intercepted worker requests are either bridge calls, decoded from the data query
 * parameter into jsapiCall, or script loads handed to workerjsLoad. setWorkerProcessor must be
 * called before either path runs, because both use the processor field directly.
 */
package com.alipay.mobile.nebulax.engine.worker;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceResponse;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulax.engine.api.worker.JSCallListener;
import com.alipay.mobile.nebulax.engine.api.worker.WorkerProcessor;
import com.alipay.mobile.worker.H5Worker;
import com.alipay.mobile.worker.H5WorkerControllerProvider;
import com.alipay.mobile.worker.WebWorker;
import com.alipay.mobile.worker.WebWorkerUtils;

public class WebWorkerController extends H5WorkerControllerProvider {

    /**
     * 首次 jsapi call
     */
    protected boolean firstJsApiCall = true;
    protected H5Worker h5Worker;
    /**
     * Set through setWorkerProcessor and used without a null check by both message and request
     * handling.
     */
    private WorkerProcessor processor;
    /**
     * Read from a WebWorker; for any other H5Worker type it is the empty string.
     */
    private String bridgeToken;
    /**
     * Cleared by reportFirstConsoleMessage, so only the first worker message is considered for
     * reporting.
     */
    private boolean firstConsoleMessage = true;

    public WebWorkerController(H5Worker h5Worker){
        super(h5Worker);
        this.h5Worker=h5Worker;
        bridgeToken = h5Worker instanceof WebWorker ? ((WebWorker) h5Worker).getBridgeToken() : "";
    }

    public void setWorkerProcessor(WorkerProcessor processor) {
        this.processor = processor;
    }

    @Override
    public boolean handleMsgFromWorker(String message) {
        // Empty or null messages are not handled.
        if (TextUtils.isEmpty(message)) {
            return false;
        }
        // Runs before the ready check so the very first message is seen, although the ready notice
        // itself is never reported.
        reportFirstConsoleMessage(message);
        // worker 发来通知AlipayJSBridgeReady
        if ("AlipayJSBridgeReady".equals(message)) {
            h5Worker.onAlipayJSBridgeReady();
            return true;
        }
        H5Log.d("WebWorkerController", "handleMsgFromWorker msg = " + message);
        String tagWithToken = "";
        // Two prefixes are accepted: the token followed by h5container.message: for normal calls,
        // and the same text preceded by jserror: for errors. Any other message returns false.
        String errorMsgWithToken = "jserror:" + bridgeToken + "h5container.message: ";
        if (message.startsWith(bridgeToken + "h5container.message: ")) {
            tagWithToken = bridgeToken + "h5container.message: ";
        } else if (message.startsWith(errorMsgWithToken)) {
            tagWithToken = errorMsgWithToken;
        }
        if (TextUtils.isEmpty(tagWithToken)) {
            return false;
        }
        // Strips the matched prefix and parses the remainder as the JSON message object.
        JSONObject msgObj = H5Utils.parseObject(message.replaceFirst(tagWithToken, ""));
        if (msgObj == null || msgObj.isEmpty()) {
            return false;
        }
        // A data object is required even for postMessage, though there the whole message object is
        // forwarded rather than data.
        final JSONObject data = H5Utils.getJSONObject(msgObj, "data", null);
        if (data == null) {
            H5Log.e("WebWorkerController", "invalid param, handleMsgFromWorker data = null");
            return false;
        }
        // service worker ext postMessage jsapi 处理
        if ("postMessage".equals(msgObj.getString("handlerName"))) {
            processor.postMessage(msgObj);
        } else {
            // Non-postMessage calls need a callbackId, which the listener sends back as responseId
            // together with the JSAPI result as responseData.
            final String callbackId = msgObj.getString("callbackId");
            if (TextUtils.isEmpty(callbackId)) {
                H5Log.e("WebWorkerController", "invalid callbackId");
                return false;
            }
        
            // get jsapi name
            String jsapiName = msgObj.getString("handlerName");
            processor.handleMsgFromJs(jsapiName, msgObj, new JSCallListener() {
                @Override
                public void onReceiveJsapiResult(JSONObject jsonObject) {
                    JSONObject jsonObjectT = new JSONObject();
                    jsonObjectT.put("responseId", callbackId);
                    jsonObjectT.put("responseData", jsonObject);
                    WebWorkerController.this.h5Worker.sendMessageToWorker(null, null, jsonObjectT.toJSONString());
                }
            });
        }
        return true;
    }

    /**
     * Bridge URLs become a jsapiCall, where the processor picks sync or async from the callback
     * value, and other URLs are loaded as worker scripts. Any Throwable raised inside the try
     * block is logged and yields null.
     */
    public WebResourceResponse shouldInterceptRequest4Worker (String url) {
        if (url.contains("index.worker.js")) {
            Log.e("WebWorkerController", "shouldInterceptRequest4Worker index.worker.js");
        }
        try {
            Uri uri = Uri.parse(url);
            if (WorkerUtils.isBridgeRequest(uri)) {
                // Only the first bridge request through this controller stamps the first-JSAPI
                // time.
                if (firstJsApiCall) {
                    firstJsApiCall = false;
                    H5PageData.swFirstJsApiCallTime = System.currentTimeMillis();
                }
                final String data = uri.getQueryParameter("data");
                H5Log.d("WebWorkerController", "shouldInterceptRequest4ServiceWorker data " + data);
                JSONObject msgObj = H5Utils.parseObject(data);
                // Missing or unparseable data gives null, leaving the request unanswered here.
                if (null == msgObj || msgObj.isEmpty()) {
                    return null;
                }
                String jsapiName= H5Utils.getString(msgObj, "action");
                int responseId = H5Utils.getInt(msgObj, "requestId");
                String workerId= H5Utils.getString(msgObj, "applicationId"); // 发消息的worker id
                String syncFlag = H5Utils.getString(msgObj, "callback");
                return processor.jsapiCall(workerId, responseId, jsapiName, syncFlag, msgObj);
            } else {
                return processor.workerjsLoad(uri);
            }
        }catch (Throwable e){
            H5Log.e("WebWorkerController", "catch exception ", e);
        }

        return null;
    }

    /**
     * Reports only the first message ever passed in. If that message is the bridge-ready notice
     * nothing is reported, and later messages are not reported either.
     */
    private void reportFirstConsoleMessage(String consoleMessageStr) {
        if (firstConsoleMessage) {
            firstConsoleMessage = false;
            /*bridge ready 除外*/
            if (!"AlipayJSBridgeReady".equals(consoleMessageStr)) {
                WebWorkerUtils.workerErrorLogMonitor("consoleMsg: " + consoleMessageStr);
            }
        }
    }


}
