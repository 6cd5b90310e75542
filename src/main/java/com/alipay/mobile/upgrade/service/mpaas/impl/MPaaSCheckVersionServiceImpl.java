/*
 * Runs the app-upgrade check on a background executor and hands each outcome to the registered
 * MPaaSCheckCallBack. checkNewVersion stops early when UpdateServices is missing or already
 * updating. Otherwise it fetches the response once through CheckNewVersionBiz, caches it in
 * mClientUpgradeRes, and filters it by status, network condition and data validity. For a usable
 * new version, dealHasNewVersion moves to the main thread and acts on the package state: it does
 * nothing, reports an already-downloaded package, or shows or rate-limits the upgrade dialog using
 * a timestamp kept in shared preferences. The update and installApk methods pass a chosen response
 * on to UpdateServices and UpdateUtils.
 */
package com.alipay.mobile.upgrade.service.mpaas.impl;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.android.phone.mobilesdk.storage.sp.APSharedPreferences;
import com.alipay.android.phone.mobilesdk.storage.sp.SharedPreferencesManager;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeCpuSelectorHelper;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeDownloadCallback;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeForceExitCallback;
import com.alipay.mobile.android.security.upgrade.service.UpdatePackageManager;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobile.android.security.upgrade.service.impl.UpdateServicesImpl;
import com.alipay.mobile.android.security.upgrade.util.SharePreferenceUtil;
import com.alipay.mobile.android.security.upgrade.util.UpdateUtils;
import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.common.logging.api.BizType;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.utils.SdkVersionUtil;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.upgrade.service.CheckNewVersionBiz;
import com.alipay.mobile.upgrade.service.mpaas.MPaaSCheckVersionService;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 获取更新的实现
 *
 */
public class MPaaSCheckVersionServiceImpl extends MPaaSCheckVersionService {

    private static final String TAG           = "MPaaSCheckVersionServiceImpl";

    private final String        SPNAME_MPAAS_UPGRADE         = "mpaas_upgrade";
    /**
     * Preferences file and key holding the millisecond time the upgrade dialog was last shown;
     * read and written only in dealHasNewVersion.
     */
    private final String        KEY_MPAAS_UPGRADE            = "last_showdialog_time";
    /**
     * Config key whose value is the 202 dialog interval in days, possibly fractional.
     */
    private final String        KEY_CONFIG_INTERVAL_202      = "AppUpdate_Interval";
    /**
     * 86,400,000 ms.
     */
    private long                ONE_DAY_TIME                 = 1000 * 60 * 60 * 24;
    /**
     * 默认202的弹框间隔3天
     */
    private long                mInterval202                 = -1;
    /**
     * Set from the first non-null RPC response in this instance; later checks reuse it instead of
     * calling the server again, and nothing in this class clears it.
     */
    private ClientUpgradeRes mClientUpgradeRes;

    /**
     * 升级的回调
     */
    private MPaaSCheckCallBack mPaaSCheckCallBack;

    @Override
    protected void onCreate(Bundle bundle) {
    }

    @Override
    protected void onDestroy(Bundle bundle) {
    }

