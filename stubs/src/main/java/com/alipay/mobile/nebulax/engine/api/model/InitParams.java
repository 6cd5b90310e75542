/*
 * Stand-in for the NebulaX engine initialisation parameters (not served by any registry).
 */
package com.alipay.mobile.nebulax.engine.api.model;

import android.os.Bundle;

public class InitParams {
    public Bundle startParams;

    public InitParams() {
    }

    public InitParams(Bundle startParams) {
        this.startParams = startParams;
    }
}
