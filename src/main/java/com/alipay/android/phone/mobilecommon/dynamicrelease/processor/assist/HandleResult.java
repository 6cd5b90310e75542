/*
 * Applies the outcome of a dynamic-release download run. handleProcessResult maps a null result to
 * EXCEPTION and turns the type string into a DynamicResourceBizType. It then sends hotpatch
 * results to handleHotpatchResult and bundle or birdnest results to handleBundleResult. The bundle
 * path prunes version folders under the app files dir, records processed items in the database,
 * writes one behaviour log per rollback and apply entity, notifies the callback and moves the
 * LogContext version to the new one. The hotpatch path changes only the LogContext hotpatch fields
 * and the issue description stored in the DynamicReleaseTools preferences.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.assist;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseBehaveLogger;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseProcessResult;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.request.IDynamicReleaseCallback;
import com.alipay.android.phone.mobilecommon.dynamicrelease.storage.DynamicReleaseDatabaseHelper;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.quinox.utils.FileUtil;
import com.alipay.mobile.quinox.utils.StringUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceBizType;

import java.io.File;
import java.io.FileFilter;
import java.util.List;
import java.util.Set;

/**
 * 
 * 处理RPC动态发布请求之后的动态发布处理结果
 *
 */
public class HandleResult {
    /**
     * 清除老版本的目录
     * @param context
     * @param drt
     */
    public static void clearOldCacheFiles(Context context, final DynamicResourceBizType drt, final String newDRV) {
        //当前的目录
        final File baseDir = new File(context.getFilesDir(), drt.name().toLowerCase());
        //获得当前版本号
        String curDRV = null;
        // Only BUNDLE and BIRDNEST have a recorded version; for any other type curDRV stays null
        // and the method returns before touching disk.
        switch (drt) {
            case BUNDLE:
                curDRV = LoggerFactory.getLogContext().getBundleVersion();
                break;
            case BIRDNEST:
                curDRV = LoggerFactory.getLogContext().getBirdNestVersion();
                break;
        }

        // A version of "0" is treated like no version, so no folder is deleted until a current
        // version has been recorded.
        if (curDRV == null || "0".equals(curDRV)) {
            return;
        }

        // Both kept folders are compared as absolute path strings, the same form the filter builds
        // for each child of baseDir.
        final String curDir = new File(baseDir, curDRV).getAbsolutePath();
        final String newDir = new File(baseDir, newDRV).getAbsolutePath();

        // Plain files and the two version folders are kept; e.g. with child folders 5, 6 and 7,
        // current 6 and new 7, only folder 5 is returned. listFiles gives null when baseDir is
        // missing or not a directory, which the next check handles.
        File[] deleteFiles = baseDir.listFiles(new FileFilter() {

            @Override
            public boolean accept(File file) {
                return file.isDirectory() && //
                        !file.getAbsolutePath().equals(curDir) && //
                        !file.getAbsolutePath().equals(newDir);
            }

        });

        if (deleteFiles == null || deleteFiles.length <= 0) {
            return;
        }

        for (File file : deleteFiles) {
            FileUtil.deleteFile(file);
            TraceLogger.d("DynamicRelease",
                "Clear old cache files" //
                        + " => dir: " + file + //
                        ": \r\n" + StringUtil.join(file.list(), "\r\n"));
        }
    }

