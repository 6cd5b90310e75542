package com.sj56.why.presentation.main.message.message_detail;

import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.message.MessageResponse;
import com.sj56.why.presentation.base.viewmodel.IView;

public interface MessageDetailContract {

    interface View extends IView {
        void onActionResult(ActionResult result);

        void onMessagesLoaded(MessageResponse response, boolean isLoadMore);

        void onRequestError(Throwable t, boolean isLoadMore);
    }
}
