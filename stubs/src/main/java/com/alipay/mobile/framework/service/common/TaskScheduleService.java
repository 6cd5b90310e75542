/*
 * Stand-in for the mobile platform framework's task scheduling service (not served by any registry): one thread
 * pool per schedule type, a scheduled pool, and named parallel execution.
 */
package com.alipay.mobile.framework.service.common;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One pool per schedule type is created under the instance lock on first request and reused after
 * that: URGENT gets four threads and NORMAL two, with unbounded queues and idle threads ending
 * after 30 seconds. The two wrappers rename the worker thread for the task and restore its old
 * name even when the task throws. The parallel pool makes a new thread whenever none is idle, and
 * every thread is a daemon named by pool prefix and a count from 1.
 */
public class TaskScheduleService {
    public enum ScheduleType {
        /** Work the user waits for. */
        URGENT,
        /** Ordinary background work. */
        NORMAL
    }

    private final Map<ScheduleType, ThreadPoolExecutor> executors = new EnumMap<>(ScheduleType.class);
    private ScheduledExecutorService scheduledExecutor;
    private ExecutorService parallelExecutor;

    public synchronized ThreadPoolExecutor acquireExecutor(ScheduleType type) {
        ThreadPoolExecutor executor = executors.get(type);
        if (executor == null) {
            int threads = type == ScheduleType.URGENT ? 4 : 2;
            ThreadPoolExecutor pool = new ThreadPoolExecutor(threads, threads, 30, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory("task-" + type.name().toLowerCase()));
            pool.allowCoreThreadTimeOut(true);
            executor = pool;
            executors.put(type, executor);
        }
        return executor;
    }

    public synchronized ScheduledExecutorService acquireScheduledExecutor() {
        if (scheduledExecutor == null) {
            scheduledExecutor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory("task-scheduled"));
        }
        return scheduledExecutor;
    }

    /** Runs the task now after initialDelay, then every period, on the scheduled pool under the task's name. */
    public ScheduledFuture<?> scheduleAtFixedRate(final Runnable task, final String name, long initialDelay, long period,
                                                  TimeUnit unit) {
        return acquireScheduledExecutor().scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                Thread thread = Thread.currentThread();
                String oldName = thread.getName();
                if (name != null) {
                    thread.setName(name);
                }
                try {
                    task.run();
                } finally {
                    thread.setName(oldName);
                }
            }
        }, initialDelay, period, unit);
    }

    /** Runs the task on the parallel pool, on a thread that carries the task's name while it runs. */
    public void parallelExecute(final Runnable task, final String name) {
        ExecutorService executor;
        synchronized (this) {
            if (parallelExecutor == null) {
                ThreadPoolExecutor pool = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 30, TimeUnit.SECONDS,
                        new java.util.concurrent.SynchronousQueue<Runnable>(), new NamedThreadFactory("task-parallel"));
                parallelExecutor = pool;
            }
            executor = parallelExecutor;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Thread thread = Thread.currentThread();
                String oldName = thread.getName();
                if (name != null) {
                    thread.setName(name);
                }
                try {
                    task.run();
                } finally {
                    thread.setName(oldName);
                }
            }
        });
    }

    private static final class NamedThreadFactory implements ThreadFactory {
        private final String prefix;
        private final AtomicInteger count = new AtomicInteger();

        NamedThreadFactory(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, prefix + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    }
}
