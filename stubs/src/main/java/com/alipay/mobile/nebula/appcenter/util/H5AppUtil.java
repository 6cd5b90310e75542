/*
 * Stand-in for the container's app record helpers (not served by any registry): an app record from its JSON
 * form.
 */
package com.alipay.mobile.nebula.appcenter.util;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebula.appcenter.model.AppInfo;

public final class H5AppUtil {
    private H5AppUtil() {
    }

    public static AppInfo toAppInfo(JSONObject json) {
        if (json == null) return null;
        AppInfo info = new AppInfo();
        info.app_id = json.getString("app_id");
        info.version = json.getString("version");
        info.package_url = json.getString("package_url");
        info.fallback_base_url = json.getString("fallback_base_url");
        info.downloadRetryUrl = json.getString("downloadRetryUrl");
        return info;
    }
}
