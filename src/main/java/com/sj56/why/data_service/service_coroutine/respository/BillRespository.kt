/*
 * Exposes the bill-related server endpoints as suspend functions. The nested Api interface
 * declares the Retrofit POST routes. Each outer repository method forwards to the same-named Api
 * method through ApiClients, inside an apiCall block. A caller runs a repository method from a
 * coroutine; the request object or type flag passes straight through to Retrofit, and the decoded
 * response comes back in whatever form apiCall returns. No state is kept between calls.
 */
package com.sj56.why.data_service.service_coroutine.respository

import com.sj56.why.data_service.models.request.bill.MyBillRequest
import com.sj56.why.data_service.models.response.bill.BillListResponseNew
import com.sj56.why.data_service.models.response.bill.BillStatisticsResponse
import com.sj56.why.data_service.models.response.bill.DeductDetailResponse
import com.sj56.why.data_service.models.response.bill.FreightDeductionsResponse
import com.sj56.why.data_service.models.response.bill.MyBillDetailResponse
import com.sj56.why.data_service.models.response.bill.MyBillResponse
import com.sj56.why.data_service.service_coroutine.ApiServiceKtx
import com.sj56.why.data_service.service_coroutine.apiCall

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Eight of the twelve methods call ApiClients(1000), and four (getBillNew, myBillList, oilDetail,
 * freightDeduct) call ApiClients() with its default argument, so changing one method's client
 * setup means editing only that lambda. Return types are inferred from apiCall, so altering an Api
 * signature also changes the public type here.
 */
class BillRespository : ApiServiceKtx<BillRespository.Api>() {

    /**
     * 获取扣款记录列表
     */
    suspend fun deductDetail() = apiCall { ApiClients(1000).deductDetail() }

    /**
     * 车补记录
     */
    suspend fun vehicleDetail() = apiCall { ApiClients(1000).vehicleDetail() }

    /**
     * 信息费记录一级
     */
    suspend fun loadDetail() = apiCall { ApiClients(1000).loadDetail() }

    /**
     * 事故记录一级
     */
    suspend fun accidentDetail() = apiCall { ApiClients(1000).accidentDetail() }

    /**
     * 维修费记录一级
     */
    suspend fun repairedDetail() = apiCall { ApiClients(1000).repairedDetail() }

    /**
     * 违章记录一级
     */
    suspend fun violationDetail() = apiCall { ApiClients(1000).violationDetail() }

    /**
     * 获取账单详情
     */
    suspend fun myBillDetail(request: MyBillRequest) = apiCall { ApiClients(1000).myBillDetail(request) }

    /**
     * 我的账单日常
     */
    suspend fun getBillNew(request: MyBillRequest) = apiCall { ApiClients().getBillNew(request) }

    /**
     * 我的账单列表
     */
    suspend fun myBillList(request: MyBillRequest) = apiCall { ApiClients().myBillList(request) }

    /**
     * 我的账单统计
     */
    suspend fun myBillStatistics() = apiCall { ApiClients(1000).myBillStatistics() }

    /**
     * 加油卡账单帐单记录二级
     */
    suspend fun oilDetail(type: Int) = apiCall { ApiClients().oilDetail(type) }

    /**
     * 运费扣款列表
     */
    suspend fun freightDeduct() = apiCall { ApiClients().freightDeduct() }


    /**
     * Retrofit builds the implementation from these annotations, and every route is a POST, even
     * those with no body. MyBillRequest is sent as the request body, while oilDetail's type goes
     * as a URL query parameter: for example, type=2 adds ?type=2 to the oilDetail path.
     */
    interface Api {

        /**
         * This is the only route under the verstappen prefix. The other deduction-style records
         * use vettel and mix v1 and v2 segments, so each path must be edited on its own. Seven
         * endpoints, this one included, decode into DeductDetailResponse.
         */
        @POST("verstappen/app/v2/myBill/deductDetail")
        suspend fun deductDetail(): DeductDetailResponse

        /**
         * 车补记录
         */
        @POST("vettel/app/v2/myBill/vehicleDetail")
        suspend fun vehicleDetail(): DeductDetailResponse

        /**
         * 信息费记录一级
         */
        @POST("vettel/app/v2/myBill/loadDetail")
        suspend fun loadDetail(): DeductDetailResponse

        /**
         * 事故记录一级
         */
        @POST("vettel/app/myBill/v1/accidentDetail")
        suspend fun accidentDetail(): DeductDetailResponse

        /**
         * 维修费记录一级
         */
        @POST("vettel/app/myBill/v1/repairedDetail")
        suspend fun repairedDetail(): DeductDetailResponse

        /**
         * 违章记录一级
         */
        @POST("vettel/app/myBill/v1/violationDetail")
        suspend fun violationDetail(): DeductDetailResponse

        /**
         * 获取账单详情
         */
        @POST("leclerc/app/v2/myBill/myBillDetail")
        suspend fun myBillDetail(@Body request: MyBillRequest): MyBillDetailResponse

        /**
         * 我的账单日常
         */
        @POST("leclerc/app/v1/page")
        suspend fun getBillNew(@Body request: MyBillRequest): BillListResponseNew

        /**
         * 我的账单列表
         */
        @POST("leclerc/app/v2/myBill/myBillList")
        suspend fun myBillList(@Body request: MyBillRequest): MyBillResponse

        /**
         * 我的账单统计
         */
        @POST("leclerc/app/v2/myBill/myBillStatistics")
        suspend fun myBillStatistics(): BillStatisticsResponse

        /**
         * 加油卡账单帐单记录二级
         */
        @POST("leclerc/app/v2/myBill/oilDetail")
        suspend fun oilDetail(@Query("type") type: Int): DeductDetailResponse

        /**
         * 运费扣款列表
         */
        @POST("leclerc/app/v2/myBill/freightDeduct")
        suspend fun freightDeduct(): FreightDeductionsResponse

    }
}
