/*
 * Base for data-bound activities that set the subclass layout directly as window content, without
 * the floating-button shell. The activity_base shell is still inflated, with its button listeners
 * and the phone lookup, but it is never attached to the window, so its buttons do not appear on
 * screen. Lifecycle handling follows the same pattern: subclass hooks run in onCreate, the view
 * model is reload listener only while resumed, and it is detached on destroy.
 */
package com.sj56.why.presentation.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hw.tools.view.LoadingView;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityBaseBinding;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.presentation.complaint.ComplaintActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;
import com.sj56.why.utils.Utils;

import org.greenrobot.eventbus.EventBus;

/**
 * viewModel is never assigned here. Each lifecycle use checks it for null, so subclasses that
 * leave it unset skip those steps.
 */
public abstract class BaseVMNoFloatActivity<VM extends BaseViewModel, VB extends ViewDataBinding> extends BaseActivity {
    private ActivityBaseBinding baseBinding;
    private static final String TAG = "base";
    public VM viewModel;
    public VB binding;
    protected Context context;
    /**
     * Manager phone number, null until getPhone receives a 200 reply with non-null data.
     */
    public String phone;

    @SuppressLint("RestrictedApi")
    public void dismissFloat() {
        baseBinding.secondFloatButton.setVisibility(View.GONE);
    }

    @Override
    public Resources getResources() {
        //禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        // Each call re-applies a defaulted Configuration to the shared Resources, keeping the font
        // scale at its default whatever the system setting.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView inflates the subclass layout and makes it the window content in one step,
        // so binding is usable right away.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // The shell is inflated with no parent and never added to the window; it only holds the
        // buttons whose listeners are set below.
        baseBinding =
                         DataBindingUtil.inflate(LayoutInflater.from(this),
                                    R.layout.activity_base, null
                                    , false);
        // context is set before initView so subclass hooks can use it, and loadData(true) runs
        // before initEventHandler.
        context = this;
        initView();
        loadData(true);
        initEventHandler();

        if (Build.VERSION.SDK_INT >= 23) {
            int targetSdkVersion = getApplicationInfo().targetSdkVersion;
        }

        baseBinding.firstFloatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BaseVMNoFloatActivity.this, ComplaintActivity.class));
            }
        });
        SharePrefrence prefrence = new SharePrefrence();
        // For this one stored user phone value, the call button is hidden.
        if (prefrence.getUserPhone().equals("10000000000")){
            baseBinding.secondFloatButton.setVisibility(View.GONE);
        }
        baseBinding.secondFloatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCallADialog();
            }
        });

        // The phone lookup needs both a stored project id and a structure id; if either is empty,
        // onCreate ends here.
        if (IsEmpty.isEmpty(new SharePrefrence().getProjectId()) || IsEmpty.isEmpty(new SharePrefrence().getStructureId())) return;
        getPhone();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // -1 means no menu, which is the value the default getMenuId returns.
        if (-1 != getMenuId()) {
            getMenuInflater().inflate(getMenuId(), menu);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy: ....");
        if (viewModel != null && viewModel.getView() != null) {
            viewModel.detach();
        }
        //从堆栈移除Activity
        ActivityController.getInstance().removeActivity(this);

        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is handled as back and is then still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause: ....");
        // Clearing the listener while paused keeps reload callbacks away until onResume sets it
        // again.
        if (viewModel != null) {
            viewModel.setOnReloadListener(null);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.setOnReloadListener(this);
        }
    }

    protected abstract void initEventHandler();

    @Override
    protected int getMenuId() {
        return -1;
    }

    protected abstract void initView();

    protected abstract void loadData(boolean isManual);

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void showCallADialog() {
        // Back cannot cancel this dialog. Confirming dials phone when it is non-empty and
        // otherwise shows a toast that no number exists.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定要拨打客户经理电话吗？")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!IsEmpty.isEmpty(phone)) {
                            Utils.callPhone(BaseVMNoFloatActivity.this , phone);
                        } else {
                            ToastUtil.show("当前无客户经理电话");
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (IsEmpty.isEmpty(phone)){
                            return;
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Fetches the phone for the stored project id behind a loading view. phone is written
     * asynchronously on success, so it may still be null when the dialog is first opened.
     */
    private void getPhone() {
        LoadingView loadingView = new LoadingView(this);
        loadingView.show();
        ApplyCooperateCase applyCase = new ApplyCooperateCase();
        RunRx.runRx(
                applyCase.getProjectAppPhone(
                        new SharePrefrence().getProjectId()
                ), new BaseSubscriber<ActionResultData>() {
                    @Override
                    public void onSuccess(ActionResultData actionResultData) {
                        loadingView.dismiss();
                        // Any first server message is toasted whatever the code. Only code 200
                        // with non-null data sets phone, through toString.
                        if (actionResultData.getMessage() != null && actionResultData.getMessage().size() > 0) {
                            ToastUtil.show(actionResultData.getMessage().get(0).toString());
                        }
                        if (actionResultData.getCode() != 200) {
                            return;
                        }
                        if (actionResultData.getData() != null) {
                            phone = actionResultData.getData().toString();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        loadingView.dismiss();
                    }
                });
    }

}
