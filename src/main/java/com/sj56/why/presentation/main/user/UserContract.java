/*
 * Callbacks through which the user screen receives loaded data: the user's profile, the read state
 * of notices and the star level record.
 */
package com.sj56.why.presentation.main.user;

import com.sj56.why.data_service.models.response.Notice.NoticeGetIsReadResponse;
import com.sj56.why.data_service.models.response.user.GetStarDriverInfoResponse;
import com.sj56.why.data_service.models.response.user.UserInfoResponse;
import com.sj56.why.presentation.base.viewmodel.IView;

public interface UserContract {

    interface View extends IView {
        void showUserInfo(UserInfoResponse.DataBean data);
        void showNoticeStatus(NoticeGetIsReadResponse response);
        void showStarLevel(GetStarDriverInfoResponse response);
    }
}
