/*
 * Fetches owner home data and driver application status from three endpoints.
 * getOwnerIndexPageData posts a DealPayRequest for order handling and payment data. getOwnerInfo
 * posts with no body, and getRoleInfo is a plain GET that decodes into UserApplyStatus. The first
 * two both decode into OwnerHomeResponse. Every call passes through apiCall, and only getOwnerInfo
 * and getRoleInfo pass 1000 positionally to ApiClients.
 */
package com.sj56.why.data_service.service_coroutine.respository

import com.sj56.why.data_service.models.response.apply_cooperate.UserApplyStatus
import com.sj56.why.data_service.models.response.main.OwnerHomeResponse
import com.sj56.why.data_service.service_coroutine.ApiServiceKtx
import com.sj56.why.data_service.service_coroutine.apiCall
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * DealPayRequest is used without an import, so it resolves from this package.
 */
class OwnerHomeRespository : ApiServiceKtx<OwnerHomeRespository.Api>() {

    /**
     * 货主 ---- 获取 订单处理 和 支付订单
     */
    suspend fun getOwnerIndexPageData(request: DealPayRequest) = apiCall { ApiClients().getOwnerIndexPageData(request) }

    /**
     * 获取货主首页信息
     */
    suspend fun getOwnerInfo() = apiCall { ApiClients(1000).getOwnerInfo() }

    /**
     * 获取司机 报名流程的状态
     */
    suspend fun getRoleInfo() = apiCall { ApiClients(1000).getRoleInfo() }

    /**
     * 网络数据类
     *
     */
    interface Api {

        //货主 ---- 获取 订单处理 和 支付订单
        @POST("leclerc/app/v1/getOwnerIndexPageData")
        suspend fun getOwnerIndexPageData(@Body request: DealPayRequest): OwnerHomeResponse


        /**
         * 获取货主首页信息
         */
        @POST("ricciardo/appHome/v1/home/getOwnerInfo")
        suspend fun getOwnerInfo(): OwnerHomeResponse

        /**
         * 获取司机报名流程的状态
         */
        @GET("ricciardo/app/v1/driverApplyApp/getRoleInfo")
        suspend fun getRoleInfo(): UserApplyStatus




    }

}
