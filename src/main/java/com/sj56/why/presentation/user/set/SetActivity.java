/*
 * Settings screen. Setup shows a masked phone number, the app version and the cache size, and
 * registers every row with one onClick switch that dispatches by view id. Rows either navigate,
 * clear the cache, or open a confirmation dialog first. Confirmed logout runs logout(): it stops
 * the geo-fence service, sends the push id to updateDeviceId, wipes the stored session fields and
 * the Flutter biometric key, then starts the Flutter login route and finishes the tracked
 * activities. Confirmed phone change shows the masked number in styled HTML before opening the
 * change screen.
 */
package com.sj56.why.presentation.user.set;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.hw.tools.utils.AppUtils;
import com.hw.tools.utils.DataCleanManager;
import com.hw.tools.utils.DataCleanUtils;
import com.hw.tools.view.DialogUtils;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.commsdk.map.GeoFenceService;
import com.sj56.commsdk.push.activity.MsgSettingActivity;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.apply.AppDevicedRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.databinding.ActivitySetBinding;
import com.sj56.why.flutt.MyFlutterActivity;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.base.viewmodel.IView;
import com.sj56.why.presentation.main.MainActivity;
import com.sj56.why.presentation.user.common.H5Activity;
import com.sj56.why.presentation.user.logout.LogoutActivity1;
import com.sj56.why.presentation.user.set.change_phone.ChangePhoneNumActivity;
import com.sj56.why.presentation.user.set.change_phone.UnbindActivity;
import com.sj56.why.utils.FlutterSharePreference;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;
import com.sj56.why.utils.Utils;

import java.util.HashMap;

/**
 * Describe：设置页面
 */
public class SetActivity extends BaseVMActivity<SetViewModel, ActivitySetBinding> implements IView, View.OnClickListener {

