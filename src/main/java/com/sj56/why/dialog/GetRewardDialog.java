/*
 * Reward dialog that shows the given content, a path and tip whose wording depends on profileMode,
 * and close and confirm buttons that forward to an OnBtnClickListener. The setters return this for
 * chaining and must be called before the dialog is first shown, because setupViews reads the flags
 * only during onCreate. The dialog does not dismiss itself on either button.
 */
package com.sj56.why.dialog;

import android.content.Context;
import android.view.View;

import com.sj56.why.R;
import com.sj56.why.databinding.DialogGetRewardBinding;

public class GetRewardDialog extends BaseDialog<DialogGetRewardBinding> {

    private String content;
    private boolean showCloseButton;
    private boolean profileMode;
    OnBtnClickListener listener;

    public GetRewardDialog(Context context, String content) {
        super(context);
        this.content = content;
        // The close button is shown unless setShowCloseButton(false) is called.
        this.showCloseButton = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_get_reward;
    }

    @Override
    protected void setupViews() {
        binding.contentText.setText(content);
        // Click handlers are set even when close is hidden; an INVISIBLE view keeps its layout
        // space but gets no touches.
        binding.closeView.setOnClickListener(this::onCloseClicked);
        binding.confirmView.setOnClickListener(this::onConfirmClicked);
        if (showCloseButton) {
            binding.closeView.setVisibility(View.VISIBLE);
        } else {
            binding.closeView.setVisibility(View.INVISIBLE);
        }
        // profileMode false, the default, selects the reward-record path and plain withdrawal tip.
        if (profileMode) {
            binding.pathText.setText("【我的资料】");
            binding.tipText.setText("完善资料后进行红包提现");
        } else {
            binding.pathText.setText("【我的】-【奖励记录】");
            binding.tipText.setText("进行红包提现");
        }
    }

    /**
     * Only takes effect if called before the dialog's onCreate.
     */
    public GetRewardDialog setProfileMode(boolean profileMode) {
        this.profileMode = profileMode;
        return this;
    }

    public GetRewardDialog setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public GetRewardDialog setListener(OnBtnClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    private void onCloseClicked(View view) {
        // setListener must be called before the user can tap a button.
        listener.onClose();
    }

    private void onConfirmClicked(View view) {
        listener.onConfirm();
    }

    /**
     * Receives button taps; implementers decide whether to dismiss the dialog.
     */
    public static interface OnBtnClickListener {

        void onConfirm();

        void onClose();

    }
}
