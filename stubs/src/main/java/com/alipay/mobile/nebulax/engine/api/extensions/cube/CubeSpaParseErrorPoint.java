/*
 * Stand-in for the NebulaX cube parse error extension (not served by any registry).
 */
package com.alipay.mobile.nebulax.engine.api.extensions.cube;

public interface CubeSpaParseErrorPoint {
    void onParseError();
}
