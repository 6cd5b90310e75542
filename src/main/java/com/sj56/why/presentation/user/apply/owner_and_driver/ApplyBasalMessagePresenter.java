/*
 * Drives the form for a vehicle-source application's basic details: identity-card and licence
 * photos, a mobile number and a list of cooperation cities. A tapped photo slot is remembered in
 * pictureViewId, the picture controller uploads the image and calls back with its object key, and
 * a PictureDisplayTask then runs on the UI thread to fill that slot. The identity-card front first
 * goes through OCR, and its slot is filled only if a name and number are recognised. Each photo
 * change, city change or delete rechecks isAllInfoFilled to enable or grey out the Next button,
 * and the results are written into the view model's shared applyInfoRequest.
 */
package com.sj56.why.presentation.user.apply.owner_and_driver;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientException;
import com.google.gson.Gson;
import com.hw.tools.utils.DeviceUtils;
import com.hw.tools.utils.SoftKeyboardUtils;
import com.hw.tools.view.pickerviewlibrary.listener.OnCitySelectListener;
import com.sj56.commsdk.oss.Base64Img;
import com.sj56.commsdk.oss.Constants;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.commsdk.picture.SelectPictureController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.OCRRequest;
import com.sj56.why.data_service.models.request.apply.CooperationCity;
import com.sj56.why.data_service.models.response.ocr.OCRBean;
import com.sj56.why.data_service.models.response.ocr.OCRResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.OCRCase;
import com.sj56.why.databinding.ActivityApplyBasalBinding;
import com.sj56.why.utils.CityPickerView;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 申请车源基本信息
 */
public class ApplyBasalMessagePresenter<T extends ApplyBasalMessageActivity> implements OnCitySelectListener, SelectPictureController.OnPictureSelectedListener {

    /**
     * Binding and view model are taken from the activity in the constructor, so the activity must
     * create both before it builds this presenter.
     */
    T activity;
    ApplyBasalMessageViewModel viewModel;
    ActivityApplyBasalBinding binding;
    private CityPickerView cityPicker;

    //身份证信息图片路径信息
    public String idCardFront;
    /**
     * Like idCardFront, holds the OSS object key set by a picture callback, not a URL or local
     * path; an empty string after the matching delete.
     */
    public String idCardBack;
    public String licenseFront;
    public String licenseBack;

    //合作城市传参信息
    public List<CooperationCity> cooperationCityList = new ArrayList<>();

    public SelectPictureController pictureController;

    /**
     * Stays 0 until the cooperation-city field is tapped; onCitySelected adds a city only when it
     * matches that field's id.
     */
    private int lastCityClickId = 0;//城市获取
    //选择图片的控件id
    int pictureViewId = 0;
    private String tempText = "";

    ApplyBasalMessagePresenter(T activity) {
        this.activity = activity;
        this.binding = activity.binding;
        this.viewModel = activity.viewModel;

        // The presenter listens for city picks itself, so every choice comes back through
        // onCitySelected.
        cityPicker = new CityPickerView(activity, false);
        cityPicker.setOnCitySelectListener(this);

        pictureController = new SelectPictureController(activity);
        pictureController.mOnPictureSelectedListener = this;
        SharePrefrence sharePrefrence = new SharePrefrence();
        String phoneNum = sharePrefrence.getUserPhone();
        // Pre-fills the mobile field with the phone number saved in preferences; submit reads the
        // field back, so edits to it are what gets sent.
        binding.etMobile.setText(phoneNum);
    }

