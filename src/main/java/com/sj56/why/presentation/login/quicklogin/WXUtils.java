/*
 * Starts a WeChat sign-in: register(context) registers the app with WeChat, sendAuthRequest()
 * asks WeChat for an auth code, which comes back to WXEntryActivity (what it does with it is set
 * through WXEntryActivity.pendingAuthAction).
 */
package com.sj56.why.presentation.login.quicklogin;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXUtils {

    /** The same app id as WXEntryActivity uses. */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private static IWXAPI api;

    public static void register(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, false);
        api.registerApp(APP_ID);
    }

    public static void sendAuthRequest() {
        if (api == null) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "why_wx_login";
        api.sendReq(req);
    }
}
