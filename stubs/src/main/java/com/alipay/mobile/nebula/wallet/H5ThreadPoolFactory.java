/*
 * Stand-in for the container's thread pool parts (not served by any registry): a named thread factory and a
 * queue policy that drops the oldest task when full.
 */
package com.alipay.mobile.nebula.wallet;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

public final class H5ThreadPoolFactory {
    private H5ThreadPoolFactory() {
    }

    public static class H5SingleThreadFactory implements ThreadFactory {
        private final String name;
        private final AtomicInteger count = new AtomicInteger();

        public H5SingleThreadFactory(String name) {
            this.name = name;
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, name + "_" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    }

    public static class DiscardOldestPolicy extends ThreadPoolExecutor.DiscardOldestPolicy {
    }
}
