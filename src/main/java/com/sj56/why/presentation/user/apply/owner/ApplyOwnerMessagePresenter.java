/*
 * Handles the owner-info screen's clicks and holds its editable state: the two ID photo keys and
 * the list of intended cities. A photo tap opens the picture controller. When an upload reports
 * back, the front image is sent to OCR and accepted only if a name is read; the back image is
 * accepted at once. A city pick arrives as a code callback that adds an entry, then a name
 * callback that fills the last unnamed entry. submit writes the state into the view model's
 * request.
 */
package com.sj56.why.presentation.user.apply.owner;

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
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityApplyOwnerMessageBinding;
import com.sj56.why.utils.CityPickerView;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 车主申请基础信息页的操作：身份证照片（人像面识别）、意向城市、下一步
 */
public class ApplyOwnerMessagePresenter implements OnCitySelectListener, SelectPictureController.OnPictureSelectedListener {

    /**
     * binding and viewModel are taken from the activity at construction. The activity must
     * therefore create its view model before creating this presenter, which initView does.
     */
    final ApplyOwnerMessageActivity activity;
    final ActivityApplyOwnerMessageBinding binding;
    final ApplyOwnerMessageViewModel viewModel;
    public SelectPictureController pictureController;
    private final CityPickerView cityPicker;
    /**
     * The image view last tapped for a photo. onPictureSelected uses it to tell the front slot
     * from the back.
     */
    private View pictureView;

    /**
     * Uploaded object keys for the two sides; null or empty means that side is missing.
     */
    public String idCardFront;
    public String idCardBack;
    /** 意向城市，名称用于显示 */
    public final List<CooperationCity> cityList = new ArrayList<>();

    public ApplyOwnerMessagePresenter(ApplyOwnerMessageActivity activity) {
        this.activity = activity;
        this.binding = activity.binding;
        this.viewModel = activity.viewModel;
        cityPicker = new CityPickerView(activity, false);
        cityPicker.setOnCitySelectListener(this);
        // The activity forwards onActivityResult to this controller.
        pictureController = new SelectPictureController(activity);
        pictureController.mOnPictureSelectedListener = this;
    }

    public void onCityPickerClick(View v) {
        SoftKeyboardUtils.hideSoftKeyboard(activity);
        cityPicker.show();
    }

    /**
     * 身份证人像面（1）、国徽面（2）
     */
    public void onPictureClick(View v, int idcardFlag) {
        SoftKeyboardUtils.hideSoftKeyboard(activity);
        pictureView = v;
        // The popup is the screen width wide and 5/8 of it high; for example, 1080 px wide gives
        // 1080 * 5 / 8 = 675 px.
        pictureController.showPopWindows(DeviceUtils.getScreenWidth(activity),
                DeviceUtils.getScreenWidth(activity) * 5 / 8, true);
        pictureController.setIdcardFlag(idcardFlag);
    }

    public void onImageRemoveClick(View v) {
        // Views are compared by identity. Removing the front also resets the sex, address and
        // ethnicity labels that OCR filled.
        if (v == binding.firstPictureRemoveImage) {
            idCardFront = "";
            binding.firstPictureImage.setImageResource(R.drawable.icon_id_front);
            binding.tvSex.setText("性  别：");
            binding.tvIdAddress.setText("身份证地址：");
            binding.tvMz.setText("民  族：");
        } else if (v == binding.secondPictureRemoveImage) {
            idCardBack = "";
            binding.secondPictureImage.setImageResource(R.drawable.icon_id_back);
        }
        v.setVisibility(View.GONE);
        activity.refreshSubmitButton();
    }

    public boolean isAllInfoFilled() {
        // Requires both keys to be non-empty and at least one city.
        return !IsEmpty.isEmpty(idCardFront) && !IsEmpty.isEmpty(idCardBack) && !cityList.isEmpty();
    }

    public void submit() {
        // Checked again here, independent of whether the button is enabled.
        if (!isAllInfoFilled()) {
            ToastUtil.show("请完善必填项");
            return;
        }
        viewModel.ownerApplyInfo.setIdCardFront(idCardFront);
        viewModel.ownerApplyInfo.setIdCardBack(idCardBack);
        // The phone is read from the text view, which holds either the preference phone or the
        // stored mobile.
        viewModel.ownerApplyInfo.setMobile(binding.tvTelNum.getText().toString());
        viewModel.ownerApplyInfo.setCooperationCityList(cityList);
        // Update mode saves page 1 straight away; a new application moves on to the vehicle step.
        if (activity.isUpdateApply) {
            viewModel.submitOwnerApplyInfo(activity);
        } else {
            activity.goNextStep();
        }
    }

