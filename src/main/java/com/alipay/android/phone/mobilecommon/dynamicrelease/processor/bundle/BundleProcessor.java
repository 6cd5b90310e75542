/*
 * Applies a batch of bundle installs and removals through the application's bundle manager,
 * reached by reflection, and maps the outcome to a DynamicReleaseProcessResult. process() turns
 * the entity lists into location and name lists, calls updateBundles, refreshes descriptions, then
 * either notifies LiteProcessApi, resumes KillProcess and sends a local broadcast when the update
 * took effect, or records each entity in KillProcess and marks the restart flag when it did not.
 * KillProcess is touched before the update starts, so the flag-clearing and pause calls always run
 * first; any Throwable in the update path yields FAILED.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.bundle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseBehaveLogger;
import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseProcessorExt;
import com.alipay.android.phone.mobilecommon.dynamicrelease.KillProcess;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseProcessResult;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.StringUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceBizType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * bundle的动态化处理器
 */
public class BundleProcessor implements DynamicReleaseProcessorExt {
    /**
     * Action of the local broadcast sent after an update that took effect; receivers read the
     * applyBundles and rollbackBundles string lists from it.
     */
    private static final String BROADCAST_ACTION = "com.alipay.mobile.dynamicrelease.bundle.update";
    
    
    /**
     * Used both directly for KillProcess and via getApplicationContext() for reflection and
     * broadcasting.
     */
    private Context mContext;

    public BundleProcessor(Context context) {
        this.mContext = context;
    }

