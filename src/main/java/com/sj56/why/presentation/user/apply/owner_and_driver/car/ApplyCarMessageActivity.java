/*
 * Second step of the owner-and-driver application: the vehicle. It takes the request built in the
 * first step and lets ApplyCarMessagePresenter collect the licence photos, plate number and
 * vehicle length. For a new application it then opens the finish page; in edit mode it submits
 * directly. ApplyCarMessageViewModel owns carApplyRequest, which the presenter reads and writes.
 * Two loads may run when the page opens: the length dictionary and, in edit mode, the saved
 * application. The display methods cope with them arriving in either order.
 */
package com.sj56.why.presentation.user.apply.owner_and_driver.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.sdk.android.oss.ClientException;
import com.hw.tools.view.pickerviewlibrary.bean.DataBean;
import com.sj56.commsdk.oss.Constants;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.apply.UserCarApplyInfoRequest;
import com.sj56.why.databinding.ActivityApplyCarMessageBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.presentation.user.apply.apply_finish.ApplyFinishActivity;
import com.sj56.why.utils.IsEmpty;

import java.util.List;

/**
 * 合作申请（车主司机）第二步：车辆信息（行驶证、道路运输证、车牌号、车长）。
 * extras: key_user_car_apply_request 第一步填好的申请，key_is_update_apply 为 true 时修改已提交的申请。
 */
public class ApplyCarMessageActivity extends BaseVMNoFloatActivity<ApplyCarMessageViewModel, ActivityApplyCarMessageBinding>
        implements ApplyCarMessageContract.View {

    public boolean isUpdateApply;
    private ApplyCarMessagePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_car_message;
    }

    @Override
    protected void initView() {
        viewModel = new ApplyCarMessageViewModel(bindToLifecycle());
        viewModel.attach(this);
        // The extras are read after the view model exists, because the incoming request is stored
        // straight into it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isUpdateApply = bundle.getBoolean("key_is_update_apply", false);
            viewModel.carApplyRequest = (UserCarApplyInfoRequest) bundle.getSerializable("key_user_car_apply_request");
        }
        // Without a passed request a fresh one is used, so later getters on carApplyRequest never
        // hit null.
        if (viewModel.carApplyRequest == null) {
            viewModel.carApplyRequest = new UserCarApplyInfoRequest();
        }
        // The presenter caches this activity's binding and view model when it is built, so it must
        // be created after both are set.
        presenter = new ApplyCarMessagePresenter(this);
        binding.setViewModel(viewModel);
        binding.setPresenter(presenter);
        binding.titleTv.setText("车辆信息");
        binding.leftImgIv.setOnClickListener(v -> finish());
        // Each clear button appears only once a photo is shown for its slot.
        binding.firstClearButton.setVisibility(View.GONE);
        binding.secondClearButton.setVisibility(View.GONE);
        binding.submitButton.setText(isUpdateApply ? "提交" : "下一步");
    }

    @Override
    protected void initEventHandler() {
        binding.tvLength.setOnClickListener(v -> presenter.showLengthPicker());
    }

    @Override
    protected void loadData(boolean isManual) {
        // The picker always needs the length dictionary. The saved application is fetched only
        // when editing.
        viewModel.loadDictTypes();
        if (isUpdateApply) {
            viewModel.loadApplyInfo(this);
        }
    }

    /**
     * 新申请：进入完成页（来源调查后提交）
     */
    public void gotoApplyFinish() {
        Bundle bundle = new Bundle();
        // The finish page receives pageType 1 and the filled request.
        bundle.putInt("pageType", 1);
        bundle.putSerializable("key_user_car_apply_request", viewModel.carApplyRequest);
        gotoActivity(ApplyFinishActivity.class, bundle);
    }

    @Override
    public void showLicensePhotos() {
        UserCarApplyInfoRequest request = viewModel.carApplyRequest;
        binding.etCarNum.setText(request.getVehicleNumber());
        // The loaded keys are copied into the presenter, so a driving licence that was uploaded
        // earlier passes submit validation without being uploaded again.
        presenter.drivingLicense = request.getDrivingLicense();
        presenter.operationLicense = request.getOperationLicense();
        showPicture(request.getDrivingLicense(), binding.firstPictureButton, binding.firstClearButton);
        showPicture(request.getOperationLicense(), binding.secondPictureButton, binding.secondClearButton);
        // If the length dictionary has not arrived yet, this sets an empty name, and
        // showLengthOptions fills it in later.
        binding.tvLength.setText(presenter.lengthName(request.getVelicleLength()));
    }

    /**
     * Same pattern as the first step: an empty key or a signing failure leaves the placeholder and
     * keeps the clear button hidden.
     */
    private void showPicture(String objectKey, ImageView imageView, View clearButton) {
        if (IsEmpty.isEmpty(objectKey)) {
            return;
        }
        try {
            String url = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, objectKey, 1800);
            ImgController.getInstance().display(this, url, imageView, R.drawable.img_error);
            clearButton.setVisibility(View.VISIBLE);
        } catch (ClientException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLengthOptions(List<DataBean> dataBeans) {
        presenter.setLengthOptions(dataBeans);
        // A length of 0 means none was chosen. So the label is refreshed only when the request
        // already has a length, for example from an edit load that finished first.
        if (viewModel.carApplyRequest.getVelicleLength() != 0) {
            binding.tvLength.setText(presenter.lengthName(viewModel.carApplyRequest.getVelicleLength()));
        }
    }

    @Override
    public void showApplySuccessDialog() {
        // The dialog cannot be cancelled; confirming closes the page.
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
        // This forwarding is how picked or captured photos reach the presenter's picture
        // controller.
        if (presenter != null && presenter.pictureController != null) {
            presenter.pictureController.onActivityResult(requestCode, resultCode, data);
        }
    }
}
