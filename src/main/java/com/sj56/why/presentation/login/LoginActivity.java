/*
 * Native password login (phone + password, optional SMS code). LoginViewModel does the work; on
 * success the main screen opens. The other text links lead to the SMS-code login and to the
 * password reset.
 */
package com.sj56.why.presentation.login;

import android.graphics.Bitmap;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.sj56.commsdk.controller.ActivityController;
import com.sj56.why.R;
import com.sj56.why.databinding.ActivityLoginBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.login.forgetpsd.ForgetPsdActivity;
import com.sj56.why.presentation.main.MainActivity;

public class LoginActivity extends BaseVMActivity<LoginViewModel, ActivityLoginBinding> implements LoginContract.View {

    private boolean passwordShown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        dismissFloat();
        mViewModel = new LoginViewModel(bindToLifecycle(), this);
        mViewModel.attach(this);
        mBinding.setViewModel(mViewModel);
        mBinding.setPresenter(new LoginPresenter(this));
    }

    @Override
    protected void loadData(boolean isManual) {
    }

    @Override
    protected void initEventHandler() {
    }

    /** firstImage toggles the password, firstText logs in, secondText sends an SMS code,
     *  thirdText opens the SMS-code login, fourthText the password reset. */
    void onViewClicked(View view) {
        if (view == mBinding.firstImage) {
            passwordShown = !passwordShown;
            mBinding.cetPwd.setTransformationMethod(passwordShown
                    ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        } else if (view == mBinding.firstText) {
            mViewModel.login3(this, mBinding.cetPhone.getText().toString().trim(),
                    mBinding.cetPwd.getText().toString().trim(), mBinding.cetCode.getText().toString().trim());
        } else if (view == mBinding.secondText) {
            mViewModel.sendPasswordCaptcha(this, mBinding.cetPhone.getText().toString().trim());
        } else if (view == mBinding.thirdText) {
            ActivityController.jump(this, CodeLoginActivity.class, null);
        } else if (view == mBinding.fourthText) {
            ActivityController.jump(this, ForgetPsdActivity.class, null);
        }
    }

    @Override
    public void onCaptchaSent(String message) {
        mBinding.cetCode.requestFocus();
    }

    @Override
    public void showCaptchaImage(Bitmap bitmap) {
    }

    @Override
    public void onLoginSuccess() {
        ActivityController.jump(this, MainActivity.class, null);
        finish();
    }
}
