/*
 * Passes a null Job to BaseViewModel and adds nothing else; the constructor is protected.
 */
package com.sj56.why.presentation.user.set.change_phone;

import com.sj56.why.presentation.base.viewmodel.BaseViewModel;

import kotlinx.coroutines.Job;

public class UnbindViewModel extends BaseViewModel {
    protected UnbindViewModel() {
        super((Job) null);
    }
}
