/*
 * Stand-in for the mobile platform transport's download request (not served by any registry): a URL, the file to
 * write, whether to wait for wifi, and the callback to tell.
 */
package com.alipay.mobile.common.transport.download;

import com.alipay.mobile.common.transport.Request;
import com.alipay.mobile.common.transport.TransportCallback;

public class DownloadRequest extends Request {
    private final String url;
    private String path;
    private boolean onlyWifiRequest;
    private TransportCallback transportCallback;

    public DownloadRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isOnlyWifiRequest() {
        return onlyWifiRequest;
    }

    public void setOnlyWifiRequest(boolean onlyWifiRequest) {
        this.onlyWifiRequest = onlyWifiRequest;
    }

    public TransportCallback getTransportCallback() {
        return transportCallback;
    }

    public void setTransportCallback(TransportCallback transportCallback) {
        this.transportCallback = transportCallback;
    }
}
