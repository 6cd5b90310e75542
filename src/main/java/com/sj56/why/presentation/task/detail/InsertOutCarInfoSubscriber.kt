/*
 * After out-car info is submitted successfully, shows a success toast and reloads the task detail
 * screen through the presenter; a refused submission shows the server's reason instead.
 */
package com.sj56.why.presentation.task.detail

import android.content.Context

import com.sj56.why.data_service.models.response.ActionResult
import com.sj56.why.data_service.network.extension.BaseSubscriber
import com.sj56.why.utils.ToastUtil

class InsertOutCarInfoSubscriber (context: Context, private val presenter: TaskDetailPresenter<*>) : BaseSubscriber<ActionResult>(context) {


    override fun onSuccess(t: ActionResult?) {
        // every answer comes here: a refused submission shows the server's reason
        if (t != null && t.code != 200) {
            ToastUtil.show(t.message?.firstOrNull())
            return
        }
        ToastUtil.show("提交成功")
        // Safe call: with no activity held by the presenter, nothing reloads.
        presenter.getActivity()?.reload()
    }

    override fun onFailure(e: Throwable?) {

    }
}
