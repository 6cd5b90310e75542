/*
 * Stand-in for the native-render runtime's network hook (not served by any registry): the host fetches for
 * pages.
 */
package com.antfin.cube.platform.handler;

import java.util.Map;

public interface ICKRequestHandler {
    interface ICKHttpRequest {
        String getUrl();

        String getMethod();

        byte[] getBody();

        int getTimeouts();

        Map<String, Object> getParameters();
    }

    interface ICKHttpResponse {
        int getStatusCode();

        byte[] getData();

        String getErrorCode();

        String getErrorMessage();
    }

    interface ICKOnHttpListener {
        void onHttpFinish(ICKHttpResponse response);
    }

    void sendRequest(ICKHttpRequest request, ICKOnHttpListener listener);
}
