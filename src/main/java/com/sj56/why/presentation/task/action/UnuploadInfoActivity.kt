/*
 * Lets the user make up what a task still lacks: the departure record photo, the sealing photo,
 * the receipt photos and a missed clock-in. loadData asks the view model for the supplement info,
 * and onUnuploadInfoLoaded shows only the sections whose code is non-zero. Each photo tap goes
 * through choosePicture, which records currentSlot before opening the picture controller;
 * onPictureSelected then sends the result to the departure or package fields or to the receipt
 * grid. commit checks that every part marked missing is filled and then sends one UnuploadRequst
 * through supplementPhoto. The picture controller, receipt list, adapter, slot and replace index
 * sit in the companion object so MyOnClick can reach them, and initView resets them.
 */
package com.sj56.why.presentation.task.action

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sj56.commsdk.controller.ActivityController
import com.sj56.commsdk.oss.Constants
import com.sj56.commsdk.oss.OssInstance
import com.sj56.commsdk.picture.ImgController
import com.sj56.commsdk.picture.MulSelectPictureController
import com.sj56.commsdk.picture.activity.FullPictureActivity
import com.sj56.why.R
import com.sj56.why.data_service.models.request.task.UnuploadRequst
import com.sj56.why.data_service.models.response.ActionResult
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeLiceseBean
import com.sj56.why.data_service.models.response.task.UnuploadInfoData
import com.sj56.why.data_service.network.extension.BaseSubscriber
import com.sj56.why.data_service.service.TaskCase
import com.sj56.why.data_service.service.base.RunRx
import com.sj56.why.databinding.ActivityUnuploadInfoBinding
import com.sj56.why.presentation.base.BaseVMActivity
import com.sj56.why.presentation.task.adapter.PicBean
import com.sj56.why.presentation.task.adapter.PicGridAdapter
import com.sj56.why.utils.IsEmpty
import com.sj56.why.utils.ToastUtil
import com.sj56.why.utils.Utils
import kotlinx.android.synthetic.main.layout_unupload_info_content.*

/**
 * 补录信息: uploads what a task still lacks (出车记录单, 封车照片, 回单照片) and makes up missed
 * clock-ins. Started with extra key_task_id; the server's supplement info says which parts are
 * missing (code1 出车记录单, code2 封车照片, code3 漏打卡, code4 回单照片; non-zero = missing).
 */
