/*
 * Stand-in for the NebulaX resource extension (not served by any registry): serves app resources from the app
 * package.
 */
package com.alipay.mobile.nebulax.engine.api.extensions.resources;

import com.alipay.mobile.nebulax.engine.api.extensions.resources.model.ResourcesLoadContext;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.model.ResourcesLoadResponse;

public interface ResourcesLoadPoint {
    ResourcesLoadResponse load(ResourcesLoadContext context);
}
