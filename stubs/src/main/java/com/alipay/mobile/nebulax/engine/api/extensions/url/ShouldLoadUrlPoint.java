/*
 * Stand-in for the NebulaX url load extension (not served by any registry): may forbid loading a url.
 */
package com.alipay.mobile.nebulax.engine.api.extensions.url;

import com.alibaba.fastjson.JSONObject;

public interface ShouldLoadUrlPoint {
    Boolean shouldLoad(JSONObject loadParams, String url);
}
