/*
 * Collects a delivery summary: one or more error types chosen from a grid, plus a text with the
 * correct information, and sends them for the task. loadData asks the view model for the type
 * dictionary, which comes back through onTypesLoaded into the grid adapter. commit reads the
 * adapter's selected ids, joins them with commas, checks the text and calls updateTaskSummary. The
 * view model then calls close when it is done.
 */
package com.sj56.why.presentation.task.action

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.sj56.why.R
import com.sj56.why.data_service.models.request.task.DistributionReportRequest
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeLiceseBean
import com.sj56.why.data_service.models.response.task.UnuploadInfoData
import com.sj56.why.databinding.ActivityDistributionReportBinding
import com.sj56.why.presentation.base.BaseVMActivity
import com.sj56.why.presentation.task.adapter.TypeGridAdapter
import com.sj56.why.utils.IsEmpty
import com.sj56.why.utils.ToastUtil
import com.sj56.why.utils.Utils
import com.sj56.why.widget.GridViewEx

/**
 *配送小结
 */
class DistributionReportActivity : BaseVMActivity<ActionViewModel, ActivityDistributionReportBinding>(),
    ActionContract.View {
    private lateinit var taskId: String
    /**
     * Starts as an empty list so the grid can be built in initView before the types arrive.
     */
    lateinit var mList_type: List<AppDictTypeLiceseBean.DataBean1.DataBean> // 类型列表
    lateinit var adapter_type: TypeGridAdapter // 网格

    override fun getLayoutId(): Int {
        return R.layout.activity_distribution_report
    }

    override fun initView() {
        taskId = intent.extras?.getString("key_task_id").toString()

        mViewModel = ActionViewModel(bindToLifecycle<Any>())
        mBinding.setViewModel(mViewModel)
        mViewModel.attach(this)

        findViewById<View>(R.id.l_title).findViewById<LinearLayout>(R.id.left_img_iv).setOnClickListener {
            onBackClick(
                it
            )
        }
        findViewById<View>(R.id.l_title).findViewById<TextView>(R.id.title_tv).text = "配送小结"

        //—— 错误类型字典 ——
        mList_type  = mutableListOf()
        adapter_type = TypeGridAdapter(this, mList_type)
        findViewById<GridViewEx>(R.id.gv_distribution_type).adapter = adapter_type
        // A fully transparent selector removes the grid's default press highlight.
        findViewById<GridViewEx>(R.id.gv_distribution_type).selector = ColorDrawable(0)

    }

    override fun initEventHandler() {

    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun loadData(isRefresh: Boolean) {
        // The answer arrives asynchronously in onTypesLoaded.
        mViewModel.getDistributionReportType(this)
    }


    fun commit(v: View) {
        if (!Utils.isNotFastClick()) return

        val request = DistributionReportRequest()
        val sb = StringBuffer()
        val selectedTagIds = adapter_type.selectedIds
        if (selectedTagIds.size <= 0) {
            ToastUtil.show("请选择错误类型")
            return
        }
        // Joins the ids without a trailing comma; for example, ids [3, 7, 9] become "3,7,9".
        for (i in selectedTagIds.indices) {
            sb.append(selectedTagIds[i].toString())
            if (i < selectedTagIds.size - 1) {
                // 最后一个字符不拼接","
                sb.append(",")
            }
        }
        request.summaryType =(sb.toString())
        request.taskId = taskId
        // The text is checked only after the types, so the error-type message appears first when
        // both are missing.
        if(IsEmpty.isEmpty(findViewById<EditText>(R.id.et_right_info).text.toString())){
            ToastUtil.show("请输入正确信息")
            return
        }
        request.correctInfo = findViewById<EditText>(R.id.et_right_info).text.toString()

        mViewModel.updateTaskSummary(this,request)
    }

    override fun close() {
        finish()
    }

    override fun onTypesLoaded(data: MutableList<AppDictTypeLiceseBean.DataBean1.DataBean>) {
        // Replaces the placeholder list and hands the loaded types to the adapter for display.
        mList_type = data
        adapter_type.setDataList(mList_type)
    }

    override fun onUnuploadInfoLoaded(data: UnuploadInfoData) {

    }
}
