/*
 * Contract of the bind-phone screen shown after a WeChat sign-in: what BindPhoneViewModel reports.
 */
package com.sj56.why.presentation.login.quicklogin;

import android.graphics.Bitmap;

import com.sj56.why.presentation.base.viewmodel.IView;

public interface BindPhoneContract {

    interface View extends IView {
        /** The SMS code was sent to the phone typed in; message is the server's text or null. */
        void fillPhone(String message);

        /** The picture captcha to type in before an SMS code is sent. */
        void showCaptchaImage(Bitmap bitmap);

        /** The phone is bound and the role is stored: the screen opens the home page. */
        void navigateAfterLogin();
    }
}
