/*
 * Stand-in for the traffic monitor's stream hook (not served by any registry): the response stream of a
 * connection.
 */
package com.alipay.mobile.monitor.traffic;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class AOPHelper {
    private AOPHelper() {
    }

    public static InputStream getInputStream(HttpURLConnection connection) throws IOException {
        return connection.getInputStream();
    }
}
