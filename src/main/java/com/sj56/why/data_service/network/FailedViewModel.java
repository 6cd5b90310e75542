/*
 * Passes a null Job to BaseViewModel's constructor and declares no state or methods of its own.
 */
package com.sj56.why.data_service.network;

import com.sj56.why.presentation.base.viewmodel.BaseViewModel;

import kotlinx.coroutines.Job;

/**
 * 失败页不请求数据，ViewModel 只作为页面的类型参数
 */
public class FailedViewModel extends BaseViewModel {

    public FailedViewModel() {
        super((Job) null);
    }
}
