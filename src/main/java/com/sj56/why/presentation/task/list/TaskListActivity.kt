/*
 * Lists tasks for one category chosen by the "type" extra, paging through LFRecyclerView with a
 * TaskListViewModel that reports back through showTaskList or loadFailure. The page field is the
 * shared state. Tabs, refresh and reload set it to 1, and load-more raises it before querying. The
 * callbacks read it to choose between append and replace, and lower it again on failures or empty
 * pages. Only the completed category shows two status tabs that switch orderStatus between 205 and
 * 206. An empty first page in any other category replaces the screen with FailedActivity.
 */
package com.sj56.why.presentation.task.list

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.hw.tools.view.recyclerview.LFRecyclerView
import com.sj56.commsdk.R
import com.sj56.commsdk.controller.ActivityController
import com.sj56.why.R as AppR
import com.sj56.why.data_service.models.response.task.DataX
import com.sj56.why.data_service.network.FailedActivity
import com.sj56.why.databinding.ActivityTaskListBinding
import com.sj56.why.presentation.base.BaseVMActivityKtx
import com.sj56.why.presentation.task.adapter.TaskListAdapter
import com.sj56.why.utils.IsEmpty
import com.sj56.why.utils.ToastUtil

class TaskListActivity : BaseVMActivityKtx<TaskListViewModel, ActivityTaskListBinding>(), ITaskListContract.View {
    override fun getLayoutId(): Int {
        return AppR.layout.activity_task_list
    }

    /**
     * One-based page number sent with every query.
     */
    var page = 1
    /**
     * Stays 0 unless the type is "orderSuccess" or a status tab is clicked. It is sent with every
     * query.
     */
    var orderStatus = 0
        private set
    private var adapter: TaskListAdapter? = null
    lateinit var dataBeanList: MutableList<DataX>
    /**
     * Stays 0 when the type is missing or unmatched. It is handed to the adapter when the adapter
     * is built, so it must be set before initRecyclerView runs.
     */
    private var orderType = 0 // 1:已抢单 2:即将行驶 3:进行中 4:已完成
    /**
     * Updated by each showTaskList call and read by load-more.
     */
    private var lastPage = false
    private var fromPage = 0 //来源页面

    /*
     * 从intentExtras通过key(type)获取信息,在页面上做相关的改变
     */
    private var intentExtras: Bundle? = null
    private var taskType: String? = null

    @SuppressLint("ResourceAsColor")
    override fun initView() {
        // The view model is attached to this view before any query, so that its callbacks reach
        // showTaskList and loadFailure.
        mViewModel = TaskListViewModel(this.bindToLifecycle<Any>(), this.job)
        mBinding.setViewModel(mViewModel as TaskListViewModel)
        (mViewModel as TaskListViewModel).attach(this)
        mBinding.btnBack.setOnClickListener { finish() }

        intentExtras = intent.extras
        // The launching intent must carry extras. A missing fromPage key reads as 0.
        fromPage = intentExtras?.getInt("fromPage")!!
        taskType = intentExtras?.getString("type")

        // A type that matches no branch keeps orderType 0 and the default title.
        if (!IsEmpty.isEmpty(taskType)) {
            when (taskType) {
                "orderGrab" -> {
                    orderType = 1
                    mBinding.tvTitle.setText(getString(AppR.string.task_order_grab))
                    title = getString(AppR.string.task_order_grab)
                }

                "orderWill" -> {
                    orderType = 2  //即将行驶
                    mBinding.tvTitle.setText(getString(AppR.string.task_order_will))
                    title = getString(AppR.string.task_order_will)
                }

                "orderOnGoing" -> {
                    orderType = 3
                    mBinding.tvTitle.setText(getString(AppR.string.task_order_ongoing))
                    title = getString(AppR.string.task_order_ongoing)
                }

                "orderSuccess" -> {
                    // The completed category opens on the 205 tab. Only this branch makes the tab
                    // bar visible.
                    orderStatus = 205
                    orderType = 4
                    mBinding.tvTitle.setText(getString(AppR.string.task_order_success))
                    title = getString(AppR.string.task_order_success)
                    mBinding.layoutStatusTabs.visibility = View.VISIBLE
                    mBinding.statusTabsDivider.visibility = View.VISIBLE
                    mBinding.statusTabsSpacer.visibility = View.VISIBLE
                }
            }
        }
        // Created before initRecyclerView because the adapter is built around this list.
        dataBeanList = ArrayList()
        initRecyclerView()

        // Both tabs recolor themselves, set orderStatus, and restart at page 1 through loadData.
        // loadData passes true as the third query argument, while refresh, load-more and reload
        // pass false.
        mBinding.tvStatusTab205.setOnClickListener {
            mBinding.tvStatusTab205.setTextColor(resources.getColor(R.color.color_FF7C09))
            mBinding.tvStatusTab206.setTextColor(resources.getColor(R.color.color_333))
            mBinding.statusTab205Indicator.visibility = View.VISIBLE
            mBinding.statusTab206Indicator.visibility = View.GONE
            orderStatus = 205
            page = 1
            loadData(false)
        }

        mBinding.tvStatusTab206.setOnClickListener {
            mBinding.tvStatusTab205.setTextColor(resources.getColor(R.color.color_333))
            mBinding.tvStatusTab206.setTextColor(resources.getColor(R.color.color_FF7C09))
            mBinding.statusTab206Indicator.visibility = View.VISIBLE
            mBinding.statusTab205Indicator.visibility = View.GONE
            orderStatus = 206
            page = 1
            loadData(false)
        }
    }

