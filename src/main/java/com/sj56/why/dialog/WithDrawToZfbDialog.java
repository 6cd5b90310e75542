/*
 * Asks for a withdrawal account, offering the one saved in shared preferences under zfb_account as
 * a tap-to-fill shortcut, and passes the entered account to the listener on confirm. setupViews
 * reads the saved account, shows the hint given to the constructor and binds the three click
 * handlers. onConfirmClick refuses an empty field with a toast instead of calling the listener.
 */
package com.sj56.why.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.sj56.why.R;
import com.sj56.why.databinding.DialogWithdrawToZfbBinding;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

/**
 * 提现到支付宝
 */

public class WithDrawToZfbDialog extends BaseDialog<DialogWithdrawToZfbBinding> {
    String zfbAccount;
    String hint;

    public WithDrawToZfbDialog(Context context, String hint) {
        super(context);
        this.hint = hint;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_withdraw_to_zfb;
    }

    @Override
    protected void initData() {

    }

    /**
     * Calls the listener with no null check, so setOnBtnClickListener must be called before the
     * cancel or confirm button can be tapped.
     */
    private void onCancelClick(View v) {
        listener.onCancel();
    }

    /**
     * An empty field shows a toast and skips the listener; whitespace-only text counts as
     * non-empty because TextUtils.isEmpty checks only length.
     */
    private void onConfirmClick(View v) {
        if (!TextUtils.isEmpty(binding.etAccount.getText().toString())) {
            listener.onConfirm(binding.etAccount.getText().toString());
        } else {
            ToastUtil.show("请输入支付宝账号！");
        }
    }

    /**
     * Copies the saved account into the field and hides the shortcut with INVISIBLE, which keeps
     * its space in the layout.
     */
    private void onFillAccountClick(View v) {
        binding.etAccount.setText(zfbAccount);
        binding.tvSavedAccount.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void setupViews() {
        // Read on every setup so the shortcut shows the currently saved account; when none is
        // saved it stays invisible but keeps its click handler.
        zfbAccount = new SharePrefrence().getString("zfb_account");
        if (!TextUtils.isEmpty(zfbAccount)) {
            binding.tvSavedAccount.setText(zfbAccount);
            binding.tvSavedAccount.setVisibility(View.VISIBLE);
        } else {
            binding.tvSavedAccount.setVisibility(View.INVISIBLE);
        }
        binding.tvHint.setText(hint);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
        binding.tvSavedAccount.setOnClickListener(this::onFillAccountClick);

    }

    public interface OnBtnClickListener {

        void onConfirm(String account);


        void onCancel();
    }

    OnBtnClickListener listener;

    public WithDrawToZfbDialog setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
        return this;
    }

}
