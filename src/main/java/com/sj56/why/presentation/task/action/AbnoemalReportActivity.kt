/*
 * Runs the screen where a user reports an abnormal condition on a task: the user picks one or more
 * abnormal types, may type an "other" description, attaches up to three uploaded photos, and
 * submits. The view model loads the types and reports back through onTypesLoaded. The photo grid
 * and its slot counters live in the companion object, so the nested MyOnClick and the upload
 * callbacks work on the same lists. Photos come from the camera, the gallery or the cropper
 * through onActivityResult, are uploaded to OSS, and then fill their slot in onPictureSelected.
 */
package com.sj56.why.presentation.task.action

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.sj56.commsdk.controller.ActivityController
import com.sj56.commsdk.oss.Constants
import com.sj56.commsdk.oss.OssFilePath
import com.sj56.commsdk.oss.OssInstance
import com.sj56.commsdk.picture.MulSelectPictureController
import com.sj56.commsdk.picture.activity.FullPictureActivity
import com.sj56.commsdk.threadpool.ThreadPoolManager
import com.sj56.commsdk.utils.HSharedPreferences
import com.sj56.why.R
import com.sj56.why.data_service.models.request.task.AbnormalReportRequest
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeLiceseBean
import com.sj56.why.data_service.models.response.task.UnuploadInfoData
import com.sj56.why.databinding.ActivityAbnormalReportBinding
import com.sj56.why.presentation.base.BaseVMActivity
import com.sj56.why.presentation.task.adapter.PicBean
import com.sj56.why.presentation.task.adapter.PicGridAdapter
import com.sj56.why.presentation.task.adapter.TypeGridAdapter
import com.sj56.why.utils.IsEmpty
import com.sj56.why.utils.SharePrefrence
import com.sj56.why.utils.ToastUtil
import com.sj56.why.utils.Utils
import com.sj56.why.widget.GridViewEx

/**
 * @category desc:异常上报
 */
class AbnoemalReportActivity : BaseVMActivity<ActionViewModel, ActivityAbnormalReportBinding>(), ActionContract.View, MulSelectPictureController.OnPictureSelectedListener {

    /**
     * Shared, instance-free state: picBeanList and picPathList are parallel lists indexed by grid
     * slot, maxPicCount counts free slots (3 down to 0), and replaceIndex is the slot being
     * replaced or -1 when appending.
     */
    companion object{
        private var picBeanList: ArrayList<PicBean>? = null
        private var picGridAdapter: PicGridAdapter? = null
        private var picPathList: ArrayList<String>? = null
        private var picController: MulSelectPictureController? = null
        private var maxPicCount = 3
        private var replaceIndex = -1
    }

