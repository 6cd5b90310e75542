/*
 * Stand-in for the NebulaX executors (not served by any registry): background work on a shared pool per kind,
 * and work on the main thread.
 */
package com.alipay.mobile.nebulax.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorUtils {
    private static final Map<String, ExecutorService> POOLS = new ConcurrentHashMap<>();
    private static Handler mainHandler;

    private ExecutorUtils() {
    }

    /** Runs the task on the background pool of the given kind (e.g. "URGENT_DISPLAY", "NORMAL"). */
    public static void execute(String kind, Runnable task) {
        POOLS.computeIfAbsent(kind, k -> Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "nx-" + k);
            t.setDaemon(true);
            return t;
        })).execute(task);
    }

    /** Runs the task at once when on the main thread, else posts it there. */
    public static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
            return;
        }
        synchronized (ExecutorUtils.class) {
            if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(task);
    }
}
