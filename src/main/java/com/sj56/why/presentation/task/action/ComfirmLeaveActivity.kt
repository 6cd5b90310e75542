/*
 * Lets the driver confirm departure by attaching two photos, a departure record sheet and a
 * sealing photo, and then submitting them with the current location. Tapping an empty photo slot
 * records which slot is active in initialMode and opens the picker. onActivityResult hands a
 * single chosen file to uploadPicture on a worker thread. The upload reports back through
 * onPictureSelected, which uses initialMode to decide which pair of fields to fill and then
 * redraws that slot on the UI thread. commit checks that both server-side values are present and
 * sends ConfirmLeaveRequest through the view model.
 */
package com.sj56.why.presentation.task.action

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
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
import com.sj56.why.data_service.models.request.task.ConfirmLeaveRequest
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeLiceseBean
import com.sj56.why.data_service.models.response.task.UnuploadInfoData
import com.sj56.why.databinding.ActivityComfirmLeaveBinding
import com.sj56.why.presentation.base.BaseVMActivity
import com.sj56.why.utils.IsEmpty
import com.sj56.why.utils.LogoutUtil
import com.sj56.why.utils.SharePrefrence
import com.sj56.why.utils.ToastUtil
import com.sj56.why.utils.Utils

/**
 *发车确认
 */
