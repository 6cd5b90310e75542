/*
 * Shows a chosen image in its form slot, or first runs OCR on it, depending on which image slot
 * the fragment marked as pending. The pending slot is read when run() executes, not when the task
 * is built. For the ID front and the bank card it base64-encodes localPath and sends an OCR
 * request. The callback gets this task, so it can fill the fragment's fields, show imageUrl and
 * store filePath once recognition succeeds. The other four slots show imageUrl at once and keep
 * filePath in their own fragment field. Any other view id does nothing.
 */
package com.sj56.why.presentation.user.apply.owner_driver_car;

import com.sj56.commsdk.oss.Base64Img;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.OCRBankRequest;
import com.sj56.why.data_service.models.request.OCRRequest;
import com.sj56.why.data_service.service.OCRCase;

// 按所选控件显示图片或进行OCR识别
 class ImageLoadTask implements Runnable {
    /**
     * Fragment that owns the pending slot, the binding and the path fields this task and its
     * callbacks write.
     */
    final SamePersonApplyFragment fragment;
    /**
     * Local file that gets base64-encoded, used only on the two OCR paths.
     */
    final String localPath;
    final String imageUrl;
    /**
     * Value stored into the fragment's path field for the slot; the OCR callbacks store it only
     * after recognition succeeds.
     */
    final String filePath;

     ImageLoadTask(SamePersonApplyFragment fragment, String localPath, String imageUrl, String filePath) {
        this.fragment = fragment;
        this.localPath = localPath;
        this.imageUrl = imageUrl;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        switch (fragment.pendingViewId) {
            case R.id.iv_id_front:

                // The image is not shown here: OcrFaceCallback shows it and sets idCardFront only
                // if a name and a number are recognised.
                String baseurl = Base64Img.imageToBase64(localPath);
                //识别身份证人像面
                OCRRequest request = new OCRRequest();
                request.setConfigure("face");
                request.setImage(baseurl);
                request.setType(1);
                new OCRCase().getOcrInfo(request).subscribe(new OcrFaceCallback(this,fragment.activity));
                break;
            case R.id.iv_id_emblem:

                // The emblem side needs no OCR, so it is shown at once with the blank-card
                // drawable as placeholder.
                ImgController.getInstance().display(fragment.context7, imageUrl, fragment.binding.ivIdBack, R.drawable.apply_idcard_back);
                fragment.idCardBack = filePath;
                break;
            case R.id.iv_bank_card:

                String base64 = Base64Img.imageToBase64(localPath);
                OCRBankRequest crequest = new OCRBankRequest();
                crequest.setType(3);
                crequest.setConfigure("face");
                crequest.setImage(base64);
                OCRCase ocrCase = new OCRCase();
                // The bank card image is also left unshown until OcrBankCallback handles the
                // response.
                ocrCase.getOcrInfoBank(crequest).subscribe(new OcrBankCallback(this,fragment.activity));

                break;
            case R.id.iv_operation_card_front:

                ImgController.getInstance().display(fragment.context7, imageUrl, fragment.binding.ivLicenseFront, R.drawable.apply_license_front);
                fragment.licenseFront = filePath;
                break;
            case R.id.iv_operation_card_back:

                ImgController.getInstance().display(fragment.context7, imageUrl, fragment.binding.ivLicenseBack, R.drawable.apply_license_back);
                fragment.licenseBack = filePath;
                break;
            case R.id.iv_id_hand:

                ImgController.getInstance().display(fragment.context7, imageUrl, fragment.binding.ivIdHand, R.drawable.ic_hand_license);
                fragment.idCardHand = filePath;
                break;
        }
    }
}
