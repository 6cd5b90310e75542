/*
 * Stand-in for the dynamic-release store (not served by any registry): which resource version is applied, per
 * resource kind and id, kept in the app's preferences "dynamic_release_applied" (key "drt|resId", value the
 * version), and the dynamic-release version last processed per kind. Applying is legal when that version is not
 * the applied one; rolling back when it is.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DynamicReleaseDatabaseHelper {
    private static final String PREFS = "dynamic_release_applied";
    private static final String DRV_PREFIX = "drv|";
    private static DynamicReleaseDatabaseHelper instance;

    private final SharedPreferences prefs;

    private DynamicReleaseDatabaseHelper(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized DynamicReleaseDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DynamicReleaseDatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    private static String key(String drt, String resId) {
        return drt + "|" + resId;
    }

    public boolean checkApplyOperationLegal(Context context, String drt, String resId, String resVersion) {
        return resVersion != null && !resVersion.equals(prefs.getString(key(drt, resId), null));
    }

    public boolean checkRollbackOperationLegal(Context context, String drt, String resId, String resVersion) {
        return resVersion != null && resVersion.equals(prefs.getString(key(drt, resId), null));
    }

    /** Every applied resource: resId to version. */
    public Map<String, String> queryAppliedDynamicResourceItem() {
        Map<String, String> applied = new HashMap<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String k = entry.getKey();
            if (!k.startsWith(DRV_PREFIX)) {
                applied.put(k.substring(k.indexOf('|') + 1), String.valueOf(entry.getValue()));
            }
        }
        return applied;
    }

    /** Records a processed dynamic release: the rolled-back items are no longer applied, the applied ones are. */
    public synchronized void updateDynamicResourceItemProcessed(String drt, String drv,
                                                                List<DynamicReleaseEntity> rollbackEntities,
                                                                List<DynamicReleaseEntity> applyEntities,
                                                                Set<String> applyRollbackItems) {
        SharedPreferences.Editor editor = prefs.edit();
        if (rollbackEntities != null) {
            for (DynamicReleaseEntity entity : rollbackEntities) {
                editor.remove(key(drt, entity.resId));
            }
        }
        if (applyEntities != null) {
            for (DynamicReleaseEntity entity : applyEntities) {
                editor.putString(key(drt, entity.resId), entity.resVersion);
            }
        }
        editor.putString(DRV_PREFIX + drt, drv);
        editor.commit();
    }
}
