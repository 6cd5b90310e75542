/*
 * Stand-in for the mobile platform's per-facade RPC invoke context (not served by any registry): the gateway URL
 * the facade's calls go to. The local facades of this build are not reached over a gateway, so they do not read it.
 */
package com.alipay.mobile.common.rpc;

public class RpcInvokeContext {
    private volatile String gwUrl;

    public void setGwUrl(String gwUrl) {
        this.gwUrl = gwUrl;
    }

    public String getGwUrl() {
        return gwUrl;
    }
}
