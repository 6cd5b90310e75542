/*
 * Handles the vehicle OCR reply. It parses the JSON payload into an OCRCarBean, and when that
 * holds a number it fills the detail form's text fields, shows the license front image and stores
 * its uploaded URL on the fragment. Without a number the image is rejected and a message is shown
 * instead. Unlike the ID callbacks, this one writes straight into the bound views rather than into
 * fragment fields.
 */
package com.sj56.why.presentation.user.mine.mydetail;

import android.content.Context;

import com.google.gson.Gson;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.ocr.OCRCarBean;
import com.sj56.why.data_service.models.response.ocr.OCRResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.ToastUtil;

class VehicleOcrCallback extends BaseSubscriber<OCRResponse> {
    final OcrImageTask task;

    /**
     * The activity context is passed to BaseSubscriber in place of a showLoading flag.
     */
    VehicleOcrCallback(OcrImageTask ocrImageTask, Context context) {
        super(context);
        task = ocrImageTask;
    }

    @Override
    public void onSuccess(OCRResponse ocrResponse) {
        if (ocrResponse != null && ocrResponse.getData() != null && ocrResponse.getData().getJsonString() != null) {
            String json = ocrResponse.getData().getJsonString();
            Gson gson = new Gson();
            OCRCarBean ocrcarBean = gson.fromJson(json, OCRCarBean.class);
            // A non-empty number is the only test of a successful read, and the other fields are
            // copied as returned, without checks.
            if (!IsEmpty.isEmpty(ocrcarBean.getNum())) {
                // Dates of exactly 8 characters get a dash after the fourth and after the sixth
                // character, so 20180301 becomes 2018-03-01. A date of any other length leaves the
                // view's existing text in place.
                if (ocrcarBean.getIssue_date() != null && !IsEmpty.isEmpty(ocrcarBean.getIssue_date()) && ocrcarBean.getIssue_date().length() == 8) {
                    StringBuilder stringBuilder = new StringBuilder(ocrcarBean.getIssue_date());
                    stringBuilder.insert(4, "-");
                    stringBuilder.insert(7, "-");
                    if (stringBuilder.toString().length() == 10) {
                        task.fragment.binding.firstTimeText.setText(stringBuilder.toString());
                    }
                }
                // These four fields are overwritten unconditionally, replacing whatever the user
                // had typed.
                task.fragment.binding.driverNameEdit.setText(ocrcarBean.getName());
                task.fragment.binding.idCardEdit.setText(ocrcarBean.getNum());
                task.fragment.binding.licenseTypeText.setText(ocrcarBean.getVehicle_type());
                task.fragment.binding.issuingUnitEdit.setText(ocrcarBean.getIssue_organization());
                if (ocrcarBean.getStart_date() != null && !IsEmpty.isEmpty(ocrcarBean.getStart_date()) && ocrcarBean.getStart_date().length() == 8) {
                    StringBuilder stringBuilder = new StringBuilder(ocrcarBean.getStart_date());
                    stringBuilder.insert(4, "-");
                    stringBuilder.insert(7, "-");
                    if (stringBuilder.toString().length() == 10) {
                        task.fragment.binding.licenseStartText.setText(stringBuilder.toString());
                    }
                }
                if (ocrcarBean.getEnd_date() != null && !IsEmpty.isEmpty(ocrcarBean.getEnd_date()) && ocrcarBean.getEnd_date().length() == 8) {
                    StringBuilder stringBuilder = new StringBuilder(ocrcarBean.getEnd_date());
                    stringBuilder.insert(4, "-");
                    stringBuilder.insert(7, "-");
                    if (stringBuilder.toString().length() == 10) {
                        task.fragment.binding.licenseEndText.setText(stringBuilder.toString());
                    }
                }
                // The image and URL are committed only after a number was read, so a failed read
                // keeps the previous license front.
                ImgController.getInstance().display(task.fragment.getContext(), task.displayPath, task.fragment.binding.licenseFrontImage, R.mipmap.icon_vehicle_front);
                task.fragment.licenseFrontUrl = task.uploadedUrl;
            } else {
                // An empty first message also falls back to the fixed text, a case the ID
                // callbacks do not check.
                if (ocrResponse.getMessage().size() == 0 || IsEmpty.isEmpty(ocrResponse.getMessage().get(0))) {
                    ToastUtil.show("\u56fe\u7247\u65e0\u6cd5\u8bc6\u522b\uff0c\u8bf7\u91cd\u8bd5\uff01");
                } else {
                    ToastUtil.show(ocrResponse.getMessage().get(0));
                }
            }
        } else {
            if (ocrResponse.getMessage().size() == 0 || IsEmpty.isEmpty(ocrResponse.getMessage().get(0))) {
                ToastUtil.show("\u56fe\u7247\u65e0\u6cd5\u8bc6\u522b\uff0c\u8bf7\u91cd\u8bd5\uff01");
            } else {
                ToastUtil.show(ocrResponse.getMessage().get(0));
            }
        }
    }

    @Override
    public void onFailure(Throwable e) {
        ToastUtil.show("\u56fe\u7247\u65e0\u6cd5\u8bc6\u522b\uff0c\u8bf7\u91cd\u8bd5\uff01");
    }
}
