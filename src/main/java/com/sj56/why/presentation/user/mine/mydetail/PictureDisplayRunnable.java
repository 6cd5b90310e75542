/*
 * Runs once a picture has been chosen for the car detail form and acts on the fragment's
 * clickedViewId. For img_other the picture is shown at once and its stored path is saved as
 * operationLicense. For img_bottom it is Base64-encoded and sent for OCR, and OcrCarInfoSubscriber
 * handles the reply. For img_top it is handed, 100 ms later, to UiThreadLoadRunnable and then
 * GlideLoadRunnable.
 */
package com.sj56.why.presentation.user.mine.mydetail;

import android.annotation.SuppressLint;
import android.os.Handler;

import com.sj56.commsdk.oss.Base64Img;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.OCRRequest;
import com.sj56.why.data_service.service.OCRCase;

class PictureDisplayRunnable implements Runnable {
    /**
     * imagePath is the file that gets encoded for OCR, displayPath is the one that gets shown, and
     * storedPath is the one saved on the fragment; the helper objects read all three back through
     * this instance.
     */
    final CarDetailFragment fragment; final String imagePath;
    final String displayPath;
    final String storedPath;
    PictureDisplayRunnable(CarDetailFragment frag, String img, String photo, String file) { this.fragment = frag; this.imagePath = img; displayPath = photo; storedPath = file; }
    @Override
    @SuppressLint("NonConstantResourceId")
    public void run() {
        String base64;
        OCRRequest body;
        // clickedViewId must already hold the id of the tapped view; any other id does nothing.
        switch (fragment.clickedViewId) {
            case R.id.img_other /* 2131297233 */:
                ImgController.getInstance().display(fragment.context, displayPath, fragment.binding.operationLicenseImage, R.drawable.apply_trading_card);
                fragment.operationLicense = storedPath;
                return;
            case R.id.img_bottom /* 2131297231 */:
                base64 = Base64Img.imageToBase64(imagePath);
                body = new OCRRequest();
                body.setConfigure("face");
                body.setImage(base64);
                body.setType(2);
                new OCRCase().getOcrVehicleInfo(body).subscribe(new OcrCarInfoSubscriber(this, fragment.activity));
                return;
            case R.id.img_top /* 2131297235 */:
                new Handler().postDelayed(new UiThreadLoadRunnable(this), 100);
                return;
            default:
                return;
        }
    }
}
