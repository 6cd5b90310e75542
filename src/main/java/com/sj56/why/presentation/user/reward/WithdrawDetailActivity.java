/*
 * Shows the withdrawal account and amount passed in as intent extras under a fixed title. The back
 * row closes the screen, and the record link opens the reward record screen and then closes this
 * one. It loads no data and needs no view model.
 */
package com.sj56.why.presentation.user.reward;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sj56.why.R;
import com.sj56.why.databinding.ActivityWithdrawDetailBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.Utils;

public class WithdrawDetailActivity extends BaseVMActivity<NoViewModel, ActivityWithdrawDetailBinding> {

    private String account;
    private String money;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_detail;
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_tv)).setText("提现详情");

        findViewById(R.id.left_img_iv).setOnClickListener(this::onBackClick);

        // Both extras are read as strings under the keys "account" and "money", so the caller must
        // put them as strings under those exact keys.
        account = getIntent().getStringExtra("account");
        money = getIntent().getStringExtra("money");

        mBinding.firstText.setText(account);
        mBinding.thirdText.setText(money);

        mBinding.secondText.setOnClickListener(this::onViewRecordClick);
    }

    @Override
    protected void loadData(boolean showLoading) {

    }

    private void onBackClick(View view) {
        finish();
    }


    private void onViewRecordClick(View view) {
        // Navigation happens only when Utils.isNotFastClick() returns true, so a tap it rejects does
        // nothing.
        if (Utils.isNotFastClick()) {
            Bundle bundle = new Bundle();
            // The record screen receives percent 100. This screen finishes right after, so backing
            // out of the record screen skips it.
            bundle.putInt("percent", 100);
            gotoActivity(RewardRecordActivity.class, bundle);
            finish();
        }
    }

}
