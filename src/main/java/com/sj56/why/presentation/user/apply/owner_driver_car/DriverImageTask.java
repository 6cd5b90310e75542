/*
 * Applies a picked image to the driver application form, according to the picture slot the
 * fragment last recorded in pictureViewId. For the ID front, it Base64-encodes the local file at
 * imagePath and sends an OCR request; DriverOcrSubscriber then fills the form and stores path only
 * if recognition succeeds. For the ID back, the hand-held ID and both license sides, it shows
 * displayUrl in the matching image view with a placeholder and stores path in the fragment's field
 * at once. The subscriber reads displayUrl, path and fragment back through this task.
 */
package com.sj56.why.presentation.user.apply.owner_driver_car;

import com.sj56.commsdk.oss.Base64Img;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.OCRRequest;
import com.sj56.why.data_service.service.OCRCase;

/**
 * 加载图片任务
 */
class DriverImageTask implements Runnable {

    final String imagePath;
    final String displayUrl;
    final String path;
    final DriverApplyFragment fragment;

    DriverImageTask(DriverApplyFragment fragment, String imagePath, String displayUrl, String path) {
        this.fragment = fragment;
        this.imagePath = imagePath;
        this.displayUrl = displayUrl;
        this.path = path;
    }

    @Override
    public void run() {
        // pictureViewId must be set before run; an id that matches no case does nothing.
        switch (fragment.pictureViewId) {
            //识别身份证正面
            case R.id.iv_id_number_front:
                String encodeImg = Base64Img.imageToBase64(imagePath);
                OCRRequest ocrRequest = new OCRRequest();
                ocrRequest.setConfigure("face");
                ocrRequest.setImage(encodeImg);
                ocrRequest.setType(1);
                // idCardFront is not set here but in DriverOcrSubscriber, so an unreadable image
                // leaves the earlier front path unchanged.
                new OCRCase().getOcrInfo(ocrRequest).subscribe(new DriverOcrSubscriber(this, fragment.activity));

                break;
            //身份证反面
            case R.id.iv_id_number_back:
                // These slots skip recognition: the image is shown and its path is saved with no
                // check.
                ImgController.getInstance().display(fragment.context5, displayUrl, fragment.binding.idCardBackImage, R.drawable.idno_two2);
                fragment.idCardBack = path;

                break;
            //手持身份证
            case R.id.iv_id_number_hand:
                ImgController.getInstance().display(fragment.context5, displayUrl, fragment.binding.idCardHandImage, R.drawable.holdidcard);
                fragment.idCardHand = path;
                break;
            case R.id.iv_card_front:
                ImgController.getInstance().display(fragment.context5, displayUrl, fragment.binding.licenseFrontImage, R.drawable.cer_demo1);
                fragment.licenseFront = path;
                break;
            case R.id.iv_card_back:
                ImgController.getInstance().display(fragment.context5, displayUrl, fragment.binding.licenseBackImage, R.drawable.cer_demo2);
                fragment.licenseBack = path;
                break;
        }
    }
}
