/*
 * Shows a single leave application looked up by the "applyId" intent extra. initView creates the
 * view model, registers an observer on its detail LiveData, and only then calls loadDetail. That
 * order means the LiveData exists and has an observer before any response arrives. The observer
 * binds the data, then chooses a status image and which extra sections to reveal by status code,
 * and writes a label for the leave type.
 */
package com.sj56.why.presentation.user.mine.leave.detail;

import android.view.View;

import androidx.lifecycle.Observer;

import com.sj56.why.R;
import com.sj56.why.data_service.models.response.leave.LeaveDetailResponse;
import com.sj56.why.databinding.ActivityLeaveDetailBinding;
import com.sj56.why.presentation.base.BaseVMActivity;

/**
 *description 请假详情界面
 */
public class LeaveDetailActivity extends BaseVMActivity<LeaveDetailViewModel, ActivityLeaveDetailBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_detail;
    }

    @Override
    protected void initView() {
        // The activity's lifecycle transformer is handed to the view model so its request is bound
        // to this screen's lifecycle.
        mViewModel = new LeaveDetailViewModel(bindToLifecycle(), this);
        mBinding.setViewModel(mViewModel);
        mBinding.titleBar.titleTv.setText("请假申请");
        mBinding.titleBar.backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        mViewModel.getDetail().observe(this, new Observer<LeaveDetailResponse>() {
            @Override
            public void onChanged(LeaveDetailResponse leaveDetailResponse) {
                mBinding.setDetail(leaveDetailResponse.getData());
                // Status 6 reveals the reason section, 4 reveals the opinion and duration
                // sections, and 2 only sets an image; any other status changes neither sections
                // nor image.
                if(leaveDetailResponse.getData().getStatus()==6){
                    mBinding.reasonLayout.setVisibility(View.VISIBLE);
                    mBinding.detailLayout.setImageResource(R.drawable.ic_pass);
                }else if(leaveDetailResponse.getData().getStatus()==4){
                    mBinding.opinionLayout.setVisibility(View.VISIBLE);
                    mBinding.durationLayout.setVisibility(View.VISIBLE);
                    mBinding.detailLayout.setImageResource(R.drawable.ic_reject);
                }else if (leaveDetailResponse.getData().getStatus()==2){
                    mBinding.detailLayout.setImageResource(R.drawable.ic_review);
                }

                // The leave type arrives as a string and is parsed on each comparison; codes
                // outside 1 to 5 leave the toggle text as laid out, and non-numeric text throws
                // NumberFormatException.
                if(Integer.parseInt(leaveDetailResponse.getData().getLeaveType())==1){
                    mBinding.driverToggle.setText("事假");
                }else if(Integer.parseInt(leaveDetailResponse.getData().getLeaveType())==2){
                    mBinding.driverToggle.setText("病假 ");
                }else if(Integer.parseInt(leaveDetailResponse.getData().getLeaveType())==3){
                    mBinding.driverToggle.setText("产假 ");
                }else if(Integer.parseInt(leaveDetailResponse.getData().getLeaveType())==4){
                    mBinding.driverToggle.setText("丧假");
                }else if(Integer.parseInt(leaveDetailResponse.getData().getLeaveType())==5){
                    mBinding.driverToggle.setText("婚假");
                }
            }
        });
        // Must follow observe, because getDetail is what creates the LiveData the success callback
        // writes to.
        mViewModel.loadDetail(getIntent().getStringExtra("applyId"));
    }

    @Override
    protected void loadData(boolean isRefresh) {

    }

    @Override
    protected void initEventHandler() {

    }


}
