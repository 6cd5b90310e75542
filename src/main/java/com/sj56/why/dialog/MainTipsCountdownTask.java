/*
 * Timer task that, on each tick of the Timer's background thread, posts a MainTipsTickRunnable to
 * the activity's UI thread, so the dialog and its views are only touched there.
 */
package com.sj56.why.dialog;

import android.app.Activity;

import java.util.TimerTask;

class MainTipsCountdownTask extends TimerTask {

    final MainTipsDialog dialog;
    final Activity activity;

    MainTipsCountdownTask(final MainTipsDialog dialog, final Activity activity ) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new MainTipsTickRunnable(this ));
    }
}
