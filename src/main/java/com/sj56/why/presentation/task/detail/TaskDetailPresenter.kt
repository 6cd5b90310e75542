/*
 * Drives the task detail screen's title bar, state banner, bottom action bar and agreement row
 * from the host activity's taskStatus, and carries out the actions those buttons start.
 * refreshBottomData is the entry point: it picks a layout for each status and wires clicks to the
 * private handlers. Those handlers show dialogs, open follow-up screens with request code 1000, or
 * call the view model. Accepting a task takes a timed location fix, measures the distance to each
 * first-sorted site, optionally creates a confirmation letter and then asks the view model to
 * update the task status. State is shared through the host activity, and many methods force-unwrap
 * it and its fields, so those must be populated before the handlers run.
 */
package com.sj56.why.presentation.task.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.hdgq.locationlib.LocationOpenApi
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hw.tools.view.DialogUtils
import com.hw.tools.view.LoadingView
import com.sj56.commsdk.R
import com.sj56.commsdk.controller.ActivityController
import com.sj56.commsdk.map.LocationUtils
import com.sj56.commsdk.picture.activity.FullPictureActivity
import com.sj56.commsdk.utils.HSharedPreferences
import com.sj56.why.data_service.models.request.task.DoTaskRequest1
import com.sj56.why.data_service.models.request.task.ManualClockOfRequest
import com.sj56.why.data_service.models.response.ActionResultData
import com.sj56.why.data_service.models.response.ActionResult
import com.sj56.why.data_service.models.response.task.TaskDetailResponse
import com.sj56.why.data_service.network.extension.BaseSubscriber
import com.sj56.why.data_service.service.ActionCase
import com.sj56.why.data_service.service.CommonCase
import com.sj56.why.data_service.service.TaskCase
import com.sj56.why.data_service.service.base.RunRx
import com.sj56.why.databinding.ActivityTaskDetailBinding
import com.sj56.why.dialog.CommonDialog
import com.sj56.why.dialog.MainTipsDialog
import com.sj56.why.presentation.task.action.DistributionFinishActivity
import com.sj56.why.presentation.task.action.RecordCarActivity
import com.sj56.why.presentation.task.action.RefuseTaskActivity
import com.sj56.why.presentation.task.listener.OnTaskListItemBtnClick
import com.sj56.why.utils.IsEmpty
import com.sj56.why.utils.SharePrefrence
import com.sj56.why.utils.ToastUtil
import com.sj56.why.utils.Utils

/**
 * Every handler reads task data from the activity passed in here rather than from its own fields,
 * so it reflects whatever the activity holds when the handler runs.
 */
class TaskDetailPresenter<T : TaskDetailActivity>(t: T) {
    private val view: T = t
    private var taskId = ""
    private var planId = ""
    private var vehicleNo = ""
    private var driverName = ""
    /**
     * weakActivity and activity both hold the constructor argument; weakActivity is only read in
     * the clock-warning cancel listener.
     */
    private var weakActivity: T? = null
    private var activity: T? = null
    /**
     * binding and viewModel are copied once from the activity in init, so the activity must have
     * created both before constructing the presenter. A later replacement on the activity is not
     * seen here.
     */
    private var binding: ActivityTaskDetailBinding? = null
    private var viewModel: TaskDetailViewModel? = null

    init {
        this.weakActivity = t
        this.activity = t
        this.binding = t.binding
        this.viewModel = t.viewModel
    }

    /**
     * Re-fetches the task before pushing supplement info, so the decision rests on the server's
     * current status rather than on the screen's cached taskStatus. A null or empty taskId only
     * shows a toast.
     */
    private fun loadTaskDetail(taskId: String?) {
        if (IsEmpty.isEmpty(taskId)) {
            ToastUtil.show("taskId为空！")
            return
        }

        // bindToLifecycle ties the request to the activity's lifecycle. Together with the
        // activity!! here, this means the call needs a live host.
        RunRx.runRx(TaskCase().getDetailsInfo(taskId!!).compose(activity!!.bindToLifecycle<TaskDetailResponse>()), object : BaseSubscriber<TaskDetailResponse>(activity, true) {
            override fun onSuccess(baseResponse: TaskDetailResponse?) {
                if (baseResponse?.data != null) {
                    // Statuses 11 and 212 are the pair refreshBottomData draws with the stopped
                    // banner. For them no supplement is pushed; the user is told the state is
                    // stale and the screen reloads.
                    if (baseResponse.data.status != 11 && baseResponse.data.status != 212) {
                        // hasUnclockedAddress must not return null because of the !!. When it is
                        // true, the user can either go back to the clock buttons or push
                        // supplement info anyway.
                        if (activity?.hasUnclockedAddress()!!) {
                            DialogUtils.show(activity, R.layout.dialog_clock_warn) { view ->
                                val cancleBtn = view.findViewById<Button>(R.id.btn_cancel)
                                val okBtn = view.findViewById<Button>(R.id.btn_go_clock)

                                // Cancel restores the clock buttons before dismissing, so the user
                                // can clock the remaining addresses themselves.
                                cancleBtn.setOnClickListener {
                                    weakActivity?.showClockButtons()
                                    DialogUtils.dismiss() }
                                okBtn.setOnClickListener {

                                    viewModel?.pushSupplementInfo(activity, activity?.taskId, activity!!.taskType)

                                    DialogUtils.dismiss()
                                }
                            }
                        } else {
                            // Same call as the dialog's OK path, made directly when every address
                            // is already clocked.
                            viewModel?.pushSupplementInfo(activity, if(activity != null) activity?.taskId else null, activity!!.taskType)

                        }
                    } else {
                        ToastUtil.show("状态不对，请刷新最新状态！")
                        // reload runs after the toast so the screen redraws with the server's
                        // status.
                        activity!!.reload()
                    }
                }
            }

            override fun onFailure(e: Throwable?) {}
        })
    }

