/*
 * Fetches the bill statistics on the IO dispatcher and passes the result to the attached view, but
 * only if the job has not been cancelled by then.
 */
package com.sj56.why.presentation.bill.detail

import android.content.Context
import com.sj56.why.data_service.service_coroutine.executeResponse
import com.sj56.why.data_service.service_coroutine.launch
import com.sj56.why.data_service.service_coroutine.respository.BillRespository
import com.sj56.why.presentation.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class BillDetailViewModel(job: Job) : BaseViewModel<IBillDetailContract.View>(job) {

    fun getBillStatistics(context: Context) {
        // The job is read once into a local so the cancellation check after the IO call tests the
        // same job that launch was given.
        val job = this.job
        launch({
            val response = withContext(Dispatchers.IO) {
                BillRespository().myBillStatistics()
            }
            // If the screen's job was cancelled during the request, the view is not updated at
            // all. A failed response reaches the empty error lambda and also leaves the view
            // untouched.
            if (job.isCancelled) return@launch
            executeResponse(response, { mView.showBillData(response.data) }, {})
        }, true, context, job)
    }
}
