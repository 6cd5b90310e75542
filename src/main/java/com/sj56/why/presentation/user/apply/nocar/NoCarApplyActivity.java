/*
 * Application form for drivers who have no vehicle. initView inflates the form into the binding
 * root, pre-fills the phone number from stored preferences and wires a city picker. The picker
 * callbacks write province and city codes into the one request object the screen keeps. submit
 * checks the name, the phone length and the city, copies the remaining text fields into that
 * request and sends it. On success it opens the waiting screen and closes this one.
 */
package com.sj56.why.presentation.user.apply.nocar;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hw.tools.utils.SoftKeyboardUtils;
import com.hw.tools.view.pickerviewlibrary.listener.OnCitySelectListener;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.apply.NoCarApplyRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityNoCarBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.utils.CityPickerView;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

/**
 * 无车加盟：填写姓名、手机号、期望城市、驾龄、准驾车型、期望车型后提交申请，成功后进入等待页
 */
public class NoCarApplyActivity extends BaseVMNoFloatActivity<NoViewModel, ActivityNoCarBinding> implements OnCitySelectListener {

    /**
     * One request instance lives as long as the screen. City codes are set by the picker before
     * submit, and a failed submit keeps them for the next try.
     */
    private final NoCarApplyRequest request = new NoCarApplyRequest();
    private CityPickerView cityPicker;
    private EditText nameEdit, phoneEdit, drivingAgeEdit, licenseTypeEdit, hopeCarTypeEdit;
    private TextView hopeCityText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_car;
    }

    @Override
    protected void initView() {
        // With attachToRoot set to true, the form is added under the binding root and that root is
        // returned, so the findViewById calls below search the whole tree.
        View form = LayoutInflater.from(this).inflate(R.layout.layout_no_car_apply_form, (android.view.ViewGroup) binding.getRoot(), true);
        ((TextView) form.findViewById(R.id.tv_no_car_title)).setText("无车加盟");
        form.findViewById(R.id.tv_no_car_back).setOnClickListener(v -> finish());
        nameEdit = form.findViewById(R.id.et_no_car_name);
        phoneEdit = form.findViewById(R.id.et_no_car_phone);
        drivingAgeEdit = form.findViewById(R.id.et_no_car_driving_age);
        licenseTypeEdit = form.findViewById(R.id.et_no_car_license_type);
        hopeCarTypeEdit = form.findViewById(R.id.et_no_car_hope_car_type);
        hopeCityText = form.findViewById(R.id.tv_no_car_hope_city);
        phoneEdit.setText(new SharePrefrence().getUserPhone());
        cityPicker = new CityPickerView(this, false);
        cityPicker.setOnCitySelectListener(this);
        hopeCityText.setOnClickListener(v -> {
            // The keyboard is hidden first so it does not cover the picker.
            SoftKeyboardUtils.hideSoftKeyboard(this);
            cityPicker.show();
        });
        form.findViewById(R.id.btn_no_car_submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void initEventHandler() {
    }

    @Override
    protected void loadData(boolean isManual) {
    }

    private void submit() {
        String name = nameEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        if (IsEmpty.isEmpty(name)) {
            ToastUtil.show("请填写姓名");
            return;
        }
        // Only the length is checked: an empty field or 10 digits fail, while any 11 characters
        // pass.
        if (phone.length() != 11) {
            ToastUtil.show("请填写正确的手机号");
            return;
        }
        // A city code of 0 counts as not chosen. The code is only set by onCityCodeSelected.
        if (request.getHopeCity() == 0) {
            ToastUtil.show("请选择期望城市");
            return;
        }
        request.setName(name);
        request.setPhone(phone);
        // Driving age, licence type and desired vehicle type are optional, so empty strings are
        // sent as they are.
        request.setDrivingAge(drivingAgeEdit.getText().toString().trim());
        request.setLicenseTypeName(licenseTypeEdit.getText().toString().trim());
        request.setHopeCarType(hopeCarTypeEdit.getText().toString().trim());
        // The call is bound to this activity's lifecycle through compose(bindToLifecycle()).
        RunRx.runRx(new ApplyCooperateCase().insertDriverApply(request).compose(bindToLifecycle()),
                new BaseSubscriber<ActionResult>(this) {
                    @Override
                    public void onSuccess(ActionResult result) {
                        gotoActivity(NoCarApplySuccessActivity.class);
                        // Finishing after opening the waiting screen means Back does not return to
                        // the filled form.
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    @Override
    public void onCitySelected(String province, String city, int provincePosition, int cityPosition) {
    }

    @Override
    public void onCityCodeSelected(int provinceCode, int cityCode) {
        request.setHopeProvince(provinceCode);
        request.setHopeCity(cityCode);
    }

    @Override
    public void onCityNameSelected(String province, String city) {
        // Province and city are joined without a separator; for example, "Guangdong" and
        // "Shenzhen" display as "GuangdongShenzhen".
        hopeCityText.setText(province + city);
    }
}
