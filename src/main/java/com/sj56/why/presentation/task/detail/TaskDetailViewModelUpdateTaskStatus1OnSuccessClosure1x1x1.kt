/*
 * Handles a task-site lookup: when the response holds at least one site, it posts a MsgFenceEvent
 * on EventBus with the task id and site list. Failures are ignored.
 */
package com.sj56.why.presentation.task.detail

import com.sj56.commsdk.map.event.MsgFenceEvent
import com.sj56.why.data_service.models.response.main.DoingTaskResponse
import com.sj56.why.data_service.network.extension.BaseSubscriber
import org.greenrobot.eventbus.EventBus

class TaskDetailViewModelUpdateTaskStatus1OnSuccessClosure1x1x1 : BaseSubscriber<DoingTaskResponse?>() {

    override fun onFailure(e: Throwable?) {

    }

    override fun onSuccess(t: DoingTaskResponse?) {
        val msgTaskStatusBean = t?.data
        // A null response, data or siteList gives size 0, so nothing is posted.
        val size = msgTaskStatusBean?.siteList?.size ?: 0
        if (size > 0) {
            val msgFenceEvent = MsgFenceEvent()
            msgFenceEvent.taskId = t?.data?.taskId
            msgFenceEvent.siteList = t?.data?.siteList
            EventBus.getDefault().post(msgFenceEvent)
        }
    }
}
