/*
 * Collects an insurer name, an end date, a vehicle and one uploaded image, then submits them as a
 * RiskCommitRequest through JobViewModel. initView fills the form from the "item" extra unless
 * "position" is 100, starts loading the bound vehicles, and wires the listeners. Tapping the empty
 * image opens the picker; onActivityResult uploads the chosen file on a pool thread, and the
 * upload callback onPictureSelected(objectKey, url) stores the object key and a signed display
 * URL. The four fields drive both the submit button's gray/blue background and the checks run
 * before submitting. A response code of 200 closes this screen and the list screen.
 */
package com.sj56.why.presentation.user.mine.risk.apply.jqx;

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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hw.tools.view.pickerviewlibrary.OptionsPickerView;
import com.hw.tools.view.pickerviewlibrary.TimePickerView;
import com.hw.tools.view.pickerviewlibrary.widget.WheelTime;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.commsdk.oss.Constants;
import com.sj56.commsdk.oss.OssFilePath;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.picture.MulSelectPictureController;
import com.sj56.commsdk.picture.activity.FullPictureActivity;
import com.sj56.commsdk.threadpool.ThreadPoolManager;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.risk.RiskCommitRequest;
import com.sj56.why.data_service.models.response.card.CarResponse;
import com.sj56.why.data_service.models.response.card.CommitResponse;
import com.sj56.why.data_service.models.response.risk.RiskListResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.CardCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityJqxBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.presentation.user.mine.risk.apply.cyzg.JobViewModel;
import com.sj56.why.presentation.user.mine.risk.list.RiskJqxListActivity;
import com.sj56.why.utils.DateUtil;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 交强险信息提交
 */
