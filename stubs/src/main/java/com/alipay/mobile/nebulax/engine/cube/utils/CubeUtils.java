/*
 * Stand-in for the NebulaX native-render helpers (not served by any registry): url forms, the node of a cube
 * app or page, and engine error kinds.
 */
package com.alipay.mobile.nebulax.engine.cube.utils;

import android.text.TextUtils;

import com.alipay.mobile.nebulax.engine.api.EngineProxy;
import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.api.extensions.error.EngineErrorType;
import com.alipay.mobile.nebulax.engine.common.registry.EngineProxyRegistry;
import com.alipay.mobile.nebulax.engine.cube.CubeEngine;
import com.alipay.mobile.nebulax.kernel.node.Node;
import com.antfin.cube.platform.handler.CKErrorType;
import com.antfin.cube.platform.handler.CKException;

public final class CubeUtils {
    private CubeUtils() {
    }

    /** A scheme-relative url ("//host/a") gets https; any other url is kept. */
    public static String convertUrl(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("//")) return "https:" + url;
        return url;
    }

    /** The node of the cube page, else of its app, else of the first cube engine; or null. */
    public static Node findNode(String appInstanceId, String pageInstanceId) {
        EngineProxyRegistry registry = EngineProxyRegistry.getInstance();
        EngineProxy engine = registry.getEngineProxy(CubeEngine.class, appInstanceId);
        if (engine == null) {
            engine = registry.getDefaultEngineProxy(CubeEngine.class);
            return engine == null ? null : engine.getNode();
        }
        NXView view = engine.getByViewId(pageInstanceId);
        return view != null && view.getNode() != null ? view.getNode() : engine.getNode();
    }

    public static EngineErrorType getEngineErrorType(CKException e) {
        if (e == null || e.getErrCode() == null) return EngineErrorType.COMMON_EXCEPTION;
        switch (e.getErrCode()) {
            case JS_EXCEPTION:
                return EngineErrorType.JS_EXCEPTION;
            case ASSERT_EXCEPTION:
                return EngineErrorType.ASSERT_EXCEPTION;
            default:
                return EngineErrorType.COMMON_EXCEPTION;
        }
    }
}
