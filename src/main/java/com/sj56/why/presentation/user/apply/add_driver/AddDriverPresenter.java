/*
 * Handles the add-driver screen's actions for each driver entry: picking the four certificate
 * photos, choosing cooperation cities, enabling the submit button and submitting. The click
 * handlers store which entry and views are being edited (adapter, position, photo views, city
 * list) before opening a picker. The picture and city callbacks later write into that stored
 * entry, so only one pending edit exists at a time. A front ID photo counts only after OCR reads a
 * name from it. submit fills the view model's shared request and calls insertDriver or
 * updateDriver.
 */
package com.sj56.why.presentation.user.apply.add_driver;

import android.view.View;
import android.widget.ImageView;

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
import com.sj56.why.data_service.models.request.apply.AddDriverInfoRequest;
import com.sj56.why.data_service.models.request.apply.CooperationCity;
import com.sj56.why.data_service.models.response.apply_cooperate.DriverAttribution;
import com.sj56.why.data_service.models.response.ocr.OCRBean;
import com.sj56.why.data_service.models.response.ocr.OCRResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.OCRCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityAddDriverBinding;
import com.sj56.why.presentation.user.adapter.AddDriverAdapter;
import com.sj56.why.utils.CityPickerView;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加司机页的操作：每位司机的证件照片（身份证人像面识别）、手机号、合作城市，提交
 */
public class AddDriverPresenter implements SelectPictureController.OnPictureSelectedListener, OnCitySelectListener {

    final AddDriverActivity activity;
    final ActivityAddDriverBinding binding;
    final AddDriverViewModel viewModel;
    public AddDriverAdapter adapter;
    public SelectPictureController pictureController;
    private final CityPickerView cityPicker;

    /**
     * Target of the pending photo pick. It is read when the picture comes back, not passed through
     * the controller.
     */
    private ImageView photoView;
    private ImageView photoDeleteView;
    private int position;
    private List<CooperationCity> editingCities;
    private AddDriverAdapter.FloatLayoutAdapter editingCityAdapter;

    public AddDriverPresenter(AddDriverActivity activity) {
        this.activity = activity;
        this.binding = activity.binding;
        this.viewModel = activity.viewModel;
        // This presenter receives the city picker's three callbacks.
        cityPicker = new CityPickerView(activity, false);
        cityPicker.setOnCitySelectListener(this);
        pictureController = new SelectPictureController(activity);
        pictureController.mOnPictureSelectedListener = this;
    }

    /**
     * 选择某位司机的证件照片
     */
    public void onPhotoClick(ImageView image, ImageView deleteButton, AddDriverAdapter adapter, int position) {
        // Records the target before opening the popup, because onPictureSelected uses these
        // fields. The popup is screen-wide and 5/8 as tall, so 1080 px gives 675 px.
        this.adapter = adapter;
        this.position = position;
        this.photoView = image;
        this.photoDeleteView = deleteButton;
        SoftKeyboardUtils.hideSoftKeyboard(activity);
        pictureController.showPopWindows(DeviceUtils.getScreenWidth(activity),
                DeviceUtils.getScreenWidth(activity) * 5 / 8, true);
        // The flag passed to the controller is 1 for the ID front, 2 for the ID back and 0 for
        // both licence photos.
        if (image.getId() == R.id.item_apply_add_car_id_front) {
            pictureController.setIdcardFlag(1);
        } else if (image.getId() == R.id.item_apply_add_car_id_back) {
            pictureController.setIdcardFlag(2);
        } else {
            pictureController.setIdcardFlag(0);
        }
    }

    public void onInputChanged(View v) {
        refreshSubmitButton();
    }

    /**
     * 选择某位司机的合作城市
     */
    public void onCitySelectClick(View v, List<CooperationCity> cities, AddDriverAdapter adapter, int position,
                                  AddDriverAdapter.FloatLayoutAdapter cityAdapter) {
        this.adapter = adapter;
        this.position = position;
        this.editingCities = cities;
        this.editingCityAdapter = cityAdapter;
        SoftKeyboardUtils.hideSoftKeyboard(activity);
        cityPicker.show();
    }

