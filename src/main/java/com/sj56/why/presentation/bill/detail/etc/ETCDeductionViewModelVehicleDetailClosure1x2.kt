/*
 * Suspending function object whose invoke does nothing and ignores its scope argument.
 */
package com.sj56.why.presentation.bill.detail.etc

import kotlinx.coroutines.CoroutineScope

internal class ETCDeductionViewModelVehicleDetailClosure1x2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