    /**
     * Builds an action-1 request, takes a location fix over a fixed delay, attaches the distance
     * to each site with sort == 1, then submits it. If a confirmation letter is required, the
     * letter is created first.
     */
    private fun startLocating() {
        if (IsEmpty.isEmpty(activity?.taskId)) {
            ToastUtil.show("任务id不能为空！")
            return
        }
        val request = DoTaskRequest1()
        request.setAction(1)
        activity?.planId?.let { request.setPlanId(it) }
        request.setTaskId(activity?.taskId!!)
        // The locator is started here and stopped inside the delayed block, so each accept attempt
        // runs exactly one start/stop pair.
        LocationUtils.getInstance().start()
        val loadingView = LoadingView(activity, true)
        loadingView.show("正在定位中...")
        // Handler() binds to the calling thread's Looper, so this must run on the main thread.
        // That thread is also where the delayed block touches the views.
        val handler = Handler()
        // Gives the locator time to store a fix before the coordinates are read back
        handler.postDelayed({

            if (loadingView.isShowing()) {
                loadingView.dismiss()
            }
            // The coordinates are read from shared preferences, where the locator is expected to
            // have stored them during the 3500 ms wait. If no fix arrived, these may be empty or
            // null.
            val Latitude = HSharedPreferences.get(activity, "Latitude")
            val Longitude = HSharedPreferences.get(activity, "Longitude")

            Log.e("aaaaaabbbccciii1", HSharedPreferences.get(activity, "Latitude") + "///" + HSharedPreferences.get(activity, "Longitude"))
            // The stored coordinates are blanked after reading, so a later attempt cannot reuse
            // this fix if its own locator stores nothing.
            LocationUtils.getInstance().stopAndDestory()
            HSharedPreferences.put(activity, "Latitude", "")
            HSharedPreferences.put(activity, "Longitude", "")
            request.setLatitude(Latitude)
            request.setLongitude(Longitude)

            // A null or empty address list sends the request with no siteDistance entries.
            if ((activity!!.addressInfoList?.size ?: 0) > 0) {
                for (bean in activity!!.addressInfoList!!) {
                    // Only addresses with sort == 1 get a distance entry. With three addresses
                    // sorted 1, 2 and 3, exactly one entry is added.
                    if (bean.sort == 1) {
                        val d1 = if (bean.latitude == "" || bean.latitude == null) 0.0 else bean.latitude!!.toDouble()
                        val d2 = if (bean.longitude == "" || bean.longitude == null) 0.0 else bean.longitude!!.toDouble()
                        val d3 = if (Latitude == "" || Latitude == null) 0.0 else Latitude!!.toDouble()
                        val d4 = if (Longitude == "" || Longitude == null) 0.0 else Longitude!!.toDouble()

                        val point1 = DPoint(d1, d2)
                        val point2 = DPoint(d3, d4)
                        val siteDistanceBean = DoTaskRequest1.SiteDistanceBean()
                        siteDistanceBean.tsId = bean.tsId
                        // The distance is measured from the current fix to the site and stored as
                        // its string form next to the site's tsId.
                        val calculateLineDistance = CoordinateConverter.calculateLineDistance(point2, point1)
                        siteDistanceBean.distance = calculateLineDistance.toString()
                        Log.e("bbb",point1.toString() + "///" + point2.toString())
                        Log.e("bbbcdsfgsd", bean.latitude + "///" + bean.longitude + "///" + Latitude + "///"
                                + Longitude + "///" + siteDistanceBean.distance + "///" + calculateLineDistance)
                        request.siteDistance.add(siteDistanceBean)
                    }
                }
            }
            // When the confirmation letter is required, the status update waits for the letter
            // call to succeed. Otherwise the update is sent at once with the same request.
            if (SharePrefrence().needConfirmationLetter()) {
                creatConfirmationLetter(request)
            } else {
                viewModel?.updateTaskStatus(activity!!, request, null, activity!!.addressInfoList)
            }
        }, 3500)
    }

    /**
     * Fills the main-tips dialog with the saved tip text and makes that text dial the customer
     * manager when tapped.
     */
    private fun bindCustomerPhone(presenter: TaskDetailPresenter<T>, view: View) {
        val phone = view.findViewById<TextView>(R.id.tv_content)
        phone.text = SharePrefrence().getMainTips()
        phone.setOnClickListener {
            view -> callCustomerManager(presenter, view)
        }
    }

    /**
     * Dials only when the activity has a non-empty phone; otherwise a toast explains that none is
     * set.
     */
    private fun callCustomerManager(presenter: TaskDetailPresenter<T>, view: View) {
        if (!IsEmpty.isEmpty(presenter.activity?.phone)) {
            Utils.callPhone(presenter.activity, presenter.activity?.phone)
        } else {
            ToastUtil.show("当前无客户经理电话")
        }
    }

    private fun finishOnClick(presenter: TaskDetailPresenter<T>, view: View) {
        presenter.activity?.finish()
    }

    /**
     * Tells the user how many loading sites must be finished before departure. The count comes
     * from the adapter and throws if the adapter or its list is null.
     */
    private fun showPendingSitesDialog(presenter: TaskDetailPresenter<T>, sp: SharePrefrence, view: View) {
        val btnCancel = view.findViewById<Button>(R.id.btn_known)
        val contentView = view.findViewById<TextView>(R.id.tv_confirm_info)
        contentView.text = "您有" + presenter.activity?.addressInfoAdapter?.getLoadAddresses()?.size!! + "个装货站点，需全部装货完成，再确认发车哦～"
        btnCancel.setOnClickListener {
            view -> rememberSiteDialogShown(sp, presenter, view)
        }
    }

    /**
     * Stores "key_task_id_" plus the taskId as true. This is the flag that the 211 branch of
     * refreshBottomData checks, so the reminder is shown once per task.
     */
    private fun rememberSiteDialogShown(sp: SharePrefrence, presenter: TaskDetailPresenter<T>, view: View) {
        DialogUtils.dismiss()
        sp.putBoolean("key_task_id_" + presenter.activity?.taskId, true)
    }