    /**
     * False when there is no adapter or no driver. Each driver needs a phone number, all four
     * photos and at least one city. Name and ID number are not checked; they come from front-photo
     * OCR.
     */
    final boolean isAllDriverInfoFilled() {
        if (adapter == null || adapter.drivers.isEmpty()) {
            return false;
        }
        for (DriverAttribution driver : adapter.drivers) {
            if (IsEmpty.isEmpty(driver.getPhoneNum()) || IsEmpty.isEmpty(driver.getIdCardFront())
                    || IsEmpty.isEmpty(driver.getIdCardBack()) || IsEmpty.isEmpty(driver.getDriverLicenseFront())
                    || IsEmpty.isEmpty(driver.getDriverLicenseBack())
                    || driver.getCityList() == null || driver.getCityList().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The view bound as titleText acts as the submit control: it is enabled and blue only when
     * every driver is filled, and gray otherwise.
     */
    public void refreshSubmitButton() {
        boolean filled = isAllDriverInfoFilled();
        binding.titleText.setEnabled(filled);
        binding.titleText.setBackgroundResource(filled ? R.drawable.shape_blue_bg : R.drawable.shape_login_gray_bg);
    }

    /**
     * 提交：修改被驳回的司机只有一位，新增时提交全部司机
     */
    public void submit() {
        // Checks again so a submit that reaches here without a full form is refused with a toast.
        if (!isAllDriverInfoFilled()) {
            ToastUtil.show("请完善必填项");
            return;
        }
        // Fills the view model's own request object, which is the one insertDriver and
        // updateDriver send, so no copy is needed.
        AddDriverInfoRequest request = viewModel.driverInfoRequest;
        request.setUserId(new SharePrefrence().getUserId());
        if (activity.rejectMode) {
            // In rejectMode only the first entry is sent, and its fields go directly onto the
            // request.
            DriverAttribution driver = adapter.drivers.get(0);
            request.setPhone(driver.getPhoneNum());
            request.setDriverName(driver.getDriverName());
            request.setIdCard(driver.getIdCard());
            request.setSex(driver.getSex());
            request.setNational(driver.getNational());
            request.setIdAddress(driver.getIdAddress());
            request.setIdCardFront(driver.getIdCardFront());
            request.setIdCardBack(driver.getIdCardBack());
            request.setLicenseFront(driver.getDriverLicenseFront());
            request.setLicenseBack(driver.getDriverLicenseBack());
            request.setCooperationCityList(driver.getCityList());
            viewModel.updateDriver(activity);
        } else {
            // In normal mode each entry becomes one DriverInfo, in list order.
            List<AddDriverInfoRequest.DriverInfo> driverList = new ArrayList<>();
            for (DriverAttribution driver : adapter.drivers) {
                AddDriverInfoRequest.DriverInfo info = new AddDriverInfoRequest.DriverInfo();
                info.setPhone(driver.getPhoneNum());
                info.setDriverName(driver.getDriverName());
                info.setIdCard(driver.getIdCard());
                info.setSex(driver.getSex());
                info.setNational(driver.getNational());
                info.setIdAddress(driver.getIdAddress());
                info.setIdCardFront(driver.getIdCardFront());
                info.setIdCardBack(driver.getIdCardBack());
                info.setLicenseFront(driver.getDriverLicenseFront());
                info.setLicenseBack(driver.getDriverLicenseBack());
                info.setCooperationCityList(driver.getCityList());
                driverList.add(info);
            }
            request.setDriverList(driverList);
            viewModel.insertDriver(activity);
        }
    }

    @Override
    public void onCitySelected(String province, String city, int provincePosition, int cityPosition) {
    }

    /**
     * Adds a city with codes only, unless that city code is already in the list. The names come in
     * the next callback.
     */
    @Override
    public void onCityCodeSelected(int provinceCode, int cityCode) {
        if (editingCities == null) {
            return;
        }
        for (CooperationCity c : editingCities) {
            if (c.getCooperationCity() == cityCode) {
                return;
            }
        }
        CooperationCity city = new CooperationCity();
        city.setCooperationProvince(provinceCode);
        city.setCooperationCity(cityCode);
        editingCities.add(city);
    }

    @Override
    public void onCityNameSelected(String province, String city) {
        if (editingCities == null || editingCities.isEmpty()) {
            return;
        }
        CooperationCity last = editingCities.get(editingCities.size() - 1);
        if (last.getCooperationCityName() == null) {
            last.setCooperationProvinceName(province);
            last.setCooperationCityName(city);
            if (editingCityAdapter != null) {
                editingCityAdapter.notifyDataChanged();
            }
            adapter.notifyDataSetChanged();
            refreshSubmitButton();
        }
    }

    @Override
    public void onPictureSelected(final String objectKey, final String localPath) {
        // A result that arrives after the screen has closed, or before any photo was clicked, is
        // dropped.
        if (activity.isFinishing() || activity.isDestroyed() || adapter == null) {
            return;
        }
        final String url;
        try {
            // The object key is presigned for display, valid for 1800 seconds. If presigning
            // fails, a toast is shown and the picture is not stored.
            url = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, objectKey, 1800);
        } catch (ClientException e) {
            e.printStackTrace();
            ToastUtil.show(R.string.toast_qn_url_error);
            return;
        }
        // The targets are copied now so the posted block uses the entry and views that were
        // clicked, even if another click changes the fields later.
        final ImageView image = photoView;
        final ImageView deleteButton = photoDeleteView;
        final DriverAttribution driver = adapter.drivers.get(position);
        activity.runOnUiThread(() -> {
            int id = image.getId();
            // The ID front is not stored here; recognizeIdCard stores it only when OCR succeeds.
            if (id == R.id.item_apply_add_car_id_front) {
                recognizeIdCard(driver, image, deleteButton, objectKey, localPath, url);
                return;
            }
            if (id == R.id.item_apply_add_car_id_back) {
                driver.setIdCardBack(objectKey);
                driver.setShowDeleteIdBack(true);
            } else if (id == R.id.item_apply_add_car_license_front) {
                driver.setDriverLicenseFront(objectKey);
                driver.setShowDeleteLicenseFront(true);
            } else if (id == R.id.item_apply_add_car_license_back) {
                driver.setDriverLicenseBack(objectKey);
                driver.setShowDeleteLicenseBack(true);
            }
            // Every other photo is stored at once, shown and counted toward enabling submit.
            ImgController.getInstance().display(activity, url, image, R.drawable.img_error);
            deleteButton.setVisibility(View.VISIBLE);
            refreshSubmitButton();
        });
    }

    /**
     * 身份证人像面识别：读出姓名才算上传成功
     */
    private void recognizeIdCard(final DriverAttribution driver, final ImageView image, final ImageView deleteButton,
                                 final String objectKey, String localPath, final String url) {
        // Sends the local file as Base64 with configure "face" and type 1. The key and the
        // recognized fields are saved only when the response holds JSON whose name is non-empty.
        OCRRequest request = new OCRRequest();
        request.setConfigure("face");
        request.setImage(Base64Img.imageToBase64(localPath));
        request.setType(1);
        RunRx.runRx(new OCRCase().getOcrInfo(request), new BaseSubscriber<OCRResponse>(activity) {
            @Override
            public void onSuccess(OCRResponse response) {
                if (response == null || response.getData() == null || response.getData().getJsonString() == null) {
                    ToastUtil.show("图片无法识别，请重试！");
                    return;
                }
                // The JSON string in the response is parsed with Gson into an OCRBean.
                OCRBean bean = new Gson().fromJson(response.getData().getJsonString(), OCRBean.class);
                if (bean == null || IsEmpty.isEmpty(bean.getName())) {
                    ToastUtil.show("图片无法识别，请重试！");
                    return;
                }
                driver.setIdCardFront(objectKey);
                driver.setShowDeleteIdFront(true);
                // OCR fills name, ID number, sex, nationality and address, overwriting any values
                // already on the entry.
                driver.setDriverName(bean.getName());
                driver.setIdCard(bean.getNum());
                driver.setSex(bean.getSex());
                driver.setNational(bean.getNationality());
                driver.setIdAddress(bean.getAddress());
                ImgController.getInstance().display(activity, url, image, R.drawable.img_error);
                deleteButton.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                refreshSubmitButton();
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed call leaves the entry and photo unchanged, the same as an unreadable
                // picture.
                ToastUtil.show("图片无法识别，请重试！");
            }
        });
    }
}
