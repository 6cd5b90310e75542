/*
 * Stand-in for the upgrade SDK's download status hub (no registry serves the SDK); compiled with the app because it
 * holds callbacks that take the SDK's own UpgradeDownloadRequest. It keeps the callback registered for each
 * download URL, the URLs being downloaded and the URLs whose cancellation was asked for;
 * UpgradeExternalDownloadIntentService reports to it.
 */
package com.alipay.mobile.android.security.upgrade.download.normal;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class UpgradeExternalDownloadStatusReceiver {
    private static final Map<String, UpgradeDownloadCallback> CALLBACKS = new ConcurrentHashMap<>();
    private static final Set<String> TASKS = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    private static final Set<String> CANCELLED = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    private UpgradeExternalDownloadStatusReceiver() {
    }

    public static void registerCallback(String downloadUrl, UpgradeDownloadCallback callback) {
        CALLBACKS.put(downloadUrl, callback);
    }

    public static boolean isDownloadTaskExists(String downloadUrl) {
        return downloadUrl != null && TASKS.contains(downloadUrl);
    }

    static UpgradeDownloadCallback callbackFor(String downloadUrl) {
        return CALLBACKS.get(downloadUrl);
    }

    static void taskStarted(String downloadUrl) {
        CANCELLED.remove(downloadUrl);
        TASKS.add(downloadUrl);
    }

    /** The task is over: its callback and any cancellation request are dropped. */
    static void taskEnded(String downloadUrl) {
        TASKS.remove(downloadUrl);
        CANCELLED.remove(downloadUrl);
        CALLBACKS.remove(downloadUrl);
    }

    static void requestCancel(String downloadUrl) {
        if (TASKS.contains(downloadUrl)) {
            CANCELLED.add(downloadUrl);
        }
    }

    static boolean isCancelRequested(String downloadUrl) {
        return CANCELLED.contains(downloadUrl);
    }
}
