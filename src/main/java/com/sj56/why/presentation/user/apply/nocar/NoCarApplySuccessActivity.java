/*
 * Waiting screen shown after a no-car application is sent. It sets its own layout in onCreate and
 * offers only logout. Back moves the whole task to the background instead of returning to the
 * form.
 */
package com.sj56.why.presentation.user.apply.nocar;

import android.view.View;

import com.sj56.why.R;
import com.sj56.why.presentation.base.BaseActivity;
import com.sj56.why.utils.LogoutUtil;

/**
 * 无车加盟申请已提交：等待审核。登录后申请仍在审核中的用户也停在这里，只能退出登录。
 */
public class NoCarApplySuccessActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_car_apply_success;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        findViewById(R.id.btn_no_car_success_logout).setOnClickListener((View v) -> LogoutUtil.logout());
    }

    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }
}
