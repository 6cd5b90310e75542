/*
 * Shows one vehicle's bill for one month as a single scrolling list. initView reads the vehicle
 * and month from the launching intent, creates and attaches a view model, builds the list and
 * requests the bill. The view model then calls showBillDetail, which rebuilds a mixed list of one
 * header, the task rows and the other rows, and refreshes the adapter. Pull-to-refresh sends the
 * same request again.
 */
package com.sj56.why.presentation.bill.bill_detail

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sj56.why.R
import com.sj56.why.data_service.models.response.bill.Data
import com.sj56.why.data_service.models.response.bill.Head
import com.sj56.why.data_service.models.response.bill.Other
import com.sj56.why.data_service.models.response.bill.Task
import com.sj56.why.databinding.ActivityMyBillDetailBinding
import com.sj56.why.presentation.base.BaseVMActivityKtx
import com.sj56.why.presentation.bill.adapter.BillDetailNewAdapter

class MyBillDetailActivity :
    BaseVMActivityKtx<MyBillDetailViewModel, ActivityMyBillDetailBinding>(),
    IBDetailContract.View {

    lateinit var vehicleId: String
    lateinit var yearMonth: String

    lateinit var mList: ArrayList<Task>
    lateinit var otherList: ArrayList<Other>
    /**
     * Holds Head, Task and Other items in display order. The adapter is given this same list
     * object, so the list must be filled in place rather than replaced.
     */
    lateinit var dataList: ArrayList<Any>
    private var adapter: BillDetailNewAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_my_bill_detail
    }

    override fun loadData(isRefresh: Boolean) {

    }

    override fun initEventHandler() {

    }

    private fun reloadBillDetail() {
        mViewModel.loadBillDetail(this, yearMonth, vehicleId)
    }

    private fun closePage(v: View) {
        finish()
    }

    private fun initRecyclerView() {
        dataList = ArrayList()
        adapter = BillDetailNewAdapter(this, dataList)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
    }

    override fun showBillDetail(data: Data) {
        if (mBinding.refreshLayout.isRefreshing == true) {
            mBinding.refreshLayout.isRefreshing = false
        }
        // Clearing first keeps a refresh from adding a second header and copy of the rows; for
        // example, 3 tasks and 2 others give 6 items.
        dataList.clear()
        mList = data.taskList as ArrayList<Task>
        var head = Head(data.deduct, data.income, data.driverName, data.vehicleNumber)
        dataList.add(head)
        dataList.addAll(mList)
        otherList = data.otherList as ArrayList<Other>
        dataList.addAll(otherList)
        adapter?.notifyDataSetChanged()
    }


    override fun initView() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // If the extra is missing, toString turns the null into the text "null".
        vehicleId = intent.getStringExtra("vehicleId").toString()
        yearMonth = intent.getStringExtra("yearMonth").toString()
        mBinding.imageView.setOnClickListener { l: View -> closePage(l) }
        mViewModel = MyBillDetailViewModel(job)
        mList = ArrayList()
        otherList = ArrayList()
        mBinding.viewModel = mViewModel
        mViewModel.attach(this)
        // dataList is created here, and showBillDetail clears and fills it, so this must run
        // before loading starts.
        initRecyclerView()
        mViewModel.loadBillDetail(this, yearMonth, vehicleId)
        mBinding.refreshLayout.setOnRefreshListener {
            reloadBillDetail()
        }
    }

}
