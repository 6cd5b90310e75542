/*
 * Stand-in for the container's embedded-view script callback (not served by any registry).
 */
package com.alipay.mobile.nebula.view;

import com.alibaba.fastjson.JSONObject;

public interface IH5EmbedViewJSCallback {
    void onReceiveValue(JSONObject value);
}
