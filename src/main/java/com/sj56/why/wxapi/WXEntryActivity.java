/*
 * Receives the WeChat OpenSDK callback and turns a successful auth response into either a login or
 * an account binding. The choice comes from the static pendingAuthAction, which other code sets
 * before the auth request is sent. For login, the auth code goes to UserCase.login, and the
 * returned token and user fields are stored in SharePrefrence. The user is then sent to phone
 * binding, password setup, structure selection or navigateByRole. navigateByRole fetches role info
 * with the stored token, saves it and opens a screen chosen from the apply type, status and role.
 * onResp always finishes the activity, even while a request it started is still running.
 */
package com.sj56.why.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.user.BindPhoneRequest;
import com.sj56.why.data_service.models.request.user.LoginRequest;
import com.sj56.why.data_service.models.response.apply_cooperate.UserApplyStatus;
import com.sj56.why.data_service.models.response.user.LoginResponse;
import com.sj56.why.data_service.models.response.user.UmLoginResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.HomeCase;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.presentation.login.CodeLoginActivity;
import com.sj56.why.presentation.login.SelectStructuresActivity;
import com.sj56.why.presentation.login.quicklogin.BindPhoneActivity;
import com.sj56.why.presentation.main.MainActivity;
import com.sj56.why.presentation.user.apply.nocar.NoCarApplySuccessActivity;
import com.sj56.why.presentation.user.mine.mydetail.DetailSelectDialogActivity;
import com.sj56.why.presentation.user.mine.mydetail.MyDetailHomeActivity;
import com.sj56.why.presentation.user.set.change_phone.UnbindActivity;
import com.sj56.why.presentation.user.setpsd.SetPsdActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.LogoutUtil;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    // 1: no action, 2: log in with the auth code, 3: bind the account with the auth code
    public static int pendingAuthAction = 0;
    private final int requestCode = 100;
    /**
     * Taken from the login response's hasPassword only when that value is non-null; otherwise it
     * keeps its previous value, starting at false.
     */
    private boolean hasPassword = false;
    /**
     * Sends the auth code to bindWx. Code 200 closes the UnbindActivity instance held in its
     * static field, code 400 shows the server's first message when present, and any other code or
     * a request failure shows the generic bind-failed toast.
     */
    private void bindWxAccount(String code) {
        BindPhoneRequest mRequest = new BindPhoneRequest();
        mRequest.setCode(code);
        UserCase userCase = new UserCase();
        userCase.bindWx(mRequest).subscribe(new BaseSubscriber<UmLoginResponse>() {
            @Override
            public void onSuccess(UmLoginResponse response) {
                if (response.getCode() == 200) {
                    ToastUtil.show("绑定成功");
                    if (UnbindActivity.currentInstance != null) {
                        UnbindActivity.currentInstance.finish();
                    }
                } else if (response.getCode() == 400) {
                    // An empty or null first message falls back to the same generic toast as the
                    // other failure paths.
                    if (!response.getMessage().isEmpty() && response.getMessage().get(0) != null && !TextUtils.isEmpty(response.getMessage().get(0))) {
                        ToastUtil.show(response.getMessage().get(0));
                    } else {
                        ToastUtil.show("绑定失败");
                    }
                } else {
                    ToastUtil.show("绑定失败");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtil.show("绑定失败");
            }
        });
    }
    /**
     * Requires a stored token: with none it logs out and returns before any request is made.
     */
    public void navigateByRole() {
        if (TextUtils.isEmpty(new SharePrefrence().getToken())) {
            ToastUtil.show("token不能为空，请重新登录");
            LogoutUtil.logout();
            return;
        }
        HomeCase homeCase = new HomeCase();
        homeCase.getRoleInfo().subscribe(new BaseSubscriber<UserApplyStatus>() {
            @Override
            public void onSuccess(UserApplyStatus response) {
                response.getData();
                SharePrefrence prefrence = new SharePrefrence();
                // Role, role status, apply status, apply type, project id, review reason and the
                // whole response as JSON are written first, because the branch below reads the
                // apply type, status and role back from preferences.
                prefrence.setRole(response.getData().getRole());
                prefrence.setRoleStatus(response.getData().getRoleStatus());
                prefrence.setStatus(response.getData().getStatus());
                prefrence.setType(response.getData().getType());
                prefrence.setProjectId(response.getData().getProjectId());
                prefrence.setReviewReason(response.getData().getReviewReason());
                String resopnseStr = new Gson().toJson(response);
                prefrence.setRoleInfo(resopnseStr);
                ToastUtil.show(R.string.login_success);
                SharePrefrence sharePrefrence = new SharePrefrence();
                sharePrefrence.setLoggedIn(true);
                // The checks run in order: type 0 opens DetailSelectDialogActivity, type 1 with
                // status 1 opens NoCarApplySuccessActivity, type 2 with role 0 opens
                // MyDetailHomeActivity, and anything else opens MainActivity. For example, type 2
                // with role 1 reaches MainActivity. Only the last two branches call finish here.
                if (sharePrefrence.getType() == 0) {
                    startActivity(new Intent(WXEntryActivity.this, DetailSelectDialogActivity.class));
                } else if (sharePrefrence.getType() == 1 && sharePrefrence.getStatus() == 1) {
                    startActivity(new Intent(WXEntryActivity.this, NoCarApplySuccessActivity.class));
                } else if (sharePrefrence.getType() == 2 && sharePrefrence.getRole() == 0) {
                    startActivity(new Intent(WXEntryActivity.this, MyDetailHomeActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
                    finish();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed role-info request sends the user to code login, the same fallback used
                // when the login request fails.
                ToastUtil.show("请求失败，请先使用手机号登录！");
                openCodeLogin();
            }
        });
    }

    /**
     * Opens CodeLoginActivity with FLAG_ACTIVITY_NEW_TASK and does not finish this activity
     * itself.
     */
    public void openCodeLogin() {
        Intent intent = new Intent(this, CodeLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Logs in with the auth code as login type 4. When userInfo.getBinded() is true, the session
     * is stored and the user is sent to BindPhoneActivity. When it is false, code 10033 leads to
     * password setup, and any other code stores the session and lets the structure count pick the
     * next step.
     */
    public void loginWithWxCode(final String code) {
        LoginRequest mRequest = new LoginRequest();
        mRequest.setCode(code);
        mRequest.setLoginType(4);
        UserCase userCase = new UserCase();
        userCase.login(mRequest).subscribe(new BaseSubscriber<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                LoginResponse.DataBean data;
                if (response.getData() != null && response.getData().getUserInfo() != null
                        && Boolean.TRUE.equals(response.getData().getUserInfo().getBinded())) {
                    data = response.getData();
                    if (data != null) {
                        SharePrefrence prefrence = new SharePrefrence();
                        // Login data is stored as JSON and the token is saved twice, as token and
                        // as private token, together with the sys-up version. Phone, user name and
                        // both user ids are stored only when userInfo is present.
                        prefrence.setLoginData(new Gson().toJson(data));
                        prefrence.setToken(data.getToken());
                        prefrence.setSysUpVersion(data.getSysUpVersion());
                        prefrence.setToken(data.getToken());
                        LoginResponse.DataBean.UserInfoBean userInfo = data.getUserInfo();
                        if (userInfo != null) {
                            prefrence.setUserPhone(userInfo.getPhone());
                            prefrence.setUserName(userInfo.getUsername());
                            prefrence.setUserId(userInfo.getUserId());
                            prefrence.setNewUserId(userInfo.getNewUserId());
                            if (userInfo.getHasPassword() != null) {
                                hasPassword = userInfo.getHasPassword();

                            }
                        }
                    }

                    ToastUtil.show("请先绑定手机号");
                    startActivity(new Intent(WXEntryActivity.this, BindPhoneActivity.class));
                    finish();
                } else {
                    // On code 10033 nothing is stored. The app jumps from whichever activity is
                    // current to SetPsdActivity, passing isFromLogin, the phone number and the
                    // first server message when the list is not empty.
                    if (response.getCode() == 10033) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFromLogin", true);
                        bundle.putString("phoneNum", response.getData().getUserInfo().getPhone());
                        if (!IsEmpty.isEmpty(response.getMsg())) {
                            bundle.putString("msg", response.getMsg().get(0));
                        }
                        ActivityController.jump(ActivityController.getInstance().currentActivity(), SetPsdActivity.class, bundle);
                        return;
                    }
                    LoginResponse.DataBean data1 = response.getData();
                    if (data1 != null) {
                        SharePrefrence prefrence = new SharePrefrence();
                        prefrence.setLoginData(new Gson().toJson(data1));
                        prefrence.setToken(data1.getToken());
                        prefrence.setSysUpVersion(data1.getSysUpVersion());
                        prefrence.setToken(data1.getToken());
                        LoginResponse.DataBean.UserInfoBean userInfo = data1.getUserInfo();
                        if (userInfo != null) {
                            prefrence.setUserPhone(userInfo.getPhone());
                            prefrence.setUserName(userInfo.getUsername());
                            prefrence.setUserId(userInfo.getUserId());
                            prefrence.setNewUserId(userInfo.getNewUserId());
                            if (userInfo.getHasPassword() != null) {
                                hasPassword = userInfo.getHasPassword();

                            }
                        }

                        // With exactly one structure, its id is stored before role navigation.
                        // With more than one, for example three, SelectStructuresActivity opens
                        // with no id stored. With zero structures or a null list, navigateByRole
                        // runs directly.
                        if (response.getData().getStructures() != null) {
                            if (response.getData().getStructures().size() == 1) {
                                prefrence.setStructureId(response.getData().getStructures().get(0).getId());
                                navigateByRole();

                            } else if (response.getData().getStructures().size() > 1) {
                                startActivity(new Intent(WXEntryActivity.this, SelectStructuresActivity.class));
                            } else {
                                navigateByRole();
                            }
                        } else {
                            navigateByRole();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtil.show("请求失败，请先使用手机号登录！");
                openCodeLogin();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The third argument turns signature checking off. handleIntent passes the launching
        // intent to the SDK, which then calls onReq or onResp on this handler.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    //发起请求
    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are only logged as JSON and are never acted on.
        Log.e("OneKeyLoginUtils微信登录回调", "BaseReq=" + (new Gson().toJson(req)));
    }

    //请求的返回
    @Override
    public void onResp(BaseResp resp) {
        Log.e("OneKeyLoginUtils微信登录回调", "BaseResp errCode=" + resp.errCode + ", type=" + resp.getType());
        // Every listed error code shows the same auth-failed toast. Codes not listed here show
        // nothing before the activity finishes.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_BAN:
                ToastUtil.show("授权失败");
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                ToastUtil.show("授权失败");
                break;
            case BaseResp.ErrCode.ERR_COMM:
                ToastUtil.show("授权失败");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtil.show("授权失败");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtil.show("授权失败");
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                ToastUtil.show("授权失败");
                break;
            case BaseResp.ErrCode.ERR_OK:
                Log.e("OneKeyLoginUtils", "type=" + resp.getType() + "///" + pendingAuthAction);
                // Only SendAuth responses carry a code, so other successful response types are
                // ignored. Action 2 logs in, action 3 binds, and any other value, including the
                // initial 0 and 1, drops the code.
                if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    String code = ((SendAuth.Resp) resp).code;
                    if (pendingAuthAction == 2) {
                        loginWithWxCode(code);
                        Log.e("OneKeyLoginUtils___code", "code received");
                    } else if (pendingAuthAction == 3) {
                        bindWxAccount(code);
                    }
                }
                break;
        }
        // Runs after every branch, so the activity closes while a login or bind request may still
        // be running. Later navigation from those callbacks uses this finished activity as its
        // context.
        finish();
    }

}
