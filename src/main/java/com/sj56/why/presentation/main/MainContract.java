/*
 * Contract of the main screen: what MainViewModel hands back to MainActivity.
 */
package com.sj56.why.presentation.main;

import com.sj56.why.data_service.models.response.message.MessageItemResponse;
import com.sj56.why.presentation.base.viewmodel.IView;

public interface MainContract {

    interface View extends IView {
        /** The unread counts per message type, for the badge on the message tab. */
        void showNoReadMessage(MessageItemResponse response);
    }
}
