/*
 * Shows a prompt whose buttons either close it or open MyDetailHomeActivity, and which asks the
 * server for the user's completion status as soon as the view is set up. If the server answers
 * with code 200 and marks the account as an easy registration, this screen is replaced by
 * DataDialog2Activity. The data-loading and event hooks are left empty.
 */
package com.sj56.why.presentation.user.mine.mydetail;

import android.view.View;

import com.hw.tools.view.LoadingView;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.ActionResultComplete;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityDialogData1Binding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.ToastUtil;

public class DataDialog1Activity extends BaseVMNoFloatActivity<NoViewModel, ActivityDialogData1Binding> {
    @Override
    protected void loadData(boolean isRefresh) {
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_data1;
    }

    /**
     * 查询是否简易注册，是则跳转到完成度提示页
     */
    public void checkEasyRegister() {
        LoadingView loadingView = new LoadingView(this);
        loadingView.show();
        RunRx.runRx(new UserCase().getPercentComplete(), new BaseSubscriber<ActionResultComplete>() {
            @Override
            public void onSuccess(ActionResultComplete data) {
                loadingView.dismiss();
                // A server message is toasted only when the code is not 200; a 200 reply that
                // carries messages stays silent.
                if (data.getMessage() != null && data.getMessage().size() > 0 && data.getCode() != 200) {
                    ToastUtil.show(data.getMessage().get(0));
                }
                if (data.getCode() != 200) {
                    return;
                }
                // finish() after gotoActivity takes this screen off the back stack, so going back
                // from DataDialog2Activity does not return here.
                if (data.getData() != null && data.getData().isEasyRegister()) {
                    gotoActivity(DataDialog2Activity.class);
                    finish();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
                ToastUtil.show(R.string.network_error);
            }
        });
    }

    @Override
    protected void initView() {
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.completeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(MyDetailHomeActivity.class);
                finish();
            }
        });

        // The check starts after both listeners are attached, so the buttons already respond while
        // the request is pending.
        checkEasyRegister();
    }
}
