/*
 * Handles the OCR result for the owner's ID front. A null response, data or JSON string, or a
 * request failure gives a retry toast. Otherwise the nested JSON is parsed with Gson. Only the
 * owner name and the ID number fields are filled, after which the image is shown and idCardFront
 * is set to the task's path.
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

class OwnerOcrSubscriber extends BaseSubscriber<OCRResponse> {
    final OwnerImageTask task;

    OwnerOcrSubscriber(OwnerImageTask task, Context context) {
        super(context);
        this.task = task;
    }

    @Override
    public void onSuccess(OCRResponse o) {

        if (o == null || o.getData() == null || o.getData().getJsonString() == null) {
            ToastUtil.show("图片无法识别，请重试！");
            return;
        }
        String jsonData = o.getData().getJsonString();
        Gson gson = new Gson();
        OCRBean ocrBean = gson.fromJson(jsonData, OCRBean.class);

        // Both name and number must be present; if either is empty, nothing on the form changes
        // and the previous front path is kept.
        if (IsEmpty.isEmpty(ocrBean.getName()) || IsEmpty.isEmpty(ocrBean.getNum())) {
            ToastUtil.show("图片无法识别，请重试！");
        } else {
            task.fragment.binding.etOwnerName.setText(ocrBean.getName());
            task.fragment.binding.etIdCardNumber.setText(ocrBean.getNum());
            ImgController.getInstance().display(task.fragment.attachedContext, task.displayUrl, task.fragment.binding.ivIdCardFront, R.drawable.cer_pic_front);
            task.fragment.idCardFront = task.path;
        }
    }

    @Override
    public void onFailure(Throwable e) {
        ToastUtil.show("图片无法识别，请重试！");
    }
}
