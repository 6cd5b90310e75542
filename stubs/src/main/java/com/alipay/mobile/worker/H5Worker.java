/*
 * Stand-in for the container's worker (not served by any registry): a script running beside a page.
 */
package com.alipay.mobile.worker;

public interface H5Worker {
    void onAlipayJSBridgeReady();

    void sendMessageToWorker(String workerId, String eventName, String message);
}
