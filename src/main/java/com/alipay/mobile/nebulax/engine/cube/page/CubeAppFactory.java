/*
 * Declares a static factory entry point that turns a node, an app path, start parameters and a
 * Cube config bundle into a CKApp.
 */
package com.alipay.mobile.nebulax.engine.cube.page;

import android.os.Bundle;

import com.alipay.mobile.nebulax.kernel.node.Node;
import com.antfin.cube.cubecore.api.CKApp;

public class CubeAppFactory {
    private static final String TAG = CubeAppFactory.class.getSimpleName() + ":CubeSpa";

    public static CKApp createApp(Node node, String appPath, Bundle startParams, Bundle cubeConfig) {
        return new CubeSpaApp(node, appPath, cubeConfig);
    }
}