class ComfirmLeaveActivity : BaseVMActivity<ActionViewModel, ActivityComfirmLeaveBinding>(),
    ActionContract.View, MulSelectPictureController.OnPictureSelectedListener {
    /**
     * Read from the intent in initView; if the extra is missing, Kotlin's toString on a null
     * String gives the text "null".
     */
    private lateinit var taskId: String
    /**
     * Value sent to the server for the record sheet: an OSS object key or a returned URL,
     * depending on the picker mode; leaveCarPhotoUrl is only what gets displayed.
     */
    private var leaveRecordUrl: String? = null
    private var leaveCarPhotoUrl: String? = null
    /**
     * Same split for the sealing photo: fengCarPackageUrl is submitted, and fengCarPhotoUrl is
     * shown in the slot and in full screen.
     */
    private var fengCarPackageUrl: String? = null
    private var fengCarPhotoUrl: String? = null
    /**
     * Null when the intent has no extras; Bundle.getBoolean gives false when extras exist but the
     * key is absent.
     */
    private var newTaskMode: Boolean? = null

    /**
     * 图片选项控制器
     */
    private var pictureController: MulSelectPictureController? = null

    private val defaultMode = 1

    /**
     * 默认:出车记录单
     * [1]: 出车记录单
     * [2]: 出车封车照片
     */
    private var initialMode: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_comfirm_leave
    }

    override fun initView() {
        taskId = intent.extras?.getString("key_task_id").toString()
        newTaskMode = intent.extras?.getBoolean("newTaskMode")
        // The view model is attached to this screen so that its results come back through the
        // ActionContract.View callbacks.
        mViewModel = ActionViewModel(bindToLifecycle<Any>())
        mBinding.setActionViewModel(mViewModel)
        mViewModel.attach(this)
        // Location tracking runs while the screen is open and is stopped in commit, right after
        // the coordinates are read from preferences.
        LocationUtils.getInstance().start()
        findViewById<View>(R.id.l_title).findViewById<LinearLayout>(R.id.left_img_iv).setOnClickListener {
            onBackClick(
                it
            )
        }
        // 多选
        pictureController =
                MulSelectPictureController(this).also { it.mOnPictureSelectedListener = this }
        findViewById<View>(R.id.l_title).findViewById<TextView>(R.id.title_tv).text = "确认发车"

    }

    override fun initEventHandler() {

    }

    fun commit(v: View) {
        // Ignores repeated taps that Utils judges too fast.
        if (!Utils.isNotFastClick()) return

        // Validation uses the server-side values; the delete buttons reset these to an empty
        // string.
        if (IsEmpty.isEmpty(leaveRecordUrl)) {
            ToastUtil.show("请上传出车记录单")
            return
        }
        if (IsEmpty.isEmpty(fengCarPackageUrl)) {
            ToastUtil.show("请上传封车照片")
            return
        }

        val request = ConfirmLeaveRequest()
        request.latitude = HSharedPreferences.get(this, "Latitude")
        request.longitude = HSharedPreferences.get(this, "Longitude")
        // Stops location updates before the request goes out, even if the submission fails later.
        LocationUtils.getInstance().stopAndDestory()
        // The non-null assertions hold because both values passed the emptiness checks above.
        request.imgPackage = fengCarPackageUrl!!
        request.imgRecord = leaveRecordUrl!!
        request.taskId = taskId
        request.newTaskMode = newTaskMode
        mViewModel.insertDeparturelInfo(this, request)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun close() {
        // Reports result code 1000 to the launching screen before it closes.
        setResult(1000)
        finish()
    }

    override fun onTypesLoaded(data: MutableList<AppDictTypeLiceseBean.DataBean1.DataBean>) {

    }

    override fun onUnuploadInfoLoaded(data: UnuploadInfoData) {

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The picture controller sees every result first, before the upload handling below.
        pictureController?.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with request code 233 leads to an upload.
        if (resultCode == RESULT_OK && requestCode == 233) {
            // The listener is null only after onDestroy cleared it, so the user is told to go back
            // and is logged out instead of uploading.
            if (pictureController?.mOnPictureSelectedListener == null) {
                ToastUtil.show("页面等待过长，返回重新刷新！")
                LogoutUtil.logout()
                return
            }

            // If no OSS service exists yet, it is initialized and the user is logged out;
            // execution still falls through to the upload below.
            if(OssInstance.ossService == null) {
                OssInstance.initOssData(this.applicationContext)
                LogoutUtil.logout()
            }

            val resultArray: ArrayList<String>? = data!!.getStringArrayListExtra("SELECTED_PHOTOS")

            // Exactly one selected photo is uploaded; an empty list or a multi-selection is
            // ignored.
            if (resultArray != null && resultArray.size == 1) {
                // 上传文件任务
                ThreadPoolManager.getInstance().execute {
                    uploadPicture(resultArray)
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * 上传图片方法
     * @param filePath 图片路径
     */
    private fun uploadPicture(filePath: ArrayList<String>) {
        // Any failure while starting the upload is printed and logs the user out.
        try {
            val ossService = OssInstance.ossService
            val mUserId: String = SharePrefrence().userId
            // Files go under "FILE/apptask/" followed by a path that OssFilePath builds from the
            // user id.
            val folderPath: String = "FILE/apptask/" + OssFilePath.generateFilePath(mUserId)
            // Completion goes to the controller's listener, which is this activity's
            // onPictureSelected while the screen is alive.
            ossService.asyncPutOneImage(
                this, folderPath, filePath[0], pictureController?.mOnPictureSelectedListener
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            LogoutUtil.logout()
        }
    }

    /**
     * 点击事件，根据不同
     * @param v 当前控件
     */
    fun onClick(v: View) {
        when (v.id) {
            /** 封车照片-删除按钮 */
            R.id.btn_del_feng_car -> {
                // Resets the slot to the add-picture icon and hides its delete button; only the
                // submitted value is cleared, which is enough for the next tap to open the picker
                // again.
                findViewById<ImageView>(R.id.iv_feng_car).setImageResource(R.mipmap.icon_common_addpic)
                fengCarPackageUrl = ""
                findViewById<Button>(R.id.btn_del_feng_car).visibility = View.GONE
            }
            /** 出车记录单-删除按钮 */
            R.id.btn_del_leave_car -> {
                findViewById<ImageView>(R.id.iv_leave_car).setImageResource(R.mipmap.icon_common_addpic)
                leaveRecordUrl = ""
                findViewById<Button>(R.id.btn_del_leave_car).visibility = View.GONE
            }
            /** 出车封车照片 */
            R.id.rl_feng_car -> {
                // 如果没有图片则选择，若有则全屏显示
                if (IsEmpty.isEmpty(fengCarPackageUrl)) {
                    if (pictureController != null) {
                        // initialMode is set here, and the upload callback reads it later to tell
                        // which slot the new picture belongs to.
                        pictureController?.showPopWindows(1)
                        this.initialMode = 2
                    }
                } else {
                    // The slot already has a picture, so its display URL opens in full screen.
                    val extras = Bundle()
                    extras.putString(
                        "image_array_path", fengCarPhotoUrl
                    )
                    ActivityController.jump(
                        this, FullPictureActivity::class.java, extras
                    )
                }
            }
            /** 出车记录单 */
            R.id.rl_leave_car -> {
                // 如果没有图片则选择，若有则全屏显示
                if (IsEmpty.isEmpty(leaveRecordUrl)) {
                    if (pictureController != null) {
                        pictureController?.showPopWindows(1)
                        this.initialMode = 1
                    }
                } else {
                    val extras = Bundle()
                    extras.putString(
                        "image_array_path", leaveCarPhotoUrl
                    )
                    ActivityController.jump(
                        this, FullPictureActivity::class.java, extras
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pictureController?.mOnPictureSelectedListener = null
    }

    /**
     * 回调
     * @param url 新图片名字
     * @param localPath 本地图片路径
     */
    override fun onPictureSelected(url: String?, localPath: String?) {
        // Uploads can finish after the screen has closed, so late results are dropped.
        if(isFinishing || isDestroyed) {
            return
        }
        /**当前选择图片的界面*/
        when (this.initialMode) {
            /** 出车记录单 */
            1 -> {
                // In this mode the callback returns an object key, so a signed URL valid for 1800
                // seconds (30 minutes) is created for display.
                if (pictureController?.isAndroidQ!!) {// 此模式传回后台的为objectKey, 下载必须请求带签名的URL
                    if (!IsEmpty.isEmpty(url)) {
                        leaveRecordUrl = url
                        leaveCarPhotoUrl = OssInstance.oss.presignConstrainedObjectURL(
                            Constants.OSS_BUCKET,
                            leaveRecordUrl,
                            1800L
                        )
                    }
                } else { // 此模式传回的是完整URL, 可以访问
                    // 照片的名字
                    if (!IsEmpty.isEmpty(url)) {
                        // In this mode the server value and the display source come from separate
                        // arguments: url is submitted and the local file path is shown.
                        leaveRecordUrl = url
                    }
                    // 照片的本地路径
                    if (!IsEmpty.isEmpty(localPath)) {
                        leaveCarPhotoUrl = localPath
                    }
                }
                // The callback may run on the upload thread, so redrawing is posted to the UI
                // thread.
                if(!isFinishing) {
                    runOnUiThread { showLeaveCarImage() }
                }
            }
            /** 封车照片 */
            2 -> {
                // Same handling as the record sheet, but it fills the sealing-photo pair that
                // commit submits as imgPackage.
                if (pictureController?.isAndroidQ!!) {// 此模式传回后台的为objectKey, 下载必须请求带签名的URL
                    if (!IsEmpty.isEmpty(url)) {
                        fengCarPackageUrl = url
                        fengCarPhotoUrl = OssInstance.oss.presignConstrainedObjectURL(
                            Constants.OSS_BUCKET,
                            fengCarPackageUrl,
                            1800L
                        )
                    }
                } else { // 此模式传回的是完整URL, 可以访问
                    // 照片的名字
                    if (!IsEmpty.isEmpty(url)) {
                        fengCarPackageUrl = url
                    }
                    // 照片的本地路径
                    if (!IsEmpty.isEmpty(localPath)) {
                        fengCarPhotoUrl = localPath
                    }
                }
                if (!isFinishing) {
                    runOnUiThread { showFengCarImage() }
                }
            }

        }
    }

    /**
     * 展示出车记录单
     */
    private fun showLeaveCarImage() {
        // Loads the display URL or local path into the slot, with a default image as the
        // placeholder, and then shows the delete button.
        ImgController.getInstance().display(
            this,
            leaveCarPhotoUrl,
            findViewById<ImageView>(R.id.iv_leave_car),
            R.mipmap.overseas_image_default,
            true
        )
        findViewById<Button>(R.id.btn_del_leave_car).visibility = View.VISIBLE
    }

    /**
     * 展示出车封车照片
     */
    private fun showFengCarImage() {
        ImgController.getInstance().display(
            this, fengCarPhotoUrl, findViewById<ImageView>(R.id.iv_feng_car), R.mipmap.overseas_image_default, true
        )
        findViewById<Button>(R.id.btn_del_feng_car).visibility = View.VISIBLE
    }

    override fun loadData(isRefresh: Boolean) {

    }

    /**
     * This screen does not use the positional or list callbacks; they do nothing.
     */
    override fun onPictureSelected(url: String?, localPath: String?, pos: Int) {

    }

    override fun onPictureSelected(url_list: java.util.ArrayList<String>?) {

    }

    override fun onResume() {
        super.onResume()
        // OSS setup runs each time the screen becomes visible again, including after returning
        // from the picker.
        OssInstance.initOssData(this.applicationContext)
    }
}
