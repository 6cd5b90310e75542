/*
 * Contract of the native login screens (LoginActivity, CodeLoginActivity): what LoginViewModel
 * reports back to them.
 */
package com.sj56.why.presentation.login;

import android.graphics.Bitmap;

import com.sj56.why.presentation.base.viewmodel.IView;

public interface LoginContract {

    interface View extends IView {
        /** An SMS code was sent; message is the server's text or null. */
        void onCaptchaSent(String message);

        /** The picture captcha to type in before an SMS code is sent. */
        void showCaptchaImage(Bitmap bitmap);

        /** Logged in and the role is stored: the screen opens the home page. */
        void onLoginSuccess();
    }
}
