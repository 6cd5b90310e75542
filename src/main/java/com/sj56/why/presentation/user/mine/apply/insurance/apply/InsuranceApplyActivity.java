/*
 * Runs a form for applying for accident insurance, or for editing an existing application when the
 * intent's "type" extra is 2. Vehicle, driver and buy type live in the view model's LiveData and
 * are mirrored into the text views by observers. An optional policy photo is picked, uploaded to
 * OSS and shown in the image button. initView sets defaults, edit-mode values and observers, and
 * loadData adds the text watchers, starts the car and driver lookups and wires submit. The upload
 * result comes back through onPictureSelected, which keeps picturePath (presigned display URL) and
 * policyImagePath (object path sent in the request) in step.
 */
package com.sj56.why.presentation.user.mine.apply.insurance.apply;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.sdk.android.oss.ClientException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hw.tools.utils.SoftKeyboardUtils;
import com.hw.tools.utils.ToastUtils;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.commsdk.oss.Constants;
import com.sj56.commsdk.oss.OssFilePath;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.picture.MulSelectPictureController;
import com.sj56.commsdk.picture.activity.FullPictureActivity;
import com.sj56.commsdk.threadpool.ThreadPoolManager;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.insurance.InsuranceAddRequest;
import com.sj56.why.data_service.models.response.insurance.InsuranceAddResponse;
import com.sj56.why.data_service.models.response.insurance.InsuranceDetailResponse;
import com.sj56.why.data_service.models.response.insurance.InsuranceListResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.InsuranceCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityInsuranceApplyBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 意外伤害险申请
 */
