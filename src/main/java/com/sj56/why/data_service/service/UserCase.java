/*
 * Exposes the app's account, login, bill, contract, star-driver and statement HTTP calls as RxJava
 * Observables. Each public method picks a client through an inherited ApiClient overload (an int,
 * true, or no argument) and calls the matching method of the nested Retrofit Api interface. It
 * then composes normalSchedulers() onto the result before returning it. The class declares no
 * fields; only getStarDriverInfo reads outside state, the stored user id. Retrofit's RxJava
 * adapter returns cold Observables, so nothing is sent until a caller subscribes, and each
 * subscription sends its own request.
 */
package com.sj56.why.data_service.service;

import com.sj56.why.data_service.models.request.FaceImageRequest;
import com.sj56.why.data_service.models.request.apply.AppDevicedRequest;
import com.sj56.why.data_service.models.request.bill.MyBillRequest;
import com.sj56.why.data_service.models.request.bill.MyBilldetailRequst;
import com.sj56.why.data_service.models.request.task.CheckAddressRequest;
import com.sj56.why.data_service.models.request.user.BindPhoneRequest;
import com.sj56.why.data_service.models.request.user.ChangePhoneNumRequest;
import com.sj56.why.data_service.models.request.user.CodePwdRequest;
import com.sj56.why.data_service.models.request.user.CodeRequest;
import com.sj56.why.data_service.models.request.user.EditPwdNewRequest;
import com.sj56.why.data_service.models.request.user.EditPwdRequest;
import com.sj56.why.data_service.models.request.user.ForgotPwdRequest;
import com.sj56.why.data_service.models.request.user.GetStatementsDetailBody;
import com.sj56.why.data_service.models.request.user.GetStatementsListBody;
import com.sj56.why.data_service.models.request.user.LoginRequest;
import com.sj56.why.data_service.models.request.user.SetPwdRequest;
import com.sj56.why.data_service.models.request.user.UmLoginRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.ActionResultComplete;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.models.response.bill.BillListResponseNew;
import com.sj56.why.data_service.models.response.bill.BillOutResponse1;
import com.sj56.why.data_service.models.response.bill.BillOutResponse2;
import com.sj56.why.data_service.models.response.leave.LeaveListResponse2;
import com.sj56.why.data_service.models.response.leave.LeaveListResponse4;
import com.sj56.why.data_service.models.response.leave.MyContractCallback;
import com.sj56.why.data_service.models.response.leave.MyContractListResponse;
import com.sj56.why.data_service.models.response.leave.MyContractUrlResponse;
import com.sj56.why.data_service.models.response.user.BindListResponse;
import com.sj56.why.data_service.models.response.user.CanLoginResponse;
import com.sj56.why.data_service.models.response.user.G7ContractResponse;
import com.sj56.why.data_service.models.response.user.G7Response;
import com.sj56.why.data_service.models.response.user.GetStarDriverInfoResponse;
import com.sj56.why.data_service.models.response.user.GetStatementsDetailResponse;
import com.sj56.why.data_service.models.response.user.GetStatementsListResponse;
import com.sj56.why.data_service.models.response.user.LoginResponse;
import com.sj56.why.data_service.models.response.user.ProblemResponse;
import com.sj56.why.data_service.models.response.user.SubmitProblemRequest;
import com.sj56.why.data_service.models.response.user.UmLoginResponse;
import com.sj56.why.data_service.models.response.user.UserInfoResponse;
import com.sj56.why.data_service.service.base.ApiService;
import com.sj56.why.data_service.service_coroutine.respository.DealPayRequest;
import com.sj56.why.data_service.service_coroutine.respository.GetOwnerIndexPageDataResponse;
import com.sj56.why.utils.SharePrefrence;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Every public method has the same shape: get an Api proxy from ApiClient, call one endpoint,
 * compose normalSchedulers(). The ApiClient argument follows the path prefix. ricciardo, leclerc
 * and vettel paths use 1000, lauda uses 1001, and the bare app/ paths use 1002. The /stallone
 * unified-login paths use true, and /senna2 calls use true or no argument. A new wrapper should
 * reuse the argument of its neighbours on the same prefix.
 */
public class UserCase extends ApiService<UserCase.Api> {

    public Observable<ActionResultData> addressCheck(CheckAddressRequest request){
        // The request body is posted to the vettel address-check path, and the reply is typed as
        // ActionResultData rather than the plain ActionResult used by most calls here.
        return ApiClient(1000).addressCheck(request).compose(normalSchedulers());
    }

