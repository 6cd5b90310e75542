/*
 * Stand-in for the upgrade SDK's upgrade dialog (not served by any registry): an AlertDialog with icon, title,
 * message, a positive and an optional negative button, built and shown by its Builder.
 */
package com.alipay.mobile.upgrade.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

public class UpdateCommonDialog extends AlertDialog {
    protected UpdateCommonDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private Drawable icon;
        private boolean cancelable = true;
        private String title;
        private String message;
        private DialogInterface.OnKeyListener keyListener;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private String negativeText;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener keyListener) {
            this.keyListener = keyListener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /** A null text leaves the dialog without a negative button. */
        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public UpdateCommonDialog show() {
            UpdateCommonDialog dialog = new UpdateCommonDialog(context);
            if (icon != null) {
                dialog.setIcon(icon);
            }
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setCancelable(cancelable);
            dialog.setOnKeyListener(keyListener);
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            dialog.show();
            return dialog;
        }
    }
}