    override fun initEventHandler() {

    }

    /**
     * isRefresh is ignored. The fourth argument is 1 only when fromPage is 2; for example,
     * fromPage 0 sends 0.
     */
    override fun loadData(isRefresh: Boolean) {
        (mViewModel as TaskListViewModel).queryTaskList(page, orderType, true, if (fromPage == 2) 1 else 0, orderStatus)
    }

    private fun initRecyclerView() {
        // Load-more stays off until the first page arrives or a refresh runs.
        mBinding.recyclerView.setLoadMore(false)
        mBinding.recyclerView.setRefresh(true)
        mBinding.recyclerView.setLFRecyclerViewListener(object : LFRecyclerView.LFRecyclerViewListener {
            override fun onLoadMore() {
                // Once the last page is known, no request is made and the footer switches to the
                // no-data state.
                if (!lastPage) {
                    // The page is raised before the request. loadFailure lowers it again, and so
                    // does an empty reply outside the completed category.
                    page++
                    (mViewModel as TaskListViewModel).queryTaskList(page, orderType, false, if (fromPage == 2) 1 else 0, orderStatus)
                } else {
                    mBinding.recyclerView.stopLoadMore()
                    mBinding.recyclerView.setNoData()
                }
            }

            override fun onRefresh() {
                page = 1
                (mViewModel as TaskListViewModel).queryTaskList(page, orderType, false, if (fromPage == 2) 1 else 0, orderStatus)
                mBinding.recyclerView.setLoadMore(true)
            }
        })
        adapter = TaskListAdapter(this, dataBeanList, orderType, fromPage)
        adapter!!.setCurrentPage(1)
        mBinding.recyclerView.setAdapter(adapter)

    }

    /**
     * A page above 1 means a load-more reply, so only the footer stops and the adapter appends.
     * Otherwise load-more is turned back on, the refresh ends, and the adapter replaces its data.
     * For example, page 3 with ten items appends ten rows.
     */
    override fun showTaskList(mList: MutableList<DataX>, isLastPage: Boolean) {
        lastPage = isLastPage
        if (page > 1) {
            mBinding.recyclerView.stopLoadMore()
        } else {
            mBinding.recyclerView.setLoadMore(true)
            mBinding.recyclerView.stopRefresh(true)
        }
        if (isLastPage) {
            mBinding.recyclerView.setNoData()
        }
        // Holds only the latest reply's list.
        dataBeanList = mList
        if (adapter != null) {
            adapter?.updateData(mList, (page > 1))
        }
        if (mList.size > 0) {
            mBinding.layoutEmpty.visibility = View.GONE
        } else {
            // No further action is taken on an empty reply when ActivityController tracks no
            // current activity.
            if (ActivityController.getInstance().currentActivity() == null) {
                return
            }
            // The completed category shows an inline empty message and keeps its page number.
            if (orderType == 4) { //已完成
                mBinding.layoutEmpty.visibility = View.VISIBLE
                mBinding.tvEmptyMessage.text = "啊偶 ~ 您本月还没有完成的任务哦"
            } else {
                // An empty first page opens FailedActivity with the current activity's title,
                // from-code 1, a message chosen by orderType (orderType 0 gets none) and an image.
                // It then finishes the current activity with a fade.
                if (page <= 1) {
                    val bundle = Bundle()
                    var title = ActivityController.getInstance().currentActivity().title.toString()
                    if (!IsEmpty.isEmpty(title)) {
                        bundle.putString("key_activity_title", title)
                    }
                    bundle.putInt("key_from_activity_code", 1)
                    when (orderType) {
                        1 -> {
                            bundle.putString("key_activity_msg", "啊偶～您还没有抢单的任务哦～")
                        }
                        3 -> {
                            bundle.putString("key_activity_msg", "啊偶～您还没有正在执行的任务哦～")
                        }
                        2 -> {
                            bundle.putString("key_activity_msg", "啊偶～您还没有即将执行的任务哦～")
                        }
                    }

                    bundle.putInt("key_activity_res", AppR.mipmap.img_task_no_goods)

                    val nIntent = Intent(ActivityController.getInstance().currentActivity(), FailedActivity::class.java)
                    nIntent.putExtras(bundle)
                    nIntent.putExtra("key_from_activity", ActivityController.getInstance().currentActivity().javaClass)
                    ActivityController.jump(ActivityController.getInstance().currentActivity(), nIntent)
                    ActivityController.getInstance().currentActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    ActivityController.getInstance().currentActivity().finish()
                }
                // This runs for every empty reply in these categories. An empty page 4 goes back
                // to 3, and an empty first page goes from 1 to 0.
                page = page - 1
            }
        }
    }

    /**
     * The page is rolled back only above the first page, so the next load-more asks for the same
     * page again. For example, a failed page 2 returns to 1.
     */
    override fun loadFailure(e: Throwable?) {
        if (page > 1) {
            page--
        }
        mBinding.recyclerView.stopRefreshOrLoad(false)
        ToastUtil.show(e?.message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A child screen that returns result code 1000 causes the list to reload.
        if (resultCode == 1000) {
            reload()
        }
    }

    /**
     * Works like a pull-to-refresh: page 1, the current orderStatus, and load-more turned back on.
     */
    fun reload() {
        page = 1
        (mViewModel as TaskListViewModel).queryTaskList(1, orderType, false, if (fromPage == 2) 1 else 0, orderStatus)
        mBinding.recyclerView.setLoadMore(true)
    }
}
