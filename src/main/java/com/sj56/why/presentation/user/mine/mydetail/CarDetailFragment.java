/*
 * Shows a driver's vehicle record so missing details can be filled in and sent back. On inflation
 * the fragment reads the logged-in user from preferences and fetches the vehicle. bindCarDetail
 * fills the views, then locks every field that already has a value. Dictionary pickers and date
 * pickers fill the remaining fields, writing the chosen ids into fields. Picture uploads store
 * object keys. On submit, submitCarApply reads those fields and views into a request, and
 * submitRequest may offer a reward dialog that leads to navigateToRewardRecord.
 */
package com.sj56.why.presentation.user.mine.mydetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.ClientException;
import com.google.gson.Gson;
import com.hw.tools.utils.SoftKeyboardUtils;
import com.hw.tools.view.LoadingView;
import com.hw.tools.view.pickerviewlibrary.OptionsPickerView;
import com.hw.tools.view.pickerviewlibrary.TimePickerView;
import com.hw.tools.view.pickerviewlibrary.widget.WheelTime;
import com.sj56.commsdk.oss.Constants;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.commsdk.picture.SelectPictureController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.apply.CarApplyRequest;
import com.sj56.why.data_service.models.response.ActionResultComplete;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeLiceseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeRequest;
import com.sj56.why.data_service.models.response.apply_cooperate.ApplyCarDetailResponseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.VeLengthBean;
import com.sj56.why.data_service.models.response.user.LoginResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.FragmentCarDetailBinding;
import com.sj56.why.dialog.GetRewardDialog;
import com.sj56.why.presentation.base.BaseVMFragment;
import com.sj56.why.presentation.user.reward.RewardRecordActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Fragment with no view model of its own. It registers itself as the picture listener, so uploads
 * come back through onPictureSelected.
 */
public class CarDetailFragment extends BaseVMFragment<NoViewModel, FragmentCarDetailBinding> implements SelectPictureController.OnPictureSelectedListener {

