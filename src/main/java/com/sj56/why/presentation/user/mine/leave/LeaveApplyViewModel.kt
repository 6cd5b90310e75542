/*
 * Collects a leave application through pickers and LiveData fields, then submits it as a new
 * application or as a change to an existing one. The time picker keeps private start and end
 * picks, checks their order and recomputes the duration in days whenever both exist.
 * initPickedDates seeds those picks from startDate and endDate. userLeaveAdd checks the required
 * fields, builds a LeaveApplyRequest and calls the repository on the IO dispatcher.
 */
package com.sj56.why.presentation.user.mine.leave

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.hw.tools.utils.LogEx
import com.hw.tools.utils.SoftKeyboardUtils
import com.hw.tools.view.pickerviewlibrary.OptionsPickerView
import com.hw.tools.view.pickerviewlibrary.TimePickerView
import com.hw.tools.view.pickerviewlibrary.bean.LeaveBean
import com.hw.tools.view.pickerviewlibrary.widget.WheelTime
import com.sj56.why.data_service.models.request.user.LeaveApplyRequest
import com.sj56.why.data_service.service_coroutine.executeResponse
import com.sj56.why.data_service.service_coroutine.launch
import com.sj56.why.data_service.service_coroutine.respository.LeaveRespository
import com.sj56.why.presentation.base.viewmodel.BaseVModel
import com.sj56.why.utils.ToastUtil
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LeaveApplyViewModel : BaseVModel() {
    val duration = MutableLiveData<String>()
    val startTime = MutableLiveData<String>()
    val endTime = MutableLiveData<String>()
    val reason = MutableLiveData<String>()
    val applyId = MutableLiveData<String>()
    val startDate = MutableLiveData<Date>()
    val endDate = MutableLiveData<Date>()
    val leaveTypeId = MutableLiveData<Int>()
    val leaveTypeName = MutableLiveData<String>()
    val leaveType = MutableLiveData<Int>()
    val applyType = MutableLiveData<Int>()

    private val canSubmit = MutableLiveData<Boolean>()
    private val isLoading = MutableLiveData<Boolean>()
    /**
     * Public read view of isLoading.
     */
    val loading: MutableLiveData<Boolean>
        get() = isLoading

    /**
     * Stay null until a date is picked or initPickedDates copies one in, so order checks and
     * duration need both to be set.
     */
    private var pickedStartDate: Date? = null
    private var pickedEndDate: Date? = null

    private val leaveRespository by lazy { LeaveRespository() }

    fun leaveRespositoryOf() = leaveRespository

    /**
     * 计算时长
     */
    private fun calculateDuration(dateStart: Date, dateEnd: Date): Float {
        // Whole seconds, then whole hours; leftover minutes are dropped, so 59 minutes counts as 0
        // hours.
        val total = (dateEnd.time - dateStart.time) / 1000
        val totalh = total / 60 / 60
        val days = totalh / 24
        val hours = totalh % 24
        LogEx.log("totalh= $totalh")
        LogEx.log("hours= $hours")
        // Rounds the remaining hours to half days. For 30 hours, days is 1 and hours is 6, giving
        // 1.5. For 38 hours, hours is 14, giving 2.0. A remainder of 0 adds nothing.
        if (hours in 1..12) return days + 0.5f
        if (hours > 12) return days + 1f
        return days.toFloat()
    }

    /**
     * Offers five fixed options with ids 1 to 5. The chosen option's name goes to leaveTypeName
     * and its id to leaveType, which is the value the request sends.
     */
    fun showLeaveTypePicker() {
        val opv = OptionsPickerView<LeaveBean>(context)
        val options = ArrayList<LeaveBean>()

        val bean1 = LeaveBean()
        bean1.setId(1)
        bean1.setName("事假")
        options.add(bean1)

        val bean2 = LeaveBean()
        bean2.setId(2)
        bean2.setName("病假")
        options.add(bean2)

        val bean3 = LeaveBean()
        bean3.setId(3)
        bean3.setName("产假")
        options.add(bean3)

        val bean4 = LeaveBean()
        bean4.setId(4)
        bean4.setName("丧假")
        options.add(bean4)

        val bean5 = LeaveBean()
        bean5.setId(5)
        bean5.setName("婚假")
        options.add(bean5)

        opv.setPicker(options)
        opv.setOnOptionsSelectListener { options1: Int, option2: Int, options3: Int ->
            leaveTypeName.value = options[options1].getName()
            leaveType.value = options[options1].getId()
        }
        opv.show()
        SoftKeyboardUtils.hideSoftKeyboard(context as Activity)
    }

    /**
     * pos 0 edits the start time and pos 1 edits the end time; any other value opens a picker
     * whose result is ignored.
     */
    fun showTimePicker(pos: Int) {
        val timeOpv = TimePickerView(context)
        when (pos) {
            0 -> {
                // Opens at the previous pick for this side, passing 1 for start and 2 for end.
                timeOpv.setTime(pickedStartDate, 1)
            }
            1 -> {
                timeOpv.setTime(pickedEndDate, 2)
            }
        }
        timeOpv.setOnTimeSelectListener { date: Date ->
            val timeStr = WheelTime.dateFormat.format(date)
            LogEx.log("date222==$timeStr")
            when (pos) {
                0 -> {
                    // Duration is recomputed only when the other side is already set. Equal times
                    // pass, because after is strict, and give 0.0.
                    pickedEndDate?.let {
                        if (date.after(it)) {
                            ToastUtil.show("结束时间不能早于开始时间")
                            // Rejecting the pick here leaves pickedStartDate and startTime
                            // unchanged.
                            return@setOnTimeSelectListener
                        }
                        duration.value = calculateDuration(date, it).toString()
                        LogEx.log("totalD= ${duration.value}")
                    }
                    pickedStartDate = date
                    startTime.value = timeStr
                }
                1 -> {
                    pickedStartDate?.let {
                        if (it.after(date)) {
                            ToastUtil.show("结束时间不能早于开始时间")
                            return@setOnTimeSelectListener
                        }
                        duration.value = calculateDuration(it, date).toString()
                        LogEx.log("totalD= ${duration.value}")
                    }
                    pickedEndDate = date
                    endTime.value = timeStr
                }
            }
        }
        timeOpv.show()
        SoftKeyboardUtils.hideSoftKeyboard(context as Activity)
    }

    fun userLeaveAdd() {
        // Checks run in this order and stop at the first empty field, so the user sees one message
        // at a time.
        if (duration.value.isNullOrEmpty()) {
            ToastUtil.show("时长不能为空！")
            return
        }
        if (endTime.value.isNullOrEmpty()) {
            ToastUtil.show("请选择结束时间！")
            return
        }
        if (leaveTypeName.value.isNullOrEmpty()) {
            ToastUtil.show("请选择申请类型！")
            return
        }
        if (startTime.value.isNullOrEmpty()) {
            ToastUtil.show("请选择开始时间！")
            return
        }
        val request = LeaveApplyRequest()
        request.duration = duration.value
        request.endTime = endTime.value
        // The non-null assertion relies on leaveType being set together with leaveTypeName by the
        // type picker.
        request.leaveType = leaveType.value!!
        request.reason = reason.value
        request.startTime = startTime.value

        // 1 adds a new application and 2 changes the one named by applyId; any other value,
        // including null, sends nothing.
        when (applyType.value) {
            1 -> {
                // The request is launched only when both context and job exist, passing true, the
                // context and the job to launch.
                context?.let { ctx ->
                    job?.let { parentJob ->
                        launch({
                            val result = withContext(Dispatchers.IO) {
                                leaveRespository.userLeaveAdd(request)
                            }
                            // On success, shows a toast and finishes the hosting activity; the
                            // second handler does nothing.
                            result.executeResponse({
                                ToastUtil.show("提交申请成功！")
                                (context as Activity).finish()
                            }, {

                            })
                        }, true, ctx, parentJob)
                    }
                }
            }
            2 -> {
                // Only the change request carries applyId.
                request.applyId = applyId.value
                context?.let { ctx ->
                    job?.let { parentJob ->
                        launch({
                            val result = withContext(Dispatchers.IO) {
                                leaveRespository.userLeaveFixed(request)
                            }
                            result.executeResponse({
                                ToastUtil.show("提交申请成功！")
                                (context as Activity).finish()
                            }, {

                            })
                        }, true, ctx, parentJob)
                    }
                }
            }
        }
        isLoading.value = false
    }

    /**
     * Call after startDate and endDate are filled, so the picker opens at those dates and checks
     * against them.
     */
    fun initPickedDates() {
        pickedStartDate = startDate.value
        pickedEndDate = endDate.value
    }
}
