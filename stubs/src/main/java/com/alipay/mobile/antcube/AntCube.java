/*
 * Stand-in for the native-render runtime's entry (not served by any registry): the runtime is not rebuilt; a
 * single-page view here is a plain view that keeps what it is given.
 */
package com.alipay.mobile.antcube;

import android.content.Context;
import android.os.Bundle;

import com.antfin.cube.cubecore.api.CKSingleView;
import com.antfin.cube.cubecore.api.CKView;

public final class AntCube {
    private AntCube() {
    }

    public static CKView createSinglePage(Context context, String template, int width, int height, Bundle config) {
        return new CKSingleView(context, width, height, config);
    }
}
