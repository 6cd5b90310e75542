/*
 * Keeps the current dialog in one static field shared by show and dismiss, so at most one dialog
 * made here is open.
 */
package com.hw.tools.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * 用布局弹出一个居中的对话框（点外面不关，返回键可关）。同一时间只保留一个对话框：再次弹出会先关掉上一个，
 * {@link #dismiss()} 关闭当前的对话框。
 */
public class DialogUtils {

    private static Dialog dialog;

    private DialogUtils() {
    }

    /**
     * 用 layoutId 的布局弹出对话框，弹出前把布局交给 contentView 绑定控件和点击事件
     */
    public static void show(Context context, int layoutId, DialogContentView contentView) {
        dismiss();
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        // Binding happens before the dialog exists, so click handlers should close it through
        // dismiss.
        contentView.bindView(view);
        Dialog newDialog = new Dialog(context);
        // Must come before setContentView, which Android otherwise rejects with an exception.
        newDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        newDialog.setContentView(view);
        newDialog.setCanceledOnTouchOutside(false);
        newDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog = newDialog;
        newDialog.show();
    }

    /**
     * 关闭当前弹出的对话框
     */
    public static void dismiss() {
        if (dialog != null) {
            // A dialog closed by the back key is no longer showing but is still held here, so only
            // the reference is cleared.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    /**
     * 绑定对话框布局里的控件
     */
    public interface DialogContentView {
        void bindView(View view);
    }
}
