/*
 * Stand-in for the container's download hook (not served by any registry): the host takes over a page's
 * download.
 */
package com.alipay.mobile.nebula.provider;

import com.alipay.mobile.h5container.api.H5Page;

public interface H5UrlDownloadProvider {
    void handleDownload(String url, String userAgent, String contentDisposition, String mimetype, long contentLength,
                        H5Page page);
}
