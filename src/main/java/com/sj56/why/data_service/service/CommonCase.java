/*
 * Exposes shared endpoints for dictionary types, an SDK check, tricycle driver contract steps and
 * confirmation letter creation. Each goes through a Retrofit interface and one wrapper per
 * endpoint. Each wrapper gets the Api from the inherited ApiClient(1000) and applies
 * normalSchedulers() to the returned Observable. The class holds no state.
 */
package com.sj56.why.data_service.service;

import com.sj56.why.data_service.models.request.task.DoTaskRequest1;
import com.sj56.why.data_service.models.response.ActionResultB;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeLiceseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeRequest;
import com.sj56.why.data_service.service.base.ApiService;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Description：通用相关接口
 */
public class CommonCase extends ApiService<CommonCase.Api> {

    interface Api{
        @POST("vettel/common/v1/getDictAll")
        Observable<AppDictTypeLiceseBean> getDictType(@Body AppDictTypeRequest request);

        /**
         * The four ids go out as separate named query parameters. Any null id is left out of the
         * URL instead of being sent empty.
         */
        @GET("vettel/common/v1/checkSDK")
        Observable<ActionResultB> checkSDK(@Query("driverId")String driverId,@Query("ownerId")String ownerId,@Query("projectId")String projectId,@Query("vehicleId")String vehicleId);

        /**
         * The three tricycle driver calls are GET requests with no parameters, and each returns
         * ActionResultData.
         */
        @GET("vettel/driverUser/v1/checkTricycleDriver")
        Observable<ActionResultData> checkTricycleDriver();

        @GET("vettel/driverUser/v1/tricycleDriverSignContract")
        Observable<ActionResultData> tricycleDriverSignContract();

        @GET("vettel/driverUser/v1/tricycleDriverSignCallBack")
        Observable<ActionResultData> tricycleDriverSignCallBack();

        /**
         * Sits under a different path prefix from the other endpoints here, but is still resolved
         * against the client's base URL.
         */
        @POST("verstappen/appInitiate/v1/creatConfirmationLetter")
        Observable<ActionResultData> creatConfirmationLetter(@Body DoTaskRequest1 request);






    }

    public Observable<AppDictTypeLiceseBean> getDictType(AppDictTypeRequest request){
        return ApiClient(1000).getDictType(request).compose(normalSchedulers());
    }

    public Observable<ActionResultData> creatConfirmationLetter(DoTaskRequest1 request){
        return ApiClient(1000).creatConfirmationLetter(request).compose(normalSchedulers());
    }


    /**
     * The arguments are passed straight through by position. Swapping two of the four strings
     * still compiles but sends the values under the wrong query names.
     */
    public Observable<ActionResultB> checkSDK(String driverId,String ownerId,String projectId,String vehicleId){
        return ApiClient(1000).checkSDK(driverId,ownerId,projectId,vehicleId).compose(normalSchedulers());
    }

    public Observable<ActionResultData> checkTricycleDriver(){
        return ApiClient(1000).checkTricycleDriver().compose(normalSchedulers());
    }

    public Observable<ActionResultData> tricycleDriverSignContract(){
        return ApiClient(1000).tricycleDriverSignContract().compose(normalSchedulers());
    }

    public Observable<ActionResultData> tricycleDriverSignCallBack(){
        return ApiClient(1000).tricycleDriverSignCallBack().compose(normalSchedulers());
    }
    

}
