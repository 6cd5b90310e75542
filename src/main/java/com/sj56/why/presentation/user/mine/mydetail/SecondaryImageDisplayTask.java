/*
 * Hands the delayed update of the vehicle license back image to the activity's UI thread through
 * SecondaryImageUiUpdate.
 */
package com.sj56.why.presentation.user.mine.mydetail;

class SecondaryImageDisplayTask implements Runnable {
    final OcrImageTask task;

    SecondaryImageDisplayTask(OcrImageTask ocrImageTask) {
        task = ocrImageTask;
    }

    @Override
    public void run() {
        task.fragment.activity.runOnUiThread(new SecondaryImageUiUpdate(this));

    }

}
