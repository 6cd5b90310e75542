/*
 * Adds a SupervisorJob to BaseVMActivity. The job is created before super.onCreate, so it exists
 * during the parent's setup, and it is cancelled in onDestroy before super.onDestroy.
 */
package com.sj56.why.presentation.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.sj56.why.presentation.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

abstract class BaseVMActivityKtx<VM : BaseViewModel<*>, VB : ViewDataBinding> : BaseVMActivity<VM, VB>() {
    var views: MutableMap<Int, View> = mutableMapOf()
    protected lateinit var job: Job
    override fun onCreate(savedInstanceState: Bundle?) {
        job = SupervisorJob()
        super.onCreate(savedInstanceState)
    }
    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }
}
