/*
 * View model for the resource notice tab: it exposes a lazily created notice-list LiveData and a
 * public readStatus LiveData, and fetchNotices loads one notice type through NoticeCase and RunRx.
 * A reply reaches observers only when its code is 200; a failure is ignored, so the list LiveData
 * keeps its last value.
 */
package com.sj56.why.presentation.user.mine.notice.list.fragment.resorce;

import androidx.lifecycle.MutableLiveData;

import com.sj56.why.data_service.models.request.notice.NoticeRequest;
import com.sj56.why.data_service.models.response.Notice.NoticeGetIsReadResponse;
import com.sj56.why.data_service.models.response.Notice.NoticeListResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.NoticeCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.trello.rxlifecycle.LifecycleTransformer;

public class ResourceViewModel extends BaseViewModel {
    /**
     * Created on the first getNoticeList call; onSuccess writes to it without creating it, so that
     * getter must run first.
     */
    private MutableLiveData<NoticeListResponse> noticeList;

    public MutableLiveData<NoticeGetIsReadResponse> readStatus = new MutableLiveData<>();


    public ResourceViewModel(LifecycleTransformer transformer) {
        super(transformer);
    }

    public MutableLiveData<NoticeListResponse> getNoticeList() {
        if (noticeList == null) {
            noticeList = new MutableLiveData<>();
        }
        return noticeList;
    }

    /**
     * 按类型获取消息列表
     * @param noticeType 消息类型
     */
    public void fetchNotices(int noticeType) {
        NoticeRequest request = new NoticeRequest();
        request.setNoticeType(noticeType);
        RunRx.runRx(new NoticeCase().noticeList(request),
                new BaseSubscriber<NoticeListResponse>() {
                    @Override
                    public void onSuccess(NoticeListResponse data) {
                        // Replies with any code other than 200 are discarded; for example, code
                        // 401 leaves the observers' current list in place.
                        if (data.getCode() == 200) {
                            noticeList.setValue(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable exception) {
                    }
                });
    }


}
