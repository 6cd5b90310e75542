/*
 * Runs the "check for a new version" flow for a normal upgrade: it asks the server for an upgrade
 * response through CheckNewVersionBiz, keeps it in one shared field, and sorts it by status code.
 * checkNewVersion does this on a background executor behind a progress dialog, then shows a toast
 * or hands an alert to the main thread. checkHasNewVersion and getClientUpgradeRes give the same
 * response synchronously to their callers. Whichever entry point runs first makes the RPC, and the
 * others reuse its non-null result. For an offered update, the package state picks a download
 * alert, an install alert or no alert.
 */
package com.alipay.mobile.upgrade.service.normal.impl;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.alipay.mobile.android.security.upgrade.R;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeCpuSelectorHelper;
import com.alipay.mobile.android.security.upgrade.log.LoggerUtils;
import com.alipay.mobile.android.security.upgrade.log.mainlink.MainLinkRecorder;
import com.alipay.mobile.android.security.upgrade.service.UpdatePackageManager;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobile.android.security.upgrade.util.ResourcesUtil;
import com.alipay.mobile.android.security.upgrade.util.SharePreferenceUtil;
import com.alipay.mobile.android.security.upgrade.util.UpdateUtils;
import com.alipay.mobile.android.security.upgrade.util.UpgradeConstants;
import com.alipay.mobile.common.info.AppInfo;
import com.alipay.mobile.common.logging.api.BizType;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.common.logging.api.utils.SdkVersionUtil;
import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.upgrade.service.CheckNewVersionBiz;
import com.alipay.mobile.upgrade.service.normal.CheckVersionService;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * 普通升级
 */
public class CheckVersionServiceImpl implements CheckVersionService {
    protected static final String TAG = "CheckVersionServiceImpl";
    /**
     * Cached server response shared by every entry point. It is assigned only while it is still
     * null and is never reset in this class, so the first non-null response is reused for all
     * later checks. A null RPC result leaves it null, so the next call requests again.
     */
    private ClientUpgradeRes mClientUpgradeRes;

    /**
     * Shared fallback for an unusable response. It writes a monitor event, shows a toast and
     * closes the progress dialog that checkNewVersion opened. The same path is used when the data
     * fails validation and when the status is neither an update code nor 201.
     */
    private void dealDataInValid() {
        LoggerUtils.writeUpdateMonitorLog("RPC-UPGRADE-DATA", "ABOUT-RPC-RES-KEY-DATA-NULL",
                "160526-04", "", "");
        LoggerFactory.getTraceLogger().debug(TAG, "关于页面task升级关键数据不合法，不弹框");
        String strRes = ResourcesUtil.getString(R.string.about_serve_system_business);
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().Toast(strRes, 1);
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().dismissProgressDialog();
    }

