/*
 * Moves from the delayed Handler callback onto the activity's UI thread and runs GlideLoadRunnable
 * there.
 */
package com.sj56.why.presentation.user.mine.mydetail;

class UiThreadLoadRunnable implements Runnable {
    final PictureDisplayRunnable pictureRunnable;
    UiThreadLoadRunnable(PictureDisplayRunnable data) { pictureRunnable = data; }
    @Override
    public void run() { pictureRunnable.fragment.activity.runOnUiThread(new GlideLoadRunnable(this)); }
}
