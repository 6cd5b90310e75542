/*
 * Sends leave applications as the POST request body. userLeaveAdd creates an application at
 * appSave, and userLeaveFixed updates one at appUpdate. Each call is wrapped in apiCall and is
 * declared to return an ActionResult. Both calls build their client with ApiClients(env =
 * 1000), the value that the interface comments also name.
 */
package com.sj56.why.data_service.service_coroutine.respository

import com.sj56.why.data_service.models.request.user.LeaveApplyRequest
import com.sj56.why.data_service.models.response.ActionResult
import com.sj56.why.data_service.service_coroutine.ApiServiceKtx
import com.sj56.why.data_service.service_coroutine.apiCall
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The repository keeps no fields of its own. Its two methods share only the Api type and the
 * timeout argument, and neither one needs the other to have run first.
 */
class LeaveRespository : ApiServiceKtx<LeaveRespository.Api>() {

    /**
     * 提交申请--休假
     */
    suspend fun userLeaveAdd(applyRequest: LeaveApplyRequest) = apiCall { ApiClients(env = 1000).userLeaveAdd(applyRequest)}


    /**
     * 更改申请--休假
     */
    suspend fun userLeaveFixed(applyRequest: LeaveApplyRequest) = apiCall { ApiClients(env = 1000).userLeaveFixed(applyRequest)}


    /**
     * 网络数据类
     *
     */
    interface Api {

        /**
         * 提交申请--休假--ApiServiceKtx( timeout = 1000)
         */
        @POST("vettel/app/v2/appSave")
        suspend fun userLeaveAdd(@Body applyRequest: LeaveApplyRequest): ActionResult


        /**
         * 更改申请-- 休假--ApiServiceKtx( timeout = 1000)
         */
        @POST("vettel/app/v2/appUpdate")
        suspend fun userLeaveFixed(@Body applyRequest: LeaveApplyRequest): ActionResult

    }

}
