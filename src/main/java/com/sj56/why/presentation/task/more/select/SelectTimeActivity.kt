/*
 * Lets the user pick a year and month and hands it back to the calling screen. initView wires the
 * title bar and calls showTimePicker, which puts a CustomTimePickerView's content view inside
 * relativeLayout and writes each pick into textView as "yyyy-MM". The input and clear handlers
 * show or hide that view and reset the text. Confirming returns result code 1000 with textView's
 * text under the yearMonth extra, while closing finishes without setting a result.
 */
package com.sj56.why.presentation.task.more.select

import android.content.Intent
import android.view.View
import com.hw.tools.view.pickerviewlibrary.CustomTimePickerView
import com.hw.tools.view.pickerviewlibrary.widget.WheelTime
import com.sj56.why.R
import com.sj56.why.databinding.ActivitySelectTimeBinding
import com.sj56.why.presentation.base.BaseVMActivity
import com.sj56.why.presentation.base.viewmodel.BaseViewModel
import com.sj56.why.presentation.base.viewmodel.IView
import kotlinx.android.synthetic.main.activity_select_time.*
import java.text.SimpleDateFormat
import java.util.Date

class SelectTimeActivity : BaseVMActivity<BaseViewModel<IView>, ActivitySelectTimeBinding>() {

    /**
     * Keeps the picker's content view so the input and clear handlers can show or hide it.
     */
    private var pickerView: View? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_select_time
    }

    override fun loadData(isRefresh: Boolean) {

    }

    override fun initView() {
        left_img_iv.setOnClickListener { view -> onCloseClicked(view) }

        tv_right_title.visibility = View.VISIBLE
        tv_right_title.setOnClickListener { view -> onConfirmClicked(view) }

        title_tv.text = "选择时间"
        showTimePicker()
    }

    override fun initEventHandler() {
    }

    fun showTimePicker() {
        // dateStr starts empty, so the first branch always runs and the picker opens on the
        // current month.
        var dateStr: String? = ""
        dateStr = if (null == dateStr || "" == dateStr) {
            SimpleDateFormat("yyyy-MM").format(Date(System.currentTimeMillis()))
        } else {
            dateStr
        }
        //时间选择器 ，自定义布局
        val pvCustomTime = CustomTimePickerView(this, WheelTime.Type.YEAR_MONTH, dateStr)
        //选中时间回调
        pvCustomTime.setOnTimeSelectListener {
            onDateSelected(it)
        }

        mBinding.textView.setOnClickListener {
            onInputClicked(it)
        }

        mBinding.imageView.setOnClickListener {
            onClearClicked(it)
        }

        pickerView = pvCustomTime.getContentView()
        mBinding.relativeLayout.addView(pickerView)
        // dateStr is already filled by this point, so the else branch gives textView the current
        // month.
        if (null == dateStr || "" == dateStr) {
            dateStr = SimpleDateFormat("yyyy-MM").format(Date(System.currentTimeMillis()))

            mBinding.textView.text = dateStr
        } else {
            mBinding.textView.text = dateStr
        }
    }

    private fun onDateSelected(date: Date){
        val time: String = SimpleDateFormat("yyyy-MM").format(date.time)
        mBinding.textView.setText(time)
    }

    private fun onInputClicked(view: View){
        // Shows the picker again and resets the text to the current month, not the last pick.
        pickerView?.setVisibility(View.VISIBLE)
        val time: String = SimpleDateFormat("yyyy-MM").format(Date(System.currentTimeMillis()))
        mBinding.textView.setText(time)
    }

    private fun onClearClicked(view: View){
        pickerView?.setVisibility(View.GONE)
        // After a clear, this empty text is what onConfirmClicked returns.
        mBinding.textView.setText("")
    }

    private fun onCloseClicked(view: View){
        finish()
    }

    private fun onConfirmClicked(view: View){
        // The extra holds textView's CharSequence exactly as shown, which may be empty after a
        // clear.
        setResult(1000, Intent().putExtra("yearMonth", mBinding.textView.text))
        finish()
    }
}
