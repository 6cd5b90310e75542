/*
 * First step of the owner-and-driver cooperation application. The user picks ID card and driving
 * licence photos, enters a mobile number and adds cooperation cities, then goes on to the vehicle
 * step or, when editing, submits. ApplyBasalMessagePresenter handles the clicks and validation,
 * and ApplyBasalMessageViewModel holds the application request. The presenter's picture keys and
 * city list are the state both sides share. In edit mode loadData fetches the saved application,
 * and showBasalInfo copies it into the presenter and the screen. Photo results come back through
 * onActivityResult and are forwarded to the presenter's picture controller.
 */
package com.sj56.why.presentation.user.apply.owner_and_driver;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.sdk.android.oss.ClientException;
import com.sj56.commsdk.oss.Constants;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.apply.CooperationCity;
import com.sj56.why.databinding.ActivityApplyBasalBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.presentation.user.apply.owner_and_driver.car.ApplyCarMessageActivity;
import com.sj56.why.utils.IsEmpty;

/**
 * 合作申请（车主司机）第一步：身份证、驾驶证照片，手机号，合作城市。
 * extras: key_is_update_apply 为 true 时修改已提交的申请（取回已填信息，提交后结束），type 申请类型。
 */
public class ApplyBasalMessageActivity extends BaseVMNoFloatActivity<ApplyBasalMessageViewModel, ActivityApplyBasalBinding>
        implements ApplyBasalMessageContract.View {

    public boolean isUpdateApply;
    private int type;
    private ApplyBasalMessagePresenter<ApplyBasalMessageActivity> presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_basal;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isUpdateApply = bundle.getBoolean("key_is_update_apply", false);
            // Defaults to 1 when the extra is missing. This page only passes it on to the vehicle
            // step.
            type = bundle.getInt("type", 1);
        }
        viewModel = new ApplyBasalMessageViewModel(bindToLifecycle());
        viewModel.attach(this);
        presenter = new ApplyBasalMessagePresenter<>(this);

        binding.titleBar.titleText.setText("基础信息");
        binding.titleBar.backButton.setOnClickListener(v -> finish());
        binding.btnNext.setText(isUpdateApply ? "提交" : "下一步");
        // The button starts disabled and grey. In edit mode showBasalInfo enables it once
        // presenter.isAllInfoFilled() holds and at least one city exists.
        binding.btnNext.setEnabled(false);
        binding.btnNext.setBackgroundResource(R.drawable.common_gray_button);
        // Each delete icon stays hidden until showPicture displays a stored photo for its slot.
        binding.ivDeleteIdCardFront.setVisibility(View.GONE);
        binding.ivDeleteIdCardBack.setVisibility(View.GONE);
        binding.ivDeleteLicenseFront.setVisibility(View.GONE);
        binding.ivDeleteLicenseBack.setVisibility(View.GONE);
    }

    @Override
    protected void initEventHandler() {
        // The second argument differs per slot: 1 and 2 for the ID card sides, and 0 for both
        // licence sides. It is passed straight to the presenter.
        binding.ivIdCardFront.setOnClickListener(v -> presenter.onPictureClick(v, 1));
        binding.ivIdCardBack.setOnClickListener(v -> presenter.onPictureClick(v, 2));
        binding.ivLicenseFront.setOnClickListener(v -> presenter.onPictureClick(v, 0));
        binding.ivLicenseBack.setOnClickListener(v -> presenter.onPictureClick(v, 0));
        binding.ivDeleteIdCardFront.setOnClickListener(presenter::onDeleteImageClick);
        binding.ivDeleteIdCardBack.setOnClickListener(presenter::onDeleteImageClick);
        binding.ivDeleteLicenseFront.setOnClickListener(presenter::onDeleteImageClick);
        binding.ivDeleteLicenseBack.setOnClickListener(presenter::onDeleteImageClick);
        binding.tvCooperationCity.setOnClickListener(presenter::onCityClick);
        binding.btnNext.setOnClickListener(v -> presenter.submit());
    }

    @Override
    protected void loadData(boolean isManual) {
        // New applications start empty. Only edit mode fetches the saved application, which then
        // arrives through showBasalInfo.
        if (isUpdateApply) {
            viewModel.loadApplyInfo(this);
        }
    }

    /**
     * 下一步：车辆信息
     */
    public void goNextStep() {
        Bundle bundle = new Bundle();
        // ApplyCarMessageActivity reads this key back and casts it to UserCarApplyInfoRequest, so
        // the view model's request must be of that type.
        bundle.putSerializable("key_user_car_apply_request", viewModel.applyInfoRequest);
        bundle.putInt("type", type);
        gotoActivity(ApplyCarMessageActivity.class, bundle);
    }

    /**
     * 添加一个合作城市，显示在城市列表中，点击可删除
     */
    public void addCity(String name, int pCode, int cCode) {
        // The presenter list is appended before the row is added, so the new row's child index in
        // cityLayout matches its position in cooperationCityList.
        presenter.addCooperationCity(pCode, cCode);
        showCity(name);
    }

    /**
     * Rows in cityLayout must stay in the same order as presenter.cooperationCityList, because
     * removal uses a row's child index as the list index.
     */
    private void showCity(String name) {
        final TextView cityView = (TextView) LayoutInflater.from(this)
                .inflate(android.R.layout.simple_list_item_1, binding.cityLayout, false);
        cityView.setText(name + "（点击删除）");
        cityView.setOnClickListener(v -> {
            // Example: with rows A, B and C, tapping B gives index 1, so row B and list entry 1
            // are removed together. A row that was already removed returns -1 and is ignored.
            int index = binding.cityLayout.indexOfChild(v);
            if (index >= 0) {
                binding.cityLayout.removeView(v);
                presenter.removeCooperationCity(index);
            }
        });
        binding.cityLayout.addView(cityView);
    }

    @Override
    public void showBasalInfo() {
        // The stored object keys are copied into the presenter, so the presenter holds the already
        // uploaded photos as if they had been picked on this page.
        presenter.idCardFront = viewModel.applyInfoRequest.getIdCardFront();
        presenter.idCardBack = viewModel.applyInfoRequest.getIdCardBack();
        presenter.licenseFront = viewModel.applyInfoRequest.getLicenseFront();
        presenter.licenseBack = viewModel.applyInfoRequest.getLicenseBack();
        showPicture(presenter.idCardFront, binding.ivIdCardFront, binding.ivDeleteIdCardFront, R.drawable.icon_id_front);
        showPicture(presenter.idCardBack, binding.ivIdCardBack, binding.ivDeleteIdCardBack, R.drawable.icon_id_back);
        showPicture(presenter.licenseFront, binding.ivLicenseFront, binding.ivDeleteLicenseFront, R.drawable.icon_jsz_front);
        showPicture(presenter.licenseBack, binding.ivLicenseBack, binding.ivDeleteLicenseBack, R.drawable.icon_jsz_back);
        // A text field is overwritten only when the stored value is non-empty; otherwise the
        // layout's default text remains.
        if (!IsEmpty.isEmpty(viewModel.applyInfoRequest.getMobile())) {
            binding.etMobile.setText(viewModel.applyInfoRequest.getMobile());
        }
        if (!IsEmpty.isEmpty(viewModel.applyInfoRequest.getSex())) {
            binding.tvSex.setText("性  别：" + viewModel.applyInfoRequest.getSex());
        }
        if (!IsEmpty.isEmpty(viewModel.applyInfoRequest.getIdAddress())) {
            binding.tvIdAddress.setText("身份证地址：" + viewModel.applyInfoRequest.getIdAddress());
        }
        if (!IsEmpty.isEmpty(viewModel.applyInfoRequest.getNational())) {
            binding.tvNational.setText("民  族：" + viewModel.applyInfoRequest.getNational());
        }
        // The list and the rows are cleared together before rebuilding, which keeps their indexes
        // aligned if the info arrives more than once.
        presenter.cooperationCityList.clear();
        binding.cityLayout.removeAllViews();
        if (viewModel.applyInfoRequest.getCooperationCityList() != null) {
            for (CooperationCity city : viewModel.applyInfoRequest.getCooperationCityList()) {
                presenter.cooperationCityList.add(city);
                // Null province or city names become empty strings, so the label never shows
                // "null".
                String provinceName = city.getCooperationProvinceName() == null ? "" : city.getCooperationProvinceName();
                String cityName = city.getCooperationCityName() == null ? "" : city.getCooperationCityName();
                showCity(provinceName + cityName);
            }
        }
        // The grey background marks the disabled state whenever the info is incomplete or no city
        // has been added.
        boolean filled = presenter.isAllInfoFilled() && !presenter.cooperationCityList.isEmpty();
        binding.btnNext.setEnabled(filled);
        binding.btnNext.setBackgroundResource(filled ? R.drawable.common_button : R.drawable.common_gray_button);
    }

    /**
     * Displays a stored photo through a signed OSS URL that is valid for 1800 seconds. An empty
     * key leaves the placeholder and keeps the delete icon hidden. A signing failure is only
     * logged, so the delete icon also stays hidden.
     */
    private void showPicture(String objectKey, ImageView imageView, View deleteView, int placeholder) {
        if (IsEmpty.isEmpty(objectKey)) {
            return;
        }
        try {
            String url = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, objectKey, 1800);
            ImgController.getInstance().display(this, url, imageView, placeholder);
            deleteView.setVisibility(View.VISIBLE);
        } catch (ClientException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showRoleUpdateDialog() {
        // The dialog cannot be cancelled, so the only way out is the button, which also finishes
        // the activity and ends the edit.
        new AlertDialog.Builder(this)
                .setMessage("修改成功，请等待审核")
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
        // The null checks cover a result that arrives before initView has built the presenter.
        if (presenter != null && presenter.pictureController != null) {
            presenter.pictureController.onActivityResult(requestCode, resultCode, data);
        }
    }
}
