/*
 * Starts a silent pre-download of an upgrade package after a user login. onUserLoginEvent calls
 * doSilentDownload, which checks a remote switch. When the switch allows it, a task is scheduled
 * two minutes later. That task reads the stored upgrade response; checks the version, the channel
 * black list, silentType and isWifi; then starts the download with the URL and MD5 picked for the
 * CPU. Both config values come from a config service called by reflection through a bundle class
 * loader. A failure there falls back to the switch being on and the channel not being
 * black-listed.
 */
package com.alipay.mobile.android.security.upgrade.service;

import android.text.TextUtils;

import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeCpuSelectorHelper;
import com.alipay.mobile.android.security.upgrade.util.SharePreferenceUtil;
import com.alipay.mobile.common.info.AppInfo;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.framework.service.ext.ExternalService;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 处理事件驱动静默下载
 */
public class UpgradeSilentDriveController {
    protected static final String TAG = "UpgradeSilentDriveController";

    /**
     * 2 * 60 * 1000 = 120000 ms between the login event and the download check.
     */
    private static final long DELAY_MILLS = 2 * 60 * 1000;
    /**
    * 是否可以静默下载
    */
    private static final String SILENT_CAN_DOWNLOAD = "SilentCanDownload";
    /**
     * 渠道黑名单
     */
    private static final String SILENT_BLACK_CHANNEL = "SilentBlackChannel";
    /**
     * ","
     */
    private static final String sSplitter = ",";
    private static final int SILENT_TYPE_CAN_DOWNLOAD = 1;//silentType=1，可预下载
    private static final int WIFI_CAN_SILENT_DOWNLOAD = 1;// isWifi=1，表示可静默下载
    private static final int SILENT_TYPE_CAN_NOT_DOWNLOAD = 0;//silentType=0，不可预下载
    private static final int WIFI_CAN_NOT_SILENT_DOWNLOAD = 0;// isWifi=0，表示不可静默下载

