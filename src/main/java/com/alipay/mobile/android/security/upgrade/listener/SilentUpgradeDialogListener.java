/*
 * Stand-in for the upgrade SDK's listener of the dialog offering an already downloaded release (no registry serves
 * the SDK); compiled with the app because it drives the SDK's UpdateServices. The positive button installs the
 * release (UpdateServices.update installs the downloaded package when its MD5 matches, and downloads it again
 * otherwise); any other button puts the upgrade off.
 */
package com.alipay.mobile.android.security.upgrade.listener;

import android.content.DialogInterface;
import android.os.Bundle;

import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeCpuSelectorHelper;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

public class SilentUpgradeDialogListener implements DialogInterface.OnClickListener {
    private final ClientUpgradeRes updateRes;
    private final UpdateServices updateServices;

    public SilentUpgradeDialogListener(ClientUpgradeRes updateRes, UpdateServices updateServices) {
        this.updateRes = updateRes;
        this.updateServices = updateServices;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            int status = updateRes.resultStatus == null ? 0 : updateRes.resultStatus;
            Bundle bundle = new Bundle();
            bundle.putString("update_version", updateRes.upgradeVersion);
            updateServices.update(UpgradeCpuSelectorHelper.getDownloadURL(updateRes),
                    UpgradeCpuSelectorHelper.getFullMd5(updateRes), status == 203 || status == 206, bundle);
        } else {
            dialog.dismiss();
        }
        updateServices.reInitUpdateDialog();
    }
}
