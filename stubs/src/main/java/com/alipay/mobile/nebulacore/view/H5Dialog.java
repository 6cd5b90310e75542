/*
 * Stand-in for the container core's message dialog (not served by any registry): a message and up to two
 * buttons.
 */
package com.alipay.mobile.nebulacore.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class H5Dialog extends Dialog {
    private final TextView message;
    private final LinearLayout buttons;

    public H5Dialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        message = new TextView(context);
        layout.addView(message);
        buttons = new LinearLayout(context);
        layout.addView(buttons);
        setContentView(layout);
    }

    public H5Dialog setMessage(String text) {
        message.setText(text);
        return this;
    }

    public H5Dialog setPositiveButton(int textRes, View.OnClickListener listener) {
        return addButton(textRes, listener);
    }

    public H5Dialog setNegativeButton(int textRes, View.OnClickListener listener) {
        return addButton(textRes, listener);
    }

    private H5Dialog addButton(int textRes, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(textRes);
        button.setOnClickListener(listener);
        buttons.addView(button);
        return this;
    }
}
