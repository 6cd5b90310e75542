/*
 * Shows one task's detail screen. The view model loads a DetailDataBean and calls back
 * showTaskDetail, which caches the task's ids, flags and address list in fields and then switches
 * many views on taskStatus, businessType, taskType and fromPage. The cached address list feeds
 * three later actions: launching the station check, the unclocked-site picker that posts a manual
 * clock and reloads, and startLocating, which reads a stored position after a delay, measures each
 * site's straight-line distance and hands the request to the presenter. Every reload goes back
 * through getDetailsInfo, so the fields are overwritten and the site lists rebuilt on each
 * response. initView must run first, because it reads the intent extras and creates the view model
 * and presenter that all later calls use.
 */
package com.sj56.why.presentation.task.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.hw.tools.utils.SoftKeyboardUtils
import com.hw.tools.view.DialogUtils
import com.hw.tools.view.LoadingView
import com.hw.tools.view.pickerviewlibrary.OptionsPickerView
import com.hw.tools.view.scrollview.RefreshScrollView
import com.sj56.commsdk.map.LocationUtils
import com.sj56.commsdk.utils.HSharedPreferences
import com.sj56.why.R
import com.sj56.why.data_service.models.request.task.ManualClockOfRequest
import com.sj56.why.data_service.models.response.ActionResult
import com.sj56.why.data_service.models.response.ActionResultB
import com.sj56.why.data_service.models.response.task.AddressInfoBean
import com.sj56.why.data_service.models.response.task.DetailDataBean
import com.sj56.why.data_service.models.response.task.ProgressData
import com.sj56.why.data_service.network.extension.BaseSubscriber
import com.sj56.why.data_service.service.CommonCase
import com.sj56.why.data_service.service.TaskCase
import com.sj56.why.data_service.service.base.RunRx
import com.sj56.why.databinding.ActivityTaskDetailBinding
import com.sj56.why.presentation.base.BaseVMNoFloatActivity
import com.sj56.why.presentation.task.adapter.AbnormalReportAdapter
import com.sj56.why.presentation.task.adapter.AddressInfoAdapter
import com.sj56.why.presentation.task.adapter.ClockInInfoAdapter
import com.sj56.why.presentation.task.adapter.ProgressAdapter
import com.sj56.why.presentation.task.listener.OnTaskListItemBtnClick
import com.sj56.why.presentation.user.contact.WebTaskMapActivity
import com.sj56.why.utils.IsEmpty
import com.sj56.why.utils.SharePrefrence
import com.sj56.why.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_task_detail.*
import kotlinx.android.synthetic.main.activity_task_detail_content.*

/**
 *
 * 单任务详情页面
 */
open class TaskDetailActivity : BaseVMNoFloatActivity<TaskDetailViewModel, ActivityTaskDetailBinding>(), ITaskDetailContract.View, RefreshScrollView.OnRefreshScrollViewListener {
    // The base screen's retry goes through reload, so it also sets the 1000 result for the caller.
    override fun onRetry() {
        reload()
    }

    // Read from the "fromPage" extra in initView and left at 0 when there are no extras. In
    // showTaskDetail, values 2 and 3 hide the bottom bar, the call row and all clock buttons.
    // Value 3 also shows the total-fee row when the status is 205.
    private var fromPage = 0

    var detailData: DetailDataBean? = null//详情数据，保存下来，供其他需要使用的数据

    // Only the outer layout is set here; the scrolling content is a separate layout inflated in
    // initView.
    override fun getLayoutId(): Int {
        return R.layout.activity_task_detail
    }

    override fun initEventHandler() {
        //空实现
    }
    // 是否为新模式标志
    var newClock: Boolean? = false
    // These three flags and hasNetwork are copied from each response in showTaskDetail and stay
    // null until the first load.
    var newTaskMode: Boolean? = null
    var prescription: Boolean? = null
    var hasNetwork: Boolean? = null
    /**
     * 站点数是否达到3个及以上
     */
    var isMultiStop: Boolean = true

    /**
     * 任务终点实际到达时间（如果有）
     */
    var realArrivalTime2: String? = null

    /**
     * 任务要求到达时间
     */
    var requiredArrivalTime2: String? = null
    /**
     * 末站是否打卡完成
     */
    var isLastAddressClocked: Boolean = false
    /**
     * sdk是否校验通过
     */
    var sdkCheckPassed: Boolean? = false
    // Inflated once in initView and handed to the refresh scroll view. The plan-vehicle and
    // total-fee views are looked up inside it, not in the activity layout.
    private var headerLayout: LinearLayout? = null

    // Starts from the "key_task_id" extra and is replaced by data.taskId on every load. The picker
    // and startLocating force it non-null, so they rely on one of those having set it.
    var taskId: String? = null