    @Override
    public void onCitySelected(String province, String city, int provincePosition, int cityPosition) {
    }

    @Override
    public void onCityCodeSelected(int provinceCode, int cityCode) {
        // A city code already in the list is ignored. The name callback that follows then finds
        // the last entry already named and changes nothing.
        for (CooperationCity c : cityList) {
            if (c.getCooperationCity() == cityCode) {
                return;
            }
        }
        // The entry is added without names; onCityNameSelected fills them in and refreshes the
        // tags.
        CooperationCity city = new CooperationCity();
        city.setCooperationProvince(provinceCode);
        city.setCooperationCity(cityCode);
        cityList.add(city);
    }

    @Override
    public void onCityNameSelected(String province, String city) {
        if (cityList.isEmpty()) {
            return;
        }
        // Only the last entry is touched, and only if it has no name yet.
        CooperationCity last = cityList.get(cityList.size() - 1);
        if (last.getCooperationCityName() == null) {
            last.setCooperationProvinceName(province);
            last.setCooperationCityName(city);
            activity.showCities();
        }
    }

    @Override
    public void onPictureSelected(final String objectKey, final String localPath) {
        // An upload that reports back after the screen is closing is dropped.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        final String url;
        try {
            // The URL is signed for 1800 seconds; if signing fails, the user gets a toast and
            // neither slot changes.
            url = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, objectKey, 1800);
        } catch (ClientException e) {
            e.printStackTrace();
            ToastUtil.show(R.string.toast_qn_url_error);
            return;
        }
        // pictureView is captured now, so a tap that happens before the posted block runs cannot
        // change which slot this result fills.
        final View target = pictureView;
        activity.runOnUiThread(() -> {
            if (target == binding.firstPictureImage) {
                // The front key is not stored yet; only a successful recognition sets it.
                recognizeIdCard(objectKey, localPath, url);
            } else if (target == binding.secondPictureImage) {
                idCardBack = objectKey;
                ImgController.getInstance().display(activity, url, binding.secondPictureImage, R.drawable.img_error);
                binding.secondPictureRemoveImage.setVisibility(View.VISIBLE);
                activity.refreshSubmitButton();
            }
        });
    }

    /**
     * 身份证人像面识别：读出姓名才算上传成功
     */
    private void recognizeIdCard(final String objectKey, String localPath, final String url) {
        OCRRequest request = new OCRRequest();
        request.setConfigure("face");
        // The local file is sent Base64-encoded, not as the uploaded object key.
        request.setImage(Base64Img.imageToBase64(localPath));
        request.setType(1);
        RunRx.runRx(new OCRCase().getOcrInfo(request), new BaseSubscriber<OCRResponse>(activity) {
            @Override
            public void onSuccess(OCRResponse response) {
                // Any missing layer of the response, or an unreadable name below, shows a retry
                // toast and leaves the front key unchanged.
                if (response == null || response.getData() == null || response.getData().getJsonString() == null) {
                    ToastUtil.show("图片无法识别，请重试！");
                    return;
                }
                OCRBean bean = new Gson().fromJson(response.getData().getJsonString(), OCRBean.class);
                if (bean == null || IsEmpty.isEmpty(bean.getName())) {
                    ToastUtil.show("图片无法识别，请重试！");
                    return;
                }
                // The front key is set only here, together with the recognised name and ID number
                // in the request.
                idCardFront = objectKey;
                viewModel.ownerApplyInfo.setOwnerName(bean.getName());
                viewModel.ownerApplyInfo.setVehicleIdCard(bean.getNum());
                binding.tvSex.setText("性  别：" + bean.getSex());
                binding.tvIdAddress.setText("身份证地址：" + bean.getAddress());
                binding.tvMz.setText("民  族：" + bean.getNationality());
                ImgController.getInstance().display(activity, url, binding.firstPictureImage, R.drawable.img_error);
                binding.firstPictureRemoveImage.setVisibility(View.VISIBLE);
                activity.refreshSubmitButton();
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtil.show("图片无法识别，请重试！");
            }
        });
    }
}
