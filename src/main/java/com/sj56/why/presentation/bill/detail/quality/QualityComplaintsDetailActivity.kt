/*
 * Shows a refreshable list of deduction detail rows, either staff loans or quality complaint
 * deductions, chosen by the "type" intent extra. initView attaches the view model, sets the title
 * and starts the first load, then setupList builds the list. Rows arrive through
 * showDeductDetails, which stops the refresh spinner, replaces the list and runs setupList again
 * to rebuild the adapter and empty view.
 */
package com.sj56.why.presentation.bill.detail.quality

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.hw.tools.view.recyclerview.LFRecyclerView
import com.sj56.why.R
import com.sj56.why.data_service.models.response.bill.DeductDetailList
import com.sj56.why.databinding.ActivityQualityComplaintsDetailBinding
import com.sj56.why.presentation.base.BaseVMActivityKtx
import com.sj56.why.presentation.bill.adapter.EveryMonthDetailsAdapter

class QualityComplaintsDetailActivity : BaseVMActivityKtx<QualityComplaintsViewModel, ActivityQualityComplaintsDetailBinding>(), IQualityComplaintsContract.View {


    private lateinit var deductList: ArrayList<DeductDetailList>

    private var adapter: EveryMonthDetailsAdapter? = null

    private var type = 0
    override fun getLayoutId(): Int = R.layout.activity_quality_complaints_detail
    override fun initView() {
        mViewModel = QualityComplaintsViewModel(job)
        mBinding.viewModel = mViewModel
        mViewModel.attach(this)
        // Only 2 and 4 start a load; any other value, including the default 0, leaves the list
        // empty.
        type = intent.getIntExtra("type", 0)
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            finish()
        }
        // Must be set before setupList reads its size, since reading a lateinit before assignment
        // throws.
        deductList = arrayListOf()
        when (type) {
            2 -> {
                //员工借款详情
                findViewById<TextView>(R.id.tv_title).text = "员工借款"
                mViewModel.loadDetail(this)
            }
            4 -> {
                //质量投诉扣款
                findViewById<TextView>(R.id.tv_title).text = "质量投诉扣款"
                mViewModel.deductDetail(this)
            }
        }
        setupList()
    }

    private fun setupList() {
        // Shows the empty view while no rows are held, for example on the first call before any
        // load returns.
        if (deductList.size > 0) {
            findViewById<View>(R.id.line_empty_view).visibility = View.GONE
        } else {
            findViewById<View>(R.id.line_empty_view).visibility = View.VISIBLE
        }
        mBinding.recyclerView.setRefresh(true)
        mBinding.recyclerView.setLoadMore(false)
        mBinding.recyclerView.setLFRecyclerViewListener(object : LFRecyclerView.LFRecyclerViewListener {
            override fun onRefresh() {
                when (type) {
                    2 -> {
                        mViewModel.loadDetail(mContext)
                    }
                    4 -> {
                        mViewModel.deductDetail(mContext)
                    }
                }
            }

            override fun onLoadMore() {}
        })
        // A new adapter is made on each call so it wraps the current deductList.
        adapter = EveryMonthDetailsAdapter(this, deductList, type)
        mBinding.recyclerView.adapter = adapter
    }

    override fun initEventHandler() {}
    override fun loadData(isRefresh: Boolean) {}
    override fun showDeductDetails(data: List<DeductDetailList>) {
        mBinding.recyclerView.stopRefresh(true)
        this.deductList = data as ArrayList<DeductDetailList>
        setupList()
    }
}
