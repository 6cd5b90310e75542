/*
 * Receives cube engine exceptions and reports them in two stages. Every non-null exception is
 * first recorded on the EventTracker as an error keyed by its title, and as a Fatal event carrying
 * its full text and the error type from CubeUtils.getEngineErrorType. Only when the exception's
 * app and page instance ids resolve to a node is an EngineError built. That error is then handed
 * to the EngineErrorPoint extension created for that node, so page-level handling runs after
 * tracking.
 */
package com.alipay.mobile.nebulax.engine.cube.handler;

import com.alipay.mobile.nebulax.common.NXProxy;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.extensions.error.EngineError;
import com.alipay.mobile.nebulax.engine.api.extensions.error.EngineErrorPoint;
import com.alipay.mobile.nebulax.engine.api.extensions.error.EngineErrorType;
import com.alipay.mobile.nebulax.engine.api.model.EngineType;
import com.alipay.mobile.nebulax.engine.cube.utils.CubeUtils;
import com.alipay.mobile.nebulax.kernel.extension.ExtensionPoint;
import com.alipay.mobile.nebulax.kernel.node.Node;
import com.alipay.mobile.nebulax.kernel.track.Event;
import com.alipay.mobile.nebulax.kernel.track.EventTracker;
import com.alipay.mobile.nebulax.kernel.track.TrackId;
import com.antfin.cube.platform.handler.CKException;
import com.antfin.cube.platform.handler.ICKExceptionHandler;

public class ExceptionHandlerAdapter implements ICKExceptionHandler {

    private static String logTag = "NebulaXEngine.ExceptionHandlerAdapter";

    @Override
    public void error(CKException e) {
        NXLogger.e(logTag, "cube error  " + e);

        // A null exception is logged and ignored, since every later step reads ids and the title
        // from it.
        if (e == null){
            NXLogger.e(logTag, "cube null exception ");
            return;
        }

        Node targetNode = CubeUtils.findNode(e.getAppInstanceId(), e.getPageInstanceId());

        EventTracker eventTracker = NXProxy.get(EventTracker.class);

        // The type is computed once and reused for both the tracked Fatal event and the
        // EngineError below.
        EngineErrorType engineErrorType = CubeUtils.getEngineErrorType(e);
        eventTracker.error(targetNode, TrackId.Error_CubeEngine, e.getTitle());
        eventTracker.event(targetNode, new Event.Fatal(TrackId.CubeInternalException, e.toString(), engineErrorType.value(), "7003"));

        // Tracking above still happens with a null node; only the extension dispatch needs one,
        // because the extension point is created for a specific node.
        if (null == targetNode) {
            NXLogger.e(logTag, "cube error  not exist node ");
            return;
        }

        // The title becomes the error title and toString the description, matching what was sent
        // to the tracker.
        EngineError engineError = new EngineError();
        engineError.engineType = EngineType.CUBE;
        engineError.title = e.getTitle();
        engineError.description = e.toString();
        engineError.engineErrorType = engineErrorType;

        EngineErrorPoint engineErrorPoint = ExtensionPoint.as(EngineErrorPoint.class).node(targetNode).create();
        engineErrorPoint.onError(engineError);

    }
}
