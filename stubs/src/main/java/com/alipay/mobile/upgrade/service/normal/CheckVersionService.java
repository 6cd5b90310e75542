/*
 * Stand-in for the upgrade SDK's older check service type (not served by any registry).
 */
package com.alipay.mobile.upgrade.service.normal;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

public interface CheckVersionService {
    int checkHasNewVersion();

    void checkNewVersion(Activity activity, Drawable icon);

    ClientUpgradeRes getClientUpgradeRes();
}
