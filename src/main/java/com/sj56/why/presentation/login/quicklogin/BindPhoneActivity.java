/*
 * Binds a phone number to the WeChat account just signed in (WXEntryActivity opens it when the
 * account has no phone): phone, picture captcha, SMS code, then login type 6 through
 * BindPhoneViewModel. Its form (layout_bind_phone_form) is placed into the activity_bind_phone root.
 */
package com.sj56.why.presentation.login.quicklogin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.sj56.commsdk.controller.ActivityController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.user.CodeRequest;
import com.sj56.why.databinding.ActivityBindPhoneBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.main.MainActivity;
import com.sj56.why.utils.SharePrefrence;

public class BindPhoneActivity extends BaseVMActivity<BindPhoneViewModel, ActivityBindPhoneBinding> implements BindPhoneContract.View {

    /**
     * Form fields found by id after layout_bind_phone_form is inflated into the binding root,
     * because the binding itself does not expose them.
     */
    private EditText phoneInput;
    private EditText imageCodeInput;
    private EditText codeInput;
    private ImageView captchaImage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        dismissFloat();
        mViewModel = new BindPhoneViewModel(bindToLifecycle());
        mViewModel.attach(this);
        LayoutInflater.from(this).inflate(R.layout.layout_bind_phone_form, (ViewGroup) mBinding.getRoot(), true);
        phoneInput = findViewById(R.id.cet_phone);
        imageCodeInput = findViewById(R.id.cet_img_code);
        codeInput = findViewById(R.id.cet_code);
        captchaImage = findViewById(R.id.iv_psd1);
    }

    @Override
    protected void loadData(boolean isManual) {
        // Each data load fetches a fresh picture captcha, and tapping the image fetches another.
        mViewModel.loadCaptchaImage();
    }

    @Override
    protected void initEventHandler() {
        captchaImage.setOnClickListener(v -> mViewModel.loadCaptchaImage());
        findViewById(R.id.tv_login_code).setOnClickListener(v -> {
            CodeRequest request = new CodeRequest();
            request.setUserPhone(phoneInput.getText().toString().trim());
            request.setImageCode(imageCodeInput.getText().toString().trim());
            // The SMS request carries the trimmed phone, the typed picture code and the image id
            // kept in preferences.
            request.setImageId(new SharePrefrence().getImageId());
            mViewModel.sendCaptcha(this, request);
        });
        // Binding passes null for the password, so only the phone and the SMS code are sent.
        findViewById(R.id.btn_bind).setOnClickListener(v -> mViewModel.loginWithPhone(this,
                phoneInput.getText().toString().trim(), null, codeInput.getText().toString().trim()));
    }

    @Override
    public void fillPhone(String message) {
        // The server's message is ignored; only the focus moves to the SMS code field.
        codeInput.requestFocus();
    }

    @Override
    public void showCaptchaImage(Bitmap bitmap) {
        // runOnUiThread keeps the ImageView update on the main thread, whichever thread delivers
        // the bitmap.
        runOnUiThread(() -> captchaImage.setImageBitmap(bitmap));
    }

    @Override
    public void navigateAfterLogin() {
        // Opening the main screen and finishing this one keeps a back press from returning to the
        // binding form.
        ActivityController.jump(this, MainActivity.class, null);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from setting the password (SetPsdActivity, opened for a result by the view model).
        if (resultCode == Activity.RESULT_OK) {
            // Any RESULT_OK leads to the home page whatever the request code, while any other
            // result leaves the form open.
            navigateAfterLogin();
        }
    }
}
