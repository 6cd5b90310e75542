/*
 * Handles taps on the buttons of a task row or task detail screen by switching on the action code
 * each instance is built with. Simple codes put the task id in a Bundle under key_task_id and open
 * another screen. The clock codes start location, wait 3.5 seconds, read coordinates back from
 * HSharedPreferences, blank them, and submit a request through TaskCase via RunRx. The leave code
 * first reports the trip to LocationOpenApi when the host is a TaskDetailActivity, then always
 * calls checkLeaveStatus, which loads fresh task details before sending departure or opening the
 * confirmation screen.
 */
package com.sj56.why.presentation.task.listener

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.hdgq.locationlib.LocationOpenApi
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hdgq.locationlib.listener.OnResultListener
import com.hdgq.locationlib.listener.OnSendResultListener
import com.hw.tools.view.DialogUtils
import com.hw.tools.view.LoadingView
import com.sj56.commsdk.controller.ActivityController
import com.sj56.commsdk.map.LocationUtils
import com.sj56.commsdk.utils.HSharedPreferences
import com.sj56.why.R
import com.sj56.why.data_service.models.request.task.ConfirmLeaveRequest
import com.sj56.why.data_service.models.request.task.ManualClockOfRequest
import com.sj56.why.data_service.models.response.task.AddressInfoBean
import com.sj56.why.data_service.models.response.task.TaskDetailResponse
import com.sj56.why.data_service.network.extension.BaseSubscriber
import com.sj56.why.data_service.service.ActionCase
import com.sj56.why.data_service.service.TaskCase
import com.sj56.why.data_service.service.base.RunRx
import com.sj56.why.presentation.task.action.AbnoemalReportActivity
import com.sj56.why.presentation.task.action.ComfirmLeaveActivity
import com.sj56.why.presentation.task.action.DistributionReportActivity
import com.sj56.why.presentation.task.action.RecordCarActivity
import com.sj56.why.presentation.task.action.StationReportActivity
import com.sj56.why.presentation.task.detail.TaskDetailActivity
import com.sj56.why.presentation.task.list.TaskListActivity
import com.sj56.why.utils.IsEmpty
import com.sj56.why.utils.ToastUtil
import com.sj56.why.utils.Utils

import rx.Observable

/**
 * 任务列表/详情中条目按钮的点击事件，按 actionType 分发：
 * 0：拨打电话 1：异常上报 2：离厂打卡 3：到站上报 4/8/9：跳转任务详情 5：配送上报
 * 6：车辆记录 7：到站打卡 10：手动补卡 -7：确认站点配送
 */
class OnTaskListItemBtnClick : View.OnClickListener {
    /**
     * Host screen. Several branches cast it to Activity, TaskDetailActivity or TaskListActivity,
     * so those actions need the listener built with such an activity or the cast throws
     * ClassCastException.
     */
    private var context: Context
    /**
     * Selects the branch in onClick. Any code not listed in the class comment makes a click do
     * nothing.
     */
    private var actionType: Int
    /**
     * Usually the task id put into bundles and requests, but for action 0 it is the number passed
     * to Utils.callPhone.
     */
    private var taskId: String?
    private var taskType: Int = 0
    /**
     * Set only by the two constructors taking a String. Action 7 compares it with two fixed
     * labels, and both clock dialogs use it as the confirm label when it is not empty.
     */
    private var buttonText: String? = null
    /**
     * Stations of the task, read by action -7 and by onLocateClockDone. When null or empty, both
     * skip their per-station loops, so a located clock is then sent with no site distances.
     */
    private var addressList: List<AddressInfoBean>? = null

    /**
     * Form for actions that need only the id: taskType stays 0, and buttonText and addressList
     * stay null.
     */
    constructor(context: Context, type: Int, taskId: String?) {
        this.context = context
        this.actionType = type
        this.taskId = taskId
    }

    /**
     * Adds taskType, which only matters for action 2 through checkLeaveStatus.
     */
    constructor(context: Context, type: Int, taskId: String?, taskType: Int) {
        var isTaskDetail: Boolean = context is TaskDetailActivity
        this.context = context
        this.actionType = type
        this.taskId = taskId
        this.taskType = taskType
    }

    /**
     * Adds the button label used by actions 7 and 10, without a station list.
     */
    constructor(context: Context, type: Int, taskId: String?, txt: String) {
        this.context = context
        this.actionType = type
        this.taskId = taskId
        this.buttonText = txt
    }