    var planId: String? = null
    // Created in initView and bound to the layout. It serves the bottom-bar refresh, the clock
    // dialog and the manual clock-in call.
    private var presenter: TaskDetailPresenter<TaskDetailActivity>? = null

    override fun initView() {
        // Without extras, taskId stays null, taskStatus stays 0 and fromPage stays 0.
        val bundle = intent.extras
        if (null != bundle) {
            taskId = bundle.getString("key_task_id")
            taskStatus = bundle.getInt("key_task_status")
            fromPage = bundle.getInt("fromPage")
        }

        // The view model is tied to the lifecycle and attached to this view so its load results
        // come back through showTaskDetail.
        viewModel = TaskDetailViewModel(bindToLifecycle<Any>()).also { binding.setViewModel(it) }
        viewModel!!.attach(this)
        presenter = TaskDetailPresenter(this).also { binding.setPresenter(it) }

        //头部布局设置
        headerLayout = LayoutInflater.from(this).inflate(R.layout.activity_task_detail_content, null) as LinearLayout
        // The header fills the scroll view's container, which setupContainer receives next.
        headerLayout?.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        rsv_task_detail.setupContainer(this, headerLayout)
        rsv_task_detail.setEnableRefresh(true)

        // Registering this activity routes pull-to-refresh to onRefresh.
        rsv_task_detail?.setOnRefreshScrollViewListener(this)

        planVehicleText = headerLayout?.findViewById(R.id.tv_vc_in_type)
        totalFeeText = headerLayout?.findViewById(R.id.tv_total_fee)
        totalFeeLayout = headerLayout?.findViewById(R.id.ln_total_fee)

        tv_check_address?.setOnClickListener {
            // Blocks the station check while the first address is a type-2 stop that is not
            // clocked. Before the first load, addressInfoList is null, the test is false and the
            // else branch runs with empty station lists, so it shows the "nothing to check" toast.
            if (addressInfoList?.get(0)?.type == 2 && addressInfoList?.get(0)?.isClock != 1) {
                ToastUtil.show("首站未打卡，请先进行首站打卡！")
            } else {
                // Names and ids are filled in one loop in showTaskDetail, so index i in both lists
                // is the same address. Request code 100 is used here, but onActivityResult
                // branches on the result code for 100.
                if (stationSiteNames.size > 0) {
                    val bundle1 = Bundle()
                    bundle1.putStringArrayList("siteName", stationSiteNames)
                    bundle1.putStringArrayList("id", stationAddressIds)
                    bundle1.putString("taskId", taskId)
                    bundle1.putInt("status", taskStatus)
                    gotoActivityForResult(StationCheckActivity::class.java, bundle1, 100)
                } else {
                    ToastUtil.show("已无可校验的站点！")
                }
            }
        }
        tv_select_site?.setOnClickListener {
            showSitePicker()
        }
    }

    // The first load passes true and -1. Refreshes pass false, and only type 100 triggers locating
    // at the end of showTaskDetail.
    override fun loadData(isRefresh: Boolean) {
        //加载任务详情信息
        viewModel?.getDetailsInfo(this, taskId, true, -1)
    }

    // These four values and the lists below are reassigned from each response in showTaskDetail.
    var businessType: Int = 0
    var taskStatus: Int = 0
    var taskType: Int = 0
    var contactPhone: String? = null
    private var progressAdapter: ProgressAdapter? = null
    var addressInfoAdapter: AddressInfoAdapter? = null
    private var clockInAdapter: ClockInInfoAdapter? = null
    private var abnormalReportAdapter: AbnormalReportAdapter? = null
    var addressInfoList: ArrayList<AddressInfoBean>? = null
    // 需要打卡的站点名称和Id
    private val unclockedSiteNames = ArrayList<String>()
    // Parallel to unclockedSiteNames: the picker index chosen for a name selects the tsId at the
    // same index.
    private var unclockedSiteIds = ArrayList<String>()

    // 需要校验的站点名称和Id
    private var stationSiteNames = ArrayList<String>()
    // Parallel to stationSiteNames, holding addressId rather than tsId, and passed to
    // StationCheckActivity.
    private var stationAddressIds = ArrayList<String>()
    private var planVehicleText: TextView? = null
    private var totalFeeText: TextView? = null
    private var totalFeeLayout: LinearLayout? = null
    /**
     * 站点选择
     */
    private fun showSitePicker() {
        // The lists are empty before the first load and once every address is clocked; in both
        // cases only a toast is shown.
        if (unclockedSiteNames.size == 0) {
            ToastUtil.show("当前没有可打卡站点")
            return
        }
        OptionsPickerView<String>(this).apply {
            setPicker(unclockedSiteNames)
            // options1 indexes unclockedSiteNames, and the same index selects the tsId, which is
            // valid because both lists grow in one loop.
            setOnOptionsSelectListener { options1, _, _ -> submitManualClock(this@TaskDetailActivity, taskId!!, unclockedSiteIds[options1]) }
            show()
        }
        // The keyboard is hidden so it does not cover the picker.
        SoftKeyboardUtils.hideSoftKeyboard(mContext as Activity)
    }

