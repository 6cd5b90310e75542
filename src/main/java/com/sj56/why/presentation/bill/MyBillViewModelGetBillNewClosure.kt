/*
 * Works as a suspend function value taking a CoroutineScope: it builds the request and calls a new
 * BillRespository on the IO dispatcher, then, once withContext returns to the caller's context,
 * hands the response to the view through model.mView.
 */
package com.sj56.why.presentation.bill

import com.sj56.why.data_service.models.request.bill.MyBillRequest
import com.sj56.why.data_service.service_coroutine.executeResponse
import com.sj56.why.data_service.service_coroutine.respository.BillRespository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the bill list for the given plan pay month and hands it to the view.
 */
internal class MyBillViewModelGetBillNewClosure(
    private val yearMonth: String,
    private val model: MyBillViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val blrn = withContext(Dispatchers.IO) {
            val billRequest = MyBillRequest()
            billRequest.planPayMonth = yearMonth
            BillRespository().getBillNew(billRequest)
        }

        // Only the first lambda acts, and it passes the whole response rather than its data; the
        // second lambda is empty.
        blrn.executeResponse({
            model.mView.showBillList(blrn)
        }, {

        })
    }
}
