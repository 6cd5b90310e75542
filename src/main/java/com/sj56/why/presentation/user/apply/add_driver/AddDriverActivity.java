/*
 * Screen for adding drivers, or for editing one rejected driver. initView reads an optional
 * AddDriverInfoRequest extra, and a non-empty driver id in it turns on rejectMode and makes that
 * request the view model's request. The presenter and adapter are built over the drivers list. In
 * normal mode one blank driver is added; in rejectMode loadData fetches the driver, and
 * showDriverInfo fills the single entry. A successful submit shows a dialog that finishes the
 * screen.
 */
package com.sj56.why.presentation.user.apply.add_driver;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sj56.why.R;
import com.sj56.why.data_service.models.request.apply.AddDriverInfoRequest;
import com.sj56.why.data_service.models.response.apply_cooperate.AddDriverInfoResponse;
import com.sj56.why.data_service.models.response.apply_cooperate.DriverAttribution;
import com.sj56.why.databinding.ActivityAddDriverBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.presentation.user.adapter.AddDriverAdapter;
import com.sj56.why.utils.IsEmpty;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加司机（最多20位）。extra key_user_car_apply_request 带司机 id 时为被驳回司机的修改（rejectMode）。
 */
public class AddDriverActivity extends BaseVMNoFloatActivity<AddDriverViewModel, ActivityAddDriverBinding>
        implements AddDriverContract.View {

    /** 被驳回司机的修改：只有一位，提交走 updateDriver */
    public boolean rejectMode;
    /**
     * Built in initView after the view model, because its constructor reads this activity's
     * binding and viewModel.
     */
    private AddDriverPresenter presenter;
    /**
     * Handed to the adapter. Code here that changes it calls notifyDataSetChanged afterwards.
     */
    private final List<DriverAttribution> drivers = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_driver;
    }

    @Override
    protected void initView() {
        // The view model must exist before the presenter is created, since the presenter copies it
        // in its constructor.
        viewModel = new AddDriverViewModel(bindToLifecycle());
        viewModel.attach(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The whole request is kept, not just the driver id, so the later getDriverInfo and
            // updateDriver calls send it.
            AddDriverInfoRequest request = (AddDriverInfoRequest) bundle.getSerializable("key_user_car_apply_request");
            if (request != null && !IsEmpty.isEmpty(request.getDriverId())) {
                rejectMode = true;
                viewModel.driverInfoRequest = request;
            }
        }
        presenter = new AddDriverPresenter(this);
        binding.setViewModel(viewModel);
        binding.setPresenter(presenter);
        // This flag is static, so it is set to this screen's mode on every start before the
        // adapter is built.
        AddDriverAdapter.addLimitReached = rejectMode;
        presenter.adapter = new AddDriverAdapter(this, drivers, presenter);
        binding.driverList.setLayoutManager(new LinearLayoutManager(this));
        binding.driverList.setAdapter(presenter.adapter);
        // In rejectMode the list stays empty until showDriverInfo, so the submit button starts
        // disabled.
        if (!rejectMode) {
            presenter.adapter.addDriverAt(0);
        }
        presenter.refreshSubmitButton();
    }

    @Override
    protected void initEventHandler() {
    }

    @Override
    protected void loadData(boolean isManual) {
        if (rejectMode) {
            viewModel.loadDriverInfo(this);
        }
    }

    @Override
    public void showDriverInfo() {
        // Builds one DriverAttribution from the fetched data, with the delete buttons shown only
        // for photos the server already has.
        AddDriverInfoResponse.DataBean data = viewModel.driverInfo;
        DriverAttribution driver = new DriverAttribution();
        // nanoTime gives the entry a uid that differs from entries made earlier.
        driver.setUid(System.nanoTime());
        driver.setDriverNum("第一位司机");
        driver.setPhoneNum(data.getPhone());
        driver.setDriverName(data.getDriverName());
        driver.setIdCard(data.getIdCard());
        driver.setSex(data.getSex());
        driver.setNational(data.getNational());
        driver.setIdAddress(data.getIdAddress());
        driver.setIdCardFront(data.getIdCardFront());
        driver.setIdCardBack(data.getIdCardBack());
        driver.setDriverLicenseFront(data.getLicenseFront());
        driver.setDriverLicenseBack(data.getLicenseBack());
        driver.setShowDeleteIdFront(!IsEmpty.isEmpty(data.getIdCardFront()));
        driver.setShowDeleteIdBack(!IsEmpty.isEmpty(data.getIdCardBack()));
        driver.setShowDeleteLicenseFront(!IsEmpty.isEmpty(data.getLicenseFront()));
        driver.setShowDeleteLicenseBack(!IsEmpty.isEmpty(data.getLicenseBack()));
        // A null city list becomes an empty list, so the entry counts as unfilled instead of
        // having no list.
        driver.setCityList(data.getCooperationCityList() == null ? new ArrayList<>() : data.getCooperationCityList());
        // Clearing first keeps exactly one entry even if the data is loaded again.
        drivers.clear();
        drivers.add(driver);
        presenter.adapter.notifyDataSetChanged();
        presenter.refreshSubmitButton();
    }

    @Override
    public void showSubmitSuccess() {
        // The dialog cannot be cancelled, so leaving it always goes through OK, which finishes the
        // screen.
        new AlertDialog.Builder(this)
                .setMessage(rejectMode ? "司机信息修改成功，请等待审核" : "司机添加成功，请等待审核")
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
        // The presenter is null until initView runs, hence the check.
        if (presenter != null && presenter.pictureController != null) {
            presenter.pictureController.onActivityResult(requestCode, resultCode, data);
        }
    }
}