    public Observable<ProblemResponse> getProblem() {
        return ApiClient(1000).getProblem().compose(normalSchedulers());
    }

    public Observable<G7Response> submitProblem(SubmitProblemRequest request) {
        return ApiClient(1000).submitProblem(request).compose(normalSchedulers());
    }

    public Observable<ActionResult> setPass(SetPwdRequest request) {
        return ApiClient(1000).setPass(request).compose(normalSchedulers());
    }

    public Observable<ActionResult> captcha(String phone, int type) {
        // This call uses the no-argument ApiClient() rather than ApiClient(1000). The path starts
        // with a slash, so Retrofit resolves it from the host root and drops any path on the base
        // URL. phone and type travel as query parameters, and a null phone is left out of the
        // query string.
        return ApiClient().captcha(phone, type).compose(normalSchedulers());
    }

    public Observable<ActionResult> editPass(EditPwdRequest request) {
        return ApiClient(1000).editPass(request).compose(normalSchedulers());
    }

    public Observable<ActionResult> editPhone(ChangePhoneNumRequest request) {
        return ApiClient(1000).editPhone(request).compose(normalSchedulers());
    }

    public Observable<LoginResponse> forgetPass(ForgotPwdRequest request) {
        return ApiClient(1000).forgetPass(request).compose(normalSchedulers());
    }

    public Observable<ActionResult> saveFaceImage(FaceImageRequest request) {
        return ApiClient(1000).saveFaceImage(request).compose(normalSchedulers());
    }

    public Observable<ActionResult> updateDeviceId(AppDevicedRequest request) {
        return ApiClient(1000).updateDeviceId(request).compose(normalSchedulers());
    }

    public Observable<UserInfoResponse> userinfo() {
        return ApiClient(1000).userinfo().compose(normalSchedulers());
    }

    public Observable<LoginResponse> login(LoginRequest request) {
        return ApiClient(1000).login(request).compose(normalSchedulers());
    }

    public Observable<ActionResult> checkUserStatus() {
        return ApiClient(1000).checkUserStatus().compose(normalSchedulers());
    }

    public Observable<ActionResult> getVerifyCode(CodeRequest request) {
        // Despite its name, this reaches Api.changePhone(CodeRequest), which posts to
        // ricciardo/appUser/v1/changePhoneSendCode. The getVerifyCode(String) overload further
        // down goes to a different /stallone GET endpoint.
        return ApiClient(1000).changePhone(request).compose(normalSchedulers());
    }

    public Observable<ActionResultComplete> getPercentComplete() {
        return ApiClient(1000).getPercentComplete().compose(normalSchedulers());
    }

    public Observable<BillListResponseNew> getBillListNew(MyBillRequest request) {
        return ApiClient(1000).getBillListNew(request).compose(normalSchedulers());
    }

    public Observable<BillOutResponse1> getUnDeductPage(MyBillRequest request) {
        return ApiClient(1000).getUnDeductPage(request).compose(normalSchedulers());
    }

    public Observable<BillOutResponse2> getDeductPage(MyBillRequest request) {
        return ApiClient(1000).getDeductPage(request).compose(normalSchedulers());
    }

    public Observable<LeaveListResponse4> getUnDeductDetailPage(MyBilldetailRequst request) {
        return ApiClient(1000).getUnDeductDetailPage(request).compose(normalSchedulers());
    }

    public Observable<LeaveListResponse2> getCopeTotalPage(MyBillRequest request) {
        return ApiClient(1000).getCopeTotalPage(request).compose(normalSchedulers());
    }

    public Observable<GetOwnerIndexPageDataResponse> getOwnerIndexPageData(DealPayRequest request) {
        return ApiClient(1000).getOwnerIndexPageData(request).compose(normalSchedulers());
    }

    public Observable<ActionResult> getCanclePhoneCode(CodeRequest request) {
        return ApiClient(1000).getCanclePhoneCode(request).compose(normalSchedulers());
    }

    public Observable<ActionResult> cancelAccount(CodeRequest request) {
        // This posts the same CodeRequest type that getCanclePhoneCode sends, so a caller can
        // request the code first and then send this request with it filled in.
        return ApiClient(1000).cancelAccount(request).compose(normalSchedulers());
    }

