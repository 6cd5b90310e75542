/*
 * Declares the view callback the home view model uses to show task fence data.
 */
package com.sj56.why.presentation.main.home

import com.sj56.commsdk.map.event.TaskFenceBean
import com.sj56.why.presentation.base.viewmodel.IView

interface IHomeNewContract {

    interface View : IView{

        fun showTaskFences(taskSites: List<TaskFenceBean>?)

    }

}
