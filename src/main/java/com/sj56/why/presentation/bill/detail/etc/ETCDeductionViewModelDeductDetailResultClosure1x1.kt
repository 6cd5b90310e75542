/*
 * Suspending function object that fetches a DeductDetailResponse through
 * BillRespository.oilDetail, passing the type captured at construction.
 */
package com.sj56.why.presentation.bill.detail.etc

import com.sj56.why.data_service.models.response.bill.DeductDetailResponse
import com.sj56.why.data_service.service_coroutine.respository.BillRespository
import kotlinx.coroutines.CoroutineScope

internal class ETCDeductionViewModelDeductDetailResultClosure1x1(
    private val type: Int
) : suspend (CoroutineScope) -> DeductDetailResponse {
    /**
     * A new BillRespository is built on each call, and scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope): DeductDetailResponse =
        BillRespository().oilDetail(type)
}
