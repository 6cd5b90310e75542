/*
 * Stand-in for the container's session (not served by any registry): the pages opened for one app, with its
 * scenario.
 */
package com.alipay.mobile.h5container.api;

public class H5Session {
    private String serviceWorkerID;
    private final H5Scenario scenario = new H5Scenario();
    private H5Page topPage;

    public String getServiceWorkerID() {
        return serviceWorkerID;
    }

    public void setServiceWorkerID(String serviceWorkerID) {
        this.serviceWorkerID = serviceWorkerID;
    }

    public H5Scenario getScenario() {
        return scenario;
    }

    public H5Page getTopPage() {
        return topPage;
    }

    public void setTopPage(H5Page topPage) {
        this.topPage = topPage;
    }
}
