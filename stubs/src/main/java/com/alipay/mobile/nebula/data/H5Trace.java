/*
 * Stand-in for the container's trace log (not served by any registry): logs a traced step.
 */
package com.alipay.mobile.nebula.data;

import com.alipay.mobile.nebula.util.H5Log;

public final class H5Trace {
    private H5Trace() {
    }

    public static void event(String name, String viewId, String key, String value) {
        H5Log.d("H5Trace", name + " view=" + viewId + " " + key + "=" + value);
    }
}
