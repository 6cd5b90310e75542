/*
 * Stand-in for the container's worker helpers (not served by any registry): logs worker errors.
 */
package com.alipay.mobile.worker;

import android.util.Log;

public final class WebWorkerUtils {
    private WebWorkerUtils() {
    }

    public static void workerErrorLogMonitor(String message) {
        Log.w("WebWorker", String.valueOf(message));
    }
}
