/*
 * Reads and manages pushed messages: a paged state list, one message by id, unread information, an
 * update and a delete by id, plus a receipt reload call. Retrofit builds each request from the
 * annotated Api. Every public wrapper calls the same-named endpoint on the inherited
 * ApiClient(1000) and applies normalSchedulers(). The getPushInfoData, delPushInfo and
 * updatePushInfoState calls all key on the same piId, sent as a query parameter.
 */
package com.sj56.why.data_service.service;

import com.sj56.why.data_service.models.request.QueryInfoStateRequest;
import com.sj56.why.data_service.models.request.task.NoticeAppUploadRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.message.MessageDetailBean8;
import com.sj56.why.data_service.models.response.message.MessageItemResponse;
import com.sj56.why.data_service.models.response.message.MessageResponse;
import com.sj56.why.data_service.service.base.ApiService;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Description：消息相关接口
 */
public class MessageCase extends ApiService<MessageCase.Api> {

    interface Api{
        @POST("ricciardo/appPush/v1/queryInfoStateList")
        Observable<MessageResponse> queryInfoStateList(@Body QueryInfoStateRequest request);

        /**
         * This path is under the verstappen prefix while the others use ricciardo. Both are
         * resolved against the client's base URL.
         */
        @POST("verstappen/app/v1/receiptReload")
        Observable<ActionResult> rejectUpload(@Body NoticeAppUploadRequest request);

        @GET("ricciardo/appPush/v1/getPushInfo")
        Observable<MessageDetailBean8> getPushInfoData(@Query("piId")String piId);

        /**
         * Deletion is a GET with piId in the query. A null piId drops the parameter, so the server
         * receives no id at all.
         */
        @GET("ricciardo/appPush/v1/deletePushInfoState")
        Observable<ActionResult> delPushInfo(@Query("piId")String piId);

        /**
         * Also a GET carrying only piId, so the caller supplies no new state. The path alone
         * selects the update.
         */
        @GET("ricciardo/appPush/v1/updatePushInfo")
        Observable<ActionResult> updatePushInfoState(@Query("piId")String piId);

        /**
         * Takes no arguments, so the wrapper below has none either.
         */
        @GET("ricciardo/appPush/v1/getNoReadInfo")
        Observable<MessageItemResponse> getNoReadInfo();




    }

    public Observable<MessageResponse> queryInfoStateList(QueryInfoStateRequest request){
        return ApiClient(1000).queryInfoStateList(request).compose(normalSchedulers());
    }

    public Observable<ActionResult> rejectUpload(NoticeAppUploadRequest request){
        return ApiClient(1000).rejectUpload(request).compose(normalSchedulers());
    }

    public Observable<MessageDetailBean8> getPushInfoData(String piId){
        return ApiClient(1000).getPushInfoData(piId).compose(normalSchedulers());
    }

    public Observable<ActionResult> delPushInfo(String piId){
        return ApiClient(1000).delPushInfo(piId).compose(normalSchedulers());
    }

    public Observable<ActionResult> updatePushInfoState(String piId){
        return ApiClient(1000).updatePushInfoState(piId).compose(normalSchedulers());
    }
    public Observable<MessageItemResponse> getNoReadInfo(){
        return ApiClient(1000).getNoReadInfo().compose(normalSchedulers());
    }

}
