/*
 * Fetches one month's bill for a vehicle and passes its data to the attached view.
 */
package com.sj56.why.presentation.bill.bill_detail

import android.content.Context
import com.sj56.why.data_service.models.request.bill.MyBillRequest
import com.sj56.why.data_service.service_coroutine.executeResponse
import com.sj56.why.data_service.service_coroutine.launch
import com.sj56.why.data_service.service_coroutine.respository.BillRespository
import com.sj56.why.presentation.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class MyBillDetailViewModel(job: Job) : BaseViewModel<IBDetailContract.View>(job) {
    fun loadBillDetail(context: Context, yearMonth: String, vehicleId: String) {
        launch({
            // The request is built and sent on the IO dispatcher, and the response is returned to
            // the coroutine's original context.
            val response = withContext(Dispatchers.IO) {
                val request = MyBillRequest()
                request.yearMonth = yearMonth
                request.vehicleId = vehicleId
                return@withContext BillRespository().myBillDetail(request)
            }
            // The first lambda passes the response data to the view; the second lambda is empty.
            executeResponse(response, {
                mView.showBillDetail(response.data)
            }, {})
        },true,context,job)
    }
}
