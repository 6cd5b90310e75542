/*
 * A view model for a task action screen. It sends task actions to the backend use cases and
 * reports the results to the view. Three lookups each fetch one dictionary id and pass the first
 * entry's value to onTypesLoaded. One call loads supplement info for a task, and the rest submit a
 * request and close the view once it succeeds. Each call creates a new use-case object, runs it
 * through RunRx.runRx with an anonymous BaseSubscriber built from the caller's context, and
 * answers only through mView from BaseViewModel.
 */
package com.sj56.why.presentation.task.action

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.sj56.why.data_service.models.request.task.AbnormalReportRequest
import com.sj56.why.data_service.models.request.task.ConfirmLeaveRequest
import com.sj56.why.data_service.models.request.task.DistributionFinishRequest
import com.sj56.why.data_service.models.request.task.DistributionReportRequest
import com.sj56.why.data_service.models.request.task.DoTaskRequest1
import com.sj56.why.data_service.models.request.task.StationReportRequest
import com.sj56.why.data_service.models.request.task.UnuploadRequst
import com.sj56.why.data_service.models.response.ActionResult
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeLiceseBean
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeRequest
import com.sj56.why.data_service.models.response.task.UnuploadInfoResponse
import com.sj56.why.data_service.network.extension.BaseSubscriber
import com.sj56.why.data_service.service.ActionCase
import com.sj56.why.data_service.service.CommonCase
import com.sj56.why.data_service.service.TaskCase
import com.sj56.why.data_service.service.base.RunRx
import com.sj56.why.presentation.base.viewmodel.BaseViewModel
import com.sj56.why.utils.IsEmpty
import com.sj56.why.utils.SharePrefrence
import com.sj56.why.utils.ToastUtil
import com.trello.rxlifecycle.LifecycleTransformer

/**
 * The lifecycle transformer may be null and goes straight to BaseViewModel, which supplies
 * bindToLifecycle() and mView to the methods below.
 */
