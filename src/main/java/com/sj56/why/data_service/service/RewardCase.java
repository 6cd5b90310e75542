/*
 * Lists a driver's red packets and requests a withdrawal through two Retrofit POST endpoints. Each
 * is reached through a public wrapper that calls it on the inherited ApiClient(1000) and applies
 * normalSchedulers().
 */
package com.sj56.why.data_service.service;

import com.sj56.why.data_service.models.request.reward.RewardListBody;
import com.sj56.why.data_service.models.request.reward.RewardWithDrawBody;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.reward.GetRewardListResult;
import com.sj56.why.data_service.service.base.ApiService;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public class RewardCase extends ApiService<RewardCase.Api>  {
    public Observable<GetRewardListResult> driverRedPacketList(RewardListBody body){
        return ApiClient(1000).driverRedPacketList(body).compose(normalSchedulers());
    }

    /**
     * The withdrawal reply is only an ActionResult, so whether it succeeded has to be read from
     * that object.
     */
    public Observable<ActionResult> driverRedPacketWithdrawal(RewardWithDrawBody body){
        return ApiClient(1000).driverRedPacketWithdrawal(body).compose(normalSchedulers());
    }





    /**
     * Declared after the wrappers that use it. Java lets members refer to a nested type regardless
     * of the order they appear in.
     */
    interface Api{
        @POST("ricciardo/app/driverRedPacket/v1/driverRedPacketList")
        Observable<GetRewardListResult> driverRedPacketList(@Body RewardListBody body);

        @POST("ricciardo/app/driverRedPacket/v1/driverRedPacketWithdrawal")
        Observable<ActionResult> driverRedPacketWithdrawal(@Body RewardWithDrawBody body);

    }
}
