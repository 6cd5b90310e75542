/*
 * Handles the vehicle step's actions: choosing and clearing the driving licence and road transport
 * certificate photos, picking a vehicle length, and validating before submit. Picked photos return
 * through onPictureSelected, which routes each one by the button that opened the picker. The
 * driving licence is accepted only after OCR reads a plate number from it. submit copies the keys
 * held in drivingLicense and operationLicense into the view model's carApplyRequest.
 */
package com.sj56.why.presentation.user.apply.owner_and_driver.car;

import android.view.View;

import com.alibaba.sdk.android.oss.ClientException;
import com.google.gson.Gson;
import com.hw.tools.utils.DeviceUtils;
import com.hw.tools.utils.SoftKeyboardUtils;
import com.hw.tools.view.pickerviewlibrary.OptionsPickerView;
import com.hw.tools.view.pickerviewlibrary.bean.DataBean;
import com.sj56.commsdk.oss.Base64Img;
import com.sj56.commsdk.oss.Constants;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.commsdk.picture.SelectPictureController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.OCRRequest;
import com.sj56.why.data_service.models.response.ocr.OCRCarBean;
import com.sj56.why.data_service.models.response.ocr.OCRResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.OCRCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityApplyCarMessageBinding;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 车主司机申请：车辆信息页的操作（行驶证识别、道路运输证照片、车长选择、提交）
 */
public class ApplyCarMessagePresenter implements SelectPictureController.OnPictureSelectedListener {

    final ApplyCarMessageActivity activity;
    final ActivityApplyCarMessageBinding binding;
    final ApplyCarMessageViewModel viewModel;
    /**
     * Public so the activity can forward onActivityResult to it. This presenter registers itself
     * as its listener.
     */
    public SelectPictureController pictureController;
    /**
     * The picture button that opened the selector. It decides which slot a returned photo belongs
     * to.
     */
    private View pictureView;
    private OptionsPickerView<DataBean> lengthPicker;
    /**
     * Starts empty, so lengthName returns an empty string before the dictionary loads.
     */
    private List<DataBean> lengthOptions = new ArrayList<>();

    //行驶证、道路运输证的 OSS 路径
    public String drivingLicense;
    public String operationLicense;

    public ApplyCarMessagePresenter(ApplyCarMessageActivity activity) {
        this.activity = activity;
        this.binding = activity.binding;
        this.viewModel = activity.viewModel;
        pictureController = new SelectPictureController(activity);
        pictureController.mOnPictureSelectedListener = this;
    }

    /**
     * 点击空白处：收起键盘
     */
    public void hideKeyboardAndPicker() {
        SoftKeyboardUtils.hideSoftKeyboard(activity);
    }

    /**
     * 选择行驶证（第一张）或道路运输证（第二张）照片
     */
    public void showPictureSelector(View v) {
        SoftKeyboardUtils.hideSoftKeyboard(activity);
        pictureView = v;
        // The popup is as wide as the screen and 5/8 of that width tall; for example, 1080 px wide
        // gives 675 px.
        pictureController.showPopWindows(DeviceUtils.getScreenWidth(activity),
                DeviceUtils.getScreenWidth(activity) * 5 / 8, true);
    }

    /**
     * 删除照片
     */
    public void onClearImage(View v) {
        if (v == binding.firstClearButton) {
            // An empty key makes submit reject a missing driving licence. An empty transport
            // certificate key is still accepted.
            drivingLicense = "";
            binding.firstPictureButton.setImageResource(R.drawable.apply_driving);
        } else if (v == binding.secondClearButton) {
            operationLicense = "";
            binding.secondPictureButton.setImageResource(R.drawable.apply_trading_card);
        }
        v.setVisibility(View.GONE);
    }

    public void setLengthOptions(List<DataBean> options) {
        lengthOptions = options;
        lengthPicker = new OptionsPickerView<>(activity);
        // The picker gets its own copy of the list, but option1 still indexes lengthOptions
        // because both keep the same order.
        lengthPicker.setPicker(new ArrayList<>(options));
        lengthPicker.setOnOptionsSelectListener((option1, option2, option3) -> {
            DataBean bean = lengthOptions.get(option1);
            binding.tvLength.setText(bean.getName());
            viewModel.carApplyRequest.setVelicleLength(bean.getId());
        });
    }

