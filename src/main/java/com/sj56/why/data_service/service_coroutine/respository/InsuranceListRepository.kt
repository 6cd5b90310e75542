/*
 * Sends a card list request to the employer list endpoint. The call runs inside apiCall, on a
 * client that ApiClients builds with no arguments.
 */
package com.sj56.why.data_service.service_coroutine.respository

import com.sj56.why.data_service.models.request.card.CardListRequest
import com.sj56.why.data_service.models.response.insurance.InsuranceListResponse
import com.sj56.why.data_service.service_coroutine.ApiServiceKtx
import com.sj56.why.data_service.service_coroutine.apiCall
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Binds ApiServiceKtx to the nested Api interface, and insuranceList is then called on the result
 * of ApiClients(). Both the wrapper and the Retrofit method suspend, so callers must be in a
 * coroutine.
 */
class InsuranceListRepository : ApiServiceKtx<InsuranceListRepository.Api>() {

    /**
     * 保险列表
     */
   suspend fun insuranceList(cardListRequest: CardListRequest) = apiCall { ApiClients().insuranceList(cardListRequest) }

    /**
     * 网络数据类
     *
     */
    interface Api {
        /**
         * 保险列表
         */
        @POST("/senna2/app/employer/list")
        suspend fun insuranceList(@Body cardListRequest: CardListRequest): InsuranceListResponse
    }

}
