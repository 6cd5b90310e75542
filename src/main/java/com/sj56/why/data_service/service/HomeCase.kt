/*
 * Fetches home-screen data, running-task state and role info, and posts device info, clock-ins and
 * the app version, all through the nested Retrofit interface Api. Every wrapper except
 * saveUserUpdateAppVersion builds its client with ApiClient(1000); that one uses ApiClient(true)
 * and fills in its own arguments. Each result passes through normalSchedulers(), and the HTTP call
 * waits for a subscriber.
 */
package com.sj56.why.data_service.service

import com.sj56.why.data_service.models.request.DeviceInfoRequest
import com.sj56.why.data_service.models.request.task.PhoneClockInRequest
import com.sj56.why.data_service.models.response.ActionResult
import com.sj56.why.data_service.models.response.apply_cooperate.UserApplyStatus
import com.sj56.why.data_service.models.response.main.DoingTaskListResponse
import com.sj56.why.data_service.models.response.main.DoingTaskResponse
import com.sj56.why.data_service.models.response.main.HomeResponse
import com.sj56.why.data_service.service.base.ApiService
import com.sj56.why.utils.SharePrefrence
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

class HomeCase : ApiService<HomeCase.Api>() {

    /**
     * 获取首页信息
     */
    fun getTaskViewInfo(): Observable<HomeResponse> {
        return ApiClient(1000).getTaskViewInfo().compose(normalSchedulers())
    }

    /**
     * 查询司机当前正在执行的任务，区分各状态
     */
    fun getTaskSite(taskId: String): Observable<DoingTaskResponse> {
        // The single taskId goes out as ?taskId=..., and the answer is one DoingTaskResponse,
        // unlike the list variant below.
        return ApiClient(1000).getTaskSite(taskId).compose(normalSchedulers())
    }

    /**
     * 查询司机当前正在执行的任务List 卸车状态和待完成状态
     */
    fun getTaskSiteList(): Observable<DoingTaskListResponse> {
        // Takes no arguments and returns all current unloading and pending tasks in one
        // DoingTaskListResponse.
        return ApiClient(1000).getTaskSiteList().compose(normalSchedulers())
    }

    /**
     * 更新设备信息
     */
    fun insertDeviceInfo(request: DeviceInfoRequest): Observable<ActionResult> {
        // Device details go in the POST body to an appUser path, not to the appDeliveryExecute
        // paths used for task actions.
        return ApiClient(1000).insertDeviceInfo(request).compose(normalSchedulers())
    }

    /**
     * 一键打卡
     */
    fun phoneClockIn(request: PhoneClockInRequest): Observable<ActionResult> {
        // Posted to the appDeliveryExecute group, next to the delivery actions in ActionCase.
        return ApiClient(1000).phoneClockIn(request).compose(normalSchedulers())
    }

    /**
     * 更新app版本号
     */
    fun saveUserUpdateAppVersion(): Observable<ActionResult> {
        // Uses ApiClient(true) instead of ApiClient(1000); "why" fills the {projectName} segment,
        // and the user id is read from a fresh SharePrefrence when this method runs, not at
        // subscription, so user id "u1" gives
        // /stallone/auth/app/saveUserUpdateAppVersion/why?userId=u1.
        return ApiClient(true).saveUserUpdateAppVersion("why", SharePrefrence().newUserId)
            .compose(normalSchedulers())
    }


    /**
     * The only wrapper here without a doc comment; it reads the role state into a UserApplyStatus.
     */
    fun getRoleInfo(): Observable<UserApplyStatus> {
        return ApiClient(1000).getRoleInfo().compose(normalSchedulers())
    }


    /**
     * The version path starts with a slash, so Retrofit resolves it from the host root and drops
     * any path in the base URL, while every other path here stays relative.
     */
    interface Api {
        /**
         * 获取首页信息
         */
        @GET("ricciardo/appHome/v1/home/getTaskViewInfo")
        fun getTaskViewInfo(): Observable<HomeResponse>

        /**
         * 查询司机当前正在执行的任务
         */
        @GET("verstappen/appInitiate/v1/getTaskSite")
        fun getTaskSite(@Query("taskId") taskId: String): Observable<DoingTaskResponse>

        /**
         * 查询司机当前正在执行的任务List 卸车状态和待完成状态
         */
        @GET("verstappen/appInitiate/v1/getTaskSiteList")
        fun getTaskSiteList(): Observable<DoingTaskListResponse>

        /**
         * 更新设备信息
         */
        @POST("ricciardo/appUser/v1/insertDeviceInfo")
        fun insertDeviceInfo(@Body request: DeviceInfoRequest): Observable<ActionResult>

        /**
         *  一键打卡
         */
        @POST("verstappen/appDeliveryExecute/v1/phoneClockIn")
        fun phoneClockIn(@Body request: PhoneClockInRequest): Observable<ActionResult>

        /**
         * 更新app版本号
         */
        @GET("/stallone/auth/app/saveUserUpdateAppVersion/{projectName}")
        fun saveUserUpdateAppVersion(
            @Path("projectName") projectName: String,
            @Query("userId") userId: String
        ): Observable<ActionResult>


        @GET("ricciardo/app/v1/driverApplyApp/getRoleInfo")
        fun getRoleInfo(): Observable<UserApplyStatus>
    }
}
