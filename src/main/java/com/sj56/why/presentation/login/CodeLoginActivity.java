/*
 * Native SMS-code login: phone, picture captcha, SMS code. instance lets the main screen close it
 * once logged in; the extra "back" (from the one-key page's "other number") shows the back arrow.
 */
package com.sj56.why.presentation.login;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.sj56.commsdk.controller.ActivityController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.user.CodeRequest;
import com.sj56.why.databinding.ActivityCodeLoginBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.main.MainActivity;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

public class CodeLoginActivity extends BaseVMActivity<LoginViewModel, ActivityCodeLoginBinding> implements LoginContract.View {

    /**
     * Static handle to the live screen. It is set in initView and cleared in onDestroy only while
     * it still points at this instance, so an older screen being destroyed never wipes a newer
     * screen's reference.
     */
    public static CodeLoginActivity instance;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_login;
    }

    @Override
    protected void initView() {
        instance = this;
        dismissFloat();
        // The view model is created and attached before binding, so its callbacks (onCaptchaSent,
        // showCaptchaImage, onLoginSuccess) reach this activity.
        mViewModel = new LoginViewModel(bindToLifecycle(), this);
        mViewModel.attach(this);
        mBinding.setViewModel(mViewModel);
        mBinding.setPresenter(new CodeLoginPresenter(this));
        // The back row stays hidden unless the caller passed back=true; a missing extra counts as
        // false.
        mBinding.llTop.setVisibility(getIntent().getBooleanExtra("back", false) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void loadData(boolean isManual) {
        // Each data load fetches a new picture captcha, which must be typed in before an SMS code
        // is requested.
        mViewModel.loadCaptchaImage();
    }

    @Override
    protected void initEventHandler() {
        mBinding.llTop.setOnClickListener(v -> finish());
    }

    /** clearPhone empties the phone, passwordToggleBtn reloads the picture captcha, sendCode and
     *  sendCodeBtn send the SMS code, submitText logs in. */
    void onViewClicked(View view) {
        if (view == mBinding.clearPhone) {
            mBinding.cetPhone.setText("");
        } else if (view == mBinding.passwordToggleBtn) {
            mViewModel.loadCaptchaImage();
        } else if (view == mBinding.sendCode || view == mBinding.sendCodeBtn) {
            CodeRequest request = new CodeRequest();
            request.setUserPhone(mBinding.cetPhone.getText().toString().trim());
            request.setImageCode(mBinding.cetImgCode.getText().toString().trim());
            // The typed picture code goes out together with the image id kept in preferences and
            // the trimmed phone number.
            request.setImageId(new SharePrefrence().getImageId());
            mViewModel.sendCaptcha(this, request);
        } else if (view == mBinding.submitText) {
            // Until the agreement box is ticked, a toast is shown and no login request is sent.
            if (!mBinding.checkbox.isChecked()) {
                ToastUtil.show("请先阅读并同意用户协议");
                return;
            }
            // Passing null as the password makes this a code-only login through the same login3
            // that the password screen uses with a password.
            mViewModel.login3(this, mBinding.cetPhone.getText().toString().trim(), null,
                    mBinding.cetCode.getText().toString().trim());
        }
    }

    @Override
    public void onCaptchaSent(String message) {
        mBinding.cetCode.requestFocus();
    }

    @Override
    public void showCaptchaImage(Bitmap bitmap) {
        // runOnUiThread keeps the image view update on the main thread, whichever thread delivers
        // the bitmap.
        runOnUiThread(() -> mBinding.ivPsd1.setImageDrawable(new BitmapDrawable(getResources(), bitmap)));
    }

    @Override
    public void onLoginSuccess() {
        // Opening the main screen and finishing this one keeps a back press from returning to the
        // login form.
        ActivityController.jump(this, MainActivity.class, null);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
