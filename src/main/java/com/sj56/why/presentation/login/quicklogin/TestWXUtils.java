/*
 * Tells whether the WeChat app is installed, before a WeChat sign-in is offered.
 */
package com.sj56.why.presentation.login.quicklogin;

import android.content.Context;
import android.content.pm.PackageManager;

public class TestWXUtils {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static boolean isWeChatInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
