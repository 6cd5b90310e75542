/*
 * Wraps the app's cooperation-application HTTP calls. The nested Retrofit interface declares each
 * request's verb, path, query names and body. The outer class has one method per call: it fetches
 * a client from the inherited ApiClient overloads, invokes the matching interface method and
 * applies normalSchedulers() through compose. The calls cover driver and vehicle registration,
 * combined owner-driver applications, resubmission after rejection, edits, and lookups of
 * dictionaries, sites, carriers and projects. Every wrapper whose endpoint path starts with
 * /senna2/ uses the no-argument ApiClient(), and every other wrapper passes 1000, so a new wrapper
 * should follow the client choice of its endpoint family.
 */
package com.sj56.why.data_service.service;

import com.sj56.why.data_service.models.request.ChangeBankRequest;
import com.sj56.why.data_service.models.request.apply.AddDriverInfoRequest;
import com.sj56.why.data_service.models.request.apply.AddVehicleInfoRequest;
import com.sj56.why.data_service.models.request.apply.AppDevicedRequest;
import com.sj56.why.data_service.models.request.apply.BindDriverRequest;
import com.sj56.why.data_service.models.request.apply.CarApplyRequest;
import com.sj56.why.data_service.models.request.apply.DriverApplyRequest;
import com.sj56.why.data_service.models.request.apply.JyRegisterRequest;
import com.sj56.why.data_service.models.request.apply.NoCarApplyRequest;
import com.sj56.why.data_service.models.request.apply.OwnerApplyInfoRequest;
import com.sj56.why.data_service.models.request.apply.OwnerApplyRequest;
import com.sj56.why.data_service.models.request.apply.SamePersonApplyRequest;
import com.sj56.why.data_service.models.request.apply.UserCarApplyInfoRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.ActionResultComplete;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.models.response.apply_cooperate.AddDriverInfoResponse;
import com.sj56.why.data_service.models.response.apply_cooperate.AddVehicleInfoResponse;
import com.sj56.why.data_service.models.response.apply_cooperate.AppCarrierListBean;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictBeanRequest;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeLiceseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeRequest;
import com.sj56.why.data_service.models.response.apply_cooperate.ApplyCarDetailResponseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.ApplyDriverDetailResponseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.ApplyOwnerDetailResponseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.ApplySamePersonDetailResponseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.DriverApplyInfoResponse;
import com.sj56.why.data_service.models.response.apply_cooperate.FunctionPersonBean;
import com.sj56.why.data_service.models.response.apply_cooperate.MyDriverAndVehicleInfoResponse;
import com.sj56.why.data_service.models.response.apply_cooperate.MyDriverAndVehicleWithCountResponse;
import com.sj56.why.data_service.models.response.apply_cooperate.OwnerApplyInfoResponse;
import com.sj56.why.data_service.models.response.apply_cooperate.ProjectResponseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.SamePersonBean;
import com.sj56.why.data_service.models.response.apply_cooperate.UserCarApplyInfoResponse;
import com.sj56.why.data_service.models.response.apply_cooperate.VeLengthBean;
import com.sj56.why.data_service.models.response.insurance.InsuranceAddResponse;
import com.sj56.why.data_service.models.response.leave.AppDictTypeBean;
import com.sj56.why.data_service.models.response.leave.GetVolumeListBean;
import com.sj56.why.data_service.models.response.leave.LeaveListResponse5;
import com.sj56.why.data_service.models.response.leave.LeaveListResponse6;
import com.sj56.why.data_service.models.response.leave.SaveOrderRequest;
import com.sj56.why.data_service.models.response.user.LoginResponse;
import com.sj56.why.data_service.service.base.ApiService;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Binds ApiService to the nested Api interface, so the inherited ApiClient overloads hand back an
 * Api-typed object whose methods the wrappers below call; the class declares no fields, so no
 * wrapper depends on another having run first on the client side.
 */
public class ApplyCooperateCase extends ApiService<ApplyCooperateCase.Api> {
    public Observable<ActionResultComplete> getAddressCode(String city, String province) {
        // city and province go out as GET query parameters of the same names; Retrofit omits a
        // query parameter whose value is null, so passing a null city sends a request with no city
        // key at all rather than an empty one.
        return ApiClient(1000)
                .getAddressCode(city, province)
                .compose(normalSchedulers());
    }

    /*
     * 提车敏捷版
     * */

    //产品须知页面接口（产品须知，业务申明，同意服务协议）
    public Observable<FunctionPersonBean> getInterfaceAll(AppDevicedRequest request) {
        // The request object is serialized as the POST body; Retrofit fails a call whose @Body
        // argument is null with an IllegalArgumentException when the request is built, so callers
        // must pass a constructed request.
        return ApiClient(1000)
                .getInterfaceAll(request)
                .compose(normalSchedulers());
    }

