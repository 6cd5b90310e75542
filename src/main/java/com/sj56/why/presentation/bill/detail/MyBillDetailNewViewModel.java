/*
 * Minimal view model that only forwards a null Job to BaseViewModel's constructor.
 */
package com.sj56.why.presentation.bill.detail;

import com.sj56.why.presentation.base.viewmodel.BaseViewModel;

import kotlinx.coroutines.Job;

public class MyBillDetailNewViewModel extends BaseViewModel {
    protected MyBillDetailNewViewModel() {
        super((Job) null);
    }
}
