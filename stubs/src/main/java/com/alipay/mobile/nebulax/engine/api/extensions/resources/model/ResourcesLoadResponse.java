/*
 * Stand-in for the NebulaX resource answer (not served by any registry).
 */
package com.alipay.mobile.nebulax.engine.api.extensions.resources.model;

import android.webkit.WebResourceResponse;

public class ResourcesLoadResponse {
    public WebResourceResponse webResourceResponse;

    public ResourcesLoadResponse() {
    }

    public ResourcesLoadResponse(WebResourceResponse webResourceResponse) {
        this.webResourceResponse = webResourceResponse;
    }
}