    /**
     * 注册新司机
     */
    public Observable<LoginResponse> insertDriverOwnerWithThreeImage(JyRegisterRequest request) {
        // Unlike the other insert calls, which yield ActionResult or ActionResultData, this
        // registration decodes the server reply as a LoginResponse.
        return ApiClient(1000)
                .insertDriverOwnerWithThreeImage(request)
                .compose(normalSchedulers());
    }

    ///vettel/app/cooperativeManage/v1/driverApplyApp/validApplyPhone
    public Observable<ActionResult> validApplyPhone() {
        // Takes no arguments, so the GET carries no query or body, and the caller learns the
        // outcome only from the ActionResult the server returns.
        return ApiClient(1000)
                .validApplyPhone()
                .compose(normalSchedulers());
    }

    ///vettel/app/cooperativeManage/v1/driverApplyApp/getDriverApplyInfo
    public Observable<DriverApplyInfoResponse> getDriverApplyInfo() {
        // Declared as a POST with no @Body parameter, so Retrofit sends a POST with an empty body
        // even though this is a read.
        return ApiClient(1000)
                .getDriverApplyInfo()
                .compose(normalSchedulers());
    }

    /**
     * 申请-无车司机
     */
    public Observable<ActionResult> insertDriverApply(NoCarApplyRequest request) {
        // The request is posted to cooperativeManage/v1/saveCooperative, not to an appUserApply
        // path like the other insert wrappers.
        return ApiClient(1000)
                .insertDriverApply(request)
                .compose(normalSchedulers());
    }

    /**
     * userId is sent as the userId query of a GET on appUserApply/v1/getDriverOwnerInfo, the read
     * path that pairs with insertDriverOwner's appUserApply/v1/insertDriverOwner.
     */
    public Observable<ApplySamePersonDetailResponseBean> getDriverOwnerInfo(String userId) {
        return ApiClient(1000)
                .getDriverOwnerInfo(userId)
                .compose(normalSchedulers());
    }

    /**
     * Four wrappers return ApplyDriverDetailResponseBean from four different paths: this one,
     * getAppDriverInfo, getAppDriverInfoReject and getAppBankInfo. Choose the wrapper by endpoint,
     * not by return type.
     */
    public Observable<ApplyDriverDetailResponseBean> getDriverUserInfo(String userId) {
        return ApiClient(1000)
                .getDriverUserInfo(userId)
                .compose(normalSchedulers());
    }

    /**
     * Like getAppDriverInfo, getAppCarInfo and their reject variants, this path has no v1 segment,
     * while every appUserApply insert path includes one; keep the path as written when editing.
     */
    public Observable<ApplyOwnerDetailResponseBean> getAppOwnerInfo(String userId) {
        return ApiClient(1000)
                .getAppOwnerInfo(userId)
                .compose(normalSchedulers());
    }

    /**
     * 完善同业专属信息
     */
    public Observable<ActionResultData> insertOwnerInfoApp(OwnerApplyRequest request) {
        // Sends the whole OwnerApplyRequest as the body; no field is checked here, so any
        // required-field validation happens in the caller or on the server.
        return ApiClient(1000)
                .insertOwnerInfoApp(request)
                .compose(normalSchedulers());
    }

    /*
     * 注册司机
     * */
    public Observable<ActionResultData> insertDriverInfoApp(DriverApplyRequest request) {
        // DriverApplyRequest is posted by three wrappers to three paths: this one,
        // insertDriverInfoAppReject and updateD.
        return ApiClient(1000)
                .insertDriverInfoApp(request)
                .compose(normalSchedulers());
    }

    /*
     * 注册车
     * */
    public Observable<ActionResultData> insertCarInfoApp(CarApplyRequest request) {
        // CarApplyRequest is shared with insertCarInfoAppReject and updateC; this wrapper targets
        // appUserApply/v1/insertCarInfoApp.
        return ApiClient(1000)
                .insertCarInfoApp(request)
                .compose(normalSchedulers());
    }

    /**
     * 注册车司一体
     */
    public Observable<ActionResultData> insertDriverOwner(SamePersonApplyRequest request) {
        // Posts one SamePersonApplyRequest body to appUserApply/v1/insertDriverOwner; the matching
        // read path is wrapped by getDriverOwnerInfo.
        return ApiClient(1000)
                .insertDriverOwner(request)
                .compose(normalSchedulers());
    }

    /*
     * 查询车辆信息
     * */
    public Observable<ApplyCarDetailResponseBean> getVehicleInfo(String userId) {
        // This overload takes a userId and GETs driver/vehicle/v1/getVehicleCapacityPoolInfo,
        // returning ApplyCarDetailResponseBean. The overload taking AddVehicleInfoRequest POSTs to
        // getVehicleInfo and returns AddVehicleInfoResponse. A bare null argument is ambiguous
        // between the two and does not compile, so cast it.
        return ApiClient(1000)
                .getVehicleInfo(userId)
                .compose(normalSchedulers());
    }

