/*
 * First step of the owner application: ID card photos, phone number and intended cities. The
 * presenter holds the photo keys and the city list; this screen draws them as images and a flow of
 * removable tags. The submit button is enabled only when the presenter reports all three parts
 * present. In update mode, loadData fetches the stored application and showOwnerInfo copies it
 * into the presenter and the views, and submit saves it directly. Otherwise submit fills the view
 * model's request and goNextStep passes it on to the vehicle step.
 */
package com.sj56.why.presentation.user.apply.owner;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.sdk.android.oss.ClientException;
import com.hw.tools.view.flow.FlowLayout;
import com.hw.tools.view.flow.TagAdapter;
import com.sj56.commsdk.oss.Constants;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.apply.CooperationCity;
import com.sj56.why.databinding.ActivityApplyOwnerMessageBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.presentation.user.apply.owner.car.ApplyOwnerCarMessageActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.SharePrefrence;

/**
 * 车主合作申请第一步：身份证照片、手机号、意向城市。
 * extra key_is_update_apply 为 true 时修改已提交的申请（取回已填信息，提交后结束）。
 */
public class ApplyOwnerMessageActivity extends BaseVMNoFloatActivity<ApplyOwnerMessageViewModel, ActivityApplyOwnerMessageBinding>
        implements ApplyOwnerMessageContract.View {

    /**
     * Read before the submit label is set, because it chooses between the submit and next-step
     * labels as well as the submit path.
     */
    public boolean isUpdateApply;
    private ApplyOwnerMessagePresenter presenter;
    private TagAdapter<CooperationCity> cityAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_owner_message;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isUpdateApply = bundle.getBoolean("key_is_update_apply", false);
        }
        viewModel = new ApplyOwnerMessageViewModel(bindToLifecycle());
        viewModel.attach(this);
        presenter = new ApplyOwnerMessagePresenter(this);
        binding.setViewModel(viewModel);
        binding.setPresenter(presenter);
        binding.titleTv.setText("车主信息");
        binding.leftImgIv.setOnClickListener(v -> finish());
        binding.tvTelNum.setText(new SharePrefrence().getUserPhone());
        // Both remove buttons start hidden; showPicture or the presenter shows them once a photo
        // is set.
        binding.firstPictureRemoveImage.setVisibility(View.GONE);
        binding.secondPictureRemoveImage.setVisibility(View.GONE);
        binding.submitText.setText(isUpdateApply ? "提交" : "下一步");
        // The tag adapter reads presenter.cityList directly, so the list is changed in place and
        // each change is followed by showCities.
        cityAdapter = new TagAdapter<CooperationCity>(presenter.cityList) {
            @Override
            public View getView(FlowLayout parent, int position, CooperationCity city) {
                TextView tag = (TextView) LayoutInflater.from(ApplyOwnerMessageActivity.this)
                        .inflate(android.R.layout.simple_list_item_1, parent, false);
                // Each tag shows the province and city name plus a cross. Tapping the tag removes
                // that city from the shared list, then rebuilds the tags and the button state.
                tag.setText(nameOf(city) + " ×");
                tag.setOnClickListener(v -> {
                    presenter.cityList.remove(city);
                    showCities();
                });
                return tag;
            }
        };
        binding.idFlowlayout.setAdapter(cityAdapter);
        refreshSubmitButton();
    }

    /**
     * Null names become empty strings, so a city whose names have not arrived yet shows as just "
     * ×".
     */
    private static String nameOf(CooperationCity city) {
        return (city.getCooperationProvinceName() == null ? "" : city.getCooperationProvinceName())
                + (city.getCooperationCityName() == null ? "" : city.getCooperationCityName());
    }

    @Override
    protected void initEventHandler() {
    }

    @Override
    protected void loadData(boolean isManual) {
        // Only update mode fetches anything; a new application starts from the empty request the
        // view model creates.
        if (isUpdateApply) {
            viewModel.loadOwnerApplyInfo(this);
        }
    }

    /** 意向城市有变化：刷新城市标签与按钮 */
    public void showCities() {
        cityAdapter.notifyDataChanged();
        // The hint shows only while no city is chosen.
        binding.tvHopeCityHint.setVisibility(presenter.cityList.isEmpty() ? View.VISIBLE : View.GONE);
        refreshSubmitButton();
    }

    public void refreshSubmitButton() {
        // The enabled state and the background are switched together, so a gray button is also a
        // disabled one.
        boolean filled = presenter.isAllInfoFilled();
        binding.submitText.setEnabled(filled);
        binding.submitText.setBackgroundResource(filled ? R.drawable.common_button : R.drawable.common_gray_button);
    }

    /**
     * 下一步：车辆信息
     */
    public void goNextStep() {
        Bundle bundle = new Bundle();
        // Passes the whole request the presenter's submit filled under the key the vehicle step
        // reads. It holds the photo keys, phone, cities, and the name and ID number from
        // recognition.
        bundle.putSerializable("key_user_car_apply_request", viewModel.ownerApplyInfo);
        gotoActivity(ApplyOwnerCarMessageActivity.class, bundle);
    }

    @Override
    public void showOwnerInfo() {
        // The keys go into the presenter because isAllInfoFilled reads the presenter fields, not
        // the view model.
        presenter.idCardFront = viewModel.ownerApplyInfo.getIdCardFront();
        presenter.idCardBack = viewModel.ownerApplyInfo.getIdCardBack();
        showPicture(presenter.idCardFront, binding.firstPictureImage, binding.firstPictureRemoveImage);
        showPicture(presenter.idCardBack, binding.secondPictureImage, binding.secondPictureRemoveImage);
        // The stored phone replaces the preference phone only when it is non-empty.
        if (!IsEmpty.isEmpty(viewModel.ownerApplyInfo.getMobile())) {
            binding.tvTelNum.setText(viewModel.ownerApplyInfo.getMobile());
        }
        // The list is cleared and then filled, so a second load replaces the cities instead of
        // appending to them.
        presenter.cityList.clear();
        if (viewModel.ownerApplyInfo.getCooperationCityList() != null) {
            presenter.cityList.addAll(viewModel.ownerApplyInfo.getCooperationCityList());
        }
        showCities();
    }

    private void showPicture(String objectKey, ImageView imageView, View removeView) {
        // An empty key leaves the placeholder image and keeps the remove button hidden.
        if (IsEmpty.isEmpty(objectKey)) {
            return;
        }
        try {
            // The presigned URL is valid for 1800 seconds. If signing fails, the error is only
            // logged and the image stays unset.
            String url = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, objectKey, 1800);
            ImgController.getInstance().display(this, url, imageView, R.drawable.img_error);
            removeView.setVisibility(View.VISIBLE);
        } catch (ClientException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showUpdateSuccessDialog() {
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
        if (presenter != null && presenter.pictureController != null) {
            presenter.pictureController.onActivityResult(requestCode, resultCode, data);
        }
    }
}