class ActionViewModel(lifecycleTransformer: LifecycleTransformer<*>?) :
    BaseViewModel<ActionContract.View>(lifecycleTransformer) {


    /**
     * Builds a dictionary request for the single id 12, with isPlatform set and the organization
     * id read from SharePrefrence. Of the three lookups, only this one composes its Observable
     * with bindToLifecycle() before running it, and only this one logs the response.
     */
    fun getAbnormalReportType(context: Context) {
        val appDictTypeRequest = AppDictTypeRequest()
        appDictTypeRequest.ids = mutableListOf<Int>().apply {
            add(12)
        }
        appDictTypeRequest.isPlatform = true
        appDictTypeRequest.organizationalId = SharePrefrence().getOrganizationalId()
        RunRx.runRx(
            CommonCase().getDictType(appDictTypeRequest).compose(bindToLifecycle()),
            object : BaseSubscriber<AppDictTypeLiceseBean>(context) {
                override fun onSuccess(t: AppDictTypeLiceseBean?) {
                    // A null response, null data or an empty list produces no callback. Only
                    // data[0] is used, and its value is forced with !!, so a null value throws
                    // inside onSuccess instead of reaching the view.
                    if (t?.data != null && t.data.size > 0) {
                        Log.e("AppDictTypeLiceseBean", Gson().toJson(t))
                        mView.onTypesLoaded(t.data[0].value!!)
                    }
                }

                // This override is empty, so a failed lookup never reaches the view from here.
                override fun onFailure(e: Throwable?) {
                }
            })
    }

    /**
     * Works the same way as getAbnormalReportType but asks for id 18. It skips bindToLifecycle()
     * and the JSON log.
     */
    fun getDistributionReportType(context: Context) {
        val appDictTypeRequest = AppDictTypeRequest()
        appDictTypeRequest.ids = mutableListOf<Int>().apply {
            add(18)
        }
        appDictTypeRequest.isPlatform = true
        appDictTypeRequest.organizationalId = SharePrefrence().getOrganizationalId()
        RunRx.runRx(
            CommonCase().getDictType(appDictTypeRequest),
            object : BaseSubscriber<AppDictTypeLiceseBean>(context) {
                override fun onSuccess(t: AppDictTypeLiceseBean?) {
                    // Same guard as the other lookups: only the first entry's value is delivered,
                    // and it is forced non-null.
                    if (t?.data != null && t.data.size > 0) {
                        mView.onTypesLoaded(t.data[0].value!!)
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }


    /**
     * 获取拒绝原因类型
     */
    fun getRefuseType(context: Context) {
        // Asks for id 17 in the same way. All three lookups report through the same onTypesLoaded,
        // so if more than one is in flight the view cannot tell which id a result came from.
        val appDictTypeRequest = AppDictTypeRequest()
        appDictTypeRequest.ids = mutableListOf<Int>().apply {
            add(17)
        }
        appDictTypeRequest.isPlatform = true
        appDictTypeRequest.organizationalId = SharePrefrence().getOrganizationalId()
        RunRx.runRx(
            CommonCase().getDictType(appDictTypeRequest),
            object : BaseSubscriber<AppDictTypeLiceseBean>(context) {
                override fun onSuccess(t: AppDictTypeLiceseBean?) {
                    if (t?.data != null && t.data.size > 0) {
                        mView.onTypesLoaded(t.data[0].value!!)
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }


    /**
     * 获取补全信息
     */
    fun getSupplementInfo(context: Context?, taskId: String?) {
        // Checks taskId with IsEmpty before any request. An empty id shows a toast and returns, so
        // no network call is made.
        if (IsEmpty.isEmpty(taskId)) {
            ToastUtil.show("taskId不能为空！")
            return
        }
        RunRx.runRx(
            TaskCase().getSupplementInfo(taskId!!),
            object : BaseSubscriber<UnuploadInfoResponse>(context) {
                override fun onSuccess(t: UnuploadInfoResponse?) {
                    // Only non-null data is forwarded to onUnuploadInfoLoaded. A response whose
                    // data is null is dropped silently.
                    if (t?.data != null) {
                        mView.onUnuploadInfoLoaded(t.data)
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    /**
     * 插入配送完成信息
     */
    fun inserCompleteInfo(context: Context, request: DistributionFinishRequest) {
        // Success is judged only by onSuccess being called. The ActionResult body is never read,
        // so the toast and close follow any successful response.
        RunRx.runRx(
            ActionCase().inserCompleteInfo(request),
            object : BaseSubscriber<ActionResult>(context) {
                override fun onSuccess(t: ActionResult?) {
                    ToastUtil.show("提交成功")
                    mView.close()
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    /**
     * 插入出车信息
     */
    fun inserOutCarInfo(
        context: Context,
        outCarInfo: String,
        taskId: String
    ) {
        // The out-car text and task id go to the use case unchanged, and no check is made here for
        // blank values.
        RunRx.runRx(
            ActionCase().inserOutCarInfo(outCarInfo, taskId),
            object : BaseSubscriber<ActionResult>(context) {
                override fun onSuccess(t: ActionResult?) {
                    ToastUtil.show("提交成功")
                    mView.close()
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    /**
     * 插入异常上报信息
     */
    fun insertAbnormalInfo(context: Context, request: AbnormalReportRequest) {
        // Same submit pattern: toast "提交成功", then close the view. The failure handler does
        // nothing, so the screen stays open.
        RunRx.runRx(
            ActionCase().insertAbnormalInfo(request),
            object : BaseSubscriber<ActionResult>(context) {

                override fun onSuccess(t: ActionResult?) {
                    ToastUtil.show("提交成功")
                    mView.close()
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    /**
     * 插入离场信息
     */
    fun insertDeparturelInfo(context: Context, request: ConfirmLeaveRequest) {
        // Unlike the toast-then-close submits, success here closes the view without a toast.
        RunRx.runRx(
            ActionCase().insertDeparturelInfo(request),
            object : BaseSubscriber<ActionResult>(context) {
                override fun onSuccess(t: ActionResult?) {
                    mView.close()
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    /**
     * 插入站点信息
     */
    fun insertSiteInfo(context: Context, request: StationReportRequest) {
        // Station report follows the toast-then-close pattern, and the request object is passed to
        // ActionCase as given.
        RunRx.runRx(
            ActionCase().insertSiteInfo(request),
            object : BaseSubscriber<ActionResult>(context) {
                override fun onSuccess(t: ActionResult?) {
                    ToastUtil.show("提交成功")
                    mView.close()
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    /**
     * 代办任务补充照片
     */
    fun supplementPhoto(context: Context?, request: UnuploadRequst) {
        // Context may be null here. A successful photo supplement closes the view with no toast,
        // and the response body is ignored.
        RunRx.runRx(
            TaskCase().supplementPhoto(request),
            object : BaseSubscriber<ActionResult>(context) {
                override fun onSuccess(t: ActionResult?) {
                    mView.close()
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    /**
     * 更新任务状态
     */
    fun updateTaskStatus(context: Context?, request: DoTaskRequest1) {
        // Status updates go through TaskCase rather than ActionCase. Success closes the view
        // silently, and failure leaves it open with no message from this subscriber.
        RunRx.runRx(
            TaskCase().updateTaskStatus(request),
            object : BaseSubscriber<ActionResult>(context) {
                override fun onSuccess(t: ActionResult?) {
                    mView.close()
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    /**
     * 配送上报
     */
    fun updateTaskSummary(context: Context, request: DistributionReportRequest) {
        // The delivery report is sent through ActionCase.updateTaskSummary. A successful submit
        // shows the toast and then closes the view.
        RunRx.runRx(
            ActionCase().updateTaskSummary(request),
            object : BaseSubscriber<ActionResult>(context) {
                override fun onSuccess(t: ActionResult?) {
                    ToastUtil.show("提交成功")
                    mView.close()
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }


}
