/*
 * Runs js api calls that arrive from Cube through the NebulaX bridges, either without waiting or
 * blocking for a reply. Each call resolves the Cube engine proxy for the app instance id. An empty
 * page instance id sends the call to the engine bridge; otherwise it goes to the bridge of the
 * page view with that id. Synchronous calls first check the method against the H5_SWSYNCAPILIST
 * config, or a built-in list when that config is empty, and then wait up to two seconds for the
 * reply. Asynchronous replies go back to Cube through CubeBridgeResponse.
 */
package com.alipay.mobile.nebulax.engine.cube.jsapi;

import android.os.ConditionVariable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulax.common.NXProxy;
import com.alipay.mobile.nebulax.common.config.NXConfigService;
import com.alipay.mobile.nebulax.common.utils.JSONUtils;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.EngineProxy;
import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.api.bridge.EngineBridge;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.bridge.extension.BridgeResponse;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeContext;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeResponseHelper;
import com.alipay.mobile.nebulax.engine.api.bridge.model.InnerBridgeResponse;
import com.alipay.mobile.nebulax.engine.common.registry.EngineProxyRegistry;
import com.alipay.mobile.nebulax.engine.common.utils.JsApiMatcher;
import com.alipay.mobile.nebulax.engine.cube.CubeEngine;
import com.alipay.mobile.nebulax.kernel.node.Node;
import com.antfin.cube.platform.handler.ICKJsApiHandler;

import java.util.concurrent.CountDownLatch;

/**
 * Reached through the single instance returned by getInstance; the only per-instance state is the
 * cached default sync list.
 */
public class CubeJsCallInstance {

    private static final String LOG_TAG = "NebulaXEngine.CubeJsCallInstance";
    /**
     * Upper bound, in milliseconds, on how long a synchronous call blocks waiting for its reply.
     */
    private static final long REMOTE_CALL_TIMEOUT = 2000L;

    /**
     * Created lazily on the first getInstance call and reused afterwards.
     */
    private static CubeJsCallInstance instance;
    /**
     * Filled once by defaultSyncApiList and reused on later permission checks.
     */
    private JSONArray syncApiList;

    private CubeJsCallInstance() {

    }

    public static CubeJsCallInstance getInstance() {
        if (instance == null) {
            instance = new CubeJsCallInstance();
        }
        return instance;
    }

    /**
     * Returns null when the context or method name is missing, when the target cannot be found, or
     * when it does not reply in time. Returns the FORBIDDEN_ERROR object when the method may not
     * run synchronously, and otherwise the reply param.
     */
    public JSONObject callJsApiSync(final String appInstanceId,
                                    final String pageInstanceId,
                                    ICKJsApiHandler.JsApiContext jsApiContext) {

        JSONObject syncResult = null;

        if (jsApiContext == null || TextUtils.isEmpty(jsApiContext.getJsMethodName())) {
            NXLogger.d(LOG_TAG, "jsApiContext  is null");
            return syncResult;
        }
        NXLogger.d(LOG_TAG, "call js api sycn, action=" + jsApiContext.getJsMethodName() + ",  params=" + jsApiContext.getJsParams());


        // 判断 H5_SWSYNCAPILIST 看是否可以调用同步接口
        boolean hasPermission = hasSyncPermission(jsApiContext.getJsMethodName());
        NXLogger.d(LOG_TAG, "sync hasPermission " + hasPermission);

        // The permission check comes before any lookup, so a forbidden method gets FORBIDDEN_ERROR
        // even if its app or page is unknown.
        if (hasPermission) {
            // An empty page instance id means the call targets the engine rather than a page view.
            if (TextUtils.isEmpty(pageInstanceId)) {
                syncResult = callSyncWithEngine(appInstanceId, jsApiContext);
            } else {
                syncResult = callSyncWithPage(appInstanceId, pageInstanceId, jsApiContext);
            }
        } else {
            return (JSONObject) BridgeResponse.FORBIDDEN_ERROR.get();
        }


        return syncResult;
    }