    /**
     * Called on the executor thread once the response has passed the status, network and data
     * checks. The alert work is posted to the main looper because dialogs must be created on the
     * UI thread.
     */
    private void dealHasNewVersion(final Activity activity, final Drawable uIcon) {// 有新版本需要升级
        // The package state is computed here, on the calling thread, before posting. The switch
        // below therefore acts on the state as it was at check time, not when the runnable runs.
        final int upgradePackageState = UpdateUtils.checkUpgradePackageState(mClientUpgradeRes);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Guards against the cached response being null by the time the posted runnable
                // runs.
                if (mClientUpgradeRes == null) {
                    return;
                }
                // The offered version is saved before the activity check, so it is recorded even
                // when no alert can be shown.
                SharePreferenceUtil.setUpgradeVersion(mClientUpgradeRes.upgradeVersion);
                if (activity == null || activity.isFinishing()) {
                    LoggerFactory.getTraceLogger().info(TAG, "activity is null or activity is finishing");
                    return;
                }
                // State 0 and any unknown value lead to the download alert, 1 shows nothing and 2
                // shows the install alert.
                switch (upgradePackageState) {
                    case 0:
                        CheckVersionServiceImpl.this.showNormalDialog(mClientUpgradeRes, activity,
                                uIcon);
                        return;
                    case 1:
                        LoggerFactory.getTraceLogger().info(TAG, "不弹任何框 ");
                        return;
                    case 2:
                        CheckVersionServiceImpl.this.showSilentDialog(mClientUpgradeRes, activity,
                                uIcon);
                        return;
                    default:
                        CheckVersionServiceImpl.this.showNormalDialog(mClientUpgradeRes, activity,
                                uIcon);
                        return;
                }
            }
        });
        // Runs right after posting, so the progress dialog closes before the posted alert logic
        // has run.
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().dismissProgressDialog();
    }

    /**
     * Status 201 means the client is already current and gets the "latest version" toast. Any
     * other status ends in dealDataInValid. For example, status 202 whose network condition check
     * failed reaches this method and shows the data-invalid toast, not the up-to-date one.
     */
    private void dealHasNoNewVersion() {
        if (mClientUpgradeRes != null
                && mClientUpgradeRes.resultStatus.intValue() == 201) {// 没有升级
            String strRes = ResourcesUtil.getString(R.string.about_is_new_client);
            LauncherApplicationAgent.getInstance().getMicroApplicationContext().Toast(strRes, 1);
            LauncherApplicationAgent.getInstance().getMicroApplicationContext().dismissProgressDialog();
        } else {// RPC 返回数据无效
            dealDataInValid();
            LoggerFactory.getTraceLogger().debug(TAG, "dealHasNoNewVersion(),response is null or resultstatus less than 0");
        }
    }

    /**
     * 根据服务端返回的状态码判断是否有新版本
     */
    private boolean hasNewVersion(ClientUpgradeRes response) {
        // Only codes 202, 203, 204 and 206 count as an offered update. A null response yields
        // false, which lets callers read fields such as netType afterwards only when this returns
        // true.
        boolean hasNewVersion =
                response != null
                        && (response.resultStatus.intValue() == 202
                        || response.resultStatus.intValue() == 203
                        || response.resultStatus.intValue() == 204
                        || response.resultStatus.intValue() == 206);
        LoggerFactory.getTraceLogger().debug(TAG, "hasNewVersion() " + hasNewVersion);
        return hasNewVersion;
    }

    /**
     * Records that the user chose to install. It logs the target version and stores the current
     * and target versions in preferences. Each value is stored only when it is non-empty, so an
     * empty version leaves the earlier preference untouched.
     */
    private void reportClickInstall(String newVersion) {
        Map<String, String> extParams = new HashMap<String, String>();
        extParams.put("newversion", newVersion);
        LoggerUtils.writeUpdateMonitorLog("UPGRADE-CLICK-INSTALL-160216-001",
                "UPGRADE-SILENT-160323", "UpgradeClickInstall", extParams);

        String mCurrentVersion = AppInfo.getInstance().getmProductVersion();
        if (!TextUtils.isEmpty(mCurrentVersion)) {
            SharePreferenceUtil.setClickInstallCurrentVersion(mCurrentVersion);
        }
        if (!TextUtils.isEmpty(newVersion)) {
            SharePreferenceUtil.setClickUpgradeTargetVersion(newVersion, 11);
        }
    }

    /**
     * 普通升级更新窗口
     */
    private void updateNormalAlertDialog(final Activity activity,
                                         final ClientUpgradeRes result, String title, String message,
                                         String alertYesBtn, String alertNoBtn, Drawable uIcon) {
        try {
            // The upgrade module's build version, used as the app id in every Mpaas behaviour log
            // of this alert.
            final String appId = SdkVersionUtil.getVersion("com.alipay.mobile.android.security.upgrade.BuildConfig");
            final HashMap<String, String> params = new HashMap<String, String>();
            // Concatenating with an empty string turns a null status into the text "null" instead
            // of throwing.
            params.put("resultStatus", result.resultStatus + "");

            final UpdateServices updateServices = (UpdateServices) LauncherApplicationAgent.getInstance()
                    .getMicroApplicationContext().getExtServiceByInterface(UpdateServices.class.getName());
            // Returning true consumes every key event, including Back, so the user has to pick one
            // of the two buttons to leave the alert.
            DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0, int arg1, KeyEvent arg2) {
                    return true;
                }
            };
            Bundle bundle = new Bundle();
            // Tags the alert as coming from the about-page check, for the update service to read.
            bundle.putString("upgrade_dialog_from_where", "upgrade_from_about_check");

            // Hands the alert to the update service with an accept action, a cancel action, the
            // key blocker, a false flag and the tag bundle. Any exception up to the page log is
            // caught below and only logged.
            updateServices.alert(activity, uIcon, title, message,
                            alertYesBtn,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                    LoggerFactory.getMpaasLogger().behavior("Upgrade_Click_Normal_Sure", BizType.UPGRADE, appId, params);
                                    Behavor behavorButton = new Behavor();
                                    behavorButton.setSeedID("now");
                                    behavorButton.setUserCaseID("UC-SECURITY-ABOUT-151224-01");
                                    behavorButton.setRefViewID("remindUpgradeView");
                                    behavorButton.addExtParam("newversion", result.upgradeVersion);
                                    LoggerFactory.getBehavorLogger().click(behavorButton);

                                    // This Bundle shadows the outer params map inside the
                                    // listener. The Mpaas log call above still uses the map.
                                    Bundle params = new Bundle();
                                    params.putString("update_version", result.upgradeVersion);
                                    // Starts the download with the URL and full-package MD5 that
                                    // UpgradeCpuSelectorHelper picks from the response. The
                                    // version is passed in the bundle so the service knows the
                                    // target.
                                    updateServices.update(UpgradeCpuSelectorHelper.getDownloadURL(result), UpgradeCpuSelectorHelper.getFullMd5(result), false, params);
                                    // Caches the response so the update service can retry this
                                    // download later, then resets the service's dialog state so
                                    // another alert can be shown.
                                    updateServices.updateCacheJustForRetry(result);
                                    updateServices.reInitUpdateDialog();
                                }
                            },
                            alertNoBtn,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    LoggerFactory.getMpaasLogger().behavior("Upgrade_Click_Normal_Cancel", BizType.UPGRADE, appId, params);
                                    Behavor behavorButton = new Behavor();
                                    behavorButton.setSeedID("later");
                                    behavorButton.setUserCaseID("UC-SECURITY-ABOUT-151224-02");
                                    behavorButton.setRefViewID("remindUpgradeView");
                                    behavorButton.addExtParam("newversion", result.upgradeVersion);
                                    LoggerFactory.getBehavorLogger().click(behavorButton);

                                    // The cancel path closes the dialog explicitly before
                                    // resetting the service's dialog state.
                                    dialog.dismiss();
                                    updateServices.reInitUpdateDialog();
                                    LoggerFactory.getTraceLogger().debug(TAG, "关于--普通弹框user cancel");
                                }
                            }, onKeyListener, false, bundle);
            LoggerFactory.getMpaasLogger().behavior("Upgrade_Show_Normal_Alert", BizType.UPGRADE, appId, params);
            LoggerFactory.getTraceLogger().debug(TAG, "关于--普通弹框");
            // The "CHECK_UPDATE" link phase is ended before the record is committed, so the alert
            // timing is part of the committed record.
            MainLinkRecorder.getInstance().endLinkRecordPhase("CHECK_UPDATE", "checkUpdate_Bombox_Time");
            MainLinkRecorder.getInstance().commitLinkRecord("CHECK_UPDATE");
            Behavor behavorPage = new Behavor();
            behavorPage.setUserCaseID("MM-20151224-1");
            behavorPage.setSeedID("aboutupdate");
            behavorPage.setViewID("remindUpgradeView");
            behavorPage.addExtParam("newversion", result.upgradeVersion);
            LoggerFactory.getBehavorLogger().openPage(behavorPage);
        } catch (Throwable t) {
            LoggerFactory.getTraceLogger().error(TAG, "关于--普通弹框出现异常", t);
        }
    }

    /**
     * 静默升级安装窗口
     */
    private void updateSilentAlertDialog(final Activity activity, final ClientUpgradeRes result,
                                         String title, String message, String alertYesBtn, String alertNoBtn, Drawable icon) {
        try {
            //monitor
            final String appId = SdkVersionUtil.getVersion("com.alipay.mobile.android.security.upgrade.BuildConfig");
            final HashMap<String, String> params = new HashMap<String, String>();
            params.put("resultStatus", result.resultStatus + "");

            final UpdateServices updateServices = (UpdateServices) LauncherApplicationAgent.getInstance()
                    .getMicroApplicationContext().getExtServiceByInterface(UpdateServices.class.getName());

            DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0, int arg1, KeyEvent arg2) {
                    return true;
                }
            };
            Bundle bundle = new Bundle();
            bundle.putString("upgrade_dialog_from_where", "upgrade_from_about_check");

            updateServices.alert(activity, icon, title, message,
                            alertYesBtn,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    LoggerFactory.getMpaasLogger().behavior("Upgrade_Click_Silent_Sure", BizType.UPGRADE, appId, params);
                                    LoggerUtils.writeUpdateMonitorLog("SILENT-UPGRADE", "AboutSilentUpgrade.install",
                                            "160201-05", "newversion", result.upgradeVersion);
                                    // 上报点击开始安装
                                    CheckVersionServiceImpl.this.reportClickInstall(result.upgradeVersion);
                                    // The APK path is looked up by the offered version, so it only
                                    // works if a package for that version is at the path
                                    // UpdatePackageManager gives.
                                    UpdateUtils.installApk(UpdatePackageManager.getInstance().getUpgradeApkFilePath(result.upgradeVersion));
                                    updateServices.reInitUpdateDialog();
                                }
                            },
                            alertNoBtn,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    LoggerFactory.getMpaasLogger().behavior("Upgrade_Click_Silent_Cancel", BizType.UPGRADE, appId, params);
                                    LoggerUtils.writeUpdateMonitorLog("SILENT-UPGRADE", "AboutSilentUpgrade.cancel",
                                            "160201-06", "newversion", result.upgradeVersion);
                                    dialog.dismiss();
                                    updateServices.reInitUpdateDialog();
                                }
                            }, onKeyListener, false, bundle);
            LoggerFactory.getMpaasLogger().behavior("Upgrade_Show_Silent_Alert", BizType.UPGRADE, appId, params);
            LoggerUtils.writeUpdateMonitorLog("SILENT-UPGRADE", "AboutSilentUpgrade.show",
                    "160201-04", "newversion", result.upgradeVersion);
        } catch (Throwable t) {
            LoggerFactory.getTraceLogger().error(TAG, "updateSilentAlertDialog", t);
        }
    }

    /**
     * Passes the current response to the update service's silent-upgrade cache. It does nothing if
     * either the service or the response is null.
     */
    private void updateSilentUpgradeInfo() {
        UpdateServices updateService = (UpdateServices) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .getExtServiceByInterface(UpdateServices.class.getName());
        if (updateService != null && mClientUpgradeRes != null) {
            updateService.updateUpgradeInfoCacheForSilent(mClientUpgradeRes);
        }
    }

    @Override
    public int checkHasNewVersion() {
        // Stays "no new version" unless the status, network and data checks all pass. Exceptions
        // turn it into HAS_SOME_ERROR.
        int updateResult = UpgradeConstants.HAS_NO_NEW_VERSION; //默认当做没有新版本
        try {
            // The RPC runs on the caller's thread and only when nothing is cached yet.
            if (mClientUpgradeRes == null) {
                LoggerFactory.getTraceLogger().debug(TAG, "getClientUpgradeRes() Rpc请求");
                CheckNewVersionBiz checkNewVersionBiz = new CheckNewVersionBiz();
                mClientUpgradeRes = checkNewVersionBiz.checkNewVersion();
                LoggerFactory.getTraceLogger().debug(TAG, mClientUpgradeRes == null ? "返回结果为空"
                        : "返回的状态：" + mClientUpgradeRes.resultStatus);
            }

            // Short-circuit order matters: a null response fails hasNewVersion, so netType is
            // never read from null. A failed network check also leaves the result at "no new
            // version".
            if (hasNewVersion(mClientUpgradeRes) //有新版本 , 进行下一步判断
                    && UpdateUtils.checkNetWorkCondition(mClientUpgradeRes.netType)) {
                if (UpdateUtils.checkRPCDataIsValid(mClientUpgradeRes)) {
                    updateResult = UpgradeConstants.HAS_NEW_VERSION;
                    // On success the silent-upgrade cache is refreshed, the same as in the
                    // asynchronous flow.
                    updateSilentUpgradeInfo();
                } else {
                    updateResult = UpgradeConstants.HAS_SOME_ERROR;
                }
            }
        } catch (RpcException e) {
            updateResult = UpgradeConstants.HAS_SOME_ERROR;
            LoggerFactory.getTraceLogger().error(TAG, "getClientUpgradeRes() 升级rpc请求异常", e);
        } catch (Throwable e) {
            updateResult = UpgradeConstants.HAS_SOME_ERROR;
            LoggerFactory.getTraceLogger().error(TAG, "getClientUpgradeRes() 其他异常", e);
        }
        return updateResult;
    }

    @Override
    public void checkNewVersion(final Activity activity, final Drawable icon) {
        TaskScheduleService taskScheduleService = (TaskScheduleService) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(TaskScheduleService.class.getName());
        ExecutorService executor = taskScheduleService.acquireExecutor(TaskScheduleService.ScheduleType.NORMAL);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    UpdateServices updateService = (UpdateServices) LauncherApplicationAgent.getInstance()
                            .getMicroApplicationContext().getExtServiceByInterface(UpdateServices.class.getName());
                    // These early returns happen before the progress dialog opens, so there is
                    // nothing to dismiss on these paths.
                    if (updateService == null) {
                        LoggerFactory.getTraceLogger().debug(TAG, "updateServices is null");
                        return;
                    }

                    boolean isUpdating = updateService.isUpdating();
                    // While a download is running, the user only gets a toast and no new check is
                    // made.
                    if (isUpdating) {
                        String strRes = ResourcesUtil.getString(R.string.alipay_downloading_new_app);
                        LauncherApplicationAgent.getInstance().getMicroApplicationContext().Toast(strRes, 1);
                        return;
                    }

                    String hintMsg = ResourcesUtil.getString(R.string.about_check_new_app);
                    // Once shown, the dialog is closed on every later path: by dealDataInValid,
                    // dealHasNewVersion, both branches of dealHasNoNewVersion, or the catch below.
                    LauncherApplicationAgent.getInstance().getMicroApplicationContext().showProgressDialog(hintMsg);

                    if (mClientUpgradeRes == null) {
                        LoggerFactory.getTraceLogger().debug(TAG, "升级Rpc请求");
                        CheckNewVersionBiz checkNewVersionBiz = new CheckNewVersionBiz();
                        mClientUpgradeRes = checkNewVersionBiz.checkNewVersion();
                    }

                    // Same order of checks as checkHasNewVersion. A valid update refreshes the
                    // silent cache before control moves to the alert logic.
                    if (CheckVersionServiceImpl.this.hasNewVersion(mClientUpgradeRes) //有新版本 , 进行下一步判断
                            && UpdateUtils.checkNetWorkCondition(mClientUpgradeRes.netType)) {
                        if (UpdateUtils.checkRPCDataIsValid(mClientUpgradeRes)) {
                            CheckVersionServiceImpl.this.updateSilentUpgradeInfo();
                            CheckVersionServiceImpl.this.dealHasNewVersion(activity, icon);
                        } else {
                            CheckVersionServiceImpl.this.dealDataInValid();
                        }
                    } else {
                        // Reached both when no update is offered and when an update is offered but
                        // the network condition fails.
                        CheckVersionServiceImpl.this.dealHasNoNewVersion();
                    }
                } catch (Throwable e) {
                    // Closes the progress dialog so an exception does not leave it on screen. No
                    // error toast is shown.
                    LauncherApplicationAgent.getInstance().getMicroApplicationContext().dismissProgressDialog();
                    LoggerFactory.getTraceLogger().error(TAG, "checkNewVersion() 异常", e);
                }
            }
        });
    }

    @Override
    public ClientUpgradeRes getClientUpgradeRes() {
        // Returns the cached response without a request when one exists. Otherwise it makes the
        // RPC on the caller's thread.
        if (mClientUpgradeRes != null) {
            return mClientUpgradeRes;
        }

        try {
            LoggerFactory.getTraceLogger().debug(TAG, "getClientUpgradeRes() Rpc请求");
            CheckNewVersionBiz checkNewVersionBiz = new CheckNewVersionBiz();
            mClientUpgradeRes = checkNewVersionBiz.checkNewVersion();
        } catch (RpcException e) {
            LoggerFactory.getTraceLogger().error(TAG, "getClientUpgradeRes() 升级rpc请求异常", e);
        } catch (Throwable e) {
            // Exceptions are only logged, so a failed request returns null and the next call tries
            // again.
            LoggerFactory.getTraceLogger().error(TAG, "getClientUpgradeRes() 其他异常", e);
        }
        return mClientUpgradeRes;
    }

    protected void showNormalDialog(ClientUpgradeRes result, Activity activity, Drawable uIcon) {
        String title = ResourcesUtil.getString(R.string.about_update_find_new_version);
        String message = result.guideMemo;
        // The regex matches a literal backslash followed by "n". Server text with the two
        // characters backslash-n, as in "Fixes\nSpeed", is shown on two lines. A null or empty
        // memo becomes an empty message.
        message = TextUtils.isEmpty(message) ? "" : message.replaceAll("\\\\n", "\n");

        String alertYesBtn = ResourcesUtil.getString(R.string.about_update_now).toString();
        String alertNoBtn = ResourcesUtil.getString(R.string.about_update_next_time_to_choice);
        updateNormalAlertDialog(activity, result, title, message, alertYesBtn, alertNoBtn, uIcon);
    }

    protected void showSilentDialog(ClientUpgradeRes result, Activity activity, Drawable uIcon) {
        // The title comes from the activity's resources, while the button labels come from
        // ResourcesUtil. The memo gets the same backslash-n handling as the normal alert.
        String title = activity.getResources().getString(R.string.about_silent_update_find_new_version);
        String message = result.guideMemo;
        message = TextUtils.isEmpty(message) ? "" : message.replaceAll("\\\\n", "\n");
        String alertYesBtn = ResourcesUtil.getString(R.string.silent_update_install);
        String alertNoBtn = ResourcesUtil.getString(R.string.silent_update_next_time);
        updateSilentAlertDialog(activity, result, title, message, alertYesBtn, alertNoBtn, uIcon);
    }
}
