/*
 * Handles the OCR reply for a vehicle driving-license photo and fills the vehicle form of the
 * task's fragment. The JSON string in the response is parsed into an OCRCarBean, and a plate
 * number counts as a successful read. On success it fills the issue date, plate number, VIN, use
 * character and vehicle type, then shows the image and stores its URL. A missing response, a reply
 * with no plate number, or a failed call shows the same retry toast and changes nothing.
 */
package com.sj56.why.presentation.user.apply.owner_driver_car;

import android.content.Context;

import com.google.gson.Gson;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.ocr.OCRCarBean;
import com.sj56.why.data_service.models.response.ocr.OCRResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.ToastUtil;

class OcrCarCallback extends BaseSubscriber<OCRResponse> {
    /**
     * Holds the task so its fragment, image path and URL are available when the reply arrives.
     */
    final CarImageTask imageTask;

    OcrCarCallback(CarImageTask imageTask, Context context) {
        super(context);
        this.imageTask = imageTask;
    }

    @Override
    public void onSuccess(OCRResponse response) {
        // A null response, data object or JSON string goes to the else branch and shows the retry
        // toast.
        if (response != null && response.getData() != null && response.getData().getJsonString() != null) {
            String jsonStr = response.getData().getJsonString();
            Gson gson = new Gson();
            OCRCarBean bean = gson.fromJson(jsonStr, OCRCarBean.class);
            // A reply with no plate number is treated as unreadable, even if other fields were
            // recognized.
            if (IsEmpty.isEmpty(bean.getPlate_num())) {
                ToastUtil.show("图片无法识别，请重试！");
            } else {
                // 扫描成功
                if (null != bean.getIssue_date() && !IsEmpty.isEmpty(bean.getIssue_date()) && bean.getIssue_date().length() == 8) {
                    // Turns an 8-digit date into dashed form: for example, 12345678 becomes
                    // 1234-5678 after the first insert and 1234-56-78 after the second. Dates of
                    // any other length are left out.
                    StringBuilder str = new StringBuilder(bean.getIssue_date());
                    str.insert(4, "-");
                    str.insert(7, "-");
                    if (str.toString().length() == 10) {
                        imageTask.fragment.binding.issuingDateText.setText(str.toString());
                    }
                }
                // The VIN goes into driverNumberText, as the code shows.
                imageTask.fragment.binding.vehicleNumberText.setText(bean.getPlate_num());
                imageTask.fragment.binding.driverNumberText.setText(bean.getVin());
                imageTask.fragment.binding.issueNatureText.setText(bean.getUse_character());
                imageTask.fragment.binding.issueVehicleTypeText.setText(bean.getVehicle_type());
                // The text fields above are already filled, but the image is shown and
                // drivingLicense is set only when the fragment still has an activity and the task
                // has an image path.
                if (imageTask.fragment.activity != null) {
                    if (imageTask.imagePath != null) {
                        ImgController.getInstance().display(imageTask.fragment.context, imageTask.imagePath, imageTask.fragment.binding.drivingLicenseImage, R.drawable.apply_driving);
                        imageTask.fragment.drivingLicense = imageTask.imageUrl;
                    }
                }
            }
        } else {
            // The same retry message is used for an empty reply, an unreadable plate number and a
            // failed call, so the user cannot tell them apart.
            ToastUtil.show("图片无法识别，请重试！");
        }
    }

    @Override
    public void onFailure(Throwable error) {
        ToastUtil.show("图片无法识别，请重试！");
    }
}
