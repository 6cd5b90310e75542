/*
 * Runs on the UI thread: it loads the vehicle license back image from the task's display path,
 * with the license-back icon as the default, and records the uploaded URL as the fragment's
 * license back URL.
 */
package com.sj56.why.presentation.user.mine.mydetail;

import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;

class SecondaryImageUiUpdate implements Runnable {
    final SecondaryImageDisplayTask displayTask;

    SecondaryImageUiUpdate(SecondaryImageDisplayTask secondaryImageDisplayTask) {
        displayTask = secondaryImageDisplayTask;
    }

    @Override
    public void run() {
        ImgController.getInstance().display(displayTask.task.fragment.getContext(), displayTask.task.displayPath, displayTask.task.fragment.binding.licenseBackImage, R.mipmap.icon_vehicle_back);
        displayTask.task.fragment.licenseBackUrl = displayTask.task.uploadedUrl;
    }


}
