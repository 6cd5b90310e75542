/*
 * Runs the qualification submit for JobActivity1. submitRisk sends the request through
 * RiskCase.saveRisk, bound to the screen's lifecycle, and publishes each successful response to
 * commitResult, which the activity observes. Failures are not published, so the observer sees only
 * responses delivered to onSuccess.
 */
package com.sj56.why.presentation.user.mine.risk.apply.cyzg;

import androidx.lifecycle.MutableLiveData;

import com.sj56.why.data_service.models.request.risk.RiskCommitRequest;
import com.sj56.why.data_service.models.response.card.CommitResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.RiskCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.trello.rxlifecycle.LifecycleTransformer;

public class JobViewModel extends BaseViewModel {
    /**
     * Holds the latest submit response. Any code, not only 200, is delivered here.
     */
    public MutableLiveData<CommitResponse> commitResult=new MutableLiveData<>();


    public JobViewModel(LifecycleTransformer bindToLifecycle) {
        super(bindToLifecycle);
    }


    public void submitRisk(RiskCommitRequest riskCommitRequest){
        RunRx.runRx(new RiskCase().saveRisk(riskCommitRequest).compose(bindToLifecycle()), new BaseSubscriber<CommitResponse>(true) {
            @Override
            public void onSuccess(CommitResponse response) {
                // Every response, whatever its code, is passed on, and the activity decides
                // between success and error.
                commitResult.setValue(response);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

}