    private fun onRecordCarClick(presenter: TaskDetailPresenter<T>, view: View) {
        presenter.showConfirmDistributionDialog()
    }

    /**
     * Only newClock == false goes straight to the completion confirmation. True or null first
     * re-fetches the task through loadTaskDetail, which checks clocking before pushing supplement
     * info.
     */
    private fun onDeliveryConfirmClick(presenter: TaskDetailPresenter<T>, view: View) {
        if (presenter.activity?.newClock == false) {
            presenter.showConfirmDistributionDialog()
        } else {
            presenter.loadTaskDetail(presenter.activity?.taskId)
        }
    }

    /**
     * In newTaskMode the site photos are checked and the completion is posted in place. Otherwise
     * RecordCarActivity is opened for a result with the task id.
     */
    private fun onTaskFinishClick(presenter: TaskDetailPresenter<T>, view: View) {
        if (presenter.activity!!.newTaskMode == true) {
            presenter.verifySitePhotos()
        } else {
            val bundle = Bundle()
            bundle.putString("key_task_id", presenter.activity?.taskId!!)
            ActivityController.jumpForResult(presenter.activity, RecordCarActivity::class.java, bundle, 1000)
        }
    }

    private fun finishOnBack(presenter: TaskDetailPresenter<T>, view: View) {
        presenter.activity?.finish()
    }

    /**
     * Both the task id and the plan id are needed, because RefuseTaskActivity receives them as
     * extras.
     */
    private fun onRefuseClick(presenter: TaskDetailPresenter<T>, view: View) {
        if (IsEmpty.isEmpty(presenter.activity?.taskId) || IsEmpty.isEmpty(presenter.activity?.planId)) {
            ToastUtil.show("任务id或配送计划单号不能为空！")
            return
        }
        val bundle = Bundle()
        bundle.putString("key_task_id", presenter.activity?.taskId!!)
        bundle.putString("key_task_plan_id", presenter.activity?.planId!!)
        ActivityController.jumpForResult(presenter.activity, RefuseTaskActivity::class.java, bundle, 1000)
    }

    /**
     * detailData must be loaded, or the !! throws. When the contract URL is missing, the tap does
     * nothing.
     */
    private fun onPictureClick(presenter: TaskDetailPresenter<T>, view: View) {
        if (presenter.activity?.detailData!!.responseOssUrl != null) {
            val bundle = Bundle()
            bundle.putString("image_array_path", presenter.activity?.detailData!!.responseOssUrl)
            presenter.activity!!.gotoActivity(FullPictureActivity::class.java, bundle)
        }
    }

    /*
    接单
     */
    private fun onAcceptClick(presenter: TaskDetailPresenter<T>, view: View) {
        // The main tips dialog is requested on every accept tap, before any check. showMainTips
        // itself skips when no tip text is stored.
        presenter.showMainTips()
        // With network, acceptance needs both a contract URL and the agreement box ticked; only
        // then does startLocating run.
        if (presenter.activity?.hasNetwork == true) {
            val data = presenter.activity?.detailData
            if (data!!.responseOssUrl != null) {
                val isChecked = presenter.binding?.agreeCheck?.isChecked
                if (isChecked != null && isChecked) {
                    presenter.startLocating()
                } else {
                    ToastUtil.show("请先进行勾选，并查看合同详情在进行接单！")
                }
            } else {
                ToastUtil.show("接单失败，无单次协议！")
            }
        } else {
            // Without network the agreement row is hidden by refreshBottomData, so this branch
            // skips the contract and checkbox checks. It runs the same locate, measure and submit
            // sequence as startLocating.
            if (IsEmpty.isEmpty(presenter.activity?.taskId)) {
                ToastUtil.show("任务id不能为空！")
                return
            }
            val request = DoTaskRequest1()
            request.setAction(1)
            presenter.activity?.planId?.let { request.setPlanId(it) }
            request.setTaskId(presenter.activity?.taskId!!)
            LocationUtils.getInstance().start()
            val loadingView = LoadingView(presenter.activity, true)
            loadingView.show("正在定位中...")
            val handler = Handler()
            // Gives the locator time to store a fix before the coordinates are read back
            handler.postDelayed({
                if (loadingView.isShowing()) {
                    loadingView.dismiss()
                }
                val Latitude = HSharedPreferences.get(presenter.activity, "Latitude")
                val Longitude = HSharedPreferences.get(presenter.activity, "Longitude")

                Log.e("aaaaaabbbccciii1", HSharedPreferences.get(presenter.activity, "Latitude") + "///" + HSharedPreferences.get(presenter.activity, "Longitude"))
                LocationUtils.getInstance().stopAndDestory()
                HSharedPreferences.put(presenter.activity, "Latitude", "")
                HSharedPreferences.put(presenter.activity, "Longitude", "")
                request.setLatitude(Latitude)
                request.setLongitude(Longitude)

                if ((presenter.activity!!.addressInfoList?.size ?: 0) > 0) {
                    for (bean in presenter.activity!!.addressInfoList!!) {
                        if (bean.sort == 1) {
                            val d1 = if (bean.latitude == "" || bean.latitude == null) 0.0 else bean.latitude!!.toDouble()
                            val d2 = if (bean.longitude == "" || bean.longitude == null) 0.0 else bean.longitude!!.toDouble()
                            val d3 = if (Latitude == "" || Latitude == null) 0.0 else Latitude!!.toDouble()
                            val d4 = if (Longitude == "" || Longitude == null) 0.0 else Longitude!!.toDouble()

                            val point1 = DPoint(d1, d2)
                            val point2 = DPoint(d3, d4)
                            val siteDistanceBean = DoTaskRequest1.SiteDistanceBean()
                            siteDistanceBean.tsId = bean.tsId
                            val calculateLineDistance = CoordinateConverter.calculateLineDistance(point2, point1)
                            siteDistanceBean.distance = calculateLineDistance.toString()
                            Log.e("bbb",point1.toString() + "///" + point2.toString())
                            Log.e("bbbcdsfgsd", bean.latitude + "///" + bean.longitude + "///" + Latitude + "///"
                                    + Longitude + "///" + siteDistanceBean.distance + "///" + calculateLineDistance)
                            request.siteDistance.add(siteDistanceBean)
                        }
                    }
                }
                if (SharePrefrence().needConfirmationLetter()) {
                    presenter.creatConfirmationLetter(request)
                } else {
                    presenter.viewModel?.updateTaskStatus(presenter.activity!!, request, null, presenter.activity!!.addressInfoList)
                }
            }, 3500)
        }

    }

