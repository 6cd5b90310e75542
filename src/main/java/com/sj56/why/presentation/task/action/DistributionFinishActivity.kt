/*
 * Runs the screen where a distribution task is finished: the user adds one vehicle unsealing photo
 * and a grid of receipt photos, and both are uploaded to OSS before the task is submitted. Picking
 * a photo goes through MulSelectPictureController. The result arrives in onActivityResult, which
 * starts asyncPutOneImage on the thread pool, and each finished upload calls back into one of the
 * three onPictureSelected overloads. Grid state lives in the companion object so the nested
 * MyOnClick can edit it: picBeanList and picPathList are parallel, remainingPicCount tracks the
 * quota, and isReplacingImage and replaceIndex choose the routing. submit gathers the uploaded OSS
 * paths, and checkReceiptImages asks the server to check them. The task is then either completed
 * through inserCompleteInfo or sent to ErrorPicActivity, whose answer comes back as request code
 * 102.
 */
package com.sj56.why.presentation.task.action

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import com.hw.tools.utils.LogEx
import com.hw.tools.view.LoadingView
import com.kevin.crop.UCrop
import com.sj56.commsdk.controller.ActivityController
import com.sj56.commsdk.map.LocationUtils
import com.sj56.commsdk.oss.Constants
import com.sj56.commsdk.oss.OssFilePath
import com.sj56.commsdk.oss.OssInstance
import com.sj56.commsdk.picture.ImgController
import com.sj56.commsdk.picture.MulSelectPictureController
import com.sj56.commsdk.picture.activity.FullPictureActivity
import com.sj56.commsdk.threadpool.ThreadPoolManager
import com.sj56.commsdk.utils.HSharedPreferences
import com.sj56.why.R
import com.sj56.why.data_service.models.request.task.DistributionFinishRequest
import com.sj56.why.data_service.models.request.task.StationPicRequest
import com.sj56.why.data_service.models.response.ActionResultList
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeLiceseBean
import com.sj56.why.data_service.models.response.task.UnuploadInfoData
import com.sj56.why.data_service.network.extension.BaseSubscriber
import com.sj56.why.data_service.service.TaskCase
import com.sj56.why.data_service.service.base.RunRx
import com.sj56.why.databinding.ActivityDistributionFinishBinding
import com.sj56.why.presentation.base.BaseVMActivity
import com.sj56.why.presentation.task.adapter.PicBean
import com.sj56.why.presentation.task.adapter.PicGridAdapter
import com.sj56.why.presentation.task.list.ErrorPicActivity
import com.sj56.why.utils.IsEmpty
import com.sj56.why.utils.LogoutUtil
import com.sj56.why.utils.SharePrefrence
import com.sj56.why.utils.ToastUtil
import com.sj56.why.utils.Utils
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_distribution_finish.*

