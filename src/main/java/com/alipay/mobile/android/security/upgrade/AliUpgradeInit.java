/*
 * Static entry points that hand upgrade work to other parts and keep no state of their own.
 * manageUpgradePackage passes control to the UpdatePackageManager singleton. registerUpgradeSync
 * looks up the framework's TaskScheduleService and queues a DeviceSyncMsgInit task on its urgent
 * executor. setAppDataProvider stores the host's provider in the UpgradeConfig singleton, where
 * later config reads find it. The three calls do not depend on each other.
 */
package com.alipay.mobile.android.security.upgrade;

import com.alipay.mobile.android.security.upgrade.config.AppDataProvider;
import com.alipay.mobile.android.security.upgrade.config.UpgradeConfig;
import com.alipay.mobile.android.security.upgrade.service.UpdatePackageManager;
import com.alipay.mobile.android.security.upgrade.sync.DeviceSyncMsgInit;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;

public class AliUpgradeInit {

    private static final String TAG = "AliUpgradeInit";

    public static void manageUpgradePackage() {
        LoggerFactory.getTraceLogger().debug(TAG, "manageUpgradePackage");
        UpdatePackageManager.getInstance().manageUpgradeApkFile();
    }

    private static void registerSync() {

        LoggerFactory.getTraceLogger().debug(TAG,"registerSync");

        // The service is looked up by interface class name and cast. The result is used with no
        // null check, so the service must already be registered when this runs.
        TaskScheduleService taskScheduleService =
                (TaskScheduleService) LauncherApplicationAgent.
                getInstance().getMicroApplicationContext().findServiceByInterface(TaskScheduleService.class.getName());

        // execute only queues the task, so registerSync returns before DeviceSyncMsgInit has run.
        taskScheduleService.acquireExecutor(TaskScheduleService.ScheduleType.URGENT).execute(new DeviceSyncMsgInit());
    }

    public static void registerUpgradeSync(){
        LoggerFactory.getTraceLogger().debug(TAG,"init()");
        //注册设备升级信息的同步
        registerSync();
    }

    public static void setAppDataProvider(AppDataProvider dataProvider) {
        LoggerFactory.getTraceLogger().debug(TAG, "setAppDataProvider");
        UpgradeConfig.getInstance().setAppDataProvider(dataProvider);
    }
}