class UnuploadInfoActivity : BaseVMActivity<ActionViewModel, ActivityUnuploadInfoBinding>(),
    ActionContract.View, MulSelectPictureController.OnPictureSelectedListener {

    // Read from the key_task_id extra. supplementClock does nothing while it is empty, and commit
    // falls back to the task id in info.
    private var taskId: String? = null
    // Set by onUnuploadInfoLoaded. Until then commit returns without a message.
    private var info: UnuploadInfoData? = null

    /** 出车记录单 and 封车照片: oss paths and the paths shown. */
    private var departureUrl: String? = null
    // The path that showOrChoose opens full screen. On Android Q with a non-empty object key it is
    // a presigned URL valid for 1800 seconds; otherwise it is the local file path.
    private var departureLocalPath: String? = null
    private var packageUrl: String? = null
    private var packageLocalPath: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_unupload_info
    }

    override fun initView() {
        // A missing extra leaves taskId null rather than failing here.
        taskId = intent.extras?.getString("key_task_id")
        (mBinding.root as ViewGroup).addView(
            LayoutInflater.from(this).inflate(R.layout.layout_unupload_info_content, mBinding.root as ViewGroup, false),
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // The view model gets this activity's lifecycle transformer and takes the activity as its
        // view, which is how onUnuploadInfoLoaded and close are reached.
        mViewModel = ActionViewModel(bindToLifecycle<Any>())
        mViewModel.attach(this)
        // These synthetic views belong to layout_unupload_info_content, so they can only be looked
        // up after that layout has been added to the root above.
        l_unupload_title.findViewById<TextView>(R.id.title_tv)?.text = "补录信息"
        l_unupload_title.findViewById<View>(R.id.back)?.setOnClickListener { finish() }

        // The companion fields are shared across instances, so every start rebuilds them and
        // rebinds the listener to this activity.
        mPictureController = MulSelectPictureController(this)
        mPictureController?.mOnPictureSelectedListener = this
        currentSlot = 0
        replaceIndex = -1
        // The list always ends with one empty cell that acts as the add button, and receipts are
        // inserted before it. Starting from [add], one pick gives [A, add].
        picBeanList = arrayListOf(PicBean("", ""))
        picAdapter = PicGridAdapter(this, picBeanList)
        gv_unupload_receipt.selector = ColorDrawable(Color.TRANSPARENT)
        gv_unupload_receipt.adapter = picAdapter
        // A cell with an empty localPath is the add cell and opens the picker in add mode. Any
        // other cell opens its picture full screen.
        gv_unupload_receipt.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val bean = picBeanList!![position]
            if (IsEmpty.isEmpty(bean.localPath)) {
                // the last cell adds a photo
                replaceIndex = -1
                choosePicture(SLOT_RECEIPT)
            } else {
                val bundle = Bundle()
                bundle.putString("image_array_path", bean.localPath)
                ActivityController.jump(this, FullPictureActivity::class.java, bundle)
            }
        }

        // Whether a tap picks or previews depends on the object key, not the shown path, so a
        // deleted photo is picked again.
        iv_unupload_departure.setOnClickListener {
            showOrChoose(departureUrl, departureLocalPath, SLOT_DEPARTURE)
        }
        iv_unupload_package.setOnClickListener {
            showOrChoose(packageUrl, packageLocalPath, SLOT_PACKAGE)
        }
        // Clearing the key to "" is enough for commit to treat the part as missing. The old shown
        // path stays but is not opened, because showOrChoose checks the key first.
        btn_del_unupload_departure.setOnClickListener {
            departureUrl = ""
            iv_unupload_departure.setImageResource(R.mipmap.icon_common_addpic)
            btn_del_unupload_departure.visibility = View.GONE
        }
        btn_del_unupload_package.setOnClickListener {
            packageUrl = ""
            iv_unupload_package.setImageResource(R.mipmap.icon_common_addpic)
            btn_del_unupload_package.visibility = View.GONE
        }
        tv_unupload_clock.setOnClickListener { supplementClock() }
        btn_unupload_commit.setOnClickListener { commit() }
    }

    // The request uses taskId exactly as read from the extra, even when it is null.
    override fun loadData(isManual: Boolean) {
        mViewModel.getSupplementInfo(this, taskId)
    }

    override fun initEventHandler() {
    }

    // A non-zero code means that part is missing. With code1 = 1 and the other codes 0, only the
    // departure section is shown, and commit requires only departureUrl.
    override fun onUnuploadInfoLoaded(data: UnuploadInfoData) {
        info = data
        tv_unupload_task_number.text = "任务编号：" + data.taskNumber
        ll_unupload_departure.visibility = if (data.code1 != 0) View.VISIBLE else View.GONE
        ll_unupload_package.visibility = if (data.code2 != 0) View.VISIBLE else View.GONE
        ll_unupload_clock.visibility = if (data.code3 != 0) View.VISIBLE else View.GONE
        ll_unupload_receipt.visibility = if (data.code4 != 0) View.VISIBLE else View.GONE
        // When all four codes are zero, every section stays hidden and only this tip is shown.
        if (data.code1 == 0 && data.code2 == 0 && data.code3 == 0 && data.code4 == 0) {
            tv_unupload_tips.text = "资料已齐全"
        }
    }

    override fun onTypesLoaded(data: MutableList<AppDictTypeLiceseBean.DataBean1.DataBean>) {
    }

    // Shows the success toast, hands result code 1000 to the caller and finishes.
    override fun close() {
        ToastUtil.show("提交成功")
        setResult(1000)
        finish()
    }

    // With no object key it opens the picker for the slot. Otherwise it shows localPath full
    // screen.
    private fun showOrChoose(url: String?, localPath: String?, slot: Int) {
        if (IsEmpty.isEmpty(url)) {
            choosePicture(slot)
        } else {
            val bundle = Bundle()
            bundle.putString("image_array_path", localPath)
            ActivityController.jump(this, FullPictureActivity::class.java, bundle)
        }
    }

    // Returns early on a repeated fast tap, as judged by Utils.isNotFastClick, or when there is no
    // task id.
    private fun supplementClock() {
        if (!Utils.isNotFastClick() || IsEmpty.isEmpty(taskId)) {
            return
        }
        RunRx.runRx(TaskCase().supplementClock(taskId!!), object : BaseSubscriber<ActionResult>(this) {
            override fun onSuccess(t: ActionResult?) {
                ToastUtil.show("补卡成功")
                ll_unupload_clock.visibility = View.GONE
                // Zeroing code3 keeps the stored info in line with the hidden section. Failure
                // changes nothing here.
                info?.code3 = 0
            }

            override fun onFailure(e: Throwable?) {
            }
        })
    }

    private fun commit() {
        if (!Utils.isNotFastClick()) {
            return
        }
        val data = info ?: return
        val receipts = ArrayList<String>()
        // A cell whose localPath is the string "0" stops the whole commit with a toast. The add
        // cell has no ossPath, so it is never collected.
        for (bean in picBeanList!!) {
            if ("0" == bean.localPath) {
                ToastUtil.show("请重试或删除上传失败图片")
                return
            }
            if (!IsEmpty.isEmpty(bean.ossPath)) {
                receipts.add(bean.ossPath!!)
            }
        }
        // Only parts the server marked missing are required. An optional photo the user added
        // anyway is still sent.
        if (data.code1 != 0 && IsEmpty.isEmpty(departureUrl)) {
            ToastUtil.show("请上传出车记录单")
            return
        }
        if (data.code2 != 0 && IsEmpty.isEmpty(packageUrl)) {
            ToastUtil.show("请上传封车照片")
            return
        }
        if (data.code4 != 0 && receipts.isEmpty()) {
            ToastUtil.show("请上传回单照片")
            return
        }
        // An empty key becomes an empty list instead of a list holding "", so the request carries
        // nothing for that part.
        val departures = if (IsEmpty.isEmpty(departureUrl)) listOf() else listOf(departureUrl!!)
        val packages = if (IsEmpty.isEmpty(packageUrl)) listOf() else listOf(packageUrl!!)
        // The extra's task id wins, and info's taskId is used only when the extra was missing.
        mViewModel.supplementPhoto(this, UnuploadRequst(departures, packages, null, receipts, taskId ?: data.taskId))
    }

    // Ignores pictures that arrive after the activity has started finishing. View changes are
    // posted with runOnUiThread, whatever thread the controller calls from.
    override fun onPictureSelected(url: String?, localPath: String?) {
        if (isFinishing || isDestroyed) {
            return
        }
        val shown = if (mPictureController?.isAndroidQ == true && !IsEmpty.isEmpty(url)) {
            OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, url, 1800L)
        } else {
            localPath
        }
        runOnUiThread {
            // currentSlot 0, its value right after initView, matches no branch, so a picture
            // arriving then is dropped.
            when (currentSlot) {
                SLOT_DEPARTURE -> {
                    departureUrl = url
                    departureLocalPath = shown
                    showPicture(shown, iv_unupload_departure, btn_del_unupload_departure)
                }
                SLOT_PACKAGE -> {
                    packageUrl = url
                    packageLocalPath = shown
                    showPicture(shown, iv_unupload_package, btn_del_unupload_package)
                }
                SLOT_RECEIPT -> {
                    val bean = PicBean(shown, url)
                    // An index in range replaces that receipt; otherwise the new one goes just
                    // before the add cell. From [A, B, add], index -1 gives [A, B, C, add], while
                    // index 1 gives [A, C, add].
                    if (replaceIndex >= 0 && replaceIndex < picBeanList!!.size) {
                        picBeanList!![replaceIndex] = bean
                    } else {
                        // before the add cell at the end
                        picBeanList!!.add(picBeanList!!.size - 1, bean)
                    }
                    // Resetting to -1 makes the next pick an add unless MyOnClick sets a replace
                    // index again.
                    replaceIndex = -1
                    picAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    // Shows the picture with an error placeholder and reveals that slot's delete button.
    private fun showPicture(path: String?, imageView: ImageView, deleteView: View) {
        ImgController.getInstance().display(this, path, imageView, R.mipmap.task_image_error, true)
        deleteView.visibility = View.VISIBLE
    }

    // This screen uses only the two-argument callback, so this overload and the next do nothing.
    override fun onPictureSelected(url: String?, localPath: String?, pos: Int) {
    }

    override fun onPictureSelected(photos: ArrayList<String>?) {
    }

    // The controller gets every result first, and its listener callback, onPictureSelected,
    // updates the slots.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mPictureController?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared controller is cleared only while it still points at this activity, so a newer
        // instance that has rebound it keeps its controller.
        if (mPictureController?.mOnPictureSelectedListener === this) {
            mPictureController?.mOnPictureSelectedListener = null
            mPictureController = null
            picAdapter = null
        }
    }

    /** The replace (1) and delete (2) taps on a receipt photo of the grid. */
    class MyOnClick(private val position: Int, private val type: Int) : View.OnClickListener {
        /**
         * Type 1 replaces the receipt at position and type 2 removes it. Removing shifts later
         * cells down, and the add cell stays last.
         */
        override fun onClick(v: View?) {
            when (type) {
                1 -> {
                    replaceIndex = position
                    choosePicture(SLOT_RECEIPT)
                }
                2 -> {
                    picBeanList?.removeAt(position)
                    picAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        private const val SLOT_DEPARTURE = 1
        private const val SLOT_PACKAGE = 2
        private const val SLOT_RECEIPT = 4

        private var mPictureController: MulSelectPictureController? = null
        private var picBeanList: ArrayList<PicBean>? = null
        private var picAdapter: PicGridAdapter? = null

        /** Which part the next chosen picture is for. */
        private var currentSlot = 0

        /** The receipt photo being replaced, or -1 to add one. */
        private var replaceIndex = -1

        /**
         * The slot must be set before the popup opens, because onPictureSelected reads it to
         * decide where the picture goes.
         */
        private fun choosePicture(slot: Int) {
            currentSlot = slot
            mPictureController?.showPopWindows(1)
        }
    }
}
