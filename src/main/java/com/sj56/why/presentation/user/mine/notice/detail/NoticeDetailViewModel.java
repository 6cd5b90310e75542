package com.sj56.why.presentation.user.mine.notice.detail;

import androidx.lifecycle.MutableLiveData;

import com.sj56.why.data_service.models.response.Notice.NoticeDetailResponse;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.trello.rxlifecycle.LifecycleTransformer;

public class NoticeDetailViewModel extends BaseViewModel {
    public MutableLiveData<NoticeDetailResponse> detailLiveData = new MutableLiveData<>();
    public NoticeDetailViewModel(LifecycleTransformer lifecycle) {
        super(lifecycle);
    }
}
