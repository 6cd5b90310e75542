/*
 * Stand-in for the upgrade SDK's download callback (no registry serves the SDK). It lives beside the SDK's own
 * UpgradeDownloadRequest, which its methods take, so it is compiled with the app rather than in stubs.
 */
package com.alipay.mobile.android.security.upgrade.download.normal;

public interface UpgradeDownloadCallback {
    /** Before the request starts, to set up the download notification. */
    void onLoadNotificationConfig(UpgradeDownloadRequest request);

    void onPrepare(UpgradeDownloadRequest request);

    /** percent: 0 to 100. */
    void onProgress(UpgradeDownloadRequest request, int percent);

    void onFinish(UpgradeDownloadRequest request, String savePath);

    void onFailed(UpgradeDownloadRequest request, int errorCode, String errorMessage);

    void onCancel(UpgradeDownloadRequest request);
}