    //g7
    public Observable<G7Response> g7Token() {
        return ApiClient(1000).g7Token().compose(normalSchedulers());
    }
    public Observable<G7ContractResponse> getContractState(String id) {
        return ApiClient(1000).getContractState(id).compose(normalSchedulers());
    }

    public Observable<G7Response> saveDriverSignUp(LoginResponse.DataBean.UserInfoBean request) {
        // The nested UserInfoBean taken from a login response is serialized as the JSON body. This
        // call goes through ApiClient(), while the neighbouring g7Token and getContractState use
        // ApiClient(1000).
        return ApiClient().saveDriverSignUp(request).compose(normalSchedulers());
    }

    //签收委托预付款对帐
    public Observable<ActionResult> reconciliation(String sid){
        // sid goes out as the sid query parameter on a lauda path, which is why this call uses
        // client 1001.
        return ApiClient(1001).reconciliation(sid).compose(normalSchedulers());
    }

    //统一登录接口获取短信验证码
    public Observable<ActionResult> captcha(CodeRequest request) {
        // The fixed string "why" fills the projectName path segment. Java overload resolution on
        // the CodeRequest argument selects the sendCode that posts to
        // /stallone/sms/sendCode/app/v2/why.
        return ApiClient(true).sendCode("why",request).compose(normalSchedulers());
    }

    //统一登录接口获取短信验证码（手机号）
    public Observable<ActionResult> captcha(String phone) {
        // The String argument selects the GET sendCode overload, which sends the phone as
        // userPhone. It is the only ApiClient(true) call routed under /senna2 instead of
        // /stallone.
        return ApiClient(true).sendCode("why",phone).compose(normalSchedulers());
    }

    //统一登录接口登陆
    public Observable<UmLoginResponse> wxLogin(UmLoginRequest request) {
        return ApiClient(true).wxLogin("why",request).compose(normalSchedulers());
    }

    //统一登录接口解绑手机号  换绑定手机号
    public Observable<ActionResult> getVerifyCode(String newPhone) {
        // newPhone is sent as the userNewPhone query parameter on a GET. No request body is
        // involved, unlike the CodeRequest overload above.
        return ApiClient(true).changePhone("why",newPhone).compose(normalSchedulers());
    }

    //统一登录接口解绑手机号
    public Observable<UmLoginResponse> unBindPhone(BindPhoneRequest request) {
        // All three BindPhoneRequest calls take the same body type and return UmLoginResponse.
        // Only their /stallone/auth/app paths differ: unbindExInfo here, wxBindApp for bindWx and
        // wxBindPhone for wxBindPhone.
        return ApiClient(true).unBindPhone("why",request).compose(normalSchedulers());
    }

    //统一登录接口手机号绑定微信
    public Observable<UmLoginResponse> bindWx(BindPhoneRequest request) {
        return ApiClient(true).bindWx("why",request).compose(normalSchedulers());
    }

    //统一登录接口手机号绑定微信
    public Observable<UmLoginResponse> wxBindPhone(BindPhoneRequest request) {
        return ApiClient(true).wxBindPhone("why",request).compose(normalSchedulers());
    }


    //统一登录接口   查看微信绑定账号列表
    public Observable<BindListResponse> bindList() {
        // No project name is passed because the interface path already ends in the fixed segment
        // WHY.
        return ApiClient(true).bindList().compose(normalSchedulers());
    }

    //统一登录接口   获取图形验证码
    public Observable<ActionResult> getImageCode() {
        return ApiClient(true).getImageCode("why").compose(normalSchedulers());
    }

    //统一登录接口   查询可登录项目
    public Observable<CanLoginResponse> canLogin(String id) {
        // This passes "WHY" in upper case, while the other /stallone calls pass "why". The segment
        // is sent exactly as given, and id goes out as the userId query parameter.
        return ApiClient(true).canLogin("WHY",id).compose(normalSchedulers());
    }

    //统一登录接口   新版修改密码
    public Observable<ActionResult> editPass(EditPwdNewRequest request) {
        // Java overload resolution on EditPwdNewRequest picks the /stallone changeUserPassword
        // endpoint. The editPass(EditPwdRequest) overload above posts to
        // ricciardo/appUser/v1/editPass instead.
        return ApiClient(true).editPass("why",request).compose(normalSchedulers());
    }

