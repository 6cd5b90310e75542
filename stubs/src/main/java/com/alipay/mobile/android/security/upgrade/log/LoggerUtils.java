/*
 * Stand-in for the upgrade SDK's log helper (not served by any registry): builds behaviour and monitor records
 * and hands them to the platform loggers.
 */
package com.alipay.mobile.android.security.upgrade.log;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.common.logging.api.monitor.Performance;
import com.alipay.mobile.common.logging.api.monitor.PerformanceID;

import java.util.Collections;
import java.util.Map;

public final class LoggerUtils {
    private LoggerUtils() {
    }

    public static void writeUpdateBehaviorLog(UserBehaviorIdEnum kind, String seedId, String userCaseId,
                                              String viewId, String key, String value) {
        writeUpdateBehaviorLog(kind, seedId, userCaseId, viewId,
                key == null || key.isEmpty() ? Collections.<String, String>emptyMap() : Collections.singletonMap(key, value));
    }

    public static void writeUpdateBehaviorLog(UserBehaviorIdEnum kind, String seedId, String userCaseId,
                                              String viewId, Map<String, String> extParams) {
        Behavor behavor = new Behavor();
        behavor.setSeedID(seedId);
        behavor.setUserCaseID(userCaseId);
        behavor.setViewID(viewId);
        if (extParams != null) {
            for (Map.Entry<String, String> entry : extParams.entrySet()) {
                behavor.addExtParam(entry.getKey(), entry.getValue());
            }
        }
        if (kind == UserBehaviorIdEnum.OPENPAGE) {
            LoggerFactory.getBehavorLogger().openPage(behavor);
        } else {
            LoggerFactory.getBehavorLogger().event(null, behavor);
        }
    }

    public static void writeUpdateMonitorLog(String subType, String param1, String param3, String key, String value) {
        writeUpdateMonitorLog(subType, param1, param3,
                key == null || key.isEmpty() ? Collections.<String, String>emptyMap() : Collections.singletonMap(key, value));
    }

    public static void writeUpdateMonitorLog(String subType, String param1, String param3, Map<String, String> extParams) {
        Performance performance = new Performance();
        performance.setSubType(subType);
        performance.setParam1(param1);
        performance.setParam3(param3);
        if (extParams != null) {
            for (Map.Entry<String, String> entry : extParams.entrySet()) {
                performance.addExtParam(entry.getKey(), entry.getValue());
            }
        }
        LoggerFactory.getMonitorLogger().performance(PerformanceID.MONITORPOINT_PERFORMANCE, performance);
    }
}
