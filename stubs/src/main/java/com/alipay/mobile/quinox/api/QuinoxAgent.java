/*
 * Stand-in for the bundle framework's agent (not served by any registry): finds an installed bundle by name.
 * This app carries no bundles, so none is found (null).
 */
package com.alipay.mobile.quinox.api;

import com.alipay.mobile.quinox.bundle.Bundle;

public class QuinoxAgent {
    private static final QuinoxAgent INSTANCE = new QuinoxAgent();

    private QuinoxAgent() {
    }

    public static QuinoxAgent getInstance() {
        return INSTANCE;
    }

    public Bundle findBundleByName(String name) {
        return null;
    }
}
