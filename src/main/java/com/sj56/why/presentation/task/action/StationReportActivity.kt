/*
 * Lets the user attach two photos for a task, a jiefeng photo and a feng photo, and submit them as
 * a station report. A tap on an image slot either opens the picker of MulSelectPictureController
 * or, once the slot holds a path, shows the picture full screen. pictureMode records which slot
 * the next result belongs to. Picked photos come back through onPictureSelected, which fills the
 * slot's stored path and display URL and then updates the views on the UI thread. commit refuses
 * to send until both stored paths are set, then hands a StationReportRequest to
 * ActionViewModel.insertSiteInfo.
 */
package com.sj56.why.presentation.task.action

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sj56.commsdk.controller.ActivityController
import com.sj56.commsdk.oss.Constants
import com.sj56.commsdk.oss.OssFilePath
import com.sj56.commsdk.oss.OssInstance
import com.sj56.commsdk.picture.ImgController
import com.sj56.commsdk.picture.MulSelectPictureController
import com.sj56.commsdk.picture.activity.FullPictureActivity
import com.sj56.commsdk.threadpool.ThreadPoolManager
import com.sj56.why.R
import com.sj56.why.data_service.models.request.task.StationReportRequest
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeLiceseBean
import com.sj56.why.data_service.models.response.task.UnuploadInfoData
import com.sj56.why.databinding.ActivityStationReportBinding
import com.sj56.why.presentation.base.BaseVMActivity
import com.sj56.why.utils.IsEmpty
import com.sj56.why.utils.SharePrefrence
import com.sj56.why.utils.ToastUtil
import com.sj56.why.utils.Utils

class StationReportActivity : BaseVMActivity<ActionViewModel, ActivityStationReportBinding>(), ActionContract.View, MulSelectPictureController.OnPictureSelectedListener {

    private lateinit var taskId:String
    /**
     * Sent as img1 by commit and set from the url passed to onPictureSelected. While it is null or
     * empty the jiefeng slot counts as free, so a tap opens the picker instead of the full-screen
     * view.
     */
    private var jiefengImgPath: String? = null
    /**
     * What iv_jiefeng and the full-screen view show: the local path before Android 10, a presigned
     * URL from Android 10 on. The delete button does not clear it; the next pick overwrites it.
     */
    private var jiefengPicUrl: String? = null
    /**
     * Same role as jiefengImgPath for the feng slot; commit sends it as img2.
     */
    private var fengImgPath: String? = null
    /**
     * Same role as jiefengPicUrl for the feng slot, shown in iv_feng.
     */
    private var fengPicUrl: String? = null
    private var pictureController: MulSelectPictureController? = null
    /**
     * Passed to showPopWindows, so each pick returns a single photo for one slot.
     */
    private val selectLimit = 1
    /**
     * Slot that the next onPictureSelected fills: 1 for jiefeng, 2 for feng; any other value makes
     * that callback ignore the result.
     */
    private var pictureMode = 1
    override fun onUnuploadInfoLoaded(data: UnuploadInfoData) {
    }

    override fun onTypesLoaded(data: MutableList<AppDictTypeLiceseBean.DataBean1.DataBean>) {
    }

    override fun loadData(isRefresh: Boolean) {
    }

    override fun initEventHandler() {
    }

    override fun close() {
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_station_report
    }


    /**
     * Must run before any click or picture callback, because it creates mViewModel and
     * pictureController and registers this activity as the picture listener.
     */
    public override fun initView() {

        val bundle = intent.extras
        taskId = bundle?.getString("key_task_id").toString()
        // The ViewModel is bound to the layout first and then attached, so it can call back into
        // this ActionContract.View.
        mViewModel = ActionViewModel(bindToLifecycle<Any>())
        //绑定 ViewModel
        mBinding.setViewModel(mViewModel)
        mViewModel?.attach(this)
        findViewById<View>(R.id.l_title).findViewById<LinearLayout>(R.id.left_img_iv).setOnClickListener {
            finish()
        }
        pictureController = MulSelectPictureController(this)
        pictureController?.mOnPictureSelectedListener = this

        findViewById<View>(R.id.l_title).findViewById<TextView>(R.id.title_tv).text="站点上传"

    }

