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
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            countdown--
            binding?.j?.text = countdown.toString() + "s重发"
            if (countdown < 0) {
                timer?.cancel()
                binding?.j?.isEnabled = true
                binding?.j?.setBackgroundResource(2131231050)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity?.getColor(R.color.yellow_color)?.let { binding?.j?.setTextColor(it) }
                } else {
                    activity?.resources?.getColor(R.color.yellow_color)?.let { binding?.j?.setTextColor(it) }
                }
                binding?.j?.text = "获取验证码"
                timerRunning = false
            }
        }
    }

    init {
        activity = t
        hostActivity = t
        binding = activity!!.mBinding as ActivityChangePhoneNumBinding?
        viewModel = activity!!.mViewModel as ChangePhoneNumViewModel?
        binding?.c?.addTextChangedListener(MyTextWatcher(R.id.ed_phone))
        binding?.b?.addTextChangedListener(MyTextWatcher(R.id.ed_img_code))
        binding?.a?.addTextChangedListener(MyTextWatcher())
    }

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

    fun stopCountdown() {
        timer?.cancel()
        timerRunning = false
    }

    val isInputFilled: Boolean
        get() = !IsEmpty.isEmpty("" + binding?.c?.text) && !IsEmpty.isEmpty("" + binding?.a?.text)

    fun disableSendCodeButton() {
        startCountdown()
        binding?.j?.isEnabled = false
        binding?.j?.setBackgroundResource(2131231051)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity?.getColor(2131100171)?.let { binding?.j?.setTextColor(it) }
        } else {
            activity?.resources?.getColor(2131100171)?.let { binding?.j?.setTextColor(it) }
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.bind -> {
                if (Utils.isNotFastClick()) {
                    if ("" + binding?.c?.text == SharePrefrence().getUserPhone()) {
                        ToastUtil.show("您当前账号已绑定该手机号")
                        return
                    } else {
                        viewModel?.changePhoneRequest?.authCode = ("" + binding?.a?.text).trim()
                        viewModel?.changePhoneRequest?.userPhone = ("" + binding?.c?.text).trim()
                        if (activity != null) {
                            viewModel?.changePhone(viewModel!!.changePhoneRequest, activity!!)
                        }
                    }
                }
            }
            R.id.img_cost -> viewModel?.loadCaptcha()
            R.id.bt_get_code -> {
                if (timerRunning) {
                    return
                }
                if (activity != null) {
                    val getCodeRequest = CodeRequest()
                    getCodeRequest.setUserPhone(("" + binding?.c?.text).trim())
                    getCodeRequest.setImageCode(("" + binding?.b?.text).trim())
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
            if (viewId == R.id.ed_phone || viewId == R.id.ed_img_code) {
                if (("" + binding?.c?.text).length == 11 && ("" + binding?.b?.text).length > 0) {
                    binding?.j?.isEnabled = true
                    binding?.j?.setBackgroundResource(2131231050)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity?.getColor(R.color.yellow_color)?.let { binding?.j?.setTextColor(it) }
                    } else {
                        activity?.resources?.getColor(R.color.yellow_color)?.let { binding?.j?.setTextColor(it) }
                    }
                } else {
                    binding?.j?.isEnabled = false
                    binding?.j?.setBackgroundResource(2131231051)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity?.getColor(2131100171)?.let { binding?.j?.setTextColor(it) }
                    } else {
                        activity?.resources?.getColor(2131100171)?.let { binding?.j?.setTextColor(it) }
                    }
                }
            }
            if (isInputFilled) {
                // 所有输入框都有内容，启用保存按钮
                if (("" + binding?.a?.text).length == 6 && ("" + binding?.c?.text).length == 11 && ("" + binding?.b?.text).length > 0) {
                    binding?.l?.isEnabled = true
                    binding?.l?.setBackgroundResource(2131231373)
                } else {
                    binding?.l?.isEnabled = false
                    binding?.l?.setBackgroundResource(2131230959)
                }
            } else {
                // 有输入框为空，禁用保存按钮
                binding?.l?.isEnabled = false
                binding?.l?.setBackgroundResource(2131230959)
            }

        }
    }

}