public class JqxActivity extends BaseVMNoFloatActivity<JobViewModel, ActivityJqxBinding> implements MulSelectPictureController.OnPictureSelectedListener {
    /**
     * Opens the photo picker with a limit of one image and reports results back through this
     * activity as its listener.
     */
    private MulSelectPictureController pictureController;
    /**
     * URL used to display and preview the image, either from the edited record or presigned after
     * upload; non-empty means tapping the image opens the full-screen preview instead of the
     * picker.
     */
    private String imageUrl;
    /**
     * Storage object key sent as insuranceOssUrl; an empty value keeps the button gray and blocks
     * submission.
     */
    private String imageOssUrl;
    private String vehicleNumber;
    /**
     * Sent as the vehicle id; comes from the edited record or from the vehicle picker.
     */
    private String vehicleId;
    private Date insuranceEndDate;
    /**
     * Stays null for a new record, so the request's id is null; it holds the existing record's id
     * when editing.
     */
    private String recordId;
    /**
     * Starts as an empty response so showCarPicker can read it before loadCarList finishes; there
     * it shows the "no vehicles" toast while getData() is null.
     */
    private CarResponse carResponse = new CarResponse();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jqx;
    }

    @Override
    protected void initView() {
        pictureController = new MulSelectPictureController(this);
        pictureController.mOnPictureSelectedListener = this;
        viewModel = new JobViewModel(bindToLifecycle());
        binding.titleBar.title.setText("交强险");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Runs asynchronously, so the vehicle picker only has entries once this request has
        // succeeded.
        loadCarList();
        // Expects the "item" extra to hold a RiskListResponse whose data and jqx list are present,
        // since they are read without null checks.
        RiskListResponse response = (RiskListResponse) getIntent().getSerializableExtra("item");

        if (response.getData().getJqx().size() > 0) {
            int position = getIntent().getIntExtra("position", 0);
            // A position of 100 means a new record, so the form stays blank; any other value
            // indexes into the jqx list, for example 0 fills the form from the first entry.
            if (position != 100) {
                // When editing, the vehicle field is disabled, so the picker cannot replace the
                // record's vehicle.
                binding.firstText.setEnabled(false);
                recordId = response.getData().getJqx().get(position).getId();
                binding.input.setText(response.getData().getJqx().get(position).getInsuranceCompany());
                binding.thirdText.setText(response.getData().getJqx().get(position).getInsuranceEndTime());
                insuranceEndDate = DateUtil.parseDate(response.getData().getJqx().get(position).getInsuranceEndTime());
                binding.firstText.setText(response.getData().getJqx().get(position).getVehicleNumber());
                vehicleId = response.getData().getJqx().get(position).getVehicleId();
                Glide.with(this).load(response.getData().getJqx().get(position).getInsuranceOssUrlStr()).placeholder(R.drawable.risk_two_ic).error(R.drawable.risk_two_ic).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.secondImage);
                // The delete icon appears only when the record has an image URL to remove.
                if (response.getData().getJqx().get(position).getInsuranceOssUrlStr() != null && !TextUtils.isEmpty(response.getData().getJqx().get(position).getInsuranceOssUrlStr())) {
                    binding.firstImage.setVisibility(View.VISIBLE);
                }
                imageOssUrl = response.getData().getJqx().get(position).getInsuranceOssUrl();
                imageUrl = response.getData().getJqx().get(position).getInsuranceOssUrlStr();
                // Gray when any of insurer, end date, vehicle or image key is empty, blue when all
                // four are set; the same check is repeated wherever one of these values changes.
                if (TextUtils.isEmpty(binding.input.getText()) || TextUtils.isEmpty(binding.thirdText.getText()) || TextUtils.isEmpty(binding.firstText.getText()) || TextUtils.isEmpty(imageOssUrl)) {
                    binding.secondText.setBackgroundDrawable(getResources().getDrawable(R.drawable.gary_circle_50));
                } else {
                    binding.secondText.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_circle_50));
                }
            }
        }

        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks the new text `s`, since the watcher fires after the edit has been
                // applied.
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(binding.thirdText.getText()) || TextUtils.isEmpty(binding.firstText.getText()) || TextUtils.isEmpty(imageOssUrl)) {
                    binding.secondText.setBackgroundDrawable(getResources().getDrawable(R.drawable.gary_circle_50));
                } else {
                    binding.secondText.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_circle_50));
                }
            }
        });
        binding.secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a display URL the picker opens for a single image; with one, the image
                // is shown full-screen and cannot be replaced until it is deleted.
                if (TextUtils.isEmpty(imageUrl)) {
                    if (pictureController != null) {
                        pictureController.showPopWindows(1);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("image_array_path", imageUrl);
                    ActivityController.jump(JqxActivity.this, FullPictureActivity.class, bundle);
                }
            }
        });

        // Clearing both URLs makes the next tap open the picker again and makes submission fail
        // until a new image is uploaded; the button color is not recomputed here.
        binding.firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.secondImage.setImageResource(R.drawable.risk_two_ic);
                binding.firstImage.setVisibility(View.GONE);
                imageOssUrl = "";
                imageUrl = "";
            }
        });

        binding.thirdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker();
            }
        });

        binding.secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in on-screen order and stop at the first empty field, showing that
                // field's toast.
                if (TextUtils.isEmpty(binding.input.getText())) {
                    ToastUtil.show("保险公司不能为空");
                    return;
                }

                if (TextUtils.isEmpty(binding.thirdText.getText())) {
                    ToastUtil.show("结束时间不能为空");
                    return;
                }

                if (TextUtils.isEmpty(binding.firstText.getText())) {
                    ToastUtil.show("车辆不能为空");
                    return;
                }

                if (TextUtils.isEmpty(imageOssUrl)) {
                    ToastUtil.show("请上传交强险图片");
                    return;
                }

                RiskCommitRequest commitRequest = new RiskCommitRequest();
                commitRequest.setInsuranceCompany(binding.input.getText().toString());
                commitRequest.setInsuranceEndTime(binding.thirdText.getText().toString());
                commitRequest.setInsuranceOssUrl(imageOssUrl);
                commitRequest.setVehicleId(vehicleId);
                // Null for a new record; an existing id makes the request refer to the record
                // being edited.
                commitRequest.setId(recordId);
                commitRequest.setOrganizationalId(new SharePrefrence().getOrganizationalId());
                // The type value is a fixed constant for every request sent from this screen.
                commitRequest.setType(520);
                viewModel.submitRisk(commitRequest);
            }
        });

        viewModel.commitResult.observe(this, new Observer<CommitResponse>() {
            @Override
            public void onChanged(CommitResponse commitResponse) {
                // On code 200 the list screen is also finished, through its static instance if it
                // is still alive, and this screen closes. Any other code shows only the first
                // server message, if there is one.
                if (commitResponse.getCode() == 200) {
                    ToastUtil.show("提交成功");
                    if (RiskJqxListActivity.instance != null) {
                        RiskJqxListActivity.instance.finish();
                    }
                    finish();
                } else if (commitResponse.getMessage() != null && commitResponse.getMessage().size() > 0) {
                    ToastUtil.show(commitResponse.getMessage().get(0));
                }

            }
        });

        binding.firstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCarPicker();
            }
        });
    }

    /**
     * Formats the picked date with WheelTime.dateFormat. A date earlier than the current moment,
     * time of day included, only shows a toast and leaves the displayed end date unchanged.
     */
    private void showTimePicker() {
        TimePickerView pickerView = new TimePickerView(this);
        pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String life = WheelTime.dateFormat.format(date);
                insuranceEndDate = date;
                if (insuranceEndDate.before(new Date(System.currentTimeMillis()))) {
                    ToastUtil.show("结束时间不能早于当前时间");
                } else {
                    binding.thirdText.setText(life);
                    if (TextUtils.isEmpty(binding.input.getText()) || TextUtils.isEmpty(binding.thirdText.getText()) || TextUtils.isEmpty(binding.firstText.getText()) || TextUtils.isEmpty(imageOssUrl)) {
                        binding.secondText.setBackgroundDrawable(getResources().getDrawable(R.drawable.gary_circle_50));
                    } else {
                        binding.secondText.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_circle_50));
                    }
                }
            }

        });
        pickerView.show();
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean isRefresh) {

    }

    /**
     * The picture controller sees the result first. Then request code 233 with RESULT_OK and
     * exactly one selected path starts an upload; two or more paths are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        pictureController.onActivityResult(requestCode, resultCode, data);
        // 233: photo selection request
        if (resultCode == RESULT_OK && requestCode == 233) {
            List<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (selectedPhotos != null && selectedPhotos.size() == 1) {
                // The upload starts from a pool thread, not the main thread; its completion
                // arrives through onPictureSelected(objectKey, url).
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The object key is "FILE/apptask/" plus a path generated from the current
                        // user id.
                        String filePath = OssFilePath.INSTANCE.generateFilePath(new SharePrefrence().getUserId());
                        OssInstance.ossService.asyncPutOneImage(JqxActivity.this, "FILE/apptask/" + filePath, selectedPhotos.get(0), JqxActivity.this);
                    }
                });
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPictureSelected(ArrayList<String> photos) {

    }

    @Override
    public void onPictureSelected(String url, String objectKey, int ossType) {

    }

    /**
     * Turns the uploaded object key into a presigned URL valid for 1800 seconds (30 minutes). An
     * empty URL or a ClientException shows the system-error toast and keeps the previous image
     * state.
     */
    @Override
    public void onPictureSelected(String objectKey, String url) {
        try {
            final String signedUrl = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, objectKey, 1800L);
            if (IsEmpty.isEmpty(signedUrl)){
                ToastUtil.show(R.string.toast_sysexception);
                return;
            }
            // The signed URL is used only for display and preview, while the object key is what
            // gets submitted.
            imageUrl = signedUrl;
            imageOssUrl = objectKey;
            // Image loading, the delete icon and the button color are view changes, so they are
            // posted to the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("imgurl", objectKey + "///" + url);
                    Glide.with(JqxActivity.this).load(signedUrl).placeholder(R.drawable.risk_two_ic).error(R.drawable.risk_two_ic).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.secondImage);
                    binding.firstImage.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(binding.input.getText()) || TextUtils.isEmpty(binding.thirdText.getText()) || TextUtils.isEmpty(binding.firstText.getText()) || TextUtils.isEmpty(imageOssUrl)) {
                        binding.secondText.setBackgroundDrawable(getResources().getDrawable(R.drawable.gary_circle_50));
                    } else {
                        binding.secondText.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_circle_50));
                    }
                }
            });
        } catch (ClientException e) {
            e.printStackTrace();
            ToastUtil.show(R.string.toast_sysexception);
        }
    }

    /**
     * Bound to the activity lifecycle. A failure is ignored and carResponse keeps its previous
     * value, so the picker may report no vehicles.
     */
    public void loadCarList() {
        RunRx.runRx(new CardCase().queryCarList1().compose(this.bindToLifecycle()), new BaseSubscriber<CarResponse>() {
            @Override
            public void onSuccess(CarResponse data) {
                carResponse = data;
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }


    /**
     * Builds the plate list in bindList order, so the selected index options1 maps straight back
     * to the same bindList entry for the number and id.
     */
    public void showCarPicker() {
        if (carResponse != null && carResponse.getData() != null && carResponse.getData().getBindList().size() > 0) {
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < carResponse.getData().getBindList().size(); i++) {
                list.add(carResponse.getData().getBindList().get(i).getVehicleNumber());
            }
            OptionsPickerView pick = new OptionsPickerView(this.context);
            pick.setPicker(list);
            pick.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    binding.firstText.setText(carResponse.getData().getBindList().get(options1).getVehicleNumber());
                    // vehicleNumber only records the picked plate; the request takes the vehicle
                    // from vehicleId.
                    vehicleNumber = carResponse.getData().getBindList().get(options1).getVehicleNumber();
                    vehicleId = carResponse.getData().getBindList().get(options1).getVehicleId();
                    if (TextUtils.isEmpty(binding.input.getText()) || TextUtils.isEmpty(binding.thirdText.getText()) || TextUtils.isEmpty(binding.firstText.getText()) || TextUtils.isEmpty(imageOssUrl)) {
                        binding.secondText.setBackgroundDrawable(getResources().getDrawable(R.drawable.gary_circle_50));
                    } else {
                        binding.secondText.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_circle_50));
                    }
                }
            });

            pick.show();
        } else {
            // Shown when the list has not loaded, failed to load or has no bound vehicles.
            ToastUtil.show("暂无车辆！");
        }
    }

}
