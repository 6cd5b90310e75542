/*
 * Shows the details of one leave request. It reads the list item passed under "key", copies its
 * fields into the view model's values, sets the title and back button, and then starts observing
 * the reason. The copy runs before the observer is registered.
 */
package com.sj56.why.presentation.user.mine.leave

import android.widget.TextView
import com.sj56.why.R
import com.sj56.why.data_service.models.response.leave.LeaveListResponse
import com.sj56.why.databinding.ActivityLeaveApplyBinding
import com.sj56.why.presentation.base.BaseActivityKtx
import android.view.View
import android.widget.LinearLayout

/**
 * 请假详情
 */
class LeaveApplyActivity : BaseActivityKtx<LeaveApplyViewModel, ActivityLeaveApplyBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_leave_apply

    override fun getViewModelClass(): Class<LeaveApplyViewModel> = LeaveApplyViewModel::class.java
    override fun initView() {
        super.initView()
        //注入参数
        val bean = intent.getSerializableExtra("key") as LeaveListResponse.DataBeanX.DataBean
        mViewModel.leaveTypeName.value = bean.leaveTypeName
        mViewModel.leaveType.value = bean.leaveType
        mViewModel.startTime.value = bean.startTime
        mViewModel.endTime.value = bean.endTime
        mViewModel.duration.value = bean.duration
        mViewModel.reason.value = bean.reason

        findViewById<TextView>(R.id.title_tv)!!.text = "请假申请"
        findViewById<LinearLayout>(R.id.left_img_iv)!!.setOnClickListener{
            onBackClick(it)
        }
        mViewModel.apply {

        }
        observeViewModel()
    }

    private fun observeViewModel() {
        // Each change to reason is passed to onReasonChanged.
        mViewModel.reason.observe(this){
            onReasonChanged(it)
        }
    }

    private fun onReasonChanged(it: String) {

    }

    private fun onBackClick(view: View?) {
        finish()
    }
}
