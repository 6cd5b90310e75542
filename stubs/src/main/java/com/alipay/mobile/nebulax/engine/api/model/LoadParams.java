/*
 * Stand-in for the NebulaX view load parameters (not served by any registry).
 */
package com.alipay.mobile.nebulax.engine.api.model;

public class LoadParams {
    public String url;

    public LoadParams() {
    }

    public LoadParams(String url) {
        this.url = url;
    }
}
