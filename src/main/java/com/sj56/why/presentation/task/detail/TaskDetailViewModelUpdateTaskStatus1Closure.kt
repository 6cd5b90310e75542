/*
 * Handles the reply to a task-taking request. On success it always closes the list dialog and
 * shows a result dialog whose look depends on the reply code. It then either asks the detail
 * screen's view to retry or, on code 200, opens the task detail screen after five seconds. For
 * code 200 the dialog binder also starts a task-site query through RunRx with its own subscriber.
 * Failures are received and do nothing.
 */
package com.sj56.why.presentation.task.detail

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sj56.commsdk.controller.ActivityController
import com.sj56.why.R
import com.sj56.why.data_service.models.request.task.DoTaskRequest1
import com.sj56.why.data_service.models.response.ActionResult
import com.sj56.why.data_service.network.extension.BaseSubscriber
import com.sj56.why.data_service.service.HomeCase
import com.sj56.why.data_service.service.base.RunRx
import com.sj56.why.dialog.CommonDialog
import com.sj56.why.dialog.RobOrMeetListDialog

class TaskDetailViewModelUpdateTaskStatus1Closure internal constructor(
    private val activity: Activity?,
    private val dialog: RobOrMeetListDialog?,
    private val model: TaskDetailViewModel,
    private val request: DoTaskRequest1
) : BaseSubscriber<ActionResult>(activity) {

    /**
     * The result dialog is shown before the activity check, so it appears in both branches. Inside
     * TaskDetailActivity the early return skips the delayed jump whatever the code was.
     */
    override fun onSuccess(t: ActionResult?) {
        dialog?.dismiss()

        val dialog1 = CommonDialog()
        dialog1.show(activity) { view ->
            bindResultDialog(dialog1, t, request, view)
        }

        if (activity is TaskDetailActivity) {
            model.mView?.onRetry()
            return
        }

        if (t != null && t.code == 200) {
            // A Handler built with no arguments posts to the calling thread's looper. The callback
            // keeps request and activity and runs 5000 ms later.
            Handler().postDelayed({
                navigateToTaskDetail(request, activity)
            }, 5000)
        }
    }

    override fun onFailure(e: Throwable?) {

    }

    /**
     * Fills the inflated dialog layout from the reply. Any code other than 200 or 4001, including
     * a null result, leaves the texts and images as inflated; only the countdown view is attached.
     */
    private fun bindResultDialog(dialog: CommonDialog, result: ActionResult?, request: DoTaskRequest1, view: View?) {
        val imgStatus = view?.findViewById<View>(R.id.iv_grab_result) as ImageView
        val linearDialog = view.findViewById<View>(R.id.linear_dialog) as LinearLayout
        val tvStatus = view.findViewById<View>(R.id.tv_grab_result) as TextView
        val tvMsg = view.findViewById<View>(R.id.tv_grab_content) as TextView
        val tvCountDown = view.findViewById<TextView>(R.id.countdownView)
        // Gives the dialog its countdown TextView so the dialog can drive it.
        dialog.countdownView = tvCountDown

        when(result?.code) {
            200 -> {
                linearDialog.setBackgroundResource(R.mipmap.sj56_toast_success_bg)
                imgStatus.setImageResource(R.mipmap.sj56_toast_success_icon)
                tvStatus.text = "接单成功"
                tvMsg.text = "请准时到达装货地点哦~ \n车辆到达后电子围栏将会自动打卡~"

                val hc = HomeCase()
                val taskId = request.taskId
                RunRx.runRx(hc.getTaskSite(taskId), TaskDetailViewModelUpdateTaskStatus1OnSuccessClosure1x1x1())
            } // 成功
            4001 -> {
                linearDialog.setBackgroundResource(R.mipmap.sj56_toast_fail_bg)
                imgStatus.setImageResource(R.mipmap.sj56_toast_fail_icon)
                tvStatus.text = "接单失败"
                // Shows the first element of msg. The non-null assertion relies on the code having
                // matched 4001, which a null result cannot do.
                tvMsg.text = result!!.msg[0]
            } // 失败
        }

    }

    /**
     * The detail screen gets the task id under the key "key_task_id".
     */
    private fun navigateToTaskDetail(request: DoTaskRequest1, activity: Activity?) {
        val bundle = Bundle().apply {
            putString("key_task_id", request.taskId)
        }
        ActivityController.jump(activity, TaskDetailActivity::class.java, bundle)
    }
}
