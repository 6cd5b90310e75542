/*
 * Shows a transparent dialog built from layout_common_dialog that ignores the back key, lets the
 * caller fill its view, and by default closes itself after a five-second countdown. show builds
 * and displays the dialog, then starts a java.util.Timer. Each second CommonDialogCountdownTask
 * posts a CommonDialogTickRunnable to the activity's UI thread; it decrements remainingSeconds,
 * updates countdownView and calls dismissDialog at zero. stopCountdown cancels the timer and
 * clears countdownRunning, so a later show can start a fresh countdown.
 */
package com.sj56.why.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sj56.commsdk.R;

import java.util.Timer;

/**
 * 公共提示对话框
 */
public class CommonDialog {
    /**
     * Replaced on every show call, so dismissDialog acts only on the most recent dialog.
     */
    private Dialog dialog;
    private Timer timer;
    /**
     * Set true only when dismissDialog actually closes a showing dialog; show resets it to false.
     */
    public boolean dismissed = false;
    // 添加一个标志位，初始为true
    public boolean autoCloseEnabled = true;

    // 定义成员变量记录剩余时间
    int remainingSeconds = 5;
    // 倒计时是否已经启动的标志
    private boolean countdownRunning = false;
    // 倒计时显示控件，由调用方设置
    public TextView countdownView;

    /**
     * Resets to five seconds and shows that value at once. Ticks start one second later and repeat
     * each second, e.g. 5→4→3→2→1→0, so the fifth tick, about five seconds in, closes the dialog.
     */
    private void startCountdown(final Activity activity) {
        // 重置剩余时间
        remainingSeconds = 5;
        if (countdownView != null) {
            countdownView.setText(remainingSeconds + "");
        }

        // Each countdown gets its own Timer thread, which runs until stopCountdown cancels it.
        timer = new Timer();
        timer.schedule(new CommonDialogCountdownTask(this, activity), 1000, 1000);
        countdownRunning = true;
    }

    /**
     * 停止倒计时
     */
    public void stopCountdown() {
        // A repeated call finds timer null and only clears the flag.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        countdownRunning = false;
    }

    /**
     * 关闭对话框
     *
     * @param activity
     */
    public void dismissDialog(Activity activity) {
        // With no usable activity the dialog is not touched, but the countdown is still stopped so
        // ticks stop posting to a finishing activity.
        if (activity == null || activity.isFinishing()) {
            stopCountdown();
            return;
        }
        try {
            // Only a showing dialog is dismissed, and only then is the countdown stopped here.
            if (dialog != null && dialog.isShowing()) {
                // 设置已经关闭标志
                dismissed = true;
                dialog.dismiss();

                stopCountdown();
            }
        } catch (Exception e) {
            // Exceptions from dismissing are printed and not rethrown.
            e.printStackTrace();
        }
    }


    /**
     * Call on the UI thread; a null, finishing or destroyed activity makes this return without
     * showing anything.
     */
    public void show(Activity activity, DialogContentView contentView) {
        // Cleared before the activity checks, so it reads false even when nothing gets shown.
        dismissed = false;
        if (activity == null) {
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // Inflated without a parent; the dialog takes it as its content below.
        View view = LayoutInflater.from(activity).inflate(com.sj56.why.R.layout.layout_common_dialog, null);

        if (contentView != null) {
            // fillContent runs before the Dialog is created, so callers set texts and
            // countdownView here. A null contentView shows the layout as inflated.
            contentView.fillContent(view);
        }

        dialog = new Dialog(activity, R.style.Transparent);
        dialog.setContentView(view);

        // Consumes the first BACK press (repeat count 0) so back cannot close the dialog; other
        // keys are passed on.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        // A countdown left running from an earlier show is not restarted. With autoCloseEnabled
        // false, the dialog stays until dismissDialog is called.
        dialog.show();
        // 检查标志并决定是否自动关闭
        if (countdownRunning == false) {
            if (autoCloseEnabled) {
                startCountdown(activity);
            }
        }
    }

    /**
     * Receives the freshly inflated root view to fill before it is shown.
     */
    public interface DialogContentView {
        void fillContent(View v);
    }
}
