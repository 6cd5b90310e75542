/*
 * Serves cube network requests, preferring resources packaged with the app over the network.
 * sendRequest hands each request to the "URGENT_DISPLAY" executor. There, handleRequest converts
 * the url, finds the engine proxy for the request's app instance and asks that node's
 * ResourcesLoadPoint for the resource. If the package has no data, it builds an NXHttpRequest from
 * the cube request's method, body and timeouts and sends it through NXTransportService. The result
 * reaches the listener through onHttpFinish as an HttpResponse holding either the body bytes or an
 * error code with a message.
 */
package com.alipay.mobile.nebulax.engine.cube.handler;

import android.net.Uri;
import android.text.TextUtils;

import com.alipay.mobile.nebulax.common.NXProxy;
import com.alipay.mobile.nebulax.common.network.NXTransportService;
import com.alipay.mobile.nebulax.common.network.http.NXHttpRequest;
import com.alipay.mobile.nebulax.common.network.http.NXHttpResponse;
import com.alipay.mobile.nebulax.common.utils.ExecutorUtils;
import com.alipay.mobile.nebulax.common.utils.IOUtils;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.EngineProxy;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.ResourcesLoadPoint;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.model.ResourcesLoadContext;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.model.ResourcesLoadResponse;
import com.alipay.mobile.nebulax.engine.common.manager.EngineProxyManager;
import com.alipay.mobile.nebulax.engine.cube.CubeEngineProxy;
import com.alipay.mobile.nebulax.engine.cube.utils.CubeUtils;
import com.alipay.mobile.nebulax.kernel.extension.ExtensionPoint;
import com.alipay.mobile.nebulax.kernel.node.Node;
import com.antfin.cube.platform.handler.ICKRequestHandler;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public class RequestHandlerAdapter implements ICKRequestHandler {

    private static String logTag = "NebulaXEngine.HttpHandlerAdapter";

    @Override
    public void sendRequest(final ICKHttpRequest request, final ICKOnHttpListener listener) {
        // Returns at once; the listener is called later on the executor thread.
        NXLogger.d(logTag, "sendRequest " + request.getUrl());

        //提交到线程池执行请求
        ExecutorUtils.execute("URGENT_DISPLAY",
                new Runnable() {
                    @Override
                    public void run() {
                        handleRequest(request, listener);
                    }
                });
    }

    private void handleRequest(ICKHttpRequest request, ICKOnHttpListener listener) {
        // The converted url is used for both the package lookup and the network request.
        String target = CubeUtils.convertUrl(request.getUrl());
        //生成响应返回结构体 HttpResponseBuilder
        HttpResponse.HttpResponseBuilder builder = HttpResponse.newBuilder();
        // 先从包内加载，失败后走网络
        // step 1 获取当前 engine proxy
        String appInstanceId = (String) request.getParameters().get("PARAM_KEY_APP_INSTANCE");
        // Error code "2" is used when the app instance id is null or empty and when no engine
        // proxy exists for it; code "3" is used for a failed network request.
        if (TextUtils.isEmpty(appInstanceId)) {
            // appInstanceId is null or empty
            NXLogger.d(logTag, "load fail appInstanceId is null " + target);
            listener.onHttpFinish(builder.setErrorCode("2").setErrorMessage("appInstanceId proxy is empty").build());
            return;
        }

        EngineProxy engineProxy = EngineProxyManager.getInstance().getEngineProxy(CubeEngineProxy.class, appInstanceId);
        // if engineProxy is null
        if (null == engineProxy) {
            NXLogger.d(logTag, "load fail engine proxy is null " + target);
            listener.onHttpFinish(builder.setErrorCode("2").setErrorMessage("engine proxy is null").build());
            return;
        } else {
            // The node comes from the engine proxy itself rather than from a page's view, as it
            // does in the image adapter.
            Node currentNode = engineProxy.getNode();
            // 包内处理
            ResourcesLoadPoint point = ExtensionPoint.as(ResourcesLoadPoint.class).node(currentNode).create();
            ResourcesLoadContext loadContext = ResourcesLoadContext.newBuilder()
                    .uri(Uri.parse(target)).sourceNode(currentNode).originUrl(target).build();

            // A null response, a missing webResourceResponse or null data each fall through to the
            // network.
            ResourcesLoadResponse response = point.load(loadContext);

            // 包内
            if (null != response && null != response.webResourceResponse && response.webResourceResponse.getData() != null) {
                // The whole packaged body is read into memory before the listener is called.
                byte[] bodyBytes = IOUtils.readToByte(response.webResourceResponse.getData());

                NXLogger.d(logTag, "load success from pkg " + target);
                listener.onHttpFinish(builder.setData(bodyBytes).build());
                return;
            }

            // 网络
            // 使用NXTransportService 服务
            NXTransportService transportService = NXProxy.get(NXTransportService.class);
            // SPDY is turned off for every request built here.
            boolean spdyFirst = false;
            NXHttpRequest.Builder httpRequestBuilder = NXHttpRequest.newBuilder()
                    .method(request.getMethod())
                    .requestData(request.getBody())
                    .timeout(request.getTimeouts())
                    .url(target)
                    .useSpdy(spdyFirst);

            // Transport exceptions are only logged; control then reaches the shared failure
            // response below.
            try {
                NXHttpResponse rpcResponse = transportService.httpRequest(httpRequestBuilder.build());
                // A null response or a null body stream is treated the same as a thrown exception.
                if (rpcResponse != null && rpcResponse.getResStream() != null) {
                    byte[] bodyBytes = IOUtils.readToByte(rpcResponse.getResStream());
                    NXLogger.d(logTag, "load success from online " + target);
                    listener.onHttpFinish(builder.setData(bodyBytes).build());
                    return;
                }
            } catch (InterruptedException e) {
                NXLogger.e(logTag, "httpRequest exception", e);
            } catch (ExecutionException e) {
                NXLogger.e(logTag, "httpRequest exception", e);
            } catch (IOException e) {
                NXLogger.e(logTag, "httpRequest exception", e);
            }

            // Reached after any network failure, so the listener still gets an answer, with code
            // "3".
            NXLogger.d(logTag, "load fail " + target);
            listener.onHttpFinish(builder.setErrorCode("3").setErrorMessage("unknow error").build());
        }
    }
}
