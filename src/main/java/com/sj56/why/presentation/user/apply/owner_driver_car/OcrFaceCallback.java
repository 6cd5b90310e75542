/*
 * Fills the applicant's identity fields from the OCR result for the ID card's portrait side, then
 * shows the image and records its path. The nested JSON string is parsed with Gson. The result is
 * accepted only when both name and number are non-empty. Any other outcome shows the same retry
 * toast from one of three branches, leaving idCardFront and the image slot as they were.
 */
package com.sj56.why.presentation.user.apply.owner_driver_car;

import android.content.Context;

import com.google.gson.Gson;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.ocr.OCRBean;
import com.sj56.why.data_service.models.response.ocr.OCRResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.ToastUtil;

// 身份证人像面OCR识别回调
 class OcrFaceCallback extends BaseSubscriber<OCRResponse> {
    private final ImageLoadTask imageLoadTask;

    OcrFaceCallback(ImageLoadTask imageLoadTask, Context context) {
        super(context);
        this.imageLoadTask = imageLoadTask;
    }

    @Override
    public void onSuccess(OCRResponse ocrBean) {
        if (ocrBean != null && ocrBean.getData() != null && ocrBean.getData().getJsonString() != null) {
            String jsonString = ocrBean.getData().getJsonString();
            Gson gson = new Gson();
            OCRBean bean = gson.fromJson(jsonString, OCRBean.class);
            // Name and number are the gate; sex, nationality and address are copied as they are,
            // even if empty.
            if (!IsEmpty.isEmpty(bean.getName())&&!IsEmpty.isEmpty(bean.getNum())) {
                imageLoadTask.fragment.binding.etOwnerName.setText(bean.getName());
                imageLoadTask.fragment.binding.etIdCard.setText(bean.getNum());
                imageLoadTask.fragment.binding.etSex.setText(bean.getSex());
                imageLoadTask.fragment.binding.etNational.setText(bean.getNationality());
                imageLoadTask.fragment.binding.etIdAddress.setText(bean.getAddress());
                ImgController.getInstance().display(imageLoadTask.fragment.context7, imageLoadTask.imageUrl, imageLoadTask.fragment.binding.ivIdFront, R.drawable.apply_idcard_front);

                // idCardFront is set only on this path, so an unrecognised photo never becomes the
                // submitted front image.
                imageLoadTask.fragment.idCardFront = imageLoadTask.filePath;
            }else {
                ToastUtil.show("图片无法识别，请重试！");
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
