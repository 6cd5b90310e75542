/*
 * Sets a first password or changes an existing one, depending on the key_has_psd extra read in
 * initView. The phone number comes from the phoneNum extra, or from SharePrefrence if that extra
 * is empty. On submit the inputs are checked, the passwords are AES-encrypted with AESEncrpt.KEY,
 * and either editPass or setPass is called. A 200 reply returns RESULT_OK to the caller and closes
 * the screen.
 */
package com.sj56.why.presentation.user.setpsd;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.sj56.why.R;
import com.sj56.why.data_service.models.request.user.EditPwdNewRequest;
import com.sj56.why.data_service.models.request.user.SetPwdRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivitySetPsdBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.AESEncrpt;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;
import com.sj56.why.utils.Utils;

import rx.Observable;

/**
 * 设置 / 修改登录密码。extra key_has_psd 为 true 时是修改（要填原密码），否则是首次设置；
 * 从登录页来时（isFromLogin）带 phoneNum 和提示 msg。成功后以 RESULT_OK 关闭。
 */
public class SetPsdActivity extends BaseVMActivity<NoViewModel, ActivitySetPsdBinding> {

    /**
     * Set once in initView; it decides the title, whether the old-password field is visible, which
     * request is built and which success text is shown.
     */
    private boolean hasPassword;
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_psd;
    }

    @Override
    protected void initView() {
        hasPassword = getIntent().getBooleanExtra("key_has_psd", false);
        boolean fromLogin = getIntent().getBooleanExtra("isFromLogin", false);
        phone = getIntent().getStringExtra("phoneNum");
        // A null or empty extra falls back to the stored phone.
        if (TextUtils.isEmpty(phone)) {
            phone = new SharePrefrence().getUserPhone();
        }
        String msg = getIntent().getStringExtra("msg");

        mBinding.titleBar.titleText.setText(hasPassword ? "修改密码" : "设置密码");
        mBinding.titleBar.backButton.setOnClickListener(v -> finish());
        mBinding.oldPasswordEdit.setVisibility(hasPassword ? View.VISIBLE : View.GONE);
        // A msg extra takes precedence; otherwise the text depends on isFromLogin.
        if (!TextUtils.isEmpty(msg)) {
            mBinding.msgText.setText(msg);
        } else {
            mBinding.msgText.setText(fromLogin ? "该账号未设置密码，请先设置密码" : "密码为6-16位");
        }
        mBinding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected void loadData(boolean isManual) {

    }

    @Override
    protected void initEventHandler() {

    }

    private void onSubmitClick(View view) {
        if (!Utils.isNotFastClick()) {
            return;
        }
        String oldPassword = mBinding.oldPasswordEdit.getText().toString().trim();
        String newPassword = mBinding.newPasswordEdit.getText().toString().trim();
        String confirmPassword = mBinding.confirmPasswordEdit.getText().toString().trim();
        // The old password is required only when changing; in the first-set case the hidden field
        // is ignored.
        if (hasPassword && TextUtils.isEmpty(oldPassword)) {
            ToastUtil.show("请输入原密码");
            return;
        }
        // Length is checked after trimming, so "  abc123  " counts as 6 characters and passes,
        // while 5 or 17 characters are rejected.
        if (newPassword.length() < 6 || newPassword.length() > 16) {
            ToastUtil.show("密码为6-16位");
            return;
        }
        // Checked after the length rule, so a password that is too short reports the length
        // problem even if the two entries also differ.
        if (!newPassword.equals(confirmPassword)) {
            ToastUtil.show("两次输入的密码不一致");
            return;
        }
        Observable<ActionResult> call;
        // Any exception from encryption stops the submit with a toast, and no request is sent.
        try {
            if (hasPassword) {
                EditPwdNewRequest request = new EditPwdNewRequest();
                request.setUserPhone(phone);
                request.setOldPassword(AESEncrpt.encrypt(oldPassword, AESEncrpt.KEY));
                request.setPassword(AESEncrpt.encrypt(newPassword, AESEncrpt.KEY));
                call = new UserCase().editPass(request);
            } else {
                SetPwdRequest request = new SetPwdRequest();
                request.setUserPhone(phone);
                request.setPassword(AESEncrpt.encrypt(newPassword, AESEncrpt.KEY));
                call = new UserCase().setPass(request);
            }
        } catch (Exception e) {
            ToastUtil.show("密码加密失败");
            return;
        }
        // Bound to the lifecycle, so a closed screen does not handle the reply.
        RunRx.runRx(call.compose(bindToLifecycle()), new BaseSubscriber<ActionResult>(this) {
            @Override
            public void onSuccess(ActionResult result) {
                if (result.getCode() == 200) {
                    ToastUtil.show(hasPassword ? "密码修改成功" : "密码设置成功");
                    setResult(Activity.RESULT_OK);
                    finish();
                } else if (result.getMessage() != null && !result.getMessage().isEmpty()) {
                    ToastUtil.show(result.getMessage().get(0));
                } else if (result.getMsg() != null && !result.getMsg().isEmpty()) {
                    ToastUtil.show(result.getMsg().get(0));
                } else {
                    ToastUtil.show("服务器内部错误，请稍后再试！");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtil.show(R.string.network_error);
            }
        });
    }
}
