/*
 * Stand-in for the container core's resource stream (not served by any registry): reads a resource from the
 * stream a subclass opens (realStream, or else createRealStream on first read), and tells its listener.
 */
package com.alipay.mobile.nebulacore.web;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public abstract class H5InputStream extends InputStream {
    protected String requestUrl;
    protected H5InputListener listener;
    protected InputStream realStream;
    protected HttpURLConnection connection;
    protected int statusCode;
    /** True to fetch through the host's network stack (a fallback stream provider) where one is set. */
    protected boolean useNetSdk = true;
    private boolean opened;

    public H5InputStream(String url, H5InputListener listener) {
        this.requestUrl = url;
        this.listener = listener;
    }

    protected abstract InputStream createRealStream();

    private InputStream stream() {
        if (realStream == null && !opened) {
            opened = true;
            realStream = createRealStream();
        }
        return realStream;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public int read() throws IOException {
        InputStream in = stream();
        return in == null ? -1 : in.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        InputStream in = stream();
        return in == null ? -1 : in.read(b, off, len);
    }

    @Override
    public int available() throws IOException {
        InputStream in = stream();
        return in == null ? 0 : in.available();
    }

    @Override
    public void close() throws IOException {
        try {
            if (realStream != null) realStream.close();
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
