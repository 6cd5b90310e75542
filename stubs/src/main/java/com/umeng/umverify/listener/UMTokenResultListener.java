// Stand-in for the one-key verify SDK's UMTokenResultListener: the answer to a login-token request, as a JSON string
// (see UMTokenRet).
package com.umeng.umverify.listener;

public interface UMTokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
