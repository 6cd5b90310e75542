/*
 * Stand-in for the NebulaX engine proxy (not served by any registry): one running engine for an app, with the
 * views it created.
 */
package com.alipay.mobile.nebulax.engine.api;

import android.app.Activity;
import android.os.Bundle;

import com.alipay.mobile.nebulax.engine.api.bridge.EngineBridge;
import com.alipay.mobile.nebulax.engine.api.model.CreateParams;
import com.alipay.mobile.nebulax.engine.api.model.EngineInitCallback;
import com.alipay.mobile.nebulax.engine.api.model.EngineSetupCallback;
import com.alipay.mobile.nebulax.engine.api.model.InitParams;
import com.alipay.mobile.nebulax.engine.api.worker.WorkerProxy;
import com.alipay.mobile.nebulax.kernel.node.Node;

public interface EngineProxy {
    void setup(Bundle setupParams, Bundle engineParams, EngineSetupCallback callback);

    void init(InitParams initParams, EngineInitCallback callback);

    NXView create(Activity activity, Node node, CreateParams createParams);

    void destroy();

    String getAppId();

    String getInstanceId();

    Node getNode();

    Bundle getStartParams();

    WorkerProxy getWorkerProxy();

    EngineBridge getEngineBridge();

    NXView getByViewId(String viewId);

    NXView getTopView();

    void removeView(NXView view);
}
