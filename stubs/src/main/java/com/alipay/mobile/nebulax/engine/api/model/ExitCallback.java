/*
 * Stand-in for the NebulaX exit callback (not served by any registry): told whether the exit was held back.
 */
package com.alipay.mobile.nebulax.engine.api.model;

public interface ExitCallback {
    void afterProcess(boolean intercepted);
}
