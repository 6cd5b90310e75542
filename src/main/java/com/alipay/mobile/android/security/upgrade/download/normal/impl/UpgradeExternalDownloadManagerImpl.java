/*
 * Hands download requests to UpgradeExternalDownloadIntentService as "add" or "cancel" intents,
 * and tracks progress through UpgradeExternalDownloadStatusReceiver, where callbacks are
 * registered by URL. Auto-install requests are sent to the service one at a time, right away.
 * Other requests are gathered in a static list shared by every instance and sent together as one
 * batch 500 ms after the first arrives. onDestroy drops any requests that have not been sent yet.
 */
package com.alipay.mobile.android.security.upgrade.download.normal.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.mobile.android.security.upgrade.R;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeDownloadCallback;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeDownloadRequest;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeExternalDownloadIntentService;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeExternalDownloadManager;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeExternalDownloadStatusReceiver;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class UpgradeExternalDownloadManagerImpl extends UpgradeExternalDownloadManager {

    private static final String LOG_TAG = "ExternalDownloadManagerImpl";
    /**
     * Static and guarded by its own monitor, because the caller thread and the Timer thread both
     * change it. An empty list means no batch is waiting to be sent.
     */
    private static ArrayList<UpgradeDownloadRequest> downloadRequestList = new ArrayList<UpgradeDownloadRequest>();
    /**
     * Per instance and created lazily. After onDestroy it is set back to null so a new Timer can
     * be made, since a cancelled Timer cannot schedule again.
     */
    private Timer timer;

    /**
     * Callbacks are stored by download URL, so a second request for the same URL relies on the
     * receiver's handling of a repeated key.
     */
    private void registerCallback(String dUrl, UpgradeDownloadCallback callback) {
        UpgradeExternalDownloadStatusReceiver.registerCallback(dUrl, callback);
    }

    @Override
    protected void onCreate( Bundle arg0 ) {

    }

    @Override
    public void addDownload( final UpgradeDownloadRequest downloadRequest, UpgradeDownloadCallback callback ) {
        if (downloadRequest != null) {
            if (null != downloadRequest.getDownloadUrl() && !"".equalsIgnoreCase(downloadRequest.getDownloadUrl().trim())) {
                LoggerFactory.getTraceLogger().debug(LOG_TAG,"downloadRequest.getDownloadUrl()：" + downloadRequest.getDownloadUrl() + " ; downloadRequest.isAutoInstall(): " + downloadRequest.isAutoInstall());
            }else{
                LoggerFactory.getTraceLogger().debug(LOG_TAG,"下载地址为空！");
                if (callback != null) {
                    callback.onFailed(downloadRequest, 9999, LauncherApplicationAgent.getInstance().getBundleContext().getResourcesByBundle("android-phone-wallet-openplatform").getString(R.string.openplatform_exdownloadservice_fail));
                }
                return;
            }
            // The callback is registered before any intent is sent, so the receiver can already
            // route status events for this URL when the service starts.
            if (callback != null) {
                registerCallback(downloadRequest.getDownloadUrl(), callback);
            }
            if (downloadRequest.isAutoInstall()) {
                //安装到系统
                Context applicationContext = LauncherApplicationAgent.getInstance().getApplicationContext();
                Intent intent = new Intent(applicationContext, UpgradeExternalDownloadIntentService.class);
                intent.putExtra("command", "add");
                // false marks a single auto-install request, while the batch path below sends true
                // with a list.
                intent.putExtra("isUsedInAppCenter", false);
                intent.putExtra("request", downloadRequest);
                applicationContext.startService(intent);
            } else {
                //非安装到系统
                synchronized (downloadRequestList) {
                // A non-empty list means a timer task is already waiting, so the request only
                // joins that batch. For example, A at 0 ms schedules the task, B at 200 ms is
                // appended, and at 500 ms one intent carries both A and B.
                if (downloadRequestList != null && downloadRequestList.size() > 0) {
                    LoggerFactory.getTraceLogger().debug(LOG_TAG,"downloadRequestList.size()=>" + downloadRequestList.size());
                    downloadRequestList.add(downloadRequest);
                } else {
                    downloadRequestList.add(downloadRequest);
                    if (timer == null) {
                        timer = new Timer();
                    }
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            LoggerFactory.getTraceLogger().debug(LOG_TAG,"start-ExternalDownloadIntentService");
                            Context applicationContext = LauncherApplicationAgent.getInstance().getApplicationContext();
                            Intent intent = new Intent(applicationContext, UpgradeExternalDownloadIntentService.class);
                            intent.putExtra("command", "add");
                            intent.putExtra("isUsedInAppCenter", true);
                            ArrayList<UpgradeDownloadRequest> requests;
                            synchronized (downloadRequestList) {
                                // The list is copied and cleared under the lock, so requests that
                                // arrive later start a new batch instead of being lost or sent
                                // twice.
                                requests = new ArrayList<UpgradeDownloadRequest>(downloadRequestList);
                                downloadRequestList.clear();
                            }
                            intent.putParcelableArrayListExtra("request", requests);
                            applicationContext.startService(intent);
                        }
                    }, 500);
                }
                }
            }
        }
    }

    @Override
    public void cancel( String downloadUrl ) {
        // A null URL is ignored. Any other URL is sent to the service as a "cancel" command.
        if (downloadUrl != null) {
            Context applicationContext = LauncherApplicationAgent.getInstance().getApplicationContext();
            Intent intent = new Intent(applicationContext, UpgradeExternalDownloadIntentService.class);
            intent.putExtra("command", "cancel");
            intent.putExtra("downloadUrl", downloadUrl);
            applicationContext.startService(intent);
        }
    }

    @Override
    public boolean isDownloading( String downloadUrl ) {
        return UpgradeExternalDownloadStatusReceiver.isDownloadTaskExists(downloadUrl);
    }

    @Override
    protected void onDestroy( Bundle arg0 ) {
        // Batched requests still waiting on the timer are dropped here and are never sent to the
        // service.
        downloadRequestList.clear();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
