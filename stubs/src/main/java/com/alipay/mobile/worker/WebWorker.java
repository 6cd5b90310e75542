/*
 * Stand-in for the container's web worker (not served by any registry): no script engine runs here; the worker
 * keeps its bridge token, whether its bridge is ready, and the messages sent to it, and hands the messages it
 * posts to its controller.
 */
package com.alipay.mobile.worker;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WebWorker implements H5Worker {
    private final String bridgeToken;
    private final List<String> messagesToWorker = new CopyOnWriteArrayList<>();
    private volatile boolean bridgeReady;
    private H5WorkerControllerProvider controller;

    public WebWorker(String bridgeToken) {
        this.bridgeToken = bridgeToken;
    }

    public String getBridgeToken() {
        return bridgeToken;
    }

    void setController(H5WorkerControllerProvider controller) {
        this.controller = controller;
    }

    /** A message the worker's script posts (e.g. through its console); true when the controller took it. */
    public boolean postFromWorker(String message) {
        return controller != null && controller.handleMsgFromWorker(message);
    }

    @Override
    public void onAlipayJSBridgeReady() {
        bridgeReady = true;
    }

    public boolean isBridgeReady() {
        return bridgeReady;
    }

    @Override
    public void sendMessageToWorker(String workerId, String eventName, String message) {
        messagesToWorker.add(message);
    }

    /** The messages sent to the worker, oldest first. */
    public List<String> getMessagesToWorker() {
        return messagesToWorker;
    }
}
