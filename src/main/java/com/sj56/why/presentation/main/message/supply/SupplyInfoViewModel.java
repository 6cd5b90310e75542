/*
 * Holds no state and makes no requests. The constructor only hands a null Job to BaseViewModel.
 */
package com.sj56.why.presentation.main.message.supply;

import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.presentation.base.viewmodel.IView;

import kotlinx.coroutines.Job;

/**
 * 补充资料
 */

public class SupplyInfoViewModel extends BaseViewModel<IView> {
    protected SupplyInfoViewModel() {
        super((Job) null);
    }
}