    //统一登录接口验证码登录
    public Observable<ActionResult> captcha(CodePwdRequest request) {
        // The CodePwdRequest argument selects the sendCode overload for the passLogin path. It is
        // the third of three captcha overloads that differ only in argument type.
        return ApiClient(true).sendCode("why",request).compose(normalSchedulers());
    }

    public Observable<MyContractListResponse> appPage() {
        return ApiClient(1000).appPage().compose(normalSchedulers());
    }

    public Observable<MyContractUrlResponse> signContract(Integer contractId) {
        // contractId is boxed, and Retrofit drops a null query value, so a null id sends the
        // request with no contractId at all.
        return ApiClient(1000).signContract(contractId).compose(normalSchedulers());
    }

    public Observable<MyContractUrlResponse> electronicContract(Integer contractId) {
        return ApiClient(1000).electronicContract(contractId).compose(normalSchedulers());
    }

    public Observable<MyContractCallback> signCallBack(String contractId) {
        // The String argument is sent under the query name contractNumber, not contractId.
        return ApiClient(1000).signCallBack(contractId).compose(normalSchedulers());
    }


    public Observable<MyContractListResponse> appPageKubica() {
        // The four Kubica methods mirror appPage, signContract, electronicContract and
        // signCallBack with the same argument and response types. They use client 1002 and paths
        // without the vettel/ prefix.
        return ApiClient(1002).appPageKubica().compose(normalSchedulers());
    }

    public Observable<MyContractUrlResponse> signContractKubica(Integer contractId) {
        return ApiClient(1002).signContractKubica(contractId).compose(normalSchedulers());
    }

    public Observable<MyContractUrlResponse> electronicContractKubica(Integer contractId) {
        return ApiClient(1002).electronicContractKubica(contractId).compose(normalSchedulers());
    }

    public Observable<MyContractCallback> signCallBackKubica(String contractId) {
        return ApiClient(1002).signCallBackKubica(contractId).compose(normalSchedulers());
    }

    public Observable<ActionResultData> transportContractCreation(String taskId){
        // taskId is sent as a query parameter on a GET, and the reply is read as ActionResultData.
        return ApiClient(1000).transportContractCreation(taskId).compose(normalSchedulers());
    }

    public Observable<ActionResultData> createContract(String userId){
        // The userId argument is sent under the query name newUserId.
        return ApiClient(1000).createContract(userId).compose(normalSchedulers());
    }

    public Observable<GetStarDriverInfoResponse> getStarDriverInfo() {
        // The user id is read from a new SharePrefrence instance when this method runs, not when
        // the Observable is subscribed. A subscription made later, or repeated, still sends the id
        // that was current at creation time.
        return ApiClient(1000).getStarDriverInfo(new SharePrefrence().getUserId()).compose(normalSchedulers());
    }
    public Observable<GetStatementsListResponse> getStatementsList(GetStatementsListBody body) {
        // Statement list and detail both post their body to lauda paths and so use client 1001, as
        // reconciliation does.
        return ApiClient(1001).getStatementsList(body).compose(normalSchedulers());
    }

    public Observable<GetStatementsDetailResponse> getStatementsInfo(GetStatementsDetailBody body) {
        return ApiClient(1001).getStatementsInfo(body).compose(normalSchedulers());
    }



    /**
     * Declares the Retrofit endpoints. Paths without a leading slash are appended to the chosen
     * client's base URL, and paths with one replace its path part. sendCode has three overloads
     * and changePhone and editPass have two each; Java tells them apart by parameter types, so a
     * new overload needs a distinct signature.
     */
    interface Api {

        //获取用户状态
        @POST("ricciardo/app/v1/checkUserStatus")
        Observable<ActionResult> checkUserStatus();

        @POST("leclerc/app/v1/getOwnerIndexPageData")
        Observable<GetOwnerIndexPageDataResponse> getOwnerIndexPageData(@Body DealPayRequest request);

        @GET("ricciardo/appHome/v1/home/getPercentComplete")
        Observable<ActionResultComplete> getPercentComplete();

        @POST("ricciardo/appInteraction/listProblem")
        Observable<ProblemResponse> getProblem();

        @POST("ricciardo/appInteraction/submitProblem")
        Observable<G7Response> submitProblem(@Body SubmitProblemRequest request);

        @POST("ricciardo/appUser/v1/setPass")
        Observable<ActionResult> setPass(@Body SetPwdRequest request);