class DistributionFinishActivity :
    BaseVMActivity<ActionViewModel, ActivityDistributionFinishBinding>(), ActionContract.View,
    MulSelectPictureController.OnPictureSelectedListener {

    // A new instance is created by each receipt check and each upload batch, and callbacks dismiss
    // whichever instance was assigned last.
    private lateinit var loadingView: LoadingView

    /**
     * 解封车照片地址
     */
    private var carPhotoUrl: String? = null

    /**
     * 解封车照片 本地图片地址
     */
    private var carPhotoLocalPath: String? = null

    /**
     * 底单照片检查结果.
     */
    private var receiptCheckState = -1

    /**
     * 任务信息
     */
    private var request: DistributionFinishRequest? = null

    /**
     * 任务id
     */
    private lateinit var taskId: String

    /**
     * 上传照片的总数
     */
    private var count_total = 0
    // Counts finished per-slot upload callbacks in the current batch. When it reaches count_total,
    // the loading view is dismissed and the grid is redrawn.
    private var count_temp = 0

    // 可上传照片的最大数量
    private val maxPicCount = 100

    // 拍照的请求码
    private val cameraRequestCode = 1

    // If the extra is missing, toString on the null result gives the text "null", so taskId is
    // always initialized.
    override fun initView() {
        val bundle = intent.extras
        taskId = bundle?.getString("key_task_id").toString()
        // The companion fields outlive a single activity instance, so the quota and replace
        // position are reset on every start.
        remainingPicCount = maxPicCount
        replaceIndex = -1
        // The view model is attached before init() and the picture controller are set up, so
        // contract callbacks such as close can reach this view.
        mViewModel = ActionViewModel(bindToLifecycle<Any>())
        mBinding.viewModel = mViewModel
        mViewModel.attach(this)
        // Started here and stopped in onDestroy. submit reads the Latitude/Longitude preference
        // keys, which onDestroy clears.
        LocationUtils.getInstance().start()
        l_title.findViewById<LinearLayout>(R.id.left_img_iv)
            .setOnClickListener {
                finish()
            }
        init()
        // Registering this activity as listener routes every upload callback of the controller
        // back to the onPictureSelected overloads below.
        mPictureController = MulSelectPictureController(this)
        mPictureController!!.mOnPictureSelectedListener = this
        // With no uploaded unsealing photo, the picker opens with a limit of 1. isReplacingImage =
        // true then sends the result to the two-argument callback. Once a URL exists, a tap opens
        // the full-screen preview instead.
        iv_jiefeng.setOnClickListener {
            if (IsEmpty.isEmpty(carPhotoUrl)) {
                if (mPictureController != null) {
                    mPictureController?.showPopWindows(1)
                    isReplacingImage = true
                }
            } else {
                val imageBundle = Bundle()
                imageBundle.putString(
                    "image_array_path",
                    carPhotoLocalPath
                )
                ActivityController.jump(
                    this,
                    FullPictureActivity::class.java,
                    imageBundle
                )
            }
        }

        // 是否替换图片.
        isReplacingImage = false
    }

    /**
     * 提交 回单照片
     */
    fun commit(v: View) {
        // Any flag other than 101 runs the receipt check, so a button tap always checks before
        // completing.
        submit(1)
    }

    /**
     * 提交回单照片，flag 不为 101 时执行检测底单照片
     */
    fun submit(flag: Int) {
        //底单照片检查结果.
        receiptCheckState = -1
        // Repeated taps inside the debounce window are ignored. receiptCheckState was already
        // reset above.
        if (!Utils.isNotFastClick()) {
            return
        }
        // The unsealing photo is mandatory. The delete button sets carPhotoUrl to "", which also
        // trips this check.
        if (IsEmpty.isEmpty(carPhotoUrl)) {
            ToastUtil.show("请上传解封车照")
            return
        }
        val cmrUrls = ArrayList<String>()

        //判断是否上传失败，失败则提示重试或删除照片
        val picUrls = picBeanList
        // A slot whose localPath is still "0" is a placeholder from onPictureSelected(list) that
        // no upload callback has filled, so submission stops. The trailing add slot has empty
        // paths and is skipped by the ossPath check.
        picUrls?.let {
            if (it.size > 0) {
                for (b in picUrls) {
                    if ("0" == b.localPath) {
                        ToastUtil.show("请重试或删除上传失败图片")
                        return
                    } else {
                        if (!IsEmpty.isEmpty(b.ossPath)) {
                            b.ossPath?.let { it1 -> cmrUrls.add(it1) }
                        }
                    }
                }
            }
        }

        // At least one uploaded receipt path is required.
        if (cmrUrls.size <= 0) {
            ToastUtil.show("请上传回单照片")
            return
        }
        val request = DistributionFinishRequest()
        // Coordinates come from shared preferences and are copied as stored, even when empty.
        val latitude = HSharedPreferences.get(this, "Latitude")
        val longitude =
            HSharedPreferences.get(this, "Longitude")
        request.latitude = latitude
        request.longitude = longitude
        request.img1 = carPhotoUrl!!
        request.imgList = cmrUrls
        // The same OSS path list fills both imgList and ossPathList.
        request.ossPathList = cmrUrls
        request.taskId = taskId
        request.newTaskMode = false
        // With flag 101 the request is built but nothing is sent from this method.
        if (flag != 101) {
            checkReceiptImages(request)
        }
    }

    /**
     * 检查回单照片是否合法
     */
    private fun checkReceiptImages(request: DistributionFinishRequest) {
        // The loading view stays up until the check returns either way.
        loadingView = LoadingView(this, true)
        loadingView.show("正在上传中")
        val model = StationPicRequest()
        model.ossPathList = request.ossPathList
        model.taskId = request.taskId
        // Bound to the lifecycle, so the subscriber is not notified after the activity is torn
        // down.
        RunRx.runRx(TaskCase().checkReceiptImg(model)
            .compose(bindToLifecycle()), object : BaseSubscriber<ActionResultList?>() {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(data: ActionResultList?) {
                if (loadingView.isShowing) {
                    loadingView.dismiss()
                }
                // A non-empty result list means some receipt images were flagged. The request is
                // kept in the field so that a 101 answer from ErrorPicActivity can submit it
                // later. The flagged URLs and messages travel as two parallel lists.
                if (data?.data != null && data.data.size != 0) {
                    val b = Bundle()
                    val images = ArrayList<String>()
                    val msgList = ArrayList<String>()
                    for (dataBean in data.data) {
                        images.add(dataBean.ossUrl)
                        msgList.add(dataBean.message)
                    }
                    this@DistributionFinishActivity.request = request
                    b.putStringArrayList("images", images)
                    b.putStringArrayList("message", msgList)
                    gotoActivityForResult(
                        ErrorPicActivity::class.java,
                        b, 102
                    )
                } else {
                    // checkReceiptImg is set to true unless the response code is 202. For example,
                    // a null response also marks the check as passed before the completion call.
                    if (data == null || data.code != 202) {
                        request.checkReceiptImg = true
                    }
                    (mViewModel as ActionViewModel).inserCompleteInfo(
                            this@DistributionFinishActivity, request
                        )
                }
            }

            // On failure only the loading view is closed. No message is shown and nothing is
            // submitted.
            override fun onFailure(e: Throwable?) {
                if (loadingView.isShowing) {
                    loadingView.dismiss()
                }
            }
        })
    }


    // Required by ActionContract.View and does nothing on this screen.
    override fun onUnuploadInfoLoaded(data: UnuploadInfoData) {
    }


    // The grid starts with one entry whose paths are empty. The adapter treats that entry as the
    // add slot, and picPathList is kept index-aligned with picBeanList.
    fun init() {
        (l_title.findViewById<View>(R.id.title_tv) as TextView).setText("配送完成")
        gv_mul_pic.selector = ColorDrawable(Color.TRANSPARENT)
        picPathList = ArrayList()
        picBeanList = ArrayList()
        picBeanList?.add(PicBean("", ""))
        picPathList?.add("")
        picAdapter = PicGridAdapter(this, picBeanList)
        gv_mul_pic.setAdapter(picAdapter)
        val activity = this
        // A slot with a localPath opens the preview of picPathList at the same index. The empty
        // add slot opens the picker for at most 9 photos or the remaining quota, whichever is
        // smaller. For example, 4 left gives 4, and 50 left gives 9.
        gv_mul_pic.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id -> //已经有图片提供浏览
            if (!IsEmpty.isEmpty(picBeanList!![position].localPath)) {
                val bundle = Bundle()
                bundle.putString("image_array_path", picPathList?.get(position))
                ActivityController.jump(
                    activity,
                    FullPictureActivity::class.java,
                    bundle
                )
            } else {
                // Resetting replaceIndex makes the upload callbacks treat this pick as new photos,
                // not as a replacement.
                replaceIndex = -1
                if (mPictureController != null) {
                    mPictureController?.showPopWindows(if (remainingPicCount > 9) 9 else remainingPicCount)
                    isReplacingImage = false
                }
            }
        })
    }

    // Result code 1000 tells the caller the task was completed before this screen closes.
    override fun close() {
        setResult(1000)
        finish()
    }

    // Picker results are routed by request code: 1 for the camera, 233 for the album, 69 for the
    // crop result, 96 for a crop error, and 102 for ErrorPicActivity. The 102 branch runs whatever
    // the result code is.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try { // 图片选择结果回调
            if (resultCode == RESULT_OK) {
                if (requestCode == cameraRequestCode) { // 拍照结果
                    // If the controller or its listener is gone, the upload cannot report back, so
                    // the user is logged out.
                    if (mPictureController == null || mPictureController?.mOnPictureSelectedListener == null) {
                        ToastUtil.show("页面等待过长，返回重新刷新！")
                        LogoutUtil.logout()
                        return
                    }
                    // Without an OSS client, uploads cannot start. The client is re-initialized
                    // before logging out.
                    if (OssInstance.ossService == null) {
                        OssInstance.initOssData(applicationContext)
                        LogoutUtil.logout()
                        return
                    }
                    // On Android Q the camera image is first cropped, and the upload happens when
                    // the crop result (code 69) comes back.
                    if (mPictureController?.isAndroidQ!!) {
                        mPictureController?.startCropActivity(mPictureController?.mCameraUri)
                    } else if (isReplacingImage) {
                        try {
                            ThreadPoolManager.getInstance().execute {
                                val ossService = OssInstance.ossService
                                val userId = HSharedPreferences.get(this, HSharedPreferences.USER_ID)
                                ossService.asyncPutOneImage(
                                    this,
                                    "FILE/apptask/" + OssFilePath.generateFilePath(
                                        userId
                                    ),
                                    mPictureController?.mCameraImagePath,
                                    mPictureController?.mOnPictureSelectedListener
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            LogoutUtil.logout()
                        }
                    } else {
                        // A new grid photo calls the list callback first so that a placeholder
                        // slot exists before the upload writes into it. remainingPicCount is read
                        // before that call because the call lowers it.
                        val c = ArrayList<String>()
                        c.add(mPictureController?.mCameraImagePath!!)
                        val finalI = remainingPicCount
                        if (replaceIndex < 0) {
                            mPictureController?.mOnPictureSelectedListener?.onPictureSelected(c)
                        }
                        val finalI_camera = Ref.IntRef()
                        // Target slot: the replace position, or the count of photos already
                        // present. For example, with 97 left out of 100 the photo goes to slot 3.
                        // With 100 left the element keeps its default of 0.
                        if (replaceIndex >= 0) {
                            finalI_camera.element = replaceIndex
                        } else if (finalI < maxPicCount) {
                            finalI_camera.element = maxPicCount - finalI
                        }
                        try {
                            ThreadPoolManager.getInstance().execute {
                                val ossService = OssInstance.ossService
                                val userId = HSharedPreferences.get(this, HSharedPreferences.USER_ID)
                                ossService.asyncPutOneImage(
                                    this,
                                    "FILE/apptask/" + OssFilePath.generateFilePath(
                                        userId
                                    ),
                                    mPictureController?.mCameraImagePath,
                                    mPictureController?.mOnPictureSelectedListener,
                                    finalI_camera.element
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            LogoutUtil.logout()
                        }
                    }
                } else if (requestCode == 233) { // 相册选择结果
                    if (data == null) {
                        return
                    }
                    if (data.getStringArrayListExtra("SELECTED_PHOTOS") == null) {
                        return
                    }
                    val images = data.getStringArrayListExtra("SELECTED_PHOTOS")
                    if (mPictureController != null && mPictureController?.mOnPictureSelectedListener != null) {
                        if (OssInstance.ossService == null) {
                            OssInstance.initOssData(applicationContext)
                            ToastUtil.show("页面等待过长，返回重新刷新！")
                            LogoutUtil.logout()
                            return
                        }
                        // For new album photos, each image i goes to slot maxPicCount - finalI +
                        // i. For example, with 98 left and 3 images the slots are 2, 3 and 4,
                        // matching where onPictureSelected(list) inserts the placeholders.
                        if (!isReplacingImage) {
                            val finalI = remainingPicCount
                            if (replaceIndex < 0) {
                                mPictureController?.mOnPictureSelectedListener?.onPictureSelected(images)
                            }
                            for (i in 0 until images!!.size) {
                                ThreadPoolManager.getInstance().execute {
                                    // 新增图片时按已选数量计算位置，替换时使用替换位置
                                    var index = replaceIndex
                                    if (index < 0) {
                                        index = if (finalI < maxPicCount) {
                                            maxPicCount - finalI + i
                                        } else {
                                            i
                                        }
                                    }
                                    try {
                                        val ossService = OssInstance.ossService
                                        val userId = SharePrefrence().userId
                                        // The "_" + index suffix keeps object keys distinct
                                        // between images uploaded in the same batch.
                                        ossService.asyncPutOneImage(
                                            this,
                                            "FILE/apptask/" + OssFilePath.generateFilePath(
                                                userId
                                            ) + "_" + index,
                                            images[i],
                                            mPictureController?.mOnPictureSelectedListener,
                                            index
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        LogoutUtil.logout()
                                    }
                                }
                            }
                        } else {
                            // Replacing the unsealing photo accepts exactly one selected image and
                            // ignores any other selection.
                            if (images != null && images.size == 1 && images[0] != null) {
                                ThreadPoolManager.getInstance().execute {
                                    try {
                                        val ossService = OssInstance.ossService
                                        val userId = SharePrefrence().userId
                                        ossService.asyncPutOneImage(
                                            this,
                                            "FILE/apptask/" + OssFilePath.generateFilePath(
                                                userId
                                            ),
                                            images[0],
                                            mPictureController?.mOnPictureSelectedListener
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        LogoutUtil.logout()
                                    }
                                }
                            }
                        }
                    } else {
                        ToastUtil.show("页面等待过长，返回重新刷新！")
                        LogoutUtil.logout()
                        return
                    }
                } else if (requestCode == 69) { // 裁剪结果
                    // Crop results follow the same routing as camera shots. A replacement goes to
                    // the no-offset handler; a grid photo gets the replace position, the count of
                    // existing photos, or 0.
                    if (isReplacingImage) {
                        mPictureController?.handleCropResult(data, "FILE/apptask/" + OssFilePath.generateFilePath(
                            HSharedPreferences.get(this@DistributionFinishActivity, HSharedPreferences.USER_ID)))
                    } else {
                        val c = ArrayList<String>()
                        val resultUri = UCrop.getOutput(data!!)
                        c.add(Uri.decode(resultUri!!.encodedPath))
                        val finalI_crop = remainingPicCount
                        if (replaceIndex < 0) {
                            mPictureController?.mOnPictureSelectedListener?.onPictureSelected(c)
                        }
                        val offset: Int
                        offset = if (replaceIndex >= 0) {
                            replaceIndex
                        } else if (finalI_crop < maxPicCount) {
                            maxPicCount - finalI_crop
                        } else {
                            0
                        }
                        mPictureController?.handleCropResult(data, "FILE/apptask/" + OssFilePath.generateFilePath(
                            HSharedPreferences.get(this@DistributionFinishActivity, HSharedPreferences.USER_ID)), offset)
                    }
                } else if (requestCode == 96) { // 裁剪失败
                    if (data == null) {
                        return
                    }
                    mPictureController?.handleCropError(data)
                }
            }
            // ErrorPicActivity answers 102 to keep editing, which just resets the state. It
            // answers 101 to submit anyway: the stored request is sent with checkReceiptImg =
            // false.
            if (requestCode == 102) {
                when (resultCode) {
                    102 -> {
                        receiptCheckState = -1
                    }
                    101 -> { //直接提交.
                        receiptCheckState = 101
                        if (request != null) {
                            request!!.checkReceiptImg = false
                            (mViewModel as ActionViewModel).inserCompleteInfo(
                                    this@DistributionFinishActivity,
                                    request!!)
                        }
                    }
                }
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    // Clearing the static controller and adapter drops their references to this destroyed
    // activity. Clearing the stored coordinates keeps the next task from reusing them.
    override fun onDestroy() {
        super.onDestroy()
        mPictureController?.mOnPictureSelectedListener = null
        mPictureController = null
        picAdapter = null
        LocationUtils.getInstance().stopAndDestory()
        HSharedPreferences.put(
            this, "Latitude", ""
        )
        HSharedPreferences.put(
            this, "Longitude", ""
        )
    }

    // Two-argument upload callback, used only for the unsealing photo. It may be called from an
    // upload thread, so view changes go through runOnUiThread.
    override fun onPictureSelected(url: String?, localPath: String?) {
        if (isFinishing || isDestroyed) {
            return
        }
        // On Android Q no local file is kept, so a URL presigned for 1800 seconds is displayed
        // instead of a local path.
        if (mPictureController?.isAndroidQ!!) {
            if (!IsEmpty.isEmpty(url)) {
                carPhotoUrl = url!!
                runOnUiThread {
                    val ossUrl = OssInstance.oss
                        .presignConstrainedObjectURL(
                            Constants.OSS_BUCKET,
                            url,
                            1800L
                        )
                    carPhotoLocalPath = ossUrl
                    ImgController.getInstance().display(
                        this@DistributionFinishActivity, carPhotoLocalPath
                        , iv_jiefeng,
                        R.mipmap.task_image_error, true
                    )
                    btn_del.visibility = View.VISIBLE
                    // Deleting clears only carPhotoUrl and the delete button. carPhotoLocalPath
                    // stays set, but the empty URL makes the next tap open the picker again.
                    btn_del.setOnClickListener {
                        iv_jiefeng.setImageResource(R.mipmap.task_image_add)
                        carPhotoUrl = ""
                        btn_del.visibility = View.GONE
                    }
                }
            }
        } else {
            if (!IsEmpty.isEmpty(url)) {
                carPhotoUrl = url!!
            }
            if (!IsEmpty.isEmpty(localPath)) {
                carPhotoLocalPath = localPath
                runOnUiThread {
                    ImgController.getInstance().display(
                        this@DistributionFinishActivity, localPath
                        , iv_jiefeng,
                        R.mipmap.task_image_error, true
                    )
                    btn_del.visibility = View.VISIBLE
                    btn_del.setOnClickListener {
                        iv_jiefeng.setImageResource(R.mipmap.task_image_add)
                        carPhotoUrl = ""
                        btn_del.visibility = View.GONE
                    }
                }
            }
        }
    }

    // OSS is re-initialized on every resume, so the upload branches usually find ossService
    // already set.
    override fun onResume() {
        super.onResume()
        OssInstance.initOssData(applicationContext)
    }

    // Per-slot upload callback. Several pool threads can finish at once, so the slot writes and
    // the counter run under one lock. The callback overwrites the "0" placeholder at pos with the
    // display path and OSS key.
    override fun onPictureSelected(url: String?, localPath: String?, pos: Int) {
        if (isFinishing || isDestroyed) {
            return
        }
        synchronized(this) {
            if (picBeanList != null && picBeanList!!.size > 0) {
                if (!IsEmpty.isEmpty(localPath)) {
                    picPathList!![pos] = localPath!!
                }
                if (mPictureController?.isAndroidQ!!) {
                    val ossUrl = OssInstance.oss
                        .presignConstrainedObjectURL(
                            Constants.OSS_BUCKET,
                            url,
                            1800L
                        )
                    picBeanList!![pos].localPath = ossUrl
                } else {
                    picBeanList!![pos].localPath = localPath
                }
                picBeanList!![pos].ossPath = url
            }
            // For example, a batch of 3 sets count_total to 3. The third callback dismisses the
            // loading view and refreshes the grid once. A replacement (replaceIndex >= 0)
            // refreshes on every callback instead.
            if (replaceIndex < 0) {
                count_temp += 1
                LogEx.log("count_temp=$count_temp")
                LogEx.log("count_temp_pos=$pos")
                if (count_temp == count_total) {
                    runOnUiThread {
                        if (loadingView.isShowing) {
                            loadingView.dismiss()
                        }
                        picAdapter?.notifyDataSetChanged()
                    }
                }
            } else {
                runOnUiThread {
                    picAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onTypesLoaded(data: MutableList<AppDictTypeLiceseBean.DataBean1.DataBean>) {
    }

    // List callback, run before a batch of new photos is uploaded. It shows the loading view,
    // resets the batch counters and reserves one placeholder slot per photo.
    override fun onPictureSelected(url_list: ArrayList<String>?) {
        if (isFinishing || isDestroyed) {
            return
        }
        loadingView = LoadingView(this, true)
        loadingView.show("正在上传中")
        count_temp = 0
        count_total = url_list?.size ?: 0
        if (remainingPicCount > 0) {
            // 在末尾的添加按钮前插入占位图片
            val index = (picBeanList?.size ?: 0) - 1
            for (i in url_list?.indices!!) {
                val b = PicBean("0", "")
                picBeanList?.add(index, b)
                picPathList?.add(index, "")
                // When the last insert reaches slot maxPicCount - 1, the grid is full and the
                // trailing add slot is removed. For example, with 98 photos and 2 more, i = 1
                // gives 98 + 1 = 99 and the 100 photos remain.
                if (index + i == maxPicCount - 1) {
                    picBeanList?.removeAt(picBeanList!!.size - 1)
                    picPathList?.removeAt(picBeanList!!.size - 1)
                }
            }
        }
        // The quota drops by the batch size even when the placeholder loop is skipped because
        // nothing was left.
        remainingPicCount -= count_total
    }

    // Static state shared by every instance and by MyOnClick, which has no reference to the
    // activity. initView resets part of it and onDestroy nulls the controller and adapter.
    companion object {
        // 当前可以选择的总数，每选择一张，次数-1
        private var remainingPicCount: kotlin.Int = 0
        private var mPictureController: MulSelectPictureController? = null
        private var picBeanList: ArrayList<PicBean>? = null
        private var picAdapter: PicGridAdapter? = null
        private var picPathList: ArrayList<String>? = null

        // 是否替换图片.
        private var isReplacingImage = false

        //替换图片的位置
        private var replaceIndex = -1
    }

    // Layout inflated by the base activity.
    override fun getLayoutId(): Int {
       return R.layout.activity_distribution_finish
    }


    // No data is loaded on this screen.
    override fun loadData(isRefresh: Boolean) {
    }

    // Click handling is set up in initView instead.
    override fun initEventHandler() {
    }

    // Click handler for one grid slot. clickType 1 re-picks a single photo for that slot, and
    // clickType 2 deletes the slot.
    class MyOnClick
        (private val position: Int, private val clickType: Int) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            when (clickType) {
                1 -> {
                    // replaceIndex stays at this position until the add slot is tapped again,
                    // which resets it to -1. Meanwhile the upload writes straight into this slot
                    // and the list callback is skipped.
                    replaceIndex = position
                    if (mPictureController != null) {
                        mPictureController?.showPopWindows(1)
                        isReplacingImage = false
                    }
                }

                2 -> {
                    picBeanList?.removeAt(position)
                    picPathList?.removeAt(position)
                    // If the grid was full (no quota left), the add slot had been removed, so a
                    // new empty entry is appended at the end before the quota is given back.
                    if (remainingPicCount < 1) {
                        val bean = PicBean("", "")
                        picBeanList?.add(bean)
                        picPathList?.add("")
                    }
                    remainingPicCount += 1
                    picAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
