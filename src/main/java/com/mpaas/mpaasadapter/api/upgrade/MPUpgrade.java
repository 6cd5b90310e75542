/*
 * Stand-in for the mPaaS adapter's upgrade API (no registry serves the SDK); compiled with the app because it
 * takes the SDK's own download callback. Each call goes to the check-version service registered with the framework
 * context (MPaaSCheckVersionServiceImpl), which is looked up when the call is made.
 */
package com.mpaas.mpaasadapter.api.upgrade;

import android.app.Activity;

import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeDownloadCallback;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeForceExitCallback;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.upgrade.service.mpaas.MPaaSCheckVersionService;
import com.alipay.mobile.upgrade.service.mpaas.impl.MPaaSCheckVersionServiceImpl;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

public class MPUpgrade {

    private MPaaSCheckVersionService service() {
        return LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .getExtServiceByInterface(MPaaSCheckVersionService.class.getName());
    }

    public void setMPaaSCheckCallBack(MPaaSCheckVersionService.MPaaSCheckCallBack callBack) {
        service().setMPaaSCheckCallBack(callBack);
    }

    /** The reminder interval for 202 offers, in milliseconds. */
    public void setIntervalTime(long interval) {
        service().setIntervalTime(interval);
    }

    public void setForceExitCallBack(UpgradeForceExitCallback callback) {
        MPaaSCheckVersionServiceImpl.setForceExitCallBack(callback);
    }

    /** Checks for a newer release in the background and tells the check callback. */
    public void checkNewVersion(Activity activity) {
        service().checkNewVersion(activity);
    }

    /** Downloads (or reuses) and installs the offered release. */
    public void update(ClientUpgradeRes res, UpgradeDownloadCallback callback) {
        service().update(res, callback);
    }
}
