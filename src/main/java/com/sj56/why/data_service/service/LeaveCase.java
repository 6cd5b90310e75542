/*
 * Provides list, detail and delete calls for leave records as Retrofit endpoints. Each is wrapped
 * by a public method that calls it on the inherited ApiClient(1000) and applies
 * normalSchedulers(). Detail and delete both take a LeaveIDRequest body, so the same id object
 * serves both.
 */
package com.sj56.why.data_service.service;

import com.sj56.why.data_service.models.request.card.CardListRequest;
import com.sj56.why.data_service.models.response.card.CommitResponse;
import com.sj56.why.data_service.models.response.leave.LeaveDetailResponse;
import com.sj56.why.data_service.models.response.leave.LeaveIDRequest;
import com.sj56.why.data_service.models.response.leave.LeaveListResponse;
import com.sj56.why.data_service.service.base.ApiService;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Description：请假相关接口
 */
public class LeaveCase extends ApiService<LeaveCase.Api> {

    interface Api {

        /**
         * The leave list's paging body reuses CardListRequest from the card package.
         */
        @POST("vettel/app/v2/appPage")
        Observable<LeaveListResponse> queryLeaveList(@Body CardListRequest request);

        @POST("vettel/app/v2/appGet")
        Observable<LeaveDetailResponse> detailLeave(@Body LeaveIDRequest request);

        /**
         * Delete answers with CommitResponse, the same type CardCase.commitApply returns.
         */
        @POST("vettel/app/v2/appDelete")
        Observable<CommitResponse> deleteLeave(@Body LeaveIDRequest request);

    }
    public Observable<LeaveListResponse> queryLeaveList(CardListRequest request){
        return ApiClient(1000).queryLeaveList(request).compose(normalSchedulers());
    }

    public Observable<LeaveDetailResponse> detailLeave(LeaveIDRequest request){
        return ApiClient(1000).detailLeave(request).compose(normalSchedulers());
    }

    public Observable<CommitResponse> deleteLeave(LeaveIDRequest request){
        return ApiClient(1000).deleteLeave(request).compose(normalSchedulers());
    }



}
