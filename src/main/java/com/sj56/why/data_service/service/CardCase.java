/*
 * Declares the Retrofit endpoints for oil card, goods material, complaint, GPS equipment, driver
 * and vehicle requests, and wraps each in a public method of the same name. Each wrapper gets an
 * Api implementation from the inherited ApiClient(1000), calls the matching endpoint and passes
 * the Observable through the inherited normalSchedulers() transformer before returning it. The
 * class keeps no state of its own, so the wrappers can be called in any order. A request is only
 * sent once the returned Observable is subscribed.
 */
package com.sj56.why.data_service.service;

import com.sj56.why.data_service.models.request.card.CarApplyRequest;
import com.sj56.why.data_service.models.request.card.CarApplyRequest1;
import com.sj56.why.data_service.models.request.card.CardListRequest;
import com.sj56.why.data_service.models.request.user.ComplainSaveRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.MaterialResponse;
import com.sj56.why.data_service.models.response.card.CarResponse;
import com.sj56.why.data_service.models.response.card.CardDetailResponse;
import com.sj56.why.data_service.models.response.card.CardListResponse;
import com.sj56.why.data_service.models.response.card.CommitResponse;
import com.sj56.why.data_service.models.response.card.DriverResponse;
import com.sj56.why.data_service.models.response.card.GoodsListResponse;
import com.sj56.why.data_service.models.response.card.SBResponse;
import com.sj56.why.data_service.models.response.leave.LeaveDetailResponse1;
import com.sj56.why.data_service.models.response.leave.LeaveListResponse1;
import com.sj56.why.data_service.service.base.ApiService;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Description：油卡相关接口
 */
public class CardCase extends ApiService<CardCase.Api> {

    interface Api {

        @POST("vettel/appGoodsMaterialApply/listGoodsMaterialApply")
        Observable<GoodsListResponse> getGoodsMaterialApplyList(@Body CardListRequest request);


        @POST("fernando/appComplain/v1/pageComplain")
        Observable<LeaveListResponse1> pageComplain(@Body CardListRequest request);


        @POST("fernando/appComplain/v1/save")
        Observable<ActionResult> save(@Body ComplainSaveRequest request);

        @POST("fernando/appComplain/v1/getDetail")
        Observable<LeaveDetailResponse1> getDetail(@Body CarApplyRequest1 request);



        /**
         * The relative URL already carries a query part with a name and no value, and the method
         * takes no arguments, so every call requests exactly the same URL.
         */
        @GET("vettel/appGoodsMaterialApply/listGoodsMaterialName?materialName")
        Observable<MaterialResponse> getGoodsMaterialNameList();


        /**
         * Same CardListRequest paging body as the goods and complaint lists above, but the reply
         * is parsed as CardListResponse.
         */
        @POST("vettel/app/electric/oil/card/v1/pageSelect")
        Observable<CardListResponse> queryInfoStateList(@Body CardListRequest request);




        /**
         * equipmentType goes out as the equipmentType query parameter. Retrofit leaves the
         * parameter out of the URL when the value is null.
         */
        @GET("vettel/app/gps/v1/getEquipmentList")
        Observable<SBResponse> getGpsEquipmentList(@Query("equipmentType") String equipmentType);



        @GET("vettel/app/employer/v1/getDriverInfo")
        Observable<DriverResponse> queryDriverList(@Query("userId") String userId);

        /**
         * Same path and reply type as InsuranceCase.queryCarList. A null code drops the code
         * parameter from the URL.
         */
        @GET("vettel/app/driver/vehicle/v1/getMyVehicleList")
        Observable<CarResponse> queryCarList(@Query("code") Integer code);

        /**
         * Returns the same CarResponse type as queryCarList, but from a different path and with no
         * parameters.
         */
        @GET("vettel/app/riskAudit/getVehicleInfo")
        Observable<CarResponse> queryCarList1();








        /**
         * eoId is sent as a query parameter, so the lookup is a plain GET with no body.
         */
        @GET("vettel/app/electric/oil/card/v1/get")
        Observable<CardDetailResponse> detailCard(@Query("eoId") String eoId);




        @POST("vettel/app/electric/oil/card/v1/save")
        Observable<CommitResponse> commitApply(@Body CarApplyRequest request);
    }
    /**
     * Every wrapper below follows this pattern. Editing normalSchedulers() in the base class
     * changes the behaviour of all of them at once.
     */
    public Observable<GoodsListResponse> getGoodsMaterialApplyList(CardListRequest request){
        return ApiClient(1000).getGoodsMaterialApplyList(request).compose(normalSchedulers());
    }

    /**
     * The complaint list reuses the card list's CardListRequest body, but its reply is parsed as
     * LeaveListResponse1.
     */
    public Observable<LeaveListResponse1> pageComplain(CardListRequest request){
        return ApiClient(1000).pageComplain(request).compose(normalSchedulers());
    }

    public Observable<MaterialResponse> getGoodsMaterialNameList(){
        return ApiClient(1000).getGoodsMaterialNameList().compose(normalSchedulers());
    }


    public Observable<CardListResponse> queryInfoStateList(CardListRequest request){
        return ApiClient(1000).queryInfoStateList(request).compose(normalSchedulers());
    }

    public Observable<SBResponse> getGpsEquipmentList(String equipmentType){
        return ApiClient(1000).getGpsEquipmentList(equipmentType).compose(normalSchedulers());
    }


    public Observable<DriverResponse> queryDriverList(String userId){
        return ApiClient(1000).queryDriverList(userId).compose(normalSchedulers());
    }
    public Observable<CarResponse> queryCarList(Integer code){
        return ApiClient(1000).queryCarList(code).compose(normalSchedulers());
    }
    public Observable<CarResponse> queryCarList1(){
        return ApiClient(1000).queryCarList1().compose(normalSchedulers());
    }




    public Observable<CardDetailResponse> detailCard(String eoId){
        return ApiClient(1000).detailCard(eoId).compose(normalSchedulers());
    }




    public Observable<CommitResponse> commitApply(CarApplyRequest request){
        return ApiClient(1000).commitApply(request).compose(normalSchedulers());
    }

    /**
     * Complaint detail is fetched with a CarApplyRequest1 body rather than a query id, so it is a
     * POST even though it only reads.
     */
    public Observable<LeaveDetailResponse1> getDetail(CarApplyRequest1 request){
        return ApiClient(1000).getDetail(request).compose(normalSchedulers());
    }
    public Observable<ActionResult> save(ComplainSaveRequest request){
        return ApiClient(1000).save(request).compose(normalSchedulers());
    }



}