    /**
     * Besides returning the layout resource, this calls setTitleTransparent("2"), so the title
     * styling is applied whenever the layout id is requested.
     */
    @Override
    protected int getLayoutId() {
        setTitleTransparent("2");
        return R.layout.activity_set;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initView() {

        // The view model is built here with bindToLifecycle(), so its Rx work is tied to this
        // activity's lifecycle. attach(this) hands it this activity as its IView.
        mViewModel = new SetViewModel(bindToLifecycle());
        mBinding.setViewModel( mViewModel);
        mViewModel.attach(this);

        // All ten rows share this activity as their listener. A new row needs both a registration
        // here and a matching case in onClick.
        mBinding.backLl.setOnClickListener(this);
        mBinding.cleanCacheLl.setOnClickListener(this);
        mBinding.setMsgTv.setOnClickListener(this);
        mBinding.exitLlayout.setOnClickListener(this);
        mBinding.setPrivacyTv.setOnClickListener(this);
        mBinding.setSafeTv.setOnClickListener(this);
        mBinding.setUserVersionTv.setOnClickListener(this);
        mBinding.setExitTv.setOnClickListener(this);
        mBinding.changeTelTv.setOnClickListener(this);
        mBinding.moreTv.setOnClickListener(this);

        showCacheSize();

        SharePrefrence mSp = new SharePrefrence();
        String tel = mSp.getUserPhone();
        // Masking keeps characters 0–2 and everything from index 8 on, and replaces indices 3–7
        // with five asterisks: 13812345678 becomes 138*****678. The stored number must be non-null
        // and at least 8 characters long for the substring calls to succeed.
        StringBuffer stringBuffer = new StringBuffer().append(tel.substring(0, 3)).append("*****").append(tel.substring(8));
        mBinding.setTelTv.setText(stringBuffer.toString());

        mBinding.versionNameTv.setText("v" + AppUtils.getVersionName(this));


    }


    private void logout() {
        // The service is stopped only when its static isRunning flag says it is running.
        if (GeoFenceService.isRunning) {
            stopService(new Intent(SetActivity.this, GeoFenceService.class));
        }
        // The push id is sent with optype 2. Both callbacks below are empty, so the request's
        // outcome never changes the local logout that follows.
        AppDevicedRequest appDevicedRequest = new AppDevicedRequest();
        appDevicedRequest.setDeviceId(new SharePrefrence().getDeviceId());
        appDevicedRequest.setOptype(2);

        new UserCase().updateDeviceId(appDevicedRequest)
                .subscribe(new BaseSubscriber<ActionResult>() {
                    @Override
                    public void onSuccess(ActionResult response) {

                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });

        //准备退出登录，清除数据
        SharePrefrence sp = new SharePrefrence();
        // Every session field is reset to 0, null or false, including the login flag, token and
        // driver data. Code that reads this store afterwards finds no signed-in user.
        sp.putInt("isSubmitProblem", 0);
        sp.putInt("G7Contract", 0);
        sp.setNewUserId(null);
        sp.setUserId(null);
        sp.setUserName(null);
        sp.setUserPhone(null);
        sp.setToken(null);
        sp.setToken(null);
        sp.setLoginData(null);
        sp.setLoggedIn(false);
        sp.setAccountInfo(null);
        sp.setStructure(false);
        sp.setStructureId(null);
        sp.setProjectId(null);
        sp.setDriverId(null);
        sp.setDriverName(null);
        sp.setIdCard(null);
        //G7清除数据
        sp.setG7Status(0);
        sp.setExpiredDocuments(null);

        //跳转flutter
        new FlutterSharePreference().saveString("flutter.biometricID","");

        // The static MainActivity reference is dropped so no instance survives the logout.
        if (MainActivity.instance != null) {
            MainActivity.instance = null;
        }
        // The Flutter screen opens on the "login" route in "release" mode. It is started before
        // ActivityController.finishAllActivity() closes the activities that controller tracks.
        HashMap param = new HashMap();
        param.put("initRoute", "login");
        param.put("mode", "release");
        MyFlutterActivity.launchWithParams(SetActivity.this, param);
        ActivityController.getInstance().finishAllActivity();
    }

    @Override
    public void onClick(View v) {
        // Each case matches one id registered in initView. Ids not listed fall through to default
        // and do nothing.
        switch (v.getId()) {
            case R.id.set_exit_tv:
                //退出
                DialogUtils.show(SetActivity.this, R.layout.dialog_logout, new DialogUtils.DialogContentView() {
                    @Override
                    public void bindView(View view) {
                        TextView cancleTv = view.findViewById(R.id.cancle_btn);
                        TextView okTv = view.findViewById(R.id.ok_btn);

                        TextView contentTV = view.findViewById(R.id.content_tv);
                        contentTV.setText(R.string.confirm_logout);

                        cancleTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtils.dismiss();
                            }
                        });
                        okTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtils.dismiss();
                                logout();

                            }
                        });
                    }
                });
                break;
            case R.id.back_ll:
                finish();
                break;
            // The cache size is read again after cleanAll, so the label shows the new size before
            // the success toast.
            case R.id.clean_cache_ll:
                //清除缓存
                DataCleanUtils.cleanAll(this);
                showCacheSize();
                ToastUtil.show(R.string.clean_success);
                break;
            case R.id.set_privacy_tv:
                //隐私协议
                Bundle bundle1 = new Bundle();
                // Both agreement rows open H5Activity with the same bundle keys. Only the type (3
                // here, 2 for the user agreement) and the page URL differ.
                bundle1.putInt("type", 3);
                bundle1.putString("h5_url", "https://www.app.example/agreement/privacyServiceAgreement.html");
                gotoActivity(H5Activity.class, bundle1);
                break;
            case R.id.set_user_version_tv:
                //用户协议
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 2);
                bundle2.putString("h5_url", "https://www.app.example/agreement/userServiceAgreement.html");
                gotoActivity(H5Activity.class, bundle2);
                break;

            case R.id.set_safe_tv:
                //账号安全
                gotoActivity(LogoutActivity1.class);
                break;

            case R.id.set_msg_tv:
                //通知
                gotoActivity(MsgSettingActivity.class);
                break;

            case R.id.exit_llayout:
                //微信解绑
                gotoActivity(UnbindActivity.class);
                break;

            case R.id.change_tel_tv:
                //更换手机号
                if (Utils.isNotFastClick()) {
                    DialogUtils.show(SetActivity.this, R.layout.dialog_change_phone, new DialogUtils.DialogContentView() {
                        @Override
                        public void bindView(View view) {
                            TextView cancleTv = view.findViewById(R.id.tv_negative);
                            TextView okTv = view.findViewById(R.id.tv_positive);

                            TextView contentTv = view.findViewById(R.id.tv_content);

                            SharePrefrence mSp = new SharePrefrence();
                            String tel = mSp.getUserPhone();
                            // The number is masked the same way as in initView, with the same
                            // length requirement, then placed in the orange span of the HTML
                            // message.
                            StringBuffer stringBuffer = new StringBuffer().append(tel.substring(0, 3)).append("*****").append(tel.substring(8));
                            String phoneStr = "<font color='#3f414c'>当前账户（</font><font color='#FF7C09'>" + stringBuffer.toString() + "</font><font color='#3f414c'>）是示例企业统一账号，手机号更换后以下APP会同步更换，您需要用新手机号才能登录</font>";

                            // Html.fromHtml with a flags argument exists only from API 24 (N).
                            // Older devices use the single-argument form.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                contentTv.setText(Html.fromHtml(phoneStr, Html.FROM_HTML_MODE_LEGACY));
                            } else {
                                contentTv.setText(Html.fromHtml(phoneStr));
                            }

                            cancleTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DialogUtils.dismiss();
                                }
                            });
                            okTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog is dismissed before navigating, so it does not
                                    // stay over the change-phone screen.
                                    DialogUtils.dismiss();
                                    //跳转手机号更换页面
                                    gotoActivity(ChangePhoneNumActivity.class);
                                }
                            });
                        }
                    });
                }
                break;
            default:
                break;

        }

    }


    /**
     * 显示缓存大小
     */
    private void showCacheSize() {
        // Any exception from reading the cache size is caught and only logged, which leaves the
        // label showing its previous text.
        try {
            mBinding.cacheTv.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            Log.i("III--->", "III--->显示缓存操作出错！");
        }

    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean showLoading) {

    }

}
