/*
 * Decides when to offer a client upgrade, downloads the package, checks it and launches its
 * install. checkUpdate fetches an upgrade response over RPC in the background and tags it with its
 * source. update(ClientUpgradeResWrap) filters it through needUpdate and caches it in memory under
 * two keys: one that updateImmediately consumes to show a dialog, and one kept for retries. The
 * dialog listeners call back into update(url, md5, ...), which reuses a package already on disk if
 * its check passes, and otherwise cancels any silent download and starts normalUpdate.
 * normalUpdate's proxy callback maintains the shared mIsUpdating and mLastUpdatingTime. On finish
 * it verifies the file, installs it and may exit the process. The service fields are filled in
 * onCreate, so onCreate must run before any other instance method.
 */
package com.alipay.mobile.android.security.upgrade.service.impl;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnKeyListener;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.alipay.mobile.android.security.upgrade.R;
import com.alipay.mobile.android.security.upgrade.config.UpgradeConfig;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeDownloadCallback;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeDownloadRequest;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeExternalDownloadManager;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeForceExitCallback;
import com.alipay.mobile.android.security.upgrade.info.ClientUpgradeResWrap;
import com.alipay.mobile.android.security.upgrade.info.UpdateInfo;
import com.alipay.mobile.android.security.upgrade.info.UpgradeSyncInfo;
import com.alipay.mobile.android.security.upgrade.listener.SilentUpgradeDialogListener;
import com.alipay.mobile.android.security.upgrade.listener.UpgradeDialogListener;
import com.alipay.mobile.android.security.upgrade.log.LoggerUtils;
import com.alipay.mobile.android.security.upgrade.log.UserBehaviorIdEnum;
import com.alipay.mobile.android.security.upgrade.log.mainlink.MainLinkRecorder;
import com.alipay.mobile.android.security.upgrade.service.UpdatePackageManager;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobile.android.security.upgrade.service.UpgradeSilentManager;
import com.alipay.mobile.android.security.upgrade.util.MD5Util;
import com.alipay.mobile.android.security.upgrade.util.ResourcesUtil;
import com.alipay.mobile.android.security.upgrade.util.SharePreferenceUtil;
import com.alipay.mobile.android.security.upgrade.util.UpdateUtils;
import com.alipay.mobile.common.cache.disk.CacheException;
import com.alipay.mobile.common.info.AppInfo;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.common.utils.StringUtils;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.alipay.mobile.framework.service.common.DiskCacheService;
import com.alipay.mobile.framework.service.common.GenericMemCacheService;
import com.alipay.mobile.framework.service.common.RpcService;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.framework.service.ext.ExternalService;
import com.alipay.mobile.upgrade.ui.UpdateCommonDialog;
import com.alipay.mobile.upgrade.ui.UpdateRetryDialog;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.ClientUpgradeFacade;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.MdsHostMapUtil;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeReq;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Framework-managed upgrade service; every instance method relies on the services resolved in
 * onCreate, and dialog work is always posted to the main looper.
 */
public class UpdateServicesImpl extends UpdateServices {
    /** 默认升级安装包名 */
    private static final String DEFAULT_APKNAME = "yapila2233_Alipay.apk";

    /**
     * Resolved in onCreate; checkUpdate uses it for its parallel RPC task.
     */
    private TaskScheduleService taskScheduleService;
    /**
     * Persists the ignored version under "about_ignore_update_version": status 202 writes it,
     * ignoreUpdate reads it, and each retry button and the no-activity path remove it.
     */
    private DiskCacheService mDiskCacheService;
    /**
     * Memory cache with two keys: "about_update_info_cache_key" holds the wrapper that
     * updateImmediately consumes once, and "update_info_cache_on_error_key" holds the raw response
     * that retryDownloadOrNot reuses.
     */
    private GenericMemCacheService mGenericMemCacheService;
    private static final String TAG = "UPDATE";
    /**
     * Last dialog returned by alert; updateImmediately checks isShowing on it to avoid stacking a
     * second dialog, and every show* method nulls it when showing throws.
     */
    private UpdateCommonDialog mUpdateDialog;
    /**
     * 升级弹框时是否正在更新
     */
    private boolean mIsUpdating = false;
    /**
     * 正在更新的时间戳
     */
    private long mLastUpdatingTime;
    /**
     * 6 * 60 * 60 * 1000 = 21,600,000 ms; an mIsUpdating flag older than this, measured from
     * mLastUpdatingTime, is treated as stale.
     */
    private final long TIME_INTERVAL = 6 * 60 * 60 * 1000L; // 6小时

    /**
     * RPC proxy created in onCreate; only checkUpdate calls it.
     */
    private ClientUpgradeFacade clientVersionServiceFacade;

    /**
     * 正在更新的版本
     */
    public static final String UPDATING_VERSION_KEY = "update_version_key";

    /**
     * When set, forceExit defers the exit decision to this callback instead of exiting by itself;
     * volatile so a value assigned on one thread is seen by the executor threads that read it.
     */
    public static volatile UpgradeForceExitCallback upgradeForceExitCallback;


    /**
     * Returns true without hashing unless the remote config "UPDATE_CHECK_MD5" equals YES in any
     * case; any reflection failure leaves the config null, which also skips the check. When
     * checking, an empty digest on either side or a mismatch shows the retry dialog and returns
     * false; only a mismatch also deletes the file. Callers run it on an executor thread, which is
     * why the dialog is posted to the main looper.
     */
    private boolean checkMD5(String savePath, String downLoadFileMD5, boolean forceUpdate, String upgradeVersion) {

        // 配置项UPDATE_CHECK_MD5为YES时进行MD5校验，否则不校验MD5直接安装
        String upgradeConfig = null;
        try {
            // The ConfigService interface lives in another bundle, so its class must be loaded
            // through that bundle's class loader and called by reflection rather than by a direct
            // cast.
            ClassLoader loadClass = LauncherApplicationAgent.getInstance().getBundleContext().findClassLoaderByBundleName("android-phone-mobilesdk-commonbizservice");
            ExternalService configService = LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                    .getExtServiceByInterface("com.alipay.mobile.base.config.ConfigService");
            Class<?>[] tempClazz = new Class<?>[1];
            // 获取接口类
            Class<?> clazz = loadClass.loadClass("com.alipay.mobile.base.config.ConfigService");
            tempClazz[0] = String.class;
            // getConfig is looked up by its exact parameter list (one String), matching the single
            // argument passed to invoke.
            Method method = clazz.getDeclaredMethod("getConfig", tempClazz);
            upgradeConfig = (String) method.invoke(configService, "UPDATE_CHECK_MD5");
        } catch (Exception e1) {
            LoggerFactory.getTraceLogger().error(TAG, "getConfig() UPDATE_CHECK_MD5 error", e1);
        }

        LoggerFactory.getTraceLogger().info(TAG, "升级MD5校验的开关值为：" + upgradeConfig);

        //  如果开关值不是YES的时候，不管md5校验是否通过都需要安装下载的文件
        if (!"YES".equalsIgnoreCase(upgradeConfig)) {
            LoggerFactory.getTraceLogger().info(TAG, "升级MD5校验的开关值为：" + upgradeConfig + " ，不做MD5校验");

            // Reached both for an explicit non-YES value and for a null config after a failed
            // lookup; either way the downloaded file is installed unverified.
            return true;
        }

        // 开关值为YES，做md5校验
        String localMd5 = MD5Util.md5sum(savePath);
        LoggerFactory.getTraceLogger().error(TAG,
                "服务端下发的md5：" + downLoadFileMD5 + ", 下载到的文件的md5：" + localMd5);
        // Empty digests are rejected before comparing, so a missing server digest fails
        // verification rather than being compared at all. The comparison that follows ignores
        // case, so upper- and lower-case hex digests match.
        if (StringUtils.isEmpty(localMd5) || StringUtils.isEmpty(downLoadFileMD5)) {

            LoggerFactory.getTraceLogger().info(TAG, "存在为空的MD5！无法安装");

            // md5为空提示升级失败
            checkMd5Failed(forceUpdate, upgradeVersion);

            return false;

        } else if (!StringUtils.equalsIgnoreCase(downLoadFileMD5, localMd5)) {
            //md5校验失败
            LoggerFactory.getTraceLogger().error(TAG, "apk文件MD5校验失败！");

            // md5不匹配也提示升级失败
            checkMd5Failed(forceUpdate, upgradeVersion);

            // 删除文件
            UpdatePackageManager.getInstance().deletePackageFile(savePath);
            return false;
        }

        LoggerFactory.getTraceLogger().info(TAG, "apk文件的MD5校验通过，启动安装");

        return true;
    }