        /**
         * The leading slash makes this path absolute on the host, so it does not pick up any
         * base-URL path of the client.
         */
        @GET("/senna2/app/v1/login/captcha")
        Observable<ActionResult> captcha(@Query("phone") String phone, @Query("type") int type);

        @POST("ricciardo/appUser/v1/editPass")
        Observable<ActionResult> editPass(@Body EditPwdRequest request);

        @POST("ricciardo/appUser/v1/editPhone")
        Observable<ActionResult> editPhone(@Body ChangePhoneNumRequest request);

        @POST("ricciardo/app/v1/login/forgetPass")
        Observable<LoginResponse> forgetPass(@Body ForgotPwdRequest request);

        @POST("ricciardo/appUser/v1/saveFaceImage")
        Observable<ActionResult> saveFaceImage(@Body FaceImageRequest request);

        @POST("ricciardo/app/v1/login/updateDeviceId")
        Observable<ActionResult> updateDeviceId(@Body AppDevicedRequest request);

        @POST("ricciardo/appUser/v1/userinfo")
        Observable<UserInfoResponse> userinfo();

        @POST("ricciardo/app/v1/login")
        Observable<LoginResponse> login(@Body LoginRequest request);

        @POST("ricciardo/app/v1/getCanclePhoneCode")
        Observable<ActionResult> getCanclePhoneCode(@Body CodeRequest request);

        @POST("vettel/app/v1/appExecute/addressCheck")
        Observable<ActionResultData> addressCheck(@Body CheckAddressRequest request);

        @POST("ricciardo/app/v1/cancelAccount")
        Observable<ActionResult> cancelAccount(@Body CodeRequest request);

        /**
         * This is a GET, so sid is carried in the query string rather than a body.
         */
        @GET("lauda/statements-app/v1/reconciliation")
        Observable<ActionResult> reconciliation(@Query("sid") String sid);

        /**
         * projectName replaces {projectName}; with "why" the request path is
         * /stallone/imageVerify/getImageCode/why.
         */
        @GET("/stallone/imageVerify/getImageCode/{projectName}")
        Observable<ActionResult> getImageCode(@Path("projectName")String projectName);

        @POST("leclerc/app/v1/page")
        Observable<BillListResponseNew> getBillListNew(@Body MyBillRequest request);

        @POST("leclerc/app/v1/getUnDeductPage")
        Observable<BillOutResponse1> getUnDeductPage(@Body MyBillRequest request);

        @POST("leclerc/app/v1/getDeductPage")
        Observable<BillOutResponse2> getDeductPage(@Body MyBillRequest request);

        @POST("leclerc/app/v1/getUnDeductDetailPage")
        Observable<LeaveListResponse4> getUnDeductDetailPage(@Body MyBilldetailRequst  requst);

        @POST("leclerc/app/v1/getCopeTotalPage")
        Observable<LeaveListResponse2> getCopeTotalPage(@Body MyBillRequest request);

        @GET("vettel/networkFreight/v1/getAppToken")
        Observable<G7Response> g7Token();

        @GET("vettel/networkFreight/v1/isSignContract")
        Observable<G7ContractResponse> getContractState(@Query("driverCard") String id);

        @POST("vettel/networkFreight/v1/saveDriverSignUp")
        Observable<G7Response> saveDriverSignUp(@Body LoginResponse.DataBean.UserInfoBean request);

        /**
         * The projectName segment and the userId query combine, for example into
         * /stallone/user/findUserCanLoginProjects/WHY?userId=42.
         */
        @GET("/stallone/user/findUserCanLoginProjects/{projectName}")
        Observable<CanLoginResponse> canLogin(@Path("projectName")String projectName,@Query("userId") String id);

        @GET("/stallone/userDtl/findUserExBindList/WHY")
        Observable<BindListResponse> bindList();

        /**
         * The three sendCode methods differ by the type of their second parameter: CodePwdRequest
         * posts to passLogin, CodeRequest posts to app/v2, and String does a GET with userPhone.
         */
        @POST("/stallone/sms/sendCode/passLogin/{projectName}") //统一登录接口验证码登录  app 账号密码登陆
        Observable<ActionResult> sendCode(@Path("projectName")String projectName,@Body CodePwdRequest request);

        @POST("/stallone/sms/sendCode/app/v2/{projectName}") //统一登录接口登陆短信验证码
        Observable<ActionResult> sendCode(@Path("projectName")String projectName,@Body CodeRequest request);

