/*
 * Stand-in for the mobile platform transport's download manager (not served by any registry): downloads a
 * request's URL (HTTP GET) into its path on a background thread, telling its callback (pre-execute, progress
 * 0..1, post-execute, failed with the HTTP status or -1, cancelled). A wifi-only request fails (code -2) while
 * the device is not on wifi. The returned future completes when the download ends, and fails with the cause.
 */
package com.alipay.mobile.common.transport.download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.TransportCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class DownloadManager {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "download");
        t.setDaemon(true);
        return t;
    });

    private final Context context;

    public DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public Future<Response> addDownload(final DownloadRequest request) {
        return EXECUTOR.submit(new Callable<Response>() {
            @Override
            public Response call() throws Exception {
                return download(request);
            }
        });
    }

    @SuppressWarnings("deprecation")
    private boolean onWifi() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private Response download(DownloadRequest request) throws IOException {
        TransportCallback callback = request.getTransportCallback();
        if (callback != null) {
            callback.onPreExecute(request);
        }
        if (request.isOnlyWifiRequest() && !onWifi()) {
            if (callback != null) {
                callback.onFailed(request, -2, "not on wifi");
            }
            throw new IOException("wifi-only download while not on wifi: " + request.getUrl());
        }
        File target = new File(request.getPath());
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        HttpURLConnection connection = null;
        boolean told = false;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                if (callback != null) {
                    callback.onFailed(request, status, connection.getResponseMessage());
                }
                told = true;
                throw new IOException("HTTP " + status + " for " + request.getUrl());
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    if (request.isCanceled()) {
                        if (callback != null) {
                            callback.onCancelled(request);
                        }
                        told = true;
                        throw new InterruptedIOException("download cancelled: " + request.getUrl());
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    if (callback != null && total > 0) {
                        callback.onProgressUpdate(request, (double) done / total);
                    }
                }
            }
            Response response = new Response();
            if (callback != null) {
                callback.onPostExecute(request, response);
            }
            return response;
        } catch (IOException e) {
            if (callback != null && !told) {
                callback.onFailed(request, -1, e.toString());
            }
            throw e;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
