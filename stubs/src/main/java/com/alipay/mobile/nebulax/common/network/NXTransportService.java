/*
 * Stand-in for the NebulaX transport service (not served by any registry): fetches a request over
 * HttpURLConnection.
 */
package com.alipay.mobile.nebulax.common.network;

import com.alipay.mobile.nebulax.common.network.http.NXHttpRequest;
import com.alipay.mobile.nebulax.common.network.http.NXHttpResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutionException;

public class NXTransportService {
    public NXHttpResponse httpRequest(NXHttpRequest request) throws InterruptedException, ExecutionException, IOException {
        if (Thread.interrupted()) throw new InterruptedException();
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        connection.setRequestMethod(request.getMethod().toUpperCase());
        if (request.getTimeout() > 0) {
            connection.setConnectTimeout(request.getTimeout());
            connection.setReadTimeout(request.getTimeout());
        }
        byte[] body = request.getRequestData();
        if (body != null && body.length > 0) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        int status = connection.getResponseCode();
        InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        return new NXHttpResponse(status, connection.getHeaderFields(), in);
    }
}
