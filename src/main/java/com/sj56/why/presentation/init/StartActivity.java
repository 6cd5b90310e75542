/*
 * The launcher. Shows the start image and decides the first screen: until the privacy page has been
 * read (SharePrefrence readPermisson) it opens ReadPermissionActivity; after that it routes the way
 * ReadPermissionActivity does once agreed: the guide on the first open of this version, the Flutter
 * login page without a usable login, otherwise MainActivity.
 */
package com.sj56.why.presentation.init;

import android.os.Handler;
import android.os.Looper;

import com.hw.tools.utils.AppUtils;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.why.R;
import com.sj56.why.databinding.ActivityStartBinding;
import com.sj56.why.flutt.MyFlutterActivity;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.main.MainActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.SharePrefrence;

import java.util.HashMap;

public class StartActivity extends BaseVMActivity<StartViewModel, ActivityStartBinding> {

    /** How long the start image stays before the next screen opens. */
    private static final long SPLASH_DELAY_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initView() {
        dismissFloat();
        mViewModel = new StartViewModel(bindToLifecycle());
        mBinding.setViewModel(mViewModel);
    }

    @Override
    protected void loadData(boolean isManual) {
    }

    @Override
    protected void initEventHandler() {
        handler.postDelayed(this::openNextScreen, SPLASH_DELAY_MS);
    }

    private void openNextScreen() {
        if (isFinishing()) {
            return;
        }
        SharePrefrence prefrence = new SharePrefrence();
        if (!prefrence.getReadPermisson()) {
            ActivityController.jump(this, ReadPermissionActivity.class, null);
        } else if (!prefrence.getBoolean("key_is_forst_open_app" + AppUtils.getVersionName(this))) {
            ActivityController.jump(this, GuideActivity.class, null);
        } else if (!IsEmpty.isEmpty(prefrence.getToken()) && prefrence.getClearLogin() && prefrence.getType() != 0) {
            ActivityController.jump(this, MainActivity.class, null);
        } else {
            if (!IsEmpty.isEmpty(prefrence.getToken())) {
                // As on the privacy page: a kept token is honoured from the next start on.
                prefrence.setClearLogin(true);
            }
            MyFlutterActivity.launchWithParams(this, loginRoute());
        }
        finish();
    }

    static HashMap<String, String> loginRoute() {
        HashMap<String, String> map = new HashMap<>();
        map.put("initRoute", "login");
        map.put("mode", "release");
        return map;
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