public class InsuranceApplyActivity
        extends BaseVMNoFloatActivity<InsuranceApplyViewModel, ActivityInsuranceApplyBinding>
        implements MulSelectPictureController.OnPictureSelectedListener {
    /**
     * Shows the picture chooser popup and receives its activity results; this activity registers
     * itself as the controller's selection listener.
     */
    private MulSelectPictureController pictureController;
    /**
     * Presigned URL of the uploaded photo, used only for display and the full-screen preview.
     * Empty or null means no photo, so tapping the image opens the chooser instead of the preview.
     */
    private String picturePath;
    /**
     * OSS object path of the policy photo, sent as insurancePolicyImg. In edit mode it is first
     * filled from the loaded detail.
     */
    private String policyImagePath;
    /**
     * Taken from the "type" extra: 1 submits a new record and 2 updates an existing one. Any other
     * value, including the default 0, makes the submit click build a request but send nothing.
     */
    private int applyType = 0;
    private String employerId;
    /**
     * In edit mode this is the row passed as "bean". It prefills the form and supplies the
     * employer id for the update request.
     */
    private InsuranceListResponse.DataBeanX.DataBean insuranceBean;

    @Override
    protected void initView() {
        // The view model gets the lifecycle transformer so its requests end with this screen, and
        // gets this activity as Context because its pickers cast it to Activity.
        viewModel = new InsuranceApplyViewModel(bindToLifecycle(), this);
        binding.setViewModel(viewModel);
        applyType = getIntent().getIntExtra("type", 0);
        pictureController = new MulSelectPictureController(this);
        pictureController.mOnPictureSelectedListener = this;
        // Default buy type is the picker's only option with code 1, matching the picker's options1
        // + 1 numbering.
        viewModel.buyTypeName.setValue("我司激活");
        viewModel.buyType.setValue(1);
        // Edit mode: values from the passed row override the defaults, while the detail request
        // runs asynchronously and fills only the policy photo.
        if (applyType == 2) {
            employerId = getIntent().getStringExtra("employerId");
            insuranceBean =
                    (InsuranceListResponse.DataBeanX.DataBean) getIntent().getSerializableExtra("bean");
            loadInsuranceDetail(employerId);
            viewModel.vehicleNumber.setValue(insuranceBean.getVehicleNumber());
            viewModel.vehicleId.setValue(insuranceBean.getVehicleId());
            viewModel.driverName.setValue(insuranceBean.getDriverName());
            viewModel.driverId.setValue(insuranceBean.getDriverId());
            // The driverName observer registered below delivers the stored driver name once the
            // activity is started, and that replaces this text.
            binding.actionTextView.setText(insuranceBean.getOwnerName());
            viewModel.buyTypeName.setValue(insuranceBean.getBuyTypeName());
            viewModel.buyType.setValue(insuranceBean.getBuyType());
        }
        binding.titleBar.titleTextView.setText("意外伤害保险申请");
        binding.titleBar.backView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
        // These observers are registered after the values above were set and still receive them,
        // because LiveData hands the latest value to an observer when it becomes active.
        viewModel.vehicleNumber.observe(
                this,
                new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        binding.secondTextView.setText(s);
                    }
                });
        viewModel.driverName.observe(
                this,
                new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        binding.actionTextView.setText(s);
                    }
                });
        // Closes the screen on success. The view model only posts responses with code 200, so the
        // check here repeats that rule.
        viewModel.insuranceAddResult.observe(
                this,
                new Observer<InsuranceAddResponse>() {
                    @Override
                    public void onChanged(InsuranceAddResponse bean) {
                        if (bean.getCode() == 200) {
                            ToastUtils.show(InsuranceApplyActivity.this, "申请成功", 1000);
                            finish();
                        }
                    }
                });
        viewModel.buyTypeName.observe(
                this,
                new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        binding.firstTextView.setText(s);
                    }
                });
        // The image button is the photo slot. With no photo it hides the keyboard and opens the
        // chooser popup (argument 1). With a photo it opens the full-screen preview using the
        // presigned URL.
        binding.backButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(picturePath)) {
                            if (pictureController != null) {
                                SoftKeyboardUtils.hideSoftKeyboard(InsuranceApplyActivity.this);
                                pictureController.showPopWindows(1);
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("image_array_path", picturePath);
                            ActivityController.jump(
                                    InsuranceApplyActivity.this, FullPictureActivity.class, bundle);
                        }
                    }
                });
        // The menu button deletes the photo: it restores the placeholder, hides itself and clears
        // both paths so the next request sends an empty policy image. It does not recompute the
        // submit button's background.
        binding.menuButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.backButton.setImageResource(R.drawable.the_car_image);
                        binding.menuButton.setVisibility(View.GONE);
                        policyImagePath = "";
                        picturePath = "";
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insurance_apply;
    }

    @Override
    protected void loadData(boolean refresh) {
        // Both watchers apply one rule: submit looks active only when vehicle and driver text are
        // both non-empty. Each watcher checks its own new text plus the other view, so vehicle "A"
        // with an empty driver stays gray. The photo is not required here.
        binding.secondTextView.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (TextUtils.isEmpty(s.toString())
                                || TextUtils.isEmpty(binding.actionTextView.getText().toString())) {
                            binding.thirdTextView.setBackgroundDrawable(
                                    getResources().getDrawable(R.drawable.rect_gray_fb3e3e));
                        } else {
                            binding.thirdTextView.setBackgroundDrawable(
                                    getResources().getDrawable(R.drawable.rect_bg_fb3e3e));
                        }
                    }
                });
        binding.actionTextView.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (TextUtils.isEmpty(s.toString())
                                || TextUtils.isEmpty(binding.secondTextView.getText().toString())) {
                            binding.thirdTextView.setBackgroundDrawable(
                                    getResources().getDrawable(R.drawable.rect_gray_fb3e3e));
                        } else {
                            binding.thirdTextView.setBackgroundDrawable(
                                    getResources().getDrawable(R.drawable.rect_bg_fb3e3e));
                        }
                    }
                });
        // When exactly one car or driver is bound, these lookups fill the matching LiveData, and
        // the observers then put the value into the text views.
        viewModel.loadCarList();
        viewModel.loadDriverList();
        // Validation reads the visible texts, not the LiveData ids, so a text filled only from the
        // edit-mode row still passes.
        binding.thirdTextView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(binding.secondTextView.getText())) {
                            ToastUtil.show("申请车辆不能为空！");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.actionTextView.getText())) {
                            ToastUtil.show("绑定司机不能为空！");
                            return;
                        }
                        InsuranceAddRequest req = new InsuranceAddRequest();
                        req.setVehicleId(viewModel.vehicleId.getValue());
                        req.setDriverId(viewModel.driverId.getValue());
                        // The buy type is turned into text by concatenation, so code 1 is sent as
                        // "1".
                        req.setBuyType(viewModel.buyType.getValue() + "");
                        req.setInsurancePolicyImg(policyImagePath);
                        // Type 1 adds a new record. Type 2 updates one and also needs the employer
                        // id from the passed row.
                        if (applyType == 1) {
                            viewModel.addInsurance(req);
                        } else if (applyType == 2) {
                            req.setEmployerId(insuranceBean.getEmployerId());
                            viewModel.updateInsurance(req);
                        }
                    }
                });
    }

    /**
     * Fetches the existing application for edit mode. On code 200 it stores the policy object path
     * and loads the signed image URL into the image button, using the placeholder on loading or
     * error. picturePath is not set here, so tapping the loaded image opens the chooser rather
     * than the preview, and the delete button stays hidden.
     */
    public void loadInsuranceDetail(String employerId) {
        RunRx.runRx(
                new InsuranceCase().insuranceDetail(employerId).compose(bindToLifecycle()),
                new BaseSubscriber<InsuranceDetailResponse>() {

                    @Override
                    public void onSuccess(InsuranceDetailResponse insuranceDetailResponse) {
                        if (insuranceDetailResponse.getCode() == 200) {
                            policyImagePath = insuranceDetailResponse.getData().getInsurancePolicyImg();
                            Glide.with(InsuranceApplyActivity.this)
                                    .load(insuranceDetailResponse.getData().getInsurancePolicyImgUrl())
                                    .placeholder(R.drawable.the_car_image)
                                    .error(R.drawable.the_car_image)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(binding.backButton);
                        } else {
                            // Shows the first server message if there is one, otherwise a generic
                            // server-error text. Network failures are not handled in onFailure.
                            if (insuranceDetailResponse.getMessage() != null
                                    && insuranceDetailResponse.getMessage().size() > 0) {
                                ToastUtil.show((insuranceDetailResponse.getMessage().get(0)));
                            } else {
                                ToastUtil.show("服务器内部错误，请稍后再试！");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * The picture controller sees every result first. Request code 233 with exactly one entry in
     * SELECTED_PHOTOS starts an upload on a pool thread under "FILE/apptask/" plus a path
     * generated from the stored user id. Zero or several photos are ignored. The upload reports
     * back to this activity's onPictureSelected.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        pictureController.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 233) {
            final List<String> selectedPhotos =
                    data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (null != selectedPhotos && selectedPhotos.size() == 1) {
                ThreadPoolManager.getInstance()
                        .execute(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        OssInstance.ossService.asyncPutOneImage(
                                                InsuranceApplyActivity.this,
                                                "FILE/apptask/" + OssFilePath.INSTANCE.generateFilePath(new SharePrefrence().getUserId()),
                                                selectedPhotos.get(0),
                                                InsuranceApplyActivity.this);
                                    }
                                });
            }
        }
        // The superclass gets the result last, after the controller and the upload branch.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initEventHandler() {
    }

    /**
     * Does nothing; the photo result is handled in the two-string overload.
     */
    @Override
    public void onPictureSelected(ArrayList<String> paths) {
    }

    /**
     * Does nothing; the photo result is handled in the two-string overload.
     */
    @Override
    public void onPictureSelected(String path, String name, int size) {
    }

    /**
     * Presigns the uploaded object path for 1800 seconds (30 minutes) and stores the URL and path.
     * The view work then runs through runOnUiThread, so it happens on the main thread whichever
     * thread delivers the callback.
     */
    @Override
    public void onPictureSelected(final String path, final String name) {
        try {
            final String url =
                    OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, path, 1800);
            // An empty signed URL shows a network error and keeps the previous paths, so the old
            // photo state still applies.
            if (IsEmpty.isEmpty(url)) {
                ToastUtil.show(R.string.network_error);
                return;
            }
            this.picturePath = url;
            this.policyImagePath = path;
            runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            Log.e("imgurl", url + "///" + path + "///" + name);
                            Glide.with(InsuranceApplyActivity.this)
                                    .load(url)
                                    .placeholder(R.drawable.the_car_image)
                                    .error(R.drawable.the_car_image)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(binding.backButton);
                            // Reveals the delete button, which exists only while a photo is set.
                            binding.menuButton.setVisibility(View.VISIBLE);
                            // This check is stricter than the text watchers: it also needs the buy
                            // type text and a policy path. With vehicle and driver filled but an
                            // empty path, the button stays gray.
                            if (!TextUtils.isEmpty(binding.secondTextView.getText())
                                    && !TextUtils.isEmpty(binding.firstTextView.getText())
                                    && !TextUtils.isEmpty(binding.actionTextView.getText())
                                    && !TextUtils.isEmpty(policyImagePath)) {
                                binding.thirdTextView.setBackgroundDrawable(
                                        getResources().getDrawable(R.drawable.rect_bg_fb3e3e));
                            } else {
                                binding.thirdTextView.setBackgroundDrawable(
                                        getResources().getDrawable(R.drawable.rect_gray_fb3e3e));
                            }
                        }
                    });
        } catch (ClientException e) {
            // A presigning failure leaves both paths unchanged and shows a network error.
            e.printStackTrace();
            ToastUtil.show(R.string.network_error);
        }
    }
}
