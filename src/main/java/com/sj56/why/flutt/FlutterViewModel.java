/*
 * Runs the native side of a login that the Flutter screen starts. It checks a phone and captcha,
 * posts the login, stores the returned token, user and structure data in SharePrefrence, then
 * fetches the role status and routes to a native screen. Every network result arrives later in a
 * BaseSubscriber callback. Each step reads what earlier steps saved: verifyRoleAndEnter needs a
 * stored token, and refreshContractStatus needs the project id that verifyRoleAndEnter writes.
 * handleLoginResponse repeats login2's storage and routing for a response that Flutter supplies.
 */
package com.sj56.why.flutt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hw.tools.utils.RegularUtils;
import com.sj56.commsdk.CommonApplication;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.apply.AppDevicedRequest;
import com.sj56.why.data_service.models.request.user.LoginRequest;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.models.response.apply_cooperate.FunctionPersonBean;
import com.sj56.why.data_service.models.response.apply_cooperate.SamePersonBean;
import com.sj56.why.data_service.models.response.apply_cooperate.UserApplyStatus;
import com.sj56.why.data_service.models.response.user.LoginResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.HomeCase;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.login.SelectStructuresActivity;
import com.sj56.why.presentation.main.MainActivity;
import com.sj56.why.presentation.user.apply.nocar.NoCarApplySuccessActivity;
import com.sj56.why.presentation.user.mine.mydetail.DetailSelectDialogActivity;
import com.sj56.why.presentation.user.mine.mydetail.MyDetailHomeActivity;
import com.sj56.why.presentation.user.setpsd.SetPsdActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.LogoutUtil;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

import java.util.HashMap;

public class FlutterViewModel{
    /**
     * Flutter host that is finished once navigation starts or when role lookup fails; it may be
     * null, and each use checks for that.
     */
    MyFlutterActivity activity;

    public FlutterViewModel(MyFlutterActivity activity) {
        this.activity = activity;
    }

