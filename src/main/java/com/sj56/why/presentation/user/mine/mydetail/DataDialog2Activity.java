/*
 * Shows the user's profile completion percentage, fetched once from the server when the view is
 * set up, with buttons that either close the screen or open MyDetailHomeActivity. It uses the same
 * request and message handling as DataDialog1Activity, which opens it for easy registrations.
 */
package com.sj56.why.presentation.user.mine.mydetail;

import android.view.View;

import com.hw.tools.view.LoadingView;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.ActionResultComplete;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityDialogData2Binding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.ToastUtil;

public class DataDialog2Activity extends BaseVMNoFloatActivity<NoViewModel, ActivityDialogData2Binding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_data2;
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean isRefresh) {
    }

    /**
     * 获取当前完成度
     */
    public void showCompletionPercent() {
        LoadingView loadingView = new LoadingView(this);
        loadingView.show();
        RunRx.runRx(new UserCase().getPercentComplete(), new BaseSubscriber<ActionResultComplete>() {
            @Override
            public void onSuccess(ActionResultComplete data) {
                loadingView.dismiss();
                // Server messages are toasted only for non-200 codes, and any non-200 reply then
                // stops before the text is touched.
                if (data.getMessage() != null && data.getMessage().size() > 0 && data.getCode() != 200) {
                    ToastUtil.show(data.getMessage().get(0));
                }
                if (data.getCode() != 200) {
                    return;
                }
                // The percentage is placed inside a fixed message, so a value of 60 appears as 60%
                // within it. The message also says that tasks can be taken for 24 hours after
                // registering and after that only at 100% completion.
                if (data.getData() != null) {
                    binding.messageText.setText("当前资料完成度为：" + data.getData().getPercentComplete() + "%。请先去完善资料。注册完资料后24小时可做任务，超过24小时需100%资料完成度才可接任务");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
            }
        });
    }

    @Override
    protected void initView() {
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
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

        // Clicks on a and b both only call finish(); only c leads on to MyDetailHomeActivity.
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        showCompletionPercent();
    }
}