    /**
     * Adds the station list needed by action -7 and by the distance step of the located clock.
     */
    constructor(context: Context, type: Int, taskId: String?, txt: String, list: List<AddressInfoBean>?) {
        this.context = context
        this.actionType = type
        this.taskId = taskId
        this.buttonText = txt
        this.addressList = list
    }

    /**
     * Runs as a click callback on the UI thread. The Handler() calls below rely on this, because a
     * Handler built without arguments posts to the current thread's looper.
     */
    override fun onClick(v: View?) {
        when (actionType) {
            //拨打电话
            0 -> {
                // An empty value means there is no number, so a toast is shown instead of dialing.
                if (IsEmpty.isEmpty(taskId)) {
                    ToastUtil.show("电话号码为空")
                } else {
                    Utils.callPhone(context, taskId)
                }
            }
            //异常上报
            1 -> {
                val bundle = Bundle()
                bundle.putString("key_task_id", taskId)
                ActivityController.jump(context, AbnoemalReportActivity::class.java, bundle)
            }
            //离厂打卡
            2 -> {
                // Only a TaskDetailActivity host holds detailData and sdkCheckPassed, so the trip
                // report is tried only there. A TaskListActivity host goes straight to
                // checkLeaveStatus below.
                if ((context as Activity) is TaskDetailActivity) {
                    val addressInfo = (context as TaskDetailActivity).detailData?.addressInfo
                    val firstAddress = addressInfo?.firstOrNull()
                    val lastAddress = addressInfo?.lastOrNull()
                    // True only when the first and last stations both have a longitude and
                    // latitude that parse as numbers. A null or empty addressInfo gives false.
                    // Example: first (121.4, 31.2) and last (121.6, "") gives false because the
                    // last latitude does not parse, so no report is started.
                    val hasCoordinates = firstAddress?.longitude?.toString()?.toDoubleOrNull() != null &&
                        firstAddress?.latitude?.toString()?.toDoubleOrNull() != null &&
                        lastAddress?.longitude?.toString()?.toDoubleOrNull() != null &&
                        lastAddress?.latitude?.toString()?.toDoubleOrNull() != null
                    // Both the check flag and hasCoordinates must hold. Otherwise the report is
                    // skipped without notice and only the leave check runs.
                    if ((context as TaskDetailActivity).sdkCheckPassed == true && hasCoordinates) {
                        var shippingNoteInfo: ShippingNoteInfo? = ShippingNoteInfo()
                        shippingNoteInfo!!.setShippingNoteNumber((context as TaskDetailActivity).detailData?.taskNumber) //任务编号
                        shippingNoteInfo!!.setSerialNumber("0000")
                        shippingNoteInfo!!.setStartCountrySubdivisionCode("310107")
                        shippingNoteInfo!!.setEndCountrySubdivisionCode("310112")
                        shippingNoteInfo!!.setVehicleNumber((context as TaskDetailActivity).detailData?.vehicleNumber) //车牌号
                        shippingNoteInfo!!.setStartLongitude((context as TaskDetailActivity).detailData?.addressInfo!!.get(0).longitude!!.toDouble()) //起始地经度
                        shippingNoteInfo!!.setStartLatitude((context as TaskDetailActivity).detailData?.addressInfo!!.get(0).latitude!!.toDouble()) //起始地纬度
                        shippingNoteInfo!!.setEndLongitude((context as TaskDetailActivity).detailData?.addressInfo!!.get((context as TaskDetailActivity).detailData?.addressInfo!!.size - 1).longitude!!.toDouble()) //目的地经度
                        shippingNoteInfo!!.setEndLatitude((context as TaskDetailActivity).detailData?.addressInfo!!.get((context as TaskDetailActivity).detailData?.addressInfo!!.size - 1).latitude!!.toDouble()) //目的地纬度
                        shippingNoteInfo!!.setStartLocationText((context as TaskDetailActivity).detailData?.addressInfo!!.get(0).siteAddress) //起始地地址
                        shippingNoteInfo!!.setEndLocationText((context as TaskDetailActivity).detailData?.addressInfo!!.get((context as TaskDetailActivity).detailData?.addressInfo!!.size - 1).siteAddress) //目的地地址

                        // The API takes an array, and this flow always passes exactly one note.
                        var shippingNoteInfos: Array<ShippingNoteInfo> = arrayOf(shippingNoteInfo!!)

                        // The anonymous object below implements both listener interfaces, so the
                        // one instance receives the results of this start call.
                        LocationOpenApi.start(context as TaskDetailActivity, (context as TaskDetailActivity).detailData?.vehicleNumber, //车牌号
                            (context as TaskDetailActivity).detailData?.driverName, //司机姓名
                            (context as TaskDetailActivity).detailData?.driverName,
                            shippingNoteInfos,
                            object : OnResultListener, OnSendResultListener {
                                // Both failure overloads only log. Neither retries or tells the
                                // user, and the leave check has already been started in either
                                // case.
                                override fun onFailure(vehicleNumber: String?, errorType: String?, shippingNoteInfos: MutableList<ShippingNoteInfo>?) {
                                    Log.e("LocationOpenApi", vehicleNumber + "///" + errorType + "///" + shippingNoteInfos)
                                }

                                // After a successful start, if the flag still holds, an identical
                                // note is rebuilt from the current detailData and passed to
                                // LocationOpenApi.send. The send result goes to
                                // OnTaskListItemBtnClickOnSuccessClosure1x1.
                                override fun onSuccess(list: List<ShippingNoteInfo>) {
                                    Log.e("LocationOpenApi", list.toString())
                                    if ((context as TaskDetailActivity).sdkCheckPassed == true) {
                                        var shippingNoteInfo: ShippingNoteInfo? = ShippingNoteInfo()
                                        shippingNoteInfo!!.setShippingNoteNumber((context as TaskDetailActivity).detailData?.taskNumber) //任务编号
                                        shippingNoteInfo!!.setSerialNumber("0000")
                                        shippingNoteInfo!!.setStartCountrySubdivisionCode("310107")
                                        shippingNoteInfo!!.setEndCountrySubdivisionCode("310112")
                                        shippingNoteInfo!!.setVehicleNumber((context as TaskDetailActivity).detailData?.vehicleNumber) //车牌号
                                        shippingNoteInfo!!.setStartLongitude((context as TaskDetailActivity).detailData?.addressInfo!!.get(0).longitude!!.toDouble()) //起始地经度
                                        shippingNoteInfo!!.setStartLatitude((context as TaskDetailActivity).detailData?.addressInfo!!.get(0).latitude!!.toDouble()) //起始地纬度
                                        shippingNoteInfo!!.setEndLongitude((context as TaskDetailActivity).detailData?.addressInfo!!.get((context as TaskDetailActivity).detailData?.addressInfo!!.size - 1).longitude!!.toDouble()) //目的地经度
                                        shippingNoteInfo!!.setEndLatitude((context as TaskDetailActivity).detailData?.addressInfo!!.get((context as TaskDetailActivity).detailData?.addressInfo!!.size - 1).latitude!!.toDouble()) //目的地纬度
                                        shippingNoteInfo!!.setStartLocationText((context as TaskDetailActivity).detailData?.addressInfo!!.get(0).siteAddress) //起始地地址
                                        shippingNoteInfo!!.setEndLocationText((context as TaskDetailActivity).detailData?.addressInfo!!.get((context as TaskDetailActivity).detailData?.addressInfo!!.size - 1).siteAddress) //目的地地址

                                        var shippingNoteInfos: Array<ShippingNoteInfo> = arrayOf(shippingNoteInfo!!)

                                        LocationOpenApi.send(context as TaskDetailActivity, (context as TaskDetailActivity).detailData?.vehicleNumber, //车牌号
                                            (context as TaskDetailActivity).detailData?.driverName, //司机姓名
                                            (context as TaskDetailActivity).detailData?.driverName,
                                            shippingNoteInfos,
                                            OnTaskListItemBtnClickOnClickOnSuccessClosure1x1()
                                        )
                                    }
                                }

                                override fun onFailure(s: String, s1: String) {
                                    Log.e("LocationOpenApi", s + "///" + s1)
                                }

                            })
                    }
                }
                // Called as soon as start returns, without waiting for its callbacks, and for
                // every host type. This call is what records the departure or opens the
                // confirmation screen.
                checkLeaveStatus(context, taskId, false)
            }
            //车辆记录
            6 -> {
                val bundle = Bundle()
                bundle.putString("key_task_id", taskId)
                // Opened for a result with request code 1000, the same code the leave confirmation
                // jump in checkLeaveStatus uses.
                ActivityController.jumpForResult(context as Activity, RecordCarActivity::class.java, bundle, 1000)
            }
            //到站上报
            3 -> {
                val bundle = Bundle()
                bundle.putString("key_task_id", taskId)
                ActivityController.jump(context, StationReportActivity::class.java, bundle)
            }
            //配送上报
            5 -> {
                val bundle = Bundle()
                bundle.putString("key_task_id", taskId)
                ActivityController.jump(context, DistributionReportActivity::class.java, bundle)
            }
            //跳转任务详情
            4,
            8,
            9 -> {
                val bundle = Bundle()
                bundle.putString("key_task_id", taskId)
                ActivityController.jump(context, TaskDetailActivity::class.java, bundle)
            }
            //到站打卡
            7 -> {
                // Without a task id the tap does nothing, not even a toast.
                if (IsEmpty.isEmpty(taskId)) return

                // These two labels clock at once. Any other label, including null, first shows the
                // confirmation dialog, whose confirm button runs the same locate-and-submit steps
                // in showClockDialog.
                if (buttonText == "到站打卡" || buttonText == "手动打卡") {
                    // Location starts before the delay. After 3.5 seconds, onLocateClockDone reads
                    // the Latitude and Longitude preferences and stops it.
                    LocationUtils.getInstance().start()

                    var loadingView = LoadingView(context, true)
                    loadingView.show("正在定位中...")

                    //定位3.5秒后再提交
                    Handler().postDelayed(Runnable {
                        // Inside this lambda, this still means the listener, so the click's own
                        // fields reach onLocateClockDone.
                        onLocateClockDone(loadingView, this)
                    }, 3500)
                } else {
                    // DialogUtils inflates the shared confirm layout and hands its root view to
                    // showClockDialog for wiring.
                    DialogUtils.show(context, R.layout.view_task_addr_clock_confirm) { view ->
                        showClockDialog(this, view)
                    }
                }

            }
            //手动补卡
            10 -> {
                if (IsEmpty.isEmpty(taskId)) return

                // Uses the same layout as action 7, but showManualClockDialog replaces the text,
                // and its confirm sends the manual clock without any location.
                DialogUtils.show(context, R.layout.view_task_addr_clock_confirm) { view ->
                    showManualClockDialog(this, view)
                }
            }
            //确认站点配送
            -7 -> {
                if (IsEmpty.isEmpty(taskId)) return
                // Only the first station whose isClock is not 1 gets a dialog, and then the method
                // returns. Example: stations A(isClock 1), B(0), C(0) ask about B, and C needs
                // another tap. If every station is 1 or the list is empty, nothing is shown.
                if ((addressList?.size ?: 0) > 0) {
                    for (item in addressList!!) {
                        if (item.isClock != 1) {
                            AlertDialog.Builder(context).setTitle("提示！")
                                .setMessage("请确认是否完成${item.siteName}的配送")
                                .setPositiveButton("确定") { dialog, which ->
                                    submitNewClock(this.context, this.taskId!!, item.tsId!!)
                                    dialog.dismiss()
                                }
                                .show()
                            return
                        }
                    }
                }
            }
        }
    }

