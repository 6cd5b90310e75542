/*
 * Exposes three task endpoints as suspend functions. The nested Retrofit interface declares each
 * route and body, and each public method of the same name runs the matching interface call inside
 * apiCall, getting the interface from ApiClients(1000), which is inherited from ApiServiceKtx.
 * Callers must invoke these methods from a coroutine.
 */
package com.sj56.why.data_service.service_coroutine.respository

import com.sj56.why.data_service.models.request.task.MyTaskCountRequest
import com.sj56.why.data_service.models.request.task.MyTaskListRequest
import com.sj56.why.data_service.models.response.main.DoingTaskListResponse
import com.sj56.why.data_service.models.response.task.MyTaskCountResponse
import com.sj56.why.data_service.models.response.task.TaskListResponse
import com.sj56.why.data_service.service_coroutine.ApiServiceKtx
import com.sj56.why.data_service.service_coroutine.apiCall
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

class TaskRespository : ApiServiceKtx<TaskRespository.Api>() {
    /**
     * Retrofit builds the requests from these suspend declarations; the GET sends no body, while
     * both POSTs send the request object as the body.
     */
    interface Api{
        /*
        * 获取任务站点列表
        */
        @GET("verstappen/appInitiate/v1/getTaskSiteList")
        suspend fun getTaskSiteList():DoingTaskListResponse

        /**
         * 我的任务首页更多 任务列表
         */
        @POST("verstappen/app/v2/appMore/queryMoreList")
        suspend fun queryMoreList(@Body request: MyTaskListRequest):TaskListResponse

        /**
         * 我的任务首页更多 各状态统计
         */
        @POST("verstappen/app/v2/appMore/queryMoreStatistics")
        suspend fun queryMoreStatistics(@Body request: MyTaskCountRequest):MyTaskCountResponse
    }

    /**
     *  获取任务站点列表
     */
    suspend fun getTaskSiteList(): DoingTaskListResponse {
        // The call is passed to apiCall as a lambda, so whatever apiCall does around it applies to
        // the request.
        return apiCall {
            ApiClients(1000).getTaskSiteList()
        }
    }
    /**
     * 我的任务首页更多 任务列表
     */
    suspend fun queryMoreList(request: MyTaskListRequest): TaskListResponse {
        // This follows the getTaskSiteList pattern and passes the caller's request through
        // unchanged.
        return apiCall {
            ApiClients(1000).queryMoreList(request)
        }
    }
    /**
     * 我的任务首页更多 各状态统计
     */
    suspend fun queryMoreStatistics(request: MyTaskCountRequest): MyTaskCountResponse {
        // This follows the same pattern and returns the statistics response that apiCall produces.
        return apiCall {
            ApiClients(1000).queryMoreStatistics(request)
        }
    }
}
