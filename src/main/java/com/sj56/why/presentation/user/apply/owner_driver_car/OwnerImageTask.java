/*
 * Applies a picked image to the owner application form, according to the slot recorded in
 * fragment.pictureViewId. Two slots go through recognition. The ID front is Base64-encoded and
 * sent to getOcrInfo, which is handled by OwnerOcrSubscriber. The bank card is sent to
 * getOcrInfoBank, which is handled by OwnerBankOcrSubscriber. Those subscribers, not this task,
 * store the front and bank card paths after a successful read. The ID back and hand-held slots
 * show displayUrl in their image views through attachedContext and save path immediately.
 */
package com.sj56.why.presentation.user.apply.owner_driver_car;

import com.sj56.commsdk.oss.Base64Img;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.OCRBankRequest;
import com.sj56.why.data_service.models.request.OCRRequest;
import com.sj56.why.data_service.service.OCRCase;

/**
 * 加载图片任务
 */
class OwnerImageTask implements Runnable {

    final String imagePath;
    final String displayUrl;
    final String path;
    final OwnerApplyFragment fragment;

    OwnerImageTask(OwnerApplyFragment fragment, String imagePath, String displayUrl, String path) {
        this.fragment = fragment;
        this.imagePath = imagePath;
        this.displayUrl = displayUrl;
        this.path = path;
    }

    @Override
    public void run() {
        // An id that matches no case does nothing, so pictureViewId must be set before run.
        switch (fragment.pictureViewId) {
            //识别身份证正面
            case R.id.iv_id_number_front:
                String encodeImg = Base64Img.imageToBase64(imagePath);

                OCRRequest ocrRequest = new OCRRequest();
                ocrRequest.setConfigure("face");
                ocrRequest.setImage(encodeImg);
                ocrRequest.setType(1);
                // idCardFront is written by the subscriber only when name and number are
                // recognized.
                new OCRCase().getOcrInfo(ocrRequest).subscribe(new OwnerOcrSubscriber(this, fragment.activity));

                break;

            case R.id.iv_id_number_back:
                ImgController.getInstance().display(fragment.attachedContext, displayUrl, fragment.binding.ivIdCardBack, R.drawable.idno_two2);
                fragment.idCardBack = path;

                break;
            //手持身份证
            case R.id.iv_id_number_hand:
                ImgController.getInstance().display(fragment.attachedContext, displayUrl, fragment.binding.ivHandIdCard, R.drawable.holdidcard);
                fragment.idCardHand = path;
                break;
            //银行卡识别
            case R.id.iv_bank_card_img:
                // The bank card uses its own request class and endpoint; the card number, bank
                // name, bank id and bankCardImg are all filled by OwnerBankOcrSubscriber.
                String encode = Base64Img.imageToBase64(imagePath);

                OCRBankRequest ocrRequest1 = new OCRBankRequest();
                ocrRequest1.setType(3);
                ocrRequest1.setConfigure("face");
                ocrRequest1.setImage(encode);

                new OCRCase().getOcrInfoBank(ocrRequest1).subscribe(new OwnerBankOcrSubscriber(this, fragment.activity));
                break;
        }
    }
}
