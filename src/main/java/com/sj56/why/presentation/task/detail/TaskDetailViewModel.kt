/*
 * Drives the task detail screen and its grab and accept actions. It runs TaskCase and HomeCase
 * requests through RunRx and sends each response either to the contract view (mView) or to a
 * screen jump. Detail and progress loads push data into mView. Grab and accept calls dismiss the
 * list dialog and show a CommonDialog filled by bindGrabResultView or bindTakeResultView. After
 * that, the detail screen reloads via onRetry, and any other screen opens TaskDetailActivity 5000
 * ms after a code 200. A successful accept also looks up the task's sites and posts a
 * MsgFenceEvent on EventBus when any exist.
 */
package com.sj56.why.presentation.task.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.hw.tools.view.DialogUtils
import com.sj56.commsdk.controller.ActivityController
import com.sj56.commsdk.map.event.MsgFenceEvent
import com.sj56.why.data_service.models.request.task.DoTaskRequest1
import com.sj56.why.data_service.models.response.ActionResult
import com.sj56.why.data_service.models.response.main.DoingTaskResponse
import com.sj56.why.data_service.models.response.task.AddressInfoBean
import com.sj56.why.data_service.models.response.task.IsUnLoadInfoResponse
import com.sj56.why.data_service.models.response.task.ProgressInfoResponse
import com.sj56.why.data_service.models.response.task.TaskDetailResponse
import com.sj56.why.data_service.network.FailedActivity
import com.sj56.why.data_service.network.extension.BaseSubscriber
import com.sj56.why.data_service.service.HomeCase
import com.sj56.why.data_service.service.TaskCase
import com.sj56.why.data_service.service.base.RunRx
import com.sj56.why.dialog.CommonDialog
import com.sj56.why.dialog.RobOrMeetListDialog
import com.sj56.why.presentation.base.viewmodel.BaseViewModel
import com.sj56.why.presentation.task.action.DistributionFinishActivity
import com.sj56.why.presentation.task.action.UnuploadInfoActivity
import com.sj56.why.utils.IsEmpty
import com.sj56.why.utils.ToastUtil
import com.trello.rxlifecycle.LifecycleTransformer
import org.greenrobot.eventbus.EventBus

/**
 * Requests that compose bindToLifecycle() are tied to the lifecycleTransformer given here;
 * updateTaskGrabSheet1 and updateTaskStatus1 pass their observables to RunRx without it.
 */
