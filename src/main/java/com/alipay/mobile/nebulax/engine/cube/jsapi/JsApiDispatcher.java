/*
 * Routes JS API calls from the cube engine to CubeJsCallInstance. Asynchronous calls are queued
 * onto one lazily created worker thread and run in submission order, while synchronous calls run
 * on the caller's thread and their result is wrapped in a JsApiResult. Every failure is logged and
 * swallowed, so neither method throws to the engine.
 */
package com.alipay.mobile.nebulax.engine.cube.jsapi;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebula.wallet.H5ThreadPoolFactory;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.antfin.cube.platform.handler.ICKJsApiHandler;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class JsApiDispatcher implements ICKJsApiHandler {
    private static final String NXTAG = "NebulaXEngine.NXICKJsApiHandler";

    /**
     * Null until the first getExecutor call, then reused for every later asynchronous call.
     */
    private ThreadPoolExecutor executor;

    private Executor getExecutor() {
        if (executor == null) {
            // Core and maximum size are both 1, so queued calls run one at a time in order; the
            // keep-alive only applies to threads above the core size, so here it has no effect.
            // The queue holds at most 60 waiting calls, and overflow goes to the
            // DiscardOldestPolicy handler.
            executor = new ThreadPoolExecutor(1, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(60),
                    new H5ThreadPoolFactory.H5SingleThreadFactory("cube_js_dispatch"),
                    new H5ThreadPoolFactory.DiscardOldestPolicy());
        }
        return executor;
    }

    @Override
    public void callJsApi(final String name, final String params, final JsApiContext context) {
        try {
            Executor executor = getExecutor();
            if (executor != null) {
                // callJsApi returns as soon as the task is queued; name, params and context are
                // captured by the Runnable and read later on the worker thread.
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NXLogger.d(NXTAG, "call js api async on engine thread , action=" + context.getJsMethodName()
                                    + ",  params=" + context.getJsParams());
                            CubeJsCallInstance.getInstance().callJsApiAsync(name, params, context);
                        } catch (Throwable th) {
                            // Caught inside run so a failing call is only logged and the next
                            // queued call still runs.
                            NXLogger.e(NXTAG, "callJsApi exception on thread", th);

                        }
                    }
                });
            } else {
                try {
                    NXLogger.d(NXTAG, "call js api async on cube js thread , action=" + context.getJsMethodName()
                            + ",  params=" + context.getJsParams());
                    CubeJsCallInstance.getInstance().callJsApiAsync(name, params, context);
                } catch (Throwable th) {
                    NXLogger.e(NXTAG, "callJsApi exception on thread", th);

                }
            }
        } catch (Throwable th) {
            // Catches failures from creating the pool or submitting the task, including a null
            // context seen later only by the worker.
            NXLogger.e(NXTAG, "callJsApi exception", th);
        }


    }

    @Override
    public JsApiResult callJsApiSync(final String name, final String params, final JsApiContext context) {
        try {
            // A null context throws here and lands in the catch, so the caller gets the empty
            // result below.
            NXLogger.d(NXTAG, "call js api sycn, action=" + context.getJsMethodName() + ",  params=" + context.getJsParams());
            return new JsApiResult(CubeJsCallInstance.getInstance().callJsApiSync(name, params, context));
        } catch (Throwable th) {
            NXLogger.e(NXTAG, "callJsApiSync exception", th);
        }
        // Reached only after a failure: an empty JSON object, never null.
        return new JsApiResult(new JSONObject());

    }
}
