/*
 * Fetches the risk list and publishes each successful response through the riskList LiveData that
 * RiskActivity observes. Failures are dropped, so observers receive nothing new and keep the last
 * value.
 */
package com.sj56.why.presentation.user.mine.risk;

import androidx.lifecycle.MutableLiveData;

import com.sj56.why.data_service.models.request.card.CardListRequest;
import com.sj56.why.data_service.models.response.risk.RiskListResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.RiskCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.trello.rxlifecycle.LifecycleTransformer;

public class RiskViewModel extends BaseViewModel {

    /**
     * Holds the last successful response. Each new value triggers the activity's observer, which
     * rebuilds the screen.
     */
    public MutableLiveData<RiskListResponse> riskList = new MutableLiveData<RiskListResponse>();
    private int pageSize = 10;
    public int page = 1;

    public RiskViewModel(LifecycleTransformer lifecycleTransformer) {
        super(lifecycleTransformer);
    }

    public void loadRiskList() {
        CardListRequest cardListRequest = new CardListRequest();
        cardListRequest.pageSize = pageSize;
        cardListRequest.page = page;

        // The request goes through the base class's lifecycle transformer, which the activity
        // passes to the constructor. On success the response replaces riskList's value.
        RunRx.runRx(new RiskCase().riskList().compose(bindToLifecycle()),
                new BaseSubscriber<RiskListResponse>() {
            @Override
            public void onSuccess(RiskListResponse response) {
                riskList.setValue(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

}