    /**
     * 处理Bundle的下载执行结果
     * 
     * @param dprResult
     *            处理过程结果
     * @param drt
     *            新发布的bundle rpc type
     * @param drv
     *            新发布的bundle rpc version 
     * @param callback 回调接口
     */
    private boolean handleBundleResult(Context context, DynamicReleaseProcessResult dprResult, //
                                       String drt, String drv, //
                                       List<DynamicReleaseEntity> rollbackEntities, //
                                       List<DynamicReleaseEntity> applyEntities, //
                                       DynamicResourceBizType tempDRT, //
                                       IDynamicReleaseCallback callback //
    ) {
        // SUCCESS_NEED_RESTART falls through to SUCCESS; the two differ only in the flag passed to
        // onFinish.
        switch (dprResult) {
            /** 成功 */
            case SUCCESS_NEED_RESTART:
            case SUCCESS:
                // Pruning runs before LogContext is moved to drv further down, so it still keeps
                // the folder of the version in use until now as well as the folder for drv.
                clearOldCacheFiles(context, tempDRT, drv);

                try {
                    /** 本次下载更新的集合 */
                    Set<String> applyRollbackItems = ItemListHelper.collect(applyEntities, rollbackEntities, true);
                    TraceLogger.d("DynamicRelease",
                        "handleBundleResult()" + 
                        " -> applyRollbackItems=" + StringUtil.collection2String(applyRollbackItems));
                    // 通知数据库变更
                    DynamicReleaseDatabaseHelper.getInstance(context)
                        .updateDynamicResourceItemProcessed(drt, drv, rollbackEntities, applyEntities, applyRollbackItems);

                    // Rollback entities are logged with code 0 and apply entities with code 1,
                    // each with its full success stage chain.
                    if (rollbackEntities != null && !rollbackEntities.isEmpty()) {
                        for (DynamicReleaseEntity entity : rollbackEntities) {
                            DynamicReleaseBehaveLogger.writeLog(drt, //
                                entity.resId, //
                                entity.resVersion, //
                                0, "Start|Success", //
                                entity.getLogParams());

                        }
                    }

                    if (applyEntities != null && !applyEntities.isEmpty()) {
                        for (DynamicReleaseEntity entity : applyEntities) {
                            DynamicReleaseBehaveLogger.writeLog(drt, //
                                entity.resId, //
                                entity.resVersion, //
                                1, "Start|Download|Verify|Success", //
                                entity.getLogParams());
                        }

                        // 只有真正有下载，才会在最后通知客户端回调
                        if (callback != null) {
                            // Errors thrown by the callback are caught here so they never reach
                            // the outer catch and trigger Fail_Database logs after the database
                            // step has gone through.
                            try {
                                callback
                                    .onFinish(dprResult == DynamicReleaseProcessResult.SUCCESS_NEED_RESTART);
                            } catch (Throwable t) {
                                TraceLogger.w("DynamicRelease", t);
                            }
                        }
                    }
                    // Recording drv as the current version makes the next clearOldCacheFiles call
                    // for this type keep drv's folder as the current one.
                    if (DynamicResourceBizType.BUNDLE == tempDRT) {
                        TraceLogger.w("DynamicRelease",
                                "Update LogContext.BundleVersion : " + LoggerFactory.getLogContext().getBundleVersion() +
                                      "=>" + drv);
                        LoggerFactory.getLogContext().setBundleVersion(drv);
                    } else if (DynamicResourceBizType.BIRDNEST == tempDRT) {
                        TraceLogger.w("DynamicRelease",
                                "Update LogContext.BirdNestVersion : " + LoggerFactory.getLogContext()
                                    .getBirdNestVersion() + "=>" + drv);
                        LoggerFactory.getLogContext().setBirdNestVersion(drv);
                    } else {
                        TraceLogger.w("DynamicRelease", "Unknown DynamicResourceBizType : " + tempDRT);
                    }

                    // 当数据库更新成功，直接删除缓存的bundle目录
                    File bundleCacheDir = new File(new File(context.getFilesDir(), tempDRT.name().toLowerCase()), drv);
                    // The folder for drv, kept by clearOldCacheFiles above, is removed only after
                    // the database update and LogContext change; the boolean result is only
                    // logged.
                    boolean remove = FileUtil.deleteFile(bundleCacheDir);
                    TraceLogger.w("DynamicRelease", remove + ", delete bundleCacheDir fail:" + bundleCacheDir);
                } catch (Throwable t) {
                    // 上报行为日志
                    if (rollbackEntities != null && !rollbackEntities.isEmpty()) {
                        // Any throwable from the steps in the try block, the database update
                        // included, is reported per entity as Fail_Database with the cause
                        // attached.
                        for (DynamicReleaseEntity entity : rollbackEntities) {
                            DynamicReleaseBehaveLogger.writeLog(drt, //
                                entity.resId, //
                                entity.resVersion, //
                                0, "Start|Fail_Database", //
                                t, entity.getLogParams());

                        }
                    }

                    if (applyEntities != null && !applyEntities.isEmpty()) {
                        for (DynamicReleaseEntity entity : applyEntities) {
                            // 上报行为日志
                            DynamicReleaseBehaveLogger.writeLog(drt, //
                                entity.resId, //
                                entity.resVersion, //
                                1, "Start|Download|Verify|Fail_Database", //
                                t, entity.getLogParams());
                        }

                        // 错误，通知客户端回调
                        if (callback != null) {
                            try {
                                // Code -6 reports a failure while recording a successful download;
                                // like onFinish, it is sent only when apply entities exist.
                                callback.onError(-6, t.getMessage());
                            } catch (Throwable tt) {
                                TraceLogger.w("DynamicRelease", tt);
                            }
                        }
                    }

                    LoggerFactory.getTraceLogger().error("DynamicRelease", t);
                    // Breaking out skips the return true below, so the method ends with false.
                    break;
                }
                // True only when every step in the try block completed.
                return true;

            /** 未处理 */
            case NOT_PROCESSED:
                // NOT_PROCESSED returns false with no behaviour logs and no callback.
                break;

            /** 失败 */
            case FAILED:
                if (callback != null) {
                    try {
                        // FAILED sends code -7 with no message and writes no behaviour logs.
                        callback.onError(-7, null);
                    } catch (Throwable t) {
                        TraceLogger.w("DynamicRelease", t);
                    }
                }
                break;

            /** 其他异常 */
            default:
                // 统一异常处理
                Exception e = new RuntimeException("DynamicReleaseProcessResult:" + dprResult);
                // Every other result, including EXCEPTION from a null input, is logged as a
                // RuntimeException whose message names the result, and that exception is attached
                // to each Fail_Remote entry.
                LoggerFactory.getTraceLogger().error("DynamicRelease", e);

                // 上报行为日志
                if (rollbackEntities != null && !rollbackEntities.isEmpty()) {
                    for (DynamicReleaseEntity entity : rollbackEntities) {
                        DynamicReleaseBehaveLogger.writeLog(drt, //
                            entity.resId, //
                            entity.resVersion, //
                            0, "Start|Fail_Remote", //
                            e, entity.getLogParams());

                    }
                }

                // 错误，通知客户端回调
                try {
                    // Code -8 carries the message built above, e.g.
                    // "DynamicReleaseProcessResult:EXCEPTION".
                    callback.onError(-8, e.getMessage());
                } catch (Throwable t) {
                    TraceLogger.w("DynamicRelease", t);
                }

                if (applyEntities != null && !applyEntities.isEmpty()) {
                    for (DynamicReleaseEntity entity : applyEntities) {
                        // 上报行为日志
                        DynamicReleaseBehaveLogger.writeLog(drt, //
                            entity.resId, //
                            entity.resVersion, //
                            1, "Start|Download|Verify|Fail_Remote", //
                            e, entity.getLogParams());

                    }
                }
                break;

        }

        // Every path that leaves the switch through break ends here with false.
        return false;
    }

