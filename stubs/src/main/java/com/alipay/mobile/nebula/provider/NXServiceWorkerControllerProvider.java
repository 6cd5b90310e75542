/*
 * Stand-in for the container's service worker hook (not served by any registry): answers a service worker's
 * requests.
 */
package com.alipay.mobile.nebula.provider;

import com.alipay.mobile.nebula.webview.APWebResourceRequest;

public interface NXServiceWorkerControllerProvider {
    NXWebResourceResponse shouldInterceptRequest4ServiceWorker(APWebResourceRequest request);
}
