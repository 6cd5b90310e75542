/*
 * Performs the leave-application request step: it asks the given view model for its leave
 * repository, passes the prepared request to it, and returns the repository's ActionResult.
 */
package com.sj56.why.presentation.user.mine.leave

import com.sj56.why.data_service.models.request.user.LeaveApplyRequest
import com.sj56.why.data_service.models.response.ActionResult
import kotlinx.coroutines.CoroutineScope

internal class LeaveApplyViewModelUserLeaveAddResultClosure2x1x1x1(
    private val viewModel: LeaveApplyViewModel,
    private val request: LeaveApplyRequest
) : suspend (CoroutineScope) -> ActionResult {

    override suspend fun invoke(scope: CoroutineScope): ActionResult {  // 发送请假申请
        val respsitory = viewModel.leaveRespositoryOf()
        return respsitory.userLeaveFixed(request)
    }
}