    // 定位结束后计算当前位置到各站点的距离并提交打卡
    private fun onLocateClockDone(loadingView: LoadingView, click: OnTaskListItemBtnClick) {
        // Dismisses the loading view only if it is still showing.
        if (loadingView.isShowing()) {
            loadingView.dismiss()
        }
        // Read before location stops. In the loop below, null or empty strings become 0.0, while
        // the request carries the raw strings.
        val latitude = HSharedPreferences.get(click.context, "Latitude")
        val longitude = HSharedPreferences.get(click.context, "Longitude")
        // Location is stopped and the stored coordinates blanked on every run, so the next clock
        // cannot pick up this reading.
        LocationUtils.getInstance().stopAndDestory()
        HSharedPreferences.put(click.context, "Latitude", "")
        HSharedPreferences.put(click.context, "Longitude", "")
        val request = ManualClockOfRequest()
        request.latitude = latitude
        request.longitude = longitude
        request.taskId = click.taskId
        // Adds one SiteDistanceBean per station, holding the straight-line distance from the
        // current reading to that station, computed by CoordinateConverter.calculateLineDistance
        // and stored as a string.
        if ((click.addressList?.size ?: 0) > 0) {
            for (item in click.addressList!!) {
                Log.e("bbbcdsfgsdgsdfas", "$item///${item.latitude}///${item.longitude}///$latitude///$longitude///")
                val siteLatitude: Double? = if (item.latitude != "" && item.latitude != null) item.latitude?.toDouble() else 0.0
                val siteLongitude: Double? = if (item.longitude != "" && item.longitude != null) item.longitude?.toDouble() else 0.0
                // When no reading was stored, both values are empty, so the current point is (0.0,
                // 0.0) and every distance is measured from there.
                val currentLatitude: Double = if (latitude != "" && latitude != null) latitude.toDouble() else 0.0
                val currentLongitude: Double = if (longitude != "" && longitude != null) longitude.toDouble() else 0.0
                // DPoint takes latitude first, then longitude.
                val sitePoint = DPoint(siteLatitude!!, siteLongitude!!)
                val currentPoint = DPoint(currentLatitude, currentLongitude)
                val siteDistance = ManualClockOfRequest.SiteDistanceBean()
                siteDistance.tsId = item.tsId
                siteDistance.distance = CoordinateConverter.calculateLineDistance(currentPoint, sitePoint).toString()
                request.siteDistance.add(siteDistance)
            }
        }
        // Submits through manualClockOfTrue. The request carries the task id, the raw coordinate
        // strings and the site distances.
        click.submitLocatedClock(click.context, click.taskId!!, request)
    }

