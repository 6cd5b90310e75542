/*
 * Lets the user fill a grid of up to five photos, either receipt photos (type 1) or delivery
 * photos (type 2), and submits their storage paths to the task service for a stop. Photos come
 * from the camera, the album or the crop screen through MulSelectPictureController and arrive in
 * onActivityResult. A placeholder slot is inserted for each new photo, and each file is uploaded
 * to OSS on the thread pool. The upload callback onPictureSelected(url, localPath, pos) then fills
 * the matching slot. The grid state sits in companion fields shared by the nested MyOnClick, and
 * selectedIndex decides whether a result appends new slots (-1) or replaces one slot. Submitting
 * receipt photos first runs a server check; if that check flags images, the user goes to
 * ErrorPicActivity and may resubmit from there with checking turned off.
 */
package com.sj56.why.presentation.task.action

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.hw.tools.utils.LogEx
import com.hw.tools.view.LoadingView
import com.kevin.crop.UCrop
import com.sj56.commsdk.controller.ActivityController
import com.sj56.commsdk.oss.Constants
import com.sj56.commsdk.oss.OssFilePath
import com.sj56.commsdk.oss.OssInstance
import com.sj56.commsdk.picture.MulSelectPictureController
import com.sj56.commsdk.picture.activity.FullPictureActivity
import com.sj56.commsdk.threadpool.ThreadPoolManager
import com.sj56.commsdk.utils.HSharedPreferences
import com.sj56.why.R
import com.sj56.why.data_service.models.request.task.StationPicRequest
import com.sj56.why.data_service.models.request.task.StationUpdateRequest
import com.sj56.why.data_service.models.response.ActionResultData
import com.sj56.why.data_service.models.response.ActionResultList
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeLiceseBean
import com.sj56.why.data_service.models.response.task.UnuploadInfoData
import com.sj56.why.data_service.network.extension.BaseSubscriber
import com.sj56.why.data_service.service.TaskCase
import com.sj56.why.data_service.service.base.RunRx
import com.sj56.why.databinding.ActivityStationFinishBinding
import com.sj56.why.presentation.base.BaseVMActivity
import com.sj56.why.presentation.task.adapter.PicBean
import com.sj56.why.presentation.task.adapter.PicGridAdapter
import com.sj56.why.presentation.task.list.ErrorPicActivity
import com.sj56.why.utils.IsEmpty
import com.sj56.why.utils.SharePrefrence
import com.sj56.why.utils.ToastUtil
import com.sj56.why.utils.Utils
import com.sj56.why.widget.GridViewEx

/**
 * 调度 站上 货完成
 */
