package com.sj56.why.presentation.user.mine.notice.list;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.sj56.why.data_service.models.request.notice.NoticeRequest;
import com.sj56.why.data_service.models.response.Notice.NoticeGetIsReadResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.NoticeCase;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

public class NoticeViewModel extends BaseViewModel {

    List<Fragment> fragments;
    NoticeActivity activity;
    public MutableLiveData<NoticeGetIsReadResponse> isReadLiveData = new MutableLiveData<>();

    public NoticeViewModel(LifecycleTransformer lifecycle,
                           List<Fragment> fragments,
                           NoticeActivity activity) {
        super(lifecycle);
        this.activity = activity;
        this.fragments = fragments;
    }

    public void fetchIsRead() {
        NoticeRequest request = new NoticeRequest();
        request.setNoticeType(0);
        new NoticeCase().getIsNoRead(request).compose(bindToLifecycle()).subscribe(new BaseSubscriber<NoticeGetIsReadResponse>() {
            @Override
            public void onSuccess(NoticeGetIsReadResponse data) {
                isReadLiveData.setValue(data);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
