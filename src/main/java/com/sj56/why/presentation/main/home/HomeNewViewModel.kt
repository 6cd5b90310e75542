package com.sj56.why.presentation.main.home

import com.sj56.why.data_service.service_coroutine.launch
import com.sj56.why.presentation.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Job

class HomeNewViewModel (job: Job): BaseViewModel<IHomeNewContract.View>(job){

    // Lets the task site loader in this package check whether the view model's job was cancelled.
    internal val viewModelJob: Job
        get() = job

    fun getTaskSiteList() = launch(HomeNewViewModelGetTaskSiteListClosure(this), job)

}
