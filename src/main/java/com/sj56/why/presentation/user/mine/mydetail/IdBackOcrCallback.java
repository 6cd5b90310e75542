/*
 * Handles the OCR reply for the back of an ID card. It parses the JSON payload into an OCRBean and
 * copies the card's start and end dates onto the fragment as dashed strings. BackImageDisplayTask
 * shows the image and stores its URL, so this callback only adds the dates or shows a message.
 */
package com.sj56.why.presentation.user.mine.mydetail;

import com.google.gson.Gson;
import com.sj56.why.data_service.models.response.ocr.OCRBean;
import com.sj56.why.data_service.models.response.ocr.OCRResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.ToastUtil;

class IdBackOcrCallback extends BaseSubscriber<OCRResponse> {
    final OcrImageTask task;

    IdBackOcrCallback(OcrImageTask ocrImageTask, boolean showLoading) {
        super(showLoading);
        task = ocrImageTask;
    }

    @Override
    public void onSuccess(OCRResponse ocrResponse) {
        if (ocrResponse != null && ocrResponse.getData() != null && ocrResponse.getData().getJsonString() != null) {
            String json = ocrResponse.getData().getJsonString();
            Gson gson = new Gson();
            OCRBean ocrBean = gson.fromJson(json, OCRBean.class);
            // When both dates are empty, nothing useful was read, so it shows the first server
            // message, or a fixed fallback text when the message list is empty.
            if (IsEmpty.isEmpty(ocrBean.getStart_date()) && IsEmpty.isEmpty(ocrBean.getEnd_date())) {
                if (ocrResponse.getMessage().size() == 0) {
                    ToastUtil.show("\u56fe\u7247\u65e0\u6cd5\u8bc6\u522b\uff0c\u8bf7\u91cd\u8bd5\uff01");
                } else {
                    ToastUtil.show(ocrResponse.getMessage().get(0));
                }
            } else {
                // Only 8-character dates are reformatted. For example, 20200115 becomes
                // 2020-01-15: the dash inserted at index 4 shifts the rest, so the second dash
                // goes at index 7. A date of any other length leaves the fragment field unchanged.
                if (ocrBean.getStart_date() != null && !IsEmpty.isEmpty(ocrBean.getStart_date()) && ocrBean.getStart_date().length() == 8) {
                    StringBuilder stringBuilder = new StringBuilder(ocrBean.getStart_date());
                    stringBuilder.insert(4, "-");
                    stringBuilder.insert(7, "-");
                    if (stringBuilder.toString().length() == 10) {
                        task.fragment.idCardStartDate = stringBuilder.toString();
                    }
                }
                if (ocrBean.getEnd_date() != null && !IsEmpty.isEmpty(ocrBean.getEnd_date()) && ocrBean.getEnd_date().length() == 8) {
                    StringBuilder stringBuilder = new StringBuilder(ocrBean.getEnd_date());
                    stringBuilder.insert(4, "-");
                    stringBuilder.insert(7, "-");
                    if (stringBuilder.toString().length() == 10) {
                        task.fragment.idCardEndDate = stringBuilder.toString();
                    }
                }
            }
        } else {
            // Reached when the response, its data or its JSON string is missing; it shows the
            // first server message or the fallback text.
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
