/*
 * Stand-in for the NebulaX view answer (not served by any registry): what the view answered to a message.
 */
package com.alipay.mobile.nebulax.engine.api.bridge.model;

import com.alibaba.fastjson.JSONObject;

public class SendToViewResult {
    public JSONObject jsonObject;
}
