/*
 * Stand-in for the NebulaX worker helpers (not served by any registry): bridge request urls, empty answers,
 * and loading a worker resource through the resource extension.
 */
package com.alipay.mobile.nebulax.engine.worker;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import com.alipay.mobile.nebulax.engine.api.EngineProxy;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.ResourcesLoadPoint;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.model.ResourcesLoadContext;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.model.ResourcesLoadResponse;
import com.alipay.mobile.nebulax.kernel.extension.ExtensionPoint;

import java.io.ByteArrayInputStream;

public final class WorkerUtils {
    /** The scheme and host of the urls through which a worker calls the bridge. */
    public static final String BRIDGE_SCHEME_HOST = "https://alipay.kylinBridge";

    private WorkerUtils() {
    }

    public static String getSchemeHost(Uri uri) {
        if (uri == null) return null;
        return uri.getScheme() + "://" + uri.getHost();
    }

    public static boolean isBridgeRequest(Uri uri) {
        return BRIDGE_SCHEME_HOST.equalsIgnoreCase(getSchemeHost(uri));
    }

    public static WebResourceResponse emptyResponse() {
        return new WebResourceResponse("application/json", "UTF-8", new ByteArrayInputStream(new byte[0]));
    }

    /** The resource as the engine's app package serves it, or null. */
    public static WebResourceResponse loadResource(EngineProxy engine, String url) {
        if (engine == null || url == null) return null;
        ResourcesLoadContext context = ResourcesLoadContext.newBuilder().uri(Uri.parse(url)).originUrl(url)
                .sourceNode(engine.getNode()).webType(ResourcesLoadContext.WEBTYPE_THIRD_PARTY).build();
        ResourcesLoadResponse response = ExtensionPoint.as(ResourcesLoadPoint.class).node(engine.getNode()).create()
                .load(context);
        return response == null ? null : response.webResourceResponse;
    }
}
