/*
 * Form screen for submitting a GPS application, either a new one (type 1) or a resubmission of an
 * existing one (type 2, identified by applyForId). Form state lives in GpsApplyViewModel's
 * LiveData fields, and observers set up in initView copy those values into the labels. In type 2,
 * the loaded application detail fills the fields first. loadData wires watchers that restyle the
 * commit button, starts the vehicle and equipment list loads, and validates the form before
 * building a GpsRequest. A 200 result closes the screen; any other result is toasted and the form
 * stays open.
 */
package com.sj56.why.presentation.user.mine.apply.gps.apply;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.hw.tools.utils.ToastUtils;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.goods.GpsDetailRequest;
import com.sj56.why.data_service.models.response.card.GpsDetailResponse;
import com.sj56.why.data_service.models.response.card.GpsRequest;
import com.sj56.why.data_service.models.response.insurance.InsuranceAddResponse;
import com.sj56.why.databinding.ActivityGpsApplyBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.utils.ToastUtil;

public class GpsApplyActivity extends BaseVMNoFloatActivity<GpsApplyViewModel, ActivityGpsApplyBinding> {

    /**
     * Mode read from the launching intent: 1 is a new application and 2 a resubmission. It is 0
     * when the extra is absent, and then commit validates but submits nothing.
     */
    private int type = 0;
    private String applyForId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gps_apply;
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void initView() {
        viewModel = new GpsApplyViewModel(bindToLifecycle(), this);
        binding.setViewModel(viewModel);
        type = getIntent().getIntExtra("type", 0);
        viewModel.vehicleSelectMode.setValue(type);
        // The selection fields are emptied before any observer is attached, so the form starts
        // blank unless the type 2 detail fills it.
        viewModel.vehicleIds.clear();
        viewModel.selectedVehicleNumbers.setValue("");
        viewModel.equipmentNumber.setValue("");
        viewModel.installType.setValue("");
        viewModel.equipmentType.setValue("");
        if (type == 2) {
            GpsDetailRequest request = new GpsDetailRequest();
            applyForId = getIntent().getStringExtra("applyForId");
            request.setApplyForId(applyForId);
            viewModel.loadApplyDetail(applyForId);
            // Fills the form from the loaded detail; a null response or null data leaves it blank.
            // The vehicle id is appended to vehicleIds, so each emission adds one more entry.
            viewModel.applyDetail.observe(this, new Observer<GpsDetailResponse>() {
                @Override
                public void onChanged(GpsDetailResponse gpsDetailResponse) {
                    if (gpsDetailResponse == null || gpsDetailResponse.getData() == null) {
                        return;
                    }
                    viewModel.selectedVehicleNumbers.setValue(gpsDetailResponse.getData().getVehicleNumber());
                    viewModel.equipmentNumber.setValue(gpsDetailResponse.getData().getVehicleId());
                    viewModel.vehicleIds.add(gpsDetailResponse.getData().getVehicleId());
                    viewModel.installType.setValue(gpsDetailResponse.getData().getTransactType());
                    viewModel.equipmentType.setValue(gpsDetailResponse.getData().getEquipmentType());
                    viewModel.equipmentId.setValue(gpsDetailResponse.getData().getEquipmentId());
                    // Phone and address have no LiveData field, so they are written straight into
                    // the inputs. The other values reach their labels through the observers set up
                    // below.
                    binding.secondInput.setText(gpsDetailResponse.getData().getPhone());
                    binding.firstInput.setText(gpsDetailResponse.getData().getInstallAddress());
                }
            });
        }
        binding.titleBar.titleText.setText("GPS申请");
        binding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Mirrors the view-model fields into the labels: installType to secondTextView,
        // selectedVehicleNumbers to thirdTextView, and equipmentType to firstTextView.
        viewModel.installType.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.secondTextView.setText(s);
            }
        });
        viewModel.applyResult.observe(this, new Observer<InsuranceAddResponse>() {
            @Override
            public void onChanged(InsuranceAddResponse insuranceAddResponse) {
                // On code 200 the screen closes, and the list screen reloads page 1 in its
                // onStart. Otherwise the first server message, or a generic error, is toasted and
                // the form stays open.
                if (insuranceAddResponse.getCode() == 200) {
                    ToastUtils.show(GpsApplyActivity.this, "申请成功", 1000);
                    finish();
                } else {
                    if (insuranceAddResponse.getMessage() != null && insuranceAddResponse.getMessage().size() > 0) {
                        ToastUtil.show(insuranceAddResponse.getMessage().get(0));
                    } else {
                        ToastUtil.show("服务器内部错误，请稍后再试！");
                    }
                }
            }
        });
        viewModel.selectedVehicleNumbers.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.thirdTextView.setText(s);
            }
        });
        viewModel.equipmentType.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.firstTextView.setText(s);
            }
        });
    }

    @Override
    protected void loadData(boolean isSilentLoad) {
        // The commit button gets its active look only when both the vehicle label and the
        // equipment-type label have text. Each of the two watchers checks the other label, so a
        // change to either one updates the style. The style does not block taps; the click handler
        // does the validation.
        binding.thirdTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(binding.firstTextView.getText().toString())) {
                    binding.tvCommit.setBackgroundDrawable(getResources().getDrawable(R.drawable.apply_card_commit));
                } else {
                    binding.tvCommit.setBackgroundDrawable(getResources().getDrawable(R.drawable.apply_card));
                }
            }
        });

        binding.firstTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(binding.thirdTextView.getText().toString())) {
                    binding.tvCommit.setBackgroundDrawable(getResources().getDrawable(R.drawable.apply_card_commit));
                } else {
                    binding.tvCommit.setBackgroundDrawable(getResources().getDrawable(R.drawable.apply_card));
                }
            }
        });
        viewModel.loadCarList();
        viewModel.loadEquipmentList();
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in form order: vehicle, transact type, equipment type, phone,
                // then installation address. The first empty one stops the submit with its own
                // message.
                if (TextUtils.isEmpty(binding.thirdTextView.getText())) {
                    ToastUtil.show("申请车辆不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(binding.secondTextView.getText())) {
                    ToastUtil.show("办理项目不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(binding.firstTextView.getText())) {
                    ToastUtil.show("设备类型不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(binding.secondInput.getText().toString())) {
                    ToastUtil.show("联系电话不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(binding.firstInput.getText().toString())) {
                    ToastUtil.show("安装地址不能为空！");
                    return;
                }
                GpsRequest request = new GpsRequest();
                // Equipment id, transact type and vehicle ids come from the view model's fields;
                // phone and address come from the inputs.
                request.setEquipmentId(viewModel.equipmentId.getValue());
                request.setTransactType(viewModel.installType.getValue());
                request.setVehicleIdList(viewModel.vehicleIds);
                request.setPhone(binding.secondInput.getText().toString());
                request.setInstallAddress(binding.firstInput.getText().toString());
                // Type 2 also sends the applyForId the screen was opened with. A type other than 1
                // or 2 sends nothing.
                if (type == 1) {
                    viewModel.submitApply(request);
                } else if (type == 2) {
                    request.setApplyForId(applyForId);
                    viewModel.submitApply(request);
                }

            }
        });
        // The clear icon drops the whole vehicle selection: the label, selectedVehicleNumbers,
        // equipmentNumber and the id list. A later commit then cannot send the vehicles chosen
        // before.
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.thirdTextView.setText("");
                viewModel.selectedVehicleNumbers.setValue("");
                viewModel.equipmentNumber.setValue("");
                viewModel.vehicleIds.clear();
            }
        });
    }
}
