/*
 * Stand-in for the NebulaX engine kinds (not served by any registry).
 */
package com.alipay.mobile.nebulax.engine.api.model;

public enum EngineType {
    WEB, CUBE
}
