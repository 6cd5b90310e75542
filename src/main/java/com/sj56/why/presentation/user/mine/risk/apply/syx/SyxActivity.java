/*
 * Collects an insurance record (company, amount, end date, vehicle and one photo) and submits it,
 * either as a new entry or as an edit of an existing one passed in through the intent. initView
 * fills the form from that record when one is chosen, starts loading the user's bound vehicles and
 * wires every control. A photo picked in the picture controller is uploaded to OSS on a worker
 * thread, and the upload callback stores both the object key sent to the server and a presigned
 * URL used for display. Five separate spots repeat the same five-field completeness check to
 * switch the submit button between its dim and light backgrounds. The submit handler re-validates
 * on its own before posting.
 */
package com.sj56.why.presentation.user.mine.risk.apply.syx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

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
import com.sj56.why.data_service.service.RiskCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivitySyxBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.presentation.user.mine.risk.apply.cyzg.JobViewModel;
import com.sj56.why.presentation.user.mine.risk.list.RiskSyxListActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SyxActivity extends BaseVMNoFloatActivity<JobViewModel, ActivitySyxBinding> implements MulSelectPictureController.OnPictureSelectedListener {
    private Date endTime;
    /**
     * imageUrl is what the view loads and opens full screen (a presigned or prefilled URL), while
     * ossUrl is the object key put in the request; recordId stays null unless an existing record
     * was prefilled, so a new entry carries no id.
     */
    private String vehicleNumber, imageUrl, ossUrl, vehicleId, recordId;
    private MulSelectPictureController pictureController;
    /**
     * Starts as an empty response rather than null, so showCarPicker's getData() null check covers
     * the time before loadCarList answers or after it fails.
     */
    private CarResponse carResponse = new CarResponse();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_syx;
    }

    @Override
    protected void initView() {
        // The controller and its listener must be set before any picture click or activity result,
        // since both paths call into it and it reports back through onPictureSelected.
        pictureController = new MulSelectPictureController(this);
        pictureController.mOnPictureSelectedListener = this;
        viewModel = new JobViewModel(bindToLifecycle());
        binding.setViewModel(viewModel);

        binding.titleBar.titleText.setText("商业险");
        binding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Fired before prefilling, but asynchronous, so the vehicle list may still be empty when
        // the user first taps the vehicle field.
        loadCarList();
        RiskListResponse item = (RiskListResponse) getIntent().getSerializableExtra("item");
        // Prefilling happens only when the intent's record list is non-empty and a real position
        // was sent; otherwise the form opens blank.
        if (item.getData().getSyx().size() > 0) {
            int position = getIntent().getIntExtra("position", 0);
            // position 100 means there is no existing record to prefill
            if (position != 100) {
                // Locks the vehicle choice while editing, so the record keeps the vehicle whose id
                // is copied below.
                binding.vehicleText.setEnabled(false);
                recordId = item.getData().getSyx().get(position).getId();
                binding.insuranceCompanyEdit.setText(item.getData().getSyx().get(position).getInsuranceCompany());
                binding.insuranceMoneyEdit.setText(item.getData().getSyx().get(position).getSybxMoney());
                binding.endTimeText.setText(item.getData().getSyx().get(position).getInsuranceEndTime());
                binding.vehicleText.setText(item.getData().getSyx().get(position).getVehicleNumber());
                vehicleId = item.getData().getSyx().get(position).getVehicleId();
                Glide.with(this).load(item.getData().getSyx().get(position).getSybxOssUrlStr()).placeholder(R.drawable.up_picture).error(R.drawable.up_picture).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imagePicture);
                // The delete button appears only when the prefilled record has a non-empty image
                // URL; the placeholder covers the other case.
                if (item.getData().getSyx().get(position).getSybxOssUrlStr() != null && !TextUtils.isEmpty(item.getData().getSyx().get(position).getSybxOssUrlStr())) {
                    binding.imageDelete.setVisibility(View.VISIBLE);
                }
                ossUrl = item.getData().getSyx().get(position).getSybxOssUrl();
                imageUrl = item.getData().getSyx().get(position).getSybxOssUrlStr();
                // Sets the initial button look from the prefilled values, because the watchers
                // below only react to later changes.
                if (!TextUtils.isEmpty(binding.insuranceCompanyEdit.getText()) && !TextUtils.isEmpty(binding.insuranceMoneyEdit.getText()) && !TextUtils.isEmpty(binding.endTimeText.getText()) && !TextUtils.isEmpty(binding.vehicleText.getText()) && !TextUtils.isEmpty(ossUrl)) {
                    binding.submitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_start_light));
                } else {
                    binding.submitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_start));
                }
            }
        }
        // Only the company field has a watcher; the other fields refresh the button look at their
        // own change points (time picker, vehicle picker, upload callback), so typing in the
        // amount field alone leaves it unchanged.
        binding.insuranceCompanyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(binding.insuranceMoneyEdit.getText()) && !TextUtils.isEmpty(binding.endTimeText.getText()) && !TextUtils.isEmpty(binding.vehicleText.getText())  && !TextUtils.isEmpty(ossUrl)) {
                    binding.submitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_start_light));
                } else {
                    binding.submitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_start));
                }
            }
        });
        binding.imagePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty imageUrl means no photo yet, so a tap opens the picker with argument 1;
                // with a photo present the tap opens it full screen instead.
                if (TextUtils.isEmpty(imageUrl)) {
                    if (pictureController != null) {
                        pictureController.showPopWindows(1);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("image_array_path", imageUrl);
                    ActivityController.jump(SyxActivity.this, FullPictureActivity.class, bundle);
                }
            }
        });
        binding.imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.imagePicture.setImageResource(R.drawable.up_picture);
                binding.imageDelete.setVisibility(View.GONE);
                // Clearing both values makes the next tap reopen the picker and makes submit
                // refuse until a new photo is uploaded; the button background is not re-evaluated
                // here.
                ossUrl = "";
                imageUrl = "";
            }
        });
        binding.endTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker();
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in form order and stop at the first empty field, so the user sees one
                // toast at a time whatever the button's background shows.
                if (TextUtils.isEmpty(binding.insuranceCompanyEdit.getText())) {
                    ToastUtil.show("保险公司不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.insuranceMoneyEdit.getText())) {
                    ToastUtil.show("保险额度不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.endTimeText.getText())) {
                    ToastUtil.show("结束时间不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.vehicleText.getText())) {
                    ToastUtil.show("车辆不能为空");
                    return;
                }
                if (TextUtils.isEmpty(ossUrl)) {
                    ToastUtil.show("请上传商业险图片");
                    return;
                }
                RiskCommitRequest commitRequest = new RiskCommitRequest();
                commitRequest.setInsuranceCompany(binding.insuranceCompanyEdit.getText().toString());
                commitRequest.setInsuranceEndTime(binding.endTimeText.getText().toString());
                commitRequest.setSybxMoney(binding.insuranceMoneyEdit.getText().toString());
                commitRequest.setSybxOssUrl(ossUrl);
                commitRequest.setVehicleId(vehicleId);
                // For a new record recordId is null and is sent as such; for an edit it is the id
                // taken from the prefilled item.
                commitRequest.setId(recordId);
                commitRequest.setOrganizationalId(new SharePrefrence().getOrganizationalId());
                // Fixed type code sent with every request from this screen.
                commitRequest.setType(519);
                submitRisk(commitRequest);
            }
        });
        binding.vehicleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCarPicker();
            }
        });
    }


    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean isRefresh) {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The picture controller sees every result first, whatever the request code or result,
        // before this screen reacts to its own code.
        pictureController.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 233:
                    final List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    // Only a selection of exactly one photo is uploaded; an empty or multi-photo
                    // list is ignored without a message.
                    if (photos != null && photos.size() == 1) {
                        ThreadPoolManager.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                // The upload runs on the shared thread pool, with the object key
                                // built from the user id, and passes this activity as the
                                // listener, so completion arrives in onPictureSelected.
                                OssInstance.ossService.asyncPutOneImage(SyxActivity.this, "FILE/apptask/" +
                                        OssFilePath.INSTANCE.generateFilePath(new SharePrefrence().getUserId()), photos.get(0), SyxActivity.this);

                            }
                        });

                    }
                    break;
                default:
                    break;

            }
        }
        // The superclass is called last, after both the controller and the upload handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPictureSelected(String ossPath, String fileName) {
        binding.imageDelete.setVisibility(View.VISIBLE);
        try {
            // Signs a read URL for the uploaded object that stays valid for 30 * 60 = 1800
            // seconds, that is 30 minutes; it is only for display, so the server still gets the
            // plain key.
            String presignedUrl = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, ossPath, 30 * 60);
            if (IsEmpty.isEmpty(presignedUrl)) {
                ToastUtil.show(R.string.failed_to_obtain_image_address);
                return;
            }
            imageUrl = presignedUrl;
            ossUrl = ossPath;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Logs the object key and file name joined by "///".
                    Log.e("imgurl", ossPath + "///" + fileName);
                    Glide.with(SyxActivity.this).load(presignedUrl).placeholder(R.drawable.up_picture).error(R.drawable.up_picture).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imagePicture);
                    binding.imageDelete.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(binding.insuranceCompanyEdit.getText()) && !TextUtils.isEmpty(binding.insuranceMoneyEdit.getText()) && !TextUtils.isEmpty(binding.endTimeText.getText()) && !TextUtils.isEmpty(binding.vehicleText.getText())  && !TextUtils.isEmpty(ossUrl)) {
                        binding.submitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_start_light));
                    } else {
                        binding.submitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_start));
                    }

                }
            });
        } catch (ClientException e) {
            e.printStackTrace();
            ToastUtil.show(R.string.failed_to_obtain_image_address);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // If signing fails while an earlier photo is still set, for example one from a
                    // prefilled record, imageUrl is non-empty and the delete button stays visible;
                    // only with no photo at all is it hidden.
                    if (TextUtils.isEmpty(imageUrl)) {
                        binding.imageDelete.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * The indexed single-photo callback and the list callback are not used by this one-photo form.
     */
    @Override
    public void onPictureSelected(String ossPath, String fileName, int index) {
    }

    private void showTimePicker() {
        TimePickerView timePickerView = new TimePickerView(this);
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String time = WheelTime.dateFormat.format(date);
                endTime = date;
                // endTime is assigned before the check, so a rejected date still stays in the
                // field while the shown text keeps its previous value; the strict before()
                // comparison against the current instant rejects any earlier moment, even one
                // earlier today.
                if (endTime.before(new Date(System.currentTimeMillis()))) {
                    ToastUtil.show("结束时间不能早于当前时间");
                    return;
                }
                binding.endTimeText.setText(time);
                if (!TextUtils.isEmpty(binding.insuranceCompanyEdit.getText()) && !TextUtils.isEmpty(binding.endTimeText.getText()) && !TextUtils.isEmpty(binding.insuranceMoneyEdit.getText())  && !TextUtils.isEmpty(binding.vehicleText.getText()) && !TextUtils.isEmpty(ossUrl)) {
                    binding.submitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_start_light));
                } else {
                    binding.submitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_start));
                }
            }
        });
        timePickerView.show();
    }

    public void submitRisk(RiskCommitRequest commitRequest) {
        // Errors are swallowed by onFailure, so a failed request leaves the form open with its
        // values for another try.
        RunRx.runRx(new RiskCase().saveRisk(commitRequest).compose(bindToLifecycle()), new BaseSubscriber<CommitResponse>(true) {
            @Override
            public void onFailure(Throwable ex) {

            }

            @Override
            public void onSuccess(CommitResponse stringBaseResponse) {
                // On code 200 the list screen is closed through its static instance when one is
                // set, and then this screen, so neither stale screen stays on the back stack.
                if (stringBaseResponse.getCode() == 200) {
                    ToastUtil.show("提交成功");
                    Activity activity = RiskSyxListActivity.instance;
                    if (activity != null) {
                        activity.finish();
                    }
                    finish();
                } else {
                    // Any other code shows the first server message when the list has one, and
                    // this screen still finishes, so the entered data is dropped.
                    if (stringBaseResponse.getMessage() != null && stringBaseResponse.getMessage().size() > 0) {
                        ToastUtil.show(stringBaseResponse.getMessage().get(0));
                    }
                    finish();
                }
            }
        });
    }

    public void loadCarList() {
        // A failed query leaves the previous carResponse in place, which at startup is the empty
        // placeholder, so the vehicle picker then reports no vehicles.
        RunRx.runRx(new CardCase().queryCarList1().compose(bindToLifecycle()), new BaseSubscriber<CarResponse>() {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onSuccess(CarResponse drivingLicenseResponse) {
                carResponse = drivingLicenseResponse;
            }

        });
    }

    public void showCarPicker() {
        // The picker is built only when the bound-vehicle list has at least one entry; a missing
        // response or missing data falls through to the toast.
        if (carResponse != null && carResponse.getData() != null && carResponse.getData().getBindList().size() > 0) {
            ArrayList<String> carList = new ArrayList<>();
            // Labels are added in bind-list order, so the picker's first index maps straight back
            // to the same entry below.
            for (int i = 0; i < carResponse.getData().getBindList().size(); i++) {
                carList.add(carResponse.getData().getBindList().get(i).getVehicleNumber());
            }

            OptionsPickerView<String> pickerView = new OptionsPickerView(context);//条件选择器
            pickerView.setPicker(carList);
            // Only options1 is read, since a single list was given to setPicker; the second and
            // third options go unused.
            pickerView.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    binding.vehicleText.setText(carResponse.getData().getBindList().get(options1).getVehicleNumber());
                    vehicleNumber = carResponse.getData().getBindList().get(options1).getVehicleNumber();
                    // vehicleId is what submit sends, so choosing a vehicle here replaces any id
                    // taken from the prefill.
                    vehicleId = carResponse.getData().getBindList().get(options1).getVehicleId();
                    if (!TextUtils.isEmpty(binding.insuranceCompanyEdit.getText()) && !TextUtils.isEmpty(binding.endTimeText.getText()) && !TextUtils.isEmpty(binding.insuranceMoneyEdit.getText()) && !TextUtils.isEmpty(binding.vehicleText.getText()) && !TextUtils.isEmpty(ossUrl)) {
                        binding.submitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_start_light));
                    } else {
                        binding.submitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_start));
                    }
                }
            });
            pickerView.show();

        } else {
            ToastUtil.show("暂无车辆！");
        }
    }

    @Override
    public void onPictureSelected(ArrayList<String> filePaths) {

    }
}
