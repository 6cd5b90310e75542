/*
 * Shows a failure screen whose title, message, image and mode all come from the launching intent's
 * extras. onCreate reads those extras once and sets the title bar. It then branches on the code: 1
 * shows an empty-data message and image, and 2 shows a server-error message with a reload area
 * that reopens the calling activity.
 */
package com.sj56.why.data_service.network

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sj56.commsdk.controller.ActivityController
import com.sj56.why.R
import com.sj56.why.databinding.ActivityFailedBinding
import com.sj56.why.presentation.base.BaseVMActivity
import com.sj56.why.utils.IsEmpty

class FailedActivity : BaseVMActivity<FailedViewModel, ActivityFailedBinding>() {

    private var tittle: String? = null
    private var msg: String? = null
    /**
     * Stays 0 when the key is absent, because getInt defaults to 0, and then neither branch of the
     * when below runs.
     */
    private var code: Int = 0
    private var mBundle: Bundle? = null
    /**
     * Zero means no custom image, so the code-1 branch falls back to the bundled no-data image.
     */
    private var resId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBundle = intent.extras
        if (mBundle != null) {
            tittle = mBundle!!.getString("key_activity_title")
            code = mBundle!!.getInt("key_from_activity_code")
            msg = mBundle!!.getString("key_activity_msg")
            resId = mBundle!!.getInt("key_activity_res")
        }
        // The title bar and window title change only for a non-empty title; otherwise the layout's
        // own title stays.
        if (!IsEmpty.isEmpty(tittle)) {
            mBinding.titleBarBinding.tvTitle.text = tittle
            title = tittle
        }
        mBinding.titleBarBinding.ivLeft.setOnClickListener { finish() }//左侧图标点击事件
        when (code) {
            1 -> {
                if (IsEmpty.isEmpty(msg)) {
                    (findViewById<TextView>(R.id.tv_failed)).text = "暂无数据"
                } else {
                    findViewById<TextView>(R.id.tv_failed).text = msg
                }

                if (resId != 0) {
                    findViewById<ImageView>(R.id.iv_failed).setImageResource(resId)
                } else {
                    findViewById<ImageView>(R.id.iv_failed).setImageResource(R.mipmap.no_data)
                }
            }
            2 -> {
                findViewById<ImageView>(R.id.iv_failed).setImageResource(R.mipmap.no_network)
                findViewById<TextView>(R.id.tv_failed).text = "服务器秀逗了，点击重试"
                findViewById<LinearLayout>(R.id.ln_reload).setOnClickListener {
                    // The activity to reopen arrives as a Class object under key_from_activity. It
                    // gets the same extras so it can retry with its original inputs.
                    val activityName =
                        intent.getSerializableExtra("key_from_activity") as Class<*>
                    val intent = Intent(this, activityName)
                    ActivityController.jump(
                        this, intent.putExtras(
                            mBundle!!
                        )
                    )
                    // Finishing drops this screen, so going back from the reopened activity does
                    // not land here again; a fade replaces the default transition.
                    finish()
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_failed

    /**
     * All view setup happens in onCreate from the intent extras.
     */
    override fun initView() {

    }

    fun reload() {
    }

    override fun initEventHandler() {
    }

    override fun loadData(isRefresh: Boolean) {
    }
}
