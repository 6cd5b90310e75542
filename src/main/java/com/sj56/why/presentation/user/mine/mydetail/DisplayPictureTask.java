/*
 * Shows the signed picture in the activity's positive driver license view with a placeholder, then
 * stores its object key as driverLicenseSubPic for submission.
 */
package com.sj56.why.presentation.user.mine.mydetail;

import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;

class DisplayPictureTask implements Runnable {
    private final PicturePostTask task;

    DisplayPictureTask(PicturePostTask picturePostTask) {
        this.task = picturePostTask;
    }

    @Override
    public void run() {
        ImgController.getInstance().display(
                task.owner,
                task.url,
                task.owner.mBinding.ivAddPositiveDriverLicense,
                R.mipmap.driverlicence_front);
        task.owner.driverLicenseSubPic = task.objectKey;
    }
}
