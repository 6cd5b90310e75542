/*
 * A ViewModel that passes a null Job to BaseViewModel and adds nothing else.
 */
package com.sj56.why.presentation.user.logout;

import com.sj56.why.presentation.base.viewmodel.BaseViewModel;

import kotlinx.coroutines.Job;

public class LogoutViewModel extends BaseViewModel {

    protected LogoutViewModel() {
        super((Job) null);
    }

}
