/*
 * Stand-in for the upgrade SDK's download service (no registry serves the SDK); compiled with the app because it
 * works on the SDK's own UpgradeDownloadRequest and UpdatePackageManager. Intent extras: "command" ("add" or
 * "cancel"), "request" (one UpgradeDownloadRequest or a list of them) and "downloadUrl" for cancel. Each request
 * is fetched over HTTP into the upgrade download directory under the request's file name (through a ".tmp" file),
 * and its progress goes to the callback registered with UpgradeExternalDownloadStatusReceiver for its URL.
 * It must be declared as a <service> in the manifest.
 */
package com.alipay.mobile.android.security.upgrade.download.normal;

import android.app.IntentService;
import android.content.Intent;

import com.alipay.mobile.android.security.upgrade.service.UpdatePackageManager;
import com.alipay.mobile.common.logging.api.LoggerFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class UpgradeExternalDownloadIntentService extends IntentService {
    private static final String TAG = "UpgradeDownloadService";

    public UpgradeExternalDownloadIntentService() {
        super("UpgradeExternalDownloadIntentService");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A cancel must reach a download that is running, not wait behind it in the queue.
        if (intent != null && "cancel".equals(intent.getStringExtra("command"))) {
            UpgradeExternalDownloadStatusReceiver.requestCancel(intent.getStringExtra("downloadUrl"));
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || !"add".equals(intent.getStringExtra("command"))) {
            return;
        }
        List<UpgradeDownloadRequest> requests = intent.getParcelableArrayListExtra("request");
        if (requests == null) {
            requests = new ArrayList<>();
            UpgradeDownloadRequest request = intent.getParcelableExtra("request");
            if (request != null) {
                requests.add(request);
            }
        }
        for (UpgradeDownloadRequest request : requests) {
            download(request);
        }
    }

    private void download(UpgradeDownloadRequest request) {
        String url = request.getDownloadUrl();
        UpgradeDownloadCallback callback = UpgradeExternalDownloadStatusReceiver.callbackFor(url);
        UpgradeExternalDownloadStatusReceiver.taskStarted(url);
        request.setDownloadStartTime(System.currentTimeMillis());
        if (callback != null) {
            callback.onPrepare(request);
        }
        File dir = new File(UpdatePackageManager.getInstance().getDownloadDir());
        File target = new File(dir, request.getFileName());
        File partial = new File(dir, request.getFileName() + ".tmp");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setInstanceFollowRedirects(true);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                if (callback != null) {
                    callback.onFailed(request, code, "HTTP " + code + " for " + url);
                }
                return;
            }
            long total = connection.getContentLength();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (UpgradeExternalDownloadStatusReceiver.isCancelRequested(url)) {
                        out.close();
                        partial.delete();
                        if (callback != null) {
                            callback.onCancel(request);
                        }
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent && callback != null) {
                            lastPercent = percent;
                            callback.onProgress(request, percent);
                        }
                    }
                }
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("cannot replace " + target);
            }
            if (!partial.renameTo(target)) {
                throw new IOException("cannot move " + partial + " to " + target);
            }
            if (callback != null) {
                callback.onFinish(request, target.getAbsolutePath());
            }
        } catch (IOException | RuntimeException e) {
            LoggerFactory.getTraceLogger().error(TAG, "download failed: " + url, e);
            partial.delete();
            if (callback != null) {
                callback.onFailed(request, -1, String.valueOf(e.getMessage()));
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            UpgradeExternalDownloadStatusReceiver.taskEnded(url);
        }
    }
}