    /*
     * verstappen/app/v1/saveDriverPayOrder，生成同业司机订单
     * */
    public Observable<InsuranceAddResponse> saveDriverPayOrder(SaveOrderRequest request) {
        // The only wrapper on the verstappen prefix; it still uses ApiClient(1000) like the vettel
        // calls, and it parses the reply as InsuranceAddResponse.
        return ApiClient(1000)
                .saveDriverPayOrder(request)
                .compose(normalSchedulers());
    }
    ///vettel/common/v1/carrierListApplets
    public Observable<AppCarrierListBean> carrierListApplets(String organizationalId, String carrierName) {
        // organizationalId and carrierName become query parameters of the same names;
        // ownerListApplets, by contrast, sends its carrierName argument under the ownerName key.
        return ApiClient(1000)
                .carrierListApplets(organizationalId, carrierName)
                .compose(normalSchedulers());
    }
    ////vettel/app/electronicContract/v1/accountChangeSave
    public Observable<ActionResultData> accountChangeSave(ChangeBankRequest request) {
        // Posts the ChangeBankRequest body to the only electronicContract path the interface
        // declares.
        return ApiClient(1000)
                .accountChangeSave(request)
                .compose(normalSchedulers());
    }

    /*
     * 搜索联动合同签约地
     * */
    public Observable<LeaveListResponse6> appgGetSiteDict(String name, String pid, int level) {
        // Wire names differ from parameter names: name is sent as siteName, pid as addressId, and
        // the int level is boxed to Integer and sent as type, so level 2 adds type=2 to the query.
        return ApiClient(1000)
                .appgGetSiteDict(name, pid, level)
                .compose(normalSchedulers());
    }
    /*
     * 货主名称(同业或者自营司机下一步时调用)
     * organizationalId自营为1同业为3
     * */
    public Observable<AppCarrierListBean> ownerListApplets(String organizationalId, String carrierName) {
        // The carrierName argument goes out under the ownerName query key, not carrierName.
        // organizationalId is forwarded as text unchanged, and nothing here checks it against
        // allowed values.
        return ApiClient(1000)
                .ownerListApplets(organizationalId, carrierName)
                .compose(normalSchedulers());
    }

    /**
     * addressId is forwarded as the addressId query of site/v1/getVolumeList; a null id omits the
     * parameter instead of sending an empty value.
     */
    public Observable<GetVolumeListBean> getVolumeList(String addressId) {
        return ApiClient(1000)
                .getVolumeList(addressId)
                .compose(normalSchedulers());
    }

    /**
     * Every call sends status 3: the caller's carrierName is sent as the projectName query and the
     * fixed int 3 as status, so listProjectEnable("abc") requests
     * getProjectAll?projectName=abc&status=3. To query another status, add a parameter instead of
     * changing the constant for every caller.
     */
    public Observable<ProjectResponseBean> listProjectEnable(String carrierName) {
        return ApiClient(1000)
                .listProjectEnable(carrierName, 3)
                .compose(normalSchedulers());
    }

    /*
     * 完善同业专属信息页面调用（下一步按钮点击完后调用）
     * */
    public Observable<ActionResult> insertUserApplyInfo(UserCarApplyInfoRequest request) {
        // Routed through the Api method insertOwnerDriverApply to
        // /senna2/app/v2/ownerDriverApply/insertOwnerDriverApply, not through the Api method named
        // insertUserApplyInfo, and it uses ApiClient() like every /senna2/ wrapper.
        return ApiClient()
                .insertOwnerDriverApply(request)
                .compose(normalSchedulers());
    }

    /*
     * 注册车辆信息
     * */
    public Observable<ActionResult> insertVehicle(AddVehicleInfoRequest request) {
        // Posts to /senna2/app/insertVehicle; updateVehicle later posts the same
        // AddVehicleInfoRequest type to the matching update path.
        return ApiClient()
                .insertVehicle(request)
                .compose(normalSchedulers());
    }

    /*
     *查询车辆
     * */
    public Observable<MyDriverAndVehicleInfoResponse> chooseVehicleList() {
        // A bodiless POST that shares MyDriverAndVehicleInfoResponse with chooseDriverList;
        // getMyVehicleList and getMyDriverList return MyDriverAndVehicleWithCountResponse instead.
        return ApiClient(1000)
                .chooseVehicleList()
                .compose(normalSchedulers());
    }
    /*
     * 注册司机信息
     * */
    public Observable<ActionResult> insertDriver(AddDriverInfoRequest request) {
        // The same AddDriverInfoRequest type is also posted by updateDriver for edits and by
        // getDriverInfo as a lookup body.
        return ApiClient()
                .insertDriver(request)
                .compose(normalSchedulers());
    }