    /**
     * Asks the server to create a contract for the given user code; the result is not used on
     * success or on failure.
     */
    private void createContract2(String userCode) {
        new UserCase().createContract(userCode).subscribe(new BaseSubscriber<ActionResultData>(){

            @Override
            public void onSuccess(ActionResultData actionResultData) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Picks the next screen from stored status values, checked in order. Apply status 0 opens
     * DetailSelectDialogActivity. Apply status 1 with review status 1 opens
     * NoCarApplySuccessActivity. Apply status 2 with info status 0 opens MyDetailHomeActivity.
     * Anything else opens MainActivity. For example, apply status 1 with review status 0 falls
     * through to MainActivity.
     */
    private void navigateByStatus(Context context) {
        SharePrefrence sharePrefrence = new SharePrefrence();
        if (sharePrefrence.getType() == 0) {//判断有没有征信
            Intent intent = new Intent(context, DetailSelectDialogActivity.class);
            // NEW_TASK lets startActivity succeed even when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else if (sharePrefrence.getType() == 1 && sharePrefrence.getStatus() == 1){//重新入驻等待审核
            Intent intent = new Intent(context, NoCarApplySuccessActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (sharePrefrence.getType() == 2 && sharePrefrence.getRole() == 0) {//入住信息未完善去完善
            Intent intent = new Intent(context, MyDetailHomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // Returning here skips the finish below, so the Flutter host stays under the detail
            // page; the other three branches close it.
            return;
        } else {//征信完整
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Loads the configuration for the stored project id and records two flags. For example,
     * createContract true with tricycleSetting false requests a contract and stores
     * needCreateContract true and tricycleSetting false. createContract true with tricycleSetting
     * true still requests a contract but stores needCreateContract false.
     */
    public void refreshContractStatus() {
        SharePrefrence sharePrefrence = new SharePrefrence();
        ApplyCooperateCase applyCooperateCase = new ApplyCooperateCase();
        RunRx.runRx(applyCooperateCase.configuration(sharePrefrence.getProjectId()), new BaseSubscriber<SamePersonBean>() {
            @Override
            public void onSuccess(SamePersonBean bean) {
                // Only the first server message is shown, and it is shown whatever the code is.
                if (bean.getMessage() != null && bean.getMessage().size() > 0) {
                    ToastUtil.show(bean.getMessage().get(0).toString());
                }
                if (bean.getCode().intValue() == 200) {
                    if (bean.getData() == null) {
                        return;
                    }
                    // The contract request depends only on this flag, not on the tricycle setting.
                    if (bean.getData().isCreateContract() != null && bean.getData().isCreateContract()) {
                        SharePrefrence sharePrefrence = new SharePrefrence();
                        createContract2(sharePrefrence.getNewUserId());
                    }
                    // When createContract is null or false, the && stops before the tricycle
                    // setting is read, and false is stored.
                    if (bean.getData().isCreateContract() != null && bean.getData().isCreateContract() && !Boolean.TRUE.equals(bean.getData().isTricycleSetting())) {
                        new SharePrefrence().setCreateContract(true);
                    } else {
                        new SharePrefrence().setCreateContract(false);
                    }
                    // A null setting and a false setting both store false.
                    if (bean.getData().isTricycleSetting() != null && bean.getData().isTricycleSetting() == true) {
                        new SharePrefrence().setTricycleDriver(true);
                    } else {
                        new SharePrefrence().setTricycleDriver(false);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * Caches the driver id, name, id card, G7 status and expired documents for a project. Non-200
     * codes, null data and failures all leave the previously cached values in place.
     */
    public void loadDriverInfo(String project_id) {
        AppDevicedRequest request = new AppDevicedRequest();
        request.setProjectId(project_id);
        ApplyCooperateCase applyCooperateCase = new ApplyCooperateCase();
        RunRx.runRx(applyCooperateCase.getInterfaceAll(request), new BaseSubscriber<FunctionPersonBean>() {
            @Override
            public void onSuccess(FunctionPersonBean bean) {
                if (bean.getMessage() != null && bean.getMessage().size() > 0) {
                    ToastUtil.show(bean.getMessage().get(0).toString());
                }
                if (bean.getCode() == 200) {
                    if (bean.getData() == null) {
                        return;
                    }
                    SharePrefrence sharePrefrence = new SharePrefrence();
                    sharePrefrence.setDriverId(bean.getData().getDriverId());
                    sharePrefrence.setDriverName(bean.getData().getDriverName());
                    sharePrefrence.setIdCard(bean.getData().getIdCard());
                    sharePrefrence.setG7Status(bean.getData().getG7Status());

                    sharePrefrence.setExpiredDocuments(bean.getData().getExpiredDocuments());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * Stops and logs out when no token is stored, without sending a request. On success it stores
     * the role fields and the whole response as JSON, marks the session as logged in, starts two
     * background loads and navigates at once. navigateByStatus reads apply, review and info
     * statuses that this method does not set, so the screen depends on values stored earlier.
     */
    public void verifyRoleAndEnter(Context context) {
        SharePrefrence sharePrefrence = new SharePrefrence();
        if (TextUtils.isEmpty(sharePrefrence.getToken())) {
            ToastUtil.show("token不能为空，请重新登录");
            LogoutUtil.logout();
            return;
        }

        HomeCase homeCase = new HomeCase();

        homeCase.getRoleInfo().subscribe(new BaseSubscriber<UserApplyStatus>(){
            @Override
            public void onSuccess(UserApplyStatus userApplyStatus) {
                // Null data ends the flow quietly: nothing is stored and no navigation happens.
                if (userApplyStatus.getData() != null) {
                    SharePrefrence sharePrefrence = new SharePrefrence();
                    sharePrefrence.setRole(userApplyStatus.getData().getRole());
                    sharePrefrence.setRoleStatus(userApplyStatus.getData().getRoleStatus());
                    sharePrefrence.setStatus(userApplyStatus.getData().getStatus());
                    sharePrefrence.setType(userApplyStatus.getData().getType());
                    sharePrefrence.setProjectId(userApplyStatus.getData().getProjectId());
                    sharePrefrence.setReviewReason(userApplyStatus.getData().getReviewReason());
                    sharePrefrence.setRoleInfo(new Gson().toJson(userApplyStatus));
                    sharePrefrence.setLoggedIn(true);
                    ToastUtil.show(R.string.login_success);
                    // Runs after setProjectId because refreshContractStatus reads the project id
                    // back from SharePrefrence.
                    refreshContractStatus();
                    loadDriverInfo(userApplyStatus.getData().getProjectId());
                    // Navigation does not wait for the two asynchronous loads above.
                    navigateByStatus(context);

                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                //返回登录页之前关闭当前页面
                if (activity != null) {
                    // On failure, in this order: the host is finished, a new Flutter host is
                    // launched with initRoute "login", and then every activity tracked by
                    // ActivityController is finished.
                    activity.finish();
                }
                HashMap params = new HashMap();
                params.put("initRoute", "login");
                MyFlutterActivity.launchWithParams(CommonApplication.getAppContext(), params);
                ActivityController.getInstance().finishAllActivity();
            }
        });
    }

    public void login2(Context context,String phone,String code){
        // The phone format is checked before any request is built; login type 1 sends the captcha
        // with the stored device id.
        if (!RegularUtils.isMobile(phone)) {
            ToastUtil.show("手机格式错误");
            return;
        }
        LoginRequest params = new LoginRequest();
        params.setLoginType(1);
        params.setCaptcha(code);
        params.setDeviceId(new SharePrefrence().getDeviceId());
        params.setPhone(phone);
        UserCase userCase = new UserCase();
        userCase.login(params).subscribe(new BaseSubscriber<LoginResponse>(context){

            @Override
            public void onSuccess(LoginResponse loginResponse) {
                // This code goes to password setup with the typed phone and the first message, and
                // it returns before the data is read, so nothing is stored.
                if (loginResponse.getCode() == 10033){
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromLogin", true);
                    bundle.putString("phoneNum", phone);
                    if (!IsEmpty.isEmpty(loginResponse.getMsg())) {
                        bundle.putString("msg", loginResponse.getMsg().get(0));
                    }
                    ActivityController.jump(ActivityController.getInstance().currentActivity(), SetPsdActivity
                            .class, bundle);
                    return;
                }

                // The token is saved under the token key. The phone key first gets the typed
                // number, then the number the server returned when the user info is present.
                LoginResponse.DataBean data = loginResponse.getData();
                if (data != null) {
                    SharePrefrence sharePrefrence = new SharePrefrence();
                    sharePrefrence.setLoggedIn(true);
                    sharePrefrence.setLoginData(new Gson().toJson(data));
                    sharePrefrence.setToken(data.getToken());
                    sharePrefrence.setSysUpVersion(data.getSysUpVersion());

                    sharePrefrence.setToken(data.getToken());
                    sharePrefrence.setUserPhone(phone);
                    if (data.getUserInfo() != null) {
                        LoginResponse.DataBean.UserInfoBean userInfo = data.getUserInfo();
                        if (userInfo != null) {
                            sharePrefrence.setUserPhone(userInfo.getPhone());
                            sharePrefrence.setUserName(userInfo.getUsername());
                            sharePrefrence.setUserId(userInfo.getUserId());
                            sharePrefrence.setNewUserId(userInfo.getNewUserId());
                        }
                    }
                    // The number of structures decides the route. Exactly one is saved as the
                    // structure id, then role lookup starts. Two or more open
                    // SelectStructuresActivity, and role lookup does not run here. A null or empty
                    // list goes straight to role lookup without a structure id.
                    if (loginResponse.getData().getStructures() != null) {
                        if (loginResponse.getData().getStructures().size() == 1) {
                            sharePrefrence.setStructureId(loginResponse.getData().getStructures().get(0).getId()
                            );
                            verifyRoleAndEnter(context);
                        } else if (loginResponse.getData().getStructures().size() > 1) {
                            Intent intent = new Intent(context, SelectStructuresActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else {
                            verifyRoleAndEnter(context);
                        }
                    } else {
                        verifyRoleAndEnter(context);
                    }
                } else {
                    ToastUtil.show("无个人信息，登录失败！");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Stores and routes like login2, but for a response that is already decoded. It has no 10033
     * branch, and the phone comes from the server's user info rather than typed input.
     */
    public void handleLoginResponse(Context context, LoginResponse loginResponse){
        LoginResponse.DataBean data = loginResponse.getData();
        if (data != null) {
            SharePrefrence sharePrefrence = new SharePrefrence();
            sharePrefrence.setLoggedIn(true);
            sharePrefrence.setLoginData(new Gson().toJson(data));
            sharePrefrence.setToken(data.getToken());
            sharePrefrence.setSysUpVersion(data.getSysUpVersion());

            sharePrefrence.setToken(data.getToken());
            if (data.getUserInfo() != null) sharePrefrence.setUserPhone(data.getUserInfo().getPhone());
            if (data.getUserInfo() != null) {
                LoginResponse.DataBean.UserInfoBean userInfo = data.getUserInfo();
                if (userInfo != null) {
                    sharePrefrence.setUserPhone(userInfo.getPhone());
                    sharePrefrence.setUserName(userInfo.getUsername());
                    sharePrefrence.setUserId(userInfo.getUserId());
                    sharePrefrence.setNewUserId(userInfo.getNewUserId());
                }
            }
            if (loginResponse.getData().getStructures() != null) {
                if (loginResponse.getData().getStructures().size() == 1) {
                    sharePrefrence.setStructureId(loginResponse.getData().getStructures().get(0).getId()
                    );
                    verifyRoleAndEnter(context);
                } else if (loginResponse.getData().getStructures().size() > 1) {
                    Intent intent = new Intent(context, SelectStructuresActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    verifyRoleAndEnter(context);
                }
            } else {
                verifyRoleAndEnter(context);
            }
        } else {
            ToastUtil.show("无个人信息，登录失败！");
        }
    }
}
