/*
 * Declares the callbacks that ChangePhoneNumViewModel makes into the change-phone page, including
 * a default failure handler.
 */
package com.sj56.why.presentation.user.set.change_phone;

import android.graphics.Bitmap;

import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.presentation.base.viewmodel.IView;
import com.sj56.why.utils.ToastUtil;

/**
 * 更换手机号页面与其 ViewModel 之间的约定
 */
public interface IChangePhoneNumContract {

    interface View extends IView {

        /** 显示新取到的图形验证码；取不到时为 null */
        void showCaptchaImage(Bitmap bitmap);

        /** 短信验证码已发出：发送按钮进入倒计时 */
        void refreshCaptcha();

        /** 手机号已更换 */
        void onChangeSucceeded(ActionResult actionResult);

        /**
         * A default override, so implementers do not have to handle failures themselves; a view
         * can override it to do more than show the fixed toast.
         */
        @Override
        default void loadFailure(Throwable e) {
            ToastUtil.show("网络异常，请稍后再试");
        }
    }
}
