/*
 * The guide shown on the first open of an app version. Its button records the first-open flag
 * ("key_is_forst_open_app" + version name, read by StartActivity and ReadPermissionActivity) and
 * opens the Flutter login page.
 */
package com.sj56.why.presentation.init;

import android.app.Activity;
import android.os.Bundle;

import com.hw.tools.utils.AppUtils;
import com.sj56.why.R;
import com.sj56.why.flutt.MyFlutterActivity;
import com.sj56.why.utils.SharePrefrence;

public class GuideActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        findViewById(R.id.btn_guide_enter).setOnClickListener(v -> {
            new SharePrefrence().putBoolean("key_is_forst_open_app" + AppUtils.getVersionName(this), true);
            MyFlutterActivity.launchWithParams(this, StartActivity.loginRoute());
            finish();
        });
    }
}
