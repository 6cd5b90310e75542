/*
 * Hosts the leave list screen on the shared base activity, which takes the layout and view model
 * class; initView titles the page and makes the header's left item close it.
 */
package com.sj56.why.presentation.user.mine.leave.list

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sj56.why.R
import com.sj56.why.databinding.ActivityLeaveListBinding
import com.sj56.why.presentation.base.BaseActivityKtx

class LeaveListActivity : BaseActivityKtx<LeaveViewModel, ActivityLeaveListBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_leave_list

    override fun getViewModelClass(): Class<LeaveViewModel> = LeaveViewModel::class.java

    override fun initView() {
        super.initView()
        // Both lookups assume the layout has these ids; a missing view throws here.
        findViewById<TextView>(R.id.title_tv)!!.text = "请假申请"

        findViewById<LinearLayout>(R.id.left_img_iv)!!.setOnClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(it: View?) {
        finish()
    }
}
