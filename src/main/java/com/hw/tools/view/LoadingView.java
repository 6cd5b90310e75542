/*
 * Builds a loading dialog in code, with no layout file: a rounded, translucent black box holding a
 * spinner and an optional line of white text. One Dialog per instance is reused by every show and
 * dismiss.
 */
package com.hw.tools.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中的对话框：一个转圈的进度条，下面可带一行提示文字。
 */
public class LoadingView {

    private final Dialog dialog;
    private final TextView messageView;

    public LoadingView(Context context) {
        this(context, false);
    }

    /**
     * @param cancelable 是否允许按返回键关闭
     */
    public LoadingView(Context context, boolean cancelable) {
        // All sizes are in dp and converted with the screen density, so padding and width look
        // alike on every screen.
        int padding = dp(context, 20);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        content.setMinimumWidth(dp(context, 110));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(context, 8));
        content.setBackground(background);

        content.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setPadding(0, dp(context, 10), 0, 0);
        messageView.setVisibility(View.GONE);
        content.addView(messageView);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        // The back key closes it only when cancelable is true; touches outside never do.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Clearing the window background and setting its dim to zero leaves only the rounded box
        // visible, without darkening the screen behind.
        window.setDimAmount(0f);
    }

    private static int dp(Context context, int dp) {
        // The cast truncates the float, so 8 dp at density 2.75 is 22 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 显示（不带提示文字）
     */
    public void show() {
        show(null);
    }

    /**
     * 显示，带一行提示文字
     */
    public void show(String message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        // Calling show while the dialog is visible only replaces the text; a null or empty message
        // hides the text line.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
