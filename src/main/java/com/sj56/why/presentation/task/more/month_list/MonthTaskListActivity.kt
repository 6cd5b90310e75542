/*
 * Shows a paged, pull-to-refresh list of one month's tasks for a group of status codes given in
 * the launching intent. initView reads yearMonth and TASK_STATUS from the extras, builds the
 * adapter and sets the title. Queries go through the view model's queryMoreList, and results come
 * back through showTaskList and loadFailure, which this activity implements. The page field is
 * shared by every path: refresh and reload reset it to 1, load-more raises it before querying, and
 * showTaskList uses page > 1 to tell an appended page from a first page.
 */
package com.sj56.why.presentation.task.more.month_list

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.hw.tools.view.recyclerview.LFRecyclerView
import com.sj56.why.R
import com.sj56.why.databinding.ActivityTaskListBinding
import com.sj56.why.presentation.base.BaseVMActivityKtx
import com.sj56.why.presentation.task.adapter.TaskListAdapter
import com.sj56.why.presentation.task.list.ITaskListContract
import com.sj56.why.presentation.task.list.TaskListViewModel
import com.sj56.why.utils.IsEmpty
import com.sj56.why.utils.ToastUtil

/**
 * 当前历史任务列表页面
 */
class MonthTaskListActivity : BaseVMActivityKtx<TaskListViewModel, ActivityTaskListBinding>(),
    ITaskListContract.View {

    /**
     * Current page number. Every query sends it and showTaskList reads it, so it must already hold
     * the requested page when the response arrives.
     */
    var page = 1
    /**
     * Set from each response; once it is true, onLoadMore sends no more queries.
     */
    private var lastPage = false
    private var selectedIndex = 0
    private var taskListAdapter: TaskListAdapter? = null
    lateinit var dataBeanList: MutableList<com.sj56.why.data_service.models.response.task.DataX>
    /**
     * Stays 0 until initView matches a status group, then becomes 1, 2 or 3. showTaskList uses it
     * to pick the empty-list message, and sets none while it is 0.
     */
    private var statusType = 0
    private var extras: Bundle? = null
    var yearMonth = "2020-01"
        private set
    var taskStatuses = intArrayOf(205, 14)
        private set

    override fun getLayoutId() = R.layout.activity_task_list

    override fun initView() {
        // The view model must exist and be attached before setupRecyclerView, because the list
        // listener queries through it.
        mViewModel = TaskListViewModel(this.bindToLifecycle<Any>(), job)
        mBinding.setViewModel(mViewModel)
        mViewModel.attach(this)

        mBinding.backButton.setOnClickListener { view: View -> onBackClicked(view) }
        extras = intent.extras
        yearMonth = extras?.getString("yearMonth").toString()
        // The intent must carry TASK_STATUS, or !! throws here.
        taskStatuses = extras?.getIntArray("TASK_STATUS")!!
        // This must run before setupRecyclerView, which hands this lateinit list to the adapter.
        dataBeanList = ArrayList()
        setupRecyclerView()

        // Builds the title month from the part after "-". A month part "03" becomes "3" and "11"
        // is kept as is. If there is no second part, date stays empty.
        var pickerType: List<String> = yearMonth.split("-")
        var date: String = ""
        if (!IsEmpty.isEmpty(pickerType) && pickerType.size > 1) {
            // 去掉月份前面的 0
            if (pickerType[1].first() == '0') {
                // replace removes every '0'. A month part starting with 0 ("01" to "09") has only
                // that one zero, so "03" becomes "3".
                date = pickerType[1].replace("0", "")
            }else {
                date = pickerType[1]
            }
        }

        when {
            /// 已完成

            taskStatuses.contains(206) || taskStatuses.contains(205) || taskStatuses.contains(14) -> {
                taskStatuses= intArrayOf(206,205,14)
                findViewById<TextView>(R.id.title_tv).text = date+"月累计完成任务车次"

                statusType = 1
            }
            /// 已中止

            taskStatuses.contains(11) -> {
                findViewById<TextView>(R.id.title_tv).text = date+"月累计中止任务车次"
                statusType = 2
            }

            /// 已拒绝

            taskStatuses.contains(210) -> {
                findViewById<TextView>(R.id.title_tv).text = date+"月累计拒绝任务车次"
                statusType = 3
            }
        }

    }

    override fun initEventHandler() {
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.queryMoreList(this,yearMonth, taskStatuses, page)
    }

    override fun showTaskList(mList: MutableList<com.sj56.why.data_service.models.response.task.DataX>, isLastPage: Boolean) {
        lastPage = isLastPage
        // A later page only ends the load-more spinner. The empty-state layout and the refresh
        // state are handled only for page 1.
        if (page>1){
            mBinding.recyclerView.stopLoadMore()
        } else {
            if (mList.size == 0) {
                mBinding.emptyLayout.visibility = View.VISIBLE
                when (statusType) {

                    // 已完成

                    1 -> {
                        mBinding.emptyText.text = "啊偶 ~ 您本月还没有完成的任务哦"
                    }
                    // 已中止

                    2 -> {
                        mBinding.emptyText.text = "啊偶 ~ 您本月还没有中止的任务哦"
                    }
                    // 已拒绝

                    3 -> {
                        mBinding.emptyText.text = "啊偶 ~ 您本月还没有拒绝的任务哦"
                    }

                }
            }
            else
            {
                mBinding.emptyLayout.visibility = View.GONE
            }
            // setupRecyclerView turns load-more off, and it comes back on only once a first page
            // has arrived.
            mBinding.recyclerView.setLoadMore(true)
            mBinding.recyclerView.stopRefresh(true)
        }

        // Shows the no-more-data state. onLoadMore also refuses further pages through lastPage.
        if (isLastPage) {
            mBinding.recyclerView.setNoData()
        }
        dataBeanList = mList

        // Returns before updating if the adapter has not been created yet.
        taskListAdapter?:return

        if (dataBeanList != null && taskListAdapter != null) {
            // The second argument is true only for pages after the first, so page 1 and appended
            // pages are passed to the adapter differently.
            taskListAdapter!!.updateData(
                dataBeanList,
                page > 1
            )
        }
    }

    /**
     * 获取任务列表失败
     */
    override fun loadFailure(e: Throwable?) {
        // Ends whichever of refresh or load-more is running, then shows the error message.
        mBinding.recyclerView.stopRefreshOrLoad(false)
        ToastUtil.show(e?.message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 is the result code SelectTimeActivity sets on confirm. reload then queries page 1
        // with the current yearMonth and taskStatuses.
        if (resultCode == 1000) {
            reload()
        }
    }

    /**
     * 重新加载数据
     */
    fun reload() {
        // Resetting page first makes showTaskList treat the reply as a first page.
        page = 1
        mViewModel.queryMoreList(this,yearMonth, taskStatuses, 1)
        mBinding.recyclerView.setLoadMore(true)
    }

    private fun setupRecyclerView() {
        mBinding.recyclerView.setLoadMore(false)
        mBinding.recyclerView.setRefresh(true)
        mBinding.recyclerView.setLFRecyclerViewListener(object : LFRecyclerView.LFRecyclerViewListener {
            override fun onLoadMore() {
                when {
                    !lastPage -> {
                        // page goes up before the query, so the reply is handled as an appended
                        // page.
                        page++
                        mViewModel.queryMoreList(this@MonthTaskListActivity,yearMonth, taskStatuses, page)
                    }
                    else -> {
                        // Past the last page no query is sent, and the spinner is stopped at once.
                        mBinding.recyclerView.stopLoadMore()
                        mBinding.recyclerView.setNoData()
                    }
                }
            }

            override fun onRefresh() {
                page = 1
                mViewModel.queryMoreList(this@MonthTaskListActivity,yearMonth, taskStatuses, page)
                mBinding.recyclerView.setLoadMore(true)
            }
        })

        // Built over the still-empty dataBeanList; showTaskList later fills it through updateData.
        taskListAdapter =
            TaskListAdapter(this, dataBeanList, selectedIndex, 3)
        taskListAdapter!!.setCurrentPage(2)
        mBinding.recyclerView.setAdapter(taskListAdapter)

    }

    private fun onBackClicked(view: View) {
        finish()
    }

}