    // Sends only taskId and tsId, with no coordinates, unlike the request built in startLocating.
    // The loading view is closed on both outcomes, and only success reloads, which rebuilds the
    // site lists.
    private fun submitManualClock(context: Context, taskId: String, tsId: String) {

        val loadingView = LoadingView(this, true)
        loadingView.show("请求中...")

        val request = ManualClockOfRequest()
        request.taskId = taskId
        request.tsId = tsId
        RunRx.runRx(TaskCase().newClock(request), object : BaseSubscriber<ActionResult>(context) {
            override fun onFailure(e: Throwable?) {
                if (loadingView.isShowing) {
                    loadingView.dismiss()
                }
            }

            override fun onSuccess(obj: ActionResult?) {
                if (loadingView.isShowing) {
                    loadingView.dismiss()
                }
                // After a successful clock, reload refetches the detail so the clocked site drops
                // out of the picker lists.
                reload()
            }
        })
    }

    // Applies one detail response. It caches fields, rebuilds the site lists and adapters, shows
    // or hides sections by status and business type, and wires the action buttons. It then applies
    // role and fromPage overrides last, so they win over every earlier visibility choice. A type
    // of 100 starts locating once the screen is set up; other values, such as -1, do not.
    @SuppressLint("SetTextI18n")
    override fun showTaskDetail(data: DetailDataBean, type: Int) {
        taskStatus = data.status
        taskId = data.taskId
        businessType = data.businessType
        contactPhone = data.contactPhone
        taskType = data.taskType
        detailData = data
        // These two are reset on every load so a previous response's state does not remain; later
        // branches show them again where they apply.
        tv_select_site.visibility = View.GONE
        binding.llContentAfterStart.visibility = View.GONE
        newClock = data.newClock
        newTaskMode = data.newTaskMode
        prescription = data.prescription
        hasNetwork = data.hasNetwork
        // Runs on every load. Its result reaches sdkCheckPassed asynchronously, so code that reads
        // it right after this method may still see the previous value.
        checkSdkPermission(data.driverId!!, data.ownerId!!, data.projectId!!, data.vehicleId!!)
        if (newTaskMode == true) {
            tv_xlyl.visibility = View.VISIBLE
            // The listener only navigates when the track URL is non-blank; otherwise the click
            // does nothing.
            tv_xlyl?.setOnClickListener {
                if (data.trackTransportationUrl != null && !IsEmpty.isEmpty(data.trackTransportationUrl)) {
                    val bundle = Bundle()
                    bundle.putString("url", data.trackTransportationUrl)
                    bundle.putString("taskId", taskId)
                    gotoActivity(WebTaskMapActivity::class.java, bundle)
                }
            }
        } else {
            tv_xlyl.visibility = View.GONE
        }
        // Outside fromPage 3, the total-fee row keeps its layout default.
        if (fromPage == 3) {
            if (taskStatus == 205) {
                totalFeeLayout?.visibility = View.VISIBLE
                val totalFee = data.total
                totalFeeText?.text = "¥$totalFee"
            } else {
                totalFeeLayout?.visibility = View.GONE
            }
        }

        // The default block before the status switch hides these buttons again, and the status
        // branches repeat this taskType test.
        if (data.taskType == 455 || data.taskType == 456) {
            tv_clock.visibility = View.GONE
            tv_check_address.visibility = View.GONE
            tv_clock_all.visibility = View.GONE
        }
        if (HSharedPreferences.get(this, "Latitude") == "105") {
            if (taskStatus == 11
                    || taskStatus == 212
            ) {
                ToastUtil.show("操作失败")
                HSharedPreferences.put(this, "psz", "00")
            }
        }
        if (taskStatus == 207) {
            if (businessType == 1) {
                planVehicleText?.visibility = View.VISIBLE
                planVehicleText?.text = "计划车型：${data.velicleLengthName}"
            }
        }
        // The list is reused only when non-empty. An empty or null list leaves the previous
        // addressInfoList, end-stop fields and adapter in place.
        if ((data.addressInfo?.size ?: 0) > 0) {
            addressInfoList = data.addressInfo as ArrayList<AddressInfoBean>

            // Clearing the lists first keeps repeated loads from appending duplicate sites.
            stationSiteNames.clear()
            stationAddressIds.clear()
            unclockedSiteNames.clear()
            unclockedSiteIds.clear()

            // Example: addresses [type 2 clocked, type 1 A unclocked, type 2 B unclocked] give
            // station lists [A] and unclocked lists [A, B]; only type-1 stops go to the station
            // check.
            for (addressInfoBean in this.addressInfoList!!) {
                if (addressInfoBean.type == 1 && addressInfoBean.isClock != 1) {
                    stationSiteNames.add("${addressInfoBean.siteName}")
                    stationAddressIds.add("${addressInfoBean.addressId}")
                }

                if (addressInfoBean.isClock != 1) {
                    unclockedSiteNames.add("${addressInfoBean.siteName}")
                    unclockedSiteIds.add("${addressInfoBean.tsId}")
                }
            }

            // The last address is treated as the end stop. For example, four addresses give
            // isMultiStop true and take their times and clock state from index 3.
            isMultiStop = data.addressInfo!!.size >= 3
            realArrivalTime2 = data.addressInfo!![data.addressInfo!!.size - 1].realArrivalTime
            requiredArrivalTime2 = data.addressInfo!![data.addressInfo!!.size - 1].requiredArrivalTime
            isLastAddressClocked = data.addressInfo!![data.addressInfo!!.size - 1].isClock == 1
            // The adapter also receives the discharge and retend values from the response.
            addressInfoAdapter = AddressInfoAdapter(this, data.addressInfo, data.discharge, data.retend)
            lv_address_info.adapter = addressInfoAdapter
        }

        //任务时间
        if (!IsEmpty.isEmpty(data.requiredArrivalTime)) {
            tv_task_time.text = data.requiredArrivalTime
        }

        if (IsEmpty.isEmpty(data.tempReqName)) {
            ll_temperature.visibility = View.GONE
        } else {
            tv_car_temperature.text = "货车温度需求：" + data.tempReqName
            ll_temperature.visibility = View.VISIBLE
        }

        if (IsEmpty.isEmpty(data.vehicleAssemblyValue)) {
            ll_zzhai.visibility = View.GONE
        } else {
            tv_car_zzhai.text = "车载装置：" + data.vehicleAssemblyValue
            ll_zzhai.visibility = View.VISIBLE
        }


        // From status 209 upward, the driver row appears only when both the driver name and the
        // plate number are present.
        if (taskStatus >= 209) {
            if (!IsEmpty.isEmpty(data.driverName) && !IsEmpty.isEmpty(data.vehicleNumber)) {
                binding.llDriverInfo.visibility = View.VISIBLE
                binding.tvMobilePhone.text = "  " + data.vehicleNumber
                binding.tvDriverInfo.text = "  " + data.driverName
            } else {
                binding.llDriverInfo.visibility = View.GONE
            }
        }

        // Every business type uses the same label text; only the background drawable differs
        // between type 1 and types 2 and 3.
        if (businessType == 1) {
            tv_convention.text = "城市"
            tv_convention.setBackgroundResource(R.drawable.bg_intracity)

            rl_temperature_qiangdan.visibility = View.GONE
        } else if (businessType == 2 || businessType == 3) {
            if (businessType == 2) {
                tv_convention.text = "城市"
            } else {
                tv_convention.text = "城市"
            }
            tv_convention.setBackgroundResource(R.drawable.bg_long_distance)
            // For types 2 and 3, the contract section and the driver row are shown only at
            // statuses 207 and 15.
            if (taskStatus == 207 || taskStatus == 15) {
                if (!IsEmpty.isEmpty(data.driverName) && !IsEmpty.isEmpty(data.vehicleNumber)) {
                    binding.llDriverInfo.visibility = View.VISIBLE
                    binding.tvMobilePhone.text = "  " + data.vehicleNumber
                    binding.tvDriverInfo.text = "  " + data.driverName
                } else {
                    binding.llDriverInfo.visibility = View.GONE
                }
                binding.llContentAfterStart.visibility = View.VISIBLE
                rl_temperature_qiangdan.visibility = View.VISIBLE
                if (!IsEmpty.isEmpty(data.warmLayerName)) {
                    tv_car_temperature_num.text = data.warmLayerName
                }

                if (!IsEmpty.isEmpty(data.contractAmount.toString())) {
                    tv_yf_value.text = data.contractAmount.toString()
                }

                if (!IsEmpty.isEmpty(data.vehicleTypeName)) {
                    tv_car_type_num.text = data.vehicleTypeName
                }

                if (!IsEmpty.isEmpty(data.velicleLengthName)) {
                    // The length name is shown as is when it equals "依维柯"; otherwise "米" is
                    // appended, so "4.2" becomes "4.2米".
                    if (data.velicleLengthName.equals("依维柯")) {
                        tv_car_kind_num.text = data.velicleLengthName
                    } else {
                        tv_car_kind_num.text = data.velicleLengthName + "米"
                    }
                }
            } else {
                rl_temperature_qiangdan.visibility = View.GONE
            }
        }

        // The range is inclusive, 3 through 216, which covers every status handled in the switch
        // below.
        if (taskStatus in 3..216) {
            if (!IsEmpty.isEmpty(data.taskNumber)) {//任务编号
                tv_task_num.text = data.taskNumber
                ln_task_num.visibility = View.VISIBLE
            } else {
                ln_task_num.visibility = View.GONE
            }

            if (data.planKilometre != null && !IsEmpty.isEmpty(data.planKilometre.toString())) {//预计配送公里数
                tv_psli.visibility = View.VISIBLE
                tv_psli.text = "预计配送里程：" + data.planKilometre + "KM"
            } else {
                tv_psli.visibility = View.GONE
            }

            // This local flag belongs to the listener set just below and toggles tv_value on each
            // tap. Each load creates a new flag and listener, so the toggle restarts from false.
            var isDel = false
            if (data.estimatedFreightPayable != null && !IsEmpty.isEmpty(data.estimatedFreightPayable.toString())) {//预计运费
                tv_ygyf.visibility = View.VISIBLE
                tv_ygyf.text = "预估运费：" + data.estimatedFreightPayable
                tv_ygyf.setOnClickListener {
                    if (isDel == false) {
                        tv_value.visibility = View.VISIBLE
                        isDel = true
                    } else {
                        tv_value.visibility = View.GONE
                        isDel = false
                    }
                }
            } else {
                tv_ygyf.visibility = View.GONE
                tv_value.visibility = View.GONE
            }

            if (data.requirements != null && !IsEmpty.isEmpty(data.requirements.toString())) {//客户特殊要求

                tv_tsyq.visibility = View.VISIBLE
                tv_tsyq.text = "客户特殊要求：" + data.requirements
            } else {
                tv_tsyq.visibility = View.GONE
            }

            //到站打卡
            if ((data.appClockIn?.size ?: 0) > 0 && !data.newTaskMode) {
                // The clock-in list is built only when appClockIn is non-empty and the task is not
                // in new task mode; otherwise its section is hidden.
                clockInAdapter = ClockInInfoAdapter(this, data.appClockIn)
                lv_clock_in.adapter = clockInAdapter
                ln_clock_in.visibility = View.VISIBLE
            } else {
                ln_clock_in.visibility = View.GONE
            }

            //异常上报
            if ((data.abnormalInfo?.size ?: 0) > 0) {
                // A fresh adapter is created on every load from the abnormalInfo list.
                abnormalReportAdapter = AbnormalReportAdapter(this, data.abnormalInfo)
                lv_abnormal_report.adapter = abnormalReportAdapter
                ln_abnormal_report.visibility = View.VISIBLE
            } else {
                ln_abnormal_report.visibility = View.GONE
            }

        }
        //默认隐藏
        tv_clock.visibility = View.GONE
        tv_check_address.visibility = View.GONE
        tv_clock_all.visibility = View.GONE
        // The three clock buttons were just hidden, so each status branch shows only what that
        // status allows. Statuses not listed keep them hidden.
        when (taskStatus) {
            203, 204, 11, 212, 211 -> {
                ln_code.visibility = View.GONE
                iv_refused.visibility = View.GONE
                ln_refuse.visibility = View.GONE
                ln_call_task_detail?.visibility = View.GONE
                // Statuses 11, 212 and 211 keep the call row and clock buttons hidden. Status 211
                // only reveals the arrive code when one is present.
                if (taskStatus == 203 || taskStatus == 204) {
                    tv_clock.text = "手动打卡"
                    if (data.addressCheck) {
                        tv_check_address.visibility = View.VISIBLE
                    }
                    ln_call_task_detail.visibility = View.VISIBLE
                    // The site picker appears only when neither newClock nor newTaskMode is set.
                    if (data.newClock || data.newTaskMode) {
                        tv_select_site.visibility = View.GONE
                    } else {
                        tv_select_site.visibility = View.VISIBLE
                    }
                    if (data.taskType != 455 && data.taskType != 456) {
                        if (newTaskMode == true) {
                            // In new task mode, the clock buttons appear only while the first
                            // address is an unclocked type-2 stop. For example, a first stop of
                            // type 1 hides them. This matches the guard on tv_check_address.
                            if (addressInfoList?.get(0)?.type != 2 || addressInfoList?.get(0)?.isClock == 1) {
                                tv_clock.visibility = View.GONE
                                tv_clock_all.visibility = View.GONE
                            } else {
                                tv_clock.visibility = View.VISIBLE
                                tv_clock_all.visibility = View.VISIBLE
                            }
                        } else {
                            tv_clock.visibility = View.VISIBLE
                            if (data.isDisplay) {
                                tv_clock_all.visibility = View.VISIBLE
                                // The listener is given code 10, the task id and the button's
                                // current text.
                                tv_clock_all.setOnClickListener(OnTaskListItemBtnClick(this@TaskDetailActivity, 10, taskId, tv_clock_all.text.toString()))
                            } else {
                                tv_clock_all.visibility = View.GONE
                            }
                        }
                        if (data.addressCheck) {
                            tv_check_address.visibility = View.VISIBLE
                        }
                        ln_call_task_detail.visibility = View.VISIBLE
                        if (data.newClock) {
                            // Code 7 is passed when newClock is set and -7 otherwise, together
                            // with the button text and the cached address list.
                            tv_clock.setOnClickListener(OnTaskListItemBtnClick(this@TaskDetailActivity, 7, taskId, tv_clock.text.toString(), addressInfoList))
                        } else {
                            tv_clock.setOnClickListener(OnTaskListItemBtnClick(this@TaskDetailActivity, -7, taskId, tv_clock.text.toString(), addressInfoList))
                        }

                    }
                } else if (taskStatus == 211 && !IsEmpty.isEmpty(data.arriveCode)) {
                    tv_arrive_code.text = data.arriveCode
                    ln_code.visibility = View.VISIBLE
                }
            }
            205 -> {
                ln_code.visibility = View.GONE
                iv_refused.visibility = View.GONE
                ln_refuse.visibility = View.GONE
                ln_call_task_detail?.visibility = View.VISIBLE
                tv_call_task_detail?.setOnClickListener(OnTaskListItemBtnClick(this@TaskDetailActivity, 0, contactPhone))
            }

            206, 208, 15 -> {
                ln_code.visibility = View.GONE
                iv_refused.visibility = View.GONE
                ln_refuse.visibility = View.GONE
                ln_call_task_detail?.visibility = View.GONE
            }
            207 -> {
                ln_call_task_detail?.visibility = View.GONE
                ln_code.visibility = View.GONE
                ln_refuse.visibility = View.GONE
                iv_refused.visibility = View.GONE
            }
            // Status 209 labels the button "到站打卡". The final addressCheck test below shows
            // tv_check_address again even after the isDisplay branch hid it, so it ends up visible
            // whenever addressCheck is true.
            209 -> {
                if (!IsEmpty.isEmpty(data.taskNumber)) {//任务编号
                    tv_task_num.text = data.taskNumber
                    ln_task_num.visibility = View.VISIBLE
                } else {
                    ln_task_num.visibility = View.GONE
                }
                tv_clock.text = "到站打卡"
                if (data.addressCheck) {
                    tv_check_address.visibility = View.VISIBLE
                }
                ln_call_task_detail.visibility = View.VISIBLE
                if (data.taskType == 455 || data.taskType == 456) {
                    tv_clock.visibility = View.GONE
                    tv_check_address.visibility = View.GONE
                    tv_clock_all.visibility = View.GONE
                } else {
                    tv_clock.visibility = View.VISIBLE
                    if (data.addressCheck) {
                        tv_check_address.visibility = View.VISIBLE
                    }
                    ln_call_task_detail.visibility = View.VISIBLE
                    if (data.newClock) {
                        tv_clock.setOnClickListener(OnTaskListItemBtnClick(this@TaskDetailActivity, 7, taskId, tv_clock.text.toString(), addressInfoList))
                    } else {
                        tv_clock.setOnClickListener(OnTaskListItemBtnClick(this@TaskDetailActivity, -7, taskId, tv_clock.text.toString(), addressInfoList))
                    }
                    // isDisplay decides whether the all-clock button appears and gets its code-10
                    // listener.
                    if (data.isDisplay) {
                        tv_clock_all.visibility = View.VISIBLE
                        if (data.addressCheck) {
                            tv_check_address.visibility = View.VISIBLE
                        }
                        ln_call_task_detail.visibility = View.VISIBLE
                        tv_clock_all.setOnClickListener(OnTaskListItemBtnClick(this@TaskDetailActivity, 10, taskId, tv_clock_all.text.toString()))
                    } else {
                        tv_clock_all.visibility = View.GONE
                        tv_check_address.visibility = View.GONE
                    }

                }
                // These hides and the call wiring run for 209 even when taskType is 455 or 456.
                ln_code.visibility = View.GONE
                iv_refused.visibility = View.GONE
                ln_refuse.visibility = View.GONE
                ln_call_task_detail?.visibility = View.VISIBLE
                if (data.addressCheck) {
                    tv_check_address.visibility = View.VISIBLE
                }
                tv_call_task_detail?.setOnClickListener(OnTaskListItemBtnClick(this@TaskDetailActivity, 0, contactPhone))
            }

            210 -> {
                ln_code.visibility = View.GONE
                iv_refused.visibility = View.VISIBLE
                ln_call_task_detail?.visibility = View.VISIBLE
                tv_call_task_detail?.setOnClickListener(OnTaskListItemBtnClick(this@TaskDetailActivity, 0, contactPhone))
                ln_refuse.visibility = View.VISIBLE
                if (!IsEmpty.isEmpty(data.refuseTypeName)) {
                    // ASCII and full-width commas both become "；" before "其他" is removed. Example:
                    // "其他,超重" becomes "其他；超重" and then "超重", and the free-text reason is shown
                    // separately. A value of just "其他" becomes empty, which hides tv_refuse.
                    var reason = data.refuseTypeName?.replace(",", "；")?.replace("，", "；")

                    if (reason?.contains("其他；")!!) {
                        reason = reason.replace("其他；", "")
                        tv_refuse_des.visibility = View.VISIBLE
                        if (!IsEmpty.isEmpty(data.refuseReasons)) {
                            tv_refuse_des.text = "其他：" + data.refuseReasons
                        }
                    } else if (reason.contains("其他")) {
                        reason = reason.replace("其他", "")
                        tv_refuse_des.visibility = View.VISIBLE
                        if (!IsEmpty.isEmpty(data.refuseReasons)) {
                            tv_refuse_des.text = "其他：" + data.refuseReasons
                        }
                    } else {
                        tv_refuse_des.visibility = View.GONE
                    }

                    if (reason == "") {
                        tv_refuse.visibility = View.GONE
                    } else {
                        tv_refuse.visibility = View.VISIBLE
                        tv_refuse.text = reason
                    }

                }
            }

        }
        // planId is assigned before refreshBottomData is called.
        planId = data.planId
        presenter?.refreshBottomData()
        // Any positive isClockSite value is passed to the presenter's clock dialog as it stands.
        if (data.isClockSite > 0) {
            presenter?.showClockSuccessDialog(data.isClockSite)
        }
        val sharePrefrence = SharePrefrence()
        // These overrides run after all status handling, so roles 2 and 3, or fromPage 2 and 3,
        // always end with every action hidden, whatever the status branch showed.
        if (sharePrefrence.role == 2 || sharePrefrence.role == 3) {
            ln_call_task_detail?.visibility = View.GONE
            ln_bottom_task_detail?.visibility = View.GONE
            tv_clock.visibility = View.GONE
            tv_check_address.visibility = View.GONE
            tv_clock_all.visibility = View.GONE
        } else if (fromPage == 2 || fromPage == 3) {
            ln_call_task_detail?.visibility = View.GONE
            ln_bottom_task_detail?.visibility = View.GONE
            tv_clock.visibility = View.GONE
            tv_check_address.visibility = View.GONE
            tv_clock_all.visibility = View.GONE
        }

        // Locating starts only after the views and address list are updated, because the delayed
        // request reads addressInfoList and taskId.
        if (type == 100) {
            startLocating()
        }
    }

