/*
 * Stand-in for the NebulaX resource request (not served by any registry).
 */
package com.alipay.mobile.nebulax.engine.api.extensions.resources.model;

import android.net.Uri;

import com.alipay.mobile.nebulax.kernel.node.Node;

public class ResourcesLoadContext {
    public static final String WEBTYPE_THIRD_PARTY = "THIRD_PARTY";

    public Uri uri;
    public String originUrl;
    public Node sourceNode;
    public boolean canAsyncFallback;
    public String webType;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final ResourcesLoadContext context = new ResourcesLoadContext();

        public Builder uri(Uri uri) {
            context.uri = uri;
            return this;
        }

        public Builder originUrl(String originUrl) {
            context.originUrl = originUrl;
            return this;
        }

        public Builder sourceNode(Node node) {
            context.sourceNode = node;
            return this;
        }

        public Builder canAsyncFallback(boolean canAsyncFallback) {
            context.canAsyncFallback = canAsyncFallback;
            return this;
        }

        public Builder webType(String webType) {
            context.webType = webType;
            return this;
        }

        public ResourcesLoadContext build() {
            return context;
        }
    }
}
