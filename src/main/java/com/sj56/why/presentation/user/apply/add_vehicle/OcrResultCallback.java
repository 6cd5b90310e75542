/*
 * Handles the recognition result for a driving-license photo. It parses the returned JSON, copies
 * the plate and VIN into the presenter's current row along with the uploaded object key, shows the
 * picture, and then refreshes the submit button.
 */
package com.sj56.why.presentation.user.apply.add_vehicle;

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

/**
 * Wraps the PictureResultTask that started recognition, so the uploaded key and signed URL travel
 * with it.
 */
class OcrResultCallback extends BaseSubscriber<OCRResponse> {
    final PictureResultTask task;

    OcrResultCallback(PictureResultTask task, Context context) {
        super(context);
        this.task = task;
    }

    @Override
    public void onSuccess(OCRResponse ocrResponse) {
        // Any missing level of the response falls through to the retry toast.
        if (ocrResponse != null && ocrResponse.getData() != null && ocrResponse.getData().getJsonString() != null) {
            String jsonString = ocrResponse.getData().getJsonString();

            Gson gson = new Gson();
            // The data carries a JSON string, so it is parsed a second time into OCRCarBean.
            OCRCarBean ocrBean = gson.fromJson(jsonString, OCRCarBean.class);

            if (!IsEmpty.isEmpty(ocrBean.getPlate_num())) {

                // The row is chosen by the presenter's position at the time the result arrives,
                // and the license key is stored only when a plate was read.
                task.presenter.adapter.attributions.get(task.presenter.position).setDrivingLicense(task.objectKey);
                task.presenter.adapter.attributions.get(task.presenter.position).setShowDelDrivingLicense(true);
                task.presenter.adapter.attributions.get(task.presenter.position).setVehicleNumber(ocrBean.getPlate_num());
                task.presenter.adapter.attributions.get(task.presenter.position).setDriverNumber(ocrBean.getVin());
                if (task.presenter.activity != null && task.url != null) {
                    ImgController.getInstance()
                            .display(task.presenter.activity, task.url, task.presenter.drivingLicenseImage,
                                    R.drawable.img_error);
                    task.presenter.drivingLicenseDeleteView.setVisibility(View.VISIBLE);
                }


                // The button is refreshed here because PictureResultTask returns before its own
                // refresh for license photos.
                if (task.presenter.isAllVehicleInfoFilled()) {
                    task.presenter.binding.titleText.setEnabled(true);
                    task.presenter.binding.titleText.setBackgroundResource(R.drawable.shape_blue_bg);
                } else {
                    task.presenter.binding.titleText.setEnabled(false);
                    task.presenter.binding.titleText.setBackgroundResource(R.drawable.shape_login_gray_bg);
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
        ToastUtil.show("图片无法识别，请重试！");
    }

}
