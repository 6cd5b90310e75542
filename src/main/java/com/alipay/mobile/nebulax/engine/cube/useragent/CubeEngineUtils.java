/*
 * Static helpers for the Cube engine. findNode resolves a node from an app instance id and view id
 * through EngineProxyRegistry, falling back to broader scopes when a lookup misses. toErrorType
 * maps CKException codes onto EngineErrorType. normalizePath collapses "." and ".." segments in a
 * slash-separated path and drops a leading slash, using one compiled Pattern cached in a static
 * field and created on first use.
 */
package com.alipay.mobile.nebulax.engine.cube.useragent;

import android.text.TextUtils;

import com.alipay.mobile.nebulax.engine.api.EngineProxy;
import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.api.extensions.error.EngineErrorType;
import com.alipay.mobile.nebulax.engine.common.registry.EngineProxyRegistry;
import com.alipay.mobile.nebulax.engine.cube.CubeEngine;
import com.alipay.mobile.nebulax.kernel.node.Node;
import com.antfin.cube.platform.handler.CKErrorType;
import com.antfin.cube.platform.handler.CKException;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CubeEngineUtils {

    /**
     * Created lazily by getPathPattern and reused for every later call.
     */
    private static Pattern pathPattern = null;

    public static Node findNode(String appInstanceId, String viewId){
        EngineProxyRegistry engineProxyRegistry = EngineProxyRegistry.getInstance();
        EngineProxy engineProxy= engineProxyRegistry.getEngineProxy(CubeEngine.class, appInstanceId);
        // With no proxy for this instance, the default Cube proxy's node is returned (or null),
        // and viewId is not consulted.
        if (engineProxy == null) {
            engineProxy = EngineProxyRegistry.getInstance().getDefaultEngineProxy(CubeEngine.class);
            return engineProxy != null ? engineProxy.getNode() : null;
        }
        // Prefers the node of the matching view and falls back to the proxy's own node.
        NXView nxView = engineProxy.getByViewId(viewId);
        if (nxView != null && nxView.getNode() != null) {
            return nxView.getNode();
        }
        return engineProxy.getNode();
    }

    /**
     * A null exception or an unrecognised code maps to COMMON_EXCEPTION.
     */
    public static EngineErrorType toErrorType(CKException e) {
        if (e == null){
            return EngineErrorType.COMMON_EXCEPTION;
        }
        if(e.getErrCode() == CKErrorType.ASSERT_EXCEPTION){
            return EngineErrorType.ASSERT_EXCEPTION;
        }
        if(e.getErrCode() == CKErrorType.JS_EXCEPTION){
            return EngineErrorType.JS_EXCEPTION;
        }
        if(e.getErrCode() == CKErrorType.COMMON_EXCEPTION){
            return EngineErrorType.COMMON_EXCEPTION;
        }
        return EngineErrorType.COMMON_EXCEPTION;
    }

    public static String normalizePath(String path) {
        if (TextUtils.isEmpty(path)) {
            // nothing to do, return directly
            return path;
        }
        // Acts as a stack of kept segments, each stored with its leading slash if it had one.
        Deque<String> tempPathDeque = new ArrayDeque<>();
        Matcher matcher = getPathPattern().matcher(path);
        // The pattern "/?([^/]*)" matches an optional slash plus the following name, and group(1)
        // is the name alone. A "//" yields an empty name that is kept, so "a//b" stays "a//b".
        while (matcher.find()) {
            String pathSegment = matcher.group();
            switch (matcher.group(1)) {
                case ".":
                    break;
                // A ".." with nothing to pop is dropped, so the result never climbs above the
                // start of the path.
                case "..":
                    if (!tempPathDeque.isEmpty()) {
                        tempPathDeque.removeLast();
                    }
                    break;
                default:
                    tempPathDeque.add(pathSegment);
                    break;
            }
        }
        StringBuilder pathBuilder = new StringBuilder();
        for (String pathSegment : tempPathDeque) {
            pathBuilder.append(pathSegment);
        }
        String normalizedPath = pathBuilder.toString();
        // Tracing "/a/./b/../c": the segments kept are "/a" and "/c", which join to "/a/c" and
        // return "a/c". Tracing "a/../b" gives "/b", which returns "b". A lone "/" is longer than
        // nothing but not longer than 1, so it is returned unchanged.
        return normalizedPath.length() > 1 && normalizedPath.startsWith("/") ? normalizedPath.substring(1)
                : normalizedPath;
    }

    private static Pattern getPathPattern() {
        if (null == pathPattern) {
            pathPattern = Pattern.compile("/?([^/]*)");
        }
        return pathPattern;
    }
}
