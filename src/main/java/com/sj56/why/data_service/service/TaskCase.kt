/*
 * Wraps the task-execution endpoints: list and detail queries, clock-ins, status updates, photo
 * uploads and receipt checks, each declared in the nested Retrofit interface Api. Every public
 * method builds a client with ApiClient(1000) and calls the same-named Api method. It returns that
 * call composed with normalSchedulers(), so changing a path or a type means editing both the
 * wrapper and its Api declaration. Requests go out only once the returned Observable is
 * subscribed.
 */
package com.sj56.why.data_service.service

import com.sj56.why.data_service.models.request.task.DoTaskRequest1
import com.sj56.why.data_service.models.request.task.ManualClockOfRequest
import com.sj56.why.data_service.models.request.task.StationPicRequest
import com.sj56.why.data_service.models.request.task.StationUpdateRequest
import com.sj56.why.data_service.models.request.task.TaskListRequest
import com.sj56.why.data_service.models.request.task.UnuploadRequst
import com.sj56.why.data_service.models.response.ActionResult
import com.sj56.why.data_service.models.response.ActionResultData
import com.sj56.why.data_service.models.response.ActionResultList
import com.sj56.why.data_service.models.response.leave.AddressInfoResponse
import com.sj56.why.data_service.models.response.leave.AppCorridorResponse
import com.sj56.why.data_service.models.response.task.IsUnLoadInfoResponse
import com.sj56.why.data_service.models.response.task.ProgressInfoResponse
import com.sj56.why.data_service.models.response.task.TaskDetailResponse
import com.sj56.why.data_service.models.response.task.TaskListResponse
import com.sj56.why.data_service.models.response.task.UnuploadInfoResponse
import com.sj56.why.data_service.service.base.ApiService
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

class TaskCase : ApiService<TaskCase.Api>() {

    /**
     * 查询运单执行列表
     */
    fun queryExecuteList(request: TaskListRequest): Observable<TaskListResponse> {
        // The list filter is sent as a POST body rather than as query parameters, and the rows
        // come back in a TaskListResponse.
        return ApiClient(1000).queryExecuteList(request).compose(normalSchedulers())
    }

    /**
     * 查询调度任务详情
     */
    fun getDetailsInfo(taskId: String): Observable<TaskDetailResponse> {
        // A plain GET whose only query parameter is taskId.
        return ApiClient(1000).getDetailsInfo(taskId).compose(normalSchedulers())
    }

    /**
     * 打卡
     */
    fun newClock(request: ManualClockOfRequest): Observable<ActionResult> {
        // Shares ManualClockOfRequest with the two manual clock-in methods below but posts to the
        // v1 newClock path.
        return ApiClient(1000).newClock(request).compose(normalSchedulers())
    }

    /**
     *  查询卸货地信息
     */
    fun getAddressInfoList(taskId: String): Observable<AddressInfoResponse> {
        // Looks up unloading addresses by taskId and returns them as an AddressInfoResponse.
        return ApiClient(1000).getAddressInfoList(taskId).compose(normalSchedulers())
    }

    /**
     * 进度卡片信息
     */
    fun getProgressBarInfo(taskId: String): Observable<ProgressInfoResponse> {
        // Another taskId-only GET, returning the data behind the progress card.
        return ApiClient(1000).getProgressBarInfo(taskId).compose(normalSchedulers())
    }

    /**
     * 更新任务状态
     */
    fun updateTaskGrabSheet(request: DoTaskRequest1): Observable<ActionResult> {
        // Same request type and doc comment as updateTaskStatus, but posts to updateTaskGrabSheet,
        // so choose between them by endpoint, not by comment.
        return ApiClient(1000).updateTaskGrabSheet(request).compose(normalSchedulers())
    }


    /**
     * 更新任务状态
     */
    fun updateTaskStatus(request: DoTaskRequest1): Observable<ActionResult> {
        // Posts the same DoTaskRequest1 shape to the appInitiate updateTaskStatus path.
        return ApiClient(1000).updateTaskStatus(request).compose(normalSchedulers())
    }


    /**
     * 手动打卡至货物装车点
     */
    fun manualClockOfTrue(request: ManualClockOfRequest): Observable<ActionResult> {
        // Goes to the v2 manualClockOfTrue path; the True and False pair separates the
        // loading-point and unloading-site clock-ins by endpoint, not by a field in the request.
        return ApiClient(1000).manualClockOfTrue(request).compose(normalSchedulers())
    }

    /**
     *  手动打卡至卸货地
     */
    fun manualClockOfFalse(request: ManualClockOfRequest): Observable<ActionResult> {
        // Same body type as manualClockOfTrue, sent to the v2 manualClockOfFalse path.
        return ApiClient(1000).manualClockOfFalse(request).compose(normalSchedulers())
    }

    /**
     * 查询详情-->更新图片信息
     */
    fun updateImgOrStatus(request: StationUpdateRequest): Observable<ActionResultData> {
        // The one call here on the vettel appExecute path, and it returns ActionResultData, so
        // callers get a payload rather than a bare result.
        return ApiClient(1000).updateImgOrStatus(request).compose(normalSchedulers())
    }

    /**
     * 查询详情-->进入卸车状态-->下一步 查询卸货地状态
     */
    fun getSupplementInfo(taskId: String): Observable<UnuploadInfoResponse> {
        // Reads the unloading-site state for a task as an UnuploadInfoResponse.
        return ApiClient(1000).getSupplementInfo(taskId).compose(normalSchedulers())
    }

