/*
 * Runs the login screen's network work: captcha or password login, password reset, SMS captcha
 * requests and image captcha loading, then saves the session and profile into SharePrefrence.
 * After a login or reset succeeds, the structures list picks the next step. With exactly one
 * structure, its id is stored and loadRoleInfo runs; with more than one, SelectStructuresActivity
 * opens; an empty or null list goes straight to loadRoleInfo. loadRoleInfo needs a stored token,
 * saves the role fields, then starts loadConfiguration and loadDriverInfo and calls
 * mView.onLoginSuccess. Calls share state through SharePrefrence instances rather than fields, and
 * results reach the screen only through mView callbacks.
 */
package com.sj56.why.presentation.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.hw.tools.utils.RegularUtils;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.apply.AppDevicedRequest;
import com.sj56.why.data_service.models.request.user.CodePwdRequest;
import com.sj56.why.data_service.models.request.user.CodeRequest;
import com.sj56.why.data_service.models.request.user.ForgotPwdRequest;
import com.sj56.why.data_service.models.request.user.LoginRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.models.response.apply_cooperate.FunctionPersonBean;
import com.sj56.why.data_service.models.response.apply_cooperate.SamePersonBean;
import com.sj56.why.data_service.models.response.apply_cooperate.UserApplyStatus;
import com.sj56.why.data_service.models.response.user.LoginResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.network.retrofit.OkhttpUtils;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.HomeCase;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.presentation.user.setpsd.SetPsdActivity;
import com.sj56.why.utils.AESEncrpt;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.LogoutUtil;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LoginViewModel extends BaseViewModel<LoginContract.View> {

    /**
     * Copied from the user info of the most recent successful login or password reset response.
     */
    private boolean hasPassword = false;
    private Context context;
    /**
     * The lifecycle transformer goes to the base class so bindToLifecycle() can tie requests to
     * the screen. Most methods take their own Context argument, which shadows this field.
     */
    public LoginViewModel(LifecycleTransformer bindToLifecycle, Context context) {
        super(bindToLifecycle);
        this.context = context;
    }

    /**
     * 生成合同接口
     */
    private void createContract3(String length) {
        // Fire-and-forget request, called with the stored new user id. Both callbacks ignore the
        // outcome, so a failure leaves no trace here.
        UserCase userCase = new UserCase();
        userCase.createContract(length)
                .subscribe(new BaseSubscriber<ActionResultData>() {

                    @Override
                    public void onSuccess(ActionResultData data) {
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    public void loadConfiguration() {
        // Reads the project id that loadRoleInfo stores just before calling this method, so the
        // two must stay in that order.
        ApplyCooperateCase applyCooperateCase = new ApplyCooperateCase();
        RunRx.runRx(applyCooperateCase.configuration(new SharePrefrence().getProjectId()), new BaseSubscriber<SamePersonBean>() {
            @Override
            public void onSuccess(SamePersonBean t) {
                // Only the first server message is shown, and it is shown whether or not the code
                // is 200.
                if (t.getMessage() != null && t.getMessage().size() > 0) {
                    ToastUtil.show(t.getMessage().get(0).toString());
                }
                if (t.getCode() == 200 && t.getData() != null) {
                    // Checked against null first because the flag is a boxed Boolean and unboxing
                    // null would throw.
                    if ((t.getData().isCreateContract() != null) && t.getData().isCreateContract() ) {
                        SharePrefrence prefrence = new SharePrefrence();
                        createContract3(prefrence.getNewUserId());
                    }
                    // The stored contract flag is true only when createContract is true and the
                    // tricycle setting is not TRUE; a null tricycle setting counts as not set.
                    // Example: createContract=true with tricycle=null stores true, while
                    // createContract=true with tricycle=true stores false.
                    if (t.getData().isCreateContract() != null && t.getData().isCreateContract() && !Boolean.TRUE.equals(t.getData().isTricycleSetting())) {
                        new SharePrefrence().setCreateContract(true);
                    } else {
                        new SharePrefrence().setCreateContract(false);
                    }
                    // The tricycle driver flag is written on every 200 response, so a null or
                    // false setting clears a flag left by an earlier session.
                    if (t.getData().isTricycleSetting() != null && t.getData().isTricycleSetting()) {
                        new SharePrefrence().setTricycleDriver(true);
                    } else {
                        new SharePrefrence().setTricycleDriver(false);
                    }

                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Resets the password with an SMS captcha. A successful response is treated as a login and
     * stored just as login3 stores it.
     */
    public void resetPassword(Context context, String phone, String captcha, String password){
        ForgotPwdRequest forgotPwdRequest = new ForgotPwdRequest();
        forgotPwdRequest.setCaptcha(captcha);
        try {
            // If encryption throws, the exception is only printed and the request continues with
            // whatever value password still holds.
            password = AESEncrpt.encrypt(password,AESEncrpt.KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        forgotPwdRequest.setPassword(password);
        forgotPwdRequest.setPhone(phone);
        RunRx.runRx(new UserCase().forgetPass(forgotPwdRequest).compose(bindToLifecycle()), new BaseSubscriber<LoginResponse>(context) {
            @Override
            public void onSuccess(LoginResponse messageResult) {
                LoginResponse.DataBean loginData = messageResult.getData();
                if (loginData != null) {
                    SharePrefrence prefrence = new SharePrefrence();
                    prefrence.setLoggedIn(true);
                    prefrence.setLoginData(new Gson().toJson(loginData));
                    prefrence.setToken(loginData.getToken());
                    prefrence.setSysUpVersion(loginData.getSysUpVersion());
                    prefrence.setToken(loginData.getToken());
                    // The phone the user typed is saved first and is replaced by the server's
                    // phone when user info is present.
                    prefrence.setUserPhone(phone);
                    if (loginData.getUserInfo() != null) {
                        LoginResponse.DataBean.UserInfoBean userInfoBean = loginData.getUserInfo();
                        if (userInfoBean != null) {
                            prefrence.setUserPhone(userInfoBean.getPhone());
                            prefrence.setUserName(userInfoBean.getUsername());
                            prefrence.setUserId(userInfoBean.getUserId());
                            prefrence.setNewUserId(userInfoBean.getNewUserId());
                            hasPassword = userInfoBean.getHasPassword();
                        }
                    }
                    String token = loginData.getToken();
                    // The session fields are already saved before this check, so an empty token
                    // only shows a toast and skips role loading.
                    if (token != null && !token.equals("")) {
                        if (messageResult.getData().getStructures() != null) {
                            // One structure is selected without asking: its id is stored before
                            // loadRoleInfo, which then runs against that structure.
                            if (messageResult.getData().getStructures().size() == 1) {
                                prefrence.setStructureId(messageResult.getData().getStructures().get(0).getId());
                                loadRoleInfo(context);
                            } else if (messageResult.getData().getStructures().size() > 1) {
                                // With two or more structures the flow stops here;
                                // SelectStructuresActivity reads the saved login data and finishes
                                // the login itself.
                                context.startActivity(new Intent(context, SelectStructuresActivity.class));
                            } else {
                                loadRoleInfo(context);
                            }
                        } else {
                            loadRoleInfo(context);
                        }
                    } else {
                        ToastUtil.show("token不能为空，请重试！");
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Requests an SMS captcha. Only a non-empty phone that fails isMobile is rejected, so an empty
     * phone is still sent to the server.
     */
    public void sendCaptcha(Context context, CodeRequest codeRequest) {
        if (!IsEmpty.isEmpty(codeRequest.getUserPhone()) && !RegularUtils.isMobile(codeRequest.getUserPhone())) {
            ToastUtil.show("手机格式错误");
            return;
        }
        UserCase userCase = new UserCase();
        RunRx.runRx(userCase.captcha(codeRequest).compose(bindToLifecycle()), new BaseSubscriber<ActionResult>(context) {

            @Override
            public void onSuccess(ActionResult messageResult) {
                ToastUtil.show(R.string.send_success);
                mView.onCaptchaSent(null);
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed send loads a fresh image captcha, so the user can retry with a new
                // image code.
                loadCaptchaImage();
            }
        });
    }

    /**
     * Unlike sendCaptcha, any phone that fails isMobile is rejected here, including an empty one.
     */
    public void sendPasswordCaptcha(Context context,String phone) {
        if (!RegularUtils.isMobile(phone)) {
            ToastUtil.show("手机格式错误");
            return;
        }
        CodePwdRequest codePwdRequest = new CodePwdRequest();
        codePwdRequest.setUserPhone(phone);
        UserCase userCase = new UserCase();
        RunRx.runRx(userCase.captcha(codePwdRequest).compose(bindToLifecycle()), new BaseSubscriber<ActionResult>(context) {

            @Override
            public void onSuccess(ActionResult messageResult) {
                ToastUtil.show(R.string.send_success);
                mView.onCaptchaSent(null);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    public void loadCaptchaImage() {
        // OkHttp enqueue runs onResponse off the calling thread. A network failure does nothing,
        // so no image is shown.
        OkhttpUtils.call().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Log.d("calllllllll", String.valueOf(response.body()));
                    // The image id comes from a response header and is stored only when it is
                    // non-empty, so an older id stays in place otherwise.
                    String iamgeid = response.headers().get("imageid");
                    if (iamgeid != null && !iamgeid.isEmpty()) {
                        new SharePrefrence().setImageId(iamgeid);
                    }
                    InputStream inStream = response.body().byteStream();
                    // decodeStream returns null when the body is not a decodable image, and that
                    // null is passed on to the view.
                    Bitmap bitmap = BitmapFactory.decodeStream(inStream);
                    mView.showCaptchaImage(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The response is closed in finally, so the body is released even when
                    // decoding or the view call throws.
                    response.close();
                }
            }
        });
    }


    public void loadDriverInfo(String roleId) {
        AppDevicedRequest request = new AppDevicedRequest();
        // The argument is sent as the request's project id; loadRoleInfo passes the project id it
        // just received.
        request.setProjectId(roleId);
        ApplyCooperateCase applyCooperateCase = new ApplyCooperateCase();
        RunRx.runRx(applyCooperateCase.getInterfaceAll(request), new BaseSubscriber<FunctionPersonBean>() {
            @Override
            public void onSuccess(FunctionPersonBean t) {
                if (t.getMessage() != null && t.getMessage().size() > 0) {
                    ToastUtil.show(t.getMessage().get(0).toString());
                }
                if (t.getCode() == 200 && t.getData() != null) {
                    SharePrefrence prefrence = new SharePrefrence();
                    prefrence.setDriverId(t.getData().getDriverId());
                    prefrence.setDriverName(t.getData().getDriverName());
                    prefrence.setIdCard(t.getData().getIdCard());
                    prefrence.setG7Status(t.getData().getG7Status());
                    prefrence.setExpiredDocuments(t.getData().getExpiredDocuments());

                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
    public void loadRoleInfo(final Context context) {
        // An empty stored token ends the session through LogoutUtil instead of requesting role
        // info without credentials.
        if (TextUtils.isEmpty(new SharePrefrence().getToken())) {
            ToastUtil.show("token不能为空，请重新登录");
            LogoutUtil.logout();
            return;
        }
        HomeCase homeCase = new HomeCase();
        homeCase.getRoleInfo().compose(this.bindToLifecycle()).subscribe(new BaseSubscriber<UserApplyStatus>() {
            @Override
            public void onSuccess(UserApplyStatus t) {
                if (t.getData() != null) {
                    SharePrefrence prefrence = new SharePrefrence();
                    prefrence.setRole(t.getData().getRole());
                    prefrence.setRoleStatus(t.getData().getRoleStatus());
                    prefrence.setStatus(t.getData().getStatus());
                    prefrence.setType(t.getData().getType());
                    prefrence.setProjectId(t.getData().getProjectId());
                    prefrence.setReviewReason(t.getData().getReviewReason());
                    // The full role response is kept as JSON, together with the separate role,
                    // status, type and project fields above.
                    prefrence.setRoleInfo(new Gson().toJson(t));
                    prefrence.setLoggedIn(true);
                    ToastUtil.show(R.string.login_success);
                    // Both follow-up requests start without waiting; onLoginSuccess is called at
                    // once, before either of them finishes.
                    loadConfiguration();
                    loadDriverInfo(t.getData().getProjectId());
                    mView.onLoginSuccess();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 登录接口
     * @param phone  手机号
     * @param password 密码（为空时使用验证码登录）
     * @param captcha 验证码
     */
    public void login3(Context context, String phone, String password, String captcha) {
        if (!RegularUtils.isMobile(phone)) {
            ToastUtil.show("手机格式错误");
            return;
        }
        UserCase userCase = new UserCase();
        LoginRequest loginRequest = new LoginRequest();
        // An empty password selects login type 1 with the captcha only; otherwise login type 2
        // sends the encrypted password and the captcha.
        if (IsEmpty.isEmpty(password)) {
            loginRequest.setLoginType(1);
            loginRequest.setCaptcha(captcha);
        } else {
            loginRequest.setLoginType(2);
            try {
                password = AESEncrpt.encrypt(password,AESEncrpt.KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }
            loginRequest.setPassword(password);
            loginRequest.setCaptcha(captcha);
        }


        // The device id is read from preferences and sent with every login request.
        loginRequest.setDeviceId(new SharePrefrence().getDeviceId());
        loginRequest.setPhone(phone);
        RunRx.runRx(userCase.login(loginRequest).compose(bindToLifecycle()), new BaseSubscriber<LoginResponse>(context) {
            @Override
            public void onSuccess(LoginResponse messageResult) {
                // Response code 10033 sends the user to SetPsdActivity instead of logging in. The
                // bundle carries the typed phone and, when present, the first server message.
                if (messageResult.getCode() == 10033) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromLogin",true);
                    bundle.putString("phoneNum",phone);
                    if (!IsEmpty.isEmpty(messageResult.getMsg())) {
                        bundle.putString("msg",messageResult.getMsg().get(0));
                    }
                    //跳转设置密码
                    ActivityController.jump(ActivityController.getInstance().currentActivity(), SetPsdActivity.class,bundle);
                } else {
                    // Same storage and structure branching as resetPassword, except there is no
                    // token check here; a null data block shows a failure toast.
                    LoginResponse.DataBean loginData = messageResult.getData();
                    if (loginData != null) {
                        SharePrefrence prefrence = new SharePrefrence();
                        prefrence.setLoggedIn(true);
                        prefrence.setLoginData(new Gson().toJson(loginData));
                        prefrence.setToken(loginData.getToken());
                        prefrence.setSysUpVersion(loginData.getSysUpVersion());
                        prefrence.setToken(loginData.getToken());
                        prefrence.setUserPhone(phone);
                        if (loginData.getUserInfo() != null) {
                            LoginResponse.DataBean.UserInfoBean userInfoBean = loginData.getUserInfo();
                            if (userInfoBean != null) {
                                prefrence.setUserPhone(userInfoBean.getPhone());
                                prefrence.setUserName(userInfoBean.getUsername());
                                prefrence.setUserId(userInfoBean.getUserId());
                                prefrence.setNewUserId(userInfoBean.getNewUserId());
                                hasPassword = userInfoBean.getHasPassword();
                            }
                        }
                        if (messageResult.getData().getStructures() != null) {
                            if (messageResult.getData().getStructures().size() == 1) {
                                prefrence.setStructureId(messageResult.getData().getStructures().get(0).getId());
                                loadRoleInfo(context);
                            } else if (messageResult.getData().getStructures().size() > 1) {
                                context.startActivity(new Intent(context, SelectStructuresActivity.class));
                            } else {
                                loadRoleInfo(context);
                            }
                        } else {
                            loadRoleInfo(context);
                        }
                    } else {
                        ToastUtil.show("无个人信息，登录失败！");
                    }
                }


            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