    /**
     * Set in onAttach(Context). It is used for loading views, pickers and image display, and is
     * cast to Activity when hiding the keyboard in showOptionsPicker.
     */
    Context context;
    /**
     * Filled only from the fetched record. Submitting is refused while it is null or empty.
     */
    private String vehicleId;
    public SelectPictureController pictureController;
    /**
     * Holds the storage object key of the driving licence front page, not a display URL. The key
     * is what gets submitted; URLs are presigned from it when needed.
     */
    public String drivingLicense;
    Activity activity;
    /**
     * Dictionary ids chosen for the record. A value of 0 means unset, and submitCarApply then
     * leaves it out of the request.
     */
    private int licenseTypeId;
    public String drivingLicenseBack;
    private int vehicleLengthId;
    private int temperatureTypeId;
    private int energyTypeId;
    /**
     * Id of the image view tapped last, so onPictureSelected knows which slot the uploaded picture
     * belongs to.
     */
    int clickedViewId = 0;
    /**
     * Stays empty when no login data is stored, and is then sent as an empty user id.
     */
    private String userId = "";
    private int operationTypeId;
    public String operationLicense;
    /**
     * Decides both whether the operation licence section is shown and whether its key is included
     * on submit.
     */
    private boolean lengthRequiresLicense = false;  // 车长是否需要上传道路运输证
    // 车辆所有信息回显
    private void bindCarDetail(ApplyCarDetailResponseBean response) {
        // The three image keys are copied into fields first, so a later submit resends them even
        // if the user uploads nothing new.
        drivingLicense = response.getData().getDrivingLicense();
        drivingLicenseBack = response.getData().getDrivingLicenseSubpageBack();
        operationLicense = response.getData().getOperationLicense();
        temperatureTypeId = response.getData().getTemperatureType();
        vehicleLengthId = response.getData().getVelicleLength();

        try {
            // Each image is shown through a URL presigned for 1800 seconds, with a placeholder
            // drawable as fallback. A ClientException from any presign call skips the rest of the
            // image loading, but the text binding below still runs.
            ImgController.getInstance().display(
                    context,
                    OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, response.getData().getDrivingLicense(), 1800),
                    binding.drivingLicenseImage,
                    R.drawable.apply_driving);
            ImgController.getInstance().display(
                    context,
                    OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, response.getData().getDrivingLicenseSubpageBack(), 1800),
                    binding.drivingLicenseBackImage,
                    R.drawable.apply_driving);
            ImgController.getInstance().display(
                    context,
                    OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, response.getData().getOperationLicense(), 1800),
                    binding.operationLicenseImage,
                    R.drawable.apply_trading_card);
        } catch (ClientException e) {
            e.printStackTrace();
        }
        // 基片信息回显
        binding.approvedLoadInput.setText(response.getData().getApprovedLoad());
        binding.driverNumberInput.setText(response.getData().getDriverNumber());
        // A compact date gets dashes inserted. For example, "20200115" becomes "2020-0115" after
        // insert(4), then "2020-01-15" after insert(7), which is why the second offset counts the
        // first dash. This assumes at least six characters.
        if (!response.getData().getIssuingDate().contains("-")) {
            StringBuilder dateBuilder = new StringBuilder(response.getData().getIssuingDate());
            dateBuilder.insert(4, "-");
            dateBuilder.insert(7, "-");
            binding.issuingDateText.setText(dateBuilder.toString());
        }else{
            binding.issuingDateText.setText(response.getData().getIssuingDate());
        }

        binding.issueNatureInput.setText(response.getData().getIssueNature());
        binding.issueVehicleTypeInput.setText(response.getData().getIssueVehicleType());
        binding.operationTypeText.setText(response.getData().getOperationTypeName());
        binding.registerDateText.setText(response.getData().getRegisterDate());
        binding.temperatureTypeText.setText(response.getData().getTemperatureTypeName());
        binding.totalMassInput.setText(response.getData().getTotalMass());
        binding.vehicleNumberInput.setText(response.getData().getVehicleNumber());
        binding.vehicleLengthText.setText(response.getData().getVelicleLengthName());
        // Thirteen length names make the operation licence required. Any other name hides the
        // section but leaves the flag as it was.
        if (response.getData().getVelicleLengthName().equals("5.2m")||response.getData().getVelicleLengthName().equals("5.8m")||response.getData().getVelicleLengthName().equals("6.2m")||response.getData().getVelicleLengthName().equals("7.2m")||response.getData().getVelicleLengthName().equals("7.6m")||response.getData().getVelicleLengthName().equals("9.6m")||response.getData().getVelicleLengthName().equals("12.5m")||response.getData().getVelicleLengthName().equals("13m")||response.getData().getVelicleLengthName().equals("15m")||response.getData().getVelicleLengthName().equals("16.5m")||response.getData().getVelicleLengthName().equals("17.5m")||response.getData().getVelicleLengthName().equals("21m")||response.getData().getVelicleLengthName().equals("6.8m")){
            lengthRequiresLicense = true;
            binding.operationLicenseLayout.setVisibility(View.VISIBLE);
        }else{
            binding.operationLicenseLayout.setVisibility(View.GONE);
        }
        binding.vehicleOwnerInput.setText(response.getData().getVelicleOwner());
        vehicleId = response.getData().getVehicleId();
        energyTypeId = response.getData().getEnergyType();
        binding.energyTypeText.setText(response.getData().getEnergyTypeName());
        licenseTypeId = response.getData().getLicenseType();
        binding.licenseTypeText.setText(response.getData().getLicenseTypeName());
        binding.issueUnitInput.setText(response.getData().getIssueUnit());
        // Warns right away when the record has no vehicle id, the same condition that makes the
        // submit button refuse.
        if (vehicleId == null || IsEmpty.isEmpty(vehicleId)) {
            ToastUtil.show("请联系车管新增车辆");
        }
        // Must run after all setText calls, because it decides what to lock by reading the text
        // just bound.
        disableFilledFields();
    }
    // 车辆信息提交
    private void submitCarApply(int status) {
        // Builds the request field by field. Blank texts, empty keys and zero ids are skipped
        // instead of sent as empty values.
        CarApplyRequest requestModel = new CarApplyRequest();
        if (!IsEmpty.isEmpty(binding.approvedLoadInput.getText().toString())) {
            requestModel.setApprovedLoad(binding.approvedLoadInput.getText().toString());
        }
        if (!IsEmpty.isEmpty(binding.driverNumberInput.getText().toString())) {
            requestModel.setDriverNumber(binding.driverNumberInput.getText().toString());
        }
        if (!IsEmpty.isEmpty(drivingLicense)) {
            requestModel.setDrivingLicense(drivingLicense);
        }
        if (!IsEmpty.isEmpty(binding.issuingDateText.getText().toString())) {
            requestModel.setIssuingDate(binding.issuingDateText.getText().toString());
        }
        if (!IsEmpty.isEmpty(binding.registerDateText.getText().toString())) {
            requestModel.setRegisterDate(binding.registerDateText.getText().toString());
        }
        // Zero is treated as "no selection" for every dictionary id, so a real dictionary entry
        // with id 0 could never be submitted.
        if (temperatureTypeId != 0) {
            requestModel.setTemperatureType(temperatureTypeId);
        }
        if (!IsEmpty.isEmpty(binding.totalMassInput.getText().toString())) {
            requestModel.setTotalMass(binding.totalMassInput.getText().toString());
        }
        // The user id is always set, even when it is the empty default.
        requestModel.setUserId(userId);
        if (!IsEmpty.isEmpty(binding.vehicleNumberInput.getText().toString())) {
            requestModel.setVehicleNumber(binding.vehicleNumberInput.getText().toString());
        }
        if (!IsEmpty.isEmpty(drivingLicenseBack)) {
            requestModel.setDrivingLicenseSubpageBack(drivingLicenseBack);
        }
        if (vehicleLengthId != 0) {
            requestModel.setVelicleLength(vehicleLengthId);
        }
        if (!IsEmpty.isEmpty(binding.vehicleLengthText.getText().toString())) {
            requestModel.setVelicleLengthName(binding.vehicleLengthText.getText().toString());
        }
        if (!IsEmpty.isEmpty(binding.vehicleOwnerInput.getText().toString())) {
            requestModel.setVelicleOwner(binding.vehicleOwnerInput.getText().toString());
        }
        // Any status other than 1 is sent as 0. The only caller passes 1.
        requestModel.setStatus(status == 1 ? 1 : 0);
        if (!IsEmpty.isEmpty(binding.issueNatureInput.getText().toString())) {
            requestModel.setIssueNature(binding.issueNatureInput.getText().toString());
        }
        if (!IsEmpty.isEmpty(binding.issueVehicleTypeInput.getText().toString())) {
            requestModel.setIssueVehicleType(binding.issueVehicleTypeInput.getText().toString());
        }
        if (!IsEmpty.isEmpty(vehicleId)) {
            requestModel.setVehicleId(vehicleId);
        }
        if (!IsEmpty.isEmpty(binding.issueUnitInput.getText().toString())) {
            requestModel.setIssueUnit(binding.issueUnitInput.getText().toString());
        }
        if (licenseTypeId != 0) {
            requestModel.setLicenseType(licenseTypeId);
        }
        if (energyTypeId != 0) {
            requestModel.setEnergyType(energyTypeId);
        }
        if (operationTypeId != 0) {
            requestModel.setOperationType(operationTypeId);
        }
        // The operation licence key is sent only while the current length requires it, so an
        // uploaded key for a length that no longer needs it is dropped.
        if (lengthRequiresLicense) {
            if(!IsEmpty.isEmpty(operationLicense)) {
                requestModel.setOperationLicense(operationLicense);
            }
        }
        submitRequest(requestModel,status);
    }


    /**
     * Makes fields read-only once they hold data, so the user can only fill gaps. Vehicle length
     * and temperature type are locked whatever their content.
     */
    private void disableFilledFields() {
        if (!IsEmpty.isEmpty(drivingLicense)) {
            binding.drivingLicenseImage.setEnabled(false);
        }
        if (!IsEmpty.isEmpty(drivingLicenseBack)) {
            binding.drivingLicenseBackImage.setEnabled(false);
        }
        // These checks read the view text, so they reflect what bindCarDetail just wrote.
        if (!IsEmpty.isEmpty(binding.vehicleNumberInput.getText().toString())) {
            binding.vehicleNumberInput.setEnabled(false);
        }
        if (!IsEmpty.isEmpty(binding.driverNumberInput.getText().toString())) {
            binding.driverNumberInput.setEnabled(false);
        }
        binding.vehicleLengthText.setEnabled(false);
        if (!IsEmpty.isEmpty(binding.vehicleOwnerInput.getText().toString())) {
            binding.vehicleOwnerInput.setEnabled(false);
        }
        binding.temperatureTypeText.setEnabled(false);
        if (!IsEmpty.isEmpty(binding.totalMassInput.getText().toString())) {
            binding.totalMassInput.setEnabled(false);
        }
        if (!IsEmpty.isEmpty(binding.approvedLoadInput.getText().toString())) {
            binding.approvedLoadInput.setEnabled(false);
        }
        if (!IsEmpty.isEmpty(binding.operationTypeText.getText().toString())) {
            binding.operationTypeText.setEnabled(false);
        }
        if (!IsEmpty.isEmpty(binding.registerDateText.getText().toString())) {
            binding.registerDateText.setEnabled(false);
        }
        if (!IsEmpty.isEmpty(binding.issueNatureInput.getText().toString())) {
            binding.issueNatureInput.setEnabled(false);
        }
        if (!IsEmpty.isEmpty(binding.issueVehicleTypeInput.getText().toString())) {
            binding.issueVehicleTypeInput.setEnabled(false);
        }
        if(!IsEmpty.isEmpty(binding.issueUnitInput.getText().toString())){
            binding.issueUnitInput.setEnabled(false);
        }
        if(!IsEmpty.isEmpty(binding.licenseTypeText.getText().toString())){
            binding.licenseTypeText.setEnabled(false);
        }
        if(!IsEmpty.isEmpty(binding.energyTypeText.getText().toString())){
            binding.energyTypeText.setEnabled(false);
        }
        if(!IsEmpty.isEmpty(binding.issuingDateText.getText().toString())){
            binding.issuingDateText.setEnabled(false);
        }
    }
    /**
     * Opens a year-month wheel. A pickerType of 1 writes the issuing date, 2 writes the register
     * date, and any other value only closes the picker.
     */
    private void showDatePicker(final int pickerType) {
        TimePickerView pvOptions = new TimePickerView(context, WheelTime.Type.YEAR_MONTH);
        pvOptions.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Formats with the picker library's own shared formatter, so the stored text
                // follows that library's pattern.
                String selectedDate = WheelTime.dateFormat.format(date);
                if (pickerType == 1) {
                    binding.issuingDateText.setText(selectedDate);
                } else if (pickerType == 2) {
                    binding.registerDateText.setText(selectedDate);
                }
            }
        });
        pvOptions.show();
        // Hides the keyboard after showing, so the wheel is not covered by an open input.
        SoftKeyboardUtils.hideSoftKeyboard(activity);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onInflateView(LayoutInflater inflater, ViewGroup container) {
        // The picture controller must exist before the click listeners below run, since each
        // listener checks it before opening the chooser.
        pictureController = new SelectPictureController(getContext(), this);
        pictureController.mOnPictureSelectedListener = this;
        SharePrefrence sharePrefrence = new SharePrefrence();
        // Login data is stored as JSON. Gson returns null for missing input, which leaves userId
        // at its empty default.
        LoginResponse.DataBean user = new Gson().fromJson(sharePrefrence.getLoginData(), LoginResponse.DataBean.class);
        if (user != null) {
            userId = user.getUserInfo().getUserId();
        }
        // Starts the fetch before the listeners are wired. Taps that happen before the data
        // arrives still work on empty fields.
        loadVehicleInfo();
        binding.drivingLicenseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pictureController != null) {
                    SoftKeyboardUtils.hideSoftKeyboard(activity);
                    // Records the tapped view before the chooser opens, because the upload result
                    // only reports a key and URL, not which slot it was for.
                    clickedViewId = v.getId();
                    pictureController.showPopWindows(true);
                    pictureController.setIdcardFlag(6);
                }
            }
        });
        binding.drivingLicenseBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pictureController != null) {
                    SoftKeyboardUtils.hideSoftKeyboard(activity);
                    clickedViewId = v.getId();
                    pictureController.showPopWindows(true);
                    pictureController.setIdcardFlag(7);
                }
            }
        });
        binding.operationLicenseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pictureController != null) {
                    SoftKeyboardUtils.hideSoftKeyboard(activity);
                    clickedViewId = v.getId();
                    // Unlike the two licence pages, this chooser is opened without a flag and
                    // without the extra argument.
                    pictureController.showPopWindows();
                }
            }
        });
        binding.issuingDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(1);
            }
        });
        binding.registerDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(2);
            }
        });
        binding.operationTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dictionary type 52 feeds the operation type field, as mapped in
                // showOptionsPicker.
                loadDictOptions(52);
            }
        });
        // 运输气温
        binding.temperatureTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDictOptions(3);
            }
        });
        // 车长
        binding.vehicleLengthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDictOptions(8);
            }
        });
        // 提交
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission needs a vehicle id from the fetched record. Without one, only the
                // contact message is shown.
                if (vehicleId != null && !IsEmpty.isEmpty(vehicleId)) {
                    submitCarApply(1);
                } else {
                    ToastUtil.show("请联系车管新增车辆");
                }
            }
        });
        binding.licenseTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dictionary type 51 feeds the licence type field and type 22 the energy type
                // field, as mapped in showOptionsPicker.
                loadDictOptions(51);
            }
        });
        binding.energyTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDictOptions(22);
            }
        });
    }
    /**
     * Fetches the vehicle for the stored user id. The first server message is shown whatever the
     * outcome, and binding happens only when data is present.
     */
    public void loadVehicleInfo() {
        LoadingView loadingView = new LoadingView(context);
        loadingView.show();
        ApplyCooperateCase applyCooperateCaseCase = new ApplyCooperateCase();
        RunRx.runRx(applyCooperateCaseCase.getVehicleInfo(new SharePrefrence().getUserId()), new BaseSubscriber<ApplyCarDetailResponseBean>() {
            @Override
            public void onSuccess(ApplyCarDetailResponseBean response) {
                loadingView.dismiss();
                // This message toast is not gated on the response code, unlike in submitRequest.
                if (response.getMessage() != null && response.getMessage().size() > 0) {
                    ToastUtil.show(response.getMessage().get(0));
                }
                if (response.getData() == null) return;
                bindCarDetail(response);
            }
            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
                ToastUtil.show(R.string.network_error);
            }
        });
    }

    /**
     * Requests a single dictionary type for the user's organization, with the platform flag set.
     * Only a 200 code opens the picker; other codes just close the loading view.
     */
    public void loadDictOptions(final int typeId) {
        LoadingView loadingView = new LoadingView(context);
        loadingView.show();
        AppDictTypeRequest requestModel = new AppDictTypeRequest();
        requestModel.setOrganizationalId(new SharePrefrence().getOrganizationalId());
        List<Integer> lists = new ArrayList<>();
        lists.add(typeId);

        requestModel.setPlatform(true);
        requestModel.setIds(lists);
        RunRx.runRx(new ApplyCooperateCase().getDictTypeListByIds(requestModel), new BaseSubscriber<AppDictTypeLiceseBean>() {
            @Override
            public void onSuccess(AppDictTypeLiceseBean response) {
                loadingView.dismiss();
                if (response.getCode() == 200) {
                    showOptionsPicker(response,typeId);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
                ToastUtil.show(R.string.network_error);
            }
        });
    }

    /**
     * Queried after each vehicle length choice with the chosen dictionary id. On success only the
     * loading view is closed.
     */
    public void loadLengthInfo(int id) {
        LoadingView loadingView = new LoadingView(context);
        loadingView.show();
        ApplyCooperateCase getInsideByVehLength = new ApplyCooperateCase();
        RunRx.runRx(getInsideByVehLength.getInsideByVehLength(id), new BaseSubscriber<VeLengthBean>() {
            @Override
            public void onSuccess(VeLengthBean response) {
                loadingView.dismiss();
                response.getCode().intValue();
            }
            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
                ToastUtil.show(R.string.network_error);
            }
        });
    }

    /**
     * Checks the profile completion percentage and, on a 200 code, finishes the host activity.
     * When data is present it first opens the reward record screen with the percentage.
     */
    public void navigateToRewardRecord() {
        LoadingView loadingView = new LoadingView(getActivity());
        loadingView.show();
        UserCase userCase = new UserCase();
        RunRx.runRx(userCase.getPercentComplete(), new BaseSubscriber<ActionResultComplete>() {
            @Override
            public void onSuccess(ActionResultComplete resultComplete) {
                loadingView.dismiss();

                // Server messages are shown only for non-200 codes. A 200 response proceeds
                // silently.
                if (resultComplete.getMessage() != null && resultComplete.getMessage().size() > 0) {
                    if (resultComplete.getCode() != 200) {
                        ToastUtil.show(resultComplete.getMessage().get(0));
                    }
                }
                if (resultComplete.getCode() != 200) {
                    return;
                }
                if (resultComplete.getData() != null) {
                    Bundle bundle = new Bundle();
                    // The percentage goes through toString and parseInt, so it must arrive as
                    // integer text such as "80". Text like "80.5" makes parseInt throw.
                    bundle.putInt("percent", Integer.parseInt(resultComplete.getData().getPercentComplete().toString()));
                    jumpActivityWithBundle(RewardRecordActivity.class, bundle);
                    Objects.requireNonNull(getActivity()).finish();
                } else {
                    Objects.requireNonNull(getActivity()).finish();
                }
            }
            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
                ToastUtil.show(R.string.network_error);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Forwards camera or gallery results to the picture controller first, which then uploads
        // and reports back through onPictureSelected.
        pictureController.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void loadData(boolean isRefresh) {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPictureSelected(String objectKey, String url) {
        // Drops the result if the host is closing, since the views it would touch may already be
        // gone.
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return; // 提前结束回调，避免崩溃
        }
        try {
            // Presigns the uploaded key for 1800 seconds purely for display. An empty URL is
            // reported as an upload failure and nothing is stored.
            String photoUrl = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, objectKey, 1800);
            if (IsEmpty.isEmpty(photoUrl)) {
                ToastUtil.show(R.string.upload_failed);
                return;
            }
            // 主线程 更新UI
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // clickedViewId picks the slot. A value matching none of the three images
                    // stores nothing.
                    if (clickedViewId == binding.drivingLicenseImage.getId()) { // 行驶证主页
                        drivingLicense = objectKey;
                        ImgController.getInstance().display(context, photoUrl, binding.drivingLicenseImage, R.drawable.apply_driving);
                        // The front and back licence images are locked after one upload. The
                        // operation licence image stays tappable and can be replaced.
                        binding.drivingLicenseImage.setEnabled(false);
                    } else if (clickedViewId == binding.drivingLicenseBackImage.getId()) { // 行驶证副页
                        drivingLicenseBack = objectKey;
                        ImgController.getInstance().display(context, photoUrl, binding.drivingLicenseBackImage, R.drawable.apply_driving);
                        binding.drivingLicenseBackImage.setEnabled(false);
                    } else if (clickedViewId == binding.operationLicenseImage.getId()) { // 道路运输证
                        operationLicense = objectKey;
                        ImgController.getInstance().display(context, photoUrl, binding.operationLicenseImage, R.drawable.apply_trading_card);
                    }
                }
            });

        } catch (ClientException e) {
            e.printStackTrace();
            ToastUtil.show(R.string.upload_failed);
        }
    }

    /**
     * Sends the update. The first server message is shown only on a non-200 code, and a 200 code
     * shows the success toast.
     */
    public void submitRequest(CarApplyRequest requestModel, int status) {
        LoadingView loadingView = new LoadingView(context);
        loadingView.show();
        ApplyCooperateCase updateC = new ApplyCooperateCase();
        RunRx.runRx(updateC.updateC(requestModel), new BaseSubscriber<ActionResultData>() {
            @Override
            public void onSuccess(ActionResultData resultData) {
                loadingView.dismiss();

                if (resultData.getMessage() != null && resultData.getMessage().size() > 0) {
                    if (resultData.getCode() != 200) {
                        ToastUtil.show(resultData.getMessage().get(0));
                    }
                }
                if (resultData.getCode() != 200) {
                    return;
                }
                ToastUtil.show("提交成功");
                // A non-null data value is shown as text in the reward dialog. Confirm goes on to
                // navigateToRewardRecord, and close only dismisses it.
                if (resultData.getData() != null) {
                        GetRewardDialog dialog = new GetRewardDialog(getActivity(), resultData.getData().toString());
                        dialog.setListener(new GetRewardDialog.OnBtnClickListener() {
                            @Override
                            public void onConfirm() {
                                navigateToRewardRecord();
                            }
                            @Override
                            public void onClose() {
                                dialog.dismiss();
                            }
                        });
                        // Touching outside does not close the dialog, so it ends only through its
                        // own buttons.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
                ToastUtil.show(R.string.network_error);
            }
        });
    }
    /**
     * Builds the picker from the first data entry's value list. Display names and entries share
     * indexes, so options1 selects both the text and the id. An empty list returns without showing
     * anything.
     */
    public void showOptionsPicker(final AppDictTypeLiceseBean licenseData,final int typeId) {
        if (licenseData.getData().get(0).getValue().size() == 0) return;
        ArrayList<String> optionList = new ArrayList<>();
        for (int i = 0; i < licenseData.getData().get(0).getValue().size(); i++) {
            optionList.add(licenseData.getData().get(0).getValue().get(i).getDname());
        }
        OptionsPickerView optionPicker = new OptionsPickerView(context);
        optionPicker.setPicker(optionList);
        optionPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Each dictionary type maps to one text view and one id field. Types not listed
                // here update nothing.
                if(typeId == 51){
                    binding.licenseTypeText.setText(optionList.get(options1));
                    licenseTypeId =licenseData.getData().get(0).getValue().get(options1).getDid();
                }else if(typeId == 52){
                    binding.operationTypeText.setText(optionList.get(options1));
                    operationTypeId =licenseData.getData().get(0).getValue().get(options1).getDid();
                }else if(typeId == 22){
                    binding.energyTypeText.setText(optionList.get(options1));
                    energyTypeId =licenseData.getData().get(0).getValue().get(options1).getDid();
                }else if(typeId == 3){
                    binding.temperatureTypeText.setText(optionList.get(options1));
                    temperatureTypeId =licenseData.getData().get(0).getValue().get(options1).getDid();
                }else if(typeId == 8) {
                    binding.vehicleLengthText.setText(optionList.get(options1));
                    vehicleLengthId = licenseData.getData().get(0).getValue().get(options1).getDid();
                    // A new length triggers the per-length lookup with the new id.
                    loadLengthInfo(vehicleLengthId);
                    // Choosing the tricycle length fixes total mass and approved load at "500" and
                    // locks both fields. Any other length clears and unlocks them, so values typed
                    // earlier are lost on every length change.
                    if (optionList.get(options1).equals("三轮车")) {
                        binding.totalMassInput.setText("500");
                        binding.totalMassInput.setEnabled(false);
                        binding.approvedLoadInput.setText("500");
                        binding.approvedLoadInput.setEnabled(false);
                    }else{
                        binding.totalMassInput.setText("");
                        binding.totalMassInput.setEnabled(true);
                        binding.approvedLoadInput.setText("");
                        binding.approvedLoadInput.setEnabled(true);
                    }
                    // Same thirteen lengths as in bindCarDetail. Here the flag is also reset to
                    // false for other lengths, which hides the section and keeps the licence key
                    // out of the next submit.
                    if (optionList.get(options1).equals("5.2m")||optionList.get(options1).equals("5.8m")||optionList.get(options1).equals("6.2m")||optionList.get(options1).equals("7.2m")||optionList.get(options1).equals("7.6m")||optionList.get(options1).equals("9.6m")||optionList.get(options1).equals("12.5m")||optionList.get(options1).equals("13m")||optionList.get(options1).equals("15m")||optionList.get(options1).equals("16.5m")||optionList.get(options1).equals("17.5m")||optionList.get(options1).equals("21m")||optionList.get(options1).equals("6.8m")){
                        lengthRequiresLicense = true;
                        binding.operationLicenseLayout.setVisibility(View.VISIBLE);
                    }else{
                        lengthRequiresLicense = false;
                        binding.operationLicenseLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
        optionPicker.show();
        // Casting context to Activity requires the fragment to be attached to an activity host.
        SoftKeyboardUtils.hideSoftKeyboard((Activity) context);
    }
    @Override
    public void onAttach(Context context) {
        // Calling super first also sets activity through the Activity overload, so both fields are
        // ready before any view callback needs them.
        super.onAttach(context);
        this.context = context;
    }
}