    // Shows a loading view, asks the server whether the SDK check passes for these four ids, and
    // stores the answer in sdkCheckPassed. The loading view is closed in both callbacks.
    private fun checkSdkPermission(driverId: String, ownerId: String, projectId: String, vehicleId: String) {
        val loadingView = LoadingView(this, true)
        loadingView.show("请求中...")
        RunRx.runRx(CommonCase().checkSDK(driverId, ownerId, projectId, vehicleId), object : BaseSubscriber<ActionResultB>(this) {
            override fun onFailure(e: Throwable?) {
                if (loadingView.isShowing) {
                    loadingView.dismiss()
                }
            }

            override fun onSuccess(obj: ActionResultB?) {
                if (loadingView.isShowing) {
                    loadingView.dismiss()
                }
                // A null response body throws here, because the result is forced non-null.
                sdkCheckPassed = obj!!.isData
            }
        })
    }

    /**
     * 根据任务类型显示打卡相关按钮
     */
    open fun showClockButtons() {
        ln_task_num.visibility = View.VISIBLE
        if (detailData?.taskType != 455 && detailData?.taskType != 456) {
            tv_clock.visibility = View.VISIBLE
            if (detailData?.addressCheck == true) {
                tv_check_address.visibility = View.VISIBLE
            }
            tv_clock_all.visibility = View.VISIBLE
            ln_call_task_detail.visibility = View.VISIBLE
        } else {
            tv_clock.visibility = View.GONE
            tv_check_address.visibility = View.GONE
            tv_clock_all.visibility = View.GONE
            ln_call_task_detail.visibility = View.VISIBLE
        }
    }

