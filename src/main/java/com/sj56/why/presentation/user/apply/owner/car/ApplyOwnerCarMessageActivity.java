/*
 * Second step of the owner application: a list of vehicle rows edited through an adapter owned by
 * the presenter. The owner request from step one arrives in the extras and is kept in the view
 * model, with an empty request as fallback. A new application shows one blank row, and
 * gotoApplyFinish forwards the request to the finish screen with page type 2. In update mode the
 * list starts empty, loadData fetches the stored vehicle and addCarAttribution replaces the rows
 * with it. Car-type options go to the presenter's length picker.
 */
package com.sj56.why.presentation.user.apply.owner.car;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hw.tools.view.pickerviewlibrary.bean.DataBean;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.apply.OwnerApplyInfoRequest;
import com.sj56.why.data_service.models.response.apply_cooperate.CarAttribution;
import com.sj56.why.databinding.ActivityApplyOwnerCarBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.presentation.user.adapter.ApplyCarMessageAdapter;
import com.sj56.why.presentation.user.apply.apply_finish.ApplyFinishActivity;
import com.sj56.why.utils.IsEmpty;

import java.util.ArrayList;
import java.util.List;

/**
 * 车主合作申请第二步：车辆列表（行驶证、道路运输证、车长）。
 * extras: key_user_car_apply_request 第一步填好的车主申请，key_is_update_apply 为 true 时修改已提交的车辆。
 */
public class ApplyOwnerCarMessageActivity extends BaseVMNoFloatActivity<ApplyOwnerCarMessageViewModel, ActivityApplyOwnerCarBinding>
        implements ApplyOwnerCarMessageContract.View {

    /** 修改已提交的车辆信息 */
    public boolean isUpdate;
    private ApplyOwnerCarMessagePresenter<ApplyOwnerCarMessageActivity> presenter;
    /**
     * Row data shared by reference with the adapter; notifyCarCountChanged makes changes appear on
     * screen.
     */
    private final List<CarAttribution> attributions = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_owner_car;
    }

    @Override
    protected void initView() {
        // Created before the extras are read, because the incoming request is stored in it.
        viewModel = new ApplyOwnerCarMessageViewModel(bindToLifecycle());
        viewModel.attach(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isUpdate = bundle.getBoolean("key_is_update_apply", false);
            viewModel.ownerApplyInfo = (OwnerApplyInfoRequest) bundle.getSerializable("key_user_car_apply_request");
        }
        // Missing extras or a missing request give an empty request, so later getters on it are
        // not called on null.
        if (viewModel.ownerApplyInfo == null) {
            viewModel.ownerApplyInfo = new OwnerApplyInfoRequest();
        }
        presenter = new ApplyOwnerCarMessagePresenter<>(this);
        binding.setViewModel(viewModel);
        binding.setPresenter(presenter);
        binding.firstText.setText("车辆信息");
        binding.rootLayout.setOnClickListener(v -> finish());
        // This is a static flag on the adapter class, so it is set before the adapter is built. It
        // hides the footer in update mode.
        ApplyCarMessageAdapter.footerHidden = isUpdate;
        if (!isUpdate) {
            attributions.add(new CarAttribution());
        }
        presenter.adapter = new ApplyCarMessageAdapter(this, attributions, presenter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(presenter.adapter);
        // The initial button state reflects one blank row for a new application, or none in update
        // mode.
        presenter.refreshSubmitButton();
    }

    @Override
    protected void initEventHandler() {
    }

    @Override
    protected void loadData(boolean isManual) {
        viewModel.loadCarTypeOptions();
        if (isUpdate) {
            // The stored vehicle comes back through addCarAttribution.
            viewModel.loadOwnerApplyInfo(this);
        }
    }

    /**
     * 车辆行数变化后刷新列表与提交按钮
     */
    public void notifyCarCountChanged() {
        // Row changes should pass through here so the list and the submit button stay in step.
        presenter.adapter.notifyDataSetChanged();
        presenter.refreshSubmitButton();
    }

    /**
     * 新申请：进入完成页（来源调查后提交）
     */
    public void gotoApplyFinish() {
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", 2);
        // Sends the whole owner request, with both steps filled, under the same key used between
        // the steps.
        bundle.putSerializable("key_user_car_apply_request", viewModel.ownerApplyInfo);
        gotoActivity(ApplyFinishActivity.class, bundle);
    }

    @Override
    public void addCarAttribution() {
        OwnerApplyInfoRequest info = viewModel.ownerApplyInfo;
        CarAttribution attribution = new CarAttribution();
        attribution.setVehicleNumber(info.getVehicleNumber());
        attribution.setDriverNumber(info.getDriverNumber());
        attribution.setDrivingLicense(info.getDrivingLicense());
        attribution.setShowDelDrivingLicense(!IsEmpty.isEmpty(info.getDrivingLicense()));
        attribution.setOperationCertification(info.getOperationLicense());
        attribution.setShowDelOperation(!IsEmpty.isEmpty(info.getOperationLicense()));
        attribution.setCarLengthId(info.getVelicleLength());
        attribution.setCarLength(info.getVelicleLengthName());
        // The list is cleared before the row is added, so a repeated load leaves exactly one row.
        attributions.clear();
        attributions.add(attribution);
        notifyCarCountChanged();
    }

    @Override
    public void showPickerData(List<DataBean> dataBeans) {
        presenter.showCarLengthPicker(dataBeans);
    }

    @Override
    public void showSuccessDialog() {
        // The dialog cannot be cancelled; confirming it dismisses it and closes the screen.
        new AlertDialog.Builder(this)
                .setMessage("车辆信息修改成功，请等待审核")
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that arrives without a presenter or picture controller is dropped.
        if (presenter != null && presenter.pictureController != null) {
            presenter.pictureController.onActivityResult(requestCode, resultCode, data);
        }
    }
}
