/*
 * Drives the vehicle-details step of the owner application: it holds the adapter rows the user
 * edits, the car-length picker and the photo chooser, and decides when the submit button is
 * enabled. Tap callbacks from the adapter record the adapter, row position and views in shared
 * fields. The picker callback, ImageRecognitionTask and OcrCarSubscriber later write into that
 * same row, so a tap must come before its result arrives. Each change that can alter completeness
 * re-runs isFormComplete and toggles the button. submit copies the rows into the view model's
 * ownerApplyInfo and either sends it at once when editing or moves on to the finish screen on a
 * first application.
 */
package com.sj56.why.presentation.user.apply.owner.car;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.hw.tools.utils.DeviceUtils;
import com.hw.tools.utils.SoftKeyboardUtils;
import com.hw.tools.view.pickerviewlibrary.OptionsPickerView;
import com.hw.tools.view.pickerviewlibrary.bean.DataBean;
import com.sj56.commsdk.oss.Constants;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.picture.SelectPictureController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.apply.OwnerApplyInfoRequest;
import com.sj56.why.databinding.ActivityApplyOwnerCarBinding;
import com.sj56.why.presentation.user.adapter.ApplyCarMessageAdapter;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ApplyOwnerCarMessagePresenter<T extends ApplyOwnerCarMessageActivity>
        implements SelectPictureController.OnPictureSelectedListener {

    public boolean isSubmitting = false;
    private int counter = 0;
    T activity;
    ActivityApplyOwnerCarBinding binding;
    /**
     * Set in onPictureClick and read by ImageRecognitionTask to choose between licence recognition
     * and storing the photo directly.
     */
    int clickedViewId = 0; //点击的viewId

    private ApplyOwnerCarMessageViewModel viewModel;
    public SelectPictureController pictureController;


    /**
     * Stays null until showCarLengthPicker runs, so car-length taps before the options arrive open
     * nothing.
     */
    private OptionsPickerView optionsPicker = null;  // 车长
    private List<DataBean> carLengthOptions;
    private int selectedIndex = 0;


    /**
     * The adapter, tapped image views and row position of the most recent tap. The picker
     * callback, ImageRecognitionTask and OcrCarSubscriber read these when their results arrive, so
     * they must still point at the row the user tapped.
     */
    ApplyCarMessageAdapter adapter;
    ImageView pictureView;
    ImageView hintView;
    int position;

    TextView carLengthView;


    /**
     * Reads binding and viewModel from the activity, so the activity must set both before it
     * creates the presenter. Registering as the listener routes chosen pictures back to
     * onPictureSelected.
     */
    public ApplyOwnerCarMessagePresenter(T activity) {
        this.activity = activity;
        binding = activity.binding;
        viewModel = activity.viewModel;

        //拍照或者相册
        pictureController = new SelectPictureController(activity);
        pictureController.mOnPictureSelectedListener = this;
    }

    /***
     * 判断表单是否填写完整
     */
    final boolean isFormComplete() {
        // Returns false until an adapter has been recorded. With an adapter, every row needs a
        // non-empty car length and driving licence key, and other fields are not checked. An empty
        // row list counts as complete. Example: rows {4.2, key} and {4.2, ""} return false at i =
        // 1.
        boolean isComplete = false;
        if (null != adapter) {
            for (int i = 0; i < adapter.attributions.size(); i++) {
                if (TextUtils.isEmpty(adapter.attributions.get(i).getCarLength()) ||
                        TextUtils.isEmpty(adapter.attributions.get(i).getDrivingLicense()))
                    return isComplete;
            }
            isComplete = true;
        }

        return isComplete;
    }


    public void onCancel() {
        activity.notifyCarCountChanged();
    }

    /**
     * 刷新提交按钮
     */
    public void refreshSubmitButton() {
        // Complete enables the button with the theme background; otherwise it is disabled and
        // grey.
        boolean isFormComplete = isFormComplete();

        if (isFormComplete) {
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setBackgroundResource(R.drawable.selector_theme_background_20);
        } else {
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setBackgroundResource(R.drawable.theme_gray_background_20);
        }
    }


    public void submit() {
        //01 先判断表单是否完成
        boolean isFormComplete = isFormComplete();
        // Stops silently when incomplete, whatever state the button is in.
        if (!isFormComplete) {
            return;
        }

        // With no ownerApplyInfo in the view model, the tap has no effect.
        if (viewModel.ownerApplyInfo != null) {
            //02 将输入的内容赋值到ownerApplyInfo参数
            if (activity.isUpdate) {// 修改
                // Editing copies only the first row into the top-level request fields and sends it
                // through the view model, which shows the success dialog on reply.
                viewModel.ownerApplyInfo.setVelicleLength(adapter.attributions.get(0).getCarLengthId());
                viewModel.ownerApplyInfo.setDrivingLicense(adapter.attributions.get(0).getDrivingLicense());
                viewModel.ownerApplyInfo.setDriverNumber(adapter.attributions.get(0).getDriverNumber());
                viewModel.ownerApplyInfo.setVehicleNumber(adapter.attributions.get(0).getVehicleNumber());
                viewModel.ownerApplyInfo.setOperationLicense(adapter.attributions.get(0).getOperationCertification());

                //调接口提交
                viewModel.submitOwnerApplyInfo(activity);

            } else { // 首次添加
                // A first application builds one VehicleInfo per row, also carrying the length's
                // display name, and attaches the list. No request is sent from here before moving
                // to the finish screen.
                List<OwnerApplyInfoRequest.VehicleInfo> vehicleInfoList = new ArrayList<>();
                for (int i = 0; i < adapter.attributions.size(); i++) {
                    OwnerApplyInfoRequest.VehicleInfo vehicleInfo = new OwnerApplyInfoRequest.VehicleInfo();
                    vehicleInfo.setVelicleLength(adapter.attributions.get(i).getCarLengthId());
                    vehicleInfo.setVelicleLengthName(adapter.attributions.get(i).getCarLength());
                    vehicleInfo.setDrivingLicense(adapter.attributions.get(i).getDrivingLicense());
                    vehicleInfo.setDriverNumber(adapter.attributions.get(i).getDriverNumber());
                    vehicleInfo.setVehicleNumber(adapter.attributions.get(i).getVehicleNumber());
                    vehicleInfo.setOperationLicense(adapter.attributions.get(i).getOperationCertification());
                    vehicleInfoList.add(vehicleInfo);
                }

                viewModel.ownerApplyInfo.setVehicleInfoList(vehicleInfoList);
                //跳转到申请完成
                activity.gotoApplyFinish();
            }
        }
    }

    /***
     * 删除照片
     */
    public void onDeleteClick(View view, ApplyCarMessageAdapter adapter, int position) {
        // The view id chooses which photo to clear. Clearing the driving licence key makes the row
        // incomplete. Other ids leave the rows untouched but still refresh the button.
        switch (view.getId()) {
            case R.id.delDrivingLicense:
                // The adapter is recorded only inside the matching cases.
                this.adapter = adapter;
                this.adapter.attributions.get(position).setDrivingLicense("");
                this.adapter.attributions.get(position).setShowDelDrivingLicense(false);
                break;
            case R.id.delOperation:
                this.adapter = adapter;
                this.adapter.attributions.get(position).setOperationCertification("");
                this.adapter.attributions.get(position).setShowDelOperation(false);
                break;
        }
        // Deleting the driving licence can turn a complete form incomplete, so the button is
        // re-evaluated here.
        if (isFormComplete()) {
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setBackgroundResource(R.drawable.selector_theme_background_20);
        } else {
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setBackgroundResource(R.drawable.theme_gray_background_20);
        }
    }

    /**
     * 车长
     */
    public void onCarLengthClick(TextView carLengthView, ApplyCarMessageAdapter adapter, int position) {
        // Keeps the first adapter seen. Position and text view are updated on every tap so the
        // picker's selection lands in this row.
        if (null == this.adapter) {
            this.adapter = adapter;
        }
        this.position = position;
        this.carLengthView = carLengthView;
        //隐藏软键盘
        SoftKeyboardUtils.hideSoftKeyboard(activity);
        // Does nothing if the picker has not been built yet or is already on screen.
        if (optionsPicker != null && !optionsPicker.isShowing()) {
            optionsPicker.show();
        }
    }

    /**
     * 选图片
     */
    public void onPictureClick(ImageView pictureView, ImageView hintView, ApplyCarMessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.pictureView = pictureView;
        this.hintView = hintView;
        this.position = position;

        if (null != pictureController) {
            SoftKeyboardUtils.hideSoftKeyboard(activity);
            // Records which image view was tapped so ImageRecognitionTask can decide whether to
            // run recognition.
            clickedViewId = pictureView.getId();
            // The popup is screen-wide and five eighths of that high, e.g. 1080 px wide gives 675
            // px.
            pictureController.showPopWindows(DeviceUtils.getScreenWidth(activity),
                    DeviceUtils.getScreenWidth(activity) * 5 / 8, true);
        }
    }

    /**
     * 车长
     */
    public void showCarLengthPicker(final List<DataBean> options) {
        // The cast below requires the caller to pass an ArrayList.
        this.carLengthOptions = options;
        boolean async = activity.isUpdate;
        // Each call builds a new picker, replacing any earlier one.
        optionsPicker = new OptionsPickerView<>(activity);
        optionsPicker.setPicker((ArrayList<DataBean>) options);
        optionsPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 indexes the chosen entry. Its name and id are written into the row
                // recorded by the last onCarLengthClick.
                String value = options.get(options1).getName();
                int carLengthId = options.get(options1).getId();
                // An empty name leaves the row and the button unchanged.
                if (!IsEmpty.isEmpty(value)) {
                    // Names containing this model label are stored unchanged.
                    if (value.contains("依维柯")) {
                        carLengthView.setText(value);
                        adapter.attributions.get(position).setCarLength(value);
                        adapter.attributions.get(position).setCarLengthId(carLengthId);
                        if (isFormComplete()) {
                            binding.btnSubmit.setEnabled(true);
                            binding.btnSubmit.setBackgroundResource(R.drawable.selector_theme_background_20);
                        } else {
                            binding.btnSubmit.setEnabled(false);
                            binding.btnSubmit.setBackgroundResource(R.drawable.theme_gray_background_20);
                        }
                    } else {
                        // Other names lose their unit: the first of 米, m or M found is removed,
                        // everywhere it appears. Example: "4.2米" becomes "4.2" and "9.6m" becomes
                        // "9.6". The id is always the selected option's id.
                        if (value.contains("米")) {
                            value = value.replace("米", "");
                        } else if (value.contains("m")) {
                            value = value.replace("m", "");
                        } else if (value.contains("M")) {
                            value = value.replace("M", "");
                        }
                        carLengthView.setText(value);
                        adapter.attributions.get(position).setCarLength(value);
                        adapter.attributions.get(position).setCarLengthId(carLengthId);
                        if (isFormComplete()) {
                            binding.btnSubmit.setEnabled(true);
                            binding.btnSubmit.setBackgroundResource(R.drawable.selector_theme_background_20);
                        } else {
                            binding.btnSubmit.setEnabled(false);
                            binding.btnSubmit.setBackgroundResource(R.drawable.theme_gray_background_20);
                        }
                    }
                }
            }
        });
    }

    /**
     * 选照片--相册与照相
     */
    @Override
    public void onPictureSelected(final String objectKey, final String filePath) {
        // Returns early once the activity is finishing or destroyed, so no views are touched.
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        try {
            // Builds a presigned URL valid for 1800 seconds for displaying the upload. The row
            // stores the object key, not this URL.
            String imageUrl = (OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, objectKey, 1800));
            if (IsEmpty.isEmpty(imageUrl)) {
                ToastUtil.show(R.string.picture_upload_no_success);
            } else {
                // runOnUiThread runs the task on the main thread, which its view updates need.
                activity.runOnUiThread(new ImageRecognitionTask(this, filePath, objectKey, imageUrl));
            }
        } catch (ClientException e) {
            e.printStackTrace();
            ToastUtil.show(R.string.picture_upload_no_success);
        }
    }

}