    /**
     * Wires the confirm layout for action 7. Cancel closes the dialog. Confirm repeats the steps:
     * start location, show loading, wait 3.5 seconds, then onLocateClockDone.
     */
    private fun showClockDialog(click: OnTaskListItemBtnClick, view: View) {
        val cancelView = view.findViewById<View>(R.id.cancel_tv) as TextView
        val confirmView = view.findViewById<View>(R.id.confirm_tv) as TextView
        if (!IsEmpty.isEmpty(click.buttonText)) {
            confirmView.text = click.buttonText
        }
        cancelView.setOnClickListener { DialogUtils.dismiss() }
        // Nothing in this handler closes the dialog before locating starts.
        confirmView.setOnClickListener {
            LocationUtils.getInstance().start()
            val loadingView = LoadingView(click.context, true)
            loadingView.show("正在定位中...")
            Handler().postDelayed(Runnable {
                onLocateClockDone(loadingView, click)
            }, 3500)
        }
    }

    /**
     * Uses the same layout as showClockDialog with the body text replaced. Confirm submits the
     * manual clock with only the task id and no location.
     */
    private fun showManualClockDialog(click: OnTaskListItemBtnClick, view: View) {
        val cancelView = view.findViewById<View>(R.id.cancel_tv) as TextView
        val confirmView = view.findViewById<View>(R.id.confirm_tv) as TextView
        (view.findViewById<View>(R.id.content_tv) as TextView).text = "请先点击到站打卡，若打卡失败请先联系工作人员，再操作一键补卡"
        if (!IsEmpty.isEmpty(click.buttonText)) {
            confirmView.text = click.buttonText
        }
        cancelView.setOnClickListener { DialogUtils.dismiss() }
        confirmView.setOnClickListener {
            click.submitManualClock(click.context, click.taskId!!)
        }
    }