    private fun onBackPressedClick(presenter: TaskDetailPresenter<T>, view: View) {
        presenter.activity?.finish()
    }

    /**
     * Asks the view model for the task's current progress status; inserOutCarInfo calls this after
     * a successful post.
     */
    fun refreshViewModel() {
        viewModel?.getProgressStatus(activity, activity?.taskId)
    }

    /**
     * Shows a one-button alert whose button only dismisses it; verifySitePhotos uses it to block
     * completion.
     */
    private fun showTipsAlert(tips: String) {
        AlertDialog.Builder(activity!!).setTitle("提示！").setMessage(tips).setPositiveButton("确认") { di, i -> dismissDialog(di, i) }.show()
    }

    private fun dismissDialog(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    /**
     * Opening the distribution-finish screen waits on this confirmation, so a stray tap does not
     * start it.
     */
    private fun showConfirmDistributionDialog() {
        AlertDialog.Builder(activity!!).setTitle("提示！").setMessage("请确认本次任务所有站点都已配送完成！").setPositiveButton("确认") { di, i -> onDistributionConfirmed(this, di, i) }.show()
    }

    /*
    配送完成
     */
    private fun onDistributionConfirmed(presenter: TaskDetailPresenter<T>, di: DialogInterface, i: Int) {
        // Opens DistributionFinishActivity for a result with the task id and then closes the
        // dialog.
        val bundle = Bundle()
        bundle.putString("key_task_id", presenter.activity?.taskId)
        ActivityController.jumpForResult(presenter.activity, DistributionFinishActivity::class.java, bundle, 1000)
        di.dismiss()
    }

    /**
     * Blocks task completion while any address with status 206 and type 1 lacks either receipt
     * photos or a delivery photo. An empty address list passes straight through; a null list
     * throws.
     */
    private fun verifySitePhotos() {
        for (info in activity!!.addressInfoList!!) {
            info.status
        }
        for (info in activity!!.addressInfoList!!) {
            // One incomplete address is enough: the alert is shown and the method returns before
            // anything is posted.
            if (info.status == 206 && info.type == 1 ) {
                if (info.receiptPhotos == null || info.receiptPhotos!!.isEmpty() || info.deliveryPhoto == null || info.deliveryPhoto!!.isEmpty()) {
                    showTipsAlert("站点回单照片未上传，请先去上传！")
                    return
                }
            }
        }
        // Reached only when every matching address has both kinds of photos.
        val context = activity!!
        inserOutCarInfo(context, activity?.taskId!!)
    }

    /**
     * Posts the out-car record for the task and refreshes the progress status on success.
     * newTaskMode must be set on the activity, or the !! throws.
     */
    fun inserOutCarInfo(context: Context, taskId: String) {
        RunRx.runRx(ActionCase().inserOutCarInfo1(activity?.newTaskMode!!, taskId),
                object: BaseSubscriber<ActionResult>(context) {

                    override fun onSuccess(baseResponse: ActionResult?) {
                        // The refresh happens after the post succeeds, so the screen picks up the
                        // status the server now reports.
                        refreshViewModel()
                    }

                    override fun onFailure(e: Throwable?) {

                    }
                }
        )
    }

    /**
     * Turns the shared CommonDialog layout into a clock-success dialog. i selects the message: 1
     * shows the code prompt, 2 shows a short driving reminder for multi-stop tasks and the arrival
     * times otherwise, and 3 always shows the arrival times.
     */
    private fun fillClockDialog(commonDialog: CommonDialog, i: Int, presenter: TaskDetailPresenter<T>, view: View?) {
        val ivClose = view!!.findViewById<ImageView>(R.id.icon_common_dialog)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvCheckCode = view.findViewById<TextView>(R.id.tv_content)
        val layTitle = view.findViewById<LinearLayout>(R.id.ln_title)
        // The dialog is given the tv_close_time view to use as its countdown view.
        commonDialog.countdownView = view.findViewById<TextView>(R.id.tv_close_time)
        tvTitle.text = "打卡成功"
        layTitle.setBackgroundResource(R.mipmap.task_clock_dialog_title_bg)
        ivClose.setImageResource(R.mipmap.task_clock_dialog_close)

        // Values of i other than 1, 2 and 3 leave tv_content with whatever the layout provides.
        when(i) {
            1 -> {
                tvCheckCode.text = "请把验证码展示给工作人员看哦~"
            }
            2 -> {
                // isMultiStop must be non-null here, or the !! throws.
                if (presenter.activity?.isMultiStop!!) {
                    tvCheckCode.text = "速安达提醒您，请谨慎驾驶~"
                } else {
                    tvCheckCode.text = "要求到达：" + presenter.activity?.requiredArrivalTime2 + " \n" +
                            Html.fromHtml("<font color='#ff7c09'>实际到达：" + presenter.activity?.realArrivalTime2 + "</font>") +
                            "\n\n 卸货完成后，记得点击配送完成，上传照片哦~"
                }
            }
            3 -> {
                tvCheckCode.text = "要求到达：" + presenter.activity?.requiredArrivalTime2 + " \n" +
                        Html.fromHtml("<font color='#ff7c09'>实际到达：" + presenter.activity?.realArrivalTime2 + "</font>") +
                        "\n\n 卸货完成后，记得点击配送完成，上传照片哦~"
            }
        }
    }

    /**
     * Creates the confirmation letter from the same request that will update the status, and
     * updates the status only in onSuccess.
     */
    private fun creatConfirmationLetter(siteData: DoTaskRequest1) {
        val listener1 = object : BaseSubscriber<ActionResultData>(activity, true) {
            override fun onSuccess(baseResponse: ActionResultData?) {
                // siteData is reused unchanged, so the coordinates and site distances in the
                // letter match the status update.
                viewModel?.updateTaskStatus(activity!!, siteData, null, activity!!.addressInfoList)

            }

            override fun onFailure(e: Throwable?) {
            }
        }
        val observable4 = CommonCase().creatConfirmationLetter(siteData)
        RunRx.runRx(observable4, listener1)
    }

    fun getPlanId(): String {
        return planId
    }

    fun getVehicleNo(): String {
        return vehicleNo
    }

    fun getDriverName(): String {
        return driverName
    }

    fun getTaskId(): String {
        return taskId
    }

    /**
     * Returns the view model captured at construction, not a fresh read from the activity.
     */
    fun getViewModel(): TaskDetailViewModel? {
        return viewModel
    }

    fun getActivity(): T? {
        return activity
    }

    /**
     * Shows the main tips dialog only when tip text is stored, and binds its text to the
     * customer-manager call.
     */
    fun showMainTips() {
        if (IsEmpty.isEmpty(SharePrefrence().getMainTips())) {
            return
        }
        MainTipsDialog()
                .show(activity) { view -> bindCustomerPhone(this@TaskDetailPresenter, view) }
    }

    /**
     * Sends the manual clock request; the result is not used here.
     */
    fun manualClockOfTrue(context:Context?, taskId:String, request: ManualClockOfRequest) {
        val listener = object : BaseSubscriber<ActionResult>(context) {
            override fun onSuccess(baseResponse: ActionResult?) {
            }

            override fun onFailure(e: Throwable?) {
            }
        }
        val observable = TaskCase().manualClockOfTrue(request)
        RunRx.runRx(observable, listener)
    }

    /**
     * Redraws the screen for the activity's current taskStatus. Each branch sets only the views it
     * names, and the other views keep what an earlier call left. For example, tvSubAction is
     * hidden by status 15 and made visible again only by status 207. Any status not listed leaves
     * the screen unchanged.
     */
    fun refreshBottomData() {

        when (activity?.taskStatus) {
            //接单
            207 -> {
                // The accept layout wires the main button to onAcceptClick, the sub button to
                // onRefuseClick and the agreement link to onPictureClick.
                binding?.layBottomMenu?.setVisibility(View.VISIBLE)
                binding?.tvDispatcher?.setText("调度员")
                binding?.tvDispatcher?.setCompoundDrawablesWithIntrinsicBounds(null, activity?.resources?.getDrawable(R.mipmap.task_icon_dispatcher), null, null)
                // contactPhone must be non-null in this branch and in the 15 branch. The other
                // branches pass it without the !!.
                binding?.tvDispatcher?.setOnClickListener(OnTaskListItemBtnClick(activity!!, 0, activity?.contactPhone!!))

                binding?.titleBar?.layTitleBar?.setVisibility(View.VISIBLE)
                binding?.titleBar?.layBack?.setOnClickListener{ view->finishOnClick(this@TaskDetailPresenter, view)}
                binding?.layTaskState?.setVisibility(View.GONE)
                binding?.titleBar?.tvTitle?.setText("接单")
                activity?.setTitle("接单")
                binding?.tvMainAction?.setText("接单")
                activity?.resources?.getColor(R.color.color_yellow)?.let { binding?.tvMainAction?.setBackgroundColor(it) }
                binding?.tvSubAction?.setText("拒绝")
                binding?.tvSubAction?.setVisibility(View.VISIBLE)
                // The agreement row is shown only with network, which matches the checkbox check
                // in onAcceptClick.
                if (activity?.hasNetwork == true) {
                    binding?.layAgreement?.setVisibility(View.VISIBLE)
                } else {
                    binding?.layAgreement?.setVisibility(View.GONE)
                }
                binding?.tvSubAction?.setCompoundDrawablesWithIntrinsicBounds(null, activity?.resources?.getDrawable(R.mipmap.task_icon_refuse), null, null)

                binding?.tvSubAction?.setOnClickListener{ view->onRefuseClick(this@TaskDetailPresenter, view)}
                binding?.tvAgreement?.setOnClickListener{view->onPictureClick(this@TaskDetailPresenter, view)}
                binding?.tvMainAction?.setOnClickListener{view->onAcceptClick(this@TaskDetailPresenter, view)}
            }
            //已取消
            208 -> {
                binding?.titleBar?.layTitleBar?.setVisibility(View.GONE)
                binding?.layTaskState?.setVisibility(View.VISIBLE)
                activity?.resources?.getColor(R.color.color_b7)?.let { binding?.layTaskState?.setBackgroundColor(it) }

                binding?.layBottomMenu?.setVisibility(View.GONE)
                binding?.layAgreement?.setVisibility(View.GONE)
                binding?.tvTaskState?.setText("已取消 >")
                activity?.setTitle("已取消")
                binding?.ivTaskState?.setImageResource(R.mipmap.task_state_cancelled)
            }
            //接单或抢单
            210 -> {
                binding?.titleBar?.layTitleBar?.setVisibility(View.VISIBLE)
                // businessType 1 gets one title; every other value, including null, gets the
                // other.
                if (activity?.businessType == 1) {
                    binding?.titleBar?.tvTitle?.setText("接单")
                    activity?.setTitle("接单")
                } else {
                    binding?.titleBar?.tvTitle?.setText("抢单")
                    activity?.setTitle("抢单")
                }
                binding?.titleBar?.layBack?.setOnClickListener{view->onBackPressedClick(this@TaskDetailPresenter, view)}
                binding?.layTaskState?.setVisibility(View.GONE)
                binding?.layBottomMenu?.setVisibility(View.GONE)
                binding?.layAgreement?.setVisibility(View.GONE)
            }
            //已接单
            209 -> {
                binding?.titleBar?.layTitleBar?.setVisibility(View.GONE)
                binding?.layTaskState?.setVisibility(View.VISIBLE)
                binding?.layBottomMenu?.setVisibility(View.GONE)
                binding?.layAgreement?.setVisibility(View.GONE)
                binding?.tvTaskState?.setText("已接单 >")
                activity?.setTitle("已接单")
                binding?.ivTaskState?.setImageResource(R.mipmap.task_state_accepted)
            }
            //已到达
            211 -> {
                // In the arrived layout the main button's handler depends on the task type. For
                // example, taskType 456 or newTaskMode true adds the extra 100 argument; taskType
                // 3 with newTaskMode null does not.
                binding?.titleBar?.layTitleBar?.setVisibility(View.GONE)
                binding?.layTaskState?.setVisibility(View.VISIBLE)
                binding?.layBottomMenu?.setVisibility(View.VISIBLE)
                binding?.layAgreement?.setVisibility(View.GONE)
                binding?.tvTaskState?.setText("已到达 >")
                activity?.setTitle("已到达")
                binding?.ivTaskState?.setImageResource(R.mipmap.task_state_arrived)
                binding?.tvMainAction?.setText("确认发车")
                activity?.resources?.getColor(R.color.color_yellow)?.let { binding?.tvMainAction?.setBackgroundColor(it) }
                binding?.tvDispatcher?.setText("调度员")
                binding?.tvSubAction?.setText("异常上报")
                binding?.tvDispatcher?.setCompoundDrawablesWithIntrinsicBounds(null, activity?.resources?.getDrawable(R.mipmap.task_icon_dispatcher), null, null)
                binding?.tvSubAction?.setCompoundDrawablesWithIntrinsicBounds(null, activity?.resources?.getDrawable(R.mipmap.task_icon_abnormal), null, null)
                binding?.tvDispatcher?.setOnClickListener(OnTaskListItemBtnClick(activity!!, 0, activity?.contactPhone))
                binding?.tvSubAction?.setOnClickListener(OnTaskListItemBtnClick(activity!!, 1, activity?.taskId!!))
                if (activity!!.taskType != 456 && activity!!.newTaskMode != true) {
                    binding?.tvMainAction?.setOnClickListener(OnTaskListItemBtnClick(activity!!, 2, activity?.taskId!!))
                } else {
                    binding?.tvMainAction?.setOnClickListener(OnTaskListItemBtnClick(activity!!, 2, activity?.taskId!!, 100))
                }
                // The reminder appears only for more than one loading site and only until
                // rememberSiteDialogShown stores the per-task flag. The adapter must be set, or
                // the !! throws.
                if (activity?.addressInfoAdapter?.getLoadAddresses()?.size!! > 1) {
                    val sp = SharePrefrence()
                    if (!sp.getBoolean("key_task_id_" + activity?.taskId)) {
                        DialogUtils.show(activity, R.layout.dialog_confirm_car_info) {
                            view -> showPendingSitesDialog(this@TaskDetailPresenter, sp, view)
                        }
                    }
                }
            }
            //已发车
            203 -> {
                // The classic departed layout is used only when newClock == false. newClock true
                // or null uses the other icon and hides the main button.
                binding?.layAgreement?.setVisibility(View.GONE)
                if (activity?.newClock == false) {
                    binding?.titleBar?.layTitleBar?.setVisibility(View.GONE)
                    binding?.layTaskState?.setVisibility(View.VISIBLE)
                    binding?.layBottomMenu?.setVisibility(View.VISIBLE)
                    binding?.tvTaskState?.setText("已发车 >")
                    activity?.setTitle("已发车")
                    binding?.ivTaskState?.setImageResource(R.mipmap.task_state_departed)


                    // In newTaskMode the main button is hidden, although its text and listener are
                    // still set below.
                    if (activity?.newTaskMode == true) {
                        binding?.tvMainAction?.setVisibility(View.GONE)
                    } else {
                        binding?.tvMainAction?.setVisibility(View.VISIBLE)
                    }

                    binding?.tvMainAction?.setText("配送完成")
                    binding?.tvMainAction?.setOnClickListener{view->onRecordCarClick(this@TaskDetailPresenter, view)}
                    activity?.resources?.getColor(R.color.color_yellow)?.let { binding?.tvMainAction?.setBackgroundColor(it) }

                    binding?.tvDispatcher?.setText("调度员")
                    binding?.tvSubAction?.setText("异常上报")
                    binding?.tvDispatcher?.setCompoundDrawablesWithIntrinsicBounds(null, activity?.resources?.getDrawable(R.mipmap.task_icon_dispatcher), null, null)
                    binding?.tvSubAction?.setCompoundDrawablesWithIntrinsicBounds(null, activity?.resources?.getDrawable(R.mipmap.task_icon_abnormal), null, null)
                    binding?.tvDispatcher?.setOnClickListener(OnTaskListItemBtnClick(activity!!, 0, activity?.contactPhone))
                    binding?.tvSubAction?.setOnClickListener(OnTaskListItemBtnClick(activity!!, 1, activity?.taskId!!))
                } else {
                    binding?.titleBar?.layTitleBar?.setVisibility(View.GONE)
                    binding?.layTaskState?.setVisibility(View.VISIBLE)
                    binding?.layBottomMenu?.setVisibility(View.VISIBLE)
                    binding?.tvTaskState?.setText("已发车 >")
                    activity?.setTitle("已发车")
                    binding?.ivTaskState?.setImageResource(R.mipmap.task_state_departed_new)
                    binding?.tvMainAction?.setVisibility(View.GONE)
                    binding?.tvDispatcher?.setText("调度员")
                    binding?.tvSubAction?.setText("异常上报")
                    binding?.tvDispatcher?.setCompoundDrawablesWithIntrinsicBounds(null, activity?.resources?.getDrawable(R.mipmap.task_icon_dispatcher), null, null)
                    binding?.tvSubAction?.setCompoundDrawablesWithIntrinsicBounds(null, activity?.resources?.getDrawable(R.mipmap.task_icon_abnormal), null, null)
                    binding?.tvDispatcher?.setOnClickListener(OnTaskListItemBtnClick(activity!!, 0, activity?.contactPhone))
                    binding?.tvSubAction?.setOnClickListener(OnTaskListItemBtnClick(activity!!, 1, activity?.taskId!!))
                }
            }
            //配送中
            204 -> {
                // In newTaskMode the main button is hidden here as well.
                binding?.titleBar?.layTitleBar?.setVisibility(View.GONE)
                binding?.layTaskState?.setVisibility(View.VISIBLE)
                binding?.layBottomMenu?.setVisibility(View.VISIBLE)
                binding?.layAgreement?.setVisibility(View.GONE)
                binding?.tvTaskState?.setText("配送中 >")
                activity?.setTitle("配送中")
                binding?.ivTaskState?.setImageResource(R.mipmap.task_state_departed)

                if (activity?.newTaskMode == true) {
                    binding?.tvMainAction?.setVisibility(View.GONE)
                } else {
                    binding?.tvMainAction?.setVisibility(View.VISIBLE)
                }
                // isLastAddressClocked must be non-null. Once the last address is clocked, or on
                // the old clock flow, the main button completes delivery; otherwise it opens site
                // upload through action 3.
                if (activity?.isLastAddressClocked!! || activity?.newClock == false) {
                    binding?.tvMainAction?.setText("配送完成")
                    binding?.tvMainAction?.setOnClickListener {
                        view -> onDeliveryConfirmClick(this@TaskDetailPresenter, view)
                    }
                } else {
                    binding?.tvMainAction?.setText("站点上传")
                    binding?.tvMainAction?.setOnClickListener(
                            OnTaskListItemBtnClick(activity!!, 3, activity?.taskId!!))
                }
                activity?.resources?.getColor(R.color.color_yellow)?.let { binding?.tvMainAction?.setBackgroundColor(it) }

                binding?.tvDispatcher?.setText("调度员")
                binding?.tvSubAction?.setText("异常上报")
                binding?.tvDispatcher?.setCompoundDrawablesWithIntrinsicBounds(null, activity?.resources?.getDrawable(R.mipmap.task_icon_dispatcher), null, null)
                binding?.tvSubAction?.setCompoundDrawablesWithIntrinsicBounds(null, activity?.resources?.getDrawable(R.mipmap.task_icon_abnormal), null, null)
                binding?.tvDispatcher?.setOnClickListener(OnTaskListItemBtnClick(activity!!, 0, activity?.contactPhone))
                binding?.tvSubAction?.setOnClickListener(OnTaskListItemBtnClick(activity!!, 1, activity?.taskId!!))
            }
            //已中止
            11, 212 -> {
                binding?.titleBar?.layTitleBar?.setVisibility(View.GONE)
                binding?.layTaskState?.setVisibility(View.VISIBLE)
                activity?.resources?.getColor(R.color.color_b7)?.let { binding?.layTaskState?.setBackgroundColor(it) }

                binding?.layBottomMenu?.setVisibility(View.GONE)
                binding?.layAgreement?.setVisibility(View.GONE)
                binding?.tvTaskState?.setText("已中止 >")
                activity?.setTitle("已中止")
                binding?.ivTaskState?.setImageResource(R.mipmap.task_state_stopped)
            }
            //配送完成
            206 -> {
                // When sdkCheckPassed is true, a shipping note is built from the first and last
                // entries of addressInfo and handed to LocationOpenApi.stop. With one address,
                // both ends come from the same entry.
                if (activity?.sdkCheckPassed == true) {
                    val info = ShippingNoteInfo().apply {
                        setShippingNoteNumber(activity?.detailData?.taskNumber)
                        setSerialNumber("0000")
                        setStartCountrySubdivisionCode("310107")
                        setEndCountrySubdivisionCode("310112")
                        setVehicleNumber(activity?.detailData?.vehicleNumber)
                        setStartLongitude(activity?.detailData?.addressInfo!![0].longitude!!.toDouble())
                        setStartLatitude(activity?.detailData?.addressInfo!![0].latitude!!.toDouble())
                        setEndLongitude(activity?.detailData?.addressInfo!![activity?.detailData?.addressInfo!!.size - 1].longitude!!.toDouble())
                        setEndLatitude(activity?.detailData?.addressInfo!![activity?.detailData?.addressInfo!!.size - 1].latitude!!.toDouble())
                        setStartLocationText(activity?.detailData?.addressInfo!![0].siteAddress)
                        setEndLocationText(activity?.detailData?.addressInfo!![activity?.detailData?.addressInfo!!.size - 1].siteAddress)
                    }
                    LocationOpenApi.stop(activity, activity?.detailData?.vehicleNumber
                            , activity?.detailData?.driverName, activity?.detailData?.driverName,
                            arrayOf(info),
                            BottomDataCallbackA()
                    )
                }
                // The main button is made visible here because the departed and in-delivery
                // branches may have hidden it.
                binding?.tvMainAction?.setVisibility(View.VISIBLE)
                binding?.titleBar?.layTitleBar?.setVisibility(View.GONE)
                binding?.layTaskState?.setVisibility(View.VISIBLE)
                binding?.layBottomMenu?.setVisibility(View.VISIBLE)
                binding?.layAgreement?.setVisibility(View.GONE)
                binding?.tvTaskState?.setText("配送完成 >")
                activity?.setTitle("配送完成")
                binding?.ivTaskState?.setImageResource(R.mipmap.task_state_delivered)
                binding?.tvMainAction?.setText("任务完成")
                activity?.resources?.getColor(R.color.color_yellow)?.let { binding?.tvMainAction?.setBackgroundColor(it) }
                binding?.tvDispatcher?.setText("调度员")
                binding?.tvSubAction?.setText("配送小结")
                binding?.tvDispatcher?.setCompoundDrawablesWithIntrinsicBounds(null, activity?.resources?.getDrawable(R.mipmap.task_icon_dispatcher), null, null)
                binding?.tvSubAction?.setCompoundDrawablesWithIntrinsicBounds(null, activity?.resources?.getDrawable(R.mipmap.task_icon_summary), null, null)
                binding?.tvDispatcher?.setOnClickListener(OnTaskListItemBtnClick(activity!!, 0, activity?.contactPhone))
                binding?.tvSubAction?.setOnClickListener(OnTaskListItemBtnClick(activity!!, 5, activity?.taskId!!))
                binding?.tvMainAction?.setOnClickListener { view -> onTaskFinishClick(this@TaskDetailPresenter, view) }
            }
            //任务完成
            205 -> {
                // Same shipping-note stop call as the 206 branch, with its own callback object,
                // and again only when sdkCheckPassed is true.
                if (activity?.sdkCheckPassed == true) {
                    val info = ShippingNoteInfo().apply {
                        setShippingNoteNumber(activity?.detailData?.taskNumber)
                        setSerialNumber("0000")
                        setStartCountrySubdivisionCode("310107")
                        setEndCountrySubdivisionCode("310112")
                        setVehicleNumber(activity?.detailData?.vehicleNumber)
                        setStartLongitude(activity?.detailData?.addressInfo!![0].longitude!!.toDouble())
                        setStartLatitude(activity?.detailData?.addressInfo!![0].latitude!!.toDouble())
                        setEndLongitude(activity?.detailData?.addressInfo!![activity?.detailData?.addressInfo!!.size - 1].longitude!!.toDouble())
                        setEndLatitude(activity?.detailData?.addressInfo!![activity?.detailData?.addressInfo!!.size - 1].latitude!!.toDouble())
                        setStartLocationText(activity?.detailData?.addressInfo!![0].siteAddress)
                        setEndLocationText(activity?.detailData?.addressInfo!![activity?.detailData?.addressInfo!!.size - 1].siteAddress)
                    }
                    LocationOpenApi.stop(activity, activity?.detailData?.vehicleNumber
                            , activity?.detailData?.driverName, activity?.detailData?.driverName,
                            arrayOf(info),
                            BottomDataCallbackB()
                    )
                }
                binding?.titleBar?.layTitleBar?.setVisibility(View.GONE)
                binding?.layTaskState?.setVisibility(View.VISIBLE)
                // A finished task has no bottom actions, so the menu is hidden.
                binding?.layBottomMenu?.setVisibility(View.GONE)
                binding?.layAgreement?.setVisibility(View.GONE)
                binding?.tvTaskState?.setText("任务完成 >")
                activity?.setTitle("任务完成")
                binding?.ivTaskState?.setImageResource(R.mipmap.task_state_finished)

            }
            //已被抢
            15 -> {
                // The back arrow finishes the activity, and the bottom bar keeps only the
                // dispatcher entry.
                binding?.titleBar?.layTitleBar?.setVisibility(View.VISIBLE)
                binding?.titleBar?.layBack?.setOnClickListener{view->finishOnBack(this@TaskDetailPresenter, view)}
                binding?.layTaskState?.setVisibility(View.GONE)
                binding?.layAgreement?.setVisibility(View.GONE)
                binding?.layBottomMenu?.setVisibility(View.VISIBLE)
                binding?.tvDispatcher?.setText("调度员")
                binding?.tvDispatcher?.setCompoundDrawablesWithIntrinsicBounds(null, activity?.resources?.getDrawable(R.mipmap.task_icon_dispatcher), null, null)
                binding?.tvDispatcher?.setOnClickListener(OnTaskListItemBtnClick(activity!!, 0, activity?.contactPhone!!))

                binding?.titleBar?.tvTitle?.setText("抢单")
                activity?.setTitle("抢单")
                binding?.tvMainAction?.setText("已被抢")
                // The main button is given the grey colour, and its text and any click listener
                // are left unchanged.
                activity?.resources?.getColor(R.color.color_ddd)?.let { binding?.tvMainAction?.setBackgroundColor(it) }

                binding?.tvSubAction?.setVisibility(View.GONE)
            }
            else -> {
            }
        }
    }

    fun closeActivity() {
        activity?.finish()
    }

    // Shown only once for each task and site type
    @SuppressLint("SetTextI18n")
    fun showClockSuccessDialog(isClockSite: Int) {
        // The preference key joins the taskId and the site type. For example, task "T1" with
        // isClockSite 2 uses "T1_2". A null taskId gives "null_2".
        val prefrence = SharePrefrence()
        val isShow = prefrence.getBoolean(activity?.taskId + "_" + isClockSite)
        if (isShow) {
            return
        }
        val dialog = CommonDialog()
        dialog.show(activity) { view -> fillClockDialog(dialog, isClockSite, this@TaskDetailPresenter, view) }
        // The flag is written right after show is called, not when the dialog closes, so a dialog
        // that never appears still counts as shown.
        prefrence.putBoolean(activity?.taskId + "_" + isClockSite, true)
    }

    /**
     * Callback passed to LocationOpenApi.stop by the 206 branch.
     */
    private class BottomDataCallbackA : LocationOpenApi.BottomDataCallback {
        override fun onSuccess(data: String?) {
        }

        override fun onFailure(msg: String?) {
        }
    }

    /**
     * Callback passed to LocationOpenApi.stop by the 205 branch.
     */
    private class BottomDataCallbackB : LocationOpenApi.BottomDataCallback {
        override fun onSuccess(data: String?) {
        }

        override fun onFailure(msg: String?) {
        }
    }
}