    /**
     * Result rules: a Throwable anywhere in the try gives FAILED, an updateBundles result of true
     * gives SUCCESS, and false gives SUCCESS_NEED_RESTART after markKillProcessFlag. Null lists
     * are treated as empty.
     */
    @Override
    public DynamicReleaseProcessResult process(List<DynamicReleaseEntity> deleteItemList, List<DynamicReleaseEntity> installItemList) {
        boolean success = true;
        boolean updateResult = false;
        // Runs before any list is built, so the kill-process state is reset and paused even when
        // the update later throws; resumeKillProcess is only called on the path where the update
        // took effect.
        KillProcess.getInstance(mContext).clearKillProcessFlag(mContext);
        KillProcess.getInstance(mContext).pauseKillProcess();
        List<String> deleteBundleNames = new ArrayList<String>();
        if (deleteItemList != null && !deleteItemList.isEmpty()) {
            for (DynamicReleaseEntity deleteItem : deleteItemList) {
                // Removals are identified by resId only, while installs below are identified by
                // their file location.
                deleteBundleNames.add(deleteItem.resId);
            }
        }
        List<String> applyBundleNames = new ArrayList<String>();
        List<String> updateBundleInfos = new ArrayList<String>();
        if (installItemList != null && !installItemList.isEmpty()) {
            for (DynamicReleaseEntity updateItem : installItemList) {
                // updateBundleInfos and applyBundleNames stay index-aligned: one location and one
                // resId per install entity.
                updateBundleInfos.add(updateItem.getLocation());
                applyBundleNames.add(updateItem.resId);
            }
        }
        try {
            Context appContext = mContext.getApplicationContext();
            Object bundleManager = ReflectUtil.invokeMethod(appContext, "getBundleManager");
            TraceLogger.d("DynamicRelease", "BundleManager.updateBundles(updatePaths=" + StringUtil.collection2String(updateBundleInfos) + ", removeNames=" + StringUtil.collection2String(deleteBundleNames) + "), begin.");
            Bundle extras = new Bundle();
            Set<String> updatedBundleNames = new HashSet<String>();
            // updatedBundleNames is passed in empty and read afterwards as the set of bundles the
            // call reports as updated. The Boolean result is unboxed, so a null return raises an
            // exception that lands in the outer catch and gives FAILED.
            updateResult = (Boolean) ReflectUtil.invokeMethod(bundleManager, "updateBundles", new Class[]{List.class, List.class, Set.class, boolean.class, boolean.class, Bundle.class}, new Object[]{updateBundleInfos, deleteBundleNames, updatedBundleNames, false, false, extras});
            TraceLogger.d("DynamicRelease", "BundleManager.updateBundles(), end. updatedBundleNames=" + StringUtil.collection2String(updatedBundleNames) + ", effect=" + updateResult);
            Object descriptMananger = ReflectUtil.invokeMethod("com.alipay.mobile.framework.DescriptionManager", "createInstance", new Class[]{Context.class}, new Object[]{appContext});
            // Receives the removed names, the names reported as updated, and whether the update
            // took effect, so descriptions are refreshed on both outcomes.
            ReflectUtil.invokeMethod(descriptMananger, "updateDescriptionsFromMetaInfoCfg", new Class[]{Collection.class, Collection.class, boolean.class}, new Object[]{deleteBundleNames, updatedBundleNames, updateResult});
            
            if (updateResult) {
                try {
                    // Failure here is only logged as a warning, so it cannot turn a successful
                    // update into FAILED.
                    ReflectUtil.invokeMethod("com.alipay.mobile.liteprocess.LiteProcessApi", "notifyBundleUpdate", new Class[]{Bundle.class}, new Object[]{extras});
                } catch (Throwable e) {
                    LoggerFactory.getTraceLogger().warn("DynamicRelease", e);
                }
            }
            if (!updateResult) {
                // When the update did not take effect, every non-null entity with a non-null
                // resId, install or delete, is recorded with its version in KillProcess for the
                // restart path.
                KillProcess.setNeedRestart(mContext, true);
                if (installItemList != null) {
                    for (DynamicReleaseEntity item : installItemList) {
                        if (item != null) {
                            if (item.resId != null)
                                KillProcess.getInstance(appContext).addParams(item.resId, item.resVersion);
                        }
                    }
                }
                if (deleteItemList != null) {
                    for (DynamicReleaseEntity item : deleteItemList) {
                        if (item != null) {
                            if (item.resId != null)
                                KillProcess.getInstance(appContext).addParams(item.resId, item.resVersion);
                        }
                    }
                }
            } else {
                KillProcess.getInstance(mContext).resumeKillProcess();
            }
            // broadcast event if update successfully
            if (updateResult) {
                try {
                    Intent intent = new Intent(BROADCAST_ACTION);
                    // The casts hold because both lists were created as ArrayList above.
                    intent.putStringArrayListExtra("applyBundles", (ArrayList<String>) applyBundleNames);
                    intent.putStringArrayListExtra("rollbackBundles", (ArrayList<String>) deleteBundleNames);
                    LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
                } catch (Throwable e) {
                    TraceLogger.w("DynamicRelease", e);
                }
            }
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().error("DynamicRelease", e);
            // If the stack trace contains the wait-till-next-launch text, no per-entity failure
            // logs are written; the result is still FAILED.
            String ex = Log.getStackTraceString(e);
            if (ex == null || !ex.contains("Last update not done, wait till next launch.")) {
                if (deleteItemList != null && !deleteItemList.isEmpty()) {
                    for (DynamicReleaseEntity deletedItem : deleteItemList) {
                        // Deletions log stage code 0 and installs below log stage code 1, each
                        // with a different stage-path string.
                        DynamicReleaseBehaveLogger.writeLog(DynamicResourceBizType.BUNDLE.name(), deletedItem.resId, deletedItem.resVersion,
                                0, "Start|Fail", e, deletedItem.getLogParams());
                    }
                }
                if (installItemList != null && !installItemList.isEmpty()) {
                    for (DynamicReleaseEntity downloadItem : installItemList) {
                        DynamicReleaseBehaveLogger.writeLog(DynamicResourceBizType.BUNDLE.name(), downloadItem.resId, downloadItem.resVersion,
                                1, "Start|Download|Verify|Fail", e, downloadItem.getLogParams());
                    }
                }
            }
            success = false;
        }
        if (success) {
            if (updateResult) {
                return DynamicReleaseProcessResult.SUCCESS;
            } else {
                KillProcess.getInstance(mContext).markKillProcessFlag();
                return DynamicReleaseProcessResult.SUCCESS_NEED_RESTART;
            }
        }
        return DynamicReleaseProcessResult.FAILED;
    }
    
    /**
     * Collapses the three-way result to a boolean: true for SUCCESS or SUCCESS_NEED_RESTART, false
     * only for FAILED.
     */
    @Override
    public boolean processDynamicRelease(List<DynamicReleaseEntity> deleteItemList, List<DynamicReleaseEntity> installItemList) {
        DynamicReleaseProcessResult result = process(deleteItemList,installItemList);
        if(result == DynamicReleaseProcessResult.SUCCESS || result == DynamicReleaseProcessResult.SUCCESS_NEED_RESTART){
            return true;
        }
        return false;
    }
}
