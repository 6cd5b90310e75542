/*
 * Stand-in for the container's service worker hook holder (not served by any registry): the kernel asks the
 * set provider.
 */
package com.alipay.mobile.nebula.provider;

public final class ServiceWorkerControllerProviderProxy {
    private static final ServiceWorkerControllerProviderProxy INSTANCE = new ServiceWorkerControllerProviderProxy();

    private volatile NXServiceWorkerControllerProvider nxProvider;

    private ServiceWorkerControllerProviderProxy() {
    }

    public static ServiceWorkerControllerProviderProxy getInstance() {
        return INSTANCE;
    }

    public void setNxProvider(NXServiceWorkerControllerProvider provider) {
        this.nxProvider = provider;
    }

    public NXServiceWorkerControllerProvider getNxProvider() {
        return nxProvider;
    }
}
