// Stand-in for the one-key verify SDK's UMPreLoginResultListener: the answer to preparing the login page.
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {

    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