    /**
     * 处理热补丁的处理结果，更新热补丁版本号及描述
     * 
     * @param dprResult
     *            处理过程结果
     * @param drt
     *            新发布的rpc type
     * @param drv
     *            新发布的rpc version 
     */
    private boolean handleHotpatchResult(Context context, DynamicReleaseProcessResult dprResult, //
                                         String drt, String drv, //
                                         List<DynamicReleaseEntity> rollbackEntities, //
                                         List<DynamicReleaseEntity> applyEntities //
    ) {
        // Only SUCCESS is acted on; every other result falls to default and returns false, with no
        // behaviour logs and no callback, since none is passed to this method.
        if (DynamicReleaseProcessResult.SUCCESS == dprResult) {
            LoggerFactory.getTraceLogger().warn("DynamicRelease",
                "Force to handleHotpatchResult(result=" + dprResult + ", drt=" + drt + //
                        ", drv=" + drv + ", rollbackEntities=" + StringUtil.collection2String(rollbackEntities) + //
                        ", applyEntities=" + StringUtil.collection2String(applyEntities) + ")");
        }
        switch (dprResult) {
            /** 成功 */
            case SUCCESS:
                /** 需要回退 */
                if (applyEntities != null && !applyEntities.isEmpty()) {
                    // Only the first entity of each list is examined, and the apply list takes
                    // precedence: when it is non-empty the rollback list is not consulted, even
                    // when the first apply entity's quickRollback is not 1 and the method returns
                    // false.
                    DynamicReleaseEntity applyEntity = applyEntities.get(0);
                    // quickRollback must equal 1 for anything to change; any other value leaves
                    // all state untouched and returns false.
                    if (1 == applyEntity.getQuickRollback()) {
                        // 更新热补丁版本号，下载成功后就更新。
                        LoggerFactory.getLogContext().setHotpatchVersion(applyEntity.getDynamicReleaseVersion());
                        LoggerFactory.getLogContext().setHotpatchDesc(applyEntity.getIssueDesc());

                        // 更新热补丁描述
                        String newIssueDesc = applyEntity.getIssueDesc();
                        // An empty new description skips storage entirely, so a previously stored
                        // description stays in place.
                        if (!TextUtils.isEmpty(newIssueDesc)) {
                            // The same DynamicReleaseTools preference file also holds the coverage
                            // date, user tag and upgrade settings used by MonitorCoverage.
                            SharedPreferences mPerferences = context.getSharedPreferences("DynamicReleaseTools",
                                Context.MODE_PRIVATE);

                            // 获取原有的热补丁描述，为了避免重复存储
                            String oldIssueDesc = mPerferences.getString("hotpatch_issue_desc",
                                "");
                            if (TextUtils.equals(newIssueDesc, oldIssueDesc)) {
                                LoggerFactory.getTraceLogger().info("DynamicRelease",
                                    "KEY_HOTPATCH_ISSUE_DESC: " + newIssueDesc
                                            + ", not updated (equals)."); // 避免重复写
                            } else {
                                // apply() queues the write asynchronously; writing only when the
                                // value differs avoids a redundant disk write.
                                mPerferences.edit()
                                    .putString("hotpatch_issue_desc", newIssueDesc)
                                    .apply();
                                LoggerFactory.getTraceLogger().info("DynamicRelease",
                                    "KEY_HOTPATCH_ISSUE_DESC: \"" + oldIssueDesc
                                            + "\" -> \"" + newIssueDesc + "\"");
                            }
                        } else {
                            LoggerFactory.getTraceLogger().info("DynamicRelease",
                                "KEY_HOTPATCH_ISSUE_DESC: newIssueDesc=" + newIssueDesc
                                        + ", not updated (empty).");
                        }

                        return true;
                    }
                }
                /** 不再需要回退 */
                else if (rollbackEntities != null && !rollbackEntities.isEmpty()) {
                    DynamicReleaseEntity rollbackEntity = rollbackEntities.get(0);
                    if (1 == rollbackEntity.getQuickRollback()) {
                        // 重置热补丁版本号，为下载失败做好准备。
                        LoggerFactory.getLogContext().setHotpatchVersion("0");
                        LoggerFactory.getLogContext().setHotpatchDesc("0");
                        LoggerFactory.getLogContext().setHotpatchBundleVersion("-");
                        // 删除热补丁描述
                        SharedPreferences mPerferences = context.getSharedPreferences("DynamicReleaseTools",
                            Context.MODE_PRIVATE);
                        mPerferences.edit().remove("hotpatch_issue_desc").apply();
                        LoggerFactory.getTraceLogger().info("DynamicRelease",
                            "KEY_HOTPATCH_ISSUE_DESC: 0");

                        return true;
                    }
                }
                break;

            default:
                break;
        }
        return false;
    }