    /**
     * The picture controller sees every result first. An upload starts only for RESULT_OK with
     * request code 233 and exactly one returned photo. It runs on the thread pool under the OSS
     * key "FILE/apptask/" plus a path generated from the user id, with this activity passed as the
     * last argument.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //选取照片
        pictureController?.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode && 233 == requestCode) {
            val selectedList = data!!.getStringArrayListExtra("SELECTED_PHOTOS")
            if (selectedList != null && selectedList.size == 1) {
                //照片上传
                ThreadPoolManager.getInstance().execute {
                    val picNameKey = OssFilePath.generateFilePath(SharePrefrence().userId)
                    OssInstance.ossService.asyncPutOneImage(this@StationReportActivity, "FILE/apptask/" + picNameKey, selectedList[0], this@StationReportActivity)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
    /**
     * Shared handler for both image slots and both delete buttons; initView registers no listener
     * for these ids. Example: tapping iv_feng while fengImgPath is empty opens the picker and sets
     * pictureMode to 2.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_jiefeng -> {
                if (IsEmpty.isEmpty(jiefengImgPath)) {
                    if (pictureController != null) {
                        pictureController?.showPopWindows(selectLimit)
                        // The mode is set right after the popup opens. The pick result arrives
                        // later, so the mode is already in place when onPictureSelected reads it.
                        pictureMode = 1
                    }
                } else {
                    // A slot that already holds a path shows its picture full screen instead of
                    // picking again; the user must delete the photo first to choose another.
                    val bundle = Bundle()
                    bundle.putString("image_array_path", jiefengPicUrl)
                    ActivityController.jump(this, FullPictureActivity::class.java, bundle)
                }
            }
            R.id.iv_feng -> {
                if (IsEmpty.isEmpty(fengImgPath)) {
                    if (pictureController != null) {
                        pictureController?.showPopWindows(selectLimit)
                        pictureMode = 2
                    }
                }else{
                    val bundle = Bundle()
                    bundle.putString("image_array_path", fengPicUrl)
                    ActivityController.jump(this, FullPictureActivity::class.java, bundle)
                }
            }
            R.id.btn_del_jiefeng -> {
                // Resets the placeholder and clears the stored path. This frees the slot for the
                // picker and makes commit reject the report until a new photo is chosen.
                findViewById<ImageView>(R.id.iv_jiefeng).setImageResource(R.mipmap.task_image_add)
                jiefengImgPath = ""
                findViewById<Button>(R.id.btn_del_jiefeng).visibility = View.GONE
            }
            R.id.btn_del_feng -> {
                findViewById<ImageView>(R.id.iv_feng).setImageResource(R.mipmap.task_image_add)
                fengImgPath = ""
                findViewById<Button>(R.id.btn_del_feng).visibility = View.GONE
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Drops the controller's reference to this activity once it is destroyed.
        pictureController?.mOnPictureSelectedListener = null
    }

    /**
     * Called from the layout. isNotFastClick drops repeated taps. jiefeng is checked before feng,
     * so when both are empty only the jiefeng message shows.
     */
    fun commit(view: View) {

        if (!Utils.isNotFastClick()) return
        if (IsEmpty.isEmpty(jiefengImgPath)) {
            ToastUtil.show("请上传解封车照")
            return
        }
        if (IsEmpty.isEmpty(fengImgPath)) {
            ToastUtil.show("请上传封车确认照")
            return
        }
        val request = StationReportRequest()
        request.img1 = jiefengImgPath!!
        request.img2 = fengImgPath!!
        request.taskId = taskId
        mViewModel?.insertSiteInfo(this,request)
    }

    /**
     * Fills the slot that pictureMode selects. Before Android 10 the display value is localPath
     * and the stored value is url. From Android 10 on, both come from url, and the display value
     * is a presigned OSS URL. Empty inputs leave the earlier values in place.
     */
    override fun onPictureSelected(url: String?, localPath: String?) {
        // The callback can arrive while the activity is closing or gone; its views are not touched
        // then.
        if (isFinishing || isDestroyed) {
            return
        }
        if (pictureMode == 1) {
            //小于安卓10的版本
            if (!pictureController!!.isAndroidQ) {
                if (!IsEmpty.isEmpty(localPath)) {
                    jiefengPicUrl = localPath
                }
                if (!IsEmpty.isEmpty(url)) {
                    jiefengImgPath = url
                }
            } else { //安卓10的版本
                if (!IsEmpty.isEmpty(url)) {
                    jiefengImgPath = url
                    // Presigned link lifetime in seconds, half an hour, the same as for the feng
                    // slot.
                    val expiration: Long = 1800
                    jiefengPicUrl = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, url, expiration)
                }
            }
            // View updates go through runOnUiThread because uploads are started from a thread-pool
            // worker, so this callback may run off the main thread.
            runOnUiThread {
                ImgController.getInstance().display(this@StationReportActivity, jiefengPicUrl, findViewById<ImageView>(R.id.iv_jiefeng), R.mipmap.task_image_error, true)
                findViewById<Button>(R.id.btn_del_jiefeng).visibility = (View.VISIBLE)
            }
        } else if (pictureMode == 2) {
            //小于安卓10的版本
            if (!pictureController!!.isAndroidQ) {
                if (!IsEmpty.isEmpty(localPath)) {
                    fengPicUrl = localPath
                }
                if (!IsEmpty.isEmpty(url)) {
                    fengImgPath = url
                }
            } else { //安卓10的版本
                if (!IsEmpty.isEmpty(url)) {
                    fengImgPath = url
                    //URL过期时长：半小时
                    val expiration: Long = 1800
                    fengPicUrl = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, url, expiration)
                }
            }

            runOnUiThread {
                ImgController.getInstance()
                        .display(this@StationReportActivity, fengPicUrl, findViewById<ImageView>(R.id.iv_feng), R.mipmap.task_image_error, true)
                findViewById<Button>(R.id.btn_del_feng).visibility = (View.VISIBLE)
            }
        }
    }

    override fun onPictureSelected(url_list: ArrayList<String>?) {
    }

    override fun onPictureSelected(src: String?, url: String?, pos: Int) {
    }
}
