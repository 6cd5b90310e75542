/*
 * Stand-in for the upgrade SDK's upgrade service type (no registry serves the SDK); compiled with the app because
 * it takes the SDK's own download callback. The implementation is UpdateServicesImpl, registered with the
 * framework context as an external service.
 */
package com.alipay.mobile.android.security.upgrade.service;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeDownloadCallback;
import com.alipay.mobile.android.security.upgrade.info.UpdateInfo;
import com.alipay.mobile.android.security.upgrade.info.UpgradeSyncInfo;
import com.alipay.mobile.android.security.upgrade.util.UpdateUtils;
import com.alipay.mobile.framework.service.ext.ExternalService;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

public abstract class UpdateServices extends ExternalService {

    public abstract void alert(Context context, Drawable icon, String title, String message,
                               String positiveButtonText, DialogInterface.OnClickListener positiveButtonListener,
                               DialogInterface.OnKeyListener keyListener, boolean cancelable);

    public abstract void alert(Context context, Drawable icon, String title, String message,
                               String positiveButtonText, DialogInterface.OnClickListener positiveButtonListener,
                               String negativeButtonText, DialogInterface.OnClickListener negativeButtonListener,
                               DialogInterface.OnKeyListener keyListener, boolean cancelable);

    public abstract void alert(Context context, Drawable icon, String title, String message,
                               String positiveButtonText, DialogInterface.OnClickListener positiveButtonListener,
                               String negativeButtonText, DialogInterface.OnClickListener negativeButtonListener,
                               DialogInterface.OnKeyListener keyListener, boolean cancelable, Bundle dialogParams);

    /** Asks the upgrade server for the signed-in user and keeps an offer for updateImmediately. */
    public abstract void checkUpdate(String userId);

    /** True while a package is being downloaded. */
    public abstract boolean isUpdating();

    /** The upgrade dialog has been answered: threads waiting for it (UpdateUtils.waitUpdateDialog) go on. */
    public void reInitUpdateDialog() {
        UpdateUtils.updateNotify();
    }

    public abstract void update(UpdateInfo updateInfo);

    public abstract void update(UpgradeSyncInfo upgradeSyncInfo);

    public abstract void update(String downloadUrl, String downloadFileMd5, boolean forceUpdate, Bundle bundle);

    public abstract void update(String downloadUrl, String downloadFileMd5, boolean forceUpdate, Bundle bundle,
                                UpgradeDownloadCallback callback);

    /** Keeps the offer (a ClientUpgradeRes or UpdateInfo) for a retry after a failed download. */
    public abstract void updateCacheJustForRetry(Object updateRes);

    /** Shows the kept offer now if the conditions allow. */
    public abstract void updateImmediately();

    public abstract void updateRpcRes(ClientUpgradeRes updateRes);

    public abstract void updateUpgradeInfoCacheForSilent(ClientUpgradeRes updateRes);
}
