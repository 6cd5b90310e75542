/*
 * Handles the response to creating a confirmation letter: it toasts the server's first message,
 * then on code 200 passes the stored request and the activity's address list to the view model's
 * updateTaskStatus to continue the task update.
 */
package com.sj56.why.presentation.task.detail

import com.sj56.why.data_service.models.request.task.DoTaskRequest1
import com.sj56.why.data_service.models.response.ActionResultData
import com.sj56.why.data_service.network.extension.BaseSubscriber
import com.sj56.why.utils.ToastUtil

class CreatConfirmationLetterSubscriber : BaseSubscriber<ActionResultData> {
    private var presenter: TaskDetailPresenter<*>
    private var request: DoTaskRequest1? = null
    constructor( request: DoTaskRequest1?,presenter: TaskDetailPresenter<*>){
        this.request = request
        this.presenter = presenter
    }

    override fun onSuccess(t: ActionResultData?) {
        if (t!!.message!=null && t.message?.size!! >0) {
            ToastUtil.show("${t.message?.get(0)}")
        }
        // Any code other than 200 stops here, after the toast, so the status update runs only on
        // success.
        if (t.code !=200) return
        if(request !=null) {
            presenter.getViewModel()?.updateTaskStatus(presenter.getActivity(), request!!, null, presenter.getActivity()!!.addressInfoList)
        }
    }
    override fun onFailure(e: Throwable) {

    }
}
