/*
 * Follows the same flow as the plan pay month closure, but it sets yearMonth on the request, calls
 * myBillList, and gives the view only the data field of the response.
 */
package com.sj56.why.presentation.bill

import com.sj56.why.data_service.models.request.bill.MyBillRequest
import com.sj56.why.data_service.service_coroutine.executeResponse
import com.sj56.why.data_service.service_coroutine.respository.BillRespository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the bill of the given month and hands its data to the view.
 */
internal class MyBillViewModelMyBillListClosure(
    private val yearMonth: String,
    private val model: MyBillViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val blrn = withContext(Dispatchers.IO) {
            val billRequest = MyBillRequest()
            // The month goes into yearMonth here rather than planPayMonth, so the repository
            // receives a different request field.
            billRequest.yearMonth = yearMonth
            BillRespository().myBillList(billRequest)
        }

        blrn.executeResponse({
            model.mView.showBill(blrn.data)
        }, {

        })
    }
}
