/*
 * Stand-in for the container's bridge callback (not served by any registry): told the page's answer to a
 * message.
 */
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

public interface H5CallBack {
    void onCallBack(JSONObject result);
}
