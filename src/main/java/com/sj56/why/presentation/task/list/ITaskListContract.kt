/*
 * Contract for task lists: the view takes one page of tasks and a last-page flag.
 */
package com.sj56.why.presentation.task.list

import com.sj56.why.data_service.models.response.task.DataX
import com.sj56.why.presentation.base.viewmodel.IView

interface ITaskListContract {
    interface View : IView {
        fun showTaskList(mList: MutableList<DataX>, isLastPage: Boolean)
    }
}
