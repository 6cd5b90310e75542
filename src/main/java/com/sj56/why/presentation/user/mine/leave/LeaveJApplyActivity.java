package com.sj56.why.presentation.user.mine.leave;

import android.annotation.SuppressLint;
import android.view.View;

import com.sj56.why.data_service.models.response.leave.LeaveListResponse;
import com.sj56.why.databinding.ActivityLeaveApplyBinding;
import com.sj56.why.presentation.base.BaseActivityKtx;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

/**
 * @description 休假申请界面
 */
public class LeaveJApplyActivity extends BaseActivityKtx<LeaveApplyViewModel, ActivityLeaveApplyBinding> {


    @Override
    protected int getLayoutId() {
        return 2131492970;
    }

    @Override
    public void initView() {
        super.initView();
        binding.g.d.setText("请假申请");
        binding.g.a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewModel.getApplyType().setValue(getIntent().getIntExtra("type", 0));
        viewModel.getLoading().setValue(true);
        LeaveListResponse.DataBeanX.DataBean dataBean = (LeaveListResponse.DataBeanX.DataBean) getIntent().getSerializableExtra("key");
        if (getIntent().getIntExtra("type", 0) == 2) {
            viewModel.getApplyId().setValue(dataBean.getApplyId() + "");
            viewModel.getLeaveTypeId().setValue(dataBean.getLeaveType());

            if (viewModel.getLeaveTypeId().getValue() == 1) {
                viewModel.getLeaveTypeName().setValue("事假");
            }
            if (viewModel.getLeaveTypeId().getValue() == 2) {
                viewModel.getLeaveTypeName().setValue("病假");
            }
            if (viewModel.getLeaveTypeId().getValue() == 3) {
                viewModel.getLeaveTypeName().setValue("产假");
            }
            if (viewModel.getLeaveTypeId().getValue() == 4) {
                viewModel.getLeaveTypeName().setValue("丧假");
            }
            if (viewModel.getLeaveTypeId().getValue() == 5) {
                viewModel.getLeaveTypeName().setValue("婚假");
            }
            viewModel.getLeaveType().setValue(dataBean.getLeaveType());
            viewModel.getStartTime().setValue(dataBean.getStartTime());
            viewModel.getEndTime().setValue(dataBean.getEndTime());
            viewModel.getDuration().setValue(dataBean.getDuration());
            viewModel.getReason().setValue(dataBean.getReason());

            @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date startDate = format.parse(dataBean.getStartTime());
                Date endDate = format.parse(dataBean.getEndTime());
                viewModel.getStartDate().setValue(startDate);
                viewModel.getEndDate().setValue(endDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            viewModel.initPickedDates();
        }
    }

    @Override
    public void initData() {
        super.initData();

    }


    @NotNull
    @Override
    protected Class<LeaveApplyViewModel> getViewModelClass() {
        return LeaveApplyViewModel.class;
    }
}
