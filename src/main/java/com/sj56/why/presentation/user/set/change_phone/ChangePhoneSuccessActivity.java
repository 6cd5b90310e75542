/*
 * Final step of changing the phone number: shows the number currently stored in SharePrefrence and
 * closes on either the back button or the done button. Nothing is loaded from the network.
 */
package com.sj56.why.presentation.user.set.change_phone;

import android.view.View;

import com.sj56.why.R;
import com.sj56.why.databinding.ActivityChangePhoneSuccessBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.SharePrefrence;

/**
 * 更换手机号成功：显示新绑定的手机号，“完成”返回设置页
 */
public class ChangePhoneSuccessActivity extends BaseVMActivity<NoViewModel, ActivityChangePhoneSuccessBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone_success;
    }

    @Override
    protected void initView() {
        mBinding.titleBar.titleText.setText("更换手机号");
        mBinding.titleBar.backButton.setOnClickListener(this::onDoneClick);
        // Reads the stored phone, so it shows the new number only if that storage was updated
        // before this screen opened.
        mBinding.messageText.setText("手机号已更换为 " + new SharePrefrence().getUserPhone());
        mBinding.doneButton.setText("完成");
        mBinding.doneButton.setOnClickListener(this::onDoneClick);
    }

    @Override
    protected void loadData(boolean isManual) {

    }

    @Override
    protected void initEventHandler() {

    }

    /**
     * Shared by the back and done buttons, so both of them only finish the screen.
     */
    private void onDoneClick(View view) {
        finish();
    }
}