    /**
     * Sends the call without waiting; the reply reaches the Cube callback from the context through
     * CubeBridgeResponse. A missing context, method name, engine proxy, engine bridge or view ends
     * the call after a debug log.
     */
    public void callJsApiAsync(final String appInstanceId,
                               final String pageInstanceId,
                               ICKJsApiHandler.JsApiContext jsApiContext) {


        if (jsApiContext == null || TextUtils.isEmpty(jsApiContext.getJsMethodName())) {
            NXLogger.d(LOG_TAG, "jsApiContext  is null");
            return;
        }
        BridgeContext.Builder builder = new BridgeContext.Builder();
        // The Cube callback id is reused as the bridge context id.
        final String callbackId = jsApiContext.getCallbackId();
        // Engine route: the context carries the engine proxy's node but no view.
        if (TextUtils.isEmpty(pageInstanceId)) {
            EngineProxy engineProxy = getEngineProxy(appInstanceId);
            if (null == engineProxy) {
                NXLogger.d(LOG_TAG, "async call jsApi engineProxy is null 。appInstanceId=" + appInstanceId);
                return;
            }
            EngineBridge engineBridge = engineProxy.getEngineBridge();
            if (engineBridge == null) {
                NXLogger.d(LOG_TAG, "async call jsApi engineBridge is null 。appInstanceId=" + appInstanceId);
                return;
            }
            builder.name(jsApiContext.getJsMethodName()).params(jsApiContext.getJsParams()).node(engineProxy.getNode()).id(callbackId);
            BridgeContext bridgeContext = builder.build();
            InnerBridgeResponse cubeResponse = new CubeBridgeResponse(jsApiContext.getJsMethodName(), appInstanceId, pageInstanceId, jsApiContext.getJsApiCallback());

            engineBridge.sendToNative(bridgeContext, new BridgeResponseHelper(cubeResponse));
        } else {
            // Page route: the context carries the page view as well as its node, and it goes
            // through that view's bridge.
            NXView nxView = getNXView(appInstanceId, pageInstanceId);
            if (null == nxView) {
                NXLogger.d(LOG_TAG, "async call jsApi nxview is null ,exit。appInstanceId=" + appInstanceId + ", pageInstanceId=" + pageInstanceId);
                return;
            }
            NXBridge nxBridge = nxView.getNebulaXBridge();
            Node node = nxView.getNode();
            builder.name(jsApiContext.getJsMethodName()).params(jsApiContext.getJsParams()).nebulaXView(nxView).node(node).id(callbackId);
            BridgeContext bridgeContext = builder.build();
            InnerBridgeResponse cubeResponse = new CubeBridgeResponse(jsApiContext.getJsMethodName(), appInstanceId, pageInstanceId, jsApiContext.getJsApiCallback());

            nxBridge.sendToNative(bridgeContext, new BridgeResponseHelper(cubeResponse));
        }
    }

    // 默认的 sync api list
    private JSONArray defaultSyncApiList() {
        // Built on first use and cached in syncApiList, so later calls return the same array.
        if (null == syncApiList) {
            syncApiList = new JSONArray();
            syncApiList.add("getSystemInfo");
            syncApiList.add("setAPDataStorage");
            syncApiList.add("getAPDataStorage");
            syncApiList.add("removeAPDataStorage");
            syncApiList.add("clearAPDataStorage");
            syncApiList.add("setTinyLocalStorage");
            syncApiList.add("getTinyLocalStorage");
            syncApiList.add("removeTinyLocalStorage");
            syncApiList.add("clearTinyLocalStorage");
            syncApiList.add("getTinyLocalStorageInfo");
            syncApiList.add("getStartupParams");
            syncApiList.add("internalAPI");
            syncApiList.add("measureText");
        }
        return syncApiList;
    }

    // 权限判断，根据 H5_SWSYNCAPILIST 配置判断是否可以同步调用
    private boolean hasSyncPermission(final String methodName) {
        // Starts false, so a method that matches no entry is refused.
        boolean hasPermission = false;

        // The config value is read as a JSON array string, with "[]" passed as the default.
        String config = NXProxy.get(NXConfigService.class).getConfig("H5_SWSYNCAPILIST", "[]");
        JSONArray arrays = JSONUtils.parseArray(config);
        // A config that parses to null or to an empty array falls back to the built-in list. For
        // example, "[]" leads to that list, where getSystemInfo is allowed.
        if (arrays == null || arrays.isEmpty()) {
            arrays = defaultSyncApiList();
        }
        if (arrays == null || arrays.isEmpty()) {
            return hasPermission;
        }

        NXLogger.d(LOG_TAG, "sync  H5_SWSYNCAPILIST" + arrays.toJSONString());
        // Stops at the first entry that JsApiMatcher accepts for the method name.
        for (int i = 0; i < arrays.size(); i++) {
            String sApi = arrays.getString(i);
            if (JsApiMatcher.matches(sApi, methodName)) {
                hasPermission = true;
                break;
            }
        }
        return hasPermission;
    }

