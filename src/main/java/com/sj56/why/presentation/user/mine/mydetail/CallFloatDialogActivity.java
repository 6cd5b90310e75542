/*
 * Shows the project's contact phone number in a dialog-style screen and lets the user call it by
 * tapping it. The number is fetched only when both the stored project id and the organisation id
 * are non-empty. Tapping while the text is empty does nothing, and the icon closes the screen.
 */
package com.sj56.why.presentation.user.mine.mydetail;

import android.view.View;

import com.hw.tools.view.LoadingView;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityDialogCallFloatBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;
import com.sj56.why.utils.Utils;

public class CallFloatDialogActivity extends BaseVMNoFloatActivity<NoViewModel, ActivityDialogCallFloatBinding> {


    @Override
    protected void initEventHandler() {

    }

    /**
     * Requests the phone number for the stored project. Any server message is toasted whatever the
     * code, and the text is filled only on a 200 code with non-null data; a failure just closes
     * the loading view and leaves the number blank.
     */
    public void getPhone() {
        LoadingView loadingView = new LoadingView(this);
        loadingView.show();
        RunRx.runRx(new ApplyCooperateCase().getProjectAppPhone(new SharePrefrence().getProjectId()), new BaseSubscriber<ActionResultData>() {
            @Override
            public void onSuccess(ActionResultData actionResultData) {
                loadingView.dismiss();
                if (actionResultData.getMessage() != null && actionResultData.getMessage().size() > 0) {
                    ToastUtil.show(actionResultData.getMessage().get(0).toString());
                }

                if (actionResultData.getCode() != 200 || actionResultData.getData() == null) {
                    return;
                }
                binding.messageText.setText(actionResultData.getData().toString());
            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_call_float;
    }

    @Override
    protected void initView() {
        binding.messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty text means the number never loaded, so no call is attempted.
                if (IsEmpty.isEmpty(binding.messageText.getText().toString())) {
                    return;
                }
                Utils.callPhone(CallFloatDialogActivity.this, binding.messageText.getText().toString());
            }
        });
        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both ids are needed before asking; without them the number stays empty and taps are
        // ignored.
        if (!IsEmpty.isEmpty(new SharePrefrence().getProjectId()) && !IsEmpty.isEmpty(new SharePrefrence().getOrganizationalId())) {
            getPhone();
        }
    }

    @Override
    protected void loadData(boolean b) {

    }
}
