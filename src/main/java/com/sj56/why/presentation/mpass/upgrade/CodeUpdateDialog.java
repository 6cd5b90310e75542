/*
 * An upgrade prompt whose texts, cancel visibility and button listener are set through chained
 * setters. bindViewData applies them when BaseDialog.onCreate runs, on the first show(), so values
 * set after that do not reach the shown dialog. bindViewData also looks up the progress widgets
 * and exposes them as public fields, which AboutActivity updates directly during a download.
 */
package com.sj56.why.presentation.mpass.upgrade;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sj56.why.R;
import com.sj56.why.databinding.DialogCodeUpgradeBinding;

import org.apache.commons.lang3.StringUtils;

public class CodeUpdateDialog extends BaseDialog<DialogCodeUpgradeBinding> {
    /**
     * Button click listener.
     */
    private OnButtonClick buttonClickListener;
    /**
     * subtitle.
     */
    private String subtitleText;
    /**
     * cancelText.
     */
    private String cancelText;
    /**
     * confirmText.
     */
    private String confirmText;

    private String memoText;

    /**
     * Flag cancel visible [default is visible].
     */
    private boolean cancelVisible = true;
    /**
     * 提示文字
     */
    private String tipText;

    /**
     * 标题
     */
    private String titleText;
    /**
     * Every public view field is null until bindViewData has run, so these fields must not be
     * touched before the dialog is first shown.
     */
    public TextView progressPercentView;

    public TextView progressSizeView;

    public TextView progressNameView;

    public TextView progressStateView;

    public TextView progressTipView;

    public TextView progressHintView;

    public TextView actionView;

    public ProgressBar progressBar;
    private OnConfirmClick confirmClickListener;

    public CodeUpdateDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_code_upgrade;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void setListeners() {
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is skipped, so taps on a dialog without setButtonClickListener
                // do nothing.
                if (buttonClickListener != null) {
                    buttonClickListener.onCancel();
                }
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击事件, 下载
                if (buttonClickListener != null) {
                    buttonClickListener.onConfirm();
                }
                // The separate OnConfirmClick listener, when present, runs after the button
                // listener.
                if (confirmClickListener != null) {
                    confirmClickListener.onConfirm();
                }
            }
        });
    }


    @Override
    protected void bindViewData() {
        // 是否显示取消按钮
        if (!cancelVisible) {
            binding.cancelButton.setVisibility(View.GONE);
        }

        // A null or empty text leaves the layout's own text in place. memoText is checked with
        // StringUtils and the rest with TextUtils, and both treat null and "" as empty.
        if (!TextUtils.isEmpty(titleText)) {
            binding.titleView.setText(titleText);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            binding.cancelButton.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            binding.confirmButton.setText(confirmText);
        }
        if (!StringUtils.isEmpty(memoText)) {
            binding.memoView.setText(memoText);
        }
        if (!TextUtils.isEmpty(subtitleText)) {
            binding.subtitleView.setText(subtitleText);
        }
        if (!TextUtils.isEmpty(tipText)) {
            binding.tipView.setText(tipText);
        }

        // These views are found by id rather than through binding. This works because onCreate has
        // already called setContentView.
        progressPercentView = findViewById(R.id.percent);

        progressSizeView = findViewById(R.id.size);

        progressNameView = findViewById(R.id.name);

        progressStateView = findViewById(R.id.state);

        progressTipView = findViewById(R.id.progress_tip);

        progressHintView = findViewById(R.id.update_progress_hint);

        actionView = findViewById(R.id.update_hint);

        progressBar = findViewById(R.id.progress);
    }

    public interface OnConfirmClick {
        void onConfirm();
    }

    /**
     * Update dialog button click listener.
     *
     * @see CodeUpdateDialog#setButtonClickListener(OnButtonClick).
     */
    public interface OnButtonClick {
        /**
         * On cancel.
         */
        void onCancel();

        /**
         * On confirm.
         */
        void onConfirm();
    }

    /**
     * Each setter returns this so calls can be chained before show().
     */
    public CodeUpdateDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public CodeUpdateDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public CodeUpdateDialog setMemoText(String memoText) {
        this.memoText = memoText;
        return this;
    }

    public CodeUpdateDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    /**
     * Update dialog button click listener.
     * 点击了两个按钮
     *
     * @param buttonClickListener the button click listener
     * @return the update dialog
     */
    public CodeUpdateDialog setButtonClickListener(OnButtonClick buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
        return this;
    }

    public CodeUpdateDialog setTipText(String tipText) {
        this.tipText = tipText;
        return this;
    }

    public CodeUpdateDialog setCancelVisible(boolean cancelVisible) {
        this.cancelVisible = cancelVisible;
        return this;
    }
}
