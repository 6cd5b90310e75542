/*
 * Password reset: phone, SMS code (sendPasswordCaptcha) and the new password, sent through
 * LoginViewModel.resetPassword. Its form (layout_forget_psd_form) is placed into the activity_forget_psd root.
 */
package com.sj56.why.presentation.login.forgetpsd;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import com.sj56.why.R;
import com.sj56.why.databinding.ActivityForgetPsdBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.login.LoginContract;
import com.sj56.why.presentation.login.LoginViewModel;

public class ForgetPsdActivity extends BaseVMActivity<LoginViewModel, ActivityForgetPsdBinding> implements LoginContract.View {

    /**
     * These form fields are looked up once the form is inflated and are null until initView runs.
     */
    private EditText phoneInput;
    private EditText codeInput;
    private EditText passwordInput;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_psd;
    }

    @Override
    protected void initView() {
        dismissFloat();
        mViewModel = new LoginViewModel(bindToLifecycle(), this);
        mViewModel.attach(this);
        // The form is attached under the binding root, so the binding does not expose its views
        // and they are found with findViewById.
        LayoutInflater.from(this).inflate(R.layout.layout_forget_psd_form, (ViewGroup) mBinding.getRoot(), true);
        phoneInput = findViewById(R.id.cet_phone);
        codeInput = findViewById(R.id.cet_code);
        passwordInput = findViewById(R.id.cet_pwd);
    }

    @Override
    protected void loadData(boolean isManual) {
    }

    @Override
    protected void initEventHandler() {
        // Requests the SMS code for the trimmed phone; on success, onCaptchaSent moves focus to
        // the code field.
        findViewById(R.id.tv_login_code).setOnClickListener(v ->
                mViewModel.sendPasswordCaptcha(this, phoneInput.getText().toString().trim()));
        // The phone, SMS code and new password are each trimmed before they are passed to
        // resetPassword.
        findViewById(R.id.btn_reset_password).setOnClickListener(v -> mViewModel.resetPassword(this,
                phoneInput.getText().toString().trim(), codeInput.getText().toString().trim(),
                passwordInput.getText().toString().trim()));
    }

    @Override
    public void onCaptchaSent(String message) {
        codeInput.requestFocus();
    }

    @Override
    public void showCaptchaImage(Bitmap bitmap) {
    }

    @Override
    public void onLoginSuccess() {
        // A successful reset is reported through onLoginSuccess, which here only closes the screen
        // and returns to the one that opened it.
        finish();
    }
}
