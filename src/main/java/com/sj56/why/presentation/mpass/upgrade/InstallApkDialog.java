/*
 * A dialog with a title, a cancel button and a confirm button that forwards button clicks to an
 * optional listener. Callers configure it through chained setters, and the base dialog's hooks
 * then wire the click handlers and apply the settings. The cancel-visibility flag and the text
 * fields are read only in initViews, so they take effect only if they are set before that hook
 * runs.
 */
package com.sj56.why.presentation.mpass.upgrade;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sj56.why.R;
import com.sj56.why.databinding.DialogCodeUpgradeTipsBinding;

public class InstallApkDialog extends BaseDialog<DialogCodeUpgradeTipsBinding> {
    private OnButtonClick buttonClickListener;
    private String cancelText,confirmText,titleText;
    private boolean showCancel = true;
    public TextView contentView,noteView;
    public InstallApkDialog(@NonNull Context context) {
        super(context);
    }
    /**
     * A click with no listener registered does nothing.
     */
    private void onCancelClick(View view) {
        if (buttonClickListener!=null) buttonClickListener.onCancel();
    }

    private void onConfirmClick(View view) {
        if (buttonClickListener!=null) buttonClickListener.onConfirm();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_code_upgrade_tips;
    }

    @Override
    protected void setListeners() {
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }


    @Override
    protected void initViews() {
        // The cancel button is hidden only when showCancel is false; otherwise it keeps the
        // visibility the layout gives it.
        if (!showCancel) binding.tvCancel.setVisibility(View.GONE);
        // A null or empty text leaves the layout's default text on the view, so each label is
        // overridden only when a value was supplied.
        if (!TextUtils.isEmpty(titleText)) binding.tvTitle.setText(titleText);
        if (!TextUtils.isEmpty(cancelText)) binding.tvCancel.setText(cancelText);
        if (!TextUtils.isEmpty(confirmText)) binding.tvConfirm.setText(confirmText);
        contentView = findViewById(R.id.tv_confirm);
        noteView = findViewById(R.id.tv_cancel);
    }



    @Override
    protected void bindViewData() {

    }

    public interface OnButtonClick {
        void onCancel();
        void onConfirm();
    }


    /**
     * Returns this so the setters can be chained right after construction.
     */
    public InstallApkDialog setOnButtonClickListener(OnButtonClick buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
        return this;
    }

    public InstallApkDialog setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
        return this;
    }
}
