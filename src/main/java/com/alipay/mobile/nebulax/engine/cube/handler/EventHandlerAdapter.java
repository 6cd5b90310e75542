/*
 * Forwards cube engine events into the container's event tracking. The event method reads the app
 * and page instance ids from the params map and resolves the matching node through
 * CubeUtils.findNode. It then reports a "cube_internal" behavior carrying the event type, sub type
 * and message to the EventTracker obtained from NXProxy.
 */
package com.alipay.mobile.nebulax.engine.cube.handler;

import com.alipay.mobile.nebulax.common.NXProxy;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.cube.utils.CubeUtils;
import com.alipay.mobile.nebulax.kernel.node.Node;
import com.alipay.mobile.nebulax.kernel.track.Event;
import com.alipay.mobile.nebulax.kernel.track.EventAttr;
import com.alipay.mobile.nebulax.kernel.track.EventTracker;
import com.antfin.cube.platform.handler.ICKEventListener;

import java.util.Map;

public class EventHandlerAdapter implements ICKEventListener {

    private static final String logTag = NXLogger.makeLogTag(EventHandlerAdapter.class);

    @Override
    public void event(String eventType, String subType, String message, Map<String, Object> params) {
        NXLogger.d(logTag, "eventType " + eventType + ", subType " + subType
                + ", message " + message + ", params" + params);

        //拿到pageInstanceId appInstanceId 然后拿到node上报eventtracker
        String appInstanceId = null;
        String pageInstanceId = null;

        // A null params map or a missing key leaves that id null. toString is used, so values that
        // are not Strings are still accepted as ids.
        if (null != params) {
            Object objAppId = params.get("PARAM_KEY_APP_INSTANCE");
            if (null != objAppId) {
                appInstanceId = objAppId.toString();
            }

            Object objPageId = params.get("PARAM_KEY_PAGE_INSTANCE");
            if (null != objPageId) {
                pageInstanceId = objPageId.toString();
            }
        }

        // The node may be null when no instance matches the ids; the behavior is still reported in
        // that case, with the null node passed to the tracker.
        Node targetNode = CubeUtils.findNode(appInstanceId, pageInstanceId);
        NXLogger.d(logTag, "TargetNode: " + targetNode);

        // eventType becomes the behavior type and subType its param, and the message is stored as
        // an attribute under EventAttr.Key_message.
        Event.Behavior behavior = new Event.Behavior("cube_internal");
        behavior.setType(eventType)
                .setParam(subType)
                .putAttr(EventAttr.Key_message, message);

        NXProxy.get(EventTracker.class).event(targetNode, behavior);
    }
}
