/*
 * Two-button prompt. Taps on firstText go to the listener's onCancel and taps on secondText to
 * onConfirm; the dialog neither dismisses itself nor acts on the choice.
 */
package com.sj56.why.dialog;

import android.content.Context;
import android.view.View;

import com.sj56.why.R;
import com.sj56.why.databinding.DialogNotFinishBinding;

public class InfoNotFinishDialog extends BaseDialog<DialogNotFinishBinding> {


    OnBtnClickListener listener;

    public InfoNotFinishDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_not_finish;
    }

    @Override
    protected void setupViews() {
        binding.firstText.setOnClickListener(this::onCancelClicked);
        binding.secondText.setOnClickListener(this::onConfirmClicked);
    }

    /**
     * Returns this for chaining; must be called before the user can tap either button.
     */
    public InfoNotFinishDialog setListener(OnBtnClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    private void onCancelClicked(View view) {
        listener.onCancel();
    }

    private void onConfirmClicked(View view) {
        listener.onConfirm();
    }

    /**
     * Receives the two button taps; implementers decide whether to dismiss the dialog.
     */
    public static interface OnBtnClickListener {

        void onConfirm();

        void onCancel();

    }
}
