/*
 * Engine proxy that holds back web view startup until the web kernel is ready and that owns the
 * app's worker proxy. setup takes one of three paths and, through a wrapping callback, counts down
 * a one-shot latch on either finish or failure. init stores its parameters and reports success
 * once that latch is open, waiting on a background thread if needed. create builds an NXWebView
 * from the stored init parameters, so init must come before create and before getStartParams.
 * destroy releases the worker proxy and drops the kernel setup reference.
 */
package com.alipay.mobile.nebulax.engine.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.provider.ServiceWorkerControllerProviderProxy;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.env.H5WebViewChoose;
import com.alipay.mobile.nebulax.common.utils.ExecutorUtils;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.common.BaseEngineProxy;
import com.alipay.mobile.nebulax.engine.webview.worker.webview.WebViewWorkerProxy;
import com.alipay.mobile.nebulax.engine.worker.UCWorkerController;
import com.alipay.mobile.nebulax.engine.webview2.NXWebView;
import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.api.model.CreateParams;
import com.alipay.mobile.nebulax.engine.api.model.EngineInitCallback;
import com.alipay.mobile.nebulax.engine.api.model.EngineSetupCallback;
import com.alipay.mobile.nebulax.engine.api.model.InitParams;
import com.alipay.mobile.nebulax.engine.api.worker.WorkerProxy;
import com.alipay.mobile.nebulax.engine.legacy.uc.UCSetup;
import com.alipay.mobile.nebulax.engine.worker.processor.WorkerProxyListener;
import com.alipay.mobile.nebulax.kernel.node.Node;

import java.util.concurrent.CountDownLatch;

public class WebViewEngineProxy extends BaseEngineProxy {

    private UCSetup setupKernel;
    private WorkerProxy workerProxy;
    /**
     * Starts at one and is opened by the first setup finish or failure. It never resets, so later
     * init calls answer at once.
     */
    private CountDownLatch setupLatch;
    private InitParams initParams;
    private String appId;

    /**
     * Builds and initializes a web view worker proxy immediately and registers the shared
     * UCWorkerController as the service worker provider, so getWorkerProxy and getInstanceId have
     * values from construction on.
     */
    public WebViewEngineProxy(Context context, Node appNode, String appId) {
        super(context, appNode);
        setupLatch = new CountDownLatch(1);
        this.appId = appId;
        workerProxy = new WebViewWorkerProxy();
        workerProxy.init(new WorkerProxyListener(this));
        ServiceWorkerControllerProviderProxy.getInstance().setNxProvider(UCWorkerController.getInstance());
        NXLogger.d("NebulaXEngine.WebViewEngineProxy", "webview engineProxy constructed,appId=" + appId);
    }

    @Override
    public NXView create(Activity activity, Node node, CreateParams createParams) {
        NXLogger.d("NebulaXEngine.WebViewEngineProxy","start create web nxView");
        checkNode(node);
        // Passes the initParams stored by init; if init has not run, this is null.
        NXWebView nxWebView = new NXWebView(this,activity, node, this.initParams, createParams);
        registerView(nxWebView);
        NXLogger.d("NebulaXEngine.WebViewEngineProxy", "finish create web nxView , webviewType=" + nxWebView.getWebView().getType());
        return nxWebView;
    }

    @Override
    public void destroy() {
        super.destroy();
        NXLogger.d("NebulaXEngine.WebViewEngineProxy","destory webview proxy ,appId="+appId);
        if (workerProxy != null) {
            workerProxy.release();
            workerProxy = null;
        }
        setupKernel=null;
        releaseResources();
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getInstanceId() {
        // Returns null after destroy, because destroy clears workerProxy.
        return workerProxy == null ? null : workerProxy.getWorkerId();
    }

    @Override
    public Bundle getStartParams() {
        return this.initParams.startParams;
    }

    @Override
    public WorkerProxy getWorkerProxy() {
        return workerProxy;
    }

    @Override
    public void init(InitParams initParams, EngineInitCallback callback) {
        this.initParams = initParams;
        // When setup has already finished or failed, the callback fires synchronously on the
        // caller's thread. Otherwise it fires later from the URGENT_DISPLAY executor.
        if(setupLatch.getCount()==0){
            callback.initResult(true);
        }else {
            ExecutorUtils.execute("URGENT_DISPLAY",new Runnable() {
                @Override
                public void run() {
                    long ct = SystemClock.elapsedRealtime();
                    try {
                        setupLatch.await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    ct = SystemClock.elapsedRealtime()-ct;
                    NXLogger.d("NebulaXEngine.WebViewEngineProxy","await setupLock for "+ct);
                    // Reports true in every case, including after a setup failure or an
                    // interrupted wait, so callers learn only that setup has ended.
                    callback.initResult(true);
                }
            });
        }
    }

    @Override
    public void setup(Bundle setupParams, Bundle engineParam, final EngineSetupCallback setupCallback) {
        // Wraps the caller's callback so that both finish and failure open setupLatch before the
        // caller is told, and so that a null setupCallback is tolerated.
        EngineSetupCallback wrapCallback = new EngineSetupCallback() {
            @Override
            public void onSetupFail(String errMsg) {
                setupLatch.countDown();
                if(setupCallback!=null)
                    setupCallback.onSetupFail(errMsg);
            }

            @Override
            public void showLoading() {
                if(setupCallback!=null)
                    setupCallback.showLoading();
            }

            @Override
            public void onSetupFinish() {
                setupLatch.countDown();
                if(setupCallback!=null)
                    setupCallback.onSetupFinish();
            }
        };
        // The two flag paths finish at once without showing loading UI. Only the kernel path shows
        // loading and completes asynchronously when UCSetup reports back, clearing setupKernel
        // first.
        if(H5Utils.getBoolean(setupParams,"firstInitAndroidWebview",false)){
            NXLogger.d("NebulaXEngine.WebViewEngineProxy","allow  first setup use system webview,callback");
            wrapCallback.onSetupFinish();
        }else if (H5WebViewChoose.notNeedInitUc(setupParams)){
            NXLogger.d("NebulaXEngine.WebViewEngineProxy","not need setup kernel,callback ");
            wrapCallback.onSetupFinish();
        }else {
            NXLogger.d("NebulaXEngine.WebViewEngineProxy","async setup kernel ");
            wrapCallback.showLoading();
            setupKernel=new UCSetup(context, setupParams, new UCSetup.SetupCallback() {
                @Override
                public void onSetupResult(boolean status) {
                    setupKernel=null;
                    if (status) {
                        wrapCallback.onSetupFinish();
                    } else {
                        wrapCallback.onSetupFail("uc setup fail");
                    }
                }
            });
            setupKernel.start();
        }
    }

    private void checkNode(Node node) {
        if(node==null) {
            NXLogger.d("NebulaXEngine.WebViewEngineProxy","node is null");
            throw new IllegalArgumentException("node is null");
        }
        if (!(node instanceof H5Page)){
            NXLogger.d("NebulaXEngine.WebViewEngineProxy","node is not instanceof H5Page");
            throw new IllegalArgumentException("node is not instanceof H5Page");
        }
    }

    /**
     * workerProxy must be non-null, because it is initialized right away with a listener bound to
     * this engine.
     */
    public void setWorkerProxy(WorkerProxy workerProxy) {
        this.workerProxy = workerProxy;
        this.workerProxy.init(new WorkerProxyListener(this));
    }
}
