/*
 * Hands the delayed back-side ID image update to the activity's UI thread through
 * BackImageUiUpdate.
 */
package com.sj56.why.presentation.user.mine.mydetail;

class BackImageDisplayTask implements Runnable {
    final OcrImageTask task;

    BackImageDisplayTask(OcrImageTask ocrImageTask) {
        task = ocrImageTask;
    }

    @Override
    public void run() {
        task.fragment.activity.runOnUiThread(new BackImageUiUpdate(this));
    }
}
