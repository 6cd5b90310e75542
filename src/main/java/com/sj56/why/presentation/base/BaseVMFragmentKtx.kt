/*
 * Gives each fragment view lifetime its own Job. The job is created in onCreateView and cancelled
 * in onDestroyView, after which the views map is emptied through the overridable clearViews.
 */
package com.sj56.why.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.sj56.why.presentation.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Job

abstract class BaseVMFragmentKtx<VM : BaseViewModel<*>, VB : ViewDataBinding> : BaseVMFragment<VM, VB>(){
    var views: MutableMap<Int, View> = mutableMapOf()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new Job is made on each view creation because a job cancelled with an earlier view
        // cannot be reused.
        job = Job()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    protected lateinit var job: Job
    override fun onDestroyView() {
        job.cancel()
        super.onDestroyView()
        clearViews()
    }

    open fun clearViews() {
        views.clear()
    }

}
