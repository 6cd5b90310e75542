/*
 * Stand-in for the NebulaX engine error extension (not served by any registry): told of engine errors.
 */
package com.alipay.mobile.nebulax.engine.api.extensions.error;

public interface EngineErrorPoint {
    void onError(EngineError error);
}
