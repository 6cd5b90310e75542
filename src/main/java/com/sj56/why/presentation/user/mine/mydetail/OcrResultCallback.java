/*
 * Handles the bank card OCR reply for PictureOcrTask. It parses the recognised JSON and writes the
 * card number, bank name and holder name into the fragment's fields, but only into fields that are
 * still empty, so typed or loaded values are kept. On success it also shows the presigned photo
 * and stores the photo's object key in the fragment for submission. On a failure or an empty reply
 * only a retry toast appears, and the key is not stored.
 */
package com.sj56.why.presentation.user.mine.mydetail;

import android.content.Context;

import com.google.gson.Gson;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.ocr.OCRBankResponse;
import com.sj56.why.data_service.models.response.ocr.OCRBean;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.databinding.FragmentBankDetailBinding;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.ToastUtil;

class OcrResultCallback extends BaseSubscriber<OCRBankResponse> {
    final PictureOcrTask task;

    OcrResultCallback(PictureOcrTask task, Context context) {
        super(context);
        this.task = task;

    }

    @Override
    public void onSuccess(OCRBankResponse ocrStringResponse) {
        // A null reply, a null data block or a null JSON string all count as an unreadable image.
        if (ocrStringResponse == null || ocrStringResponse.getData() == null ||
                ocrStringResponse.getData().getJsonString() == null) {
            ToastUtil.show("图片无法识别，请重试！");

        } else {
            String json = ocrStringResponse.getData().getJsonString();
            OCRBean ocrBean = new Gson().fromJson(json, OCRBean.class);
            if (!IsEmpty.isEmpty(ocrBean.getCard_num()) && IsEmpty.isEmpty(task.fragment.binding.firstEditText.getText().toString())) {
                task.fragment.binding.firstEditText.setText(ocrBean.getCard_num());
            }
            if (!IsEmpty.isEmpty(ocrBean.getBank_name()) && IsEmpty.isEmpty(task.fragment.binding.thirdEditText.getText().toString())) {
                task.fragment.binding.thirdEditText.setText(ocrBean.getBank_name());
            }
            if (!IsEmpty.isEmpty(ocrBean.getName()) && IsEmpty.isEmpty(task.fragment.binding.secondEditText.getText().toString())) {
                task.fragment.binding.secondEditText.setText(ocrBean.getName());
            }
            ImgController.getInstance().display(task.fragment.appContext, task.presignedUrl, task.fragment.binding.secondImageView, R.mipmap.ic_bank_card);
            // The key, not the presigned URL, is stored, because submitBankInfo sends
            // bankCardImageUrl as the card photo.
            task.fragment.bankCardImageUrl = task.objectKey;
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        ToastUtil.show("图片无法识别，请重试！");
    }
}
