/*
 * Handles the result of a clock-in call from the task detail screen: on success it closes the
 * loading view and any dialog, shows a toast and reloads the detail activity; a refused clock-in
 * shows the server's reason instead.
 */
package com.sj56.why.presentation.task.detail

import android.content.Context

import com.hw.tools.view.DialogUtils
import com.hw.tools.view.LoadingView
import com.sj56.why.data_service.models.response.ActionResult
import com.sj56.why.data_service.network.extension.BaseSubscriber
import com.sj56.why.utils.ToastUtil

class NewClockSubscriber(context: Context, private val loadingView: LoadingView, private val activity: TaskDetailActivity) :
    BaseSubscriber<ActionResult>(context) {
    override fun onSuccess(t: ActionResult?) {
        // Dismiss only while showing, so a view already closed is not dismissed again.
        if (loadingView.isShowing) {
            loadingView.dismiss()
        }
        DialogUtils.dismiss()
        // every answer comes here: a refused clock-in shows the server's reason
        if (t != null && t.code != 200) {
            ToastUtil.show(t.message?.firstOrNull())
            return
        }
        ToastUtil.show("打卡成功")
        activity.reload()
    }

    override fun onFailure(e: Throwable?) {
        if (loadingView.isShowing) {
            loadingView.dismiss()
        }
        DialogUtils.dismiss()
    }

}
