/*
 * Runs one-tap login through the Umeng verify SDK. The constructor sets up the helper, starts a
 * pre-fetch, builds the authorization page with custom views and asks for a login token. The SDK's
 * token callbacks post messages to a Handler. On success the Handler passes the token to
 * loginWithToken, which saves the session, and checkRoleAndEnter then stores the role and opens
 * the screen for that role. Token failures, request failures and the switch-account control lead
 * to CodeLoginActivity. The helper, the agreement checkbox state and the host activity are shared
 * across these callbacks, and every screen change starts from that activity.
 */
package com.sj56.why.presentation.login.quicklogin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.utils.AppUtils;
import com.sj56.commsdk.R;
import com.sj56.commsdk.config.Configs;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.why.data_service.models.request.user.LoginRequest;
import com.sj56.why.data_service.models.response.apply_cooperate.UserApplyStatus;
import com.sj56.why.data_service.models.response.user.LoginResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.HomeCase;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.presentation.login.CodeLoginActivity;
import com.sj56.why.presentation.main.MainActivity;
import com.sj56.why.presentation.user.apply.nocar.NoCarApplySuccessActivity;
import com.sj56.why.presentation.user.mine.mydetail.DetailSelectDialogActivity;
import com.sj56.why.presentation.user.setpsd.SetPsdActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;
import com.sj56.why.wxapi.WXEntryActivity;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginUtils {
    /**
     * Replaced by each call to create, so it always refers to the most recently built object.
     */
    public static OneKeyLoginUtils instance;

    public static OneKeyLoginUtils create(Activity activity) {
        instance = new OneKeyLoginUtils(activity);
        return instance;
    }
    public static MutableLiveData<String> loginTokenLiveData = new MutableLiveData<>();

    /**
     * dp 转 px
     */
    public static int dp2px(Context context, float dpValue) {
        // If the resources can't be read, the dp value is returned unscaled, as if the density
        // were 1.
        float density;
        try {
            density = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            //兼容异常处理
            return (int) dpValue;
        }
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 50dp at density
        // 2.75 gives 137.5 + 0.5 = 138.
        return (int) (dpValue * density + 0.5f);

    }
    //用户同意协议时使用
    private boolean agreementChecked = false;
    private boolean hasPassword = false;
    /**
     * initSdk sets this to true; the Handler sets it back to false after each token result is
     * handled.
     */
    private boolean initialized;
    public Activity activity;
    /**
     * Taken from UMVerifyHelper.getInstance in initSdk. Every method that uses it relies on the
     * constructor having called initSdk first.
     */
    private UMVerifyHelper verifyHelper;
    /**
     * Built by createSwitchAccountView and registered on the authorization page under the key
     * switch_acc_tv.
     */
    private TextView switchAccountView;//切换账号按钮

    /**
     * Both callbacks pass the SDK's raw JSON string to the handler, using what 1 for success and 2
     * for failure, and then hide the SDK's loading indicator.
     */
    private UMTokenResultListener tokenResultListener = new UMTokenResultListener() {
        @Override
        public void onTokenSuccess(String ret) {
            Message msg = new Message();
            msg.what = 1;
            msg.obj = ret;
            handler.sendMessage(msg);
            verifyHelper.hideLoginLoading();
        }
        @Override
        public void onTokenFailed(String ret) {
            Message msg = new Message();
            msg.what = 2;
            msg.obj = ret;
            handler.sendMessage(msg);
            verifyHelper.hideLoginLoading();
        }
    };
    /**
     * Bound to the looper of the thread that constructs this object, so token results are handled
     * on that thread, one after another.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String ret = (String) msg.obj;
                    try {
                        UMTokenRet tokenRet = null;
                        // A parse failure jumps to the catch block and skips the reset of
                        // initialized below.
                        tokenRet = JSON.parseObject(ret, UMTokenRet.class);
                        Log.e("OneKeyLoginUtils", "获取token成功返回参数：" + (tokenRet != null ? tokenRet.getCode() : null));

                        // This code is only logged; it causes no navigation.
                        if(tokenRet!=null && "600001".equals(tokenRet.getCode())){
                            Log.i("OneKeyLoginUtils","唤起授权页成功：");
                        }
                        // Only code 600000 carries a token for the backend. A blank token shows a
                        // toast and goes to code login instead.
                        if(tokenRet!=null && "600000".equals(tokenRet.getCode())){
                            String token = tokenRet.getToken();
                            Log.i("OneKeyLoginUtils", "获取token成功");
                            if(!TextUtils.isEmpty(token)){
                                loginWithToken(token);
                            }else {
                                ToastUtil.show("请求失败，请先使用手机号登录！");
                                jumpToCodeLogin();
                            }
                        }
                        initialized = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                // If the failure JSON can't be parsed, tokenRetError stays null and no navigation
                // happens, but initialized is still reset.
                case 2:
                    String retError = (String) msg.obj;
                    Log.e("OneKeyLoginUtils", "获取认证token失败！");
                    Log.e("OneKeyLoginUtils", "ret=" + retError);
                    UMTokenRet tokenRetError = null;
                    try {
                        tokenRetError = JSON.parseObject(retError, UMTokenRet.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (tokenRetError != null) {
                        // 700000 exits the whole app and closes the page. 700001 opens code login
                        // with the back extra. 700002 to 700004 are ignored, and any other code
                        // opens plain code login.
                        if ("700000".equals(tokenRetError.getCode())) {
                            ActivityController.getInstance().AppExit();
                            verifyHelper.hideLoginLoading();
                            verifyHelper.quitLoginPage();

                        } else if ("700001".equals(tokenRetError.getCode())) {
                            jumpToCodeLoginWithBack();
                            verifyHelper.hideLoginLoading();
                            verifyHelper.quitLoginPage();
                        } else if ("700002".equals(tokenRetError.getCode())||
                                "700003".equals(tokenRetError.getCode())||
                                "700004".equals(tokenRetError.getCode())) {
                                //这些返回码不做处理
                        } else {
                            //其他情况，跳转验证码登录
                            jumpToCodeLogin();
                        }
                    }
                    initialized = false;
                    break;
            }
        }
    };

    /**
     * initSdk must run before setupLoginPage, which uses verifyHelper. initialized is a new field
     * that starts false here, so both run for each new instance.
     */
    private OneKeyLoginUtils(Activity activity) {
        this.activity = activity;
        if (!initialized) {
            //初始化sdk 以及添加页面（谨慎修改）
            initSdk();
            setupLoginPage();
        }
        OssInstance.initOssData(AppUtils.getApp());
    }

    //创建切号按钮
    private void createSwitchAccountView() {
        // The view is 50dp tall, wraps its width and is centered horizontally. Its 279dp top
        // margin matches setSwitchOffsetY(279) in the UI config, so the two values should be
        // changed together.
        switchAccountView = new TextView(activity);
        RelativeLayout.LayoutParams lp =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, dp2px(activity, 50));
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        lp.setMargins(0, dp2px(activity, 279), 0, 0);

        switchAccountView.setText("其他手机号码登录");
        switchAccountView.setTextColor(activity.getResources().getColor(R.color.color_FF7C09));
        switchAccountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        switchAccountView.setLayoutParams(lp);
    }

    /**
     * Steps run in this order: a pre-fetch with a 5000 timeout, clearing old custom views,
     * registering the switch-account view and two XML overlays, the click listener, the UI config,
     * and finally getLoginToken. getLoginToken must come last, because it shows the page built
     * from everything set before it. A missing app key is only logged.
     */
    private void setupLoginPage() {
        String appKey = UMUtils.getAppkey(activity);
        if (TextUtils.isEmpty(appKey)) {
            Log.e("OneKeyLoginUtils", "您还未注册Appkey！");
        } else {
            Log.e("OneKeyLoginUtils", "SDK初始化验证通过！");
        }

        // Both pre-fetch outcomes finish the host activity. The activity field is still used later
        // to start the next screens.
        verifyHelper.accelerateLoginPage(5000, new UMPreLoginResultListener() {
            @Override
            public void onTokenFailed(String vendor, String s) {
                Log.e("OneKeyLoginUtils", "预取号失败！");
                activity.finish();
            }

            @Override
            public void onTokenSuccess(String vendor) {
                Log.e("OneKeyLoginUtils", "预取号成功！");
                activity.finish();
            }
        });



        //添加自定义控件到授权界面
        createSwitchAccountView();


        // The helper comes from getInstance, so views registered by an earlier instance are
        // removed before new ones are added.
        verifyHelper.removeAuthRegisterXmlConfig();
        verifyHelper.removeAuthRegisterViewConfig();
        // Root view id 0 is passed as it stands, and clicks on the view go to onSwitchAccount with
        // the SDK's context.
        UMAuthRegisterViewConfig.Builder builder = new UMAuthRegisterViewConfig.Builder()
                .setView(switchAccountView)
                .setRootViewId(0)
                .setCustomInterface(context -> onSwitchAccount(context));
        verifyHelper.addAuthRegistViewConfig("switch_acc_tv", builder.build());

        //添加悬浮返回按钮
        verifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_port_dialog_action_bar, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The close button exits the app through ActivityController, hides the
                        // loading indicator and quits the authorization page.
                        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityController.getInstance().AppExit();
                                verifyHelper.hideLoginLoading();
                                verifyHelper.quitLoginPage();
                            }
                        });
                    }
                })
                .build());

        //添加悬浮微信登录按钮
        verifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.item_auth_login, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        findViewById(R.id.iv_wechat_login).setOnClickListener(view1 -> otherLogin(view1));
                    }

                    // agreementChecked changes only through the 700003 click event, so the WeChat
                    // login is blocked until the user ticks the page's checkbox.
                    private void otherLogin(View view1) {
                        //微信登录，需先勾选协议
                        if (!agreementChecked) {
                            ToastUtil.show("请勾选用户服务条款和协议！");
                            return;
                        }
                        // When WeChat is installed, the auth request is sent,
                        // WXEntryActivity.pendingAuthAction is set to 2 for the later callback,
                        // and the host activity is finished.
                        if (TestWXUtils.isWeChatInstalled(activity)) {
                            WXUtils.register(activity);
                            WXUtils.sendAuthRequest();
                            WXEntryActivity.pendingAuthAction = 2;
                            activity.finish();
                        } else {
                            ToastUtil.show("用户没有安装微信");
                        }
                    }


                })
                .build());

        //授权页面各个控件点击监听事件
        verifyHelper.setUIClickListener(new UMAuthUIControlClickListener() {
            // Every control click is logged. Only 700003 changes state, by copying the JSON
            // isChecked value into agreementChecked. A JSON error keeps the previous value.
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                Log.e("OneKeyLoginUtils", code + "///" + jsonObj);
                if (code.equals("700002")) {

                }
                if (code.equals("700003")) {
                    try {
                        JSONObject object = new JSONObject(jsonObj);
                        agreementChecked = object.getBoolean("isChecked");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        //授权页控件UI设置（谨慎修改）
        Log.e("logoImagePath",new SharePrefrence().getLogoImagePath());
        // The vertical offsets, passed to the SDK as they stand, are: logo 31, number 112, slogan
        // 154, login button 218 and switch text 279. Drawable resource ids are passed as decimal
        // strings. The privacy checkbox starts unchecked because of setPrivacyState(false).
        verifyHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
            .setStatusBarColor(activity.getResources().getColor(R.color.white))
            .setLightColor(true)
            .setNavColor(activity.getResources().getColor(R.color.white))
            .setNavText("")
            .setNavReturnImgPath(String.valueOf(R.drawable.ic_close))
            .setLogoHidden(false)
            .setLogoImgPath(String.valueOf(R.drawable.ic_user_info_default))
            .setNavHidden(true)
            .setLogoWidth(66)
            .setLogoHeight(66)
            .setLogoOffsetY(31)
            .setSloganText("本机号码")
            .setSloganOffsetY(154)
            .setSloganTextColor(activity.getResources().getColor(R.color.color_FF7C09))
            .setSloganTextSize(12)
            .setNumberColor(activity.getResources().getColor(R.color.black))
            .setNumberSize(36)
            .setNumFieldOffsetY(112)
            .setLogBtnText("本机号码一键登录")
            .setLogBtnWidth(320)
            .setLogBtnHeight(48)
            .setLogBtnTextColor(activity.getResources().getColor(R.color.white))
            .setLogBtnTextSize(16)
            .setLogBtnOffsetY(218)
            .setLogBtnBackgroundPath(String.valueOf(R.drawable.login_btn))
            .setSwitchAccText("其他手机号码登录")
            .setSwitchAccHidden(false)
                .setSwitchAccTextColor(activity.getResources().getColor(R.color.color_FF7C09))
                .setSwitchOffsetY(279)
            .setCheckboxHidden(false)
            .setPrivacyState(false)
            .setUncheckedImgPath(String.valueOf(R.drawable.ic_baseline_radio_button_unchecked_24))
            .setCheckedImgPath(String.valueOf(R.drawable.ic_baseline_check_circle_24))
            .setLogBtnToastHidden(false)
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setAppPrivacyOne("《用户协议》","https://app.example/agreement/userServiceAgreement.html")
            .setAppPrivacyColor(Color.GRAY,activity.getResources().getColor(R.color.color_FF7C09))
            .setPrivacyBefore("点击一键登录表示您已阅读并同意")
            .create());

        // Shows the configured page and requests a token with a 5000 timeout. The result arrives
        // in tokenResultListener and then in the handler.
        verifyHelper.getLoginToken(activity, 5000);

    }

    /**
     * Marks the SDK as initialized first, then gets the helper with the token listener, sets the
     * auth key from Configs and runs checkEnvAvailable(2). The same listener is registered again
     * through setAuthListener.
     */
    private void initSdk() {
        this.initialized = true;
        verifyHelper = UMVerifyHelper.getInstance(activity,tokenResultListener);
        verifyHelper.setAuthSDKInfo(Configs.YOUMENGKEY);
        verifyHelper.checkEnvAvailable(2);
        verifyHelper.setAuthListener(tokenResultListener);
    }

    private void onSwitchAccount(Context context) {
        // The context argument is not needed, because the jump starts from the activity field.
        jumpToCodeLoginWithBack();
    }



    /**
     * Saves the role fields and the whole response as JSON, then picks a screen from the stored
     * values. Role 0 opens DetailSelectDialogActivity, role 1 with roleStatus 1 opens
     * NoCarApplySuccessActivity, and anything else opens MainActivity; for example, role 1 with
     * roleStatus 2 opens MainActivity. The authorization page is quit only on this path. A
     * response with null data does nothing, and a failed request falls back to code login.
     */
    public void checkRoleAndEnter(Context context) {
        HomeCase homeCase = new HomeCase();
        homeCase.getRoleInfo().
                subscribe(new BaseSubscriber<UserApplyStatus>() {
                    @Override
                    public void onSuccess(UserApplyStatus result) {
                        if (result.getData() != null) {
                            //自定义角色保存
                            SharePrefrence prefrence = new SharePrefrence();
                            prefrence.setRole(result.getData().getRole());
                            prefrence.setRoleStatus(result.getData().getRoleStatus());
                            prefrence.setStatus(result.getData().getStatus());
                            prefrence.setType(result.getData().getType());
                            prefrence.setReviewReason(result.getData().getReviewReason());
                            prefrence.setProjectId(result.getData().getProjectId());
                            prefrence.setRoleInfo(new Gson().toJson(result));
                            ToastUtil.show(R.string.login_success);
                            SharePrefrence sharePrefrence = new SharePrefrence();
                            if (sharePrefrence.getRole() == 0) {
                                activity.startActivity(new Intent(activity, DetailSelectDialogActivity.class));
                            } else if (sharePrefrence.getRole() == 1 && sharePrefrence.getRoleStatus() == 1) {
                                activity.startActivity(new Intent(activity, NoCarApplySuccessActivity.class));
                            } else {
                                activity.startActivity(new Intent(activity, MainActivity.class));
                            }
                            verifyHelper.quitLoginPage();
                        }
                    }

                    @Override
                    public void onFailure(Throwable tr) {
                        ToastUtil.show("请求失败，请先使用手机号登录！");
                        jumpToCodeLogin();
                    }
                });
    }

    //跳转到验证码登陆页面
    public void jumpToCodeLogin() {
        // FLAG_ACTIVITY_NEW_TASK is set on the intent. Unlike jumpToCodeLoginWithBack, no back
        // extra is added.
        Intent mIntent = new Intent(activity, CodeLoginActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(mIntent);
    }

    //跳转到验证码登陆页面
    public void jumpToCodeLoginWithBack() {
        Intent mIntent = new Intent(activity, CodeLoginActivity.class);
        // CodeLoginActivity receives the back extra set to true; it is used for the switch-account
        // control and failure code 700001.
        mIntent.putExtra("back",true);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(mIntent);
    }


    /**
     * Sends the SDK token to the backend with login type 3. A request failure shows a toast and
     * opens code login.
     */
    public void loginWithToken(String token) {

        LoginRequest request = new LoginRequest();
        request.setToken(token);
        request.setLoginType(3);  //3: token登录
        UserCase userCase = new UserCase();

        userCase.login(request).subscribe(new BaseSubscriber<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse result) {
                        // Code 10033 opens SetPsdActivity with the phone taken from the response's
                        // user info, and stores no session.
                        if (result.getCode() == 10033) {
                            Bundle b = new Bundle();
                            b.putBoolean("isFromLogin", true);
                            b.putString("phoneNum", result.getData().getUserInfo().getPhone());
                            if (!IsEmpty.isEmpty(result.getMsg())) {
                                b.putString("msg", result.getMsg().get(0));
                            }
                            ActivityController.jump(ActivityController.getInstance().currentActivity(), SetPsdActivity.class, b);
                        } else {
                            // Every other code saves the session as loginWithPhone does in the
                            // view model. checkRoleAndEnter then runs even when data is null.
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
                                    hasPassword = userInfoBean.getHasPassword();
                                }

                            }
                            checkRoleAndEnter(activity);
                        }
                    }

                    @Override
                    public void onFailure(Throwable tr) {
                        ToastUtil.show("请求失败，请先使用手机号登录！");
                        jumpToCodeLogin();
                    }
                });
    }
}
