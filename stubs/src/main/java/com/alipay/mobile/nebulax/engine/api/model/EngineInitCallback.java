/*
 * Stand-in for the NebulaX engine init callback (not served by any registry).
 */
package com.alipay.mobile.nebulax.engine.api.model;

public interface EngineInitCallback {
    void initResult(boolean success);
}
