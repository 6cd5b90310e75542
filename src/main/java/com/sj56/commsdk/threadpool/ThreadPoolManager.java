/*
 * Lazily created, process-wide singleton around a fixed-size executor with an unbounded queue.
 * Tasks beyond the core count wait in the queue and do not start extra threads. Threads are
 * daemons named commsdk-pool-N, and even core threads end after 30 seconds idle.
 */
package com.sj56.commsdk.threadpool;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 后台任务线程池(图片上传、提示音等)
 */
public class ThreadPoolManager {

    /**
     * volatile is needed for double-checked locking, so other threads never see a partly built
     * instance.
     */
    private static volatile ThreadPoolManager instance;
    private final ThreadPoolExecutor executor;

    private ThreadPoolManager() {
        int cpu = Runtime.getRuntime().availableProcessors();
        // Processor count clamped to 2..4: for example, 1 CPU gives 2 threads and 8 CPUs give 4.
        int core = Math.max(2, Math.min(cpu, 4));
        final AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "commsdk-pool-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        };
        // Core equals maximum and the queue is unbounded, so the pool never grows past core.
        executor = new ThreadPoolExecutor(core, core, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), factory);
        // Core threads time out too, so an idle pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        // A null task is ignored instead of reaching the executor.
        if (runnable != null) {
            executor.execute(runnable);
        }
    }
}