        @POST("/stallone/auth/app/wxAuthAppLogin/{projectName}") //统一登录接口安卓微信登录登录
        Observable<UmLoginResponse> wxLogin(@Path("projectName")String projectName,@Body UmLoginRequest request);

        /**
         * This overload lives under /senna2 and sends the phone as a query parameter. The two POST
         * overloads above send a JSON body.
         */
        @GET("/senna2/sms/sendCode/app/{projectName}") //获取短信验证码
        Observable<ActionResult> sendCode(@Path("projectName")String projectName,@Query("userPhone")  String phone);

        @GET("/stallone/sms/sendCode/changePhone/{projectName}") //统一接口  原手机号发送验证码接口get
        Observable<ActionResult> changePhone(@Path("projectName")String projectName,@Query("userNewPhone")  String newPhone);

        /**
         * This is the body-carrying changePhone overload on a relative ricciardo path. The GET
         * overload above uses an absolute /stallone path with a query parameter.
         */
        @POST("ricciardo/appUser/v1/changePhoneSendCode") //统一接口  原手机号发送验证码接口post
        Observable<ActionResult> changePhone(@Body CodeRequest request);

        @POST("/stallone/auth/app/unbindExInfo/{projectName}") //统一登录接口解绑手机号
        Observable<UmLoginResponse> unBindPhone(@Path("projectName")String projectName,@Body BindPhoneRequest request);

        @POST("/stallone/auth/app/wxBindApp/{projectName}") //统一登录接口手机号绑定微信
        Observable<UmLoginResponse> bindWx(@Path("projectName")String projectName,@Body BindPhoneRequest request);

        @POST("/stallone/auth/app/wxBindPhone/{projectName}") //统一登录接口手机号绑定微信
        Observable<UmLoginResponse> wxBindPhone(@Path("projectName")String projectName,@Body BindPhoneRequest request);

        @POST("/stallone/user/changeUserPassword/{projectName}") //统一登录接口新版修改密码
        Observable<ActionResult> editPass(@Path("projectName")String projectName,@Body EditPwdNewRequest request);

        @GET("vettel/app/electronicContract/v1/appPage")
        Observable<MyContractListResponse> appPage();

        @GET("vettel/app/electronicContract/v1/signContract")
        Observable<MyContractUrlResponse> signContract(@Query("contractId")Integer contractId);

        /**
         * The path ends in a slash, so the query follows it directly: contractId 5 gives
         * vettel/app/electronicContract/v1/?contractId=5.
         */
        @GET("vettel/app/electronicContract/v1/")
        Observable<MyContractUrlResponse> electronicContract(@Query("contractId")Integer contractId);

        @GET("vettel/app/electronicContract/v1/signCallBack")
        Observable<MyContractCallback> signCallBack(@Query("contractNumber") String contractId);

        @GET("app/electronicContract/v1/appPage")
        Observable<MyContractListResponse> appPageKubica();

        @GET("app/electronicContract/v1/signContract")
        Observable<MyContractUrlResponse> signContractKubica(@Query("contractId")Integer contractId);

        /**
         * Like electronicContract, this keeps the trailing slash before the contractId query, but
         * it is resolved against client 1002's base URL.
         */
        @GET("app/electronicContract/v1/")
        Observable<MyContractUrlResponse> electronicContractKubica(@Query("contractId")Integer contractId);

        @GET("app/electronicContract/v1/signCallBack")
        Observable<MyContractCallback> signCallBackKubica(@Query("contractNumber") String contractId);

        //调用整包合同
        @GET("vettel/app/electronicContract/v1/transportContractCreation")
        Observable<ActionResultData> transportContractCreation(@Query("taskId")String taskId);

        /**
         * The Java parameter is userId, but the query key sent is newUserId.
         */
        @GET("vettel/app/electronicContract/v1/createContract")
        Observable<ActionResultData> createContract(@Query("newUserId")String userId);

        //星标司机
        @GET("vettel/app/starDriver/v1/get")
        Observable<GetStarDriverInfoResponse> getStarDriverInfo(@Query("userId") String userId);
        //对账单列表
        @POST("lauda/statements-app/v1/page")
        Observable<GetStatementsListResponse> getStatementsList(@Body GetStatementsListBody body);
        //对账单详情
        @POST("lauda/statements-app/v1/getStatementsInfo")
        Observable<GetStatementsDetailResponse> getStatementsInfo(@Body GetStatementsDetailBody body);
    }
}
