/*
 * Stand-in for the container's worker controller base (not served by any registry): takes the messages a
 * worker sends.
 */
package com.alipay.mobile.worker;

public abstract class H5WorkerControllerProvider {
    protected final H5Worker worker;

    public H5WorkerControllerProvider(H5Worker worker) {
        this.worker = worker;
        if (worker instanceof WebWorker) ((WebWorker) worker).setController(this);
    }

    /** True when the message was taken. */
    public abstract boolean handleMsgFromWorker(String message);
}
