/*
 * Starts a cooperation application by asking which role the user applies as. initView sets the
 * title bar, and the submit button opens a two-item dialog built from ROLES. The first item opens
 * ApplyOwnerMessageActivity; the second opens ApplyBasalMessageActivity with "type" set to 1.
 * Nothing is loaded.
 */
package com.sj56.why.presentation.user.apply;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.sj56.why.R;
import com.sj56.why.databinding.ActivityApplyCooperateBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.presentation.user.apply.owner.ApplyOwnerMessageActivity;
import com.sj56.why.presentation.user.apply.owner_and_driver.ApplyBasalMessageActivity;
import com.sj56.why.utils.NoViewModel;

/**
 * 申请合作：选择以车主或车主司机身份申请，进入对应的申请第一步
 */
public class ApplyCooperateAvtivity extends BaseVMNoFloatActivity<NoViewModel, ActivityApplyCooperateBinding> {

    /**
     * The order matters, because the dialog's click handler branches on the index: 0 goes to the
     * owner flow.
     */
    private static final String[] ROLES = {"我是车主（有车，找司机）", "我是车主司机（自己开车）"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_cooperate;
    }

    @Override
    protected void initView() {
        binding.titleBar.titleText.setText("申请合作");
        binding.titleBar.backButton.setOnClickListener(v -> finish());
    }

    @Override
    protected void initEventHandler() {
        binding.submitButton.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle("请选择申请身份")
                .setItems(ROLES, (dialog, which) -> {
                    dialog.dismiss();
                    // which is the index into ROLES. Any index other than 0 goes to the basal-info
                    // flow with type 1.
                    if (which == 0) {
                        gotoActivity(ApplyOwnerMessageActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        gotoActivity(ApplyBasalMessageActivity.class, bundle);
                    }
                })
                .show());
    }

    @Override
    protected void loadData(boolean isManual) {
    }
}
