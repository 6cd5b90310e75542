/*
 * Reports delivery-execution events and queries load state through the nested Retrofit interface
 * Api. Each public method builds a client with ApiClient(1000) and calls the matching Api method.
 * It passes the resulting Observable through normalSchedulers() before returning it. The class
 * declares no fields, so each call returns its own independent stream. Because these are Retrofit
 * Observables, a request is sent only once a caller subscribes.
 */
package com.sj56.why.data_service.service

import com.sj56.why.data_service.models.request.task.AbnormalReportRequest
import com.sj56.why.data_service.models.request.task.ConfirmLeaveRequest
import com.sj56.why.data_service.models.request.task.DistributionFinishRequest
import com.sj56.why.data_service.models.request.task.DistributionReportRequest
import com.sj56.why.data_service.models.request.task.StationReportRequest
import com.sj56.why.data_service.models.response.ActionResult
import com.sj56.why.data_service.models.response.task.FreightTypeResponse
import com.sj56.why.data_service.service.base.ApiService
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

/**
 * Every wrapper calls the methods of the nested Api on the result of ApiClient(...), so adding an
 * endpoint means declaring it in Api and adding a wrapper here.
 */
class ActionCase : ApiService<ActionCase.Api>(){


    /**
     * 压货完成上报信息
     */
    fun inserCompleteInfo(request: DistributionFinishRequest): Observable<ActionResult> {
        // The request object is sent as the POST body, and the Kotlin name inserCompleteInfo maps
        // to the insertCompleteInfo path, so search by the path when tracing a call.
        return ApiClient(1000).inserCompleteInfo(request).compose(normalSchedulers())
    }

    /**
     * 出车信息上报
     */
    fun inserOutCarInfo(outCarInfo: String, taskId: String): Observable<ActionResult> {
        // Both arguments become GET query parameters, and Retrofit URL-encodes them: outCarInfo
        // "A" with taskId "7" gives inserOutCarInfo?outCarInfo=A&taskId=7.
        return ApiClient(1000).inserOutCarInfo(outCarInfo, taskId).compose(normalSchedulers())
    }


    /**
     * 出车信息上报
     */
    fun inserOutCarInfo1(newTaskMode: Boolean, taskId: String): Observable<ActionResult> {
        // Calls the same endpoint as inserOutCarInfo but sends newTaskMode instead of outCarInfo;
        // Retrofit writes the Boolean as text, so true with taskId "7" yields
        // ?newTaskMode=true&taskId=7.
        return ApiClient(1000).inserOutCarInfo1(newTaskMode, taskId).compose(normalSchedulers())
    }

    /**
     * 异常信息上报
     */
    fun insertAbnormalInfo(request: AbnormalReportRequest): Observable<ActionResult> {
        // The whole AbnormalReportRequest travels as the POST body; nothing is checked here before
        // sending.
        return ApiClient(1000).insertAbnormalInfo(request).compose(normalSchedulers())
    }

    /**
     *  地图确认离场
     */
    fun insertDeparturelInfo(request: ConfirmLeaveRequest): Observable<ActionResult> {
        // Posts a ConfirmLeaveRequest body to the insertDeparturelInfo path, spelled as it stands.
        return ApiClient(1000).insertDeparturelInfo(request).compose(normalSchedulers())
    }

    /**
     *  入站信息上报
     */
    fun insertSiteInfo(request: StationReportRequest): Observable<ActionResult> {
        // Station arrival data goes out as the POST body of insertSiteInfo.
        return ApiClient(1000).insertSiteInfo(request).compose(normalSchedulers())
    }

    /**
     *   压货完成信息上报
     */
    fun updateTaskSummary(request: DistributionReportRequest): Observable<ActionResult> {
        // Distinct from inserCompleteInfo: it posts a DistributionReportRequest to
        // updateTaskSummary rather than a DistributionFinishRequest.
        return ApiClient(1000).updateTaskSummary(request).compose(normalSchedulers())
    }

    /**
     *  查询压货状态
     */
    fun getLoadDictUnit(taskId: String): Observable<FreightTypeResponse> {
        // The only wrapper here that answers with FreightTypeResponse instead of ActionResult, and
        // its path carries an extra appExecute segment.
        return ApiClient(1000).getLoadDictUnit(taskId).compose(normalSchedulers())
    }


    /**
     * Retrofit generates the implementation from these annotations; no path starts with a slash,
     * so each is resolved relative to the client's base URL.
     */
    interface Api {
        //压货完成上报
        @POST("verstappen/appDeliveryExecute/v1/insertCompleteInfo")
        fun inserCompleteInfo(@Body request: DistributionFinishRequest): Observable<ActionResult>

        @GET("verstappen/appDeliveryExecute/v1/inserOutCarInfo")
        fun inserOutCarInfo(
            @Query("outCarInfo")
            outCarInfo: String,
            @Query("taskId")
            taskId: String
        ): Observable<ActionResult>

        /**
         * A second Kotlin method for the same GET path, needed because the endpoint is called with
         * two different query parameter sets.
         */
        @GET("verstappen/appDeliveryExecute/v1/inserOutCarInfo")
        fun inserOutCarInfo1(@Query("newTaskMode")
            newTaskMode: Boolean, @Query("taskId")
            taskId: String): Observable<ActionResult>

        /**
         *  异常信息上报
         */
        @POST("verstappen/appDeliveryExecute/v1/insertAbnormalInfo")
        fun insertAbnormalInfo(@Body request: AbnormalReportRequest): Observable<ActionResult>

        /**
         *  地图确认离场
         */
        @POST("verstappen/appDeliveryExecute/v1/insertDeparturelInfo")
        fun insertDeparturelInfo(@Body request: ConfirmLeaveRequest): Observable<ActionResult>

        /**
         * 入站信息上报
         */
        @POST("verstappen/appDeliveryExecute/v1/insertSiteInfo")
        fun insertSiteInfo(@Body request: StationReportRequest): Observable<ActionResult>

        /**
         * 压货完成信息上报
         */
        @POST("verstappen/appDeliveryExecute/v1/updateTaskSummary")
        fun updateTaskSummary(@Body request: DistributionReportRequest): Observable<ActionResult>

        /**
         * 查询压货状态
         */
        @GET("verstappen/appDeliveryExecute/v1/appExecute/getLoadDictUnit")
        fun getLoadDictUnit(@Query("taskId") taskId: String): Observable<FreightTypeResponse>

    }
}
