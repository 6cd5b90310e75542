/*
 * Authorization management screen for the WeChat binding. Every resume fetches the bind list and
 * sets the row label to "解绑" when a "wx" entry is bound, or "未绑定" when one is not. A row tap reads
 * that label: "解绑" leads to an unbind confirmation, and any other text starts a WeChat auth
 * request and sets WXEntryActivity.pendingAuthAction to 3. A confirmed unbind sends exType "wx"
 * and closes the screen on success.
 */
package com.sj56.why.presentation.user.set.change_phone;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.sj56.why.R;
import com.sj56.why.data_service.models.request.user.BindPhoneRequest;
import com.sj56.why.data_service.models.response.user.BindListResponse;
import com.sj56.why.data_service.models.response.user.UmLoginResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.databinding.ActivityUnbindBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.presentation.login.quicklogin.TestWXUtils;
import com.sj56.why.presentation.login.quicklogin.WXUtils;
import com.sj56.why.utils.ToastUtil;
import com.sj56.why.wxapi.WXEntryActivity;

public class UnbindActivity extends BaseVMNoFloatActivity<UnbindViewModel, ActivityUnbindBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_unbind;
    }

    /**
     * A static handle to the screen, assigned in initView. It is cleared in onDestroy while it
     * still refers to the instance being destroyed.
     */
    @SuppressLint("StaticFieldLeak")
    public static UnbindActivity currentInstance;

    @Override
    protected void initEventHandler() {

    }

    LinearLayout wechatItem;

    @Override
    protected void initView() {
        currentInstance = this;
        wechatItem = findViewById(R.id.wechat_item);
        binding.titleBar.titleTv.setText("授权管理");
        binding.titleBar.backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        wechatItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label doubles as the binding state. Only the exact text "解绑" opens the
                // confirmation, so the label set by the layout, shown before the list loads,
                // always leads to authorization.
                if (binding.unbindTextView.getText().equals("解绑")){
                    showUnbindConfirm();
                }else {
                    // Without WeChat installed, only a toast appears. Otherwise the app registers,
                    // sends the auth request, and then marks pendingAuthAction as 3.
                    if (TestWXUtils.isWeChatInstalled(UnbindActivity.this)) {
                        WXUtils.register(UnbindActivity.this);
                        WXUtils.sendAuthRequest();
                        WXEntryActivity.pendingAuthAction = 3;
                    } else {
                        ToastUtil.show("用户没有安装微信");
                    }
                }

            }
        });

    }

    @Override
    protected void loadData(boolean showLoading) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume updates the label when the user comes back, for example after
        // the WeChat authorization flow.
        loadBindStatus();
    }

    @Override
    protected void onDestroy() {
        if (currentInstance == this) {
            currentInstance = null;
        }
        super.onDestroy();
    }

    private void loadBindStatus() {
        new UserCase().bindList()
                .subscribe(new BaseSubscriber<BindListResponse>() {
                    @Override
                    public void onSuccess(BindListResponse response) {
                        // Every entry is scanned, and only those with exType "wx" touch the label;
                        // if several match, the last one decides. An empty list or a failed
                        // request leaves the label unchanged.
                        for (int i = 0; i < response.getData().size(); i++) {
                            if (response.getData().get(i).getExType().equals("wx")){
                                if (response.getData().get(i).isBinded()){
                                    binding.unbindTextView.setText("解绑");
                                }else {
                                    binding.unbindTextView.setText("未绑定");
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }


    private void showUnbindConfirm() {
        new AlertDialog.Builder(this)
                .setMessage("确定要解绑吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        unbindWechat();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 取消操作
                    }
                })
                .create()
                .show();
    }

    /**
     * On success the screen shows a toast and finishes without updating the label. On failure
     * nothing happens, and the screen stays open with its old label.
     */
    private void unbindWechat() {
        BindPhoneRequest bindPhoneRequest = new BindPhoneRequest();
        bindPhoneRequest.setExType("wx");
        new UserCase().unBindPhone(bindPhoneRequest)
                .subscribe(new BaseSubscriber<UmLoginResponse>() {
                    @Override
                    public void onSuccess(UmLoginResponse response) {
                        ToastUtil.show("解绑成功");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

}
