/*
 * Stand-in for the dynamic-release progress callback (not served by any registry): download progress of each
 * resource (full or diff), errors by code, and the end (whether a restart is needed).
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.request;

public interface IDynamicReleaseCallback {
    void onPreDownload(String resId, boolean isDiff);

    void onDownloadProgressUpdate(String resId, double percent, boolean isDiff);

    void onPostDownload(String resId, boolean isDiff);

    void onDownloadFailed(String resId, int errorCode, String errorInfo, boolean isDiff);

    void onDownloadCancelled(String resId, boolean isDiff);

    void onError(int code, String message);

    void onFinish(boolean needRestart);
}
