/*
 * Stand-in for the upgrade SDK's download manager service type (no registry serves the SDK); compiled with the app
 * because it takes the SDK's own UpgradeDownloadRequest. The implementation is UpgradeExternalDownloadManagerImpl.
 */
package com.alipay.mobile.android.security.upgrade.download.normal;

import com.alipay.mobile.framework.service.ext.ExternalService;

public abstract class UpgradeExternalDownloadManager extends ExternalService {
    public abstract void addDownload(UpgradeDownloadRequest request, UpgradeDownloadCallback callback);

    public abstract void cancel(String downloadUrl);

    public abstract boolean isDownloading(String downloadUrl);
}
