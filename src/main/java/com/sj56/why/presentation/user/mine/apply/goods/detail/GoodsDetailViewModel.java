/*
 * Fetches one goods application's details through InsuranceCase and publishes the response in
 * detailLiveData for GoodsDetailActivity to observe. The response code is not checked here and is
 * left to the observer.
 */
package com.sj56.why.presentation.user.mine.apply.goods.detail;

import androidx.lifecycle.MutableLiveData;

import com.sj56.why.data_service.models.request.goods.GoodsDetailRequest;
import com.sj56.why.data_service.models.response.goods.GoodsDetailResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.InsuranceCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.trello.rxlifecycle.LifecycleTransformer;

public class GoodsDetailViewModel extends BaseViewModel {
    public MutableLiveData<GoodsDetailResponse> detailLiveData = new MutableLiveData<>();

    public GoodsDetailViewModel(LifecycleTransformer lifecycle) {
        super(lifecycle);
    }

    /**
     * onFailure is empty, so a failed request never sets detailLiveData and the screen receives no
     * update. The lifecycle binding stops delivery after the owner ends.
     */
    public void loadDetail(GoodsDetailRequest request) {
        RunRx.runRx(new InsuranceCase().getGoodsMaterialApplyInfo(request)
                .compose(bindToLifecycle()), new BaseSubscriber<GoodsDetailResponse>() {
            @Override
            public void onSuccess(GoodsDetailResponse data) {
                detailLiveData.setValue(data);
            }

            @Override
            public void onFailure(Throwable ex) {
            }
        });
    }
}
