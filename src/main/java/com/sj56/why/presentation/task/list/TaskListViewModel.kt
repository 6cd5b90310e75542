/*
 * Loads task lists one page at a time and passes each page to the view through showTaskList, along
 * with a flag that says whether the requested page is the last one. queryTaskList builds a
 * TaskListRequest of ten items per page and runs TaskCase through RxJava, bound to the lifecycle.
 * On the first load, a failure also opens FailedActivity and finishes the current screen.
 * queryMoreList fetches pages with a coroutine: it builds a MyTaskListRequest and calls
 * TaskRespository on the IO dispatcher. Both paths report results to mView.
 */
package com.sj56.why.presentation.task.list

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.sj56.commsdk.controller.ActivityController
import com.sj56.why.data_service.models.request.task.MyTaskListRequest
import com.sj56.why.data_service.models.request.task.TaskListRequest
import com.sj56.why.data_service.models.response.task.TaskListResponse
import com.sj56.why.data_service.network.FailedActivity
import com.sj56.why.data_service.network.extension.BaseSubscriber
import com.sj56.why.data_service.service.TaskCase
import com.sj56.why.data_service.service.base.RunRx
import com.sj56.why.data_service.service_coroutine.executeResponse
import com.sj56.why.data_service.service_coroutine.launch
import com.sj56.why.data_service.service_coroutine.respository.TaskRespository
import com.sj56.why.presentation.base.viewmodel.BaseViewModel
import com.sj56.why.utils.IsEmpty
import com.trello.rxlifecycle.LifecycleTransformer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class TaskListViewModel(lifecycleTransformer: LifecycleTransformer<*>?, job: Job) :
    BaseViewModel<ITaskListContract.View>(lifecycleTransformer, job) {

    // 分页查询任务列表，isFirst 时失败会跳转到失败页
    fun queryTaskList(pageIn: Int, type: Int, isFirst: Boolean, from: Int, state: Int) {
        val page: Int = pageIn
        val request = TaskListRequest().apply {
            this.page = page
            pageSize = 10
            this.entryType = type
            this.from = from
            // State 205 widens the filter to four status codes, and 206 filters on itself alone.
            // Any other state leaves statusList at the request's own default.
            if (state == 205)
                // 205 同时查询 14、103、102 状态
                statusList = arrayOf(205, 14, 103, 102)
            else if (state == 206)
                statusList = arrayOf(state)
        }

        // Only the first load uses a subscriber built with the current activity and redirects to
        // the failure page. Later pages just report the error to the view.
        if (isFirst) {
            val taskListResponse = TaskCase().queryExecuteList(request).compose(bindToLifecycle())
            val currentActivity = ActivityController.getInstance().currentActivity()
            // A false result from runRx, called here with true, makes the view also receive an
            // exception for a network error.
            if (!RunRx.runRx(taskListResponse, object : BaseSubscriber<TaskListResponse>(currentActivity) {

                        @Override
                        override fun onSuccess(taskListResponse: TaskListResponse) {
                            // The last-page flag compares the requested page with totalPage. For
                            // example, with totalPage 3, page 3 gives true and page 2 gives false.
                            mView.showTaskList(taskListResponse.data.data, taskListResponse.data.totalPage <= page)
                        }

                        @Override
                        override fun onFailure(e: Throwable) {
                            mView?.loadFailure(e)
                            // Without a current activity there is nothing to jump from or finish,
                            // so only the view is told.
                            if (ActivityController.getInstance().currentActivity() == null)
                                return
                            val bundle = Bundle()
                            val activityName: String = ActivityController.getInstance().currentActivity().getTitle().toString()
                            if (!IsEmpty.isEmpty(activityName)) {
                                bundle.putString("key_activity_title", activityName)
                            }
                            // FailedActivity receives the current title when it is non-empty, the
                            // code 2 and the current activity's class. Then the current activity
                            // is finished.
                            bundle.putInt("key_from_activity_code", 2)
                            val intent = Intent(ActivityController.getInstance().currentActivity(), FailedActivity::class.java)
                            intent.putExtras(bundle)
                            intent.putExtra("key_from_activity", ActivityController.getInstance().currentActivity()?.javaClass)
                            ActivityController.jump(ActivityController.getInstance().currentActivity(), intent)
                            ActivityController.getInstance().currentActivity()?.finish()
                        }
                    }, true)) {
                mView?.loadFailure(Exception("网络异常"))
            }

        } else {
            RunRx.runRx(TaskCase().queryExecuteList(request).compose(bindToLifecycle()), object : BaseSubscriber<TaskListResponse>() {

                @Override
                override fun onSuccess(taskListResponse: TaskListResponse) {
                    mView.showTaskList(taskListResponse.data.data, taskListResponse.data.totalPage <= page)
                }

                @Override
                override fun onFailure(e: Throwable) {
                    mView?.loadFailure(e)
                }

            })
        }
    }


    // 加载更多 协程版
    fun queryMoreList(context: Context, yearMonth: String, statusArr: IntArray, page: Int) {
        // launch receives the block, the flag true, the caller's context and the job given to the
        // constructor.
        launch({
            // The request is built and fetched on the IO dispatcher, and the response comes back
            // to the launching context. No page size is set here.
            var response: TaskListResponse = withContext(Dispatchers.IO) {
                val request = MyTaskListRequest().apply {
                    this.yearMonth = yearMonth
                    this.page = page
                    this.statusArr = statusArr
                }
                TaskRespository().queryMoreList(request)
            }
            //data 是response 中的data字段
            executeResponse(response, {
                // The same last-page rule as queryTaskList applies. executeResponse's other block
                // is empty, so that branch leaves the view untouched.
                mView.showTaskList(response.data.data, response.data.totalPage <= page)
            }, {

            })
        }, true, context, job)
    }
}
