/*
 * Stand-in for the mobile platform's mPaaS behaviour logger (not served by any registry): one line per behaviour,
 * with the business type, the SDK version and the parameters, written to android.util.Log.
 */
package com.alipay.mobile.common.logging.api;

import android.util.Log;

import java.util.Map;

public class MpaasLogger {
    private static final String TAG = "MpaasBehavior";

    public void behavior(String action, BizType bizType, String sdkVersion) {
        behavior(action, bizType, sdkVersion, null);
    }

    public void behavior(String action, BizType bizType, String sdkVersion, Map<String, String> params) {
        Log.i(TAG, action + " biz=" + bizType + " sdk=" + sdkVersion + (params == null ? "" : " " + params));
    }
}
