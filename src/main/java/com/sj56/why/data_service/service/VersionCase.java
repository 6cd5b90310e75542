/*
 * Exposes two version-check endpoints as RxJava Observables. Each method gets the Api proxy from
 * ApiClient(1000) and composes normalSchedulers(), and no request is sent until subscription.
 */
package com.sj56.why.data_service.service;

import com.sj56.why.data_service.models.response.ActionResultB;
import com.sj56.why.data_service.models.response.update.VersionInfoResponse;
import com.sj56.why.data_service.service.base.ApiService;

import retrofit2.http.GET;

import rx.Observable;

public class VersionCase extends ApiService<VersionCase.Api>{
    public Observable<ActionResultB> appversion(){
        return ApiClient(1000)
                .appversion()
                .compose(normalSchedulers());
    }
    /**
     * This sends exactly the same request as appversion, to vettel/common/v1/checkAppVersion.
     */
    public Observable<ActionResultB> appversion1(){
        return ApiClient(1000)
                .appversion()
                .compose(normalSchedulers());
    }
    public Observable<VersionInfoResponse> getVersionInfo(){
        return ApiClient(1000)
                .getVersionInfo()
                .compose(normalSchedulers());
    }


    interface  Api{

        @GET("vettel/common/v1/checkAppVersion")
        Observable<ActionResultB> appversion();

        /**
         * This endpoint sits under the ricciardo prefix, while checkAppVersion sits under vettel,
         * yet both go through client 1000.
         */
        @GET("ricciardo/appVersion/v1/get")
        Observable<VersionInfoResponse> getVersionInfo();
    }

}
