/*
 * Shows the freight deductions list. The activity builds its view model, attaches itself as the
 * contract view, and requests data at startup and on every pull-to-refresh. Results come back
 * through showDeductions, which stores the list and rebuilds the adapter, switching the empty view
 * by list size.
 */
package com.sj56.why.presentation.bill.detail.freight

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.hw.tools.view.recyclerview.LFRecyclerView
import com.sj56.why.R
import com.sj56.why.data_service.models.response.bill.FreightDeductionsList
import com.sj56.why.databinding.ActivityFreightDeductionsBinding
import com.sj56.why.presentation.base.BaseVMActivityKtx
import com.sj56.why.presentation.bill.adapter.EveryMonthDetailsAdapter

/**

 * *   运费扣款
 */
class FreightDeductionsActivity : BaseVMActivityKtx<FreightDeductionsViewModel, ActivityFreightDeductionsBinding>(), IFreightDeductionsContract.View {


    private lateinit var adapter: EveryMonthDetailsAdapter
    /**
     * Starts empty in initView and is replaced wholesale by each successful fetch; updateListView
     * reads it.
     */
    private lateinit var freightList: ArrayList<FreightDeductionsList>

    override fun initView() {
        // The view model must be attached before fetchDeductions runs, since results reach this
        // activity through the contract view.
        mViewModel = FreightDeductionsViewModel(job).also {
            mBinding.viewModel = it
            it.attach(this@FreightDeductionsActivity)
        }

        freightList = ArrayList()
        findViewById<TextView>(R.id.tv_title).text = "运费扣款"
        findViewById<LinearLayout>(R.id.mLlBack).setOnClickListener { finish() }
        mViewModel.fetchDeductions(this)
        // Runs before any data arrives, so the empty view shows first and the refresh listener is
        // already in place.
        updateListView()
    }


    override fun initEventHandler() {

    }


    override fun showDeductions(data: List<FreightDeductionsList>) {
        //加载数据成功
        mBinding.recyclerView.stopRefresh(true)
        freightList = data as ArrayList<FreightDeductionsList>
        updateListView()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_freight_deductions
    }

    override fun loadData(isRefresh: Boolean) {


    }

    private fun updateListView() {
        if (freightList.size > 0) {
            findViewById<View>(R.id.line_empty_view).visibility = View.GONE
        } else {
            findViewById<View>(R.id.line_empty_view).visibility = View.VISIBLE
        }
        // Each call creates a new adapter and listener, so a refresh replaces the list instead of
        // appending. Load more stays off because fetchDeductions takes no paging argument.
        mBinding.recyclerView.setRefresh(true)
        mBinding.recyclerView.setLoadMore(false)
        mBinding.recyclerView.setLFRecyclerViewListener(object : LFRecyclerView.LFRecyclerViewListener {
            override fun onRefresh() {
                mViewModel.fetchDeductions(mContext)
            }

            override fun onLoadMore() {
            }
        })
        adapter = EveryMonthDetailsAdapter(this, freightList, -1)
        mBinding.recyclerView.adapter = adapter
    }
}
