/*
 * Shows a statement summary from a ShowStatementsDialogEvent whose s_data holds JSON. The number,
 * status name and total amount are read from it by key through GsonUtil, and the submit button is
 * shown only for one status code. Submit, cancel and close taps go to an OnBtnClickListener. When
 * the event or its data is empty, setupViews leaves the layout as inflated and attaches no click
 * handlers.
 */
package com.sj56.why.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sj56.commsdk.push.event.ShowStatementsDialogEvent;
import com.sj56.commsdk.utils.GsonUtil;
import com.sj56.why.R;
import com.sj56.why.databinding.DialogMyStatementsBinding;

public class MyStatementsDialog extends BaseDialog<DialogMyStatementsBinding> {
    ShowStatementsDialogEvent event;
    /**
     * Found by id in setupViews; they stay null when the event data is empty.
     */
    TextView cancelText;
    TextView numberText;
    TextView statusText;
    TextView amountText;
    TextView submitText;
    ImageView closeIcon;

    OnBtnClickListener listener;

    public MyStatementsDialog(Context context, ShowStatementsDialogEvent showStatementsDialogEvent) {
        super(context);
        this.event = showStatementsDialogEvent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_my_statements;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void setupViews() {
        // Both a null event and an empty s_data skip all filling and listener setup.
        if (null != event && !TextUtils.isEmpty(event.getS_data())) {
            cancelText = findViewById(R.id.cancelText);
            numberText = findViewById(R.id.numberText);
            statusText = findViewById(R.id.statusText);
            amountText = findViewById(R.id.amountText);
            submitText = findViewById(R.id.submitText);
            closeIcon = findViewById(R.id.closeIcon);
            // Each line is a fixed label plus the value looked up by key in the same JSON string.
            numberText.setText("对账单号:    " + GsonUtil.getValue(event.getS_data(), "statementNumber"));
            statusText.setText("对账状态:    " + GsonUtil.getValue(event.getS_data(), "statementStatusName"));
            amountText.setText("合计金额:    " + GsonUtil.getDoubleValue(event.getS_data(), "totalAmount"));

            // Only statementStatus 110 shows submit. Any other value hides it with GONE, so it
            // takes no space.
            if (GsonUtil.getIntValue(event.getS_data(), "statementStatus") == 110) {
                submitText.setVisibility(View.VISIBLE);
            } else {
                submitText.setVisibility(View.GONE);
            }
            // Set even when submit is hidden; a GONE view receives no taps.
            submitText.setOnClickListener(this::onSubmitClicked);
            cancelText.setOnClickListener(this::onCancelClicked);
            closeIcon.setOnClickListener(this::onCloseClicked);
        }
    }

    public MyStatementsDialog setListener(OnBtnClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    private void onSubmitClicked(View view) {
        // setListener must have been called before the user can tap a button.
        listener.onSubmit();
    }

    private void onCancelClicked(View view) {
        listener.onCancel();
    }

    private void onCloseClicked(View view) {
        listener.onClose();
    }

    /**
     * Receives the three button taps; the dialog does not dismiss itself on any of them.
     */
    public static interface OnBtnClickListener {

        void onSubmit();

        void onCancel();

        void onClose();
    }

}
