/*
 * Lists risk audit entries and saves one through two Retrofit POST endpoints. Each is wrapped by a
 * public method that calls the inherited ApiClient(1000) and applies normalSchedulers().
 */
package com.sj56.why.data_service.service;

import com.sj56.why.data_service.models.request.risk.RiskCommitRequest;
import com.sj56.why.data_service.models.response.card.CommitResponse;
import com.sj56.why.data_service.models.response.risk.RiskListResponse;
import com.sj56.why.data_service.service.base.ApiService;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Description：风险排查相关接口
 */
public class RiskCase extends ApiService<RiskCase.Api> {

    interface Api {

        @POST("vettel/app/riskAudit/list")
        Observable<RiskListResponse> riskList();

        /**
         * The reply type CommitResponse is shared with the card save and the leave delete.
         */
        @POST("vettel/app/riskAudit/save")
        Observable<CommitResponse> saveRisk(@Body RiskCommitRequest request);
    }

    public Observable<RiskListResponse> riskList(){
        return ApiClient(1000).riskList().compose(normalSchedulers());
    }
    public Observable<CommitResponse> saveRisk(RiskCommitRequest request){
        return ApiClient(1000).saveRisk(request).compose(normalSchedulers());
    }

}
