/*
 * Stand-in for the mobile platform transport's progress callback (not served by any registry).
 */
package com.alipay.mobile.common.transport;

public interface TransportCallback {
    void onPreExecute(Request request);

    void onProgressUpdate(Request request, double progress);

    void onPostExecute(Request request, Response response);

    void onFailed(Request request, int code, String message);

    void onCancelled(Request request);
}
