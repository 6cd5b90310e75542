/*
 * Stand-in for the NebulaX HTTP response (not served by any registry): status, headers and body stream of a
 * fetch.
 */
package com.alipay.mobile.nebulax.common.network.http;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class NXHttpResponse {
    private final int statusCode;
    private final Map<String, List<String>> headers;
    private final InputStream resStream;

    public NXHttpResponse(int statusCode, Map<String, List<String>> headers, InputStream resStream) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.resStream = resStream;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public InputStream getResStream() {
        return resStream;
    }
}
