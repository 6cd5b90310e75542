/*
 * Runs the change-phone-number screen, binding a view model and a presenter to the layout.
 * initView creates and attaches the view model, builds the presenter, shows the stored number with
 * a +86 prefix, and only then starts the view model. Contract callbacks show the captcha image,
 * disable the send-code button on refresh, or on success save the new number and open the success
 * screen.
 */
package com.sj56.why.presentation.user.set.change_phone

import android.graphics.Bitmap
import android.view.View
import com.sj56.why.R
import com.sj56.why.data_service.models.response.ActionResult
import com.sj56.why.databinding.ActivityChangePhoneNumBinding
import com.sj56.why.presentation.base.BaseVMActivity
import com.sj56.why.utils.SharePrefrence

/**
 * 更换手机号的页面
 */
class ChangePhoneNumActivity : BaseVMActivity<ChangePhoneNumViewModel, ActivityChangePhoneNumBinding>(),
        IChangePhoneNumContract.View {      // 更换手机号的页面

    private var sharePrefrence: SharePrefrence? = null

    private lateinit var presenter: ChangePhoneNumPresenter<ChangePhoneNumActivity>

    // 设置验证码图片的Bitmap
    private fun setCaptchaBitmap(bitmap: Bitmap?) {
        bitmap?.let { mBinding.captchaImage.setImageBitmap(it) }
    }

    override fun initView() {
        mViewModel = ChangePhoneNumViewModel(bindToLifecycle())
        mBinding.setViewModel(mViewModel)
        mViewModel.attach(this)
        presenter = ChangePhoneNumPresenter(this)
        mBinding.setPresenter(presenter)
        // Creates the preference helper only when none exists yet, so a repeated initView reuses
        // it.
        sharePrefrence ?: SharePrefrence().also { sharePrefrence = it }

        mBinding.currentPhoneText.text = "+86 ${sharePrefrence!!.getUserPhone()}"

        mBinding.backButton.setOnClickListener { onBackClicked(it) }

        mViewModel.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the presenter's countdown when the screen goes away; presenter is lateinit, so
        // this throws if initView never ran.
        presenter.stopCountdown()
    }

    /**
     * 显示图形验证码
     */
    override fun showCaptchaImage(bitmap: Bitmap?) {
        // View updates are posted to the UI thread; a null bitmap leaves the current image
        // unchanged.
        runOnUiThread { setCaptchaBitmap(bitmap) }
    }

    override fun refreshCaptcha() {
        presenter.disableSendCodeButton()
    }

    override fun loadData(isRefresh: Boolean) {}

    override fun getLayoutId(): Int = R.layout.activity_change_phone_num

    override fun initEventHandler() {}

    private fun onBackClicked(view: View?) {
        finish()
    }

    override fun onChangeSucceeded(actionResult: ActionResult) {
        // Saves the entered number without surrounding spaces before leaving.
        sharePrefrence?.setUserPhone(mBinding.phoneEdit.text.toString().trim())
        gotoActivity(ChangePhoneSuccessActivity::class.java)
        finish()
    }
}
