/*
 * A suspend step that takes a coroutine scope and does nothing when invoked.
 */
package com.sj56.why.presentation.user.mine.leave

import kotlinx.coroutines.CoroutineScope

internal class LeaveApplyViewModelUserLeaveAddClosure2x1x1x2 : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
    }
}
