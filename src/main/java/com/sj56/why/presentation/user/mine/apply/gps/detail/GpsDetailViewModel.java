/*
 * Loads one GPS application's detail by id and publishes the raw response through detail.
 * Response-code handling is left to the observer, which in GpsDetailActivity toasts errors or
 * binds the data.
 */
package com.sj56.why.presentation.user.mine.apply.gps.detail;

import androidx.lifecycle.MutableLiveData;

import com.sj56.why.data_service.models.response.card.GpsDetailResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.InsuranceCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.trello.rxlifecycle.LifecycleTransformer;

public class GpsDetailViewModel extends BaseViewModel {

    public GpsDetailViewModel(LifecycleTransformer lifecycle) {
        super(lifecycle);
    }

    public MutableLiveData<GpsDetailResponse> detail = new MutableLiveData<>();

    /**
     * 获取申请Gps详情
     *
     * @param applyId 申请GpsId
     */
    public void loadDetail(String applyId) {
        // The request is composed with bindToLifecycle() from BaseViewModel. Failures are ignored,
        // so detail is not updated and the observer is not called on error.
        RunRx.runRx(new InsuranceCase().getGpsApplyInfo(applyId).compose(bindToLifecycle()), new BaseSubscriber<GpsDetailResponse>() {
            @Override
            public void onSuccess(GpsDetailResponse gpsDetailResponse) {
                detail.setValue(gpsDetailResponse);
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }
}