    // A new adapter is built for each call. The dialog's close button dismisses it through
    // DialogUtils.
    override fun showProgress(data: List<ProgressData>) {
        progressAdapter = ProgressAdapter(this, data)
        DialogUtils.show(this, R.layout.progress_show) { view ->
            val lvProgress = view.findViewById<ListView>(R.id.lv_progress)
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)
            lvProgress.adapter = progressAdapter
            ivClose.setOnClickListener { DialogUtils.dismiss() }
        }
    }

    // Returns true at the first address whose isClock is not 1, and false for a null or empty
    // list. For example, [1, 0, 1] returns true at the second entry.
    fun hasUnclockedAddress(): Boolean {
        if (addressInfoList != null && addressInfoList!!.size > 0) {
            for (addressInfoBean in addressInfoList!!) {
                if (addressInfoBean.isClock != 1) {
                    return true
                }
            }
        }
        return false
    }

    // Result 100 reloads with type 100, so showTaskDetail ends by starting locating. Result 1000
    // does a plain reload. Request 101 reloads whatever the result, so result 1000 on request 101
    // reloads twice.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 100) {
            viewModel?.getDetailsInfo(this, taskId, false, 100)
        } else if (resultCode == 1000) {
            reload()
        }
        if (requestCode == 101) {
            reload()
        }
    }

    // Only refresh is enabled on the scroll view, so load-more has nothing to do.
    override fun onLoadMore() {

    }

    // Same load as reload, but without setting the 1000 result.
    override fun onRefresh() {
        viewModel?.getDetailsInfo(this, taskId, false, -1)
    }

    // Starts location updates and waits 3500 ms. It then reads the Latitude and Longitude
    // preferences, stops updates and clears both keys, so the next run cannot reuse old
    // coordinates. It then builds a clock request carrying the distance to every site and hands it
    // to the presenter.
    fun startLocating() {
        LocationUtils.getInstance().start()
        val loadSnOut = LoadingView(this, true)
        loadSnOut.show("正在定位中...")
        Handler().postDelayed({
            if (loadSnOut.isShowing) {
                loadSnOut.dismiss()
            }
            val latitude = HSharedPreferences.get(this, "Latitude")
            val longitude = HSharedPreferences.get(this, "Longitude")
            LocationUtils.getInstance().stopAndDestory()
            // The keys are cleared after being read and before the request is built, so the
            // request uses the values captured just above.
            HSharedPreferences.put(this, "Latitude", "")
            HSharedPreferences.put(this, "Longitude", "")
            val request = ManualClockOfRequest()
            request.latitude = latitude
            request.longitude = longitude
            request.taskId = taskId
            if (addressInfoList != null && addressInfoList!!.size > 0) {
                for (b in addressInfoList!!) {
                    Log.e("bbbcdsfgsdgsdfas", b.toString() + "///" + b.latitude + "///" + b.longitude + "///" + latitude + "///" + longitude + "///")

                    // Null or empty strings become 0.0. Non-numeric text makes parseDouble throw
                    // NumberFormatException inside the delayed callback.
                    val siteLat = if (b.latitude != "" && b.latitude != null) java.lang.Double.parseDouble(b.latitude) else 0.0
                    val siteLon = if (b.longitude != "" && b.longitude != null) java.lang.Double.parseDouble(b.longitude) else 0.0
                    val ownerLat = if (latitude != "" && latitude != null) java.lang.Double.parseDouble(latitude) else 0.0
                    val ownerLon = if (longitude != "" && longitude != null) java.lang.Double.parseDouble(longitude) else 0.0
                    val startPoint = DPoint(siteLat, siteLon)
                    val endPoint = DPoint(ownerLat, ownerLon)
                    val bean = ManualClockOfRequest.SiteDistanceBean()
                    bean.tsId = b.tsId
                    // CoordinateConverter computes the straight-line distance between the owner's
                    // point and the site, which is stored as its string form.
                    bean.distance = CoordinateConverter.calculateLineDistance(endPoint, startPoint).toString()
                    // One entry is added per address in list order, including addresses that are
                    // already clocked, each keyed by its tsId.
                    request.siteDistance.add(bean)
                }
            }
            // taskId is forced non-null here, so a task id must have been set before the delay
            // ends.
            presenter?.manualClockOfTrue(this, taskId!!, request)
        }, 3500)
    }

    // Reloads through the refresh path and sets result 1000, so the launching screen sees 1000
    // when this screen closes; the same code triggers a reload in this class's onActivityResult.
    open fun reload() {
        viewModel?.getDetailsInfo(this, taskId, false, -1)
        setResult(1000)
    }
}
