/*
 * After a manual clock-in succeeds, closes the dialog, shows a toast, and reloads whichever of the
 * task detail or task list screens the context is.
 */
package com.sj56.why.presentation.task.detail

import android.app.Activity
import android.content.Context

import com.hw.tools.view.DialogUtils
import com.sj56.why.data_service.models.response.ActionResult
import com.sj56.why.data_service.network.extension.BaseSubscriber
import com.sj56.why.presentation.task.list.TaskListActivity
import com.sj56.why.utils.ToastUtil

class ManualClockOfTrueSubscriber(private val context: Context): BaseSubscriber<ActionResult>(context) {
    override fun onSuccess(t: ActionResult?) {
        DialogUtils.dismiss()
        // every answer comes here: a refused clock-in (e.g. out of range) shows the server's reason
        if (t != null && t.code != 200) {
            ToastUtil.show(t.message?.firstOrNull())
            return
        }
        ToastUtil.show("手动打卡成功")
        // The detail screen is checked first; any other activity type gets the toast but no
        // reload.
        if ((context as Activity) is TaskDetailActivity){
            (context as TaskDetailActivity).reload()
        } else if(context is TaskListActivity){
            context.reload()
        }
    }

    override fun onFailure(e: Throwable?) {

    }

}