class StationFinishActivity :
    BaseVMActivity<ActionViewModel, ActivityStationFinishBinding>(),
    MulSelectPictureController.OnPictureSelectedListener, ActionContract.View {


    /**
     * Caps the grid size; slot indexes are derived from it as maxPicCount - picRemain, so changing
     * it moves every computed upload position.
     */
    private val maxPicCount: Int = 5 // 照片最多上传张数
    private lateinit var taskId: String //任务Id
    private lateinit var addressId: String  //区域Id
    /**
     * Held only while ErrorPicActivity is open, so a result code of 101 can resend the same
     * request without rebuilding it.
     */
    private var pendingRequest: StationUpdateRequest? = null
    private lateinit var loadingView: LoadingView
    /**
     * Both status and type come from the intent; -1 means absent, and then setStatus is skipped
     * and no photo kind is set.
     */
    private var status = -1
    private var type = -1
    /**
     * Written when ErrorPicActivity returns and reset by submit; nothing shown reads it.
     */
    private var pendingResult = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_station_finish
    }

    fun commit(view: View) {
        submit(1)
    }

    /**
     * These fields are static so the nested MyOnClick can reach them; they outlive any one
     * activity instance, which is why onDestroy clears them conditionally.
     */
    companion object {
        private var picRemain = 0 // 剩余可上传照片
        private var picList: ArrayList<PicBean>? = null // 照片数据集
        private var picAdapter: PicGridAdapter? = null // 照片展示gridview适配器
        private var pathList: ArrayList<String>? = null
        /**
         * Chooses the single-upload branches in onActivityResult; every assignment shown sets it
         * to false.
         */
        private var isSingle = false
        private var pictureController: MulSelectPictureController? = null
        /**
         * -1 means new photos are appended after the filled slots, and a value of 0 or more is the
         * slot being replaced by MyOnClick.
         */
        private var selectedIndex: Int = -1
    }

    /**
     * Compared with requestCode in onActivityResult to tell a camera result apart from album
     * (233), crop (69) and crop error (96) results.
     */
    private val requestCamera = 1 // 拍照请求码
    /**
     * Must run after initView has read type, since the title and the controller mode depend on it;
     * for any type other than 1 or 2 no controller is created, and taps on the add slot then do
     * nothing.
     */
    fun init() {
        if (type == 1) {
            findViewById<View>(R.id.l_title).findViewById<TextView>(R.id.title_tv).text = "回单上传"
            findViewById<TextView>(R.id.tv_type).text = "回单上传"
            pictureController = MulSelectPictureController(this, true)
            pictureController!!.mOnPictureSelectedListener = this
        } else if (type == 2) {
            findViewById<View>(R.id.l_title).findViewById<TextView>(R.id.title_tv).text = "送货拍照"
            findViewById<TextView>(R.id.tv_type).text = "送货拍照"
            pictureController = MulSelectPictureController(this, false)
            pictureController!!.mOnPictureSelectedListener = this
        }

        // Sets a transparent drawable so tapping a photo cell shows no highlight.
        findViewById<GridViewEx>(R.id.gv_mul_pic).selector = ColorDrawable(Color.TRANSPARENT)//隐藏选择器
        pathList = ArrayList()
        picList = ArrayList()


        // The grid always ends with an empty bean that acts as the add button while space remains;
        // pathList mirrors picList index for index.
        val lastPic = PicBean("", "")
        picList!!.add(lastPic)
        pathList!!.add("")
        picAdapter = PicGridAdapter(this, picList)
        findViewById<GridViewEx>(R.id.gv_mul_pic).adapter = picAdapter
        findViewById<GridViewEx>(R.id.gv_mul_pic)
            .setOnItemClickListener { parent, view, position, id ->
                // 照片非空，点击有效，跳转大图查看
                if (IsEmpty.isEmpty(picList!![position].localPath)) {  // 点击打开相机
                    selectedIndex = -1
                    if (pictureController != null) {
                        // Tells the picker how many photos it may return; with picRemain at 3 the
                        // user can pick at most 3.
                        pictureController?.showPopWindows(if (picRemain > maxPicCount) 5 else picRemain)
                        isSingle = false
                    }
                } else {
                    val bundle = Bundle()
                    // pathList holds the local file path for the tapped slot, which is what the
                    // full-screen viewer gets.
                    bundle.putString("image_array_path", pathList?.get(position))
                    ActivityController.jump(
                        this@StationFinishActivity,
                        FullPictureActivity::class.java,
                        bundle
                    )
                }
            }
    }

    override fun initView() {
        // Prepending "" turns a missing extra into the text "null" rather than a Kotlin null, so
        // the lateinit fields are always set.
        taskId = "" + intent.getStringExtra("taskId")
        addressId = "" + intent.getStringExtra("addressId")
        status = intent.getIntExtra("status", -1)
        type = intent.getIntExtra("type", -1)
        // Reset here because the companion values may still hold counts from an earlier instance.
        picRemain = maxPicCount
        selectedIndex = -1
        // The view model is created and attached before init, which installs the grid listeners.
        mViewModel = ActionViewModel(bindToLifecycle<Any>())
        mBinding.setViewModel(mViewModel)
        mViewModel.attach(this)
        findViewById<View>(R.id.l_title).findViewById<LinearLayout>(R.id.left_img_iv)
            .setOnClickListener { finish() }
        init()
        isSingle = false
    }

    override fun initEventHandler() {

    }

    override fun loadData(refresh: Boolean) {

    }

    /**
     * Result code 1000 marks a close requested through the view contract; a successful update uses
     * -101 instead.
     */
    override fun close() {
        setResult(1000)
        finish()
    }

    override fun onUnuploadInfoLoaded(data: UnuploadInfoData) {
    }

    override fun onTypesLoaded(data: MutableList<AppDictTypeLiceseBean.DataBean1.DataBean>) {
    }

    /**
     * Click handler for a single grid cell: type 1 retakes the photo at pos, and type 2 deletes
     * it.
     */
    class MyOnClick(private val pos: Int, private val type: Int) : View.OnClickListener {

        override fun onClick(v: View?) {
            if (type == 1) {  // 点击打开相机
                // With selectedIndex set, the next picker result writes over this slot rather than
                // inserting new ones, and only one photo is requested.
                selectedIndex = pos
                if (pictureController != null) {
                    pictureController?.showPopWindows(1)
                    isSingle = false
                }
            } else if (type == 2) {  //点击删除
                // Removes the same index from both lists so that picList and pathList stay
                // aligned.
                picList?.removeAt(pos)
                pathList?.removeAt(pos)
                // picRemain below 1 means the grid was full and had no add slot; for example,
                // after deleting from five photos, four remain and an empty add slot is appended.
                if (picRemain < 1) { // 如果选择数量已是最大		
                    val lastPic = PicBean("", "")
                    picList?.add(lastPic)
                    pathList?.add("")
                }
                // Incremented in both cases, because one more photo can now be chosen.
                picRemain++
                picAdapter?.notifyDataSetChanged() // 更新gridview
            }
        }

    }

    /*
     * 保存裁剪之后的图片数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any RuntimeException from handling a picture result lands in the catch below, which
        // hides the spinner and shows a retry toast.
        try {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == requestCamera) {
                    // On Android Q and later, the camera photo goes through cropping first and
                    // comes back under request code 69.
                    if (pictureController!!.isAndroidQ) {// 在Android Q以上，拍照之后进入裁剪
                        pictureController?.startCropActivity(pictureController!!.mCameraUri)
                    } else {
                        if (isSingle) {  //单张上传
                            // Uploads without a position, so the result goes to the two-argument
                            // onPictureSelected.
                            ThreadPoolManager.getInstance().execute(Runnable {
                                OssInstance.ossService.asyncPutOneImage(
                                    this@StationFinishActivity,
                                    "FILE/apptask/" + OssFilePath.generateFilePath(
                                        HSharedPreferences.get(
                                            this,
                                            "user_id"
                                        )
                                    ),
                                    pictureController?.mCameraImagePath,
                                    pictureController?.mOnPictureSelectedListener
                                )
                            })
                        } else {
                            val list = ArrayList<String>()
                            list.add(pictureController!!.mCameraImagePath)
                            // Captured before onPictureSelected(list) runs, because that call
                            // lowers picRemain.
                            val size = picRemain
                            // Only append mode inserts a placeholder slot; replace mode writes
                            // into the existing slot.
                            if (selectedIndex < 0) {
                                pictureController?.mOnPictureSelectedListener?.onPictureSelected(
                                    list
                                )
                            }
                            var offlineIndex = 0
                            if (size < maxPicCount) {
                                // Counts the slots already filled: with picRemain at 3,
                                // offlineIndex is 5 - 3 = 2, so the new photo lands in slot 2.
                                offlineIndex = maxPicCount - size
                            }
                            // In replace mode, the tapped slot is used instead of the next free
                            // one.
                            val finalPosition = if (selectedIndex >= 0) selectedIndex else offlineIndex
                            ThreadPoolManager.getInstance().execute(Runnable {
                                OssInstance.ossService.asyncPutOneImage(
                                    this@StationFinishActivity,
                                    "FILE/apptask/" + OssFilePath.generateFilePath(
                                        HSharedPreferences.get(
                                            this,
                                            "user_id"
                                        )
                                    ),
                                    pictureController?.mCameraImagePath,
                                    pictureController?.mOnPictureSelectedListener,
                                    finalPosition
                                )
                            })
                        }
                    }
                } else if (requestCode == 233) {
                    // A missing intent or a missing SELECTED_PHOTOS list ends handling without
                    // touching the grid.
                    if (data == null) {
                        return
                    }
                    if (data.getStringArrayListExtra("SELECTED_PHOTOS") == null) {
                        return
                    }
                    val list = data.getStringArrayListExtra("SELECTED_PHOTOS")
                    // 相册选取之后，如果是多选，按照规则放入网格中
                    if (!isSingle) {
                        // 将已经选择的图片数目
                        val size = picRemain
                        // size, captured above, is the remaining count before the placeholders are
                        // inserted; the call shows the spinner and sets totalCount to the number
                        // picked.
                        if (selectedIndex < 0) {
                            pictureController?.mOnPictureSelectedListener?.onPictureSelected(
                                list
                            )
                        }
                        for (i in list!!.indices) { // 循环将图片数据插入到集合中
                            ThreadPoolManager.getInstance().execute {
                                // Each photo is uploaded in its own pool task, and every task
                                // computes its slot from the captured size and its own index i.
                                var position = selectedIndex
                                if (position < 0) {
                                    var offlineIndex = 0
                                    if (size < maxPicCount) {
                                        offlineIndex = maxPicCount - size
                                    }
                                    // Example: with 2 slots filled (picRemain 3), three picked
                                    // photos go to slots 2, 3 and 4.
                                    position = i + offlineIndex // 将个数之前的图片忽略
                                }
                                val finalPosition = position
                                // The "_" plus position suffix gives each photo in one batch its
                                // own object key.
                                OssInstance.ossService.asyncPutOneImage(
                                    this,
                                    "FILE/apptask/" + OssFilePath.generateFilePath(
                                        SharePrefrence().userId
                                    ) + "_" + finalPosition,
                                    list[i],
                                    this,
                                    finalPosition
                                )
                            }
                        }
                    } else { // 单选时只上传一张
                        // In single mode, a result is uploaded only when exactly one photo was
                        // chosen.
                        if (list != null && list.size == 1) { // 只需要选择第一张图片
                            ThreadPoolManager.getInstance().execute {
                                OssInstance.ossService.asyncPutOneImage(
                                    this,
                                    "FILE/apptask/" + OssFilePath.generateFilePath(
                                        SharePrefrence().userId
                                    ),
                                    list[0],
                                    this
                                )
                            }
                        }
                    }
                } else if (requestCode == 69) { // 裁剪完成
                    if (!isSingle) {  // 相册选取之后，如果是多选，存入对应的uri，然后加入到集合中
                        val list = ArrayList<String?>()
                        // The cropped file's decoded path becomes the local path for the
                        // placeholder slot.
                        val resultUri = UCrop.getOutput(data!!)
                        list.add(Uri.decode(resultUri!!.encodedPath))
                        // Read before onPictureSelected(list) reduces picRemain, so that
                        // offlineIndex below points at the slot just inserted.
                        val size = picRemain // 将已经选择的图片数目
                        if (selectedIndex < 0) {
                            pictureController?.mOnPictureSelectedListener?.onPictureSelected(
                                list
                            )
                        }
                        var offlineIndex = 0
                        if (size < maxPicCount) {
                            offlineIndex = maxPicCount - size
                        }
                        // The controller handles the crop output using the key prefix and the slot
                        // index computed here, the same way as the camera path above.
                        pictureController?.handleCropResult(
                            data,
                            "FILE/apptask/" + OssFilePath.generateFilePath(
                                HSharedPreferences.get(
                                    this,
                                    "user_id"
                                )
                            ),
                            if (selectedIndex >= 0) selectedIndex else offlineIndex
                        )
                    } else { // 单选时直接处理裁剪结果
                        pictureController?.handleCropResult(
                            data,
                            "FILE/apptask/" + OssFilePath.generateFilePath(
                                HSharedPreferences.get(
                                    this,
                                    "user_id"
                                )
                            )
                        )
                    }
                } else if (requestCode == 96) { // 裁剪失败，对应的错误处理
                    // A crop error with no intent is ignored; otherwise the controller handles the
                    // error data.
                    if (data == null) {
                        return
                    }
                    pictureController?.handleCropError(data)
                }
            }

            // Checked outside the RESULT_OK block, because ErrorPicActivity answers with its own
            // result codes, 101 and 102.
            if (requestCode == 102) {
                if (resultCode == 101) {
                    pendingResult = 101
                    // 101 sends the stored request again with the receipt check turned off, so it
                    // goes straight to updateStation.
                    pendingRequest?.setCheckReceiptImg(false)
                    pendingRequest?.let { updateStation(it) }
                } else if (resultCode == 102) {
                    pendingResult = -1
                }

            }
        } catch (exception: RuntimeException) {
            // The stack trace is printed before the spinner is hidden and the retry toast is
            // shown.
            exception.printStackTrace()
            // loadingView is lateinit and is created only once a picture batch or a check starts,
            // so it is tested for initialization before use.
            if (::loadingView.isInitialized && loadingView.isShowing()) {
                loadingView.dismiss()
            }
            ToastUtil.show("图片处理失败，请重试")
        }

        // The superclass is still called after every branch and after the catch block.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Checked before the listener is cleared, since clearing it first would make this
        // comparison always false.
        val ownsController = pictureController?.mOnPictureSelectedListener === this
        pictureController?.mOnPictureSelectedListener = null
        // The static adapter and controller are dropped only when the controller still reported to
        // this activity.
        if (ownsController) {
            picAdapter = null
            pictureController = null
        }
    }

    // 用于OSS单图上传
    override fun onPictureSelected(url: String?, localPath: String?) {}
    /*
  * oss多图上传之后，显示本地小标和适配器的展示
  * 将文件路径和uri数据传入
  */
    private var uploadedCount = 0//已上传个数
    /**
     * Set from the batch size in onPictureSelected(list) and compared with uploadedCount to detect
     * when the batch is done.
     */
    private var totalCount = 0//总共上传个数

    /**
     * Called from upload threads; a callback that arrives after the activity is finishing or
     * destroyed is ignored.
     */
    override fun onPictureSelected(url: String?, localPath: String?, pos: Int) {
        if (isFinishing || isDestroyed) {
            return
        }
        // The lock serializes callbacks from parallel uploads while they write into the shared
        // lists and the counter.
        synchronized(this) {
            if (picList != null && picList!!.size > 0) { // 如果图片集合大小大于0
                // 加入图片数据
                if (IsEmpty.isEmpty(localPath) == false) { // 加入本地文件路径
                    // pos must be a valid index; it was reserved earlier by a placeholder or is
                    // the tapped slot.
                    pathList!![pos] = localPath!!
                }

                // On Android Q the grid displays a signed OSS URL that stays valid for 30 * 60 =
                // 1800 seconds rather than a local path.
                if (pictureController!!.isAndroidQ) {
                    //  如果是Android Q，使用签名地址显示
                    picList!![pos].localPath = OssInstance.oss.presignConstrainedObjectURL(
                        Constants.OSS_BUCKET, url, 30 * 60L
                    )
                } else {
                    picList!![pos].localPath = localPath
                }
                picList!![pos].ossPath = url
            }
            // In append mode the grid is refreshed once, when the last upload of the batch reports
            // back; for example, with 3 picked, the third callback hides the spinner.
            if (selectedIndex < 0) {
                uploadedCount++
                LogEx.log("count_temp=$uploadedCount")
                LogEx.log("count_temp_pos=$pos")
                // The spinner was shown in onPictureSelected(list), which only runs in append
                // mode, so loadingView is initialized here.
                if (uploadedCount == totalCount) {
                    runOnUiThread{
                        if (loadingView.isShowing()) {
                            loadingView.dismiss()
                        }
                        picAdapter?.notifyDataSetChanged() // 更新适配器
                    }
                }
            } else {
                // Replace mode uploads one photo, so the grid is refreshed straight away.
                runOnUiThread{ picAdapter?.notifyDataSetChanged() } // 更新适配器
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, before any upload the user may trigger.
        OssInstance.initOssData(applicationContext)
    }

    /**
     * submitType 101 skips the receipt image check; commit passes 1, which for receipt photos
     * always runs the check first.
     */
    fun submit(submitType: Int) {
        pendingResult = -1
        // Repeated taps are dropped by the fast-click guard before any validation runs.
        if (!Utils.isNotFastClick()) {
            return
        }
        val image_str: MutableList<String> = ArrayList()
        if (picList != null && picList!!.size > 0) { // 如果图片集合大小大于0
            for (index in picList!!.indices) { // 循环取出图片链接
                // 上传失败,重新上传或删除图片
                if ("0" == picList!![index].localPath) {
                    ToastUtil.show("请重试或删除上传失败图片")
                    return
                }
                // Slots with an empty ossPath, such as the trailing add slot, are left out.
                if (!IsEmpty.isEmpty(picList!![index].ossPath)) { // 去除最后一个位置的空图片链接
                    picList!![index].ossPath?.let { image_str.add(it) }
                }
            }
        }

        // With no uploaded photos, submission stops with a message chosen by type.
        if (image_str.size <= 0) {
            if (type == 1) {
                ToastUtil.show("请上传回单照片")
            } else if (type == 2) {
                ToastUtil.show("请上传送货照片")
            }
            return
        }

        val stationRequest = StationUpdateRequest()
        if (type == 1) {
            stationRequest.setReceiptPhotos(image_str)
        } else if (type == 2) {
            stationRequest.setDeliveryPhotos(image_str)
        }
        stationRequest.setTaskId(taskId)
        stationRequest.setAddressId(addressId)
        // The status is sent only when the intent supplied one.
        if (status != -1) {
            stationRequest.setStatus(status)
        }
        // Receipt photos are checked by the server first; delivery photos, and resubmits with 101,
        // go straight to the update.
        if (type == 1 && submitType != 101) {
            stationRequest.setOssPathList(image_str)
            checkReceiptPics(stationRequest)
        } else {
            updateStation(stationRequest)

        }

    }


    /**
     * Runs before the uploads start: it shows the spinner, resets the batch counters and reserves
     * one placeholder slot per picked photo.
     */
    override fun onPictureSelected(url_list: ArrayList<String?>?) {
        if (isFinishing || isDestroyed) {
            return
        }

        // A new LoadingView is made for each batch, which also initializes the lateinit field used
        // by later callbacks.
        loadingView = LoadingView(this, true)
        loadingView.show("正在上传中")
        uploadedCount = 0
        // A null list yields 0, but the loop below still dereferences the list whenever picRemain
        // > 0.
        totalCount = url_list?.size ?: 0
        // 如果还能继续选择
        if (picRemain > 0) {
            // The index of the add slot; each insert at this same index pushes the add slot right,
            // so the placeholders keep their pick order.
            val i = (picList?.size ?: 0) - 1 //倒数第二个位置
            for (index in url_list!!.indices) { // 循环插入数值
                val beforeItem = PicBean("0", "")
                picList?.add(i, beforeItem)
                pathList?.add(i, "")
                // Example: with 2 filled, i is 2, and the third of three inserts makes i + index
                // equal 4, which fills the grid, so the trailing add slot is removed.
                if (i + index == maxPicCount - 1) { // 去除最后一位上传按钮
                    picList?.removeAt(picList!!.size - 1)
                    pathList?.removeAt(picList!!.size - 1)
                }
            }
        }
        // The remaining count drops by the batch size even when placeholders were not inserted.
        picRemain -= totalCount // 剩余可选数量=剩余可选数量-已选数量
    }

    /**
     * Sends the uploaded paths and the task id for validation, then either opens the error screen
     * or continues to updateStation.
     */
    private fun checkReceiptPics(stationRequest: StationUpdateRequest) {
        loadingView = LoadingView(this, true)
        loadingView.show("正在上传中")
        val stationPicRequest = StationPicRequest()
        stationRequest.getOssPathList()
        // The checker receives the same path list that was stored on the update request in submit.
        stationPicRequest.setOssPathList(stationRequest.getOssPathList())

        stationPicRequest.setTaskId(stationRequest.getTaskId())
        RunRx.runRx(TaskCase().checkReceiptImg(stationPicRequest).compose(
            bindToLifecycle()
        ),
            object : BaseSubscriber<ActionResultList>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(data: ActionResultList?) {
                    runOnUiThread{
                        if (loadingView.isShowing()) {
                            loadingView.dismiss()
                        }
                    }
                    // A non-empty list means some images were flagged; their URLs and messages go
                    // to ErrorPicActivity under request code 102.
                    if (data?.getData() != null && data.getData().size != 0) {
                        val bundle = Bundle()
                        val images = ArrayList<String>()
                        val messages = ArrayList<String>()
                        for (item in data.getData()) {
                            images.add(item.getOssUrl())
                            messages.add(item.getMessage())
                        }
                        // Stored so that onActivityResult can resend it when ErrorPicActivity
                        // returns 101.
                        pendingRequest = stationRequest
                        bundle.putStringArrayList("images", images)
                        bundle.putStringArrayList("message", messages)
                        gotoActivityForResult(ErrorPicActivity::class.java, bundle, 102)


                    } else {
                        // No flagged images: checkReceiptImg is set true unless the code is 202,
                        // and then the update is sent.
                        stationRequest.setCheckReceiptImg(data?.getCode() != 202)
                        updateStation(stationRequest)
                    }
                }

                // On failure only the spinner is hidden; the user stays on the screen and can
                // submit again.
                override fun onFailure(e: Throwable?) {
                    runOnUiThread{
                        if (loadingView.isShowing()) {
                            loadingView.dismiss()
                        }
                    }
                }
            })
    }

    /**
     * Sends the final update; the result code -101 tells the caller the photos or status were
     * saved.
     */
    private fun updateStation(stationRequest: StationUpdateRequest) {
        RunRx.runRx(TaskCase().updateImgOrStatus(stationRequest).compose(
            bindToLifecycle()
        ),
            object : BaseSubscriber<ActionResultData>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(data: ActionResultData?) {


                    // On any code other than 200, only the first server message is shown, and the
                    // screen stays open.
                    if (data?.getCode() != 200) {
                        if (data?.getMessage() != null && data.getMessage().size > 0)
                            ToastUtil.show(data.getMessage()[0].toString())
                    }
                    if (data?.getCode() == 200) {
                        // Code 200 closes the screen with result -101; network failures are
                        // ignored, so the screen stays open.
                        setResult(-101)
                        finish()
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

}
