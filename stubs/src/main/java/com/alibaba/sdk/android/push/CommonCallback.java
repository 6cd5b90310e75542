// Stand-in for the push SDK's CommonCallback: the answer to a push-service call such as register.
package com.alibaba.sdk.android.push;

public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