class TaskDetailViewModel(lifecycleTransformer: LifecycleTransformer<*>?) :
        BaseViewModel<ITaskDetailContract.View>(lifecycleTransformer) {

    /**
     * Loads the task detail and passes type through unchanged to showTaskDetail. With isFirst
     * true, a code 500 or any failure redirects to FailedActivity. With isFirst false, failures
     * are ignored and only data is shown.
     */
    fun getDetailsInfo(context: Context, taskId: String?, isFirst: Boolean,  type:Int) {
        // An empty taskId stops here with a toast, and no request is made.
        if (IsEmpty.isEmpty(taskId)) {
            ToastUtil.show("taskId为空！")
            return
        }
        if(isFirst){
            RunRx.runRx(TaskCase().getDetailsInfo(taskId!!).compose(bindToLifecycle()),object :
                BaseSubscriber<TaskDetailResponse>(context,true){

                override fun onSuccess(t: TaskDetailResponse?) {
                    // A body with code 500 gets the same FailedActivity redirect as onFailure
                    // below, even though the call itself succeeded.
                    if (t?.code == 500) {
                        val bundle = Bundle()
                        // The redirect needs a current activity for its title, the Intent source,
                        // the key_from_activity class and finish(). With none, nothing happens.
                        if (ActivityController.getInstance().currentActivity() == null) return
                        val activityTitle =
                                ActivityController.getInstance().currentActivity().title.toString()
                        if (!IsEmpty.isEmpty(activityTitle)) {
                            bundle.putString("key_activity_title", activityTitle)
                        }
                        // Code 2 and the current activity's class go with the intent as
                        // key_from_activity_code and key_from_activity.
                        bundle.putInt("key_from_activity_code", 2)
                        val intent = Intent(
                            ActivityController.getInstance().currentActivity(),
                            FailedActivity::class.java
                        )
                        intent.putExtras(bundle)
                        intent.putExtra(
                            "key_from_activity",
                            ActivityController.getInstance().currentActivity().javaClass
                        )
                        ActivityController.jump(
                            ActivityController.getInstance().currentActivity(),
                            intent
                        )
                        // Finishing after the jump removes the current screen, so the back stack
                        // below FailedActivity no longer holds it.
                        ActivityController.getInstance().currentActivity().finish()
                    } else {
                        // Any code other than 500 shows the data only when it is non-null; a null
                        // data leaves the view untouched.
                        if (t?.data != null) {
                            mView.showTaskDetail(t.data,type)
                        }
                    }
                }

                override fun onFailure(e: Throwable?) {
                    val bundle = Bundle()
                    if (ActivityController.getInstance().currentActivity() == null) return
                    val activityTitle =
                        ActivityController.getInstance().currentActivity().title.toString()
                    if (!IsEmpty.isEmpty(activityTitle)) {
                        bundle.putString("key_activity_title", activityTitle)
                    }
                    bundle.putInt("key_from_activity_code", 2)
                    val intent = Intent(
                        ActivityController.getInstance().currentActivity(),
                        FailedActivity::class.java
                    )
                    intent.putExtras(bundle)
                    intent.putExtra(
                        "key_from_activity",
                        ActivityController.getInstance().currentActivity().javaClass
                    )
                    ActivityController.jump(
                        ActivityController.getInstance().currentActivity(),
                        intent
                    )
                    ActivityController.getInstance().currentActivity().finish()
                }
            })
        }else{
            // Refresh path: an error in onFailure is dropped, so the screen keeps whatever it last
            // showed.
            RunRx.runRx(TaskCase().getDetailsInfo(taskId!!).compose(bindToLifecycle()),object :
                BaseSubscriber<TaskDetailResponse>(context, true){
                override fun onFailure(e: Throwable?) {
                }

                override fun onSuccess(t: TaskDetailResponse?) {
                    if (t?.data != null) {
                        mView.showTaskDetail(t.data,type)
                    }
                }
            })
        }


    }

    /**
     * Fetches progress bar entries. Only a non-null, non-empty list reaches showProgress, and
     * failures are ignored.
     */
    fun getProgressStatus(context: Context?, taskId: String?) {
        if (IsEmpty.isEmpty(taskId)) {
            ToastUtil.show("taskId为空！")
            return
        }
        RunRx.runRx(TaskCase().getProgressBarInfo(taskId!!).compose(bindToLifecycle()),object :
            BaseSubscriber<ProgressInfoResponse>(context){
            override fun onSuccess(t: ProgressInfoResponse?) {
                if (t?.data != null&&!t.data.isEmpty()) {
                    mView.showProgress(t.data)
                }
            }

            override fun onFailure(e: Throwable?) {
            }

        })
    }


    /**
     * Asks whether the task needs supplementary info. If data is true, a DialogUtils dialog opens,
     * and its button leads to UnuploadInfoActivity. If false, DistributionFinishActivity opens
     * through jumpForResult with the task id.
     */
    fun pushSupplementInfo(context: Activity?, taskId: String?, taskType: Int) {
        RunRx.runRx(TaskCase().pushSupplementInfo(taskId!!).compose(bindToLifecycle()),object :
            BaseSubscriber<IsUnLoadInfoResponse>(context){
            override fun onSuccess(t: IsUnLoadInfoResponse?) {
                if (t?.data!!) {
                    ///补录
                    DialogUtils.show(context,com.sj56.why.R.layout.layout_unupload_information_dialog) {
                        viewContent ->
                        bindUnuploadButton(taskId!!, context, viewContent)
                    }

                } else {
                    ///配送完成
                    val bundle = Bundle()
                    bundle.putString("key_task_id", taskId)
                    // 1000 is the request code given to jumpForResult, the value the calling
                    // activity sees back when the finish screen returns.
                    ActivityController.jumpForResult(
                        context,
                        DistributionFinishActivity::class.java,
                        bundle,
                        1000
                    )
                }
            }

            override fun onFailure(e: Throwable?) {
            }

        })

    }
    /**
     * Looks up btn_push_unload inside the dialog's inflated view and routes its taps to
     * openUnuploadInfo with the same taskId and activity.
     */
    private fun bindUnuploadButton(taskId: String, context: Activity?, viewContent: View) {
        val btn_push_unload = viewContent.findViewById<Button>(com.sj56.why.R.id.btn_push_unload)
        btn_push_unload.setOnClickListener {
            openUnuploadInfo(taskId, context, it)
        }
    }

    /**
     * 如需补录信息
     */
    private fun openUnuploadInfo(taskId: String, context: Activity?, viewContent: View?) {
        val bundle1 = Bundle()
        bundle1.putString("key_task_id", taskId)
        ActivityController.jump(context, UnuploadInfoActivity::class.java,bundle1)
        // Closes the DialogUtils dialog after the jump is issued, so it is not left over the new
        // screen's caller.
        DialogUtils.dismiss()
    }

    /**
     * Sends a grab-sheet request after checking that request.taskId is not empty. The response
     * flow matches updateTaskStatus, but results are rendered by bindGrabResultView.
     */
    fun updateTaskGrabSheet1(
        activity: Activity?,
        request: DoTaskRequest1,
        robOrMeetListDialog: RobOrMeetListDialog?
    ) {
        if (IsEmpty.isEmpty(request.taskId)) {
            ToastUtil.show("taskId不能为空！")
            return
        }
        RunRx.runRx(
            TaskCase().updateTaskGrabSheet(request),
            object : BaseSubscriber<ActionResult?>(activity) {
                override fun onSuccess(result: ActionResult?) {
                    robOrMeetListDialog?.dismiss()
                    // The dialog's layout is populated by bindGrabResultView through the show
                    // callback, using the same result.
                    val commonDialog=CommonDialog()
                    commonDialog.show(activity
                    ) { view -> bindGrabResultView(commonDialog,result, view) }
                    // On TaskDetailActivity the view reloads via onRetry. Elsewhere, only code 200
                    // schedules the jump; other codes just leave the dialog shown.
                    if(activity is TaskDetailActivity){
                        mView?.onRetry()
                    }else{
                        //抢单成功---5秒后跳转任务详情页面
                        if (result?.code == 200) {
                            // The jump runs 5000 ms later, only if the activity is not finishing
                            // by then. A null activity also passes the check, because null !=
                            // true.
                            Handler().postDelayed(
                                { if (activity?.isFinishing != true) openTaskDetailAfterGrab(request,activity) },
                                5000
                            )
                        }
                    }

                }

                override fun onFailure(e: Throwable?) {

                }
            })
    }
    /**
     * Fills the grab-result layout and hands countdownView to the dialog. Code 200 gets success
     * art and text, and 4001 gets failure art and text. Any other code, or a null result, leaves
     * the layout's own defaults.
     */
    private fun bindGrabResultView(commonDialog: CommonDialog, result: ActionResult?, view: View) {
        val mIvGrabResult = view.findViewById<ImageView>(com.sj56.why.R.id.iv_grab_result)
        val mLayoutDialog = view.findViewById<LinearLayout>(com.sj56.why.R.id.linear_dialog)
        val mTvGrabResult = view.findViewById<TextView>(com.sj56.why.R.id.tv_grab_result)
        val mTvGrabContent = view.findViewById<TextView>(com.sj56.why.R.id.tv_grab_content)
        commonDialog.countdownView = view.findViewById<TextView>(com.sj56.why.R.id.countdownView)
        //抢单结果 200抢单成功 4001抢单失败
        if (result?.code == 200) {
            mLayoutDialog.setBackgroundResource(com.sj56.why.R.mipmap.ic_grab_background)
            mIvGrabResult.setImageResource(com.sj56.why.R.mipmap.ic_grab_result)
            mTvGrabResult.text = ("抢单成功")
            mTvGrabContent.text = ("请准时到达装货地点哦~ " + "\n" + "车辆到达后电子围栏将会自动打卡~")
        } else if (result?.code == 4001) {
            mLayoutDialog.setBackgroundResource(com.sj56.why.R.mipmap.ic_grab_background_false)
            mIvGrabResult.setImageResource(com.sj56.why.R.mipmap.ic_grab_result_false)
            mTvGrabResult.text = ("抢单失败")
            // Only msg[0] is shown. A null or empty msg list keeps the layout's default content
            // text.
            if ((result.msg != null) && result.msg.size>0) {
                mTvGrabContent.text = (result.msg[0])
            }
        }
    }

    /**
     * 抢单之后,跳转到任务详情页面
     */
    private fun openTaskDetailAfterGrab(request: DoTaskRequest1, context: Activity?) {
        val bundle = Bundle()
        bundle.putString("key_task_id", request.taskId)
        ActivityController.jump(context, TaskDetailActivity::class.java,bundle)
    }
    /**
     * Sends an accept-order request bound to the lifecycle. On success it dismisses the list
     * dialog, shows the result dialog through bindTakeResultView and either calls onRetry or
     * schedules the delayed jump.
     */
    fun updateTaskStatus(
        activity: Activity?,
        request: DoTaskRequest1,
        robOrMeetListDialog: RobOrMeetListDialog?,
        list: ArrayList<AddressInfoBean>?
    ) {
        RunRx.runRx(
            TaskCase().updateTaskStatus(request).compose(bindToLifecycle()),object :BaseSubscriber<ActionResult?>(activity){
                override fun onSuccess(result: ActionResult?) {
                    robOrMeetListDialog?.dismiss()
                    val commonDialog=CommonDialog()
                    commonDialog.show(activity
                    ) { view -> bindTakeResultView(commonDialog,result, request, view) }
                    if( activity is TaskDetailActivity){
                        mView?.onRetry()
                    }else{
                        //接单成功---5秒后跳转任务详情页面
                        if (result?.code == 200) {
                            // Same 5000 ms delay and isFinishing guard as in updateTaskGrabSheet1,
                            // but it opens the detail page through openTaskDetailAfterTake.
                            Handler().postDelayed(
                                { if (activity?.isFinishing != true) openTaskDetailAfterTake(request,activity) },
                                5000
                            )
                        }
                    }
                }

                override fun onFailure(e: Throwable?) {
                }

            }
          )

    }

    /**
     * Uses the same views and codes as bindGrabResultView with accept wording. On code 200 it also
     * starts a site lookup for request.taskId, so each successful accept can post a fence event.
     */
    private fun bindTakeResultView(
        commonDialog: CommonDialog,
        result: ActionResult?,
        request: DoTaskRequest1,
        view: View
    ) {
        val mIvGrabResult = view.findViewById<ImageView>(com.sj56.why.R.id.iv_grab_result)
        val mLayoutDialog = view.findViewById<LinearLayout>(com.sj56.why.R.id.linear_dialog)
        val mTvGrabResult = view.findViewById<TextView>(com.sj56.why.R.id.tv_grab_result)
        val mTvGrabContent = view.findViewById<TextView>(com.sj56.why.R.id.tv_grab_content)
        commonDialog.countdownView= view.findViewById<TextView>(com.sj56.why.R.id.countdownView)
        if (result?.code == 200) {
            mLayoutDialog.setBackgroundResource(com.sj56.why.R.mipmap.ic_grab_background)
            mIvGrabResult.setImageResource(com.sj56.why.R.mipmap.ic_grab_result)
            mTvGrabResult.text = ("接单成功")
            mTvGrabContent.text = ("请准时到达装货地点哦~ " + "\n" + "车辆到达后电子围栏将会自动打卡~")
            // 查询任务站点,有站点时发送围栏事件
            RunRx.runRx(HomeCase().getTaskSite(request.taskId),object :BaseSubscriber<DoingTaskResponse>(){
                // Lookup failures are ignored; the dialog has already been filled by then.
                override fun onFailure(e: Throwable?) { }

                // Posts a MsgFenceEvent with the task id and site list only when the list has at
                // least one entry. A null response, null data or null siteList all count as size
                // 0, so no event is posted for them.
                override fun onSuccess(data: DoingTaskResponse?) {
                    val msgTaskStatusBean = data?.data
                    val size = msgTaskStatusBean?.siteList?.size ?: 0
                    if (size > 0) {
                        val msgFenceEvent = MsgFenceEvent()
                        msgFenceEvent.taskId = data?.data?.taskId
                        msgFenceEvent.siteList = data?.data?.siteList
                        EventBus.getDefault().post(msgFenceEvent)
                    }
                }
            })
        } else if (result?.code == 4001) {
            mLayoutDialog.setBackgroundResource(com.sj56.why.R.mipmap.ic_grab_background_false)
            mIvGrabResult.setImageResource(com.sj56.why.R.mipmap.ic_grab_result_false)
            mTvGrabResult.text = ("接单失败")
            if ((result.msg != null) && result.msg.size>0) {
                mTvGrabContent.text =
                    (result.msg[0])
            }
        }
    }


    /**
     * 接单之后,跳转到任务详情页面
     */
    private  fun openTaskDetailAfterTake(request: DoTaskRequest1, context: Activity?) {
        val bundle = Bundle()
        bundle.putString("key_task_id", request.taskId)
        ActivityController.jump(context, TaskDetailActivity::class.java,bundle)
    }

    /**
     * Sends the same updateTaskStatus request as updateTaskStatus, without bindToLifecycle. The
     * response goes to TaskDetailViewModelUpdateTaskStatus1Closure, which is given the activity,
     * the dialog, this view model and the request.
     */
    fun updateTaskStatus1(
        activity: Activity?,
        request: DoTaskRequest1,
        robOrMeetListDialog: RobOrMeetListDialog?
    ) {
        RunRx.runRx(TaskCase().updateTaskStatus(request), TaskDetailViewModelUpdateTaskStatus1Closure(activity,
            robOrMeetListDialog, this, request))
    }



}
