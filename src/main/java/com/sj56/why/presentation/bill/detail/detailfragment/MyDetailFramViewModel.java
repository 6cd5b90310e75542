/*
 * View model shared by the bill detail fragments; it passes a null Job to BaseViewModel.
 */
package com.sj56.why.presentation.bill.detail.detailfragment;

import com.sj56.why.presentation.base.viewmodel.BaseViewModel;

import kotlinx.coroutines.Job;

public  class MyDetailFramViewModel extends BaseViewModel {

    protected MyDetailFramViewModel() {
        super((Job) null);
    }
}
