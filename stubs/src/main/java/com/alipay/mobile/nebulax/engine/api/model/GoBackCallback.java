/*
 * Stand-in for the NebulaX back callback (not served by any registry): told whether the view went back itself
 * (true) or the caller should close it (false).
 */
package com.alipay.mobile.nebulax.engine.api.model;

public interface GoBackCallback {
    void afterProcess(boolean handled);
}
