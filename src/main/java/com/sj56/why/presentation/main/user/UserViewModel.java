/*
 * Loads the current user's notice status, star driver info and profile for the user screen, and
 * saves a face image path. Each request is an Rx stream from NoticeCase or UserCase that is
 * composed with bindToLifecycle() before it is subscribed. The view held in mView is called only
 * from onSuccess handlers.
 */
package com.sj56.why.presentation.main.user;

import android.content.Context;

import com.sj56.why.R;
import com.sj56.why.data_service.models.request.FaceImageRequest;
import com.sj56.why.data_service.models.request.notice.NoticeRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.Notice.NoticeGetIsReadResponse;
import com.sj56.why.data_service.models.response.user.GetStarDriverInfoResponse;
import com.sj56.why.data_service.models.response.user.UserInfoResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.NoticeCase;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.utils.ToastUtil;
import com.trello.rxlifecycle.LifecycleTransformer;

public class UserViewModel extends BaseViewModel<UserContract.View> {
    /**
     * The transformer goes to BaseViewModel. Every request in this class is then composed with
     * bindToLifecycle() before it is subscribed.
     */
    public UserViewModel(LifecycleTransformer<?> lifecycle) {
        super(lifecycle);
    }

    /**
     * 获取消息通知
     */
    public void loadUnreadNotices() {
        NoticeRequest currencyRequest = new NoticeRequest();
        // Only notices of type 1 are queried, and the whole response goes unchanged to
        // showNoticeStatus.
        currencyRequest.setNoticeType(1);
        new NoticeCase().getIsNoRead(currencyRequest)
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscriber<NoticeGetIsReadResponse>() {
                    @Override
                    public void onSuccess(NoticeGetIsReadResponse response) {
                        mView.showNoticeStatus(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * 星光车主信息
     */
    public void loadStarDriverInfo() {
        // Unlike the other loads, this stream is subscribed through RunRx.runRx rather than by a
        // direct subscribe call, though the lifecycle binding is still applied first.
        RunRx.runRx(new UserCase().getStarDriverInfo()
                        .compose(bindToLifecycle())
                , new BaseSubscriber<GetStarDriverInfoResponse>() {
                    @Override
                    public void onSuccess(GetStarDriverInfoResponse response) {
                        mView.showStarLevel(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo() {
        new UserCase().userinfo()
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscriber<UserInfoResponse>() {
                    @Override
                    public void onSuccess(UserInfoResponse response) {
                        // A response without data is ignored, so showUserInfo never receives null.
                        if (response.getData() != null) {
                            mView.showUserInfo(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * Sends only the given path string inside a FaceImageRequest. On success a toast with the
     * online_success text is shown and the view is not called.
     */
    public void saveFaceImage2(Context context, String facePath) {
        FaceImageRequest faceImageRequest = new FaceImageRequest();
        faceImageRequest.setFaceImage(facePath);
        new UserCase()
                .saveFaceImage(faceImageRequest)
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscriber<ActionResult>(context) {
                    @Override
                    public void onSuccess(ActionResult data) {
                        ToastUtil.show(R.string.online_success);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }
}
