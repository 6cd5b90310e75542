/*
 * Network subscriber for a manual clock-in request. It closes the shared dialog, then toasts
 * either the server's refusal or a success message. On success it reloads the calling task detail
 * or task list activity, and transport failures stay silent.
 */
package com.sj56.why.presentation.task.listener

import android.app.Activity
import android.content.Context

import com.hw.tools.view.DialogUtils
import com.sj56.why.data_service.models.response.ActionResult
import com.sj56.why.data_service.network.extension.BaseSubscriber
import com.sj56.why.presentation.task.detail.TaskDetailActivity
import com.sj56.why.presentation.task.list.TaskListActivity
import com.sj56.why.utils.ToastUtil

class OnTaskListItemBtnClickManualClockOfFalseClosure(private val context: Context) :
    BaseSubscriber<ActionResult>(context) {

    override fun onSuccess(t: ActionResult?) {
        DialogUtils.dismiss()
        // every answer comes here: a refused clock-in shows the server's reason
        if (t != null && t.code != 200) {
            // Only the first element of message is shown.
            ToastUtil.show(t.message?.firstOrNull())
            return
        }
        // A null result also reaches this success path.
        ToastUtil.show("手动打卡成功")
        when {
            (context as Activity) is TaskDetailActivity -> {
                (context as TaskDetailActivity).reload()
            }
            context is TaskListActivity -> {
                context.reload()
            }
        }
    }

    override fun onFailure(e: Throwable?) {
        // 不显示message
    }
}