    /**
     * 查询详情-->进入补传状态-->下一步 点击全部上传配合上传图片
     */
    fun pushSupplementInfo(taskId: String): Observable<IsUnLoadInfoResponse> {
        // A GET that carries only taskId and is answered with IsUnLoadInfoResponse; the images
        // themselves go through supplementPhoto.
        return ApiClient(1000).pushSupplementInfo(taskId).compose(normalSchedulers())
    }

    /**
     * 上传图片
     */
    fun supplementPhoto(request: UnuploadRequst): Observable<ActionResult> {
        // Per its Api doc, each call uploads a single image, so uploading several means several
        // subscriptions.
        return ApiClient(1000).supplementPhoto(request).compose(normalSchedulers())
    }

    /**
     *   查询详情-->进入补传状态-->补传时打卡
     */
    fun supplementClock(taskId: String): Observable<ActionResult> {
        // The supplement clock-in is a GET with only taskId, not a ManualClockOfRequest body like
        // the other clock-ins.
        return ApiClient(1000).supplementClock(taskId).compose(normalSchedulers())
    }

    /**
     * 运费查询--途中途经点
     */
    fun getAppCorridor(addressId: String): Observable<AppCorridorResponse> {
        // Keyed by addressId rather than taskId, on a vettel site path.
        return ApiClient(1000).getAppCorridor(addressId).compose(normalSchedulers())
    }

    /**
     * 识别图片 界定是否存在回单
     */
    fun checkReceiptImg(request: StationPicRequest): Observable<ActionResultList> {
        // The receipt check returns an ActionResultList, a list-shaped result instead of a single
        // ActionResult.
        return ApiClient(1000).checkReceiptImg(request).compose(normalSchedulers())
    }


    /**
     * Retrofit generates this interface; the paths span several prefixes and both v1 and v2, and
     * since none starts with a slash, all resolve against the client's base URL.
     */
    interface Api {
        /**
         * 查询运单执行列表
         */
        @POST("verstappen/appDeliveryExecute/v1/queryExecuteList")
        fun queryExecuteList(@Body request: TaskListRequest): Observable<TaskListResponse>

        /**
         *  查询调度任务详情
         */
        @GET("verstappen/appDeliveryExecute/v1/getDetailsInfo")
        fun getDetailsInfo(@Query("taskId") taskId: String): Observable<TaskDetailResponse>

        /**
         * 打卡
         */
        @POST("verstappen/appDeliveryExecute/v1/newClock")
        fun newClock(@Body request: ManualClockOfRequest): Observable<ActionResult>

        /**
         *  查询卸货地信息
         */
        @GET("verstappen/appDeliveryExecute/v1/getAddressInfoList")
        fun getAddressInfoList(@Query("taskId") taskId: String): Observable<AddressInfoResponse>

        /**
         * 进度卡片信息
         */
        @GET("verstappen/appDeliveryExecute/v1/getProgressBarInfo")
        fun getProgressBarInfo(@Query("taskId") taskId: String): Observable<ProgressInfoResponse>


        /**
         * 更新任务状态
         */
        @POST("verstappen/appInitiate/v1/updateTaskGrabSheet")
        fun updateTaskGrabSheet(@Body request: DoTaskRequest1): Observable<ActionResult>

        /**
         * 更新任务状态
         */
        @POST("verstappen/appInitiate/v1/updateTaskStatus")
        fun updateTaskStatus(@Body request: DoTaskRequest1): Observable<ActionResult>

        /**
         * 手动打卡至货物装车点
         */
        @POST("verstappen/appDeliveryExecute/v2/manualClockOfTrue")
        fun manualClockOfTrue(@Body request: ManualClockOfRequest): Observable<ActionResult>

        /**
         *  手动打卡至卸货地
         */
        @POST("verstappen/appDeliveryExecute/v2/manualClockOfFalse")
        fun manualClockOfFalse(@Body request: ManualClockOfRequest): Observable<ActionResult>

        /**
         * 查询详情-->更新图片信息
         */
        @POST("vettel/app/v1/appExecute/updateImgOrStatus")
        fun updateImgOrStatus(@Body request: StationUpdateRequest): Observable<ActionResultData>


        /**
         * 查询详情-->进入卸车状态-->查询卸货地状态
         */
        @GET("verstappen/appDeliveryExecute/v1/appExecute/getSupplementInfo")
        fun getSupplementInfo(@Query("taskId") taskId: String): Observable<UnuploadInfoResponse>

        /**
         * 查询详情-->进入补传状态-->位置是否已上传
         */
        @GET("verstappen/appDeliveryExecute/v1/pushSupplementInfo")
        fun pushSupplementInfo(@Query("taskId") taskId: String): Observable<IsUnLoadInfoResponse>

        /**
         * 进入补传上传单个图片
         */
        @POST("verstappen/app/v1/supplementPhoto")
        fun supplementPhoto(@Body request: UnuploadRequst): Observable<ActionResult>


        /**
         * 查询详情-->补传时打卡
         */
        @GET("verstappen/appDeliveryExecute/v1/supplementClock")
        fun supplementClock(@Query("taskId") taskId: String): Observable<ActionResult>

        /**
         * 运费查询--途中途经点
         */
        @GET("vettel/app/site/v1/getAppCorridor")
        fun getAppCorridor(@Query("addressId") addressId: String): Observable<AppCorridorResponse>

        /**
         * 识别图片 界定是否存在回单
         */
        @POST("verstappen/appDeliveryExecute/v1/checkReceiptImg")
        fun checkReceiptImg(@Body request: StationPicRequest): Observable<ActionResultList>
    }
}
