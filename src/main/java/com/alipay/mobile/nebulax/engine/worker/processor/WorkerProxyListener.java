/*
 * Carries out worker JSAPI requests against the views of one engine proxy. handleMsgFromJs posts
 * the work either to the main thread or, for configured async APIs, to an async handler. On that
 * thread it finds the target view by viewId or falls back to the top view, then sends a
 * BridgeContext to the native bridge with a callback that relays the result to a JSCallListener.
 * jsapiCall adds two reply styles on top: async calls return an empty JSON body at once and later
 * push the result through NXH5Service, while sync calls block for up to two seconds and return a
 * JavaScript callback invocation. After release clears the engine proxy, handleMsgFromJs,
 * postMessage and workerjsLoad return early.
 */
package com.alipay.mobile.nebulax.engine.worker.processor;

import android.net.Uri;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5EventDispatchHandler;
import com.alipay.mobile.h5container.api.H5ServiceWorkerHook4Bridge;
import com.alipay.mobile.h5container.api.WorkerApiConfig;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.provider.H5ConfigProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulax.common.NXProxy;
import com.alipay.mobile.nebulax.common.config.NXConfigService;
import com.alipay.mobile.nebulax.common.utils.JSONUtils;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.EngineProxy;
import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeContext;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeResponseHelper;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.ResourcesLoadPoint;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.model.ResourcesLoadContext;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.model.ResourcesLoadResponse;
import com.alipay.mobile.nebulax.engine.api.proxy.NXH5Service;
import com.alipay.mobile.nebulax.engine.api.worker.JSCallListener;
import com.alipay.mobile.nebulax.engine.api.worker.WorkerProcessor;
import com.alipay.mobile.nebulax.engine.webview.worker.WorkerBridgeCallback;
import com.alipay.mobile.nebulax.kernel.extension.ExtensionPoint;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public class WorkerProxyListener implements WorkerProcessor {
    /**
     * Nulled by release; handleMsgFromJs, postMessage and workerjsLoad check it first.
     */
    private EngineProxy engineProxy;
    /**
     * Main-looper handler created lazily by getDispatchHandler and reused afterwards.
     */
    private Handler handler;
    
    public WorkerProxyListener(EngineProxy proxy){
        this.engineProxy =proxy ;
    }

    @Override
    public void handleMsgFromJs(String jsapiName, JSONObject params, JSCallListener listener) {
        if (engineProxy == null) {
            NXLogger.w("NebulaXEngine.BaseWorkerProxy", "handleMsgFromJs already destroyed!");
            return;
        }
        // Everything inside runs later on the chosen handler's thread, so this method returns
        // before the call is dispatched; exceptions inside are logged, not rethrown.
        getDispatchHandler(jsapiName).post(new Runnable() {
            @Override
            public void run() {
                try {
                    long dispatchBeginTime = SystemClock.elapsedRealtime();
                    NXLogger.d("NebulaXEngine.BaseWorkerProxy", "handleMsgFromJs begin dispatch " + jsapiName);
                    // viewId is read from the top-level params, not from data; without it the call
                    // goes to the top view.
                    NXView nxView = findView(params);
                    if (nxView == null) {
                        NXLogger.w("NebulaXEngine.BaseWorkerProxy","handleMsgFromJs h5Page == null return");
                        H5LogUtil.logNebulaTech(H5LogData.seedId("H5_SW_PageNull").param2().add(jsapiName, null)
                                .param3().add(engineProxy.getAppId(), null).param4().add(String.valueOf(params), null));
                        return;
                    }
                    JSONObject data = H5Utils.getJSONObject(params, "data", null);
                    String _clientId = H5Utils.getString(params, "clientId", null);
                    // Without a clientId, the current nanoTime serves as the bridge call id.
                    String clientId = TextUtils.isEmpty(_clientId) ? Long.toString(System.nanoTime()) : _clientId;
                    // dispatcherOnWorkerThread is true whenever the runnable is not on the main
                    // thread, which depends on the handler picked by getDispatchHandler.
                    BridgeContext bridgeContext = new BridgeContext.Builder()
                            .name(jsapiName)
                            .params(data)
                            .node(nxView.getNode())
                            .id(clientId)
                            .nebulaXView(nxView)
                            .source("fromWork")
                            .dispatcherOnWorkerThread(!H5Utils.isMain()).build();
                    // The hook passes the native result to the listener first, then logs the time
                    // from the start of dispatch to the result.
                    BridgeResponseHelper helper = new BridgeResponseHelper(new WorkerBridgeCallback(nxView.getNode(), nxView.getNebulaXBridge(), bridgeContext, new H5ServiceWorkerHook4Bridge() {
                        @Override
                        public void onReceiveJsapiResult(JSONObject result) {
                            if (listener != null) {
                                listener.onReceiveJsapiResult(result);
                            }
                            long beforeSendNativeTime = SystemClock.elapsedRealtime();
                            NXLogger.d("NebulaXEngine.BaseWorkerProxy","handleMsgFromJs onReceiveJsapiResult " + jsapiName + " cost: " + (beforeSendNativeTime - dispatchBeginTime));
                        }
                    }));

                    nxView.getNebulaXBridge().sendToNative(bridgeContext, helper);
                } catch (Throwable e) {
                    NXLogger.e("NebulaXEngine.BaseWorkerProxy", e);
                }
            }
        });
    }

    @Override
    public WebResourceResponse jsapiCall(String workerId, int responseId, String jsapiName, String syncFlag, JSONObject msgObj) {
        // Any non-empty callback name makes the call synchronous, and that name is also the
        // JavaScript function that wraps the result.
        boolean isSync = !TextUtils.isEmpty(syncFlag);
        NXLogger.d("NebulaXEngine.BaseWorkerProxy", "jsapiCall isSync=" + isSync + " action=" + jsapiName + " param=" + msgObj);
        if (isSync) {
            return syncJsCall(jsapiName, syncFlag, msgObj);
        } else {
            return asyncJsCall(workerId, jsapiName,  responseId, msgObj);
        }
    }

    @Override
    public void postMessage(JSONObject msgObj) {
        if (engineProxy == null) {
            NXLogger.w("NebulaXEngine.BaseWorkerProxy", "postMessage already destroyed!");
            return;
        }
        // Unlike handleMsgFromJs, viewId is read from the data object, which is then delivered to
        // the view as the data of a message event; this runs on the caller's thread.
        JSONObject dataObj = JSONUtils.getJSONObject(msgObj, "data", null);
        NXView nxView = findView(dataObj);
        if (nxView != null && nxView.getNebulaXBridge() != null) {
            JSONObject sendToViewParam = new JSONObject();
            sendToViewParam.put("data", dataObj);
            nxView.getNebulaXBridge().sendToView("message", sendToViewParam, null);
        } else {
            NXLogger.e("NebulaXEngine.BaseWorkerProxy", "fatal nxView is null ");
        }
    }

    @Override
    public void release() {
        engineProxy=null;
    }

    @Override
    public WebResourceResponse workerjsLoad(Uri uri) {
        if (engineProxy == null) {
            NXLogger.w("NebulaXEngine.BaseWorkerProxy", "workerjsLoad but engine destroyed!");
            return null;
        }

        String url = uri.toString();
        // Empty URLs and blob URLs are not intercepted and return null.
        if (TextUtils.isEmpty(url) || url.startsWith("blob")) {
            return null;
        }
        NXLogger.d("NebulaXEngine.BaseWorkerProxy", "work load url begin:" + url);
        // Resolves the URL through the ResourcesLoadPoint extension of the engine's node with
        // async fallback allowed. A null response or null body yields null and is logged as an
        // online load.
        ResourcesLoadContext.Builder builder = ResourcesLoadContext.newBuilder()
                .uri(uri).originUrl(url).canAsyncFallback(true)
                .webType(ResourcesLoadContext.WEBTYPE_THIRD_PARTY)
                .sourceNode(engineProxy.getNode());
        ResourcesLoadPoint point = ExtensionPoint.as(ResourcesLoadPoint.class)
                .node(engineProxy.getNode())
                .create();
        ResourcesLoadResponse resourcesLoadResponse = point.load(builder.build());
        if (resourcesLoadResponse != null && resourcesLoadResponse.webResourceResponse != null) {
            NXLogger.d("NebulaXEngine.BaseWorkerProxy", "work load url form pkg:" + uri);
        } else {
            NXLogger.d("NebulaXEngine.BaseWorkerProxy", "work load url form online:" + uri);
        }
        return resourcesLoadResponse != null ? resourcesLoadResponse.webResourceResponse : null;
    }

    /**
     * An empty or missing viewId selects the top view.
     */
    private NXView findView(JSONObject object) {
        String viewId = JSONUtils.getString(object, "viewId");
        return !TextUtils.isEmpty(viewId) ? engineProxy.getByViewId(viewId) : engineProxy.getTopView();
    }

    /**
     * appId is the worker id passed to jsapiCall. The listener copies the request id, action and
     * appId when it is created. The UTF-8 conversion in its initializer can throw
     * UnsupportedEncodingException, which is caught below and gives null.
     */
    private WebResourceResponse asyncJsCall(final String appId, final String jsapiName, final int responseId, final JSONObject param) {
        try{
            handleMsgFromJs(jsapiName, param, new JSCallListener() {
                int savedRequestId;
                String savedAction;
                String savedAppId;
                {
                    savedRequestId = responseId;
                    savedAction = new String(jsapiName.getBytes("utf-8"));
                    savedAppId = new String(appId.getBytes("utf-8"));
                }

                @Override
                public void onReceiveJsapiResult(JSONObject result) {
                    // The result is wrapped as {param: result, requestId: n} and pushed to the
                    // worker through NXH5Service, using the current millis as messageId. For
                    // example, requestId 7 gives {"param":{...},"requestId":7}.
                    try {
                            NXH5Service h5Service = NXProxy.get(NXH5Service.class);
                        if (h5Service != null) {
                            final HashMap<String, String> options = new HashMap<>();
                            options.put("appId", savedAppId);
                            JSONObject jsonResult = new JSONObject();
                            jsonResult.put("param", result);
                            jsonResult.put("requestId", savedRequestId);
                            String sendMsg = jsonResult.toJSONString();
                            options.put("message", sendMsg);
                            options.put("messageId", "" + System.currentTimeMillis());
                            NXLogger.d("NebulaXEngine.BaseWorkerProxy", "asyncCall onReceiveJsapiResult action " + savedAction + " sendMsg " + sendMsg);
                            h5Service.sendServiceWorkerPushMessage(options);
                        }else{
                            H5Log.d("NebulaXEngine.BaseWorkerProxy","asyncCall onReceiveJsapiResult nxh5Service == null");
                        }
                        // Pairs with the .start event recorded in UCWorkerController by recording
                        // apiName plus .end once the result arrives.
                        if("mtop".equalsIgnoreCase(jsapiName)){
                            JSONObject data = param.getJSONObject("data");
                            H5Utils.handleTinyAppKeyEvent("main", data.getString("apiName") + ".end");
                        }
                    } catch (Exception e) {
                        NXLogger.e("NebulaXEngine.BaseWorkerProxy", "async failed to get byte array", e);
                    }
                }
            });
            // Returned at once, before the JSAPI finishes, so the worker's request completes with
            // an empty body.
            WebResourceResponse webResourceResponse = new WebResourceResponse("application/json", "UTF-8", new ByteArrayInputStream("".getBytes("utf-8")));
            return webResourceResponse;
        }catch(UnsupportedEncodingException e){
            e.printStackTrace();
        }
        return null;
    }

    private WebResourceResponse syncJsCall(final String jsapiName, final String syncFlag, final JSONObject requestParams) {
        // The permitted set is the default sync list, plus the added entries of the
        // h5_swSyncJsApiConfig config, minus its black_list entries. Because removal comes last,
        // black_list wins when a name appears in both.
        Set<String> jsapiSet = WorkerApiConfig.getDefaultSyncJsApiSet();
        String syncJsApiConfig = NXProxy.get(NXConfigService.class).getConfig("h5_swSyncJsApiConfig", "");
        JSONObject json = H5Utils.parseObject(syncJsApiConfig);
        JSONArray added = H5Utils.getJSONArray(json, "added", null);
        if (added != null) {
            int addedSize = added.size();
            for (int i = 0; i < addedSize; i++) {
                jsapiSet.add(added.getString(i));
            }
        }
        JSONArray blackList = H5Utils.getJSONArray(json, "black_list", null);
        if (blackList != null) {
            int blackSize = blackList.size();
            for (int i = 0; i < blackSize; i++) {
                jsapiSet.remove(blackList.getString(i));
            }
        }
        boolean hasPermission = jsapiSet != null && !jsapiSet.isEmpty() && jsapiSet.contains(jsapiName);
        if (hasPermission) {
            // latch shows whether the result has already arrived, and lock is what the calling
            // thread waits on.
            final ConditionVariable lock = new ConditionVariable();
            final CountDownLatch latch = new CountDownLatch(1);
            final StringBuilder builder = new StringBuilder();
            // finished stops a late result from being appended after the response is built;
            // builder is accessed under its own lock for the same reason.
            final AtomicBoolean finished = new AtomicBoolean(false);
            // The response has the form syncFlag(result); for example syncFlag cb with result
            // {"a":1} gives cb({"a":1}), and a timeout or null result gives cb().
            builder.append(syncFlag);
            builder.append("(");
            lock.close();
            try {
                handleMsgFromJs(jsapiName, requestParams, new JSCallListener() {
                    String savedAction;
                    long startTime;
                    {
                        savedAction = new String(jsapiName.getBytes("utf-8"));
                        startTime = System.currentTimeMillis();
                    }

                    @Override
                    public void onReceiveJsapiResult(JSONObject result) {
                        try {
                            long timeCost = System.currentTimeMillis() - startTime;
                            // Results taking over 2000 ms are logged as timeouts; by then the
                            // caller's 2000 ms wait has normally expired, so the result is
                            // dropped.
                            if (timeCost > 2000) {
                                H5LogUtil.logNebulaTech(H5LogData.seedId("h5_work_sync_timeout").param1()
                                        .add(jsapiName, null));
                            }
                            if (result != null) {
                                String sendMsg = result.toJSONString();
                                NXLogger.d("NebulaXEngine.BaseWorkerProxy","sync onReceiveJsapiResult action " + savedAction + " sendMsg " + sendMsg);
                                synchronized (builder) {
                                    if (!finished.get()) {
                                        builder.append(sendMsg);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            NXLogger.e("NebulaXEngine.BaseWorkerProxy", "sync failed to get byte array", e);
                        }finally {
                            // Signals in finally so the waiting thread wakes even when the result
                            // is null or serialization fails.
                            lock.open();
                            latch.countDown();
                        }
                    }
                });
            }catch (Exception e){
                NXLogger.e("build  action getBytes  exception", e);
            }

            // Skips waiting if the result has already come back; otherwise blocks the intercepting
            // thread for at most 2000 ms.
            if (latch.getCount() > 0) {
                lock.block(2000);
            }
            final String response;
            synchronized (builder) {
                finished.set(true);
                builder.append(")");
                response = builder.toString();
            }
            NXLogger.d("NebulaXEngine.BaseWorkerProxy", "syncJsCall finish, action=" + jsapiName);
            try {
                return new WebResourceResponse("application/javascript", "UTF-8", new ByteArrayInputStream(response.getBytes("utf-8")));
            }catch (UnsupportedEncodingException e){
                NXLogger.e("build  synccall webResourceResponse  exception", e);
            }
        } else {
            NXLogger.e("NebulaXEngine.BaseWorkerProxy", "syncJsCall but not have permission!");
            try {
                // A disallowed name gets a script that calls the callback with a fixed error
                // string.
                return new WebResourceResponse("application/javascript", "UTF-8", new ByteArrayInputStream((syncFlag + "('not in H5_SWSYNCAPILIST')").getBytes("utf-8")));
            }catch (UnsupportedEncodingException e){
                NXLogger.e("build no permission webResourceResponse exception", e);
            }
        }
        
        return null;
    }

    /**
     * An API in the default async list goes to the shared async dispatch handler unless
     * h5_enableSWAsync is no; all other APIs run on the main looper.
     */
    private Handler getDispatchHandler(String action) {
        if (WorkerApiConfig.getDefaultAsyncJsApiList().contains(action) && isAsyncEnabled()) {
            return H5EventDispatchHandler.getAsyncHandler();
        }
        
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        
        return handler;
    }

    /**
     * A missing provider, or any value other than no (case-insensitive), leaves async dispatch
     * enabled.
     */
    private static boolean isAsyncEnabled() {
        H5ConfigProvider configProvider = H5Utils.getProvider(H5ConfigProvider.class.getName());
        if (configProvider != null) {
            String swAsync = configProvider.getConfigWithProcessCache("h5_enableSWAsync");
            return !"no".equalsIgnoreCase(swAsync);
        }
        
        return true;
    }

}
