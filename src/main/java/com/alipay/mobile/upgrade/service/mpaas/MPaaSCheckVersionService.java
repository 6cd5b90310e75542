/*
 * Stand-in for the upgrade SDK's check-version service type (no registry serves the SDK); compiled with the app
 * because it takes the SDK's own download callback. The implementation is MPaaSCheckVersionServiceImpl,
 * registered with the framework context as an external service.
 */
package com.alipay.mobile.upgrade.service.mpaas;

import android.app.Activity;

import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeDownloadCallback;
import com.alipay.mobile.framework.service.ext.ExternalService;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

public abstract class MPaaSCheckVersionService extends ExternalService {

    /** What a check found, told to the host. */
    public interface MPaaSCheckCallBack {
        void startCheck();

        /** A download is already running. */
        void isUpdating();

        void dealHasNoNewVersion(Activity activity, ClientUpgradeRes res);

        void dealDataInValid(Activity activity, ClientUpgradeRes res);

        void showUpgradeDialog(Activity activity, ClientUpgradeRes res, boolean forceUpdate);

        /** The offered release is downloaded and its MD5 matches. */
        void alreadyDownloaded(Activity activity, ClientUpgradeRes res, boolean forceUpdate);

        /** A 202 offer inside the reminder interval. */
        void onLimit(Activity activity, ClientUpgradeRes res, String limitDetailInfo);

        void onException(Throwable throwable);
    }

    public abstract void setMPaaSCheckCallBack(MPaaSCheckCallBack checkCallBack);

    /** The reminder interval for 202 offers, in milliseconds. */
    public abstract void setIntervalTime(long interval);

    public abstract void checkNewVersion(Activity activity);

    public abstract void update(ClientUpgradeRes clientUpgradeRes);

    public abstract void update(ClientUpgradeRes clientUpgradeRes, UpgradeDownloadCallback callback);

    public abstract String apkFilePath(ClientUpgradeRes clientUpgradeRes);

    public abstract void installApk(String apkFilePath);

    public abstract void installApk(ClientUpgradeRes clientUpgradeRes);
}
