/*
 * Lazily created, process-wide holder for the AppDataProvider that the host supplies. Each getter
 * forwards to that provider when one is set. Without a provider, the getters return null or a
 * fixed default, except the icon getter, which needs the provider set first.
 */
package com.alipay.mobile.android.security.upgrade.config;

import android.graphics.drawable.Drawable;

import com.alipay.mobile.common.logging.api.LoggerFactory;

public class UpgradeConfig {

    private static final String TAG = "UpgradeConfig";

    private static UpgradeConfig sInstance = null;

    /**
     * Synchronized so that two threads making the first call at the same time still get one shared
     * instance.
     */
    public static synchronized UpgradeConfig getInstance() {

        if (null == sInstance) {
            sInstance = new UpgradeConfig();
        }

        return sInstance;
    }

    private AppDataProvider mAppDataProvider;

    private UpgradeConfig() {

    }

    public String[] getCanAlertPages() {

        String[] configPageList = null;
        if (null != mAppDataProvider) {
            configPageList = mAppDataProvider.getCanAlertPages();
        }

        // Logs a fixed message when the list is null or empty, and otherwise logs only the first
        // page name.
        LoggerFactory.getTraceLogger().debug(TAG, null == configPageList || configPageList.length == 0 ? "白名单为空" : configPageList[0]);

        return configPageList;
    }

    public String getCurrentUserId() {

        String userId = null;
        if (null != mAppDataProvider) {
            userId = mAppDataProvider.getCurrentUserId();
        }

        return userId;
    }

    public Drawable getUpgradeDialogIcon() {
        // Unlike the other getters, there is no null check here, so setAppDataProvider must have
        // run before this call.
        return mAppDataProvider.getUpgradeDialogIcon();
    }

    public String getUpgradeSyncBizName() {

        String bizName = null;

        if (null != mAppDataProvider) {
            bizName = mAppDataProvider.getUpgradeSyncBizName();
        } else {
            // Used only when no provider is set. A provider that returns null is passed through
            // unchanged.
            bizName = "MS-DUPGRADE";
        }

        return bizName;
    }

    public void setAppDataProvider(AppDataProvider dataProvider) {
        this.mAppDataProvider = dataProvider;
    }
}
