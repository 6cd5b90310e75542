/*
 * Adds new vehicles, or edits one rejected vehicle when the launching extra carries a request with
 * a vehicle number (rejectMode). initView picks the mode, fills the shared attributions list and
 * hands it to an adapter that the presenter owns. In add mode the list gets one blank row; in edit
 * mode it starts empty. loadData asks the view model for the vehicle-length dictionary and, in
 * edit mode, for the rejected vehicle. The view model answers through the contract methods, and
 * each success dialog closes the screen once it is confirmed.
 */
package com.sj56.why.presentation.user.apply.add_vehicle;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hw.tools.view.pickerviewlibrary.bean.DataBean;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.apply.AddVehicleInfoRequest;
import com.sj56.why.data_service.models.response.apply_cooperate.CarAttribution;
import com.sj56.why.databinding.ActivityAddVehicleBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.presentation.user.adapter.AddVehicleAdapter;
import com.sj56.why.utils.IsEmpty;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加车辆（最多20辆）。extra key_user_car_apply_request 带车牌号时为被驳回车辆的修改（rejectMode）。
 */
public class AddVehicleActivity extends BaseVMNoFloatActivity<AddVehicleViewModel, ActivityAddVehicleBinding>
        implements AddVehicleContract.View {

    /** 被驳回车辆的修改：只有一行，提交走 updateVehicle */
    public boolean rejectMode;
    /**
     * Owns the list adapter and the picture controller. It is created in initView, so the methods
     * below depend on initView having run.
     */
    private AddVehiclePresenter<AddVehicleActivity> presenter;
    /**
     * Row data shared by reference with the adapter, so any change here needs a notify call on
     * presenter.adapter to appear on screen.
     */
    private final List<CarAttribution> attributions = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_vehicle;
    }

    @Override
    protected void initView() {
        // The view model is built and attached before the extras are read, because edit mode
        // stores the incoming request straight into it.
        viewModel = new AddVehicleViewModel(bindToLifecycle());
        viewModel.attach(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            AddVehicleInfoRequest request = (AddVehicleInfoRequest) bundle.getSerializable("key_user_car_apply_request");
            // A request without a vehicle number is ignored, which leaves the screen in add mode.
            if (request != null && !IsEmpty.isEmpty(request.getVehicleNumber())) {
                rejectMode = true;
                viewModel.vehicleInfoRequest = request;
            }
        }
        presenter = new AddVehiclePresenter<>(this);
        binding.setViewModel(viewModel);
        binding.setPresenter(presenter);
        // This is a static flag on the adapter class, so it is set before the adapter is
        // constructed. It hides the footer in edit mode, where only one row is allowed.
        AddVehicleAdapter.footerHidden = rejectMode;
        if (!rejectMode) {
            // In edit mode the list gets its only row later, from addCarAttribution, once
            // loadVehicleInfo returns.
            attributions.add(new CarAttribution());
        }
        presenter.adapter = new AddVehicleAdapter(this, attributions, presenter);
        binding.vehicleList.setLayoutManager(new LinearLayoutManager(this));
        binding.vehicleList.setAdapter(presenter.adapter);
        // The initial button state reflects one blank row in add mode, or zero rows in edit mode.
        presenter.updateNextButtonState();
    }

    @Override
    protected void initEventHandler() {
    }

    @Override
    protected void loadData(boolean isManual) {
        viewModel.loadVehicleLengthDict();
        if (rejectMode) {
            viewModel.loadVehicleInfo(this);
        }
    }

    @Override
    public void showPickerData(List<DataBean> dataBeans) {
        presenter.showCarLengthOptions(dataBeans);
    }

    @Override
    public void addCarAttribution() {
        AddVehicleInfoRequest request = viewModel.vehicleInfoRequest;
        CarAttribution attribution = new CarAttribution();
        attribution.setVehicleNumber(request.getVehicleNumber());
        attribution.setDriverNumber(request.getDriverNumber());
        attribution.setDrivingLicense(request.getDrivingLicense());
        // The delete icon for each photo shows only when that photo key is non-empty; the same
        // rule applies to the operation licence below.
        attribution.setShowDelDrivingLicense(!IsEmpty.isEmpty(request.getDrivingLicense()));
        attribution.setOperationCertification(request.getOperationLicense());
        attribution.setShowDelOperation(!IsEmpty.isEmpty(request.getOperationLicense()));
        attribution.setCarMass(request.getTotalMass());
        attribution.setCarLengthId(request.getVelicleLength());
        attribution.setCarLength(request.getVelicleLengthName());
        // The list is cleared before the row is added, so a repeated load still leaves exactly one
        // row.
        attributions.clear();
        attributions.add(attribution);
        presenter.adapter.notifyDataSetChanged();
        presenter.updateNextButtonState();
    }

    @Override
    public void showSuccessDialog() {
        showFinishDialog("车辆添加成功，请等待审核");
    }

    @Override
    public void showSubmitDialog() {
        showFinishDialog("车辆信息修改成功，请等待审核");
    }

    /**
     * The dialog cannot be cancelled, so its only way out is the confirm button, which dismisses
     * it and finishes the activity.
     */
    private void showFinishDialog(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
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
        // A result that arrives without a presenter or picture controller is dropped instead of
        // forwarded.
        if (presenter != null && presenter.pictureController != null) {
            presenter.pictureController.onActivityResult(requestCode, resultCode, data);
        }
    }
}
