/*
 * Intercepts network requests made by a service worker and answers them natively. Requests whose
 * User-Agent lacks the NebulaX/1.0.0 marker are returned as not processed. Bridge URLs are decoded
 * into JSAPI calls or postMessage deliveries. Every other URL is loaded as a resource through the
 * top WebView engine proxy. For bridge calls it resolves a WorkerProxy, either from the top engine
 * proxy or by worker id through the engine proxy registry, and hands the decoded parameters to
 * that proxy's WorkerProcessor.
 */
package com.alipay.mobile.nebulax.engine.worker;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.provider.NXServiceWorkerControllerProvider;
import com.alipay.mobile.nebula.provider.NXWebResourceResponse;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.webview.APWebResourceRequest;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.EngineProxy;
import com.alipay.mobile.nebulax.engine.api.worker.WorkerProcessor;
import com.alipay.mobile.nebulax.engine.api.worker.WorkerProxy;
import com.alipay.mobile.nebulax.engine.common.registry.EngineProxyRegistry;
import com.alipay.mobile.nebulax.engine.webview.WebViewEngineProxy;

import java.util.Map;

public class UCWorkerController implements NXServiceWorkerControllerProvider {
    public static String tag = "NebulaXEngine.UCWorker";
    /**
     * Cleared by the first bridge request, so H5PageData.swFirstJsApiCallTime is stamped only once
     * for the shared instance.
     */
    private boolean firstJsApiCall = true;
    private static UCWorkerController instance;

    private UCWorkerController() {
    }

    /**
     * Creates the instance lazily on first call; the constructor is private, so this is the only
     * way to obtain one.
     */
    public static UCWorkerController getInstance() {
        if (instance == null) {
            instance =  new UCWorkerController();
        }
        return instance;
    }

    /**
     * Returns whatever the registry holds for WebViewEngineProxy; getWorkerProxy treats a null
     * result as no worker.
     */
    public EngineProxy getTopEngineProxy() {
        return EngineProxyRegistry.getInstance().get(WebViewEngineProxy.class);
    }

    @Override
    public NXWebResourceResponse shouldInterceptRequest4ServiceWorker(APWebResourceRequest request) {
        // processed starts true and is cleared only for requests that do not come from a NebulaX
        // worker, so a null URL still comes back as processed with no response body.
        NXWebResourceResponse nxWebResourceResponse = new NXWebResourceResponse();
        nxWebResourceResponse.processed=true;
        Map<String,String> requestHeaders= request.getRequestHeaders();
        String userAgent = requestHeaders.get("User-Agent");
        // A missing User-Agent header is treated the same as one without the marker.
        if(userAgent==null || !userAgent.contains("NebulaX/1.0.0")){
            NXLogger.d(tag,"not nebulax  worker request. exit");
            nxWebResourceResponse.processed=false;
            return nxWebResourceResponse;
        }
        Uri url = request.getUrl();
        if (url == null) {
            return nxWebResourceResponse;
        }
        // Only scheme and host are compared, case-insensitively, so any path or query on the
        // bridge host routes to handleBridgeRequest.
        if ("https://alipay.kylinBridge".equalsIgnoreCase(WorkerUtils.getSchemeHost(url))) { // call bridge
            WebResourceResponse webResourceResponse = handleBridgeRequest(url);
            nxWebResourceResponse.webResourceResponse =webResourceResponse;
        } else {
            WebResourceResponse rpcResponse = WorkerUtils.loadResource(getTopEngineProxy(), url.toString());
            nxWebResourceResponse.webResourceResponse = rpcResponse;
        }
        return nxWebResourceResponse;
    }

    private EngineProxy getEngineProxyByWorkId(String workId){
        return EngineProxyRegistry.getInstance().get(WebViewEngineProxy.class, workId);
    }

    /**
     * Decodes the JSON in the data query parameter and dispatches it. Unparseable or empty data
     * yields null, a missing worker proxy yields an empty response, and postMessage is forwarded
     * with an empty reply. Anything else becomes a jsapiCall whose response is returned to the
     * worker.
     */
    private WebResourceResponse handleBridgeRequest(Uri url) {
        if (firstJsApiCall) {
            firstJsApiCall = false;
            H5PageData.swFirstJsApiCallTime = System.currentTimeMillis();
        }
        final String data = url.getQueryParameter("data");
        JSONObject params = H5Utils.parseObject(data);
        if (params == null || params.isEmpty()) {
            NXLogger.w(tag, "intercept data parse error for: " + data);
            return null;
        }
        // Canvas draw calls are left out of the debug log of the raw payload.
        boolean isCanvas = "canvas".equals(H5Utils.getString(params, "element")) 
                && "draw".equals(H5Utils.getString(params, "actionType"));
        if (!isCanvas) {
            NXLogger.d(tag,"intercept data ="+data);
        }
        String workerId= H5Utils.getString(params, "applicationId"); // 发消息的worker id
        String actionName = H5Utils.getString(params, "action");
        int requestId = H5Utils.getInt(params, "requestId");
        String callback = H5Utils.getString(params, "callback");
        // For mtop calls a key event named after data.apiName plus .start is recorded; for example
        // apiName foo.bar gives foo.bar.start.
        if ("mtop".equalsIgnoreCase(actionName) && params.getJSONObject("data") != null) {
            String eventName = params.getJSONObject("data").getString("apiName") + ".start";
            H5Utils.handleTinyAppKeyEvent("main", eventName);
        }

        WorkerProxy workerProxy = getWorkerProxy(workerId);
        if(workerProxy==null){
            NXLogger.w(tag," workerProxy == null ,maybe it has destroy .return");
            H5LogUtil.logNebulaTech(H5LogData.seedId("H5_SW_PageNull").param2().add(actionName, null)
                    .param3().add(workerId, null).param4().add(params + "", null));
            return WorkerUtils.emptyResponse();
        }
        if (TextUtils.equals(actionName, "postMessage")) {
            WorkerProcessor workerProcessor = workerProxy.getWorkerProcessor();
            workerProcessor.postMessage(params);
            return WorkerUtils.emptyResponse();
        }
        WorkerProcessor workerProcessor = workerProxy.getWorkerProcessor();
        return workerProcessor.jsapiCall(workerId,  requestId, actionName, callback, params);
    }


    /**
     * In the tiny process, or when no worker id was sent, the top engine proxy is used; otherwise
     * the proxy registered under that worker id is looked up. If either lookup finds nothing, the
     * result is null.
     */
    WorkerProxy getWorkerProxy(String workerId){
        if(H5Utils.isInTinyProcess() || TextUtils.isEmpty(workerId)){
            EngineProxy engineProxy = getTopEngineProxy();
            if(engineProxy==null){
                NXLogger.d(tag,"top engine proxy  is null");
                return null;
            }
            return  engineProxy.getWorkerProxy();
        }

        EngineProxy engineProxyByWorkId = getEngineProxyByWorkId(workerId);
        if(engineProxyByWorkId==null){
            NXLogger.d(tag,"getEngineProxyByWorkId  is null,"+workerId);
            return null;
        }
        return engineProxyByWorkId.getWorkerProxy();
    }

}