    /**
     * True only when the certificate layout is visible and all four image keys are non-empty; a
     * hidden layout always yields false. Cooperation cities are not part of this check.
     */
    final boolean isAllInfoFilled() {
        if (binding.layoutCertificate.getVisibility() == View.VISIBLE) {
            if (!IsEmpty.isEmpty(idCardFront) && !IsEmpty.isEmpty(idCardBack) && !IsEmpty.isEmpty(licenseFront) && !IsEmpty.isEmpty(licenseBack)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 添加一个合作城市
     */
    public void addCooperationCity(int pCode, int cCode) {
        CooperationCity cooperationCity = new CooperationCity();
        cooperationCity.setCooperationProvince(pCode);
        cooperationCity.setCooperationCity(cCode);
        // Duplicates are not filtered, so picking the same province and city twice stores two
        // entries.
        cooperationCityList.add(cooperationCity);
    }

    /**
     * @des 点击下一步
     */
    public void submit() {
        // Mobile and city list are copied into the shared request only here, right before leaving
        // the step, so earlier edits never reach the request by themselves.
        viewModel.applyInfoRequest.setMobile(binding.etMobile.getText().toString());
        viewModel.applyInfoRequest.setCooperationCityList(cooperationCityList);
        // When updating an existing application, the request is sent straight away; otherwise the
        // activity just moves on and nothing is sent from here.
        if (activity.isUpdateApply) {
            viewModel.submitApplyInfo(activity);
        } else {
            activity.goNextStep();
        }
    }

    /**
     * 点击删除按钮
     */
    public void onDeleteImageClick(View v) {
        switch (v.getId()) {
            case R.id.iv_apply_basal_delete_idcard_front:
                binding.ivIdCardFront.setImageBitmap(null);
                idCardFront = "";
                binding.ivDeleteIdCardFront.setVisibility(View.GONE);
                // Removing the front image also resets the three OCR-filled labels to their bare
                // captions.
                binding.tvSex.setText("性  别：");
                binding.tvIdAddress.setText("身份证地址：");
                binding.tvNational.setText("民  族：");
                break;

            case R.id.iv_apply_basal_delete_idcard_back:
                binding.ivIdCardBack.setImageBitmap(null);
                idCardBack = "";
                binding.ivDeleteIdCardBack.setVisibility(View.GONE);
                break;

            case R.id.iv_apply_basal_delete_license_front:
                binding.ivLicenseFront.setImageBitmap(null);
                licenseFront = "";
                binding.ivDeleteLicenseFront.setVisibility(View.GONE);
                break;

            case R.id.iv_apply_basal_delete_license_back:
                binding.ivLicenseBack.setImageBitmap(null);
                licenseBack = "";
                binding.ivDeleteLicenseBack.setVisibility(View.GONE);
                break;
        }
        // The Next button is re-evaluated after any delete; with one image gone, isAllInfoFilled
        // is false and the button greys out.
        if (isAllInfoFilled()) {
            binding.btnNext.setEnabled(true);
            binding.btnNext.setBackgroundResource(R.drawable.common_button);
        } else {
            binding.btnNext.setEnabled(false);
            binding.btnNext.setBackgroundResource(R.drawable.common_gray_button);
        }
    }

    /**
     * 移除合作城市
     */
    public void removeCooperationCity(int index) {
        // Removes by position, so index must lie within 0 to size-1 or List.remove throws.
        cooperationCityList.remove(index);
        if (isAllInfoFilled()) {
            binding.btnNext.setEnabled(true);
            binding.btnNext.setBackgroundResource(R.drawable.common_button);
        } else {
            binding.btnNext.setEnabled(false);
            binding.btnNext.setBackgroundResource(R.drawable.common_gray_button);
        }
    }

    /**
     * 点击城市
     */
    public void onCityClick(View v) {
        if (v.getId() != R.id.tv_apply_basal_cooperation_city) {
            return;
        }
        if (cityPicker == null) {
            return;
        }
        // The keyboard is hidden first so it does not cover the picker.
        SoftKeyboardUtils.hideSoftKeyboard(activity);
        cityPicker.show();
        lastCityClickId = v.getId();
    }

    /**
     * 选择图片点击事件
     */
    public void onPictureClick(View v, int idcardFlag) {
        if (pictureController == null) {
            return;
        }
        SoftKeyboardUtils.hideSoftKeyboard(activity);
        pictureViewId = v.getId();
        pictureController.showPopWindows(
                DeviceUtils.getScreenWidth(activity),
                DeviceUtils.getScreenWidth(activity) * 5 / 8, true);
        pictureController.setIdcardFlag(idcardFlag);
    }

    //城市选择回调
    @Override
    public void onCitySelected(String provinceName, String cityName, int pCode, int cCode) {
        // Picks from any other source do not add a city; the name passed on is province and city
        // joined with no separator.
        if (lastCityClickId == R.id.tv_apply_basal_cooperation_city) {
            activity.addCity(provinceName + cityName, pCode, cCode);
        }
        if (isAllInfoFilled()) {
            binding.btnNext.setEnabled(true);
            binding.btnNext.setBackgroundResource(R.drawable.common_button);
        } else {
            binding.btnNext.setEnabled(false);
            binding.btnNext.setBackgroundResource(R.drawable.common_gray_button);
        }
    }

    @Override
    public void onCityNameSelected(String provinceName, String cityName) {
    }

    @Override
    public void onSelectResult(String provinceName) {
    }

    @Override
    public void onCityCodeSelected(int pCode, int cCode) {

    }

    /**
     * 拍照上传图片获取图片URL回调
     */
    @Override
    public void onPictureSelected(String objectKey, String localPath) {
        if (activity != null && (activity.isFinishing()
                || activity.isDestroyed())) {
            return;
        }
        try {
            // Signs a read URL for the uploaded object that stays valid for 30 × 60 = 1800
            // seconds; the image is loaded from this URL while the key is what gets stored.
            String imgUrl = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET,
                    objectKey, 30 * 60L);
            if (IsEmpty.isEmpty(imgUrl)) {
                ToastUtil.show(R.string.picture_upload_failed);
                return;
            }
            // Handing the work to runOnUiThread keeps all binding and view updates on the main
            // thread.
            activity.runOnUiThread(new PictureDisplayTask(this, localPath, imgUrl, objectKey));
        } catch (ClientException e) {
            e.printStackTrace();
            ToastUtil.show(R.string.picture_upload_failed);
        }
    }


    /**
     * 身份证正面OCR识别结果
     */
    static class OcrResultSubscriber extends BaseSubscriber<OCRResponse> {

        /**
         * Shared task that carries the presenter, the signed URL and the object key the OCR result
         * needs.
         */
        final PictureDisplayTask pictureTask;

        OcrResultSubscriber(PictureDisplayTask picturePresenter, Context context) {
            super(context);
            this.pictureTask = picturePresenter;
        }

        @Override
        public void onSuccess(OCRResponse data) {
            // A missing response, payload or JSON string counts as unreadable and leaves the slot
            // unchanged.
            if (data == null || data.getData() == null || data.getData().getJsonString() == null) {
                ToastUtil.show("图片无法识别，请重试！");
                return;
            }
            String jsonStr = data.getData().getJsonString();
            Gson gson = new Gson();
            OCRBean ocrBean = gson.fromJson(jsonStr, OCRBean.class);
            // Name and ID number are both required; without either the whole result is rejected,
            // even if sex or address were read.
            if (!IsEmpty.isEmpty(ocrBean.getName())
                    && !IsEmpty.isEmpty(ocrBean.getNum())) {
                // Sex, address and nationality are optional: each label and request field changes
                // only when its value is non-empty, so a missing one keeps its old value.
                if (!IsEmpty.isEmpty(ocrBean.getSex())) {
                    pictureTask.presenter.binding.tvSex.setText("性  别：" + ocrBean.getSex());
                    pictureTask.presenter.viewModel.applyInfoRequest.setSex(ocrBean.getSex());
                }
                if (!IsEmpty.isEmpty(ocrBean.getAddress())) {
                    pictureTask.presenter.binding.tvIdAddress.setText("身份证地址：" + ocrBean.getAddress());
                    pictureTask.presenter.viewModel.applyInfoRequest.setIdAddress(ocrBean.getAddress());
                }
                if (!IsEmpty.isEmpty(ocrBean.getNationality())) {
                    pictureTask.presenter.binding.tvNational.setText("民  族：" + ocrBean.getNationality());
                    pictureTask.presenter.viewModel.applyInfoRequest.setNational(ocrBean.getNationality());
                }
                // The front image is shown and its key stored only after OCR succeeds, so an
                // unrecognised photo leaves the slot empty.
                ImgController.getInstance().display(
                        pictureTask.presenter.activity,
                        pictureTask.presignedUrl,
                        pictureTask.presenter.binding.ivIdCardFront,
                        R.drawable.certificate_front);
                pictureTask.presenter.idCardFront = pictureTask.objectKey;
                pictureTask.presenter.viewModel.applyInfoRequest.setOwnerName(ocrBean.getName());
                pictureTask.presenter.viewModel.applyInfoRequest.setVehicleIdCard(ocrBean.getNum());
                pictureTask.presenter.viewModel.applyInfoRequest.setIdCardFront(pictureTask.presenter.idCardFront);

                pictureTask.presenter.binding.ivDeleteIdCardFront.setVisibility(View.VISIBLE);
                if (pictureTask.presenter.isAllInfoFilled()) {
                    pictureTask.presenter.binding.btnNext.setEnabled(true);
                    pictureTask.presenter.binding.btnNext.setBackgroundResource(R.drawable.common_button);
                } else {
                    pictureTask.presenter.binding.btnNext.setEnabled(false);
                    pictureTask.presenter.binding.btnNext.setBackgroundResource(R.drawable.common_gray_button);
                }
            } else {
                ToastUtil.show("图片无法识别，请重试！");
            }
        }

        @Override
        public void onFailure(Throwable e) {
            ToastUtil.show("图片无法识别，请重试！");

        }
    }

    /**
     * Runs once per uploaded picture, on the UI thread, and routes it to the slot last tapped.
     */
    static class PictureDisplayTask implements Runnable {

        final ApplyBasalMessagePresenter presenter;
        final String localPath;
        final String presignedUrl;
        final String objectKey;

        PictureDisplayTask(ApplyBasalMessagePresenter presenter, String localPath, String presignedUrl, String objectKey) {
            this.presenter = presenter;
            this.localPath = localPath;
            this.presignedUrl = presignedUrl;
            this.objectKey = objectKey;
        }

        @Override
        public void run() {
            // Uses the presenter's pictureViewId as it stands when this runs; an id matching no
            // case only refreshes the Next button.
            switch (presenter.pictureViewId) {
                case R.id.iv_apply_basal_idcard_front:
                    //调用OCR接口获取
                    String base64code = Base64Img.imageToBase64(localPath);
                    OCRRequest ocrRequest = new OCRRequest();
                    ocrRequest.setConfigure("face");
                    ocrRequest.setImage(base64code);
                    ocrRequest.setType(1);
                    new OCRCase().getOcrInfo(ocrRequest).subscribe(new OcrResultSubscriber(this, presenter.activity));
                    // Returns rather than breaks, because the front slot and Next button are
                    // updated later in OcrResultSubscriber once OCR replies.
                    return;
                case R.id.iv_apply_basal_idcard_back:
                    ImgController.getInstance()
                            .display(presenter.activity, presignedUrl,
                                    presenter.binding.ivIdCardBack, R
                                            .drawable.certificate_back);
                    presenter.idCardBack = objectKey;
                    presenter.binding.ivDeleteIdCardBack.setVisibility(View.VISIBLE);
                    presenter.viewModel.applyInfoRequest.setIdCardBack(presenter.idCardBack);
                    break;
                case R.id.iv_apply_basal_license_front:
                    ImgController.getInstance()
                            .display(presenter.activity, presignedUrl,
                                    presenter.binding.ivLicenseFront, R
                                            .drawable.license_front);
                    presenter.licenseFront = objectKey;
                    presenter.binding.ivDeleteLicenseFront.setVisibility(View.VISIBLE);
                    presenter.viewModel.applyInfoRequest.setLicenseFront(presenter.licenseFront);
                    break;
                case R.id.iv_apply_basal_license_back:
                    ImgController.getInstance()
                            .display(presenter.activity, presignedUrl,
                                    presenter.binding.ivLicenseBack, R
                                            .drawable.license_back);
                    presenter.licenseBack = objectKey;
                    presenter.binding.ivDeleteLicenseBack.setVisibility(View.VISIBLE);
                    presenter.viewModel.applyInfoRequest.setLicenseBack(presenter.licenseBack);
                    break;
            }
            if (presenter.isAllInfoFilled()) {
                presenter.binding.btnNext.setEnabled(true);
                presenter.binding.btnNext.setBackgroundResource(R.drawable.common_button);
            } else {
                presenter.binding.btnNext.setEnabled(false);
                presenter.binding.btnNext.setBackgroundResource(R.drawable.common_gray_button);
            }
        }
    }
}