    /**
     * Bumps the persisted MD5-failure counter and logs the new total, then builds the retry dialog
     * on the main thread. Retry clears the ignored version and restarts the download from the
     * cached response. Cancel is offered only for a non-forced upgrade.
     */
    private void checkMd5Failed(boolean forceUpdate, String upgradeVersion) {
        // md5校验失败计数
        SharePreferenceUtil.recordDownloadMd5Failed();
        Map<String, String> bq = new HashMap<String, String>();
        // Read after recordDownloadMd5Failed, so the first failure logs a count that already
        // includes it.
        bq.put("upgrade_download_md5_fail_count", String.valueOf(SharePreferenceUtil.getDownloadMd5FailedCount()));
        bq.put("newversion", upgradeVersion);
        LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.EVENT, "download_md5_failed",
                "UPGRADE-DOWNLOAD-MD5-FAILED-0323", "", bq);

        // The caller is on an executor thread, and the dialog must be built on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                LoggerFactory.getTraceLogger().info(TAG, "提示(MD5校验失败导致的)升级失败!");
                try {
                    Activity topActivity = getMicroApplicationContext().getTopActivity().get();
                    final UpdateRetryDialog.Builder builder = new UpdateRetryDialog.Builder(
                            topActivity);
                    builder.setTitle(ResourcesUtil.getString(R.string.retry_download_title));
                    builder.setMessage(ResourcesUtil.getString(R.string.upgrade_download_failed));
                    builder.setPositiveButton(ResourcesUtil.getString(R.string.retry_download),
                            new android.content.DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {
                                    // Clearing the ignored version first keeps ignoreUpdate from
                                    // filtering the same 202 version when the flow runs again.
                                    mDiskCacheService.remove("about_ignore_update_version");
                                    retryDownloadOrNot(true, forceUpdate);
                                    writeRetryChoiceLog("redown");
                                }

                            });
                    // 强制升级没有取消按钮
                    if (!forceUpdate) {
                        // With no negative button, a forced upgrade leaves retry as the only
                        // choice.
                        builder.setNegativeButton(ResourcesUtil.getString(R.string.update_cancel),
                                new android.content.DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        retryDownloadOrNot(false, forceUpdate);
                                        writeRetryChoiceLog("cancel");
                                    }
                                });
                    }
                    builder.show();

                    LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.OPENPAGE, "redownload",
                            "UC-SECURITY-150925-01", "", "newversion", upgradeVersion);
                } catch (Throwable ex) {
                    LoggerFactory.getTraceLogger().info(TAG, "提示升级失败时崩溃！");
                    LoggerFactory.getTraceLogger().error(TAG, ex);
                }
            }
        });
    }

    /**
     * Uses the raw response cached for retries: if present, an UpgradeDialogListener either
     * restarts the download or runs later() and drops the cache. If it is absent, a forced upgrade
     * gets a dialog whose only button exits, and a non-forced one gets a toast. The "nocache"
     * behaviour event is written only on that absent path.
     */
    private void retryDownloadOrNot(boolean isRetry, boolean forceUpdate) {
        ClientUpgradeRes updateRes = (ClientUpgradeRes) mGenericMemCacheService.get(null,
                "update_info_cache_on_error_key");

        if (updateRes != null) {
            UpgradeDialogListener upListener = new UpgradeDialogListener( updateRes,this);

            if (isRetry) {
                upListener.startDownload();
            } else {
                upListener.later();
                // The cache is dropped only on cancel; a retry keeps it so a later failure can be
                // retried again.
                mGenericMemCacheService.remove("update_info_cache_on_error_key");
            }
            // Returning here skips the "nocache" event below, which is written only when no cached
            // response existed.
            return;

        } else {
            if (forceUpdate) {
                try {
                    Activity topActivity = getMicroApplicationContext().getTopActivity().get();
                    final UpdateRetryDialog.Builder builder = new UpdateRetryDialog.Builder(
                            topActivity);
                    builder.setTitle(ResourcesUtil.getString(R.string.update_fail_retry_title));
                    builder.setMessage(ResourcesUtil.getString(R.string.update_fail_retry));
                    builder.setPositiveButton(ResourcesUtil.getString(R.string.exit_wallet),
                            new android.content.DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {
                                    // Passes the captured forceUpdate, which is true on this
                                    // branch, so without a registered callback the process exits.
                                    forceExit(forceUpdate, getMicroApplicationContext());
                                }

                            });

                    builder.show();
                } catch (Throwable ex) {
                    LoggerFactory.getTraceLogger().info(TAG, "提示升级失败时崩溃！");
                    LoggerFactory.getTraceLogger().error(TAG, ex);
                }
            } else {
                LoggerFactory.getTraceLogger().info(TAG, "重试下载，非强升，updateRes 为空 ");
                getMicroApplicationContext().Toast(ResourcesUtil.getString(R.string.update_fail_retry), 0);
            }
        }
        // Records that a retry found no cached response, with the forced flag as the parameter.
        Behavor behor = new Behavor();
        behor.setUserCaseID("UC-SECURITY-150926-01");
        behor.setSeedID("nocache");
        behor.setParam1(String.valueOf(forceUpdate));
        LoggerFactory.getBehavorLogger().event(null, behor);
    }

    /**
     * Click event recording which retry button was chosen: "redown", "cancel" or "force_redown".
     */
    private void writeRetryChoiceLog(String result) {
        Behavor behor = new Behavor();
        behor.setUserCaseID("UC-SECURITY-150925-02");
        behor.setSeedID("failinstall");
        behor.setParam1(result);
        LoggerFactory.getBehavorLogger().click(behor);
    }

    /**
     * Loads the application label through the package manager; any failure yields an empty string.
     * normalUpdate uses the result as the download notification title.
     */
    private static String getAppName(Context context) {
        String str = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            str = applicationInfo.loadLabel(packageManager).toString();
            return str;
        } catch (Throwable e) {
        }
        return str;
    }

    /**
     * With a callback registered, it decides through needForceExit and performs the exit itself,
     * for non-forced upgrades too. Without one, only a forced upgrade exits: the framework context
     * first, then System.exit(0). A non-forced upgrade leaves the app running.
     */
    private void forceExit(boolean forceUpdate, MicroApplicationContext context) {
        if (null != upgradeForceExitCallback) {
            if (upgradeForceExitCallback.needForceExit(forceUpdate, context)) {
                upgradeForceExitCallback.doForceExit(forceUpdate, context);
            }
        } else {
            if (forceUpdate) {
                context.exit();
                System.exit(0);
            }
        }
    }

    /**
     * Dismisses the framework progress dialog only while a live top activity exists; failures are
     * logged as warnings and never thrown.
     */
    private void closeDialog(MicroApplicationContext context) {
        try {
            WeakReference<Activity> topActivity = context.getTopActivity();

            if (topActivity != null) {
                Activity activity = topActivity.get();
                if (activity != null) {
                    // The activity is checked only to decide whether to dismiss; the dismissal
                    // itself goes through the context.
                    context.dismissProgressDialog();
                }
            }
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().warn(TAG, e.getMessage());
        }

    }



    /**
     * Resolves every service field; each later instance method dereferences them without null
     * checks, so this must run first.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        MicroApplicationContext msgBoxContext = getMicroApplicationContext();
        taskScheduleService = (TaskScheduleService) msgBoxContext
                .findServiceByInterface(TaskScheduleService.class.getName());
        mDiskCacheService = (DiskCacheService) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(DiskCacheService.class.getName());
        mGenericMemCacheService = (GenericMemCacheService) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(GenericMemCacheService.class.getName());

        RpcService rpcService = (RpcService) msgBoxContext.findServiceByInterface(RpcService.class.getName());
        // The proxy is kept for the service's lifetime; checkUpdate calls versionUpdateCheck on it
        // synchronously from a background task.
        clientVersionServiceFacade = rpcService.getRpcProxy(ClientUpgradeFacade.class);
    }

    /**
     * Nothing is released here, so any shown dialog and the cached entries outlive the service
     * callback.
     */
    @Override
    protected void onDestroy(Bundle bundle) {
    }

    /**
     * Single-button overload: passes null negative text and listener and no dialog params, so the
     * show time is always recorded.
     */
    @Override
    public void alert(Context context, Drawable icon, String title, String message,
                      String positiveButtonText, OnClickListener positiveButtonListener,
                      OnKeyListener keyListener, boolean cancelable) {
        alert(context, icon, title, message, positiveButtonText, positiveButtonListener, null, null, keyListener,
                cancelable, null);
    }

    /**
     * Two-button overload without params; like the single-button one, it always records the show
     * time.
     */
    @Override
    public void alert(Context context, Drawable icon, String title, String message,
                      String positiveButtonText, OnClickListener positiveButtonListener,
                      String negativeButtonText, OnClickListener negativeButtonListener,
                      OnKeyListener keyListener, boolean cancelable) {
        alert(context, icon, title, message, positiveButtonText, positiveButtonListener, negativeButtonText,
                negativeButtonListener, keyListener, cancelable, null);
    }

    /**
     * Builds, shows and remembers the dialog, then records the show time unless the params say the
     * dialog came from the about-page check. The log text treats this time as the start of a quiet
     * period. The show* methods below pass no params, so they always record it.
     */
    @Override
    public void alert(Context context, Drawable icon, String title, String message,
                      String positiveButtonText, OnClickListener positiveButtonListener,
                      String negativeButtonText, OnClickListener negativeButtonListener,
                      OnKeyListener keyListener, boolean cancelable, Bundle dialogParams) {
        UpdateCommonDialog.Builder builder = new UpdateCommonDialog.Builder(context);
        builder.setIcon(icon);
        builder.setCancelable(cancelable);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setOnKeyListener(keyListener);
        builder.setPositiveButton(positiveButtonText, positiveButtonListener);
        builder.setNegativeButton(negativeButtonText, negativeButtonListener);
        mUpdateDialog = builder.show();

        if (null != dialogParams
                && "upgrade_from_about_check".equals(dialogParams
                .getString("upgrade_dialog_from_where"))) {
            LoggerFactory.getTraceLogger().debug(TAG, "由关于页检测升级触发弹框，不设置静默期");
        } else {
            UpdateUtils.setPopUpgradeDialogTime(System.currentTimeMillis());
        }
    }

    /**
     * 更新缓存以供重试使用
     */
    @Override
    public void updateCacheJustForRetry(Object updateRes) {
        // Accepts either a ClientUpgradeRes or an UpdateInfo converted into one; null or any other
        // type leaves the retry cache unchanged.
        LoggerFactory.getTraceLogger().info(TAG, "开始更新重试缓存");
        ClientUpgradeRes res = null;
        if (updateRes instanceof ClientUpgradeRes) {
            res = (ClientUpgradeRes) updateRes;
        } else if (updateRes instanceof UpdateInfo) {
            UpdateInfo updateInfo = (UpdateInfo) updateRes;
            res = UpdateUtils.convert(updateInfo);
        }
        if (null != res) {
            mGenericMemCacheService.put(null,null,"update_info_cache_on_error_key", res);
            LoggerFactory.getTraceLogger().info(TAG, "成功更新了重试缓存");
        }
    }

    /**
     * Returns the raw flag without the six-hour staleness check that needUpdate applies.
     */
    @Override
    public boolean isUpdating() {
        return mIsUpdating;
    }

    /**
     * 正在更新且距上次更新未超过TIME_INTERVAL时返回true，超时则重置更新状态
     */
    private boolean isUpdatingAndUpdateStateTimeReasonable() {
        LoggerFactory.getTraceLogger().info(TAG, "isUpdatingAndUpdateStateTimeReasonable() mIsUpdating: " + mIsUpdating);
        if (!mIsUpdating) {
            return false;
        }
        // Example: the download was prepared at time T. A check at T + 5 h returns true. A check
        // at T + 7 h clears the flag and returns false, so a download that never reported its end
        // no longer blocks new upgrade data. onProgress sets the flag again but not the timestamp.
        if (System.currentTimeMillis() - mLastUpdatingTime < TIME_INTERVAL) {
            return true;
        }
        mIsUpdating = false;
        return false;
    }

    /**
     * 检查客户端新版本
     */
    @Override
    public void checkUpdate(final String userId) {
        // The RPC call blocks, so the whole check runs as a parallel task named "checkUpdate". Any
        // exception, including from the RPC, is only logged.
        taskScheduleService.parallelExecute(new Runnable() {

            @Override
            public void run() {
                try {
                    LoggerFactory.getTraceLogger().info(TAG, "检查客户端新版本");
                    ClientUpgradeReq request = UpdateUtils.buildClientUpgradeReq();
                    request.userId = userId;
                    ClientUpgradeRes res = clientVersionServiceFacade.versionUpdateCheck(request);
                    Context grayContext = getMicroApplicationContext().getApplicationContext();
                    // 映射MDS host
                    MdsHostMapUtil.mapMdsHost(grayContext, res);
                    // The login source tag makes isConformPopDialogCondition return true without
                    // the quiet-period, network or user checks that sync data gets.
                    ClientUpgradeResWrap resWrap = new ClientUpgradeResWrap();
                    resWrap.clientUpgradeRes = res;
                    resWrap.dataSourceType = "upgrade_from_login";
                    // update must cache the wrapper before updateImmediately reads the cache. If
                    // needUpdate rejects this response, updateImmediately acts on whatever wrapper
                    // is still cached, possibly none.
                    update(resWrap);
                    updateImmediately();
                } catch (Exception e) {
                    LoggerFactory.getTraceLogger().error(TAG, "升级失败(checkUpdate)：" + e.getLocalizedMessage());
                }
            }
        }, "checkUpdate");
    }

    /**
     * @param resWrap
     * @return true: 可以弹框
     */
    private boolean isConformPopDialogCondition(ClientUpgradeResWrap resWrap) {
        // 检测服务端下发的数据来源？开机登录后？sync？关于页检测升级？
        String dataSourceType = resWrap.dataSourceType;
        // Only sync-sourced data is filtered; login and about-page data always pass. For sync data
        // the checks run in order: within the quiet period returns false, a network type not
        // matching netType returns false, and a userId mismatch makes the result false. A null
        // response skips the network and user checks.
        LoggerFactory.getTraceLogger().debug(TAG, "升级信息来源：" + dataSourceType);
        boolean result = true;
        // 同步结果
        if ("upgrade_from_sync".equals(dataSourceType)) {
            // 在静默期内，不处理
            if (UpdateUtils.isInUpgradeInterval()) {
                LoggerFactory.getTraceLogger().debug(
                        TAG,
                        "updateImmediately() 在静默期内，不处理弹框逻辑isConformPopDialogCondition=false");
                return false;
            } else {
                // 检查当前状态是否满足服务端下发的网路条件
                ClientUpgradeRes upgradeRes = resWrap.clientUpgradeRes;
                if (null != upgradeRes && !UpdateUtils.checkNetWorkCondition(upgradeRes.netType)) {
                    LoggerFactory
                            .getTraceLogger()
                            .debug(TAG,
                                    "updateImmediately() 当前客户端网络类型不符合服务端下发的网络类型 isConformPopDialogCondition=false");
                    return false;
                }

                // 检测服务端下发的用户条件
                if (null != upgradeRes && !UpdateUtils.checkUserIdCondition(upgradeRes.userId)) {
                    LoggerFactory.getTraceLogger().debug(TAG, "updateImmediately() userid 不是同一个");
                    // The user mismatch sets the result instead of returning; the outcome is the
                    // same, false.
                    result = false;
                }

            }
        }
        LoggerFactory.getTraceLogger().debug(TAG, "updateImmediately() 符合条件isConformPopDialogCondition=" + result);
        return result;
    }

    /**
     * Synchronized, so concurrent callers run one at a time. A missing wrapper or response returns
     * at once. If a dialog is already showing, the cached wrapper is dropped so it is never shown
     * twice. Otherwise the dialog is scheduled and this thread sleeps 3000 ms while holding the
     * lock, so a second caller waits. By then the main-thread runnable may have removed the cache
     * key, leaving it nothing to show.
     */
    @Override
    public synchronized void updateImmediately() {
        ClientUpgradeResWrap updateResWrap = (ClientUpgradeResWrap) mGenericMemCacheService.get(null,
                "about_update_info_cache_key");
        if (null == updateResWrap) {
            LoggerFactory.getTraceLogger().debug(TAG, "updateImmediately updateResWrap == null");
            return;
        }
        if (null == updateResWrap.clientUpgradeRes) {
            LoggerFactory.getTraceLogger().debug(TAG, "updateImmediately clientUpgradeRes == null");
            return;
        }
        if (isConformPopDialogCondition(updateResWrap)) {
            if (updateResWrap.clientUpgradeRes != null) {
                if (null != mUpdateDialog && mUpdateDialog.isShowing()) {
                    mGenericMemCacheService.remove("about_update_info_cache_key");
                    return;
                }
                // Only schedules the dialog on the main looper and returns; the sleep that follows
                // runs on the caller's thread.
                updateImmediately(updateResWrap.clientUpgradeRes);
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    LoggerFactory.getTraceLogger().error(TAG, e);
                }
            }
        } else {
            LoggerFactory.getTraceLogger().debug(TAG, "updateImmediately 不满足弹框条件 return");
            return;
        }
    }

    /**
     * Persists the upgrade version and starts both the normal and the silent dialog-timing phases,
     * since the dialog type is not yet known. It then branches on resultStatus: 203 and 206
     * schedule the forced dialog, 202 records the ignored version and continues into the 204 path,
     * and other values show nothing. Each path shows only when getCanAlertTopActivity returns a
     * non-finishing activity.
     */
    private void updateImmediately(final ClientUpgradeRes updateRes) {
        try {
            SharePreferenceUtil.setUpgradeVersion(updateRes.upgradeVersion);
            LoggerFactory.getTraceLogger().info(TAG, "发现新版本:" + updateRes.newestVersion+" resultStatus:"+updateRes.resultStatus);
            MainLinkRecorder.getInstance().initLinkRecord("NORMAL_UPDATE");
            MainLinkRecorder.getInstance().startLinkRecordPhase("NORMAL_UPDATE", "normalUpdate_Bombox_Time");
            MainLinkRecorder.getInstance().initLinkRecord("NORMAL_UPDATE");
            MainLinkRecorder.getInstance().startLinkRecordPhase("NORMAL_UPDATE", "silentUpdate_Bombox_Time");
            // Computed here on the calling thread and captured as final for the posted runnable.
            final int silentState = UpdateUtils.checkUpgradePackageState(updateRes);
            Handler handler = new Handler(Looper.getMainLooper());
            switch (updateRes.resultStatus) {

                case 203:
                case 206:
                    // 强制升级弹框
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            Activity topActivity = getCanAlertTopActivity();
                            LoggerFactory.getTraceLogger().info(
                                    TAG,
                                    "topActivity status: "
                                            + ((null != topActivity) ? topActivity.isFinishing() : "null"));
                            boolean isExit = (null != topActivity) && (!topActivity.isFinishing());
                            if (isExit) {
                                try {
                                    // The cached wrapper is removed before showing, so it is
                                    // consumed once even when the dialog fails to show.
                                    mGenericMemCacheService.remove("about_update_info_cache_key");

                                    showForceDialog(updateRes, topActivity);
                                } catch (Throwable ex) {
                                    // Clearing the field lets the next updateImmediately proceed
                                    // instead of seeing a stale dialog.
                                    mUpdateDialog = null;
                                    LoggerFactory.getTraceLogger().error(TAG, ex);
                                }
                            }
                        }

                    });
                    break;
                case 202:
                    // 记录忽略的版本后继续走普通弹框逻辑
                    mDiskCacheService.put(null, null,"about_ignore_update_version", updateRes.newestVersion.getBytes(),
                            System.currentTimeMillis(), 604800L, "txt");
                    LoggerFactory.getTraceLogger().debug(TAG,
                            "UpdateConstants.IGNORE_UPDATE_PERIOD=604800");
                // The 202 case has no break, so it runs both the recording above and the dialog
                // runnable below.
                case 204:
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            Activity topActivity = getCanAlertTopActivity();
                            LoggerFactory.getTraceLogger().info(
                                    TAG,
                                    "topActivity status: "
                                            + ((null != topActivity) ? topActivity.isFinishing() : "null"));
                            boolean isExit = (null != topActivity) && (!topActivity.isFinishing());
                            if (isExit) {
                                try {
                                    mGenericMemCacheService.remove("about_update_info_cache_key");
                                    // silentState chooses the dialog: 1 shows nothing, 2 shows the
                                    // silent dialog, and any other value shows the normal one.
                                    if (1 == silentState) {
                                        LoggerFactory.getTraceLogger().info(TAG, "不弹任何框 ");
                                    } else if (2 == silentState) {
                                        showSilentDialog(updateRes, topActivity);
                                    } else {
                                        showNormalDialog(updateRes, topActivity);
                                    }
                                } catch (Throwable ex) {
                                    mUpdateDialog = null;
                                    LoggerFactory.getTraceLogger().error(TAG, ex);
                                }
                            } else {
                                // With no activity able to show the dialog, the ignored version
                                // recorded for a 202 is removed, so that version is not suppressed
                                // next time although no dialog appeared.
                                mDiskCacheService.remove("about_ignore_update_version");
                            }
                        }

                    });
                    break;
                // Other status values show nothing. 201 never reaches this switch through update,
                // because needUpdate rejects it before caching.
                default:
                    break;
            }
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "updateImmediately异常", e);
        }
    }

    /**
     * Only forced upgrades get a follow-up; a non-forced download failure ends once onFailed has
     * closed the progress dialog.
     */
    private void dealDownloadFailed(boolean forceUpdate, String upgradeVersion) {
        if (forceUpdate) {
            forceUpdateDownloadFailed(upgradeVersion);
        }
        return;
    }

    /**
     * Shows a non-cancelable dialog whose only button clears the ignored version and retries as a
     * forced upgrade; any failure is logged instead of thrown.
     */
    private void forceUpdateDownloadFailed(String upgradeVersion) {
        LoggerFactory.getTraceLogger().info(TAG, "强升下载失败!");
        try {
            Activity topActivity = getMicroApplicationContext().getTopActivity().get();
            final UpdateRetryDialog.Builder builder = new UpdateRetryDialog.Builder(topActivity);
            builder.setTitle(ResourcesUtil.getString(R.string.retry_download_title));
            builder.setMessage(ResourcesUtil.getString(R.string.upgrade_download_failed));
            builder.setCancelable(false);
            builder.setPositiveButton(ResourcesUtil.getString(R.string.retry_download),
                    new android.content.DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            // Clearing the ignored version keeps ignoreUpdate from filtering the
                            // version when the flow runs again.
                            mDiskCacheService.remove("about_ignore_update_version");
                            retryDownloadOrNot(true, true);
                            writeRetryChoiceLog("force_redown");
                        }

                    });
            builder.show();

            LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.OPENPAGE, "redownload",
                    "FORCE-DOWNLOAD-FAILED-160720", "", "newversion", upgradeVersion);
        } catch (Throwable ex) {
            LoggerFactory.getTraceLogger().error(TAG, "提示升级失败时崩溃！", ex);
        }
    }

    /**
     * Stops a silent download of the same URL and version before the normal download starts, so
     * the two don't fetch the same package side by side.
     */
    private void preNormalUpdate(String downloadUrl, String upgradeVersion) {
        //普通下载前，校验是否在静默下载，如果在静默下载，则先cancel掉静默下载任务
        LoggerFactory.getTraceLogger().debug(TAG, "普通下载前，校验是否在静默下载，如果在静默下载，则先cancel掉静默下载任务");
        if (UpgradeSilentManager.isSilentDownloading(downloadUrl, upgradeVersion)) {
            LoggerFactory.getTraceLogger().debug(TAG, "普通下载前，检测到静默正在下载中，cancel掉静默任务");
            UpgradeSilentManager.stopSilentDownload(downloadUrl, upgradeVersion);
        }
    }

    /**
     * Wraps the optional caller callback in a proxy that forwards each event first, then keeps
     * mIsUpdating current and handles failure, verification and install. It then fills and
     * enqueues a download request. The timing phase for download success starts only after the
     * request is enqueued.
     */
    private void normalUpdate(final String downLoadUrl, final String downLoadFileMD5,
                              final boolean forceUpdate, final String upgradeVersion, final UpgradeDownloadCallback callback) {

        final MicroApplicationContext context = getMicroApplicationContext();
        final UpgradeExternalDownloadManager downloadWrapper = (UpgradeExternalDownloadManager) context
                .getExtServiceByInterface(UpgradeExternalDownloadManager.class.getName());

        // Every forwarded call null-checks the caller callback, so the callback-less update
        // overload works.
        UpgradeDownloadCallback proxyCallback = new UpgradeDownloadCallback() {

            @Override
            public void onCancel(UpgradeDownloadRequest req) {
                if (null != callback) {
                    callback.onCancel(req);
                }
                // Clearing the flag on cancel lets the next update() start a download instead of
                // returning at its mIsUpdating check.
                mIsUpdating = false;
                LoggerFactory.getTraceLogger().info(TAG, "在线下载onCancel，setDoSilentDownload true");
            }

            @Override
            public void onFailed(UpgradeDownloadRequest req, int errorCode, String message) {
                if (null != callback) {
                    callback.onFailed(req, errorCode, message);
                }
                // The flag is cleared before the failure is counted and logged, so a retry started
                // from the failure dialog is not blocked.
                mIsUpdating = false;
                // 下载失败计数加一
                SharePreferenceUtil.recordDownloadFailed();

                Map<String, String> bq = new HashMap<String, String>();
                bq.put("upgrade_download_fail_count", String.valueOf(SharePreferenceUtil.getDownloadFailedCount()));
                bq.put("newversion", upgradeVersion);
                LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.EVENT, "download_failed",
                        "UPGRADE-DOWNLOAD-FAILED-0323", "", bq);
                LoggerFactory.getTraceLogger().info(TAG, "在线下载onFailed，setDoSilentDownload true");
                // 下载失败后关闭弹框
                if (forceUpdate) {
                    // A forced upgrade waits 4500 ms before closing the progress dialog and
                    // showing the forced retry dialog; a non-forced upgrade closes it at once and
                    // shows nothing more.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        public void run() {
                            closeDialog(context);
                            dealDownloadFailed(forceUpdate, upgradeVersion);
                        }
                    }, 4500);
                } else {
                    closeDialog(context);
                }
            }

            @Override
            public void onFinish(final UpgradeDownloadRequest req, final String savePath) {
                if (null != callback) {
                    callback.onFinish(req, savePath);
                }
                // Ends the phase started at the end of normalUpdate; the returned elapsed time is
                // logged as the download duration.
                long downLoadTime = MainLinkRecorder.getInstance().endLinkRecordPhase("NORMAL_UPDATE","normalUpdate_UpdateSuccess_Time");
                MainLinkRecorder.getInstance().commitLinkRecord("NORMAL_UPDATE");
                //下载成功后统计下载耗时
                Map<String, String> bq = new HashMap<String, String>();
                bq.put("upgrade_download_time_consume",String.valueOf(downLoadTime));
                bq.put("newversion",upgradeVersion);
                LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.EVENT, "download_consume_time",
                        "UPGRADE-DOWNLOAD-TIME-CONSUME-0323", "", bq);
                // Cleared before verification starts, so another update() can begin while the hash
                // is still being computed.
                mIsUpdating = false;
                TaskScheduleService taskScheduleService = (TaskScheduleService) LauncherApplicationAgent
                        .getInstance().getMicroApplicationContext()
                        .findServiceByInterface(TaskScheduleService.class.getName());
                // Hashing, install and exit run as a task on the URGENT executor rather than
                // inside the download callback.
                taskScheduleService.acquireExecutor(TaskScheduleService.ScheduleType.URGENT).execute(new Runnable() {

                    @Override
                    public void run() {
                        boolean isOk = checkMD5(savePath, downLoadFileMD5, forceUpdate, upgradeVersion);
                        if (isOk) {
                            // md5校验成功后，下载失败计数清零
                            SharePreferenceUtil.reInitDownloadFailedCount();
                            SharePreferenceUtil.reInitDownloadMd5Failed();

                            // 22 and 33 pick the normal or forced monitor id in
                            // reportClickInstallApk.
                            int clickInstall = 22; // 普通升级
                            if (forceUpdate) {
                                clickInstall = 33; // 强制升级
                            }
                            reportClickInstallApk(upgradeVersion, clickInstall);
                            UpdateUtils.installApk(savePath);
                            // Runs after the installer has been launched: without a registered
                            // callback, a forced upgrade ends the process here and a non-forced
                            // one keeps running.
                            forceExit(forceUpdate, context);
                        }
                        // Runs whether or not verification passed, so the progress dialog is
                        // closed on both outcomes.
                        closeDialog(context);
                    }
                });
                LoggerFactory.getTraceLogger().info(TAG, "在线下载onFinish，setDoSilentDownload true");

            }

            @Override
            public void onPrepare(UpgradeDownloadRequest req) {
                // Sets the timestamp that isUpdatingAndUpdateStateTimeReasonable measures the
                // six-hour window from.
                mIsUpdating = true;
                mLastUpdatingTime = System.currentTimeMillis();
                if (null != callback) {
                    callback.onPrepare(req);
                }
            }

            @Override
            public void onProgress(UpgradeDownloadRequest req, int percent) {
                // Sets the flag but not the timestamp, so a download still progressing more than
                // six hours after onPrepare is still treated as stale by needUpdate.
                mIsUpdating = true;
                if (null != callback) {
                    callback.onProgress(req, percent);
                }
            }

            @Override
            public void onLoadNotificationConfig(UpgradeDownloadRequest req) {
                if (null != callback) {
                    callback.onLoadNotificationConfig(req);
                }
            }
        };
        UpgradeDownloadRequest req = new UpgradeDownloadRequest();
        // Forwarded on the fresh request before this method sets its description, URL, file name
        // and title.
        proxyCallback.onLoadNotificationConfig(req);

        req.setAppId(null);

        req.setDescription(ResourcesUtil.getString(R.string.client_update_desc));
        req.setDownloadUrl(downLoadUrl);
        LoggerFactory.getTraceLogger().info(TAG, "nomalUpdate  upgradeVersion = " + upgradeVersion);
        String fileName = UpdatePackageManager.getInstance().getUpgradeApkFileName(upgradeVersion);
        // Example: an empty upgradeVersion, or a name that comes back empty, gives
        // DEFAULT_APKNAME; otherwise the manager's name is used.
        req.setFileName((TextUtils.isEmpty(upgradeVersion) || TextUtils.isEmpty(fileName)) ? DEFAULT_APKNAME : fileName);
        // 通知栏是否显示下载状态
        req.setShowRunningNotification(true);
        req.setTitle(getAppName(context.getApplicationContext()));
        // The request is enqueued with the proxy, never the caller's callback directly, so the
        // flag tracking and verification always run.
        downloadWrapper.addDownload(req, proxyCallback);
        //普通下载流程开始时打开
        MainLinkRecorder.getInstance().initLinkRecord("NORMAL_UPDATE");
        MainLinkRecorder.getInstance().startLinkRecordPhase("NORMAL_UPDATE","normalUpdate_UpdateSuccess_Time");
        return;
    }

    /**
     * 是否需要处理此次升级信息
     */
    private boolean needUpdate(ClientUpgradeRes res) {
        // Rejects null, status 201, an ignored 202 version, or a download started less than six
        // hours ago. The checks short-circuit, so the staleness check, which can clear
        // mIsUpdating, runs only when the earlier tests pass.
        if (null == res || res.resultStatus == 201
                || ignoreUpdate(res) || isUpdatingAndUpdateStateTimeReasonable()) {
            return false;
        }
        return true;
    }

    /**
     * Only status 202 can be ignored. The cached bytes are decoded and compared exactly with
     * newestVersion; for example, cached "10.2.0" and newestVersion "10.2.0" gives true. A missing
     * entry or a CacheException gives false.
     */
    private boolean ignoreUpdate(ClientUpgradeRes upgradeRes) {
        if (202 != upgradeRes.resultStatus) {
            LoggerFactory.getTraceLogger().info(TAG, "versionUpdateCheck.resultStatus != 202");
            return false;
        }
        boolean bs = false;
        try {
            byte[] ignoreVersionBytes = mDiskCacheService.get(null, "about_ignore_update_version");
            LoggerFactory.getTraceLogger().info(TAG,
                    ignoreVersionBytes == null ? "bs is null" : "bs is not null " + new String(ignoreVersionBytes));
            // new String(bytes) and the getBytes() call that stored the value both use the
            // platform default charset, so they round-trip.
            bs = (null != ignoreVersionBytes) && (new String(ignoreVersionBytes).equals(upgradeRes.newestVersion));
        } catch (CacheException e) {
            return false;
        }
        LoggerFactory.getTraceLogger().info(TAG, "bs = " + bs);
        return bs;
    }

    /**
     * Returns the top activity only when its class name is on UpdateUtils' alert whitelist;
     * otherwise it returns null, including when there is no reference or the reference was
     * cleared. Static so callers can use it without the service instance.
     */
    public static Activity getCanAlertTopActivity() {
        Activity canAlertTopActivity = null;
        WeakReference<Activity> weakReference = LauncherApplicationAgent.getInstance()
                .getMicroApplicationContext().getTopActivity();
        if (null != weakReference) {
            Activity topActivity = weakReference.get();

            LoggerFactory.getTraceLogger().info(
                    TAG,
                    "topActivity: " + ((null != topActivity) ? topActivity.toString() : "null"));
            if (null != topActivity) {
                if (UpdateUtils.isInAlertWhiteList(topActivity.getClass().getName())) {
                    canAlertTopActivity = topActivity;
                }
            }
        }
        return canAlertTopActivity;
    }

    /**
     * 按分隔符拆分渠道列表，判断其中是否包含当前渠道（忽略大小写）
     */
    public static boolean isHaveCurrentChannelId(String channelId, String channelIds, String separator) {
        // split treats the separator as a regular expression, so a separator such as "|" must be
        // passed escaped. Example: channelIds "a,B,c" with "," and channelId "b" gives true. A
        // null channelId never matches, and any exception, such as a bad pattern, leaves the
        // result false.
        boolean result = false;
        try {
            if (!TextUtils.isEmpty(channelIds)) {
                String[] ids = channelIds.split(separator);
                if (ids != null && ids.length > 0) {
                    for (String id : ids) {
                        if (id.equalsIgnoreCase(channelId)) {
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
     * Converted and tagged as login data, so no sync-only conditions apply when the dialog is
     * considered.
     */
    @Override
    public void update(UpdateInfo updateInfo) {
        ClientUpgradeRes res = UpdateUtils.convert(updateInfo);
        ClientUpgradeResWrap req = new ClientUpgradeResWrap();
        req.clientUpgradeRes = res;
        req.dataSourceType = "upgrade_from_login";
        update(req);
    }

    /**
     * Tagged as sync data, so the quiet-period, network and user checks apply before any dialog.
     */
    @Override
    public void update(UpgradeSyncInfo upgradeSyncInfo) {
        ClientUpgradeRes res = UpdateUtils.convert(upgradeSyncInfo);
        ClientUpgradeResWrap req = new ClientUpgradeResWrap();
        req.clientUpgradeRes = res;
        req.dataSourceType = "upgrade_from_sync";
        update(req);
    }

    /**
     * A null wrapper or response, or one rejected by needUpdate, leaves both caches unchanged. An
     * accepted response fills both keys and is passed to the silent-upgrade manager; nothing is
     * shown until updateImmediately runs.
     */
    private void update(ClientUpgradeResWrap req) {

        if (null != req) {
            if (null != req.clientUpgradeRes) {
                if (needUpdate(req.clientUpgradeRes)) {
                    mGenericMemCacheService.put(null,null, "about_update_info_cache_key", req);
                    mGenericMemCacheService.put(null,null,"update_info_cache_on_error_key",
                            req.clientUpgradeRes);
                    // 更新静默升级需要的信息
                    updateUpgradeInfoCacheForSilent(req.clientUpgradeRes);
                }
            }
        }
    }

    /**
     * Treated exactly like UpgradeSyncInfo data: tagged as sync and filtered the same way.
     */
    @Override
    public void updateRpcRes(ClientUpgradeRes updateRes) {
        ClientUpgradeResWrap req = new ClientUpgradeResWrap();
        req.clientUpgradeRes = updateRes;
        req.dataSourceType = "upgrade_from_sync";
        update(req);
    }

    /**
     * 已下载的安装包校验通过则直接安装，否则进入普通下载
     */
    @Override
    public void update(final String downLoadUrl, final String downLoadFileMD5, final boolean forceUpdate,
                       final Bundle bundle, final UpgradeDownloadCallback callback) {

        // Runs on the URGENT executor. A package already at the path for this version is installed
        // if checkMD5 passes, and the method then returns. No file, a failed check or an exception
        // falls through to a fresh download posted to the main thread. A failed check has already
        // shown its retry dialog and, on a mismatch, deleted the file.
        TaskScheduleService taskScheduleService = (TaskScheduleService) LauncherApplicationAgent
                .getInstance().getMicroApplicationContext()
                .findServiceByInterface(TaskScheduleService.class.getName());
        taskScheduleService.acquireExecutor(TaskScheduleService.ScheduleType.URGENT).execute(new Runnable() {
            @Override
            public void run() {
                // A null bundle gives a null version, which the package manager then uses to build
                // the path.
                final String upgradeVersion =
                        null != bundle ? bundle.getString("update_version") : null;
                // 在校验安装包之前，先判断是否已经下载了安装包
                try {
                    final String fileName = UpdatePackageManager.getInstance().getUpgradeApkFilePath(upgradeVersion);
                    // 检查
                    File updatePackageFile = new File(fileName);
                    if (updatePackageFile.exists() && updatePackageFile.isFile()) {
                        // With the MD5 switch off, checkMD5 returns true without hashing, so any
                        // file already at that path is installed.
                        boolean isOk = checkMD5(fileName, downLoadFileMD5, forceUpdate, upgradeVersion);
                        if (isOk) {
                            LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.EVENT,
                                    "reuse_upgrade_package", "UPGRADE-REUSE-DOWNLOAD-PACKAGE", "",
                                    "newversion", upgradeVersion);

                            int clickInstall = 22; // 普通升级
                            if (forceUpdate) {
                                clickInstall = 33; // 强制升级
                            }
                            reportClickInstallApk(upgradeVersion, clickInstall);
                            UpdateUtils.installApk(fileName);
                            forceExit(forceUpdate, getMicroApplicationContext());
                            return;
                        }
                    }
                } catch (Exception e) {
                    LoggerFactory.getTraceLogger().debug(TAG, "检查安装包是否完整异常");
                }
                // 在UI线程执行
                new Handler(Looper.getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {
                        // Checks the raw flag, without the staleness window, so an unfinished
                        // download blocks new ones here until it ends or fails.
                        if (mIsUpdating) {
                            LoggerFactory.getTraceLogger().error(TAG, "正在更新中" + downLoadUrl);
                            return;
                        }
                        if (TextUtils.isEmpty(downLoadUrl)) {
                            LoggerFactory.getTraceLogger().error(TAG, "下载新客户端路径错误：" + downLoadUrl);
                        }

                        LoggerFactory.getTraceLogger().info(TAG, "下载新客户端：" + downLoadUrl);

                        // 普通升级前，先判断是否是在静默下载，是的话先cancel掉静默下载任务
                        preNormalUpdate(downLoadUrl, upgradeVersion);

                        // 普通升级
                        normalUpdate(downLoadUrl, downLoadFileMD5, forceUpdate, upgradeVersion, callback);
                    }
                });
            }
        });

    }

    @Override
    public void update(String downLoadUrl, String downLoadFileMD5, boolean forceUpdate, Bundle bundle) {
        // Passes a null callback; the proxy in normalUpdate null-checks it before every forward.
        update(downLoadUrl, downLoadFileMD5, forceUpdate, bundle, null);
    }

    /**
     * One UpgradeDialogListener serves both buttons. The key listener returns true for every key,
     * including back, and the dialog is not cancelable, so only a button closes it. The regex
     * "\\\\n" matches a literal backslash followed by n, so server text "a\nb" typed as two
     * characters becomes two lines. Any failure clears mUpdateDialog.
     */
    private void showNormalDialog(final ClientUpgradeRes updateRes, final Activity context) {
        try {
            String upgradeTitle = ResourcesUtil.getString(R.string.about_update_find_new_version);
            String rightBtn = ResourcesUtil.getString(R.string.about_update_now).toString();
            String leftBtn = ResourcesUtil.getString(R.string.about_update_next_time_to_choice).toString();
            String guideMemo = updateRes.guideMemo;
            String content = TextUtils.isEmpty(guideMemo) ? "" : guideMemo.replaceAll("\\\\n", "\n");
            UpgradeDialogListener listener = new UpgradeDialogListener(updateRes, this);

            OnKeyListener keyListerner = new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            };
            alert(context, UpgradeConfig.getInstance().getUpgradeDialogIcon(), upgradeTitle, content, rightBtn,
                    listener, leftBtn, listener, keyListerner, false);
            // Ends the normal timing phase started in updateImmediately and logs the page view.
            reportNormalDialogTrcae(updateRes);
            LoggerFactory.getTraceLogger().info(TAG, "普通弹框 ，setDoSilentDownload false");

        } catch (Throwable ex) {
            LoggerFactory.getTraceLogger().error(TAG, "普通弹框异常 setDoSilentDownload true", ex);
            mUpdateDialog = null;
        }

    }

    /**
     * Offers a single button through the overload without a negative button; the consuming key
     * listener and cancelable false leave that button as the only way out.
     */
    private void showForceDialog(final ClientUpgradeRes updateRes, final Activity context) {
        try {
            String upgradeTitle = ResourcesUtil.getString(R.string.about_update_find_new_version);
            String rightBtn = ResourcesUtil.getString(R.string.about_update_now).toString();
            String guideMemo = updateRes.guideMemo;
            String content = TextUtils.isEmpty(guideMemo) ? "" : guideMemo.replaceAll("\\\\n", "\n");
            UpgradeDialogListener listener = new UpgradeDialogListener(updateRes, this);
            OnKeyListener keyListerner = new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            };
            alert(context, UpgradeConfig.getInstance().getUpgradeDialogIcon(), upgradeTitle, content, rightBtn,
                    listener, keyListerner, false);
            reportForceDialogTrcae(updateRes);
            LoggerFactory.getTraceLogger().info(TAG, "强制升级弹框 ，sync版本后可以走到这里，setDoSilentDownload false");

        } catch (Throwable ex) {
            mUpdateDialog = null;
            LoggerFactory.getTraceLogger().error(TAG, "强制升级弹框异常，sync版本后可以走到这里 setDoSilentDownload true", ex);
        }
    }

    /**
     * Same layout as the normal dialog, but both buttons go to a SilentUpgradeDialogListener
     * instead of UpgradeDialogListener.
     */
    private void showSilentDialog(final ClientUpgradeRes updateRes, final Activity context) {
        try {
            String upgradeTitle = ResourcesUtil.getString(R.string.silent_update_find_new_version);
            String rightBtn = ResourcesUtil.getString(R.string.silent_update_install).toString();
            String leftBtn = ResourcesUtil.getString(R.string.silent_update_next_time).toString();
            String guideMemo = updateRes.guideMemo;
            String content = TextUtils.isEmpty(guideMemo) ? "" : guideMemo.replaceAll("\\\\n", "\n");
            OnKeyListener keyListerner = new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            };
            SilentUpgradeDialogListener listener = new SilentUpgradeDialogListener(updateRes, this);
            alert(context, UpgradeConfig.getInstance().getUpgradeDialogIcon(), upgradeTitle, content, rightBtn,
                    listener, leftBtn, listener, keyListerner, false);
            reportSilentDialogTrace(updateRes);
            LoggerFactory.getTraceLogger().info(TAG, "静默弹框");
        } catch (Throwable ex) {
            LoggerFactory.getTraceLogger().error(TAG, "静默弹框异常", ex);
            mUpdateDialog = null;
        }
    }

    /**
     * 静默升级日志
     */
    private void reportSilentDialogTrace(ClientUpgradeRes updateRes) {
        // Ends the silent timing phase that updateImmediately started and commits it, then writes
        // a monitor event with the target version.
        ClientUpgradeRes res = updateRes;
        //静默阶段出现弹框时打开
        MainLinkRecorder.getInstance().endLinkRecordPhase("NORMAL_UPDATE","silentUpdate_Bombox_Time");
        MainLinkRecorder.getInstance().commitLinkRecord("NORMAL_UPDATE");

        LoggerUtils.writeUpdateMonitorLog("SILENT-UPGRADE",
                "HomeSilentUpgrade.show", "160201-01", "newversion", res.upgradeVersion);

    }


    /**
     * Writes only a behaviour event; no timing phase is ended for the forced dialog.
     */
    private void reportForceDialogTrcae(ClientUpgradeRes updateRes) {
        ClientUpgradeRes res = updateRes;
        LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.OPENPAGE, "ForceUpgradeAfterLogin.show",
                "UC-QZSJ-160201-01", "", "newversion", res.upgradeVersion);
    }

    /**
     * updateImmediately starts both timing phases, but each dialog ends only its own, so the
     * normal phase is committed only when the normal dialog shows.
     */
    private void reportNormalDialogTrcae(ClientUpgradeRes updateRes) {
        MainLinkRecorder.getInstance().endLinkRecordPhase("NORMAL_UPDATE","normalUpdate_Bombox_Time");
        MainLinkRecorder.getInstance().commitLinkRecord("NORMAL_UPDATE");
        Behavor behor = new Behavor();
        behor.setUserCaseID("MM-0104-1");
        behor.setSeedID("upgrade");
        behor.setViewID("remindUpgradeView");
        behor.setParam1("show");
        behor.addExtParam("newversion", updateRes.upgradeVersion);
        LoggerFactory.getBehavorLogger().openPage(behor);
    }

    /**
     * 立即安装，日志，与弹框立即安装处的日志整合一起
     */
    private void reportClickInstallApk(String upgradeVersion, int clickType) {
        // The monitor id defaults to the normal one: 11 selects the silent id, 33 the forced id,
        // and any other value keeps the default. The current product version and the target
        // version with its click type are persisted, each only when non-empty. Callers here pass
        // only 22 or 33.
        Map<String, String> monitorMap = new HashMap<String, String>();

        String monitorId = "UPGRADE-NORMAL-160323";
        if (22 == clickType) {
            // 普通升级监控
        } else if (11 == clickType) {
            // 静默升级监控
            monitorId = "UPGRADE-SILENT-160323";
        } else if (33 == clickType) {
            // 强更升级监控
            monitorId = "UPGRADE-FORCE-160323";
        }
        monitorMap.put("newversion", upgradeVersion);
        LoggerUtils.writeUpdateMonitorLog("UPGRADE-CLICK-INSTALL-160216-001", monitorId, "UpgradeClickInstall", monitorMap);

        String mProductVersion = AppInfo.getInstance().getmProductVersion();
        if (!TextUtils.isEmpty(mProductVersion)) {
            SharePreferenceUtil.setClickInstallCurrentVersion(mProductVersion);
        }
        if (!TextUtils.isEmpty(upgradeVersion)) {
            SharePreferenceUtil.setClickUpgradeTargetVersion(upgradeVersion, clickType);
        }
    }

    /**
     * 更新静默升级需要的信息
     * @param updateResult
     */
    @Override
    public void updateUpgradeInfoCacheForSilent(ClientUpgradeRes updateResult){
        LoggerFactory.getTraceLogger().info(TAG,"更新静默升级信息");
		// Called from update(ClientUpgradeResWrap) for each response needUpdate accepts, before
		// any dialog is shown.
		UpgradeSilentManager.updateUpgradeInfoForSilent(updateResult);
	}

}
