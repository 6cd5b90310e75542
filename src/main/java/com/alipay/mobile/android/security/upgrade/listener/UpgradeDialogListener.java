/*
 * Stand-in for the upgrade SDK's normal/forced upgrade dialog listener (no registry serves the SDK); compiled with
 * the app because it drives the SDK's UpdateServices. The positive button starts the download of the offered
 * release (forced for results 203 and 206), any other button puts the upgrade off.
 */
package com.alipay.mobile.android.security.upgrade.listener;

import android.content.DialogInterface;
import android.os.Bundle;

import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeCpuSelectorHelper;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

public class UpgradeDialogListener implements DialogInterface.OnClickListener {
    private static final String TAG = "UpgradeDialogListener";

    private final ClientUpgradeRes updateRes;
    private final UpdateServices updateServices;

    public UpgradeDialogListener(ClientUpgradeRes updateRes, UpdateServices updateServices) {
        this.updateRes = updateRes;
        this.updateServices = updateServices;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            startDownload();
        } else {
            dialog.dismiss();
            later();
        }
    }

    public void startDownload() {
        int status = updateRes.resultStatus == null ? 0 : updateRes.resultStatus;
        boolean force = status == 203 || status == 206;
        Bundle bundle = new Bundle();
        bundle.putString("update_version", updateRes.upgradeVersion);
        LoggerFactory.getTraceLogger().info(TAG, "start download " + updateRes.upgradeVersion + " force=" + force);
        updateServices.update(UpgradeCpuSelectorHelper.getDownloadURL(updateRes),
                UpgradeCpuSelectorHelper.getFullMd5(updateRes), force, bundle);
        updateServices.reInitUpdateDialog();
    }

    public void later() {
        LoggerFactory.getTraceLogger().info(TAG, "upgrade put off " + updateRes.upgradeVersion);
        updateServices.reInitUpdateDialog();
    }
}