    /**
     * Fetches fresh task details, then reloads the host, sends departure after locating, or opens
     * ComfirmLeaveActivity, depending on status and taskType. The two branches differ only in
     * whose bindToLifecycle wraps the request. A host that is neither activity gets no request.
     */
    fun checkLeaveStatus(context1: Context, orderNum: String?, isFirst: Boolean) {
        // An empty id only shows a toast, and no request is made.
        if (IsEmpty.isEmpty(orderNum)) {
            ToastUtil.show("taskId为空！")
        } else {
            if ((context as Activity) is TaskDetailActivity) {
                var taskCase = TaskCase()
                // The details request is composed with the activity's lifecycle binding before
                // RunRx subscribes to it.
                var observable: Observable<TaskDetailResponse> = taskCase.getDetailsInfo(orderNum!!).compose((context as TaskDetailActivity).bindToLifecycle())
                RunRx.runRx(observable, object : BaseSubscriber<TaskDetailResponse>(context, true) {
                    override fun onSuccess(t: TaskDetailResponse?) {
                        // A null response or null data leaves the screen unchanged.
                        if (t != null && t.data != null) {
                            // For status 11 or 212, the user gets a refresh toast and the host
                            // reloads, and neither departure path runs. Example: status 212
                            // reloads, while status 20 continues to the departure steps.
                            if (t.data.status == 11 || t.data.status == 212) {
                                ToastUtil.show("状态不对，请刷新最新状态！")
                                if ((this@OnTaskListItemBtnClick.context as Activity) is TaskDetailActivity) {
                                    (this@OnTaskListItemBtnClick.context as TaskDetailActivity).reload()
                                } else if ((this@OnTaskListItemBtnClick.context as Activity) is TaskListActivity) {
                                    (this@OnTaskListItemBtnClick.context as TaskListActivity).reload()
                                }
                            } else {
                                // taskType 为 100 时定位后直接提交离厂，否则进入离厂确认页
                                if (this@OnTaskListItemBtnClick.taskType == 100) {
                                    // Follows the same 3.5-second locate-then-read pattern as the
                                    // arrival clock. The stored coordinates are blanked after
                                    // being copied into the request.
                                    LocationUtils.getInstance().start()

                                    var loadingView = LoadingView(this@OnTaskListItemBtnClick.context, true)
                                    loadingView.show("正在定位中...")

                                    //离厂打卡3.5秒延时再提交
                                    Handler().postDelayed(Runnable {
                                        if (loadingView.isShowing()) {
                                            loadingView.dismiss()
                                        }

                                        // 需要经纬度
                                        var request: ConfirmLeaveRequest = ConfirmLeaveRequest()
                                        // These strings go into the request unchanged, even when
                                        // null or empty. onLocateClockDone, by contrast, turns
                                        // empty values into 0.0 for its distances.
                                        var latitude: String? = HSharedPreferences.get(this@OnTaskListItemBtnClick.context, "Latitude")
                                        var longitude: String? = HSharedPreferences.get(this@OnTaskListItemBtnClick.context, "Longitude")
                                        request.latitude = latitude
                                        request.longitude = longitude
                                        LocationUtils.getInstance().stopAndDestory()
                                        HSharedPreferences.put(this@OnTaskListItemBtnClick.context, "Latitude", "")
                                        HSharedPreferences.put(this@OnTaskListItemBtnClick.context, "Longitude", "")
                                        request.taskId = orderNum.toString()
                                        // 回传是否为新任务模式
                                        request.newTaskMode = t.data.newTaskMode

                                        // Sends the departure through ActionCase, with newTaskMode
                                        // taken from the freshly loaded details.
                                        this@OnTaskListItemBtnClick.insertDeparture(this@OnTaskListItemBtnClick.context, request)
                                    }, 3500)
                                } else {
                                    // Otherwise the confirmation screen receives the id and
                                    // newTaskMode, and is opened with request code 1000.
                                    var bundle: Bundle? = Bundle()
                                    bundle!!.putString("key_task_id", orderNum)
                                    bundle.putBoolean("newTaskMode", t.data.newTaskMode)

                                    ActivityController.jumpForResult(this@OnTaskListItemBtnClick.context as Activity, ComfirmLeaveActivity::class.java, bundle, 1000)
                                }
                            }
                        }
                    }

                    // Adds no failure handling beyond what BaseSubscriber itself does.
                    override fun onFailure(e: Throwable?) {
                    }
                })
            } else if ((context as Activity) is TaskListActivity) {
                // Mirrors the branch above for a list host, with its lifecycle binding taken from
                // TaskListActivity.
                var taskCase = TaskCase()
                var observable: Observable<TaskDetailResponse> = taskCase.getDetailsInfo(orderNum!!).compose((context as TaskListActivity).bindToLifecycle())
                RunRx.runRx(observable, object : BaseSubscriber<TaskDetailResponse>(context, true) {
                    override fun onSuccess(t: TaskDetailResponse?) {
                        if (t != null && t.data != null) {
                            if (t.data.status == 11 || t.data.status == 212) {
                                ToastUtil.show("状态不对，请刷新最新状态！")
                                if ((this@OnTaskListItemBtnClick.context as Activity) is TaskDetailActivity) {
                                    (this@OnTaskListItemBtnClick.context as TaskDetailActivity).reload()
                                } else if ((this@OnTaskListItemBtnClick.context as Activity) is TaskListActivity) {
                                    (this@OnTaskListItemBtnClick.context as TaskListActivity).reload()
                                }
                            } else {
                                // taskType 为 100 时定位后直接提交离厂，否则进入离厂确认页
                                if (this@OnTaskListItemBtnClick.taskType == 100) {
                                    LocationUtils.getInstance().start()

                                    var loadingView = LoadingView(this@OnTaskListItemBtnClick.context, true)
                                    loadingView.show("正在定位中...")

                                    //离厂打卡3.5秒延时再提交
                                    Handler().postDelayed(Runnable {
                                        if (loadingView.isShowing()) {
                                            loadingView.dismiss()
                                        }
                                        // 需要经纬度
                                        var request: ConfirmLeaveRequest = ConfirmLeaveRequest()
                                        var latitude: String? = HSharedPreferences.get(this@OnTaskListItemBtnClick.context, "Latitude")
                                        var longitude: String? = HSharedPreferences.get(this@OnTaskListItemBtnClick.context, "Longitude")
                                        request.latitude = latitude
                                        request.longitude = longitude
                                        LocationUtils.getInstance().stopAndDestory()
                                        HSharedPreferences.put(this@OnTaskListItemBtnClick.context, "Latitude", "")
                                        HSharedPreferences.put(this@OnTaskListItemBtnClick.context, "Longitude", "")
                                        request.taskId = orderNum.toString()

                                        // 回传是否为新任务模式
                                        request.newTaskMode = t.data.newTaskMode

                                        this@OnTaskListItemBtnClick.insertDeparture(this@OnTaskListItemBtnClick.context, request)
                                    }, 3500)
                                } else {
                                    var bundle: Bundle? = Bundle()
                                    bundle!!.putString("key_task_id", orderNum)
                                    bundle.putBoolean("newTaskMode", t.data.newTaskMode)

                                    ActivityController.jumpForResult(this@OnTaskListItemBtnClick.context as Activity, ComfirmLeaveActivity::class.java, bundle, 1000)
                                }
                            }
                        }
                    }


                    override fun onFailure(e: Throwable?) {
                    }
                })
            }
        }
    }

