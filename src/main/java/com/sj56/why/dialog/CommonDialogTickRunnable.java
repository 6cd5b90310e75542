/*
 * Runs one countdown step on the UI thread. It takes a second off the owning CommonDialog's
 * remainingSeconds, shows the new value when a countdown view is set, and dismisses the dialog
 * once the count is at or below zero.
 */
package com.sj56.why.dialog;

class CommonDialogTickRunnable implements Runnable {
    final CommonDialogCountdownTask task;

    CommonDialogTickRunnable(final CommonDialogCountdownTask task) {

        this.task = task;
    }

    @Override
    public void run() {
        task.dialog.remainingSeconds = task.dialog.remainingSeconds - 1;

        // 空指针检查
        if ( task.dialog.countdownView != null) {
            task.dialog.countdownView.setText(task.dialog.remainingSeconds + "");
        }

        // 倒计时结束后关闭对话框
        if (task.dialog.remainingSeconds <= 0) {
            // Using <= means a count already below one also closes the dialog; dismissDialog stops
            // the timer.
            task.dialog.dismissDialog(task.activity);
        }
    }
}