    /*
     * 查询同业车、司信息
     * */
    public Observable<UserCarApplyInfoResponse> getApplyInfo() {
        // Reads through the Api method getOwnerDriverApply, a bodiless POST to
        // /senna2/app/v2/ownerDriverApply/getOwnerDriverApply, rather than the v1 path the Api
        // method named getApplyInfo declares.
        return ApiClient()
                .getOwnerDriverApply()
                .compose(normalSchedulers());
    }

    /**
     * vehicleLength is sent under the query key velicleLength, spelled as the interface declares
     * it. Because the parameter is a primitive int, the key is always present, so 0 sends
     * velicleLength=0 instead of omitting it.
     */
    public Observable<VeLengthBean> getInsideByVehLength(int vehicleLength) {
        return ApiClient(1000)
                .getInsideByVehLength(vehicleLength)
                .compose(normalSchedulers());
    }

    /*
     * 获取司机信息
     * */
    public Observable<AddDriverInfoResponse> getDriverInfo(AddDriverInfoRequest request) {
        // A lookup made as a POST: the AddDriverInfoRequest travels as the body of
        // /senna2/app/getDriverInfo, and the reply is parsed as AddDriverInfoResponse.
        return ApiClient()
                .getDriverInfo(request)
                .compose(normalSchedulers());
    }

    /*
     * 业务区域
     * */
    public Observable<AppDictTypeBean> appGetAllDictType(AppDictBeanRequest request) {

        // Posts to vettel/common/v1/getDictAll, the same path getDictTypeListByIds uses; the two
        // differ only in body type and in the class the reply is parsed into.
        return ApiClient(1000)
                .appGetAllDictType(request)
                .compose(normalSchedulers());
    }

    /*
     * 根据车牌查询车辆信息
     * */
    public Observable<AddVehicleInfoResponse> getVehicleInfo(AddVehicleInfoRequest request) {
        // This overload POSTs the AddVehicleInfoRequest body to driver/vehicle/v1/getVehicleInfo
        // and yields AddVehicleInfoResponse; the userId overload is the GET variant.
        return ApiClient(1000)
                .getVehicleInfo(request)
                .compose(normalSchedulers());
    }

    /*
     * 判断是否过期
     * */
    public Observable<SamePersonBean> judgeExpirationTime(String userId) {
        // The userId argument is sent under the driverId query key, so callers must pass the id
        // that key expects; the reply is parsed as SamePersonBean.
        return ApiClient(1000)
                .judgeExpirationTime(userId)
                .compose(normalSchedulers());
    }

    /*
     * 根据dictTypeId获取驾照信息
     * */
    public Observable<AppDictTypeLiceseBean> getDictTypeListByIds(AppDictTypeRequest request) {

        // The same getDictAll POST as appGetAllDictType, but with an AppDictTypeRequest body and
        // an AppDictTypeLiceseBean reply; each declaration carries its own copy of the path, so
        // editing one leaves the other unchanged.
        return ApiClient(1000)
                .getDictTypeListByIds(request)
                .compose(normalSchedulers());
    }

    /*
     * 查询我的司机
     * */
    public Observable<MyDriverAndVehicleInfoResponse> chooseDriverList() {

        // A bodiless POST to driver/vehicle/v1/chooseDriverList, parsed into the same response
        // type as chooseVehicleList.
        return ApiClient(1000)
                .chooseDriverList()
                .compose(normalSchedulers());
    }

    /*
     * 获取车、司信息
     * */
    public Observable<OwnerApplyInfoResponse> getOwnerApplyInfo(OwnerApplyInfoRequest request) {
        // The same OwnerApplyInfoRequest type drives insertOwnerApplyInfo and updateOwnerApplyInfo
        // on sibling /senna2/app/v2/ownerApply paths, all through ApiClient().
        return ApiClient()
                .getOwnerApplyInfo(request)
                .compose(normalSchedulers());
    }

    /*
     * 申请车司
     * */
    public Observable<ActionResult> insertOwnerApplyInfo(OwnerApplyInfoRequest request) {
        // Posts to ownerApply/insertOwnerApplyInfo; the update counterpart is
        // updateOwnerApplyInfo, which uses the same body type.
        return ApiClient()
                .insertOwnerApplyInfo(request)
                .compose(normalSchedulers());
    }

    /*
     * 车司修改一体
     * */
    public Observable<ActionResult> updateOwnerApplyInfo(OwnerApplyInfoRequest request) {
        // Posts to ownerApply/updateOwnerApplyInfo and, like the insert call, yields an
        // ActionResult.
        return ApiClient()
                .updateOwnerApplyInfo(request)
                .compose(normalSchedulers());
    }


    /**
     * Keyed by driverId rather than userId: the argument becomes the driverId query of
     * appUserApply/getAppDriverInfoReject.
     */
    public Observable<ApplyDriverDetailResponseBean> getAppDriverInfoReject(String driverId) {
        return ApiClient(1000)
                .getAppDriverInfoReject(driverId)
                .compose(normalSchedulers());
    }

