/*
 * Dispatches a picked image according to the view the fragment recorded as clicked. Back and front
 * ID images are base64-encoded and sent for OCR along with the user's phone. The vehicle license
 * front goes to vehicle OCR, and the license back is only displayed. A callback or a delayed
 * display task then applies each result, reading this task's paths and URL.
 */
package com.sj56.why.presentation.user.mine.mydetail;

import android.os.Handler;

import com.sj56.commsdk.oss.Base64Img;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.OCRRequest;
import com.sj56.why.data_service.service.OCRCase;
import com.sj56.why.utils.SharePrefrence;

class OcrImageTask implements Runnable {
    final DriverDetailFragment fragment;
    /**
     * filePath is the local file encoded for OCR, displayPath is what gets loaded into the image
     * view, and uploadedUrl is stored on the fragment once the image is accepted.
     */
    final String filePath;
    final String displayPath;
    final String uploadedUrl;

    OcrImageTask(DriverDetailFragment driverDetailFragment, String filePath, String displayPath, String uploadedUrl) {
        fragment = driverDetailFragment;
        this.filePath = filePath;
        this.displayPath = displayPath;
        this.uploadedUrl = uploadedUrl;
    }

    @Override
    public void run() {
        switch (fragment.clickedViewId) {
            case R.id.iv_id_back:
                // The back image is shown after 100 ms whatever the OCR result, since the OCR
                // reply only fills in the dates.
                new Handler().postDelayed(new BackImageDisplayTask(this), 100);
                String backImageBase64 = Base64Img.imageToBase64(filePath);
                OCRRequest backRequest = new OCRRequest();
                backRequest.setConfigure("back");
                backRequest.setImage(backImageBase64);
                backRequest.setType(1);
                backRequest.setPhone(new SharePrefrence().getUserPhone());
                new OCRCase().getOcrInfo(backRequest).subscribe(new IdBackOcrCallback(this, true));
                break;
            case R.id.iv_id_front:
                String frontImageBase64 = Base64Img.imageToBase64(filePath);
                OCRRequest frontRequest = new OCRRequest();
                frontRequest.setConfigure("face");
                frontRequest.setImage(frontImageBase64);
                frontRequest.setType(1);
                frontRequest.setPhone(new SharePrefrence().getUserPhone());
                new OCRCase().getOcrInfo(frontRequest).subscribe(new IdFaceOcrCallback(this, true));
                break;
            case R.id.iv_vehicle_front:
                String vehicleImageBase64 = Base64Img.imageToBase64(filePath);
                OCRRequest vehicleRequest = new OCRRequest();
                vehicleRequest.setConfigure("face");
                vehicleRequest.setImage(vehicleImageBase64);
                // Type 4 and getOcrVehicleInfo select vehicle recognition, and unlike the ID
                // requests no phone is attached.
                vehicleRequest.setType(4);
                new OCRCase().getOcrVehicleInfo(vehicleRequest).subscribe(new VehicleOcrCallback(this, fragment.activity));
                break;
            case R.id.iv_vehicle_back:
                // The back of the vehicle license is only displayed, not recognized
                new Handler().postDelayed(new SecondaryImageDisplayTask(this), 100);
                break;
            default:
        }
    }


}
