/*
 * Screen for uploading a single outbound-vehicle record photo for one task and submitting it.
 * Tapping the image opens the picker when no uploaded key is held; otherwise it shows the current
 * image full screen. The picker's result reaches onActivityResult, which uploads the one chosen
 * photo to OSS on a pool thread. The upload reports back through onPictureSelected(url,
 * localPath), which fills imageUrl and localImagePath and shows the preview. commit sends imageUrl
 * with taskId to the view model, and close returns result code 1000 before finishing.
 */
package com.sj56.why.presentation.task.action

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sj56.commsdk.controller.ActivityController
import com.sj56.commsdk.oss.Constants
import com.sj56.commsdk.oss.OssFilePath
import com.sj56.commsdk.oss.OssInstance
import com.sj56.commsdk.picture.ImgController
import com.sj56.commsdk.picture.MulSelectPictureController
import com.sj56.commsdk.picture.MulSelectPictureController.OnPictureSelectedListener
import com.sj56.commsdk.picture.activity.FullPictureActivity
import com.sj56.commsdk.threadpool.ThreadPoolManager
import com.sj56.why.R
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeLiceseBean
import com.sj56.why.data_service.models.response.task.UnuploadInfoData
import com.sj56.why.databinding.ActivityRecordCarBinding
import com.sj56.why.presentation.base.BaseVMActivity
import com.sj56.why.utils.IsEmpty
import com.sj56.why.utils.SharePrefrence
import com.sj56.why.utils.ToastUtil
import com.sj56.why.utils.Utils
import kotlinx.android.synthetic.main.activity_record_car.*

/**
 *   用于上传出车记录单
 */

class RecordCarActivity : BaseVMActivity<ActionViewModel, ActivityRecordCarBinding>(), ActionContract.View,
    OnPictureSelectedListener {

    // Read from the "key_task_id" extra; when the extra is missing, toString on null stores the
    // text "null" instead of failing.
    private lateinit var taskId: String
    private var pictureController: MulSelectPictureController? = null
    // Object key returned by the upload; empty means nothing is attached, and both the image tap
    // and commit branch on that.
    private var imageUrl: String? = null
    // Path or presigned URL used only for the on-screen preview and the full-screen viewer.
    private var localImagePath: String? = null
    // Limits the picker popup to one image, which matches the single-photo check in
    // onActivityResult.
    private val maxPictureCount: Int = 1


    override fun initView() {
        val bundle = intent.extras
        taskId = bundle?.getString("key_task_id").toString()

        //初始化ViewModel
        mViewModel = ActionViewModel(bindToLifecycle<Any>())
        mBinding.viewModel = mViewModel
        mViewModel.attach(this)

        l_title.findViewById<LinearLayout>(R.id.left_img_iv).setOnClickListener { finish()}

        //图片
        pictureController = MulSelectPictureController(this)
        pictureController?.mOnPictureSelectedListener = this

        l_title.findViewById<TextView>(R.id.title_tv).text = "出车记录单上传"


        iv_record_car.setOnClickListener {
            if (IsEmpty.isEmpty(imageUrl)) {
                pictureController?.showPopWindows(maxPictureCount)
            } else {
                val bundle = Bundle()
                bundle.putString("image_array_path", localImagePath)
                ActivityController.jump(this, FullPictureActivity::class.java, bundle)
            }
        }
    }

    override fun initEventHandler() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_record_car
    }


    override fun loadData(isRefresh: Boolean) {
    }

    fun commit(v: View){
            // Taps that Utils judges too close to the previous one are dropped.
            if (!Utils.isNotFastClick()) {
                return
            }
            if(IsEmpty.isEmpty(imageUrl)){
                ToastUtil.show("请上传图片")
            }else{
                // imageUrl was just checked non-empty, so the !! does not meet a null.
                mViewModel.inserOutCarInfo(this,imageUrl!!,taskId)
            }
    }

    override fun onUnuploadInfoLoaded(data: UnuploadInfoData) {
    }

    override fun onPictureSelected(urlList: ArrayList<String>?) {
    }

    override fun onPictureSelected(url: String?, localPath: String?, pos: Int) {

    }

    override fun onPictureSelected(url: String?, localPath: String?) {
        // The upload callback can arrive after the screen has started closing, so all work is
        // skipped then.
        if (!isFinishing && !isDestroyed) {

            // On Android Q the local path is ignored, and the preview uses a signed OSS URL for
            // the uploaded key, valid for 30 * 60 = 1800 seconds.
            if (pictureController?.isAndroidQ!!) {
                if (!IsEmpty.isEmpty(url)) {
                    imageUrl =url
                    localImagePath = OssInstance.oss.
                    presignConstrainedObjectURL(Constants.OSS_BUCKET, url, 30 * 60.toLong())
                }
            }else{
                if (!IsEmpty.isEmpty(url)) {
                    imageUrl =url
                }
                if (!IsEmpty.isEmpty(localPath)) {
                    localImagePath =localPath
                }
            }

            // Views are changed only on the main thread, because this callback may run on the
            // upload's thread.
            runOnUiThread {
                ImgController.getInstance().display(
                    this, localImagePath, iv_record_car, R.mipmap.task_image_error, true
                )
                btn_del_record.visibility = View.VISIBLE
                // Deleting clears only the remote key, so the next tap opens the picker again and
                // commit refuses to send until a new upload finishes.
                btn_del_record.setOnClickListener {
                    iv_record_car.setImageResource(R.drawable.ic_kong)
                    imageUrl = ""
                    btn_del_record.visibility = View.GONE
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (pictureController != null) {
            pictureController!!.mOnPictureSelectedListener = null
        }
    }

    override fun close() {
        setResult(1000)
        finish()
    }

    override fun onTypesLoaded(data: MutableList<AppDictTypeLiceseBean.DataBean1.DataBean>) {}
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        pictureController?.onActivityResult(requestCode, resultCode, data)
        //        OSS 图片返回
        if (resultCode === RESULT_OK && requestCode === 233) {
            val list = data?.getStringArrayListExtra("SELECTED_PHOTOS")
            if (list != null && list.size == 1) {
                ThreadPoolManager.getInstance().execute {
                    // Uploads off the main thread to a path under FILE/apptask/ built from the
                    // stored user id, passing this activity as the listener for the result.
                    OssInstance.ossService.asyncPutOneImage(
                        this@RecordCarActivity, "FILE/apptask/" + OssFilePath.generateFilePath(
                            SharePrefrence().userId), list[0], this@RecordCarActivity)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
