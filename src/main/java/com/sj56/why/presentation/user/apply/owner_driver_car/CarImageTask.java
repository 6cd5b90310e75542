/*
 * Applies a chosen photo to the vehicle form of a CarApplyFragment, picking the target from the
 * fragment's clickedViewId when run. For three of the photo slots it shows the image from
 * imagePath in the matching view and stores imageUrl in the matching fragment field. For the
 * driving-license slot it base64-encodes the local photo and sends it to the OCR service, and
 * OcrCarCallback then fills the form and stores the image. It reads and writes the fragment's
 * fields directly, so the fragment's binding, context and activity must be set before it runs.
 */
package com.sj56.why.presentation.user.apply.owner_driver_car;

import com.sj56.commsdk.oss.Base64Img;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.OCRRequest;
import com.sj56.why.data_service.service.OCRCase;

class CarImageTask implements Runnable {

    final CarApplyFragment fragment;

    /**
     * Local file read for OCR and used only in the driving-license case.
     */
    final String photoPath;

    /**
     * Path shown in the image view and used as the source by ImgController.
     */
    final String imagePath;

    /**
     * Value stored in the fragment's field for the slot that was tapped.
     */
    final String imageUrl;

    CarImageTask(CarApplyFragment fragment, String photoPath, String imagePath, String imageUrl) {
        this.fragment = fragment;
        this.photoPath = photoPath;
        this.imagePath = imagePath;
        this.imageUrl = imageUrl;
    }

    @Override
    public void run() {
        // clickedViewId is read when run executes, not when the task is built, so it must still
        // name the slot the photo was picked for.
        switch (fragment.clickedViewId) {
            case R.id.iv_photo_vehicle_license_front:
                ImgController.getInstance().display(fragment.context, imagePath, fragment.binding.operationLicenseImage, R.drawable.apply_trading_card);
                fragment.operationLicense = imageUrl;  // 道路运营许可证
                break;
            case R.id.iv_photo_vehicle_plate:
                ImgController.getInstance().display(fragment.context, imagePath, fragment.binding.vehicleRearImage, R.mipmap.vehicle_rear_placeholder);
                fragment.vehicleRearPhoto = imageUrl;
                break;
            case R.id.iv_photo_vehicle:
                ImgController.getInstance().display(fragment.context, imagePath, fragment.binding.vehicleFrontImage, R.mipmap.vehicle_front_placeholder);
                fragment.vehicleFrontPhoto = imageUrl;
                break;
            case R.id.iv_photo_driving_license:
                // The photo is encoded from photoPath, not imagePath, before it goes into the OCR
                // request.
                String base64 = Base64Img.imageToBase64(photoPath);
                OCRRequest request = new OCRRequest();
                request.setConfigure("face");
                request.setImage(base64);
                request.setType(2);
                OCRCase ocrcase = new OCRCase();
                ocrcase.getOcrVehicleInfo(request)
                        .subscribe(new OcrCarCallback(this, fragment.activity));
                // Returns without showing the image, because OcrCarCallback does that only after
                // OCR reads a plate number.
                return;
                // Any other view id does nothing.
                default:
                    break;
        }
    }
}
