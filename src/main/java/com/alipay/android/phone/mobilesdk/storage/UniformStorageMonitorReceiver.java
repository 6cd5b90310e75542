/*
 * Starts and stops a periodic storage-statistics report based on foreground and background
 * broadcasts. A foreground event schedules a task on TaskScheduleService that runs at once and
 * then every 10 s. The task calls UniformStorageStatisManager.report() while the app stays in the
 * foreground. A user-leave event, a background flag, or the end of the configured foreground
 * window cancels the task. lastReportTime, scheduledFuture and generation are shared between the
 * receiver and the task, and every access to them goes through synchronized methods.
 */
package com.alipay.android.phone.mobilesdk.storage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.app.ui.ActivityHelper;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.tianyan.mobilesdk.TianyanLoggingStatus;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class UniformStorageMonitorReceiver extends BroadcastReceiver {
    private static final String TAG = "UniformStorageMonitorReceiver";
    private static final long REPORT_POLLING_TIME = TimeUnit.SECONDS.toMillis(10L);
    private static final long REPORT_TIME_MIN_INTERVAL = TimeUnit.SECONDS.toMillis(1L);
    private long lastReportTime = 0;
    private ScheduledFuture scheduledFuture;
    private int generation = 0;

    private synchronized void doBroughtToForeGroundEvent() {
        // 基本 1 秒之内不允许多次上报
        if (SystemClock.elapsedRealtime() - lastReportTime <= REPORT_TIME_MIN_INTERVAL) {
            return;
        }
        lastReportTime = SystemClock.elapsedRealtime();

        TaskScheduleService scheduleService = (TaskScheduleService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(TaskScheduleService.class.getName());
        // Cancels any running task before scheduling a new one. Incrementing generation and
        // capturing it in gen makes a superseded task's stopFuture(gen) a no-op, so an old task
        // cannot cancel its replacement.
        stopFuture();
        final int gen = ++generation;
        scheduledFuture = scheduleService.scheduleAtFixedRate(new Runnable() {
            private long startTime = 0;
            @Override
            public void run() {
                // The first run only records startTime. Later runs stop once the elapsed time
                // exceeds the window, which is re-read on every run. With the default 480 s and a
                // 10 s period, that gives roughly 49 runs.
                if (startTime > 0) {
                    if (SystemClock.elapsedRealtime() - startTime > stayInForeGroundTime()) {
                        stopFuture(gen);
                        return;
                    }
                } else {
                    startTime = SystemClock.elapsedRealtime();
                }
                boolean flag = ActivityHelper.isBackgroundRunning();
                boolean flag1 = TianyanLoggingStatus.isMonitorBackground();
                LoggerFactory.getTraceLogger().info(TAG, "scheduledFuture run, flag=" + flag + ",flag1=" + flag1);
                // Reports only when neither the activity nor the monitoring status is in the
                // background. Otherwise the task cancels itself.
                if (!flag && !flag1) {
                    UniformStorageStatisManager instance = UniformStorageStatisManager.getInstance();
                    if (instance.canReport()) {
                        instance.report();
                    }
                } else {
                    stopFuture(gen);
                }
            }
        }, "storage_schedule_report", 0, REPORT_POLLING_TIME, TimeUnit.MILLISECONDS);
    }

    private long stayInForeGroundTime() {
        // The config value is in seconds, so "300" becomes 300000 ms. An empty or unparsable value
        // keeps the 480 s default.
        long cTime = TimeUnit.SECONDS.toMillis(480L);
        String cVal = TianyanLoggingStatus.getConfigValueByKey("storage_statistic_foreground_time", "");
        LoggerFactory.getTraceLogger().info(TAG, "stayInForeGroundTime, cVal=" + cVal);
        if (!TextUtils.isEmpty(cVal)) {
            try {
                cTime = TimeUnit.SECONDS.toMillis(Long.parseLong(cVal));
            } catch (Throwable th) {
                LoggerFactory.getTraceLogger().error(TAG, "stayInForeGroundTime, error=" + th);
            }
        }
        return cTime;
    }
    private synchronized void stopFuture(int gen) {
        // Cancels only if the caller's generation is current. For example, a task with gen 2 does
        // nothing after a new task raised generation to 3.
        if (gen == generation) {
            stopFuture();
        }
    }
    private synchronized void stopFuture() {
        if (scheduledFuture != null) {
            LoggerFactory.getTraceLogger().info(TAG, "stopFuture,scheduledFuture != null");
            // Passing true may interrupt a run that is in progress.
            scheduledFuture.cancel(true);
            scheduledFuture = null;
        }
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // 检查参数是否合法
        if (intent == null) {
            LoggerFactory.getTraceLogger().info(TAG, "onReceive, intent == null");
            return;
        } else if (TextUtils.isEmpty(intent.getAction())) {
            LoggerFactory.getTraceLogger().info(TAG, "onReceive, intent.getAction is empty");
            return;
        }
        // 检查开关是否打开
        if (!UniformStorageStatisManager.getInstance().isStatus()) {
            LoggerFactory.getTraceLogger().info(TAG, "onReceive, status is false");
            return;
        }
        // Catching Throwable keeps scheduling or service-lookup failures from escaping onReceive.
        try {
            if ("com.alipay.mobile.framework.USERLEAVEHINT".equals(intent.getAction())) { // 用户进入后台
                stopFuture();
            } else if ("com.alipay.mobile.framework.BROUGHT_TO_FOREGROUND".equals(intent.getAction())) {
                // 切换到前台
                doBroughtToForeGroundEvent();
            }
        } catch (Throwable th) {
            LoggerFactory.getTraceLogger().error(TAG, "onReceive error, msg=" + th);
        }
    }
}
