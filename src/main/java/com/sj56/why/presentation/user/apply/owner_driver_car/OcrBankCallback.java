/*
 * Turns a bank-card OCR response into form data. The nested JSON string is parsed with Gson into
 * an OCRBean. The card number and bank name go into their fields when they are non-empty. The bank
 * name is then matched against the fragment's first dictionary list to set the bank id. A missing
 * response, data or JSON string, or a failed request, shows the same retry toast and leaves the
 * fragment unchanged.
 */
package com.sj56.why.presentation.user.apply.owner_driver_car;

import android.content.Context;

import com.google.gson.Gson;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.ocr.OCRBankResponse;
import com.sj56.why.data_service.models.response.ocr.OCRBean;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.ToastUtil;

/**
 * Created by ImageLoadTask with itself, so the fragment, imageUrl and filePath come from the task
 * that sent the request.
 */
class OcrBankCallback extends BaseSubscriber<OCRBankResponse> {
    private final ImageLoadTask imageLoadTask;

    OcrBankCallback(ImageLoadTask imageLoadTask, Context context) {
        super(context);
        this.imageLoadTask = imageLoadTask;
    }

    @Override
    public void onSuccess(OCRBankResponse ocrBean) {
        // Each level is checked in order, so an empty response shows a toast instead of throwing.
        if (ocrBean != null && ocrBean.getData() != null && ocrBean.getData().getJsonString() != null) {
            String jsonString = ocrBean.getData().getJsonString();
            Gson gson = new Gson();
            OCRBean bean = gson.fromJson(jsonString, OCRBean.class);
            if (!IsEmpty.isEmpty(bean.getCard_num())) {
                imageLoadTask.fragment.binding.etBankCard.setText( bean.getCard_num());
            }
            if (!IsEmpty.isEmpty(bean.getBank_name())) {

                imageLoadTask.fragment.binding.tvBank.setText( bean.getBank_name());
            }

            // Every entry is scanned with no break, so when several dname values equal the bank
            // name, the last one sets fragment.bank. With no match, bank keeps its earlier value.
            // This assumes dictTypeBean already holds at least one list.
            for (int i = 0; i < imageLoadTask.fragment.dictTypeBean.getData().get(0).getList().size(); i++) {
                if (bean.getBank_name() != null && bean.getBank_name().equals(imageLoadTask.fragment.dictTypeBean.getData().get(0).getList().get(i).getDname())) {
                    imageLoadTask.fragment.bank = imageLoadTask.fragment.dictTypeBean.getData().get(0).getList().get(i).getDid();
                }
            }

            // The image is shown and bankCardImg recorded even when neither field was recognised,
            // as long as the activity and imageUrl are present.
            if (imageLoadTask.fragment.activity != null && imageLoadTask.imageUrl != null) {
                ImgController.getInstance().display(imageLoadTask.fragment.context7, imageLoadTask.imageUrl, imageLoadTask.fragment.binding.ivBankCard, R.mipmap.ic_bank_card);

                imageLoadTask.fragment.bankCardImg = imageLoadTask.filePath;
            }
        } else {
            ToastUtil.show("图片无法识别，请重试！");
        }
    }

    @Override
    public void onFailure(Throwable e) {
        ToastUtil.show("图片无法识别，请重试！");
    }
}
