/*
 * Stand-in for the container's event dispatch thread (not served by any registry): a background handler on
 * which JS API calls may be dispatched.
 */
package com.alipay.mobile.h5container.api;

import android.os.Handler;
import android.os.HandlerThread;

public final class H5EventDispatchHandler {
    private static Handler asyncHandler;

    private H5EventDispatchHandler() {
    }

    public static synchronized Handler getAsyncHandler() {
        if (asyncHandler == null) {
            HandlerThread thread = new HandlerThread("H5EventDispatchHandler");
            thread.start();
            asyncHandler = new Handler(thread.getLooper());
        }
        return asyncHandler;
    }
}