    /**
     * Keyed by vehicleId; the path segment is spelled getAppCarInfoRegject both here and in the
     * Api declaration, and the reply shares ApplyCarDetailResponseBean with getAppCarInfo.
     */
    public Observable<ApplyCarDetailResponseBean> getAppCarInfoRegject(String vehicleId) {
        return ApiClient(1000)
                .getAppCarInfoRegject(vehicleId)
                .compose(normalSchedulers());
    }

    /**
     * 重新申请-同业车车司
     */
    public Observable<ActionResultData> insertDriverInfoAppReject(DriverApplyRequest request) {
        // Posts the same DriverApplyRequest type as insertDriverInfoApp, but to
        // appUserApply/v1/insertDriverInfoAppReject.
        return ApiClient(1000)
                .insertDriverInfoAppReject(request)
                .compose(normalSchedulers());
    }

    ////vettel/app/appUserApply/v1/insertCarInfoAppReject
    public Observable<ActionResultData> insertCarInfoAppReject(CarApplyRequest request) {
        // Vehicle counterpart of insertDriverInfoAppReject, posting CarApplyRequest through
        // ApiClient(1000).
        return ApiClient(1000)
                .insertCarInfoAppReject(request)
                .compose(normalSchedulers());
    }

    ////vettel/app/driver/user/v1/update
    public Observable<ActionResultData> updateD(DriverApplyRequest request) {
        // The third path that accepts DriverApplyRequest, after insertDriverInfoApp and
        // insertDriverInfoAppReject; the reply is ActionResultData.
        return ApiClient(1000)
                .updateD(request)
                .compose(normalSchedulers());
    }

    ////vettel/app/driver/vehicle/v1/update
    public Observable<ActionResultData> updateC(CarApplyRequest request) {
        // Vehicle counterpart of updateD, posting CarApplyRequest with ApiClient(1000).
        return ApiClient(1000)
                .updateC(request)
                .compose(normalSchedulers());
    }
    /**
     * Edits through /senna2/app/updateVehicle with the AddVehicleInfoRequest type that
     * insertVehicle also posts; unlike updateC, it uses ApiClient() and yields ActionResult.
     */
    public Observable<ActionResult> updateVehicle(AddVehicleInfoRequest request) {
        return ApiClient()
                .updateVehicle(request)
                .compose(normalSchedulers());
    }
    /**
     * Driver counterpart of updateVehicle on /senna2/app/updateDriver, using ApiClient() as every
     * /senna2/ wrapper does.
     */
    public Observable<ActionResult> updateDriver(AddDriverInfoRequest request) {
        return ApiClient()
                .updateDriver(request)
                .compose(normalSchedulers());
    }
    /**
     * Routed to the Api method updateOwnerDriverApply, that is
     * /senna2/app/v2/ownerDriverApply/updateOwnerDriverApply, not to the Api method named
     * updateApplyInfo.
     */
    public Observable<ActionResult> updateApplyInfo(UserCarApplyInfoRequest request) {
        return ApiClient()
                .updateOwnerDriverApply(request)
                .compose(normalSchedulers());
    }

    /**
     * Keyed by userId on appUserApply/getAppCarInfo; getAppCarInfoRegject returns the same bean
     * type keyed by vehicleId, and getVehicleInfo(String) returns it from a driver/vehicle path.
     */
    public Observable<ApplyCarDetailResponseBean> getAppCarInfo(String userId) {
        return ApiClient(1000)
                .getAppCarInfo(userId)
                .compose(normalSchedulers());
    }
    /**
     * Keyed by userId on appUserApply/getAppDriverInfo; getAppDriverInfoReject returns the same
     * bean keyed by driverId.
     */
    public Observable<ApplyDriverDetailResponseBean> getAppDriverInfo(String userId) {
        return ApiClient(1000)
                .getAppDriverInfo(userId)
                .compose(normalSchedulers());
    }

    /*
     * 查询司机信息
     * */
    public Observable<ApplyDriverDetailResponseBean> getAppBankInfo(String userId) {
        // The GET goes to driver/user/v1/getCapacityCollectionPoolInfo with a userId query, and
        // the reply is the same ApplyDriverDetailResponseBean that the driver lookups return.
        return ApiClient(1000)
                .getAppBankInfo(userId)
                .compose(normalSchedulers());
    }

