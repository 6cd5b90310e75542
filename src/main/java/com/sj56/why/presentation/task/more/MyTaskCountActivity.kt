/*
 * Screen that lists task count statistics for one month. initView builds the adapter, creates the
 * view model, attaches this activity as its view and queries the current month, and the results
 * come back through showTaskCounts. Tapping the count text opens SelectTimeActivity with the
 * current yearMonth. onActivityResult then stores the chosen month and queries again, so yearMonth
 * tracks the month last queried.
 */
package com.sj56.why.presentation.task.more

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.hw.tools.view.recyclerview.multype.MultiTypeAdapter
import com.sj56.why.R
import com.sj56.why.data_service.models.response.task.CountBean
import com.sj56.why.databinding.ActivityMytaskCountBinding
import com.sj56.why.presentation.base.BaseVMActivityKtx
import com.sj56.why.presentation.task.more.select.SelectTimeActivity
import com.sj56.why.presentation.task.more.viewbinder.MyTaskListCountBinder
import com.sj56.why.utils.IsEmpty

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.activity_mytask_count.*

class MyTaskCountActivity :
    BaseVMActivityKtx<MyTaskCountViewModel, ActivityMytaskCountBinding>(),
    ITaskCountContract.View {
    lateinit var items: MutableList<Any>
    lateinit var adapter: MultiTypeAdapter
    private val requestCode = 1000
    // This is only a placeholder: initView replaces it with the current month before the click
    // handler reads it.
    var yearMonth = "2019-7"
        private set

    @SuppressLint("SimpleDateFormat")
    override fun initView() {
        left_img_iv.setOnClickListener {
            finish()
        }
        title_tv.text = "我的任务"
        items = mutableListOf()
        adapter = MultiTypeAdapter()
        // Each CountBean item is rendered by MyTaskListCountBinder, and no other item type is
        // registered.
        adapter.register(CountBean::class.java, MyTaskListCountBinder(this))

        mViewModel = MyTaskCountViewModel(job)
        mBinding.viewModel = mViewModel
        mViewModel.attach(this)

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.recyclerView.let {
            it.layoutManager = layoutManager
            it.adapter = adapter
        }
        // The pattern yyyy-MM gives a four-digit year, a hyphen and a zero-padded two-digit month.
        val month = SimpleDateFormat("yyyy-MM").format(Date(System.currentTimeMillis()))
        yearMonth = month
        mViewModel.queryMoreStatistics(this, month);
        mBinding.countTextView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("yearMonth", yearMonth);
            gotoActivityForResult(SelectTimeActivity::class.java, bundle, requestCode);
        }
    }

    override fun showTaskCounts(mList: List<CountBean>) {
        // An empty result leaves the earlier items on screen.
        if (!IsEmpty.isEmpty(mList)) {
            items.clear()
            for (item in mList) {
                items.add(item)
            }
            adapter.setItems(items)
            adapter.notifyDataSetChanged()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mytask_count
    }

    override fun initEventHandler() {
    }

    override fun loadData(isRefresh: Boolean) {
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The match compares resultCode with 1000, so SelectTimeActivity has to return that value
        // as its result code for the chosen month to apply.
        if (resultCode == this.requestCode && data != null && data.extras != null) {
            // The template turns an absent extra into the text null.
            yearMonth = "${data.getStringExtra("yearMonth")}"
            mBinding.countTextView.setText(yearMonth + "  ")
            mViewModel.queryMoreStatistics(this, yearMonth);
        }
    }
}
