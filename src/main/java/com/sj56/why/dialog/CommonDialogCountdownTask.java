/*
 * Timer task that, on each tick of the Timer's background thread, posts a CommonDialogTickRunnable
 * to the activity's UI thread, so the dialog and its views are only touched there.
 */
package com.sj56.why.dialog;

import android.app.Activity;

import java.util.TimerTask;

class CommonDialogCountdownTask extends TimerTask {

    final CommonDialog dialog;
    final Activity activity;

    CommonDialogCountdownTask(final CommonDialog dialog, final Activity activity ) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new CommonDialogTickRunnable(this ));
    }
}
