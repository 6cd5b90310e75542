/*
 * Adds nothing to BaseViewModel; its constructor only passes a null Job up.
 */
package com.sj56.why.presentation.complaint;

import com.sj56.why.presentation.base.viewmodel.BaseViewModel;

import kotlinx.coroutines.Job;

public class ComplaintViewModel extends BaseViewModel {

    protected ComplaintViewModel() {
        super((Job) null);
    }

}