    lateinit var typeList: List<AppDictTypeLiceseBean.DataBean1.DataBean>
    lateinit var typeAdapter: TypeGridAdapter
    private lateinit var taskId: String
    private val cameraRequestCode = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_abnormal_report
    }

    /**
     * Only asks for the type list; the grid is filled later, when the view model calls
     * onTypesLoaded.
     */
    override fun loadData(isRefresh: Boolean) {
        mViewModel.getAbnormalReportType(this)
    }

    override fun close() {
        finish()
    }

    /**
     * deletePos is overwritten on each match, so only the last entry whose did is 88 or whose
     * dname equals the literal is removed.
     */
    override fun onTypesLoaded(data: MutableList<AppDictTypeLiceseBean.DataBean1.DataBean>) {
        var deletePos = -1
        data.forEachIndexed { index, bean ->
            if (bean.did == 88 || bean.dname == "漏打卡") {
                deletePos = index
            }
        }
        if(deletePos>-1)data.removeAt(deletePos)
        typeList = data
        typeAdapter.setDataList(typeList)
    }

    override fun onUnuploadInfoLoaded(data: UnuploadInfoData) {
    }

    /**
     * Utils.isNotFastClick gates repeated taps; every failed check shows a toast and returns
     * before any request is sent.
     */
    fun commit(v: View) {
        if (!Utils.isNotFastClick()) {
            return
        }
        val reportRequest = AbnormalReportRequest()
        val sb = StringBuffer()
        val ids = typeAdapter.selectedIds
        if (ids.size <= 0) {
            ToastUtil.show("请选择异常类型")
            return
        }
        // Joins the selected ids with commas, e.g. ids [4, 7] become "4,7" and a single id 4 stays
        // "4".
        for (i in ids.indices) {
            sb.append(ids[i])
            if (i < ids.size - 1) sb.append(",")
        }
        reportRequest.dictTypeAbnormalId = sb.toString()
        // The description is required and sent only while the "other" field is visible.
        val etOther = findViewById<View>(R.id.et_other_abnormal_report) as EditText
        if (etOther.visibility == View.VISIBLE) {
            if (IsEmpty.isEmpty(etOther.text.toString())) {
                ToastUtil.show("请输入其他类型")
                return
            }
            reportRequest.abnormalDes = etOther.text.toString()
        }
        reportRequest.taskId = taskId
        val ossPaths = ArrayList<String>()
        // Only slots that finished uploading carry an ossPath; the trailing empty placeholder slot
        // is skipped.
        if ((picBeanList?.size ?: 0) > 0) {
            for (bean in picBeanList!!) {
                if (!IsEmpty.isEmpty(bean.ossPath)) {
                    bean.ossPath?.let { ossPaths.add(it) }
                }
            }
        }
        if (ossPaths.size <= 0) {
            ToastUtil.show("请拍照上传图片")
            return
        }
        reportRequest.imgList = ossPaths
        mViewModel.insertAbnormalInfo(this, reportRequest)
    }

    @SuppressLint("ResourceAsColor")
    fun init() {
        (findViewById<View>(R.id.l_title).findViewById<View>(R.id.title_tv) as TextView).text = "异常上报"

        // typeList starts empty so the adapter can be built before the types arrive.
        typeList = ArrayList()
        typeAdapter = TypeGridAdapter(this, typeList)
        (findViewById<View>(R.id.gv_mul_type) as GridViewEx).adapter = typeAdapter
        (findViewById<View>(R.id.gv_mul_type) as GridViewEx).selector = ColorDrawable(0)
        (findViewById<View>(R.id.gv_mul_pic) as GridViewEx).selector = ColorDrawable(0)

        // Both lists start with one empty placeholder slot, which the grid shows as the "add
        // picture" cell.
        picPathList = ArrayList()
        picBeanList = ArrayList()
        val bean = PicBean("", "")
        picBeanList?.add(bean)
        picPathList?.add("")
        picGridAdapter = PicGridAdapter(this, picBeanList)
        (findViewById<View>(R.id.gv_mul_pic) as GridViewEx).adapter = picGridAdapter
        (findViewById<View>(R.id.gv_mul_pic) as GridViewEx).onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                if (!IsEmpty.isEmpty(picBeanList!![position].localPath)) {
                    // A filled slot opens the full-screen viewer with that slot's local path.
                    val bundle = Bundle()
                    bundle.putString("image_array_path", picPathList?.get(position))
                    ActivityController.jump(this, FullPictureActivity::class.java, bundle)
                } else {
                    // Tapping the placeholder means appending, so any pending replacement is
                    // cleared and the picker may return up to maxPicCount pictures.
                    replaceIndex = -1
                    picController?.showPopWindows(maxPicCount)
                }
            }
    }

    override fun initView() {
        // If the extra is missing, toString() turns the null into the text "null" rather than
        // failing.
        taskId = intent.extras?.getString("key_task_id").toString()
        maxPicCount = 3
        replaceIndex = -1
        mViewModel = ActionViewModel(bindToLifecycle<Any>())
        mBinding.viewModel = mViewModel
        mViewModel.attach(this)
        findViewById<View>(R.id.l_title).findViewById<LinearLayout>(R.id.left_img_iv).setOnClickListener { finish() }
        init()
        // The controller is created after init(), so the grid click handler reads it through the
        // shared field when tapped.
        picController = MulSelectPictureController(this)
        picController!!.mOnPictureSelectedListener = this
    }

    override fun initEventHandler() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are ignored.
        if (RESULT_OK == resultCode) {
            if (requestCode == cameraRequestCode) {
                if (picController!!.isAndroidQ) {
                    if (picController != null) {
                        picController!!.startCropActivity(picController!!.mCameraUri)
                    }
                } else {
                    ThreadPoolManager.getInstance().execute {
                        // A replacement targets its own slot; otherwise the target slot is the count
                        // of used slots, e.g. maxPicCount 2 gives slot 1; with all three free it is slot 0.
                        val wh = if (replaceIndex >= 0) replaceIndex else if (maxPicCount < 3) 3 - maxPicCount else 0
                        OssInstance.ossService
                            .asyncPutOneImage(
                                this,
                                "FILE/apptask/" + OssFilePath.generateFilePath(SharePrefrence().userId),
                                picController?.mCameraImagePath,
                                this,
                                wh
                            )
                    }
                }
            } else if (requestCode == 233) {
                // Each returned photo is uploaded on the thread pool with its target slot passed
                // through as the position.
                val url_list: ArrayList<String> =
                    data!!.getStringArrayListExtra("SELECTED_PHOTOS")!!
                for (position in url_list.indices) {
                    var ref = position
                    // A replacement overwrites its slot; otherwise photos follow the used slots,
                    // e.g. maxPicCount 2 and two picks give slots 1 and 2.
                    if (replaceIndex >= 0) {
                        ref = replaceIndex
                    } else if (maxPicCount < 3) {
                        ref = 3 - maxPicCount + position
                    }
                    val finalRef = ref
                    ThreadPoolManager.getInstance().execute {
                        OssInstance.ossService
                            .asyncPutOneImage(
                                this,
                                "FILE/apptask/" + OssFilePath.generateFilePath(
                                    SharePrefrence().userId
                                ) + "_" + finalRef,
                                url_list[position],
                                this,
                                finalRef
                            )
                    }
                }
            } else if (requestCode == 69) {
                // Cropped images use the same slot arithmetic as the camera branch.
                val wh = if (replaceIndex >= 0) replaceIndex else if (maxPicCount < 3) 3 - maxPicCount else 0
                picController?.handleCropResult(data!!,
                    "FILE/apptask/" + OssFilePath.generateFilePath(
                        HSharedPreferences.get(mContext, "user_id")
                    ), wh
                )
            }else if (requestCode == 96) {
                picController?.handleCropError(data)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the listener so late upload callbacks no longer reach this finished activity.
        picController?.mOnPictureSelectedListener = null
        picController = null
        picGridAdapter = null
    }

    override fun onPictureSelected(url: String?, localPath: String?) {
    }

    override fun onPictureSelected(url: String?, localPath: String?, pos: Int) {
        // Uploads finish on a worker thread and may call back after the screen is gone.
        if (isFinishing || isDestroyed) return
        // 30 * 60 gives a signed URL valid for 1800 seconds; an empty result aborts before the
        // slot is filled.
        val presignedURL = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, url, 30 * 60.toLong())
        if (IsEmpty.isEmpty(presignedURL)) {
            ToastUtil.show(R.string.oss_path_error)
            return
        }
        // The callback runs off the main thread, so the shared lists and the grid are updated on
        // the UI thread.
        runOnUiThread {
            if (isFinishing || isDestroyed) return@runOnUiThread
            // Appending consumes a free slot and adds a new placeholder while room remains; after the
            // third photo maxPicCount is 0 and no placeholder is added, while replacing leaves the
            // counts alone.
            if (replaceIndex < 0) {
                if (maxPicCount > 0) maxPicCount--
                if (maxPicCount > 0) {
                    val bean = PicBean("", "")
                    picBeanList?.add(bean)
                    picPathList?.add("")
                }
            }
            if ((picBeanList?.size ?: 0) > 0) {
                if (!IsEmpty.isEmpty(localPath)) {
                    picPathList!![pos] = localPath!!
                }
                // On Android Q the grid shows the signed URL, otherwise the local file path.
                if (picController!!.isAndroidQ) picBeanList!![pos].localPath = presignedURL
                else picBeanList!![pos].localPath = localPath
                picBeanList!![pos].ossPath = url
            }
            picGridAdapter?.notifyDataSetChanged()
        }
    }

    override fun onPictureSelected(url_list: ArrayList<String>?) {
    }

    /**
     * Click handler for a filled slot: type 1 replaces that slot, type 2 deletes it.
     */
    class MyOnClick(private val position: Int, private val type: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (type == 1) {
                //修改
                replaceIndex = position
                // The picker is limited to one picture, which onActivityResult writes into
                // replaceIndex.
                picController?.showPopWindows(1)
            } else if (type == 2) {
                //删除
                picBeanList?.removeAt(position)
                // Both parallel lists lose the same index so slot positions stay aligned.
                picPathList?.removeAt(position)
                // With all three slots full there is no placeholder, so deleting adds one back,
                // e.g. three photos and deleting slot 1 leave two photos plus an empty slot.
                if (maxPicCount < 1) {
                    picBeanList?.add(PicBean("", ""))
                    picPathList?.add("")
                }
                // The freed slot is returned to the pool of free slots.
                maxPicCount++
                picGridAdapter?.notifyDataSetChanged()
            }
        }

    }
}
