/*
 * Stand-in for the bundle framework's update record (not served by any registry; its callers reach it by
 * reflection): the bundles replaced by updates, as keys "name@version" and names. This app carries no bundles,
 * so nothing has been replaced: the sets are empty.
 */
package com.alipay.mobile.quinox.bundle;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public final class BundleUpdate {
    private BundleUpdate() {
    }

    public static Set<String> getReusableBundleKeys(Context context) {
        return Collections.emptySet();
    }

    public static Set<String> getUpdateBundleKeys(Context context) {
        return Collections.emptySet();
    }

    public static Set<String> getUpdateBundleNames(Context context) {
        return Collections.emptySet();
    }
}
