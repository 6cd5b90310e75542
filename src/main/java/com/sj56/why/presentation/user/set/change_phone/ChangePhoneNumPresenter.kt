/*
 * Drives the change-phone screen by reading and updating the activity's binding, enabling the
 * send-code and submit buttons as the user types, and passing clicks to the view model. Text
 * watchers attached in init recheck the phone, image-code and SMS-code fields after every edit.
 * disableSendCodeButton starts a Timer whose ticks post to a Handler, and the Handler changes the
 * button label. The timerRunning flag blocks new code requests until the countdown ends or
 * stopCountdown is called.
 */
package com.sj56.why.presentation.user.set.change_phone

import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.sj56.commsdk.R
import com.sj56.why.data_service.models.request.user.CodeRequest
import com.sj56.why.databinding.ActivityChangePhoneNumBinding
import com.sj56.why.utils.IsEmpty
import com.sj56.why.utils.SharePrefrence
import com.sj56.why.utils.ToastUtil
import com.sj56.why.utils.Utils
import java.util.Timer
import java.util.TimerTask

class ChangePhoneNumPresenter<T : ChangePhoneNumActivity>(t: T) {
    private var activity: T? = null
    private var viewModel: ChangePhoneNumViewModel? = null
    private var binding: ActivityChangePhoneNumBinding? = null
    private var timer: Timer? = null
    private var timerRunning = false
    private var countdown = 60
    private val hostActivity: T
    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * created the presenter, not on the Timer thread. Each message is one second of countdown.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            countdown--
            binding?.sendCodeButton?.text = countdown.toString() + "s重发"
            // Countdown starts at 60, so ticks show 59s down to 0s. The 61st tick brings it to -1,
            // which cancels the timer and restores the button, about 61 seconds after the start.
            if (countdown < 0) {
                timer?.cancel()
                binding?.sendCodeButton?.isEnabled = true
                binding?.sendCodeButton?.setBackgroundResource(R.drawable.get_code_login)
                // Context.getColor(int) exists only from API 23 (M). Older versions fall back to
                // Resources.getColor.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity?.getColor(R.color.yellow_color)?.let { binding?.sendCodeButton?.setTextColor(it) }
                } else {
                    activity?.resources?.getColor(R.color.yellow_color)?.let { binding?.sendCodeButton?.setTextColor(it) }
                }
                binding?.sendCodeButton?.text = "获取验证码"
                timerRunning = false
            }
        }
    }

    init {
        activity = t
        hostActivity = t
        // Binding and view model are captured once here. If the activity later reassigns mBinding
        // or mViewModel, this presenter does not see it.
        binding = activity!!.mBinding
        viewModel = activity!!.mViewModel
        // The phone and image-code watchers carry their ids so they also drive the send button.
        // The SMS watcher uses the default id 0 and only updates the submit button.
        binding?.phoneEdit?.addTextChangedListener(MyTextWatcher(R.id.ed_phone))
        binding?.imageCodeEdit?.addTextChangedListener(MyTextWatcher(R.id.ed_img_code))
        binding?.smsCodeEdit?.addTextChangedListener(MyTextWatcher())
    }

    /**
     * The first tick comes after 1000 ms and then one every 1000 ms, all on the Timer's own
     * thread. That is why UI work goes through the handler.
     */
    private fun startCountdown() {
        countdown = 60
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                handler.sendEmptyMessage(0)
            }
        }, 1000, 1000)
        timerRunning = true
    }

    /**
     * Leaves the button's look, label and countdown value as they are. Only the ticking and the
     * running flag change.
     */
    fun stopCountdown() {
        timer?.cancel()
        timerRunning = false
    }

    /**
     * Only the phone and SMS-code fields count here. The image-code length is checked separately
     * before the submit button is enabled.
     */
    val isInputFilled: Boolean
        get() = !IsEmpty.isEmpty("" + binding?.phoneEdit?.text) && !IsEmpty.isEmpty("" + binding?.smsCodeEdit?.text)

    fun disableSendCodeButton() {
        startCountdown()
        binding?.sendCodeButton?.isEnabled = false
        binding?.sendCodeButton?.setBackgroundResource(R.drawable.get_code_login_disable)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity?.getColor(R.color.tab_unseletor)?.let { binding?.sendCodeButton?.setTextColor(it) }
        } else {
            activity?.resources?.getColor(R.color.tab_unseletor)?.let { binding?.sendCodeButton?.setTextColor(it) }
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.bind -> {
                // Proceeds only when Utils.isNotFastClick returns true.
                if (Utils.isNotFastClick()) {
                    // A phone equal to the one stored in SharePrefrence shows a toast, and no
                    // request is sent.
                    if ("" + binding?.phoneEdit?.text == SharePrefrence().getUserPhone()) {
                        ToastUtil.show("您当前账号已绑定该手机号")
                        return
                    } else {
                        // Fills the view model's own changePhoneRequest object, then passes that
                        // same object back to changePhone.
                        viewModel?.changePhoneRequest?.authCode = ("" + binding?.smsCodeEdit?.text).trim()
                        viewModel?.changePhoneRequest?.userPhone = ("" + binding?.phoneEdit?.text).trim()
                        if (activity != null) {
                            viewModel?.changePhone(viewModel!!.changePhoneRequest, activity!!)
                        }
                    }
                }
            }
            R.id.img_cost -> viewModel?.loadCaptcha()
            R.id.bt_get_code -> {
                // Taps during a running countdown are ignored, so no second SMS request is sent
                // until the timer finishes or is stopped.
                if (timerRunning) {
                    return
                }
                if (activity != null) {
                    // Sends the trimmed phone and image code together with the image id stored in
                    // SharePrefrence.
                    val getCodeRequest = CodeRequest()
                    getCodeRequest.setUserPhone(("" + binding?.phoneEdit?.text).trim())
                    getCodeRequest.setImageCode(("" + binding?.imageCodeEdit?.text).trim())
                    getCodeRequest.setImageId(SharePrefrence().getImageId())
                    viewModel?.sendSmsCode(getCodeRequest, activity!!)
                }
            }
        }
    }

    inner class MyTextWatcher @JvmOverloads constructor(private val viewId: Int = 0) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // Example: phone "13800000000" (11 characters) with image code "a" enables the send
            // button. A 10-digit phone or an empty image code disables it.
            if (viewId == R.id.ed_phone || viewId == R.id.ed_img_code) {
                if (("" + binding?.phoneEdit?.text).length == 11 && ("" + binding?.imageCodeEdit?.text).length > 0) {
                    binding?.sendCodeButton?.isEnabled = true
                    binding?.sendCodeButton?.setBackgroundResource(R.drawable.get_code_login)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity?.getColor(R.color.yellow_color)?.let { binding?.sendCodeButton?.setTextColor(it) }
                    } else {
                        activity?.resources?.getColor(R.color.yellow_color)?.let { binding?.sendCodeButton?.setTextColor(it) }
                    }
                } else {
                    binding?.sendCodeButton?.isEnabled = false
                    binding?.sendCodeButton?.setBackgroundResource(R.drawable.get_code_login_disable)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity?.getColor(R.color.tab_unseletor)?.let { binding?.sendCodeButton?.setTextColor(it) }
                    } else {
                        activity?.resources?.getColor(R.color.tab_unseletor)?.let { binding?.sendCodeButton?.setTextColor(it) }
                    }
                }
            }
            // Submit also needs an SMS code of exactly 6 characters, an 11-character phone and a
            // non-empty image code. For example, a 5-digit SMS code keeps the button disabled.
            if (isInputFilled) {
                // 所有输入框都有内容，启用保存按钮
                if (("" + binding?.smsCodeEdit?.text).length == 6 && ("" + binding?.phoneEdit?.text).length == 11 && ("" + binding?.imageCodeEdit?.text).length > 0) {
                    binding?.submitButton?.isEnabled = true
                    binding?.submitButton?.setBackgroundResource(R.drawable.login_btn)
                } else {
                    binding?.submitButton?.isEnabled = false
                    binding?.submitButton?.setBackgroundResource(R.drawable.btn_disenable)
                }
            } else {
                // 有输入框为空，禁用保存按钮
                binding?.submitButton?.isEnabled = false
                binding?.submitButton?.setBackgroundResource(R.drawable.btn_disenable)
            }

        }
    }

}
