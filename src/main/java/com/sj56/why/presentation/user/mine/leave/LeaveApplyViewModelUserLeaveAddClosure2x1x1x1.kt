/*
 * Handles a successful leave submission by showing a toast and closing the screen that submitted
 * it.
 */
package com.sj56.why.presentation.user.mine.leave

import android.app.Activity
import com.sj56.why.utils.ToastUtil
import kotlinx.coroutines.CoroutineScope

internal class LeaveApplyViewModelUserLeaveAddClosure2x1x1x1(
    private val viewModel: LeaveApplyViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {      // 处理提交申请成功的事件
        ToastUtil.show("提交申请成功！")
        (viewModel.context as Activity).finish()
    }
}
