/*
 * Handles OCR of a bank card picked on the owner form. The card number and the bank name are each
 * written only when non-empty, so a partial result still fills what it can. The bank id is then
 * looked up by matching the recognized name against the list in the first entry of
 * fragment.dictType, and its did is stored in fragment.bank. Unlike the ID subscribers, this one
 * shows a toast only for a null response or a request failure.
 */
package com.sj56.why.presentation.user.apply.owner_driver_car;

import android.content.Context;

import com.google.gson.Gson;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.ocr.OCRBankResponse;
import com.sj56.why.data_service.models.response.ocr.OCRBean;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.ToastUtil;

class OwnerBankOcrSubscriber extends BaseSubscriber<OCRBankResponse> {
    final OwnerImageTask task;

    OwnerBankOcrSubscriber(OwnerImageTask task, Context context) {
        super(context);
        this.task = task;
    }

    @Override
    public void onSuccess(OCRBankResponse o) {

        if (o == null || o.getData() == null || o.getData().getJsonString() == null) {
            ToastUtil.show("图片无法识别，请重试！");
            return;
        }
        String jsonData = o.getData().getJsonString();
        Gson gson = new Gson();
        OCRBean ocrBean = gson.fromJson(jsonData, OCRBean.class);

        // Empty values are skipped, so a field the user already typed is not cleared by a partial
        // result.
        if (!IsEmpty.isEmpty(ocrBean.getCard_num())) {
            task.fragment.binding.etBankCard.setText(ocrBean.getCard_num());
        }
        if (!IsEmpty.isEmpty(ocrBean.getBank_name())) {
            task.fragment.binding.tvBankName.setText(ocrBean.getBank_name());
        }
        //先拿到银行id
        for (int i = 0; i < task.fragment.dictType.getData().get(0).getList().size(); i++) {
            if (ocrBean.getBank_name() != null && ocrBean.getBank_name().equals(task.fragment.dictType.getData().get(0).getList().get(i).getDname())) {
                task.fragment.bank = task.fragment.dictType.getData().get(0).getList().get(i).getDid();
            }
        }
        // The card image is shown and bankCardImg recorded only when the fragment still has an
        // activity and a display URL exists; otherwise the text fields are filled but no image
        // path is saved.
        if (task.fragment.activity != null) {
            if (task.displayUrl != null) {
                ImgController.getInstance().display(task.fragment.attachedContext, task.displayUrl, task.fragment.binding.ivBankCard, R.drawable.idno_two2);
                task.fragment.bankCardImg = task.path;
            }
        }


    }

    @Override
    public void onFailure(Throwable e) {
        ToastUtil.show("图片无法识别，请重试！");
    }
}
