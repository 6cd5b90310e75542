/*
 * Stand-in for the upgrade SDK's older check API (not served by any registry).
 */
package com.alipay.mobile.android.security.upgrade.service;

import android.app.Activity;

import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

public interface IAliUpgradeAPI {
    int checkHasNewVersion();

    void checkUpgradeAndShowAlert(Activity activity);

    ClientUpgradeRes getClientUpgradeRes();
}
