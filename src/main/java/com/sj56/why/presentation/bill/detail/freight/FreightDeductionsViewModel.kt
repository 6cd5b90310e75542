/*
 * Fetches freight deductions for the contract view. The repository call runs on the IO dispatcher
 * inside the base launch helper, and on success the response data goes to showDeductions.
 */
package com.sj56.why.presentation.bill.detail.freight

import android.content.Context
import com.sj56.why.data_service.service_coroutine.executeResponse
import com.sj56.why.data_service.service_coroutine.launch
import com.sj56.why.data_service.service_coroutine.respository.BillRespository
import com.sj56.why.presentation.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**

 * *   运费扣款
 */
class FreightDeductionsViewModel(job: Job) : BaseViewModel<IFreightDeductionsContract.View>(job) {
    fun fetchDeductions(context: Context) {
        launch({
            val response = withContext(Dispatchers.IO) {
                BillRespository().freightDeduct()
            }

            // Only the success branch reaches the view; a failed response sends nothing.
            response.executeResponse({
                mView.showDeductions(response.data)
            }, {

            })
        }, true, context, job)
    }
}
