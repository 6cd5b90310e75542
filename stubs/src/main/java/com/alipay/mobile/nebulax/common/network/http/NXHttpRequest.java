/*
 * Stand-in for the NebulaX HTTP request (not served by any registry): what the transport service is asked to
 * fetch.
 */
package com.alipay.mobile.nebulax.common.network.http;

public class NXHttpRequest {
    private String method = "GET";
    private byte[] requestData;
    private int timeout;
    private String url;
    private boolean useSpdy;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getMethod() {
        return method;
    }

    public byte[] getRequestData() {
        return requestData;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getUrl() {
        return url;
    }

    public boolean isUseSpdy() {
        return useSpdy;
    }

    public static class Builder {
        private final NXHttpRequest request = new NXHttpRequest();

        public Builder method(String method) {
            if (method != null) request.method = method;
            return this;
        }

        public Builder requestData(byte[] data) {
            request.requestData = data;
            return this;
        }

        public Builder timeout(int timeout) {
            request.timeout = timeout;
            return this;
        }

        public Builder url(String url) {
            request.url = url;
            return this;
        }

        public Builder useSpdy(boolean useSpdy) {
            request.useSpdy = useSpdy;
            return this;
        }

        public NXHttpRequest build() {
            return request;
        }
    }
}
