/*
 * Handles the OCR reply for the picture from the back license button. A reply whose data carries a
 * JSON string is accepted: the picture is shown in ivAddBackLicense and its object key is stored
 * as the activity's driverLicensePic. Otherwise the first server message, or a generic retry
 * toast, is shown.
 */
package com.sj56.why.presentation.user.mine.mydetail;

import android.content.Context;

import com.google.gson.Gson;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.ocr.OCRCarBean;
import com.sj56.why.data_service.models.response.ocr.OCRResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.utils.ToastUtil;

class OcrCarCallback extends BaseSubscriber<OCRResponse> {

    private final JyRegisterActivity owner;
    private final String url;
    private final String objectKey;

    OcrCarCallback(JyRegisterActivity owner,
                   Context context,
                   String url,
                   String objectKey) {
        super(context);
        this.owner = owner;
        this.url = url;
        this.objectKey = objectKey;
    }

    @Override
    public void onSuccess(OCRResponse ocrResponse) {
        // Acceptance needs only a non-null JSON string; no field of the parsed OCRCarBean is
        // checked, unlike the plate test in OcrPlateCallback.
        if (ocrResponse != null && ocrResponse.getData() != null && ocrResponse.getData().getJsonString() != null) {
            String jsonString = ocrResponse.getData().getJsonString();
            Gson gson = new Gson();
            OCRCarBean carBean = gson.fromJson(jsonString, OCRCarBean.class);
            ImgController.getInstance().display(owner, url, owner.mBinding.ivAddBackLicense, R.mipmap.driverlicence_down);
            owner.driverLicensePic = objectKey;

        } else if (ocrResponse.getMessage() != null && ocrResponse.getMessage().size() != 0) {
            ToastUtil.show(ocrResponse.getMessage().get(0));
        } else {
            ToastUtil.show("图片无法识别，请重试！");
        }
    }

    @Override
    public void onFailure(Throwable e) {
        ToastUtil.show("图片无法识别，请重试！");
    }
}