    /**
     * Calls the Api method bindDriverInfo, which posts BindDriverRequest to
     * driver/vehicle/v1/bindingOrUnbound; one endpoint serves both binding and unbinding.
     */
    public Observable<ActionResult> bindDriver(BindDriverRequest request) {
        return ApiClient(1000)
                .bindDriverInfo(request)
                .compose(normalSchedulers());
    }
    ////vettel/app/common/v1/delNoticeUserId 注销验证登录用户ID删除对应token
    public Observable<ActionResultData> delNoticeUserId() {
        // Takes no arguments and sends a GET with no query or body, yielding ActionResultData.
        return ApiClient(1000)
                .delNoticeUserId()
                .compose(normalSchedulers());
    }
    /*
     *查询我的司机
     * */
    public Observable<MyDriverAndVehicleWithCountResponse> getMyDriverList(Integer code) {
        // code is a boxed Integer sent as the code query; a null code omits the parameter instead
        // of sending a value, whereas getInsideByVehLength's primitive int always sends its
        // number.
        return ApiClient(1000)
                .getMyDriverList(code)
                .compose(normalSchedulers());
    }


    /**
     * name is sent under the repositoryName query key of site/v1/getRepositoryName, and the reply
     * is parsed as LeaveListResponse5.
     */
    public Observable<LeaveListResponse5> getRepositoryName(String name) {
        return ApiClient(1000)
                .getRepositoryName(name)
                .compose(normalSchedulers());
    }

    /**
     * projectId goes out as the projectId query of common/v1/getProjectAppPhone, and the reply is
     * ActionResultData.
     */
    public Observable<ActionResultData> getProjectAppPhone(String projectId) {
        return ApiClient(1000)
                .getProjectAppPhone(projectId)
                .compose(normalSchedulers());
    }

    /**
     * The key argument is sent as the projectId query of the only ricciardo-prefixed call, and the
     * reply is parsed as SamePersonBean, the type judgeExpirationTime also returns.
     */
    public Observable<SamePersonBean> configuration(String key) {
        return ApiClient(1000)
                .configuration(key)
                .compose(normalSchedulers());
    }

    /*
     *查询我的车辆
     * */
    public Observable<MyDriverAndVehicleWithCountResponse> getMyVehicleList(Integer code) {
        // Vehicle counterpart of getMyDriverList, with the same nullable Integer code query and
        // the same response type.
        return ApiClient(1000)
                .getMyVehicleList(code)
                .compose(normalSchedulers());
    }

    interface Api {
        @POST("vettel/app/electronicContract/v1/accountChangeSave")
        Observable<ActionResultData> accountChangeSave(@Body ChangeBankRequest request);

        @POST("vettel/app/common/v1/getInterfaceAll")
        Observable<FunctionPersonBean> getInterfaceAll(@Body AppDevicedRequest request);

        // 获取省市区地址编码集合
        @GET("vettel/common/v1/getAddressCode")
        Observable<ActionResultComplete> getAddressCode(@Query("city") String city, @Query("province") String province);

        //业务区域
        @POST("vettel/common/v1/getDictAll")
        Observable<AppDictTypeBean> appGetAllDictType(@Body AppDictBeanRequest request);

        //vettel/common/v1/getProjectAll
        @GET("vettel/common/v1/getProjectAll")
        Observable<ProjectResponseBean> listProjectEnable(@Query("projectName") String carrierName, @Query("status") int status);

        //新版搜索联动
        @GET("vettel/common/v1/appGetSiteDict")
        Observable<LeaveListResponse6> appgGetSiteDict(@Query("siteName") String name, @Query("addressId") String pid, @Query("type") Integer level);

        //vettel/app/site/v1/getVolumeList
        @GET("vettel/app/site/v1/getVolumeList")
        Observable<GetVolumeListBean> getVolumeList(@Query("addressId") String addressId);

        //申请提车-无车司机
        @POST("vettel/app/cooperativeManage/v1/saveCooperative")
        Observable<ActionResult> insertDriverApply(@Body NoCarApplyRequest request);

        //vettel/app/cooperativeManage/v1/driverApplyApp/validApplyPhone
        @GET("vettel/app/cooperativeManage/v1/driverApplyApp/validApplyPhone")
        Observable<ActionResult> validApplyPhone();

        //vettel/app/site/v1/getRepositoryName
        @GET("vettel/app/site/v1/getRepositoryName")
        Observable<LeaveListResponse5> getRepositoryName(@Query("repositoryName") String name);

        @POST("vettel/app/cooperativeManage/v1/driverApplyApp/getDriverApplyInfo")
        Observable<DriverApplyInfoResponse> getDriverApplyInfo();

        /**
         * The query key is projectId although the outer wrapper names its argument key.
         */
        @GET("ricciardo/app/function/configuration/v1/get")
        Observable<SamePersonBean> configuration(@Query("projectId") String key);

        //注册车-司一体
        @POST("vettel/app/appUserApply/v1/insertDriverOwner")
        Observable<ActionResultData> insertDriverOwner(@Body SamePersonApplyRequest request);

        /**
         * Called by getProjectAppPhone with the same name and argument.
         */
        @GET("vettel/common/v1/getProjectAppPhone")
        Observable<ActionResultData> getProjectAppPhone(@Query("projectId") String projectId);

