/*
 * Builds a plain-text invitation and sends it through the WeChat open SDK to the scene the caller
 * chooses. Nothing is kept between calls.
 */
package com.sj56.why.presentation.user.mine;

import android.content.Context;

import com.sj56.why.R;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.presentation.base.viewmodel.IView;
import com.sj56.why.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * 分享页：把邀请文字发给微信好友或朋友圈
 */
public class ShareViewModel extends BaseViewModel<IView> {

    /** 与 WXEntryActivity 相同的微信 app id */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private final Context context;

    public ShareViewModel(LifecycleTransformer lifecycleTransformer, Context context) {
        super(lifecycleTransformer);
        this.context = context;
    }

    /** scene：SendMessageToWX.Req.WXSceneSession 好友，WXSceneTimeline 朋友圈 */
    public void shareToWeChat(int scene) {
        // A new API handle is created on every share, with signature checking turned off.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, false);
        // If WeChat is not installed, the user is told and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtil.show("请先安装微信");
            return;
        }
        // The text embeds the app name from resources. It serves as both the message body and its
        // description.
        String text = "我在用「" + context.getString(R.string.app_name) + "」接单跑车，邀请你一起加入！";
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = textObject;
        message.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "share" plus the current time in milliseconds.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }
}