    /**
     * 设置强制退出的回调
     * @param upgradeForceExitCallback
     */
    public static void setForceExitCallBack(UpgradeForceExitCallback upgradeForceExitCallback){
        // Stored in a static field of UpdateServicesImpl, not on this service instance.
        UpdateServicesImpl.upgradeForceExitCallback = upgradeForceExitCallback;
    }
    @Override
    public void checkNewVersion(final Activity activity) {
        TaskScheduleService taskScheduleService = (TaskScheduleService) LauncherApplicationAgent
                .getInstance().getMicroApplicationContext()
                .findServiceByInterface(TaskScheduleService.class.getName());
        // The whole check runs on the NORMAL executor because CheckNewVersionBiz makes a network
        // call; UI work is posted to the main looper later.
        taskScheduleService.acquireExecutor(TaskScheduleService.ScheduleType.NORMAL).execute(new Runnable() {

            @Override
            public void run() {
                try {
                    UpdateServices updateServices = (UpdateServices) LauncherApplicationAgent.getInstance()
                            .getMicroApplicationContext().getExtServiceByInterface(UpdateServices.class.getName());
                    // Without the update service no callback is invoked, so the caller receives no
                    // outcome at all.
                    if (updateServices == null) {
                        LoggerFactory.getTraceLogger().debug(TAG, "updateServices is null");
                        return;
                    }
                    // An upgrade already in progress ends the check before startCheck, and no RPC
                    // is made.
                    if (updateServices.isUpdating()) {
                        if (mPaaSCheckCallBack != null){
                            mPaaSCheckCallBack.isUpdating();
                        }
                        return;
                    }
                    if (mPaaSCheckCallBack != null){
                        mPaaSCheckCallBack.startCheck();
                    }
                    LoggerFactory.getTraceLogger().debug(TAG, "升级Rpc请求");
                    // A null result leaves the cache empty, so the next check calls the server
                    // again.
                    if (mClientUpgradeRes == null){
                        //没有缓存的升级结果时自己请求
                        mClientUpgradeRes = new CheckNewVersionBiz().checkNewVersion();
                    }
                    // A null response makes hasNewVersion false, so the short-circuit skips
                    // reading netType; a new version that fails the network condition is also
                    // reported as no new version.
                    if (!hasNewVersion(mClientUpgradeRes)
                            || !UpdateUtils.checkNetWorkCondition(mClientUpgradeRes.netType)) {
                        if (mPaaSCheckCallBack != null){
                            mPaaSCheckCallBack.dealHasNoNewVersion(activity, mClientUpgradeRes);
                        }
                        return;
                    }
                    // 2. 检查升级返回结果是否正确
                    if (!UpdateUtils.checkRPCDataIsValid(mClientUpgradeRes)) {
                        // Reached only for a 202, 203, 204 or 206 response that passes the network
                        // check but fails validation.
                        if (mPaaSCheckCallBack != null){
                            mPaaSCheckCallBack.dealDataInValid(activity, mClientUpgradeRes);
                        }
                        return;
                    }
                    // The silent-upgrade cache gets the same response before the UI step runs.
                    updateSilentUpgradeInfo();
                    dealHasNewVersion(activity);
                } catch (Throwable e) {
                    // Any Throwable ends here, including RPC errors rethrown by
                    // CheckNewVersionBiz; the callback receives onException and nothing else.
                    if (mPaaSCheckCallBack != null){
                        mPaaSCheckCallBack.onException(e);
                    }
                    LoggerFactory.getTraceLogger().error(TAG, "checkNewVersion() 异常", e);
                }
            }
        });
    }

    /**
     * 是否有新版本
     *
     * @param clientUpgradeRes
     * @return
     */
    private boolean hasNewVersion(ClientUpgradeRes clientUpgradeRes) {
        boolean ret = false;
        // Only these four statuses mean a new version; any other status, e.g. 200, or a null
        // response yields false.
        if (clientUpgradeRes != null && (clientUpgradeRes.resultStatus.intValue() == 202
                || clientUpgradeRes.resultStatus.intValue() == 203
                || clientUpgradeRes.resultStatus.intValue() == 204 || clientUpgradeRes.resultStatus.intValue() == 206)) {
            ret = true;
        }
        LoggerFactory.getTraceLogger().debug(TAG, "hasNewVersion() " + ret);
        return ret;
    }

