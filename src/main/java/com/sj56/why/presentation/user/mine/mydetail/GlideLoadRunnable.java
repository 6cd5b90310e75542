/*
 * Loads the picture at displayPath into drivingLicenseImage of the car detail binding through Glide, passing
 * login_backgroudlicensepic as placeholder and error, and records storedPath on the fragment as
 * drivingLicenseBack.
 */
package com.sj56.why.presentation.user.mine.mydetail;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sj56.why.R;

class GlideLoadRunnable implements Runnable {
    final UiThreadLoadRunnable loadRunnable;
    GlideLoadRunnable(UiThreadLoadRunnable load) { this.loadRunnable = load; }
    @Override
    public void run() {
        Glide.with(loadRunnable.pictureRunnable.fragment.activity)
                .load(loadRunnable.pictureRunnable.displayPath).placeholder(R.drawable.login_backgroudlicensepic)
                .error(R.drawable.login_backgroudlicensepic).diskCacheStrategy(DiskCacheStrategy.ALL).into(loadRunnable.pictureRunnable.fragment.binding.drivingLicenseImage);
        // drivingLicenseBack is set right after the load is requested, without waiting for it to
        // finish.
        loadRunnable.pictureRunnable.fragment.drivingLicenseBack = loadRunnable.pictureRunnable.storedPath;
    }
}