    /** 车长 id 对应的名称，没有时为空串 */
    public String lengthName(int lengthId) {
        // Linear search by id. An unknown id, or a dictionary that has not loaded, yields an empty
        // string.
        for (DataBean bean : lengthOptions) {
            if (bean.getId() == lengthId) {
                return bean.getName();
            }
        }
        return "";
    }

    public void showLengthPicker() {
        SoftKeyboardUtils.hideSoftKeyboard(activity);
        // Does nothing until setLengthOptions has built the picker, and does not show it again
        // while it is open.
        if (lengthPicker != null && !lengthPicker.isShowing()) {
            lengthPicker.show();
        }
    }

    /**
     * 下一步：修改申请时直接提交，新申请时进入完成页
     */
    public void submit() {
        String vehicleNumber = binding.etCarNum.getText().toString().trim();
        // Checks run in this order: driving licence, plate, then length (0 means none chosen).
        // They stop at the first failure with a toast. The transport certificate is optional.
        if (IsEmpty.isEmpty(drivingLicense)) {
            ToastUtil.show("请上传行驶证照片");
            return;
        }
        if (IsEmpty.isEmpty(vehicleNumber)) {
            ToastUtil.show("请填写车牌号");
            return;
        }
        if (viewModel.carApplyRequest.getVelicleLength() == 0) {
            ToastUtil.show("请选择车长");
            return;
        }
        // Only after validation are the trimmed plate and both keys written into the shared
        // request, which the finish page or submitApplyInfo then uses.
        viewModel.carApplyRequest.setVehicleNumber(vehicleNumber);
        viewModel.carApplyRequest.setDrivingLicense(drivingLicense);
        viewModel.carApplyRequest.setOperationLicense(operationLicense);
        if (activity.isUpdateApply) {
            viewModel.submitApplyInfo(activity);
        } else {
            activity.gotoApplyFinish();
        }
    }

    @Override
    public void onPictureSelected(final String objectKey, final String localPath) {
        // Selection can complete after the page has closed; in that case the result is dropped.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        final String url;
        try {
            // The signed URL is only for display. The object key is what gets stored.
            url = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, objectKey, 1800);
        } catch (ClientException e) {
            e.printStackTrace();
            ToastUtil.show(R.string.toast_qn_url_error);
            return;
        }
        // pictureView is captured now, so a later click on the other button cannot redirect this
        // result.
        final View target = pictureView;
        activity.runOnUiThread(() -> {
            if (target == binding.firstPictureButton) {
                recognizeDrivingLicense(objectKey, localPath, url);
            } else if (target == binding.secondPictureButton) {
                operationLicense = objectKey;
                ImgController.getInstance().display(activity, url, binding.secondPictureButton, R.drawable.img_error);
                binding.secondClearButton.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 行驶证识别：读出车牌号才算上传成功
     */
    private void recognizeDrivingLicense(final String objectKey, String localPath, final String url) {
        OCRRequest request = new OCRRequest();
        request.setConfigure("face");
        // The image is sent as Base64 of the local file, not by its OSS key.
        request.setImage(Base64Img.imageToBase64(localPath));
        request.setType(2);
        RunRx.runRx(new OCRCase().getOcrVehicleInfo(request), new BaseSubscriber<OCRResponse>(activity) {
            @Override
            public void onSuccess(OCRResponse response) {
                // A missing response layer, a result with no plate, or a network failure all give
                // the same retry toast and leave drivingLicense unchanged.
                if (response == null || response.getData() == null || response.getData().getJsonString() == null) {
                    ToastUtil.show("图片无法识别，请重试！");
                    return;
                }
                OCRCarBean bean = new Gson().fromJson(response.getData().getJsonString(), OCRCarBean.class);
                if (bean == null || IsEmpty.isEmpty(bean.getPlate_num())) {
                    ToastUtil.show("图片无法识别，请重试！");
                    return;
                }
                // On success the key is kept, the recognised plate fills the plate field, and the
                // VIN is saved through setDriverNumber.
                drivingLicense = objectKey;
                binding.etCarNum.setText(bean.getPlate_num());
                viewModel.carApplyRequest.setDriverNumber(bean.getVin());
                ImgController.getInstance().display(activity, url, binding.firstPictureButton, R.drawable.img_error);
                binding.firstClearButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtil.show("图片无法识别，请重试！");
            }
        });
    }
}
