/*
 * Stand-in for the container's session scenario (not served by any registry): the data a session's pages share.
 */
package com.alipay.mobile.h5container.api;

public class H5Scenario {
    private final H5Data data = new H5Data();

    public H5Data getData() {
        return data;
    }
}
