/*
 * Handles the OCR reply for the front of an ID card. It parses the JSON into an OCRBean, and if a
 * name, number or address was read it accepts the image: it shows the image and copies its URL,
 * nationality, sex and address onto the fragment. A read name that conflicts with the name already
 * typed rejects the image instead.
 */
package com.sj56.why.presentation.user.mine.mydetail;

import com.google.gson.Gson;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.ocr.OCRBean;
import com.sj56.why.data_service.models.response.ocr.OCRResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.ToastUtil;

class IdFaceOcrCallback extends BaseSubscriber<OCRResponse> {
    final OcrImageTask task;

    IdFaceOcrCallback(OcrImageTask ocrImageTask, boolean showLoading) {
        super(showLoading);
        task = ocrImageTask;
    }

    @Override
    public void onSuccess(OCRResponse ocrResponse) {
        if (ocrResponse != null && ocrResponse.getData() != null && ocrResponse.getData().getJsonString() != null) {
            String json = ocrResponse.getData().getJsonString();
            Gson gson = new Gson();
            OCRBean ocrBean = gson.fromJson(json, OCRBean.class);
            // When name, number and address are all empty, the image counts as unreadable, and the
            // first server message or the fallback text is shown.
            if (IsEmpty.isEmpty(ocrBean.getName()) && IsEmpty.isEmpty(ocrBean.getNum()) && IsEmpty.isEmpty(ocrBean.getAddress())) {
                if (ocrResponse.getMessage().size() == 0) {
                    ToastUtil.show("\u56fe\u7247\u65e0\u6cd5\u8bc6\u522b\uff0c\u8bf7\u91cd\u8bd5\uff01");
                } else {
                    ToastUtil.show(ocrResponse.getMessage().get(0));
                }
            } else {
                // The name check applies only when both the OCR name and the name field are
                // non-empty, so an empty name field accepts any card. A mismatch shows a toast and
                // leaves the previous image and fragment fields untouched.
                if (!IsEmpty.isEmpty(ocrBean.getName()) && !IsEmpty.isEmpty(task.fragment.binding.driverNameEdit.getText().toString()) && !ocrBean.getName().equals(task.fragment.binding.driverNameEdit.getText().toString())) {
                    ToastUtil.show("\u8eab\u4efd\u8bc1\u59d3\u540d\u4e0d\u4e00\u81f4\uff0c\u8bf7\u91cd\u65b0\u8bc6\u522b\uff01");
                } else {
                    ImgController.getInstance().display(task.fragment.getContext(), task.displayPath, task.fragment.binding.idFrontImage, R.mipmap.icon_id_front);
                    task.fragment.idCardFrontUrl = task.uploadedUrl;
                    task.fragment.national = ocrBean.getNationality();
                    task.fragment.sex = ocrBean.getSex();
                    task.fragment.idAddress = ocrBean.getAddress();
                }
            }
        } else {
            // When the response or its payload is missing, messages are handled the same way as
            // for an unreadable image.
            if (ocrResponse.getMessage().size() == 0) {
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
