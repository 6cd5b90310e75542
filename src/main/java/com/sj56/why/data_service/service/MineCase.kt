/*
 * Loads the current user's profile: getMineInfo forwards to Api.getPersonalInfo through
 * ApiClient(1000) and normalSchedulers().
 */
package com.sj56.why.data_service.service

import com.sj56.why.data_service.models.response.user.MineInfoResponse
import com.sj56.why.data_service.service.base.ApiService
import retrofit2.http.GET
import rx.Observable

class MineCase : ApiService<MineCase.Api>() {


    /**
     * The public name differs from the Api method it calls.
     */
    fun getMineInfo(): Observable<MineInfoResponse> {
        return ApiClient(1000).getPersonalInfo().compose(normalSchedulers())
    }


    interface Api {
        /**
         *  查询用户基本信息
         */
        @GET("ricciardo/appUser/v1/getPersonalInfo")
        fun getPersonalInfo(): Observable<MineInfoResponse>

    }
}
