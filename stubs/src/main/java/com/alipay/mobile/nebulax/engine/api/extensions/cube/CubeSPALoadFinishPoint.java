/*
 * Stand-in for the NebulaX cube single-page bundle extension (not served by any registry): serves the
 * downloaded script of a cube app.
 */
package com.alipay.mobile.nebulax.engine.api.extensions.cube;

public interface CubeSPALoadFinishPoint {
    CubeSPALoadResult getCubeJs(String cubeId);

    void removeCubeJs(String cubeId);
}
