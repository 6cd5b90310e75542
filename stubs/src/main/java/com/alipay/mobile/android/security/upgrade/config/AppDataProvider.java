/*
 * Stand-in for the upgrade SDK's host data hook (not served by any registry): the host tells the upgrade module
 * which pages may show upgrade dialogs, who is signed in, the dialog icon and the sync business name.
 */
package com.alipay.mobile.android.security.upgrade.config;

import android.graphics.drawable.Drawable;

public interface AppDataProvider {
    String[] getCanAlertPages();

    String getCurrentUserId();

    Drawable getUpgradeDialogIcon();

    String getUpgradeSyncBizName();
}
