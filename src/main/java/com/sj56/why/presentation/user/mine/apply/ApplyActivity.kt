/*
 * Sets up the "my applications" screen: it sets the toolbar title, makes the back button close the
 * screen, and shows the restricted application entry only for certain stored user types. The
 * layout and view model class are passed to the base activity through the two overrides.
 */
package com.sj56.why.presentation.user.mine.apply

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sj56.why.R
import com.sj56.why.databinding.ActivityApplyBinding
import com.sj56.why.presentation.base.BaseActivityKtx
import com.sj56.why.utils.SharePrefrence

class ApplyActivity : BaseActivityKtx<ApplyViewModel, ActivityApplyBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_apply

    override fun getViewModelClass(): Class<ApplyViewModel> = ApplyViewModel::class.java
    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.title_tv)!!.text = "我的申请"
        // The left toolbar container acts as the back button.
        findViewById<LinearLayout>(R.id.left_img_iv)!!.setOnClickListener{
            onBackClick(it)
        }
        // Any other type, including a default or unset value, falls through to the GONE branch.
        val usertypename = SharePrefrence().getType()
        // This entry is only shown for user types 4 and 5
        if (usertypename == 4||usertypename == 5){
            mBinding.restrictedApplyItem.visibility = View.VISIBLE
        }else{
            // GONE rather than INVISIBLE, so the hidden entry takes no space in the layout.
            mBinding.restrictedApplyItem.visibility = View.GONE
        }
    }

    private fun onBackClick(view: View?) {
        finish()
    }
}
