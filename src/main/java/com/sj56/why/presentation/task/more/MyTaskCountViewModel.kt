/*
 * Fetches one month's task statistics in the background and passes them to the bound view. The
 * request is built and sent on the IO dispatcher. The response is then checked with
 * executeResponse, and only its success branch calls showTaskCounts with the data.
 */
package com.sj56.why.presentation.task.more

import android.content.Context
import com.sj56.why.data_service.models.request.task.MyTaskCountRequest
import com.sj56.why.data_service.service_coroutine.executeResponse
import com.sj56.why.data_service.service_coroutine.launch
import com.sj56.why.data_service.service_coroutine.respository.TaskRespository
import com.sj56.why.presentation.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class MyTaskCountViewModel(job: Job) : BaseViewModel<ITaskCountContract.View>(job) {

    fun queryMoreStatistics(context: Context, yearMonth: String) {
        launch({
            // withContext suspends until the repository call returns, so moreStatistics is the
            // completed response when executeResponse checks it below.
            val moreStatistics = withContext(Dispatchers.IO) {
                val request = MyTaskCountRequest()
                request.yearMonth = yearMonth
                TaskRespository().queryMoreStatistics(request)
            }
            moreStatistics.executeResponse({
                mView.showTaskCounts(moreStatistics.data)
            }, {
            })
        }, true, context, job)
    }
}
