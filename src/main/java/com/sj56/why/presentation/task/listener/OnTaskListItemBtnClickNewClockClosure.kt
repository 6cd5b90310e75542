/*
 * Network subscriber for a clock-in request that also holds a LoadingView. The success and failure
 * callbacks both close that view, if it is showing, and the shared dialog. A non-200 result toasts
 * the server's first message. Otherwise it toasts success and reloads the calling task detail or
 * task list activity.
 */
package com.sj56.why.presentation.task.listener

import android.app.Activity
import android.content.Context

import com.hw.tools.view.DialogUtils
import com.hw.tools.view.LoadingView
import com.sj56.why.data_service.models.response.ActionResult
import com.sj56.why.data_service.network.extension.BaseSubscriber
import com.sj56.why.presentation.task.detail.TaskDetailActivity
import com.sj56.why.presentation.task.list.TaskListActivity
import com.sj56.why.utils.ToastUtil

class OnTaskListItemBtnClickNewClockClosure(private val context: Context, private val loadingView: LoadingView) :
    BaseSubscriber<ActionResult>(context) {

    override fun onSuccess(t: ActionResult?) {
        if (loadingView.isShowing()) {
            loadingView.dismiss();
        }
        DialogUtils.dismiss()
        // every answer comes here: a refused clock-in shows the server's reason
        if (t != null && t.code != 200) {
            ToastUtil.show(t.message?.firstOrNull())
            return
        }
        // This point is also reached when t is null.
        ToastUtil.show("打卡成功")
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
        if (loadingView.isShowing()) {
            loadingView.dismiss();
        }
        DialogUtils.dismiss()
    }
}
