package com.sj56.why.utils;

import android.text.TextUtils;

import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.MessageCase;
import com.sj56.why.data_service.service.base.RunRx;

/**
 * 推送消息标记为已读
 */
public class MsgReadUtils {

    public static void markRead(String piId) {
        if (TextUtils.isEmpty(piId)) {
            return;
        }
        RunRx.runRx(new MessageCase().updatePushInfoState(piId), new BaseSubscriber<ActionResult>() {
            @Override
            public void onSuccess(ActionResult result) {
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
