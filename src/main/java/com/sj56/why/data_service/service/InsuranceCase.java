/*
 * Wraps Retrofit endpoints for employer records (list, detail, add, update, status change and
 * delete), GPS applications, goods material applications, the user's vehicle list and an address
 * lookup. Each public method gets the Api from the inherited ApiClient, calls the same-named
 * endpoint and runs the Observable through normalSchedulers(). The four employer writes share
 * InsuranceAddRequest as body and InsuranceAddResponse as reply, so one request shape serves all
 * of them. saveGpsApplyInfo also answers with InsuranceAddResponse.
 */
package com.sj56.why.data_service.service;

import com.sj56.why.data_service.models.request.card.CardListRequest;
import com.sj56.why.data_service.models.request.goods.GoodsDetailRequest;
import com.sj56.why.data_service.models.request.goods.GoodsRequest;
import com.sj56.why.data_service.models.request.insurance.InsuranceAddRequest;
import com.sj56.why.data_service.models.response.AddressBean;
import com.sj56.why.data_service.models.response.card.CarResponse;
import com.sj56.why.data_service.models.response.card.GpsDetailResponse;
import com.sj56.why.data_service.models.response.card.GpsListResponse;
import com.sj56.why.data_service.models.response.card.GpsRequest;
import com.sj56.why.data_service.models.response.goods.GoodsDetailResponse;
import com.sj56.why.data_service.models.response.goods.GoodsResponse;
import com.sj56.why.data_service.models.response.insurance.InsuranceAddResponse;
import com.sj56.why.data_service.models.response.insurance.InsuranceDetailResponse;
import com.sj56.why.data_service.models.response.insurance.InsuranceListResponse;
import com.sj56.why.data_service.service.base.ApiService;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Description：保险相关接口
 */
public class InsuranceCase extends ApiService<InsuranceCase.Api> {

    interface Api {

        /**
         * Retrofit replaces {projectName} with the argument, path-encoded, so a value of sj gives
         * address/v1/getAllAddressInfos/sj.
         */
        @GET("address/v1/getAllAddressInfos/{projectName}")
        Observable<AddressBean> getAllAddressInfos(@Path("projectName") String projectName);

        @POST("vettel/app/gps/v1/page")
        Observable<GpsListResponse> gpsList(@Body CardListRequest request);

        /**
         * applyForId is sent as a query parameter. A null value omits it from the URL.
         */
        @GET("vettel/app/gps/v1/get")
        Observable<GpsDetailResponse> getGpsApplyInfo(@Query("applyForId") String applyForId);



        @POST("vettel/app/gps/v1/save")
        Observable<InsuranceAddResponse> saveGpsApplyInfo(@Body GpsRequest request);



        /**
         * A read done as a POST: the lookup key travels in the GoodsDetailRequest body, not the
         * URL.
         */
        @POST("vettel/appGoodsMaterialApply/get")
        Observable<GoodsDetailResponse> getGoodsMaterialApplyInfo(@Body GoodsDetailRequest request);



        @POST("vettel/appGoodsMaterialApply/save")
        Observable<GoodsResponse> saveGoodsMaterialApply(@Body GoodsRequest request);



        /**
         * Same path and reply type as CardCase.queryCarList. A null code drops the code parameter.
         */
        @GET("vettel/app/driver/vehicle/v1/getMyVehicleList")
        Observable<CarResponse> queryCarList(@Query("code") Integer code);

        @GET("vettel/app/employer/v1/getInfo")
        Observable<InsuranceDetailResponse> insuranceDetail(@Query("employerId")String employerId);

        /**
         * The four employer writes differ only in path, so calling the wrong method sends the same
         * body to a different server action.
         */
        @POST("vettel/app/employer/v1/update")
        Observable<InsuranceAddResponse> insuranceFixed(@Body InsuranceAddRequest request);

        @POST("vettel/app/employer/v1/updateStatus")
        Observable<InsuranceAddResponse> updateStatus(@Body InsuranceAddRequest request);

        @POST("vettel/app/employer/v1/save")
        Observable<InsuranceAddResponse> insuranceAdd(@Body InsuranceAddRequest request);

        @POST("vettel/app/employer/v1/delete")
        Observable<InsuranceAddResponse> deleteInsurance(@Body InsuranceAddRequest request);

        /**
         * Paging uses CardListRequest, the same body type as gpsList and the card lists.
         */
        @POST("vettel/app/employer/v1/list")
        Observable<InsuranceListResponse> insuranceList(@Body CardListRequest request);

    }

    public Observable<InsuranceDetailResponse> insuranceDetail(String employerId){
        return ApiClient(1000).insuranceDetail(employerId).compose(normalSchedulers());
    }

    public Observable<InsuranceAddResponse> insuranceFixed(InsuranceAddRequest request){
        return ApiClient(1000).insuranceFixed(request).compose(normalSchedulers());
    }

    public Observable<InsuranceAddResponse> insuranceAdd(InsuranceAddRequest request){
        return ApiClient(1000).insuranceAdd(request).compose(normalSchedulers());
    }



    /**
     * Duplicates CardCase.queryCarList, so either class can serve the vehicle list.
     */
    public Observable<CarResponse> queryCarList(Integer code){
        return ApiClient(1000).queryCarList(code).compose(normalSchedulers());
    }

    public Observable<InsuranceAddResponse> updateStatus(InsuranceAddRequest request){
        return ApiClient(1000).updateStatus(request).compose(normalSchedulers());
    }

    public Observable<InsuranceAddResponse> deleteInsurance(InsuranceAddRequest request){
        return ApiClient(1000).deleteInsurance(request).compose(normalSchedulers());
    }



    public Observable<InsuranceListResponse> insuranceList(CardListRequest request){
        return ApiClient(1000).insuranceList(request).compose(normalSchedulers());
    }

    public Observable<GoodsResponse> saveGoodsMaterialApply(GoodsRequest request){
        return ApiClient(1000).saveGoodsMaterialApply(request).compose(normalSchedulers());
    }

    public Observable<InsuranceAddResponse> saveGpsApplyInfo(GpsRequest request){
        return ApiClient(1000).saveGpsApplyInfo(request).compose(normalSchedulers());
    }

    public Observable<GoodsDetailResponse> getGoodsMaterialApplyInfo(GoodsDetailRequest request){
        return ApiClient(1000).getGoodsMaterialApplyInfo(request).compose(normalSchedulers());
    }



    public Observable<GpsListResponse> gpsList(CardListRequest request){
        return ApiClient(1000).gpsList(request).compose(normalSchedulers());
    }

    public Observable<GpsDetailResponse> getGpsApplyInfo(String applyForId){
        return ApiClient(1000).getGpsApplyInfo(applyForId).compose(normalSchedulers());
    }

    /**
     * Unlike every other wrapper here, this one uses the no-argument ApiClient() overload and
     * takes no parameter. The path segment is fixed to sj, so callers cannot choose another
     * project name.
     */
    public Observable<AddressBean> getAllAddressInfos(){
        return ApiClient().getAllAddressInfos("sj").compose(normalSchedulers());
    }



}