    /**
     * 下载更新完成后，执行此方法进行DB更新，发送日志。
     * 
     * @param dprResult 处理结果
     * @param drt 动态发布类型
     * @param drv 动态发布版本
     * @param rollbackEntities 回退实体列表
     * @param applyEntities 下载更新实体列表
     * @param callback 回调
     */
    public boolean handleProcessResult(Context context, DynamicReleaseProcessResult dprResult, //
                                       String drt, String drv, //
                                       List<DynamicReleaseEntity> rollbackEntities, //
                                       List<DynamicReleaseEntity> applyEntities, //
                                       IDynamicReleaseCallback callback //
    ) {
        LoggerFactory.getTraceLogger().debug("DynamicRelease",
            "HandleResult.handleProcessResult(result=" + dprResult + ", drt=" + drt + ", drv=" + drv + //
                    ", rollbackEntities=" + StringUtil.collection2String(rollbackEntities) + //
                    ", applyEntities=" + StringUtil.collection2String(applyEntities) + ")");

        // 结果为空时按异常处理
        DynamicReleaseProcessResult tempDPR = dprResult == null ? DynamicReleaseProcessResult.EXCEPTION : dprResult;

        // Enum valueOf throws IllegalArgumentException for a name that is not a constant and
        // NullPointerException for null; neither is caught here.
        DynamicResourceBizType tempDRT = DynamicResourceBizType.valueOf(drt);
        switch (tempDRT) {
            case HOTPATCH:
                return handleHotpatchResult(context, tempDPR, drt, drv, rollbackEntities, applyEntities);
            case BUNDLE:
            case BIRDNEST:
                return handleBundleResult(context, tempDPR, drt, drv, rollbackEntities, //
                    applyEntities, tempDRT, callback);
            // RESOURCE and CMD are accepted but do nothing and return false.
            case RESOURCE:
            case CMD:
                // 暂未支持的格式
                break;
            default:
                LoggerFactory.getTraceLogger().error("DynamicRelease",
                    "Not support dynamic release type: " + tempDRT);
                break;
        }

        return false;
    }
}
