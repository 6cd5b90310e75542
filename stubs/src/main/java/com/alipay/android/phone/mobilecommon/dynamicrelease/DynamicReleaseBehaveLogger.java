/*
 * Stand-in for the dynamic-release behaviour log (not served by any registry): each step of a resource (apply
 * 1 / roll back 0, "Start|Download|Verify|Success" and the like), diff merges and coverage reports go to the
 * platform's monitor log.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease;

import com.alipay.mobile.common.logging.api.LoggerFactory;

import java.util.HashMap;
import java.util.Map;

public final class DynamicReleaseBehaveLogger {
    private static final String BIZ = "DynamicRelease";

    private DynamicReleaseBehaveLogger() {
    }

    public static void writeLog(String drt, String resId, String resVersion, int resStatus, String step,
                                Map<String, String> logParams) {
        writeLog(drt, resId, resVersion, resStatus, step, null, logParams);
    }

    public static void writeLog(String drt, String resId, String resVersion, int resStatus, String step, Throwable e,
                                Map<String, String> logParams) {
        Map<String, String> params = logParams == null ? new HashMap<String, String>() : new HashMap<>(logParams);
        params.put("drt", drt);
        params.put("resId", resId);
        params.put("resVersion", resVersion);
        params.put("resStatus", String.valueOf(resStatus));
        if (e != null) {
            params.put("error", e.toString());
        }
        LoggerFactory.getMonitorLogger().keyBizTrace(BIZ, "step", step, params);
    }

    public static void writeDiffLog(String drt, String resId, String resVersion, Integer resStatus, String step,
                                    Throwable e) {
        Map<String, String> params = new HashMap<>();
        params.put("drt", drt);
        params.put("resId", resId);
        params.put("resVersion", resVersion);
        params.put("resStatus", String.valueOf(resStatus));
        if (e != null) {
            params.put("error", e.toString());
        }
        LoggerFactory.getMonitorLogger().keyBizTrace(BIZ, "diff", step, params);
    }

    /** versions: resource kind or id to version; found: whether the thing covered is there; scene: "global" etc. */
    public static void writeCoverageLog(Map<String, String> versions, boolean found, String scene, String bizCode) {
        Map<String, String> params = versions == null ? new HashMap<String, String>() : new HashMap<>(versions);
        params.put("found", String.valueOf(found));
        if (bizCode != null) {
            params.put("bizCode", bizCode);
        }
        LoggerFactory.getMonitorLogger().keyBizTrace(BIZ, "coverage", scene, params);
    }
}
