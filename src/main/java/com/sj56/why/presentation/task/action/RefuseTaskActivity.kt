/*
 * Screen where the user picks one or more refusal reasons for a task, optionally types extra text,
 * and submits a refuse action. loadData asks the view model for the reason types, which arrive in
 * onTypesLoaded and replace the adapter's list, while the adapter keeps the selected ids. A text
 * watcher on the free-text box enables or disables the commit button. commit validates the
 * selection, builds a DoTaskRequest1 with action 2 and sends it through updateTaskStatus. close
 * returns result code 1000 and finishes.
 */
package com.sj56.why.presentation.task.action

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.sj56.why.R
import com.sj56.why.data_service.models.request.task.DoTaskRequest1
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeLiceseBean
import com.sj56.why.data_service.models.response.task.UnuploadInfoData
import com.sj56.why.databinding.ActivityRefuseTaskBinding
import com.sj56.why.presentation.base.BaseVMActivity
import com.sj56.why.presentation.task.adapter.RefuseTaskListAdapter
import com.sj56.why.utils.IsEmpty
import com.sj56.why.utils.ToastUtil
import com.sj56.why.utils.Utils
import kotlinx.android.synthetic.main.activity_refuse_task.*

class RefuseTaskActivity : BaseVMActivity<ActionViewModel, ActivityRefuseTaskBinding>(),
        ActionContract.View {

    private var adapter: RefuseTaskListAdapter? = null
    private var taskId: String? = null
    private var planId: String? = null
    // Created empty in initView so the adapter can be built before the reason types have loaded.
    lateinit var mList: MutableList<AppDictTypeLiceseBean.DataBean1.DataBean>


    override fun initView() {
        val bundle = intent.extras
        if (bundle != null) {
            taskId = bundle.getString("key_task_id")
            planId = bundle.getString("key_task_plan_id")
        }
        //初始化ViewModel
        mViewModel = ActionViewModel(bindToLifecycle<Any>())
        mBinding.viewModel = mViewModel
        mViewModel.attach(this)

        l_title.findViewById<LinearLayout>(R.id.left_img_iv).setOnClickListener { finish() }
        l_title.findViewById<TextView>(R.id.title_tv).text = "拒绝理由"


        /*
        * 配置状态转换的adapter，以及数据的初始化
        * */
        mBinding.recyclerView.setLoadMore(false)
        mBinding.recyclerView.setRefresh(false)
        mList = mutableListOf()
        adapter = RefuseTaskListAdapter(this,mList)
        mBinding.recyclerView.setAdapter(adapter)

        et_other_info.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // Once the box is emptied, the button stays enabled only when more than one reason
                // is selected; otherwise it is disabled.
                if (s.toString().isEmpty()) {
                    if (null != adapter?.selectedIds) {
                        var refuseList = adapter?.selectedIds?.size ?: 0
                        if (refuseList > 1) {
                            btn_commit.isEnabled = true
                            btn_commit.setBackgroundResource(R.drawable.button_bg_selected)
                            return
                        }
                    }
                    btn_commit.isEnabled = false
                    btn_commit.setBackgroundResource(R.drawable.button_bg_enable)

                }
                else {
                    // Typed text enables the button only while the box is shown.
                    if (et_other_info.visibility == View.VISIBLE) {
                        btn_commit.isEnabled = true
                        btn_commit.setBackgroundResource(R.drawable.button_bg_selected)
                    } else {
                        btn_commit.isEnabled = false
                        btn_commit.setBackgroundResource(R.drawable.button_bg_enable)
                    }
                }
            }

            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

    }

    override fun loadData(isRefresh: Boolean) {
        // The reason types come back asynchronously through onTypesLoaded.
        mViewModel.getRefuseType(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_refuse_task
    }

    override fun initEventHandler() {

    }

    //拒绝理由
    fun commit(v: View) {
        if (!Utils.isNotFastClick()) return
        if (IsEmpty.isEmpty(taskId)) {
            ToastUtil.show("任务id不能为空！")
            return
        }
        var params = DoTaskRequest1()
        val sb = StringBuffer()
        val selectedIds = adapter?.selectedIds

        // The !! requires the adapter's selected list to exist; a size of zero stops with a prompt
        // to pick a reason.
        val refuseType = selectedIds?.size
        if(refuseType!! <=0){
            ToastUtil.show("请选择拒绝任务的原因")
            return
        }else{
            // Joins the ids with commas and no trailing comma; for example, ids 3 and 7 give
            // "3,7".
            for (i in 0 until selectedIds.size) {
                sb.append(selectedIds[i].toString())
                if (i < selectedIds.size - 1) {
                    sb.append(",")
                }
            }
            params.refuseType = sb.toString()
        }

        if (et_other_info.visibility == View.VISIBLE) {
            // While the box is visible, text is required only when exactly one reason is chosen.
            // For example, one reason with an empty box shows the prompt, while two reasons with
            // an empty box send "" as refuseReasons.
            if (IsEmpty.isEmpty(et_other_info.text.toString()) && selectedIds.size == 1) {
                ToastUtil.show("请输入其他")
                return
            } else {
                params.refuseReasons = et_other_info.text.toString()
            }
        }
        // taskId was checked non-empty at the top of commit.
        params.taskId = taskId!!
        params.planId = planId!!
        params.action = 2
        mViewModel.updateTaskStatus(this, params)
    }

    override fun close() {
        setResult(1000)
        finish()
    }

    /*
    * 软键盘弹出时平移窗口，不压缩布局
    * */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the pan mode is already in place before the base class does
        // its setup.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
    }


    override fun onTypesLoaded(data: MutableList<AppDictTypeLiceseBean.DataBean1.DataBean>) {
        // Swaps in the loaded list and hands it to the adapter, so items shown before are
        // replaced.
        mList = data
        adapter?.setDataList(mList)
    }

    override fun onUnuploadInfoLoaded(data: UnuploadInfoData) {
    }
}
