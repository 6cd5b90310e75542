/*
 * Stand-in for the NebulaX H5 service (not served by any registry): pushes messages to service workers; set by
 * the host.
 */
package com.alipay.mobile.nebulax.engine.api.proxy;

import java.util.HashMap;

public interface NXH5Service {
    void sendServiceWorkerPushMessage(HashMap<String, String> options);
}
