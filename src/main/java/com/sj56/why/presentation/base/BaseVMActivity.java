/*
 * Base for data-bound activities that places each page's layout inside a shared shell carrying two
 * floating buttons: one opens the complaint screen, the other offers to call a manager number.
 * onCreate builds the shell, inserts the subclass layout, then runs initView, loadData(true) and
 * initEventHandler in that order before wiring the buttons. The manager number is fetched
 * asynchronously into phone and read later by the call dialog.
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
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;
import com.hw.tools.view.LoadingView;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityBaseBinding;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.presentation.complaint.ComplaintActivity;
import com.sj56.why.presentation.init.StartActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;
import com.sj56.why.utils.Utils;

import org.greenrobot.eventbus.EventBus;

/**
 * VM is the view model and VB the binding of the subclass layout, which comes from getLayoutId.
 * mViewModel is never assigned in this class, and every use of it here is null-checked.
 */
public abstract class BaseVMActivity<VM extends BaseViewModel, VB extends ViewDataBinding> extends BaseActivity {
    /**
     * Binding of the activity_base shell. It is created in onCreate, so dismissFloat and showFloat
     * only work after that.
     */
    private ActivityBaseBinding baseBinding;
    private static final String TAG = "base";
    protected Toolbar toolbar;
    public VM mViewModel;
    public VB mBinding;
    protected Context mContext;
    /**
     * Manager phone number. It stays null until getPhone gets a 200 reply with non-null data, and
     * it is checked with IsEmpty before dialing.
     */
    public String phone;

    @SuppressLint("RestrictedApi")
    public void dismissFloat() {
        baseBinding.secondFloatButton.setVisibility(View.GONE);
    }

    @SuppressLint("RestrictedApi")
    public void showFloat() {
        baseBinding.secondFloatButton.setVisibility(View.VISIBLE);
    }

    @Override
    public Resources getResources() {
        //禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        // A freshly defaulted Configuration is pushed into the shared Resources on every call, so
        // lookups through this activity see the default font scale whatever the system setting.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this),
                        com.sj56.why.R.layout.activity_base, null
                        , false);
        // The subclass layout is inflated with no parent and given MATCH_PARENT params, so it
        // fills the shell's container once added.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBinding.getRoot().setLayoutParams(mParams);
        final RelativeLayout containerLayout = baseBinding.getRoot().findViewById(R.id.container);
        containerLayout.addView(mBinding.getRoot());
        // The shell, not the subclass layout, becomes the window content; mBinding's root is only
        // a child of the container.
        getWindow().setContentView(baseBinding.getRoot());
        showFloat();
        // Both bindings and mContext are ready before initView runs, so subclass hooks may use
        // them. loadData(true) runs before initEventHandler, so handlers are not attached during
        // the first load.
        mContext = this;
        initView();
        loadData(true);
        initEventHandler();

        if (Build.VERSION.SDK_INT >= 23) {
            int targetSdkVersion = getApplicationInfo().targetSdkVersion;
            //6.0才用动态权限
            if (targetSdkVersion >= 23 && isNeedCheck && !(this instanceof StartActivity )) {
                checkPermissions(BaseActivity.permissions_must);
            }
        }

        baseBinding.firstFloatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BaseVMActivity.this, ComplaintActivity.class));
            }
        });
        SharePrefrence prefrence = new SharePrefrence();
        // showFloat above made the call button visible; for this one stored user phone value it is
        // hidden again.
        if (prefrence.getUserPhone().equals("10000000000")){
            baseBinding.secondFloatButton.setVisibility(View.GONE);
        }
        baseBinding.secondFloatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCallADialog();
            }
        });

        // The manager phone is requested only when both a project id and a structure id are
        // stored; otherwise onCreate ends here and phone stays null.
        if (IsEmpty.isEmpty(new SharePrefrence().getProjectId()) || IsEmpty.isEmpty(new SharePrefrence().getStructureId())) return;
        getPhone();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // -1 is the no-menu marker returned by the default getMenuId; a subclass that returns a
        // menu resource gets it inflated.
        if (-1 != getMenuId()) {
            getMenuInflater().inflate(getMenuId(), menu);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy: ....");
        if (mViewModel != null && mViewModel.getView() != null) {
            mViewModel.detach();
        }
        //从堆栈移除Activity
        ActivityController.getInstance().removeActivity(this);

        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow acts as back, and the item is still passed on to the superclass
        // handler.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause: ....");
        if (mViewModel != null) {
            // The reload listener is cleared while paused and set back in onResume, so reload
            // callbacks reach the activity only while it is in the foreground.
            mViewModel.setOnReloadListener(null);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mViewModel != null) {
            mViewModel.setOnReloadListener(this);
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
        // Back and outside touches cannot cancel this dialog. Confirming dials phone when it is
        // non-empty and otherwise shows a toast.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定要拨打客户经理电话吗？")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!IsEmpty.isEmpty(phone)) {
                            Utils.callPhone(BaseVMActivity.this , phone);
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
     * Shows a loading view and requests the phone for the stored project id. The answer lands in
     * phone asynchronously, so a dialog opened before it arrives sees the old value.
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
                        // The first server message is toasted before the code is checked. A reply
                        // with code 500 and message ["x"] still toasts x but leaves phone
                        // unchanged.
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