    /**
     * 执行静默下载
     */
    private static void doSilentDownload(){
            // With the switch off, nothing is scheduled.
            if(!isCanSilentDownload()){
                LoggerFactory.getTraceLogger().debug(TAG, "静默开关为关闭状态，不执行静默下载的逻辑");
                return;
            }
            LoggerFactory.getTraceLogger().debug(TAG, "静默开关为打开状态，可以执行静默下载的逻辑");

        TaskScheduleService scheduleService = (TaskScheduleService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(
                TaskScheduleService.class.getName());
        // Each call schedules a separate one-shot task, so two logins within two minutes queue two
        // checks.
        ScheduledExecutorService scheduledExecutor = scheduleService.acquireScheduledExecutor();
        scheduledExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                // Read when the task runs, not when it was scheduled, so the latest stored
                // response is used.
                ClientUpgradeRes upgradeRes = UpgradeSilentManager.getUpgradeInfoForSilent();
                if (upgradeRes == null) {
                    LoggerFactory.getTraceLogger().debug(TAG,"upgradeRes is null");
                    return;
                }
                // The URL and MD5 come from the CPU selector, not straight from the response
                // fields.
                if (isConformPreSilentDownloadStrategy(upgradeRes)) {
                    //开始下载
                    UpgradeSilentManager.startSilentDownload(UpgradeCpuSelectorHelper.getDownloadURL(upgradeRes),
                            upgradeRes.upgradeVersion,
                            UpgradeCpuSelectorHelper.getFullMd5(upgradeRes));
                }
            }
        },DELAY_MILLS, TimeUnit.MILLISECONDS);
    }


    /**
     *  配置项打开，即返回true; 没有配置自动打开,即返回true。
     */
    public static boolean isCanSilentDownload(){
        boolean silentValue = true;
        String silentConfig = null;
        try {
            // The config class is loaded through the commonbizservice bundle's class loader, and
            // getConfig is invoked on the extension service instance. A missing bundle, class,
            // method or service lands in the catch with silentConfig still null.
            ClassLoader classLoader = LauncherApplicationAgent.getInstance().getBundleContext().findClassLoaderByBundleName("android-phone-mobilesdk-commonbizservice");
            ExternalService extService = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getExtServiceByInterface("com.alipay.mobile.base.config.ConfigService");
            Class configServiceClz = classLoader.loadClass("com.alipay.mobile.base.config.ConfigService");
            Method getConfig= configServiceClz.getDeclaredMethod("getConfig", String.class);
            silentConfig = (String)getConfig.invoke(extService, SILENT_CAN_DOWNLOAD);
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "isCanSilentDownload():"+silentConfig, e);
        }

        // Only the exact string "NO" turns the switch off; null, "no" or "false" all leave it on.
        silentValue =  !("NO".equals(silentConfig));

        return silentValue;
    }

    /**
     * 判断当前静默升级的包是否符合预处理策略
     */
    private static boolean isConformPreSilentDownloadStrategy(ClientUpgradeRes upgradeRes){
        //比较1：静默升级版本是否大于当前版本
        if (SharePreferenceUtil.compareVersionIgnoreLength(AppInfo.getInstance().getmProductVersion(), upgradeRes.upgradeVersion) >= 0) {
            //静默升级版本小于等于当前版本，不会静默下载，并把下载项清除掉
            UpgradeSilentManager.removeUpgradeInfoForSilent();
            // Equal versions also stop the download: current 10.2.0 against upgrade 10.2.0
            // compares to 0, so the stored response is removed first and false is returned.
            LoggerFactory.getTraceLogger().debug(TAG, "静默升级版本小于等于当前版本，不静默下载");
            return false;
        }
        //比较2：渠道黑名单、静默类型和wifi条件
        boolean isBlackChannel = isInBlackChannel();
        int isWifi = upgradeRes.isWifi;
        int silentType = upgradeRes.silentType;
        LoggerFactory.getTraceLogger().debug(TAG, "静默升级条件判断：isBlackChannel=" + isBlackChannel+" silentType=" + silentType+" isWifi=" + isWifi);

        // All three must hold: not black-listed, silentType 1 and the response's isWifi flag 1.
        // For example, silentType 1 with isWifi 0 gives false.
        if(!isBlackChannel && silentType == SILENT_TYPE_CAN_DOWNLOAD && isWifi == WIFI_CAN_SILENT_DOWNLOAD){//可以下载
            return true;
        }else{
            return false;
        }
    }

    /**
     * Splits the config on commas and matches each entry case-insensitively, without trimming.
     * "ch1,CH2" matches ch2, but "ch1, ch2" does not, because the entry keeps its leading space.
     * An empty config returns false.
     */
    private static boolean isHaveCurrentChannelId(String currentChannelId, String configChannelIds, String splitterString){//有返回true
        boolean result = false;
        try {
            if(!TextUtils.isEmpty(configChannelIds)){
                String[] strSp = configChannelIds.split(splitterString);
                if (null != strSp && strSp.length > 0) {
                    for (String id : strSp) {
                        if(id.equalsIgnoreCase(currentChannelId)){
                            result = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, e.getMessage());
        }
        LoggerFactory.getTraceLogger().info(TAG, "isHaveCurrentChannelId is " + result);
        return result;
    }

    /**
     * Uses the same reflective lookup as isCanSilentDownload. A null config returns false without
     * reading the channel, and a failure before the match also leaves false.
     */
    public static boolean isInBlackChannel() {
        boolean result = false;
        String channel_ids = null;

        try {
            ClassLoader classLoader = LauncherApplicationAgent.getInstance().getBundleContext().findClassLoaderByBundleName("android-phone-mobilesdk-commonbizservice");
            ExternalService extService = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getExtServiceByInterface("com.alipay.mobile.base.config.ConfigService");
            Class configServiceClz = classLoader.loadClass("com.alipay.mobile.base.config.ConfigService");
            Method getConfig= configServiceClz.getDeclaredMethod("getConfig", String.class);
            channel_ids = (String)getConfig.invoke(extService, SILENT_BLACK_CHANNEL);

            if (null != channel_ids) {
                String current_channel_id = AppInfo.getInstance().getmChannels();
                result = isHaveCurrentChannelId(current_channel_id, channel_ids, sSplitter);
                LoggerFactory.getTraceLogger().info(TAG, "channel_id black channel is " + result);
            }
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "channel_id black channel is " + result+" channelIds:"+channel_ids, e);
        }

        return result;
    }

    /**
     * 用户登录事件
     */
    public static void onUserLoginEvent() {
        // Only schedules the delayed check; it returns at once.
        doSilentDownload(); //登录后执行下载逻辑
    }
}
