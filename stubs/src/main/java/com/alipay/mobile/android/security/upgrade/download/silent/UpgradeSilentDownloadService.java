/*
 * Stand-in for the upgrade SDK's silent pre-download service type (not served by any registry). No
 * implementation is registered with the framework context in this build, so its callers find none and skip the
 * silent pre-download.
 */
package com.alipay.mobile.android.security.upgrade.download.silent;

import com.alipay.mobile.common.transport.Request;
import com.alipay.mobile.common.transport.Response;

public abstract class UpgradeSilentDownloadService {
    public interface UpgradeSilentDownloadCallback {
        void onStart(Request request, String savePath);

        void onProgress(Request request, double percent);

        void onFailed(Request request, int error, String msg, String savePath);

        void onComplete(Request request, Response response, String savePath);

        void onCancel(Request request, String savePath);
    }

    public abstract boolean isDownloading(String downloadUrl, String savePath);

    public abstract void startSilentDownload(String downloadUrl, String savePath, UpgradeSilentDownloadCallback callback);

    public abstract void stopSilentDownload(String downloadUrl, String savePath);
}
