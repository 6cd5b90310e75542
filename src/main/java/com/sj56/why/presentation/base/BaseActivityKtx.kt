/*
 * Creates the ViewModel of the class given by getViewModelClass and passes it this activity and a
 * job. It then sets the data-binding layout and binds the ViewModel into it. The job is cancelled
 * in onDestroy.
 */
package com.sj56.why.presentation.base

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.sj56.why.presentation.base.viewmodel.BaseVModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Activity 无额外viewModel封装 viewModel
 * 针对BaseVM 强制初始化
 */
abstract class BaseActivityKtx<VM : BaseVModel, VB : ViewDataBinding> :BaseActivity(){
    open fun initData() {}
    open fun initView() {}

    open lateinit var mViewModel: VM
    lateinit var mBinding: VB
    var views: MutableMap<Int, View> = mutableMapOf()
    protected lateinit var job: Job

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this)[getViewModelClass()]
        mViewModel.context = this
        mViewModel.job = job
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The job is created first because initViewModel copies it into the ViewModel, and reading
        // the lateinit job earlier would throw.
        job = SupervisorJob()
        super.onCreate(savedInstanceState)
        initViewModel()
        // This runs before mBinding is assigned, so overrides must not touch mBinding here.
        initData()
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mBinding.lifecycleOwner = this  //将binding 绑定到生命周期
        mBinding.setVariable(11, mViewModel) //将viewModel 设置到binding中 给布局中属性使用
        initView()
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    protected abstract fun getViewModelClass():Class<VM>

}
