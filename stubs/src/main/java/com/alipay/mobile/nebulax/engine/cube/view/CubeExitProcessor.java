/*
 * Stand-in for the NebulaX native-render exit processor (not served by any registry): a cube view holds no
 * exit back.
 */
package com.alipay.mobile.nebulax.engine.cube.view;

import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.model.ExitCallback;

public class CubeExitProcessor {
    private final NXBridge bridge;

    public CubeExitProcessor(NXBridge bridge) {
        this.bridge = bridge;
    }

    public void processExit(ExitCallback callback) {
        if (callback != null) callback.afterProcess(false);
    }
}