    /**
     * 处理最新的版本
     *
     * @param activity
     */
    private void dealHasNewVersion(final Activity activity) {
        // Computed on the background thread before posting. Value 1 suppresses every dialog, value
        // 2 reports an already-downloaded package, and any other value goes to the dialog branch.
        final int updatePackageState = UpdateUtils.checkUpgradePackageState(mClientUpgradeRes);
        // 3. 检查升级包状态
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mClientUpgradeRes == null) {
                    return;
                }
                // The upgrade version is recorded even when the activity is gone and nothing is
                // shown.
                SharePreferenceUtil.setUpgradeVersion(mClientUpgradeRes.upgradeVersion);
                // The dialog callbacks need a live activity, so a null or finishing one ends the
                // flow without any callback.
                if (activity == null || activity.isFinishing()) {
                    LoggerFactory.getTraceLogger().info(TAG, "activity is null or activity is finishing");
                    return;
                }
                if (1 == updatePackageState) {
                    // 3.1 不弹提示框
                    LoggerFactory.getTraceLogger().info(TAG, "不弹任何框 ");
                } else if (2 == updatePackageState) {
                    // 3.2 升级包已经下载
                    if (mPaaSCheckCallBack != null) {
                        // The third argument is the force flag: true for 203 or 206, false for 202
                        // or 204.
                        mPaaSCheckCallBack.alreadyDownloaded(activity, mClientUpgradeRes,
                                mClientUpgradeRes.resultStatus.intValue() == 203
                                        || mClientUpgradeRes.resultStatus.intValue() == 206);
                    }
                } else {
                    // 3.3 弹出升级询问框
                    if (mPaaSCheckCallBack != null) {
                        APSharedPreferences apSharedPreferences = SharedPreferencesManager
                                .getInstance(LauncherApplicationAgent.getInstance()
                                        .getApplicationContext(), SPNAME_MPAAS_UPGRADE);
                        // The default of -1 applies when no dialog has been shown yet. It makes
                        // realIntervalTime roughly the current epoch time, far beyond any
                        // day-scale interval.
                        long lastShowDialogTime = apSharedPreferences.getLong(
                                KEY_MPAAS_UPGRADE, -1);
                        long realIntervalTime = System.currentTimeMillis() - lastShowDialogTime;
                        // For statuses other than 202 this is 3 days (259,200,000 ms), which the
                        // check below never uses.
                        long intervalTime = getIntervalTime(mClientUpgradeRes);
                        // Reduces to: status is 202 and realIntervalTime <= intervalTime. Example:
                        // a dialog shown 1 day ago with a 3-day interval gives 86,400,000 <=
                        // 259,200,000, so onLimit fires. Statuses 203, 204 and 206 never enter
                        // this branch and always show the dialog.
                        if (mClientUpgradeRes.resultStatus.intValue() == 202 && (!(mClientUpgradeRes.resultStatus.intValue() == 202 && realIntervalTime > intervalTime))){
                            // 202 且距上次弹窗未超过间隔时间 -> onLimit
                            String simpleDateTime = "last show dialog time is :"
                                    + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(lastShowDialogTime));
                            String msg = simpleDateTime + ". realIntervalTime is " + realIntervalTime
                                    + ", interval time is : " + intervalTime + " , realIntervalTime < intervalTime";
                            String sdkVersion = SdkVersionUtil.getVersion("com.alipay.mobile.android.security.upgrade.BuildConfig");
                            Map<String, String> paramMap = new HashMap<String, String>();
                            paramMap.put("msg", msg);
                            LoggerFactory.getMpaasLogger().behavior("Upgrade_onLimit", BizType.UPGRADE, sdkVersion, paramMap);
                            // onLimit leaves the stored time unchanged, so the interval keeps
                            // counting from the last dialog actually shown.
                            mPaaSCheckCallBack.onLimit(activity, mClientUpgradeRes, msg);
                        }else {
                            // The time is stored after the callback returns, for every status in
                            // this branch, so each shown dialog restarts the 202 interval.
                            mPaaSCheckCallBack.showUpgradeDialog(activity, mClientUpgradeRes,
                                    mClientUpgradeRes.resultStatus.intValue() == 203
                                            || mClientUpgradeRes.resultStatus.intValue() == 206);
                            apSharedPreferences.putLong(KEY_MPAAS_UPGRADE,
                                    System.currentTimeMillis());
                            apSharedPreferences.commit();
                        }
                    }
                }
            }
        });

        // 隐藏Progress Loading图标
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().dismissProgressDialog();
    }

    /**
     * 获取当前202弹窗时间的间隔
     * @param clientUpgradeRes
     * @return
     */
    private long getIntervalTime(ClientUpgradeRes clientUpgradeRes) {
        // The interval only gates status 202; other statuses get the 3-day default here.
        if (clientUpgradeRes.resultStatus.intValue() != 202){
            //默认3天
            return ONE_DAY_TIME * 3;
        }
        // A value set through setIntervalTime, in milliseconds, takes precedence over the config;
        // -1 means none was set.
        if (mInterval202 != -1){
            return mInterval202;
        }
        //202 的间隔取配置的天数，没有配置时默认3天
        try {
            ConfigService configService = (ConfigService) LauncherApplicationAgent.getInstance()
                    .getMicroApplicationContext()
                    .findServiceByInterface(ConfigService.class.getName());
            // While no explicit interval is set, the config is read again on every call; the
            // result is not cached.
            String interval202 = configService.getConfig(KEY_CONFIG_INTERVAL_202);
            if (!TextUtils.isEmpty(interval202)){
                // The config value is in days and may be fractional: "1.5" gives 1.5 × 86,400,000
                // = 129,600,000 ms. A non-numeric value throws, is logged, and falls back to 3
                // days.
                return (long) (Float.parseFloat(interval202) * ONE_DAY_TIME);
            }
        } catch (Throwable throwable) {
            LoggerFactory.getTraceLogger().error(TAG, throwable);
        }
        return ONE_DAY_TIME * 3;
    }

    @Override
    public void update(final ClientUpgradeRes clientUpgradeRes) {
        // Starts the same download with no progress callback.
        update(clientUpgradeRes, null);
    }

    @Override
    public void update(final ClientUpgradeRes clientUpgradeRes,
                                  UpgradeDownloadCallback upgradeDownloadCallback) {
        // 调用下载
        UpdateServices updateServices = (UpdateServices) LauncherApplicationAgent.getInstance()
                .getMicroApplicationContext().getExtServiceByInterface(UpdateServices.class.getName());
        Bundle extBundle = new Bundle();
        // 标识来源为检查升级入口
        extBundle.putString("upgrade_dialog_from_where", "upgrade_from_about_check");

        // Statuses 203 and 206 mark a forced upgrade, matching the force flag passed to the
        // callbacks.
        boolean isForce = (clientUpgradeRes.resultStatus.intValue() == 206 || clientUpgradeRes.resultStatus.intValue() == 203);
        extBundle.putString("update_version", clientUpgradeRes.upgradeVersion);

        // The download URL and full MD5 are chosen from the response by UpgradeCpuSelectorHelper.
        updateServices.update(UpgradeCpuSelectorHelper.getDownloadURL(clientUpgradeRes),
                UpgradeCpuSelectorHelper.getFullMd5(clientUpgradeRes), isForce, extBundle, upgradeDownloadCallback);
        // After the download starts, the response is also cached on the update service for retry,
        // and then reInitUpdateDialog is called.
        updateServices.updateCacheJustForRetry(clientUpgradeRes);
        updateServices.reInitUpdateDialog();
    }

    @Override
    public String apkFilePath(ClientUpgradeRes clientUpgradeRes) {
        // The file path is looked up by the response's upgradeVersion.
        return UpdatePackageManager.getInstance().getUpgradeApkFilePath(
                clientUpgradeRes.upgradeVersion);
    }

    @Override
    public void installApk(String apkFilePath) {
        UpdateUtils.installApk(apkFilePath);
    }

    @Override
    public void installApk(ClientUpgradeRes clientUpgradeRes) {
        UpdateUtils.installApk(UpdatePackageManager.getInstance().getUpgradeApkFilePath(
                clientUpgradeRes.upgradeVersion));
    }

    @Override
    public void setIntervalTime(long interval) {
        // In milliseconds; it overrides the AppUpdate_Interval config for status 202 and applies
        // to later checks.
        this.mInterval202 = interval;
    }

    @Override
    public void setMPaaSCheckCallBack(MPaaSCheckCallBack checkCallBack) {
        // Used on both the executor thread and the main thread; set it before checkNewVersion so
        // that every stage can report.
        this.mPaaSCheckCallBack = checkCallBack;
    }

    private void updateSilentUpgradeInfo() {
        UpdateServices updateServices = (UpdateServices) LauncherApplicationAgent.getInstance()
                .getMicroApplicationContext().getExtServiceByInterface(UpdateServices.class.getName());
        // The null check on the update service keeps a missing service from throwing here, before
        // dealHasNewVersion runs.
        if (updateServices != null && mClientUpgradeRes != null){
            updateServices.updateUpgradeInfoCacheForSilent(mClientUpgradeRes);
        }
    }
}
