/*
 * View contract for the task detail screen: render detail data with an Int type, render a list of
 * progress entries, and handle a retry.
 */
package com.sj56.why.presentation.task.detail

import com.sj56.why.data_service.models.response.task.DetailDataBean
import com.sj56.why.data_service.models.response.task.ProgressData
import com.sj56.why.presentation.base.viewmodel.IView

interface ITaskDetailContract {
    interface  View: IView {
        fun showTaskDetail(data: DetailDataBean, type: Int)
        fun showProgress(data: List<ProgressData>)
        fun onRetry()
    }
}
