package com.sj56.why.presentation.main.message.upload;

import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.message.MessageDetailBean8;
import com.sj56.why.presentation.base.viewmodel.IView;

public interface UploadRecContract {

    interface View extends IView {
        void onReceiptLoaded(MessageDetailBean8 bean);

        void onUploadSuccess(ActionResult body);
    }
}
