/*
 * Stand-in for the NebulaX web view worker proxy (not served by any registry): one worker id per proxy, and
 * the processor its messages go to.
 */
package com.alipay.mobile.nebulax.engine.webview.worker.webview;

import com.alipay.mobile.nebulax.engine.api.worker.WorkerProcessor;
import com.alipay.mobile.nebulax.engine.api.worker.WorkerProxy;

import java.util.concurrent.atomic.AtomicLong;

public class WebViewWorkerProxy implements WorkerProxy {
    private static final AtomicLong IDS = new AtomicLong();

    private final String workerId = "webview_worker_" + IDS.incrementAndGet();
    private WorkerProcessor processor;

    @Override
    public void init(WorkerProcessor processor) {
        this.processor = processor;
    }

    @Override
    public String getWorkerId() {
        return workerId;
    }

    @Override
    public WorkerProcessor getWorkerProcessor() {
        return processor;
    }

    @Override
    public void release() {
        if (processor != null) {
            processor.release();
            processor = null;
        }
    }
}
