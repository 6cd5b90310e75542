/*
 * Stand-in for the NebulaX worker proxy (not served by any registry): one worker of an app and its processor.
 */
package com.alipay.mobile.nebulax.engine.api.worker;

public interface WorkerProxy {
    void init(WorkerProcessor processor);

    String getWorkerId();

    WorkerProcessor getWorkerProcessor();

    void release();
}
