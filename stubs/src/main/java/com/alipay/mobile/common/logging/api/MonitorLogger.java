/*
 * Stand-in for the mobile platform's monitor logger (not served by any registry): key business traces and
 * performance points, written to android.util.Log.
 */
package com.alipay.mobile.common.logging.api;

import android.util.Log;

import com.alipay.mobile.common.logging.api.monitor.Performance;
import com.alipay.mobile.common.logging.api.monitor.PerformanceID;

import java.util.Map;

public class MonitorLogger {
    private static final String TAG = "Monitor";

    public void keyBizTrace(String bizName, String subName, String msg, Map<String, String> extParams) {
        Log.i(TAG, "keyBizTrace " + bizName + " " + subName + " " + msg + (extParams == null ? "" : " " + extParams));
    }

    public void performance(PerformanceID id, Performance performance) {
        Log.i(TAG, "performance " + id + " " + performance);
    }
}