    /**
     * Sends the departure request, and OnTaskListItemBtnClickInsertDeparturelInfoClosure handles
     * the result with the given context.
     */
    fun insertDeparture(context: Context, request: ConfirmLeaveRequest) {
        var actionCase = ActionCase()
        var observable = actionCase.insertDeparturelInfo(request)
        RunRx.runRx(observable, OnTaskListItemBtnClickInsertDeparturelInfoClosure(context))
    }

    /**
     * The manual clock request carries only the task id and goes to manualClockOfFalse.
     */
    private fun submitManualClock(context: Context, orderNum: String) {
        var request: ManualClockOfRequest = ManualClockOfRequest()
        request!!.taskId = orderNum

        var taskCase = TaskCase()
        var observable = taskCase.manualClockOfFalse(request)
        RunRx.runRx(observable, OnTaskListItemBtnClickManualClockOfFalseClosure(context))
    }

    /**
     * Takes the located clock request built by onLocateClockDone, which already holds the task id,
     * and sends it to manualClockOfTrue.
     */
    private fun submitLocatedClock(context: Context, orderNum: String, request: ManualClockOfRequest) {
        var taskCase = TaskCase()
        var observable = taskCase.manualClockOfTrue(request)
        RunRx.runRx(observable, OnTaskListItemBtnClickManualClockOfTrueClosure(context))
    }

    /**
     * Shows a loading view before the newClock request, which names the task and one station by
     * tsId. The view is passed to the result closure, and nothing in this method dismisses it.
     */
    private fun submitNewClock(context: Context, orderNum: String, tsId: String) {
        var loading: LoadingView = LoadingView(context, true)
        loading.show("请求中...")

        var request: ManualClockOfRequest = ManualClockOfRequest()
        request!!.taskId = orderNum
        request!!.tsId = tsId

        var taskCase = TaskCase()
        var observable = taskCase.newClock(request)
        RunRx.runRx(observable, OnTaskListItemBtnClickNewClockClosure(context, loading))
    }
}
