/*
 * Runs on the UI thread: it loads the back ID image from the task's display path into the bound
 * view, with the back-side icon as its default, and then records the task's uploaded URL as the
 * fragment's back-side URL.
 */
package com.sj56.why.presentation.user.mine.mydetail;

import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;

class BackImageUiUpdate implements Runnable {
    final BackImageDisplayTask displayTask;

    BackImageUiUpdate(BackImageDisplayTask backImageDisplayTask) {
        displayTask = backImageDisplayTask;
    }

    @Override
    public void run() {
        ImgController.getInstance().display(displayTask.task.fragment.getContext(), displayTask.task.displayPath, displayTask.task.fragment.binding.idBackImage, R.mipmap.icon_id_back);
        displayTask.task.fragment.idCardBackUrl = displayTask.task.uploadedUrl;
    }
}
