/*
 * Handles a phone-number login screen: it requests a captcha, loads an image captcha, logs in with
 * phone, optional password and captcha, and then fetches the user's role record before moving on.
 * A normal login saves the session to SharePrefrence and keeps the server's hasPassword flag in a
 * field. checkRoleInfo, which loginWithPhone calls next, reads that flag to choose between the
 * set-password screen and mView.navigateAfterLogin. A failed captcha send falls back to
 * loadCaptchaImage, which hands its bitmap to the view. The Rx requests are composed with
 * bindToLifecycle, using the transformer given to the constructor.
 */
package com.sj56.why.presentation.login.quicklogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hw.tools.utils.RegularUtils;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.user.CodeRequest;
import com.sj56.why.data_service.models.request.user.LoginRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.apply_cooperate.UserApplyStatus;
import com.sj56.why.data_service.models.response.user.LoginResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.network.retrofit.OkhttpUtils;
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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class BindPhoneViewModel extends BaseViewModel<BindPhoneContract.View> {
    /**
     * Written only by loginWithPhone from the returned user info and read by checkRoleInfo. If no
     * user info came back it keeps its last value, which starts as false and leads to
     * SetPsdActivity.
     */
    private boolean hasPassword = false;

    public BindPhoneViewModel(LifecycleTransformer lifecycle) {
        super(lifecycle);
    }

    /**
     * The request goes out when the phone field is empty or passes RegularUtils.isMobile; any
     * other input only shows the format-error toast. On success the view's fillPhone receives
     * null. On failure a new image captcha is fetched, so the user can retry with it.
     */
    public void sendCaptcha(Context context, CodeRequest request) {
        if (IsEmpty.isEmpty(request.getUserPhone()) || RegularUtils.isMobile(request.getUserPhone())) {
            RunRx.runRx(new UserCase().captcha(request).compose(bindToLifecycle()),
                    new BaseSubscriber<ActionResult>(context) {
                        @Override
                        public void onSuccess(ActionResult result) {
                            ToastUtil.show(R.string.send_success);
                            mView.fillPhone(null);
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            loadCaptchaImage();
                        }
                    });
        } else {
            ToastUtil.show("手机格式错误");
        }
    }

    /**
     * Fetches an image captcha asynchronously with OkHttp, so onResponse runs on OkHttp's callback
     * thread rather than the main thread. A failed call is ignored and the current image stays.
     */
    public void loadCaptchaImage() {
        OkhttpUtils.call().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-empty imageid header is saved before the body is decoded, so the id is
                // stored even when the image can't be decoded.
                String imageId = response.headers().get("imageid");
                if (imageId != null && !imageId.isEmpty()) {
                    new SharePrefrence().setImageId(imageId);
                }
                final Bitmap bitmap;
                try {
                    // decodeStream returns null for data it can't decode; the finally block closes
                    // the response whether decoding succeeds or throws.
                    bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                } finally {
                    response.close();
                }
                // The view may have detached while the request was in flight, and a null bitmap is
                // not shown.
                if (mView != null && bitmap != null) {
                    mView.showCaptchaImage(bitmap);
                }
            }
        });
    }

    /**
     * Without a saved token the user is logged out and no request is made. With a token, the role
     * record's fields are copied into SharePrefrence and the whole response is stored as JSON. A
     * response with null data does nothing further, and request failures are ignored.
     */
    public void checkRoleInfo(Context context) {
        if (TextUtils.isEmpty(new SharePrefrence().getToken())) {
            ToastUtil.show("token不能为空，请重新登录");
            LogoutUtil.logout();
        } else {
            new HomeCase().getRoleInfo()
                    .compose(bindToLifecycle())
                    .subscribe(new BaseSubscriber<UserApplyStatus>() {
                        @Override
                        public void onSuccess(UserApplyStatus result) {
                            if (result.getData() != null) {
                                SharePrefrence prefrence = new SharePrefrence();
                                prefrence.setRole(result.getData().getRole());
                                prefrence.setRoleStatus(result.getData().getRoleStatus());
                                prefrence.setStatus(result.getData().getStatus());
                                prefrence.setType(result.getData().getType());
                                prefrence.setProjectId(result.getData().getProjectId());
                                prefrence.setReviewReason(result.getData().getReviewReason());
                                prefrence.setRoleInfo(new Gson().toJson(result));

                                ToastUtil.show(R.string.login_success);
                                if (!hasPassword) {
                                    // The context must be an Activity because of this cast.
                                    // SetPsdActivity is started for a result with request code 0,
                                    // and key_has_psd is false here.
                                    ActivityController.jumpForResult((Activity) context, new Intent(context, SetPsdActivity.class)
                                            .putExtra("key_has_psd", hasPassword), 0);
                                } else {
                                    mView.navigateAfterLogin();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable tr) {
                        }
                    });
        }
    }

    /**
     * The phone must pass RegularUtils.isMobile, otherwise only a toast is shown. An empty
     * password is left off the request, so only the captcha is sent. The login type is fixed at 6,
     * and the device id comes from SharePrefrence.
     */
    public void loginWithPhone(Context context, String phone, String password, String captcha) {
        if (RegularUtils.isMobile(phone)) {
            LoginRequest request = new LoginRequest();
            if (!IsEmpty.isEmpty(password)) {
                try {
                    // The password is AES-encrypted with AESEncrpt.KEY before it is put in the
                    // request.
                    password = AESEncrpt.encrypt(password, AESEncrpt.KEY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                request.setPassword(password);
            }
            request.setCaptcha(captcha);
            request.setDeviceId(new SharePrefrence().getDeviceId());
            request.setPhone(phone);
            request.setLoginType(6);
            RunRx.runRx(new UserCase().login(request).compose(bindToLifecycle()),
                    new BaseSubscriber<LoginResponse>(context) {
                        @Override
                        public void onSuccess(LoginResponse result) {
                            // Result code 10033 opens SetPsdActivity from the current activity
                            // with isFromLogin, the entered phone and the first server message if
                            // there is one. Nothing is stored in this case and checkRoleInfo is
                            // not called.
                            if (result.getCode() == 10033) {
                                Bundle b = new Bundle();
                                b.putBoolean("isFromLogin", true);
                                b.putString("phoneNum", phone);
                                if (!IsEmpty.isEmpty(result.getMsg())) {
                                    b.putString("msg", result.getMsg().get(0));
                                }
                                ActivityController.jump(ActivityController.getInstance().currentActivity(), SetPsdActivity.class, b);
                            } else {
                                // Every other code saves the session: the whole data object as
                                // JSON, the token, the sysUpVersion and, if present, the user-info
                                // fields.
                                LoginResponse.DataBean data = result.getData();
                                if (data != null) {
                                    SharePrefrence sharePrefrence = new SharePrefrence();
                                    sharePrefrence.setLoginData(new Gson().toJson(data));
                                    sharePrefrence.setToken(data.getToken());
                                    sharePrefrence.setSysUpVersion(data.getSysUpVersion());
                                    sharePrefrence.setToken(data.getToken());
                                    LoginResponse.DataBean.UserInfoBean userInfoBean = data.getUserInfo();
                                    if (userInfoBean != null) {
                                        sharePrefrence.setUserPhone(userInfoBean.getPhone());
                                        sharePrefrence.setUserName(userInfoBean.getUsername());
                                        sharePrefrence.setUserId(userInfoBean.getUserId());
                                        sharePrefrence.setNewUserId(userInfoBean.getNewUserId());
                                        // Must be set before checkRoleInfo runs, because its
                                        // success handler reads this flag to pick the next screen.
                                        hasPassword = userInfoBean.getHasPassword();
                                    }
                                }

                                // Runs even when data is null. It then relies on a token saved by
                                // an earlier login, or it logs the user out.
                                checkRoleInfo(context);
                            }
                        }

                        @Override
                        public void onFailure(Throwable tr) {
                        }
                    });
        } else {
            ToastUtil.show("手机格式错误");
        }
    }

}
