/*
 * Stand-in for the container's event node (not served by any registry): a node of the page tree that takes
 * events.
 */
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

public interface H5CoreNode {
    void sendEvent(String action, JSONObject param);
}
