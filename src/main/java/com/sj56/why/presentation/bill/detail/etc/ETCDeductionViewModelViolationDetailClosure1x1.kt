/*
 * Passes the data of an already fetched DeductDetailResponse to the model's view through
 * showDeductDetails.
 */
package com.sj56.why.presentation.bill.detail.etc

import com.sj56.why.data_service.models.response.bill.DeductDetailResponse
import kotlinx.coroutines.CoroutineScope

internal class ETCDeductionViewModelViolationDetailClosure1x1(
    private val model: ETCDeductionViewModel,
    private val result: DeductDetailResponse
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws if mView is not an IETCDeductionContract.View.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (model.mView as IETCDeductionContract.View).showDeductDetails(result.data)
    }
}
