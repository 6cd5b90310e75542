/*
 * Shows the leave application form and, when launched with type 2, fills its view model from an
 * existing application passed as a serializable extra under "key". The "type" extra is copied into
 * the view model first. Type 1 is what the list screen sends for a new application, and it leaves
 * the fields empty. In edit mode the stored start and end strings are parsed into dates before
 * initPickedDates runs, so that call sees whatever dates were stored.
 */
package com.sj56.why.presentation.user.mine.leave;

import android.annotation.SuppressLint;
import android.view.View;

import com.sj56.why.R;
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
        return R.layout.activity_leave_apply;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.titleBar.titleTv.setText("请假申请");
        mBinding.titleBar.backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing "type" extra reads as 0, which, like type 1, skips the edit branch below.
        mViewModel.getApplyType().setValue(getIntent().getIntExtra("type", 0));
        mViewModel.getLoading().setValue(true);
        // Only read inside the type 2 branch, where it must be non-null because its getters are
        // called directly.
        LeaveListResponse.DataBeanX.DataBean dataBean = (LeaveListResponse.DataBeanX.DataBean) getIntent().getSerializableExtra("key");
        if (getIntent().getIntExtra("type", 0) == 2) {
            mViewModel.getApplyId().setValue(dataBean.getApplyId() + "");
            mViewModel.getLeaveTypeId().setValue(dataBean.getLeaveType());

            // Leave type codes 1 through 5 each map to one label; any other code leaves the type
            // name unset while the numeric type is still stored.
            if (mViewModel.getLeaveTypeId().getValue() == 1) {
                mViewModel.getLeaveTypeName().setValue("事假");
            }
            if (mViewModel.getLeaveTypeId().getValue() == 2) {
                mViewModel.getLeaveTypeName().setValue("病假");
            }
            if (mViewModel.getLeaveTypeId().getValue() == 3) {
                mViewModel.getLeaveTypeName().setValue("产假");
            }
            if (mViewModel.getLeaveTypeId().getValue() == 4) {
                mViewModel.getLeaveTypeName().setValue("丧假");
            }
            if (mViewModel.getLeaveTypeId().getValue() == 5) {
                mViewModel.getLeaveTypeName().setValue("婚假");
            }
            mViewModel.getLeaveType().setValue(dataBean.getLeaveType());
            mViewModel.getStartTime().setValue(dataBean.getStartTime());
            mViewModel.getEndTime().setValue(dataBean.getEndTime());
            mViewModel.getDuration().setValue(dataBean.getDuration());
            mViewModel.getReason().setValue(dataBean.getReason());

            // Both stored times must match this pattern, including seconds, or parsing throws
            // ParseException.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date startDate = format.parse(dataBean.getStartTime());
                Date endDate = format.parse(dataBean.getEndTime());
                // Both setValue calls come after both parses, so if either string fails neither
                // date is stored, the stack trace is printed, and initPickedDates still runs.
                mViewModel.getStartDate().setValue(startDate);
                mViewModel.getEndDate().setValue(endDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mViewModel.initPickedDates();
        }
    }

    @Override
    public void initData() {
        super.initData();

    }


    /**
     * Names the view-model class for the generic base activity.
     */
    @NotNull
    @Override
    protected Class<LeaveApplyViewModel> getViewModelClass() {
        return LeaveApplyViewModel.class;
    }
}
