/*
 * Stand-in for the mobile platform transport's request type (not served by any registry): a request that can be
 * cancelled; the transport stops working on a cancelled one.
 */
package com.alipay.mobile.common.transport;

public class Request {
    private volatile boolean canceled;

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
