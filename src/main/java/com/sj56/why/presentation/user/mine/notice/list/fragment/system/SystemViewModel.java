/*
 * Fetches the notice list for one notice type and publishes successful responses through LiveData
 * for SystemFragment to observe. The list LiveData is created lazily by its getter, and
 * requestNoticeList's callback writes into that same field.
 */
package com.sj56.why.presentation.user.mine.notice.list.fragment.system;

import androidx.lifecycle.MutableLiveData;

import com.sj56.why.data_service.models.request.notice.NoticeRequest;
import com.sj56.why.data_service.models.response.Notice.NoticeGetIsReadResponse;
import com.sj56.why.data_service.models.response.Notice.NoticeListResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.NoticeCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.trello.rxlifecycle.LifecycleTransformer;

public class SystemViewModel extends BaseViewModel {

    private MutableLiveData<NoticeListResponse> noticeListLiveData;
    public MutableLiveData<NoticeGetIsReadResponse> isReadLiveData = new MutableLiveData<>();
    public SystemViewModel(LifecycleTransformer transformer) {
        super(transformer);
    }

    public MutableLiveData<NoticeListResponse> getNoticeListLiveData() {
        if (this.noticeListLiveData == null) {
            noticeListLiveData = new MutableLiveData<>();
        }
        return noticeListLiveData;
    }

    /**
     * Only responses whose code is 200 are published. Other codes and failures change nothing, so
     * the fragment keeps the rows it last showed. onSuccess writes to noticeListLiveData directly,
     * so getNoticeListLiveData must have created it before a response is delivered.
     */
    public void requestNoticeList(int noticeType){
        NoticeRequest request = new NoticeRequest();
        request.setNoticeType(noticeType);
        RunRx.runRx(new NoticeCase().noticeList(request), new BaseSubscriber<NoticeListResponse>() {
            @Override
            public void onSuccess(NoticeListResponse o) {
                if (o.getCode() == 200){
                    noticeListLiveData.setValue(o);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
