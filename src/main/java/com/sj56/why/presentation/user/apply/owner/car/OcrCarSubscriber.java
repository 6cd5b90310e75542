/*
 * Handles the recognition response for a driving licence photo. It writes the result into the row
 * the presenter last recorded and refreshes the submit button. All state is reached through the
 * ImageRecognitionTask it was built with. Failure, missing data and an unrecognised image all show
 * the same toast.
 */
package com.sj56.why.presentation.user.apply.owner.car;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.ocr.OCRCarBean;
import com.sj56.why.data_service.models.response.ocr.OCRResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.ToastUtil;

class OcrCarSubscriber extends BaseSubscriber<OCRResponse> {

    private final ImageRecognitionTask imageRecognitionTask;

    /**
     * The context is the presenter's activity, passed on to BaseSubscriber.
     */
    OcrCarSubscriber(ImageRecognitionTask imageRecognitionTask,Context context) {
        super(context);
        this.imageRecognitionTask = imageRecognitionTask;
    }

    @Override
    public void onSuccess(OCRResponse ocrResponse) {
        // Each level is checked for null. A missing level falls to the toast below.
        if (null != ocrResponse && null != ocrResponse.getData() && null != ocrResponse.getData().getJsonString()) {
            String jsonString = ocrResponse.getData().getJsonString();
            // The result arrives as a JSON string inside the response and is parsed with Gson.
            OCRCarBean carBean = new Gson().fromJson(jsonString, OCRCarBean.class);
            // Accepted only with a non-empty plate number. Then the object key becomes the row's
            // driving licence, the VIN its driver number and the plate its vehicle number. A photo
            // whose result has a VIN but no plate is rejected and the row keeps its earlier key.
            if (!IsEmpty.isEmpty(carBean.getPlate_num())) {//有车牌的才有效
                (imageRecognitionTask.presenter.adapter).attributions.get(imageRecognitionTask.presenter.position).setDrivingLicense(imageRecognitionTask.objectKey);
                (imageRecognitionTask.presenter.adapter).attributions.get(imageRecognitionTask.presenter.position).setShowDelDrivingLicense(true);

                //vin=遍码  plate_num=车牌
                (imageRecognitionTask.presenter.adapter).attributions.get(imageRecognitionTask.presenter.position).setDriverNumber(carBean.getVin());
                (imageRecognitionTask.presenter.adapter).attributions.get(imageRecognitionTask.presenter.position).setVehicleNumber(carBean.getPlate_num());
                // The row is already written; the image is displayed only when a URL is present.
                if (null != imageRecognitionTask.presenter.activity && null != imageRecognitionTask.imageUrl) { //activity是否被回收
                    ImgController.getInstance().display(imageRecognitionTask.presenter.activity, imageRecognitionTask.imageUrl, imageRecognitionTask.presenter.pictureView,
                            R.drawable.default_picture);
                    imageRecognitionTask.presenter.hintView.setVisibility(View.VISIBLE);
                }
                //刷新提交按钮
                if (imageRecognitionTask.presenter.isFormComplete()) {
                    imageRecognitionTask.presenter.binding.btnSubmit.setEnabled(true);
                    imageRecognitionTask.presenter.binding.btnSubmit.setBackgroundResource(R.drawable.selector_theme_background_20);
                } else {
                    imageRecognitionTask.presenter.binding.btnSubmit.setEnabled(false);
                    imageRecognitionTask.presenter.binding.btnSubmit.setBackgroundResource(R.drawable.theme_gray_background_20);
                }
            } else {
                ToastUtil.show("图片无法识别，请重试！");
            }
        } else {
            ToastUtil.show("图片无法识别，请重试！");
        }
    }

    @Override
    public void onFailure(Throwable e) {
        // A failed request shows the same toast and leaves the row untouched.
        ToastUtil.show("图片无法识别，请重试！");
    }
}
