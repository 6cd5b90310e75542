/*
 * Holds the View interface that MyTaskCountActivity implements to receive a list of CountBean task
 * counts.
 */
package com.sj56.why.presentation.task.more

import com.sj56.why.data_service.models.response.task.CountBean
import com.sj56.why.presentation.base.viewmodel.IView

class ITaskCountContract {

    interface View : IView {
        fun showTaskCounts(mList: List<CountBean>)
    }

}
