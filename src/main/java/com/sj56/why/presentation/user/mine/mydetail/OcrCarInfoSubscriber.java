/*
 * Handles the OCR reply for a vehicle-license photo by parsing the response's JSON string into an
 * OCRCarBean. If a plate number was read, it copies the recognised fields into the car detail
 * fragment's binding, shows the photo and records its stored path as drivingLicense. It reaches
 * the fragment, the binding and the paths through the PictureDisplayRunnable that started the
 * request. A missing response, missing JSON, blank plate or failed request all end in the same
 * "could not recognise the image, please retry" toast.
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

class OcrCarInfoSubscriber extends BaseSubscriber<OCRResponse> {
    final PictureDisplayRunnable pictureRunnable;
    OcrCarInfoSubscriber(PictureDisplayRunnable photo, Context ctx) { super(ctx); pictureRunnable = photo; }
    @Override
    public void onSuccess(OCRResponse res) {
        String raw;
        OCRCarBean car;
        StringBuilder dateBuilder;
        StringBuilder regBuilder;
        // Each level is null-checked, so a partial reply falls through to the toast at the end
        // instead of throwing.
        if (res != null && res.getData() != null && res.getData().getJsonString() != null) {
            raw = res.getData().getJsonString();
            car = new Gson().fromJson(raw, OCRCarBean.class);
            // The plate number alone decides whether recognition counts as successful; without it
            // no field is filled in.
            if (!IsEmpty.isEmpty(car.getPlate_num())) {
                // Dates arrive as eight digits with no separators, and inserting at 4 and then at
                // 7 turns 20190305 into 2019-03-05. Any other length is skipped, so the field
                // keeps its previous text.
                if (car.getIssue_date() != null && !IsEmpty.isEmpty(car.getIssue_date()) && car.getIssue_date().length() == 8) {
                    dateBuilder = new StringBuilder(car.getIssue_date());
                    dateBuilder.insert(4, "-");
                    dateBuilder.insert(7, "-");
                    if (dateBuilder.toString().length() == 10) {
                        pictureRunnable.fragment.binding.issuingDateText.setText(dateBuilder.toString());
                    }
                }
                pictureRunnable.fragment.binding.vehicleNumberInput.setText(car.getPlate_num());
                pictureRunnable.fragment.binding.driverNumberInput.setText(car.getVin());
                pictureRunnable.fragment.binding.issueNatureInput.setText(car.getUse_character());
                pictureRunnable.fragment.binding.issueVehicleTypeInput.setText(car.getVehicle_type());
                // Same eight-digit conversion as for the issue date.
                if (car.getRegister_date() != null && !IsEmpty.isEmpty(car.getRegister_date()) && car.getRegister_date().length() == 8) {
                    regBuilder = new StringBuilder(car.getRegister_date());
                    regBuilder.insert(4, "-");
                    regBuilder.insert(7, "-");
                    if (regBuilder.toString().length() == 10) {
                        pictureRunnable.fragment.binding.registerDateText.setText(regBuilder.toString());
                    }
                }
                pictureRunnable.fragment.binding.vehicleOwnerInput.setText(car.getOwner());
                pictureRunnable.fragment.binding.issueNatureInput.setText(car.getUse_character());
                // The photo is shown and drivingLicense updated only while the fragment's activity
                // and displayPath are both non-null; the text fields above are filled either way.
                if (pictureRunnable.fragment.activity != null && pictureRunnable.displayPath != null) {
                    ImgController.getInstance().display(pictureRunnable.fragment.context, pictureRunnable.displayPath, pictureRunnable.fragment.binding.drivingLicenseBackImage, R.drawable.login_backgroudlicensepic);
                    pictureRunnable.fragment.drivingLicense = pictureRunnable.storedPath;
                    return;
                }
                return;
            }
            ToastUtil.show("图片无法识别，请重试！");
            return;
        }
        ToastUtil.show("图片无法识别，请重试！");
    }
    @Override
    public void onFailure(Throwable e) { ToastUtil.show("图片无法识别，请重试！"); }
}
