/*
 * Stand-in for the container core's prompt dialog (not served by any registry): a message, a text field and
 * two buttons.
 */
package com.alipay.mobile.nebulacore.ui;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class H5PromptDialog extends Dialog {
    public interface OnClickPositiveListener {
        void onClick(String text);
    }

    public interface OnClickNegativeListener {
        void onClick();
    }

    private final EditText input;
    private OnClickPositiveListener positiveListener;
    private OnClickNegativeListener negativeListener;

    public H5PromptDialog(Activity activity, String title, String message, String positive, String negative) {
        super(activity);
        if (!TextUtils.isEmpty(title)) setTitle(title);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(activity);
        text.setText(message);
        layout.addView(text);
        input = new EditText(activity);
        layout.addView(input);
        LinearLayout buttons = new LinearLayout(activity);
        Button cancel = new Button(activity);
        cancel.setText(negative);
        cancel.setOnClickListener(v -> {
            if (negativeListener != null) negativeListener.onClick();
            dismiss();
        });
        Button ok = new Button(activity);
        ok.setText(positive);
        ok.setOnClickListener(v -> {
            if (positiveListener != null) positiveListener.onClick(input.getText().toString());
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(ok);
        layout.addView(buttons);
        setContentView(layout);
    }

    public EditText getInputContent() {
        return input;
    }

    public void setPositiveListener(OnClickPositiveListener listener) {
        this.positiveListener = listener;
    }

    public void setNegativeListener(OnClickNegativeListener listener) {
        this.negativeListener = listener;
    }
}
