/*
 * Fetches announcements: a list, one announcement's detail, and whether the home page has unread
 * ones. Each is a Retrofit POST with a request body, wrapped by a same-named public method. Each
 * wrapper gets the Api from the inherited ApiClient(1000) and applies normalSchedulers().
 */
package com.sj56.why.data_service.service;

import com.sj56.why.data_service.models.request.notice.NoticeDetailRequest;
import com.sj56.why.data_service.models.request.notice.NoticeRequest;
import com.sj56.why.data_service.models.response.Notice.NoticeDetailResponse;
import com.sj56.why.data_service.models.response.Notice.NoticeGetIsReadResponse;
import com.sj56.why.data_service.models.response.Notice.NoticeListResponse;
import com.sj56.why.data_service.service.base.ApiService;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Description：公告
 */
public class NoticeCase extends ApiService<NoticeCase.Api> {

    interface Api{

        /**
         * 1、获取公告列表
         */
        @POST("ricciardo/appNotice/listNotice")
        Observable<NoticeListResponse> noticeList(@Body NoticeRequest body);

        /**
         * 2、获取公告详细的公告
         */
        @POST("ricciardo/appNotice/getDetail")
        Observable<NoticeDetailResponse> getDetail(@Body NoticeDetailRequest body);

        /**
         * 3、获取公告首页是否有未读公告
         */
        @POST("ricciardo/appNotice/getIsNoRead")
        Observable<NoticeGetIsReadResponse> getIsNoRead(@Body NoticeRequest request);

    }

    public Observable<NoticeListResponse> noticeList(NoticeRequest body){
        return ApiClient(1000).noticeList(body).compose(normalSchedulers());
    }

    public Observable<NoticeDetailResponse> getDetail(NoticeDetailRequest body){
        return ApiClient(1000).getDetail(body).compose(normalSchedulers());
    }


    /**
     * Takes the same NoticeRequest type as noticeList but parses the reply as
     * NoticeGetIsReadResponse.
     */
    public Observable<NoticeGetIsReadResponse> getIsNoRead(NoticeRequest request){
        return ApiClient(1000).getIsNoRead(request).compose(normalSchedulers());
    }

}
