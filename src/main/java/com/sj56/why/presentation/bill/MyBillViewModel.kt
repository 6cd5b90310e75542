/*
 * Bill view model typed to IMyBillContract.View, giving its base a null Job.
 */
package com.sj56.why.presentation.bill

import com.sj56.why.presentation.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Job

class MyBillViewModel protected constructor() : BaseViewModel<IMyBillContract.View>(null as Job?)
