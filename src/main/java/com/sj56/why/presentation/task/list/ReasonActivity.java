/*
 * Collects a free-text reason and submits it in two chained requests: an abnormal report, then a
 * status update for the same task and address. initView reads the task, address, status and
 * abnormal extras and wires the submit button. Before calling submitAbnormalReport, the button
 * checks that a status was passed and that the reason is not empty. Only a code-200 reply to the
 * report goes on to updateStationStatus, which on its own code-200 reply sets result code -100 and
 * closes the screen. The submit button stays disabled while the requests run and is re-enabled on
 * each error or failure path, so the user can retry.
 */
package com.sj56.why.presentation.task.list;

import android.annotation.SuppressLint;
import android.view.View;

import com.hw.tools.view.LoadingView;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.task.AbnormalReportRequest;
import com.sj56.why.data_service.models.request.task.StationUpdateRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ActionCase;
import com.sj56.why.data_service.service.TaskCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityReasonBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.ToastUtil;

public class ReasonActivity extends BaseVMActivity<NoViewModel, ActivityReasonBinding> {

    /**
     * Holds -1 when the "status" extra is missing. The click handler and updateStationStatus both
     * treat -1 as no status chosen and do not send.
     */
    private Integer status;
    private String taskId;
    private String addressId;
    private Boolean abnormal;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reason;
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean isRefresh) {

    }

    /**
     * Sends the reason text with a fixed abnormal dictionary id and the new task mode flag set to
     * true. A non-200 code shows the first server message, if any, and re-enables the button; only
     * code 200 moves on to the status update.
     */
    private void submitAbnormalReport() {
        LoadingView loadingView = new LoadingView(this);
        loadingView.show();
        AbnormalReportRequest abnormalReportRequest = new AbnormalReportRequest();
        abnormalReportRequest.setDictTypeAbnormalId("61");
        abnormalReportRequest.setTaskId(taskId);
        abnormalReportRequest.setAbnormalDes(mBinding.reasonEditText.getText().toString());
        abnormalReportRequest.setNewTaskMode(true);
        RunRx.runRx(new ActionCase().insertAbnormalInfo(abnormalReportRequest).compose(bindToLifecycle()), new BaseSubscriber<ActionResult>(){
            @Override
            public void onSuccess(ActionResult abnormalReportResponse) {
                // The loading dialog is dismissed before the code is checked, because
                // updateStationStatus shows its own.
                loadingView.dismiss();
                if (abnormalReportResponse.getCode() != 200){
                    if (abnormalReportResponse.getMessage() != null && abnormalReportResponse.getMessage().size() > 0){
                        ToastUtil.show(abnormalReportResponse.getMessage().get(0));
                    }
                    mBinding.submitButton.setEnabled(true);
                    return;
                }
                updateStationStatus();
            }

            @Override
            public void onFailure(Throwable thr) {
                loadingView.dismiss();
                mBinding.submitButton.setEnabled(true);
            }
        });
    }

    /**
     * Sends addressId, taskId, abnormal and status to updateImgOrStatus. The status is checked
     * again here, so a -1 status ends with the button re-enabled and a prompt instead of a
     * request.
     */
    private void updateStationStatus() {
        LoadingView loadingView = new LoadingView(this);
        loadingView.show();
        StationUpdateRequest stationUpdateRequest = new StationUpdateRequest();
        stationUpdateRequest.setAddressId(addressId);
        stationUpdateRequest.setTaskId(taskId);
        stationUpdateRequest.setAbnormal(abnormal);
        if (status != -1){
            stationUpdateRequest.setStatus(status);
            RunRx.runRx(new TaskCase().updateImgOrStatus(stationUpdateRequest).compose(bindToLifecycle()),
                    new BaseSubscriber<ActionResultData>(){
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onSuccess(ActionResultData actionResultData) {
                            loadingView.dismiss();
                            if (actionResultData.getCode() != 200 && actionResultData.getMessage() != null &&
                                    actionResultData.getMessage().size() > 0){
                                ToastUtil.show(actionResultData.getMessage().get(0));
                            }
                            if (actionResultData.getCode() != 200){
                                mBinding.submitButton.setEnabled(true);
                                return;
                            }
                            ToastUtil.show("更新成功！");
                            // Result code -100 is what the calling screen receives once the update
                            // is stored.
                            setResult(-100);
                            finish();
                        }

                        @Override
                        public void onFailure(Throwable thr) {
                            loadingView.dismiss();
                            mBinding.submitButton.setEnabled(true);
                        }
                    });
        } else {
            loadingView.dismiss();
            mBinding.submitButton.setEnabled(true);
            ToastUtil.show("请先选择状态！");
        }
    }

    @Override
    protected void initView() {
        mBinding.titleText.setText("备注原因");
        mBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        addressId = getIntent().getStringExtra("addressId");
        taskId = getIntent().getStringExtra("taskId");
        // getIntExtra returns the default -1 when the extra is absent, and that value is autoboxed
        // into the Integer field.
        status = getIntent().getIntExtra("status", -1);
        abnormal = getIntent().getBooleanExtra("abnormal", false);

        mBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, so a missing status is reported ahead of an empty
                // reason. Disabling the button blocks a second submission while the report is
                // pending, and each error path turns it back on.
                if (status == -1) {
                    ToastUtil.show("请先选择状态！");
                } else if (!mBinding.reasonEditText.getText().toString().equals("")){
                    submitAbnormalReport();
                    mBinding.submitButton.setEnabled(false);
                } else {
                    ToastUtil.show("请填写备注内容！");
                }
            }
        });

    }
}