    /**
     * Blocking call through the engine bridge of the app's Cube engine proxy. Returns null when
     * the proxy or bridge is missing, or when no reply arrives within REMOTE_CALL_TIMEOUT.
     */
    private JSONObject callSyncWithEngine(final String appInstanceId, ICKJsApiHandler.JsApiContext jsApiContext) {

        JSONObject syncResult = null;

        EngineProxy engineProxy = getEngineProxy(appInstanceId);
        if (null == engineProxy) {
            NXLogger.d(LOG_TAG, "sync call jsApi engineProxy is null 。appInstanceId=" + appInstanceId);
            return syncResult;
        }
        EngineBridge engineBridge = engineProxy.getEngineBridge();
        if (engineBridge == null) {
            NXLogger.d(LOG_TAG, "sync call jsApi engineBridge is null 。appInstanceId=" + appInstanceId);
            return syncResult;
        }
        BridgeContext.Builder builder = new BridgeContext.Builder();
        final String callbackId = jsApiContext.getCallbackId();
        builder.name(jsApiContext.getJsMethodName()).params(jsApiContext.getJsParams()).node(engineProxy.getNode()).id(callbackId);
        BridgeContext bridgeContext = builder.build();
        // The latch records whether the reply already came, the condition variable lets the caller
        // wait for it, and the one-element array lets the anonymous response hand the param back.
        final ConditionVariable conditionVariable = new ConditionVariable();
        final CountDownLatch latch = new CountDownLatch(1);
        final JSONObject[] result = {null};
        // 包装 InnerBridgeResponse
        BridgeResponseHelper fakeBridgeResponse = new BridgeResponseHelper(new InnerBridgeResponse() {
            @Override
            public boolean sendBack(JSONObject param, boolean keepAlive) {
                try {
                    result[0] = param;
                    return true;
                } catch (Exception e) {
                    NXLogger.e(LOG_TAG, " cube nx bridge sendback exception", e);
                } finally {
                    latch.countDown();
                    conditionVariable.open();
                }
                return true;
            }
        });
        conditionVariable.close();
        engineBridge.sendToNative(bridgeContext, fakeBridgeResponse);
        // If sendToNative delivered the reply before returning, the count is already zero and the
        // wait is skipped. Otherwise the caller blocks until open is called or 2000 ms pass.
        if (latch.getCount() > 0) {
            conditionVariable.block(REMOTE_CALL_TIMEOUT);
        }
        // Still null when the wait timed out without a reply.
        syncResult = result[0];

        NXLogger.d(LOG_TAG, "cube jsapi send back , methodName=" + jsApiContext.getJsMethodName() +
                ", appInstanceId=" + appInstanceId + ", result=" + result[0] + "  keepCallback=");
        return syncResult;
    }


    /**
     * Blocking call through the bridge of the page view with the given id. Returns null when the
     * view is missing or no reply arrives in time.
     */
    private JSONObject callSyncWithPage(final String appInstanceId, final String pageInstanceId, ICKJsApiHandler.JsApiContext jsApiContext) {

        JSONObject syncResult;
        NXView nxView = getNXView(appInstanceId, pageInstanceId);
        if (null == nxView) {
            NXLogger.d(LOG_TAG, "sync call jsApi nxview is null 。appInstanceId=" + appInstanceId + ", pageInstanceId=" + pageInstanceId);
            return null;
        }
        NXBridge nxBridge = nxView.getNebulaXBridge();
        Node node = nxView.getNode();
        BridgeContext.Builder builder = new BridgeContext.Builder();
        final String callbackId = jsApiContext.getCallbackId();
        builder.name(jsApiContext.getJsMethodName()).params(jsApiContext.getJsParams()).nebulaXView(nxView).node(node).id(callbackId);
        BridgeContext bridgeContext = builder.build();
        final ConditionVariable conditionVariable = new ConditionVariable();
        final JSONObject[] result = {null};
        // 包装 InnerBridgeResponse
        BridgeResponseHelper fakeBridgeResponse = new BridgeResponseHelper(new InnerBridgeResponse() {
            @Override
            public boolean sendBack(JSONObject param, boolean keepAlive) {
                try {
                    result[0] = param;
                    return true;
                } catch (Exception e) {
                    NXLogger.e(LOG_TAG, " cube nx bridge sendback exception", e);
                } finally {
                    conditionVariable.open();
                }
                return true;
            }
        });
        // Unlike the engine route there is no latch: the condition variable is closed before
        // sendToNative and waited on after it returns, for at most REMOTE_CALL_TIMEOUT, so a reply
        // that came during sendToNative ends the wait at once.
        conditionVariable.close();
        nxBridge.sendToNative(bridgeContext, fakeBridgeResponse);
        conditionVariable.block(REMOTE_CALL_TIMEOUT);
        syncResult = result[0];
        return syncResult;
    }

    /**
     * Looks up the proxy registered for CubeEngine under the given app instance id; null when none
     * is registered.
     */
    private EngineProxy getEngineProxy(String appId) {
        EngineProxyRegistry engineProxyRegister = EngineProxyRegistry.getInstance();
        EngineProxy engineProxy = engineProxyRegister.getEngineProxy(CubeEngine.class, appId);
        if (engineProxy == null) {
            return null;
        }
        return engineProxy;
    }

    /**
     * Finds the view in the app's Cube engine proxy; null when the proxy is missing.
     */
    private NXView getNXView(String appId, String pageId) {

        EngineProxyRegistry engineProxyRegister = EngineProxyRegistry.getInstance();
        EngineProxy engineProxy = engineProxyRegister.getEngineProxy(CubeEngine.class, appId);
        if (engineProxy == null) {
            return null;
        }
        NXView nxView = null;
        // pageId 为空时获取最上面的页面，也就是 topPage
        if (TextUtils.isEmpty(pageId)) {
            // An empty page id selects the topmost view; any other id selects the view registered
            // under it.
            nxView = engineProxy.getTopView();
        } else {
            nxView = engineProxy.getByViewId(pageId);
        }
        return nxView;
    }
}
