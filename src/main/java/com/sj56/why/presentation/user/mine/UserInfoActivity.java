/*
 * Personal info page: binds UserInfoViewModel to the layout, sets the title and back button, and
 * asks the view model to load on every loadData call.
 */
package com.sj56.why.presentation.user.mine;

import com.sj56.why.R;
import com.sj56.why.databinding.ActivityUserInfoBinding;
import com.sj56.why.presentation.base.BaseVMActivity;

/**
 * 个人信息页
 */
public class UserInfoActivity extends BaseVMActivity<UserInfoViewModel, ActivityUserInfoBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        mViewModel = new UserInfoViewModel(bindToLifecycle());
        mBinding.setViewModel(mViewModel);
        mBinding.titleBar.titleText.setText("个人信息");
        mBinding.titleBar.backButton.setOnClickListener(v -> finish());
    }

    @Override
    protected void loadData(boolean isManual) {
        // Loading is left wholly to the view model; the page shows whatever fields it fills.
        mViewModel.loadUserInfo();
    }

    @Override
    protected void initEventHandler() {

    }
}