        // 上传三证 信息
        @POST("vettel/app/appUserApply/v1/insertDriverOwnerWithThreeImage")
        Observable<LoginResponse> insertDriverOwnerWithThreeImage(@Body JyRegisterRequest request);

        @GET("vettel/app/driver/user/v1/getCapacityCollectionPoolInfo")
        Observable<ApplyDriverDetailResponseBean> getAppBankInfo(@Query("userId") String userId);

        //vettel/app/appUserApply/v1/insertOwnerInfoApp
        @POST("vettel/app/appUserApply/v1/insertOwnerInfoApp")
        Observable<ActionResultData> insertOwnerInfoApp(@Body OwnerApplyRequest request);

        //注册驾驶员信息
        //vettel/app/appUserApply/v1/insertDriverInfoApp
        @POST("vettel/app/appUserApply/v1/insertDriverInfoApp")
        Observable<ActionResultData> insertDriverInfoApp(@Body DriverApplyRequest request);

        //注册车辆信息
        @POST("vettel/app/appUserApply/v1/insertCarInfoApp")
        Observable<ActionResultData> insertCarInfoApp(@Body CarApplyRequest request);

        // 查询司机信息
        @GET("vettel/app/driver/user/v1/getDriverUserCapacityPoolInfo")
        Observable<ApplyDriverDetailResponseBean> getDriverUserInfo(@Query("userId") String userId);

        @GET("vettel/app/appUserApply/v1/getDriverOwnerInfo")
        Observable<ApplySamePersonDetailResponseBean> getDriverOwnerInfo(@Query("userId") String userId);

        @GET("vettel/app/appUserApply/getAppDriverInfo")
        Observable<ApplyDriverDetailResponseBean> getAppDriverInfo(@Query("userId") String userId);

        @GET("vettel/app/appUserApply/getAppDriverInfoReject")
        Observable<ApplyDriverDetailResponseBean> getAppDriverInfoReject(@Query("driverId") String driverId);

        @GET("vettel/app/appUserApply/getAppCarInfo")
        Observable<ApplyCarDetailResponseBean> getAppCarInfo(@Query("userId") String userId);

        @POST("vettel/app/appUserApply/v1/insertCarInfoAppReject")
        Observable<ActionResultData> insertCarInfoAppReject(@Body CarApplyRequest request);

        @GET("vettel/app/appUserApply/getAppCarInfoRegject")
        Observable<ApplyCarDetailResponseBean> getAppCarInfoRegject(@Query("vehicleId") String vehicleId);

        @POST("vettel/app/appUserApply/v1/insertDriverInfoAppReject")
        Observable<ActionResultData> insertDriverInfoAppReject(@Body DriverApplyRequest request);

        @GET("vettel/app/appUserApply/getAppOwnerInfo")
        Observable<ApplyOwnerDetailResponseBean> getAppOwnerInfo(@Query("userId") String userId);

        //获取同业专属弹框
        /**
         * vettel/common/v1/getDictAll
         */
        @POST("vettel/common/v1/getDictAll")
        Observable<AppDictTypeLiceseBean> getDictTypeListByIds(@Body AppDictTypeRequest request);

        //查询车司信息
        @POST("/senna2/app/v1/getApplyInfo")
        Observable<UserCarApplyInfoResponse> getApplyInfo();

        /**
         * 货主名称(同业或者自营司机下一步时调用----提车)
         */
        @GET("vettel/common/v1/carrierListApplets")
        Observable<AppCarrierListBean> carrierListApplets(@Query("organizationalId") String organizationalId, @Query("carrierName") String carrierName);

        @POST("vettel/app/driver/vehicle/v1/chooseDriverList")
        Observable<MyDriverAndVehicleInfoResponse> chooseDriverList();

        @POST("vettel/app/driver/vehicle/v1/chooseVehicleList")
        Observable<MyDriverAndVehicleInfoResponse> chooseVehicleList();

        //注册车辆信息
        @POST("/senna2/app/insertVehicle")
        Observable<ActionResult> insertVehicle(@Body AddVehicleInfoRequest request);

        //    注册司机信息
        @POST("/senna2/app/insertDriver")
        Observable<ActionResult> insertDriver(@Body AddDriverInfoRequest request);

        //    获取司机信息
        @POST("/senna2/app/getDriverInfo")
        Observable<AddDriverInfoResponse> getDriverInfo(@Body AddDriverInfoRequest mobile);

        //完善同业专属信息页面调用（下一步按钮点击完后调用）
        @POST("/senna2/app/v1/insertUserApplyInfo")
        Observable<ActionResult> insertUserApplyInfo(@Body UserCarApplyInfoRequest request);

        /**
         * The query key is spelled velicleLength; renaming it here changes the parameter name the
         * server receives.
         */
        @GET("vettel/common/v1/getInsideByVehLength")
        Observable<VeLengthBean> getInsideByVehLength(@Query("velicleLength") int vehicleLength);

