/*
 * Fetches the detail for one employer id and publishes the response in detailLiveData, where
 * InsuranceDetailActivity observes it. A failed call posts nothing, so the screen is left as it
 * was.
 */
package com.sj56.why.presentation.user.mine.apply.insurance.detail;

import androidx.lifecycle.MutableLiveData;

import com.sj56.why.data_service.models.response.insurance.InsuranceDetailResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.InsuranceCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.trello.rxlifecycle.LifecycleTransformer;

public class InsuranceDetailViewModel extends BaseViewModel {
    public InsuranceDetailViewModel(LifecycleTransformer lifecycleTransformer) {
        super(lifecycleTransformer);
    }
    /**
     * Receives every successful response, including non-200 codes; the observer checks the code.
     */
    public MutableLiveData<InsuranceDetailResponse> detailLiveData =new MutableLiveData<>();

    public void loadDetail(String employerId) {
        RunRx.runRx(new InsuranceCase().insuranceDetail(employerId).compose(bindToLifecycle()), new BaseSubscriber<InsuranceDetailResponse>() {
            @Override
            public void onSuccess(InsuranceDetailResponse response) {
               // Posting with setValue replaces the previous response; no earlier value is kept.
               detailLiveData.setValue(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
