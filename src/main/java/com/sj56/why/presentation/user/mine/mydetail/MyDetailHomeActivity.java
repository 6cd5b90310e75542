package com.sj56.why.presentation.user.mine.mydetail;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import com.hw.tools.view.LoadingView;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityApplyHomeBinding;
import com.sj56.why.presentation.base.BaseVMFragment;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.presentation.bill.detail.FragmentAdapter;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.LogoutUtil;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;
import com.sj56.why.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyDetailHomeActivity extends BaseVMNoFloatActivity<NoViewModel, ActivityApplyHomeBinding> {

    private int fromSource;

    private List<BaseVMFragment> fragments;
    private List<String> titles;
    private FragmentAdapter pagerAdapter;
    private String servicePhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_home;
    }

    @Override
    protected void initView() {
        binding.titleBar.titleText.setText("资料收集");
        binding.titleBar.backButton.setOnClickListener(v->{
            exitOrLogout();
        });
        initFragments();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fromSource = bundle.getInt("from", 0);

            if (fromSource == 2) {
                showJoinDialog();
            }
        }
    }

    @Override
    protected void initEventHandler() {

    }

    private void initFragments() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        BaseVMFragment fragmentPdDriver = new DriverDetailFragment();
        BaseVMFragment fragmentPdCar = new CarDetailFragment();
        BaseVMFragment fragmentPdBank = new BankDetailFragment();

        Bundle bundle = getIntent().getExtras();
        SharePrefrence sharePrefrence = new SharePrefrence();
        int identity = sharePrefrence.getRole();

        fragments.add(fragmentPdDriver);
        fragments.add(fragmentPdCar);
        fragments.add(fragmentPdBank);
        titles.add("司机信息");
        titles.add("车辆信息");
        titles.add("收款信息");

        pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        //联系客户经理
        binding.callButton.setOnClickListener(view->{
            showCallADialog();
        });

        if (!IsEmpty.isEmpty(new SharePrefrence().getProjectId())) {
            getPhone();
        }
    }

    private void getPhone() {
        LoadingView m = new LoadingView(MyDetailHomeActivity.this);
        m.show();

        RunRx.runRx(new ApplyCooperateCase().getProjectAppPhone(new SharePrefrence().getProjectId()),
                new BaseSubscriber<ActionResultData>() {

                    @Override
                    public void onFailure(Throwable e) {
                        m.dismiss();
                        ToastUtil.show("获取客户经理电话失败");
                    }

                    @Override
                    public void onSuccess(ActionResultData response) {
                        m.dismiss();
                        if (response.getMessage() != null && response.getMessage().size() > 0) {
                            ToastUtil.show(response.getMessage().get(0).toString());
                        }
                        if (response.getCode() == 200) {
                            if (response.getData() != null) {
                                servicePhone = response.getData().toString();
                            }
                        }
                    }
                });
    }

    @Override
    protected void loadData(boolean showDialog) {
    }


    private void exitOrLogout() {
        SharePrefrence sharePrefrence = new SharePrefrence();
        int identity = sharePrefrence.getRole();

        if (identity == 0) {
            LogoutUtil.logout();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        exitOrLogout();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void showJoinDialog() {
        new AlertDialog.Builder(this).setTitle("提示").setMessage("请先操作加入我们，成功加入后即可以接单做任务？")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 点击完确定后，会调用这里的代码
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void showCallADialog() {
        new AlertDialog.Builder(this).setTitle("提示").setMessage("确定要拨打客户经理电话吗？")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 点击完确定后，会调用这里的代码
                        if (!IsEmpty.isEmpty(servicePhone)) {
                            Utils.callPhone(MyDetailHomeActivity.this, servicePhone);
                        } else {
                            ToastUtil.show("当前无客户经理电话");
                        }
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 点击完取消后，会调用这里的代码
                if (IsEmpty.isEmpty(servicePhone)) {
                    return;
                }
                dialog.dismiss();
            }
        }).show();
    }
}