        //    获取车辆信息
        @POST("vettel/app/driver/vehicle/v1/getVehicleInfo")
        Observable<AddVehicleInfoResponse> getVehicleInfo(@Body AddVehicleInfoRequest mobile);

        /**
         * The second getVehicleInfo declaration; Java tells the two apart by parameter type,
         * String here against AddVehicleInfoRequest above.
         */
        @GET("vettel/app/driver/vehicle/v1/getVehicleCapacityPoolInfo")
        Observable<ApplyCarDetailResponseBean> getVehicleInfo(@Query("userId") String userId);

        //查询同业司、车信息-新
        @POST("/senna2/app/v2/ownerDriverApply/getOwnerDriverApply")
        Observable<UserCarApplyInfoResponse> getOwnerDriverApply();

        /**
         * 判断是否过期
         */
        @GET("vettel/app/driver/user/v1/judgeExpirationTime")
        Observable<SamePersonBean> judgeExpirationTime(@Query("driverId") String driverId);

        /**
         * 绑定解绑司机
         */
        @POST("vettel/app/driver/vehicle/v1/bindingOrUnbound")
        Observable<ActionResult> bindDriverInfo(@Body BindDriverRequest request);

        /**
         * 货主名称(同业或者自营司机下一步时调用)
         * organizationalId自营为1同业为3
         *
         * @param organizationalId 1 or 3
         */
        @GET("vettel/common/v1/ownerListApplets")
        Observable<AppCarrierListBean> ownerListApplets(@Query("organizationalId") String organizationalId, @Query("ownerName") String carrierName);

        /**
         * 特色版---经销商保险下一步
         */
        @POST("verstappen/app/v1/saveDriverPayOrder")
        Observable<InsuranceAddResponse> saveDriverPayOrder(@Body SaveOrderRequest request);

        /**
         * 车司查询一体
         */
        @POST("/senna2/app/v2/ownerApply/getOwnerApplyInfo")
        Observable<OwnerApplyInfoResponse> getOwnerApplyInfo(@Body OwnerApplyInfoRequest request);

        /**
         * 车司修改一体
         */
        @POST("/senna2/app/v2/ownerApply/updateOwnerApplyInfo")
        Observable<ActionResult> updateOwnerApplyInfo(@Body OwnerApplyInfoRequest request);

        /**
         * 申请车司
         */
        @POST("/senna2/app/v2/ownerApply/insertOwnerApplyInfo")
        Observable<ActionResult> insertOwnerApplyInfo(@Body OwnerApplyInfoRequest request);

        /**
         * car-driver
         */
        @POST("/senna2/app/v2/ownerDriverApply/insertOwnerDriverApply")
        Observable<ActionResult> insertOwnerDriverApply(@Body UserCarApplyInfoRequest request);

        /**
         * Target of the outer updateApplyInfo wrapper.
         */
        @POST("/senna2/app/v2/ownerDriverApply/updateOwnerDriverApply")
        Observable<ActionResult> updateOwnerDriverApply(@Body UserCarApplyInfoRequest request);

        /**
         * The /senna2/app update and insert paths for drivers and vehicles carry no version
         * segment, unlike the v1 and v2 /senna2/ paths.
         */
        @POST("/senna2/app/updateDriver")
        Observable<ActionResult> updateDriver(@Body AddDriverInfoRequest request);

        @POST("/senna2/app/v1/updateApplyInfo")
        Observable<ActionResult> updateApplyInfo(@Body UserCarApplyInfoRequest request);

        /**
         * Paired with /senna2/app/insertVehicle and reached through ApiClient() by updateVehicle.
         */
        @POST("/senna2/app/updateVehicle")
        Observable<ActionResult> updateVehicle(@Body AddVehicleInfoRequest request);

        /**
         * Relative vettel path, reached through ApiClient(1000) by updateC.
         */
        @POST("vettel/app/driver/vehicle/v1/update")
        Observable<ActionResultData> updateC(@Body CarApplyRequest request);

        /**
         * Relative vettel path, reached through ApiClient(1000) by updateD.
         */
        @POST("vettel/app/driver/user/v1/update")
        Observable<ActionResultData> updateD(@Body DriverApplyRequest request);

        //vettel/app/common/v1/delNoticeUserId
        @GET("vettel/app/common/v1/delNoticeUserId")
        Observable<ActionResultData> delNoticeUserId();

        /**
         * Integer rather than int, so a null code leaves the query off; getMyDriverList below uses
         * the same key.
         */
        @GET("vettel/app/driver/vehicle/v1/getMyVehicleList")
        Observable<MyDriverAndVehicleWithCountResponse> getMyVehicleList(@Query("code") Integer code);

        @GET("vettel/app/driver/vehicle/v1/getMyDriverList")
        Observable<MyDriverAndVehicleWithCountResponse> getMyDriverList(@Query("code") Integer code);
    }
}
