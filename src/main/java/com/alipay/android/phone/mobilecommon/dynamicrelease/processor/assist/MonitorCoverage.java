/*
 * Decides whether to emit a deployment coverage log and builds it. A log is written when requested
 * immediately, on the first call of a new local calendar day, or when the strategy's user tag
 * differs from the stored one. The last report date and user tag live in the DynamicReleaseTools
 * preferences. The same file supplies upgrade settings, and the log also carries the current
 * hotpatch version and the applied items returned by the database helper.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.assist;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseBehaveLogger;
import com.alipay.android.phone.mobilecommon.dynamicrelease.storage.DynamicReleaseDatabaseHelper;
import com.alipay.android.phone.mobilecommon.dynamicrelease.strategy.StrategyFactory;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.quinox.utils.StringUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceBizType;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 部署覆盖率统计
 * 
 */
public final class MonitorCoverage {
    private static final String  KEY_USER_TAG          = "user_tag";
    private static final String  KEY_MONITOR_COVERAGE  = "monitor_coverage";

    /**
     * SimpleDateFormat is not thread-safe; its one use is inside writeLog, which is synchronized
     * on the class.
     */
    private static final DateFormat DATE_FORMAT         = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private MonitorCoverage() {
    }

    /**
     * 根据按天或者立即统计启动后到当前的覆盖情况
     * @param immediately
     */
    public static synchronized void writeLog(Context context, boolean immediately) {
        TraceLogger.i("DynamicRelease", "monitorCoverage(immediately=" + immediately + ")");
        /* 覆盖率检测功能*/
        boolean newcreat = false;

        // SimpleDateFormat uses the default time zone, so a day here is the device's local
        // calendar day.
        String currentDateStr = DATE_FORMAT.format(new Date());
        String userTag = StrategyFactory.getInstance(context).getUserTag();

        // 获取KEY_MONITOR_COVERAGE, KEY_USER_TAG的值
        SharedPreferences sp = context.getSharedPreferences("DynamicReleaseTools", Context.MODE_PRIVATE);
        // The immediate branch stamps today's date but leaves the stored user tag alone, so a
        // later daily call can still report a tag change.
        if (immediately) {
            sp.edit().putString(KEY_MONITOR_COVERAGE, currentDateStr).commit();
            newcreat = true;
        } else {
            String oldDateStr = sp.getString(KEY_MONITOR_COVERAGE, "");
            // On the first call no date is stored, the empty default differs from today's string,
            // and a log is written.
            if (!StringUtil.equals(currentDateStr, oldDateStr)) {
                // 更新时间日期
                sp.edit().putString(KEY_MONITOR_COVERAGE, currentDateStr).commit();
                newcreat = true;
            }

            String oldUserTag = sp.getString(KEY_USER_TAG, null);
            // A null tag from the strategy never counts as a change and never overwrites the
            // stored tag.
            if (userTag != null && !userTag.equals(oldUserTag)) {
                // userTag变化时更新，保持收集到最新的tag信息
                sp.edit().putString(KEY_USER_TAG, userTag).commit();
                newcreat = true;
            }
        }

        if (newcreat) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("Coverage", "Start");
            // userTag may be null here; HashMap accepts null values.
            params.put(KEY_USER_TAG, userTag);

            params.put("client_upgrade_type", sp.getString("client_upgrade_type", null));
            params.put("client_upgrade_version", sp.getString("client_upgrade_version", null));
            // A missing wifi_interval is read as 0 and sent as "0".
            params.put("wifi_interval", Long.toString(sp.getLong("wifi_interval", 0)));

            obtainUCCoreCoverage(params);

            String hotfixVersion = LoggerFactory.getLogContext().getHotpatchVersion();
            // "0" is the value HandleResult writes when a hotpatch is rolled back, so it is left
            // out.
            if (!TextUtils.isEmpty(hotfixVersion) && !(TextUtils.equals("0", hotfixVersion))) {
                params.put(DynamicResourceBizType.HOTPATCH.name(), hotfixVersion);
            }

            Map<String, String> appliedDynamicRelesaeEntitys = DynamicReleaseDatabaseHelper
                    .getInstance(context).queryAppliedDynamicResourceItem();
            if (appliedDynamicRelesaeEntitys != null && !appliedDynamicRelesaeEntitys.isEmpty()) {
                // Applied items are merged last and overwrite any earlier entry with the same key.
                params.putAll(appliedDynamicRelesaeEntitys);
            }

            DynamicReleaseBehaveLogger.writeCoverageLog(params, true, "global", null);
        }
    }

    private static void obtainUCCoreCoverage(Map<String, String> params) {
    }
}
