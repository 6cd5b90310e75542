/*
 * Drives a vehicle registration form: it reads a page type from the host activity's extras, loads
 * any existing vehicle record into the views, and lets the user pick a project, classification,
 * owner or carrier, dictionary options and dates, and attach four photos. Most lookups run a
 * network call through RunRx, with a LoadingView shown before the call and dismissed in both
 * subscriber callbacks. Each picker writes the visible text and a matching id into shared fields
 * such as projectId, licenseType or vehicleLength. validateAndSubmit later reads those fields into
 * a CarApplyRequest, so the pickers have to run first for their ids to be sent. The project has to
 * be resolved before classification and owner selection, because it supplies projectId and
 * organizationalId. A successful submit may lock the form or finish the activity, depending on
 * page type.
 */
package com.sj56.why.presentation.user.apply.owner_driver_car;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.oss.ClientException;
import com.google.gson.Gson;
import com.hw.tools.utils.SoftKeyboardUtils;
import com.hw.tools.view.LoadingView;
import com.hw.tools.view.pickerviewlibrary.OptionsPickerView;
import com.hw.tools.view.pickerviewlibrary.TimePickerView;
import com.hw.tools.view.pickerviewlibrary.widget.WheelTime;
import com.hw.tools.zxinglib.android.CaptureActivity;
import com.hw.tools.zxinglib.bean.ZxingConfig;
import com.sj56.commsdk.oss.Constants;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.commsdk.picture.SelectPictureController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.apply.CarApplyRequest;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeLiceseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeRequest;
import com.sj56.why.data_service.models.response.apply_cooperate.ApplyCarDetailResponseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.ProjectResponseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.VeLengthBean;
import com.sj56.why.data_service.models.response.user.LoginResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.FragmentCarApplyBinding;
import com.sj56.why.presentation.base.BaseVMFragment;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registers itself as the picture listener, so photos chosen through SelectPictureController come
 * back through onPictureSelected after onActivityResult hands them over.
 */
public class CarApplyFragment extends BaseVMFragment<NoViewModel, FragmentCarApplyBinding> implements SelectPictureController.OnPictureSelectedListener {

    /**
     * Set in onAttach(Context). It is used for dialogs and pickers, and it is cast to Activity for
     * permission requests and keyboard hiding, so the host must be an Activity.
     */
    Context context;
    public SelectPictureController pictureController;
    /**
     * Id of the photo view that was tapped last. Each photo listener sets it just before it opens
     * the picture popup.
     */
    int clickedViewId = 0;

    /**
     * Set in onAttach(Activity). readIntentExtras and the keyboard helpers depend on it.
     */
    Activity activity;
    /**
     * OSS object keys of the four photos, filled by bindCarDetail or by a new pick. An empty key
     * counts as "not uploaded" in the submit checks.
     */
    public String drivingLicense, vehicleFrontPhoto, vehicleRearPhoto, operationLicense;
    /**
     * Dictionary ids of the chosen options, where 0 means none has been chosen. vehicleClassify is
     * 1 for an individual owner and 2 for a carrier.
     */
    private Integer licenseType = 0, vehicleClassify = 0, energyType = 0, operationType = 0,
            temperatureType = 0, vehicleType = 0, vehicleLength = 0;
    /**
     * Only one of ownerId or carrierId is kept meaningful, matching vehicleClassify. The other one
     * is blanked when an owner or carrier is selected.
     */
    private String userId, vehicleId, ownerId, carrierId, projectId, organizationalId;
    /**
     * Sent as the request's dateFrom. It is 1 when there are no extras or when pageType is 100,
     * and 0 otherwise.
     */
    private int dateFrom = 0;
    /**
     * Read from extras. 1 is a plain new entry, 3 is resubmission of a rejected vehicle, 100 is
     * the self-operated team flow, and any other value loads the user's current vehicle.
     */
    private int pageType;
    private int submitStatus = 0;
    /**
     * Stays null until a cooperation mode is picked or loaded, and is sent as is.
     */
    private Integer cooperationMethod;
    /**
     * True for a save (draft) and false for a submit. It is recomputed on every validateAndSubmit.
     */
    private boolean save;
    /**
     * Taken from the loaded record in bindCarDetail. Decides, together with rejectFlag, whether
     * lockFields runs.
     */
    private boolean whetherFile = false; // 档案锁定状态
    private boolean isOrganizational = false; // 是否为自营团队
    private boolean isTricycle = false;// 是否为三轮车
    /**
     * Copied from the loaded record and sent back unchanged. A value of 1 keeps an archived record
     * editable.
     */
    private Integer rejectFlag = 0;
    /**
     * Phone number returned by the owner/carrier picker. It is mirrored into ownerPhoneText.
     */
    private String contactPhone;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_apply;
    }

    @Override
    protected void loadData(boolean isLoadMore) {
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onInflateView(LayoutInflater inflater, ViewGroup container) {
        // The listener is passed to the constructor and also assigned directly to the public
        // field, so callbacks reach this fragment either way.
        pictureController = new SelectPictureController(getContext(), this);
        pictureController.mOnPictureSelectedListener = this;
        SharePrefrence prefrence = new SharePrefrence();
        // The login response is kept as JSON in preferences. Only its user id is used, and it
        // becomes the request's userId, so a stored login is a precondition.
        LoginResponse.DataBean dataBean = new Gson().fromJson(prefrence.getLoginData(), LoginResponse.DataBean.class);
        userId = dataBean.getUserInfo().getUserId();
        // Runs after userId is known and relies on activity already being set by onAttach. It may
        // start loading the vehicle record right away.
        readIntentExtras();

        // The scanner opens only once both camera and storage permissions are granted; otherwise a
        // permission request or toast is shown instead.
        binding.scanButton.setOnClickListener(v -> startScanWithPermission());

        // 行驶证照片
        binding.drivingLicenseImage.setOnClickListener(v -> {
            // All four photo listeners follow the same sequence. They record which view was
            // tapped, hide the keyboard, and show the picture popup. The chosen file comes back
            // through onActivityResult and then onPictureSelected.
            if (pictureController == null) return;
            SoftKeyboardUtils.hideSoftKeyboard(activity);
            clickedViewId = v.getId();
            pictureController.showPopWindows();
        });

        // 车辆正前方照片
        binding.vehicleFrontImage.setOnClickListener(v -> {
            if (pictureController == null) return;
            SoftKeyboardUtils.hideSoftKeyboard(activity);
            clickedViewId = v.getId();
            pictureController.showPopWindows();
        });

        // 车辆正后方照片
        binding.vehicleRearImage.setOnClickListener(v -> {
            if (pictureController == null) return;
            SoftKeyboardUtils.hideSoftKeyboard(activity);
            clickedViewId = v.getId();
            pictureController.showPopWindows();
        });

        // 营运证照片
        binding.operationLicenseImage.setOnClickListener(v -> {
            if (pictureController == null) return;
            SoftKeyboardUtils.hideSoftKeyboard(activity);
            clickedViewId = v.getId();
            pictureController.showPopWindows();
        });

        // 车辆分类
        binding.vehicleClassifyText.setOnClickListener(v -> {
            // Classification re-resolves the typed project with flag 1. The classification picker
            // opens only when the server returns a project whose name matches exactly; the name is
            // trimmed here before matching.
            if (binding.projectNameText.getText().toString().length() > 0) {
                matchProject(binding.projectNameText.getText().toString().trim(), 1);
            } else {
                ToastUtil.show("项目必填！");
            }
        });

        // 车主承运商
        binding.ownerNameText.setOnClickListener(v -> {
            // Owner/carrier selection needs a classification and an organizationalId. If the
            // project was never resolved, its text is cleared so the user has to pick it again.
            if (IsEmpty.isEmpty(binding.vehicleClassifyText.getText().toString())) {
                ToastUtil.show("必须先选择车辆分类！");
                return;//判空
            }
            if (IsEmpty.isEmpty(organizationalId)) {
                binding.projectNameText.setText("");
                ToastUtil.show("必须先填写项目！");
                return;
            }
            // Request code 1001 is handled in onActivityResult. The picker receives
            // vehicleClassify (1 or 2) and the project's organizationalId.
            startActivityForResult(new Intent(context, CarriSelectActivity.class)
                    .putExtra("type", vehicleClassify)
                    .putExtra("organizationalId", organizationalId), 1001);
        });

        // 核发日期
        binding.issuingDateText.setOnClickListener(v -> showDatePicker(1));

        // 注册日期
        binding.registerDateText.setOnClickListener(v -> showDatePicker(2));

        // 合作模式
        binding.cooperationMethodText.setOnClickListener(v -> showDictTypeOptions(50));

        // 能源类型
        binding.energyTypeText.setOnClickListener(v -> showDictTypeOptions(22));

        // 牌照类别
        binding.licenseTypeText.setOnClickListener(v -> showDictTypeOptions(51));

        // 营运类型
        binding.operationTypeText.setOnClickListener(v -> showDictTypeOptions(52));

        // 温度类型
        binding.temperatureTypeText.setOnClickListener(v -> showDictTypeOptions(3));

        // 车辆类型
        binding.vehicleTypeText.setOnClickListener(v -> {
            // Vehicle type (dictionary 4) only needs project text, not a resolved projectId.
            if (!IsEmpty.isEmpty(binding.projectNameText.getText().toString())) {
                showDictTypeOptions(4);
            } else {
                ToastUtil.show("项目必填！");
            }
        });

        // 车辆长度
        binding.vehicleLengthText.setOnClickListener(v -> {
            if (!IsEmpty.isEmpty(binding.projectNameText.getText().toString())) {
                // Picking a length (dictionary 8) also fetches inside sizes and may apply the
                // tricycle presets in showDictOptions.
                showDictTypeOptions(8);
            } else {
                ToastUtil.show("项目必填！");
            }
        });

        // 项目 检索
        binding.projectNameText.setOnClickListener(v -> startActivityForResult(new Intent(context, ProjectSelectActivity.class), 1000));

        // 提交
        binding.submitButton.setOnClickListener(v -> validateAndSubmit(1));

        // 保存
        binding.saveButton.setOnClickListener(v -> validateAndSubmit(0));
    }


    /**
     * 读取上页传递的值
     */
    private void readIntentExtras() {
        // Extras are read from the host activity's intent, not from fragment arguments.
        Bundle b = activity.getIntent().getExtras();
        if (b != null) {
            // Bundle.getInt returns 0 when the key is absent, and 0 falls into the default branch
            // below.
            pageType = b.getInt("key_page_type");
            // A new entry starts with an empty form and no record is loaded.
            if (pageType == 1) {
                isOrganizational = false;
            } else if (pageType == 3) {
                // 车辆未通过审核，驳回后数据填充
                isOrganizational = false;
                // vehicleId has to be set before loadCarInfo, because for pageType 3 the
                // rejected-record query uses it.
                vehicleId = b.getString("vehicleId");
                loadCarInfo();
            } else if (pageType == 100) {
                // 自营团队车辆添加
                organizationalId = b.getString("organizationalId");
                isOrganizational = true;
                loadCarInfo();
                // Set after the load starts but before its response arrives, so the response does
                // not see the old value.
                dateFrom = 1;
                // The save (draft) button is made visible only in the self-operated team flow.
                binding.saveButton.setVisibility(View.VISIBLE);
            } else {
                // Any other page type, including 0 from a missing key, loads the current user's
                // vehicle.
                loadCarInfo(); // 默认加载车辆信息
            }
        } else {
            // 默认
            dateFrom = 1;
            loadCarInfo(); // 默认加载车辆信息
        }
    }


    /**
     * 二维码扫描权限跳转
     */
    private void startScanWithPermission() {
        // Both permissions are checked up front so a single request can ask for whichever are
        // missing.
        int cameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int storagePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Request codes 102 and 101 cover a single missing permission, and 106 covers both.
        int REQUEST_CAMERA = 102;
        int REQUEST_EXTRNAL_STORAGE = 101;
        // Both missing: one request asks for camera and storage together.
        if (cameraPermission != PackageManager.PERMISSION_GRANTED && storagePermission != PackageManager.PERMISSION_GRANTED) {
            // Runtime requests exist from API 23 (M). Below that, permissions are granted at
            // install, so only a hint toast is shown.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                ((Activity) context).requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 106);
            } else {
                Toast.makeText(context, "请在应用管理中打开“相机,读写存储”访问权限！", Toast.LENGTH_LONG).show();
            }
        } else if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                ((Activity) context).requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            } else {
                Toast.makeText(context, "请在应用管理中打开“相机”访问权限！", Toast.LENGTH_LONG).show();
            }
        } else if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                ((Activity) context).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_EXTRNAL_STORAGE);
            } else {
                Toast.makeText(context, "请在应用管理中打开“读写存储”访问权限！", Toast.LENGTH_LONG).show();
            }
        } else {
            // 扫描界面配置
            ZxingConfig config = new ZxingConfig();
            // The scanner is stripped down to plain scanning: no bottom bar, beep, vibration,
            // album or flashlight.
            config.setShowbottomLayout(false);
            config.setPlayBeep(false);
            config.setShake(false);
            config.setShowAlbum(false);
            config.setShowFlashLight(false);
            // The config travels under "codedContent", the same key onActivityResult reads the
            // scanned text from.
            Intent intent = new Intent(activity, CaptureActivity.class).putExtra("codedContent", config);
            // Request code 1000 is shared with the project picker. Both results are handled the
            // same way, by reading "codedContent" and matching it as a project name.
            startActivityForResult(intent, 1000);
        }
    }

    /**
     * 车辆信息提交
     *
     * @param submitStatus 1 提交，0 保存
     */
    private void validateAndSubmit(int submitStatus) {
        // Only a submit (1) enforces required fields. A save (0) skips every check, so partial
        // drafts can be stored.
        if (submitStatus == 1) {
            // 提交时校验字段非空
            if (IsEmpty.isEmpty(drivingLicense) && !isTricycle) {
                ToastUtil.show("行驶证照片不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(vehicleFrontPhoto)) {
                ToastUtil.show("车辆正前方照片不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(vehicleRearPhoto)) {
                ToastUtil.show("车辆正后方照片不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(operationLicense) && !isTricycle) {
                ToastUtil.show("营运证照片不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.vehicleNumberText.getText().toString())) {
                ToastUtil.show("车牌号不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.driverNumberText.getText().toString()) && !isTricycle) {
                ToastUtil.show("车架号不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.vehicleLengthText.getText().toString())) {
                ToastUtil.show("车辆长度不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.projectNameText.getText().toString())) {
                ToastUtil.show("项目不能为空！");
                return;
            }
            // A project name can be present without an id, for example when a loaded record had no
            // projectId. Submitting is then refused.
            if (IsEmpty.isEmpty(projectId)) {
                ToastUtil.show("项目Id不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.vehicleClassifyText.getText().toString())) {
                ToastUtil.show("车辆分类不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.ownerNameText.getText().toString())) {
                ToastUtil.show("车主承运商不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.ownerPhoneText.getText().toString())) {
                ToastUtil.show("车主承运商联系电话不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.vehicleOwnerText.getText().toString()) && !isTricycle) {
                ToastUtil.show("行驶证中车辆所有人不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.licenseTypeText.getText().toString())) {
                ToastUtil.show("牌照类型不能为空！");
                return;
            }

            if (IsEmpty.isEmpty(binding.energyTypeText.getText().toString())) {
                ToastUtil.show("能源类型不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.temperatureTypeText.getText().toString())) {
                ToastUtil.show("温度类型不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.totalMassText.getText().toString())) {
                ToastUtil.show("总质量不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.approvedLoadText.getText().toString())) {
                ToastUtil.show("核定载重不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.vehicleTypeText.getText().toString())) {
                ToastUtil.show("车辆类型不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.insideLengthText.getText().toString())) {
                ToastUtil.show("内径长不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.insideWidthText.getText().toString())) {
                ToastUtil.show("内径宽不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.insideHeightText.getText().toString())) {
                ToastUtil.show("内径高不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.issueNatureText.getText().toString())) {
                ToastUtil.show("使用类型不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.issueVehicleTypeText.getText().toString())) {
                ToastUtil.show("行驶证车辆类型不能为空！");
                return;
            }
        }
        // Runs for saves as well. When a name has no id, matchProject with flag 3 fills projectId
        // in the background and this call aborts, so the user has to press again once the id has
        // arrived.
        if (IsEmpty.isEmpty(projectId) && !IsEmpty.isEmpty(binding.projectNameText.getText().toString())) {
            matchProject(binding.projectNameText.getText().toString(), 3);
            ToastUtil.show("项目id匹配中，请再次提交！");
            return;
        }
        CarApplyRequest carApplyRequest = new CarApplyRequest();
        carApplyRequest.setApprovedLoad(binding.approvedLoadText.getText().toString());
        // Classification 1 fills the owner fields and 2 fills the carrier fields. Both take their
        // name and phone from the same two views.
        if (vehicleClassify == 1) {
            carApplyRequest.setOwnerName(binding.ownerNameText.getText().toString());
            carApplyRequest.setOwnerId(ownerId);
            carApplyRequest.setOwnerPhone(binding.ownerPhoneText.getText().toString());
        } else if (vehicleClassify == 2) {
            carApplyRequest.setCarrierId(carrierId);
            carApplyRequest.setCarrierMobile(binding.ownerPhoneText.getText().toString());
            carApplyRequest.setCarrierName(binding.ownerNameText.getText().toString());
        }
        // 0 means no classification was chosen, so the request's value is left unset.
        if (vehicleClassify != 0)
            carApplyRequest.setVehicleClassify(vehicleClassify);
        carApplyRequest.setDriverNumber(binding.driverNumberText.getText().toString());
        carApplyRequest.setDrivingLicense(drivingLicense);
        carApplyRequest.setEnergyType(energyType);
        // The entire field is filled from the owner/carrier name view.
        carApplyRequest.setEntire(binding.ownerNameText.getText().toString());
        // 内径
        carApplyRequest.setInsideHeight(binding.insideHeightText.getText().toString());
        carApplyRequest.setInsideLength(binding.insideLengthText.getText().toString());
        carApplyRequest.setInsideWidth(binding.insideWidthText.getText().toString());

        carApplyRequest.setIssueUnit(binding.issueUnitText.getText().toString());
        carApplyRequest.setIssuingDate(binding.issuingDateText.getText().toString());
        carApplyRequest.setLicenseType(licenseType);
        carApplyRequest.setOperationLicense(operationLicense);
        carApplyRequest.setProjectId(projectId);
        carApplyRequest.setProjectName(binding.projectNameText.getText().toString());
        carApplyRequest.setRegisterDate(binding.registerDateText.getText().toString());
        carApplyRequest.setRoadOperatingPermit(binding.roadOperatingPermitText.getText().toString());
        carApplyRequest.setRoadTransportCertificate(binding.roadTransportCertificateText.getText().toString());
        carApplyRequest.setTemperatureType(temperatureType);
        carApplyRequest.setTotalMass(binding.totalMassText.getText().toString());
        carApplyRequest.setUserId(userId);
        carApplyRequest.setVehicleNumber(binding.vehicleNumberText.getText().toString());
        carApplyRequest.setVehicleType(vehicleType);
        carApplyRequest.setCooperationMethod(cooperationMethod);
        carApplyRequest.setOperationType(operationType);
        // 正后
        carApplyRequest.setVelicleAfter(vehicleRearPhoto);
        // 正前
        carApplyRequest.setVelicleBefore(vehicleFrontPhoto);
        carApplyRequest.setVelicleLength(vehicleLength);
        carApplyRequest.setVelicleLengthName(binding.vehicleLengthText.getText().toString());
        carApplyRequest.setVelicleOwner(binding.vehicleOwnerText.getText().toString());

        // Status 1 is sent only for a submit. A save sends 0.
        carApplyRequest.setStatus(submitStatus == 1 ? 1 : 0); // 只有在提交时 状态才需要为1
        carApplyRequest.setVehicleId(vehicleId);

        carApplyRequest.setIssueNature(binding.issueNatureText.getText().toString());
        carApplyRequest.setIssueVehicleType(binding.issueVehicleTypeText.getText().toString());
        carApplyRequest.setRejectFlag(rejectFlag);
        carApplyRequest.setDateFrom(dateFrom); // 车辆添加来源
        // A draft has save true, which the server uses to tell it apart from a submit.
        save = submitStatus != 1;
        carApplyRequest.setSave(save); //是否保存车辆
        // A rejected vehicle goes to the reject endpoint, which finishes the activity on success
        // whether it was saved or submitted.
        if (pageType == 3) {
            insertRejectedCarInfo(carApplyRequest);
        } else {
            insertCarInfo(carApplyRequest, submitStatus);
        }
    }

    /**
     * 锁定档案
     */
    private void lockFields() {
        // 行驶证照片
        binding.drivingLicenseImage.setEnabled(false);
        // 车辆正前方照片
        binding.vehicleFrontImage.setEnabled(false);
        // 车辆正后方照片
        binding.vehicleRearImage.setEnabled(false);
        // 营运证照片
        binding.operationLicenseImage.setEnabled(false);
        // 车牌号
        binding.vehicleNumberText.setEnabled(false);
        // 车架号
        binding.driverNumberText.setEnabled(false);
        // 车辆长度
        binding.vehicleLengthText.setEnabled(false);
        // 项目
        binding.projectNameText.setEnabled(false);
        // 车辆分类
        binding.vehicleClassifyText.setEnabled(false);
        // 车辆主承运商
        binding.ownerNameText.setEnabled(false);
        // 车辆主承运商联系电话
        binding.ownerPhoneText.setEnabled(false);
        // 行驶证车辆所有人
        binding.vehicleOwnerText.setEnabled(false);
        // 牌照类型
        binding.licenseTypeText.setEnabled(false);
        // 能源类型
        binding.energyTypeText.setEnabled(false);
        // 温度类型
        binding.temperatureTypeText.setEnabled(false);
        // 总质量
        binding.totalMassText.setEnabled(false);
        // 核定载重
        binding.approvedLoadText.setEnabled(false);
        // 营运类型
        binding.operationTypeText.setEnabled(false);
        // 车辆类型
        binding.vehicleTypeText.setEnabled(false);
        // 内径长宽高
        binding.insideLengthText.setEnabled(false);
        // Disabling only blocks input. The values and their stored ids stay in place and are still
        // read by validateAndSubmit.
        binding.insideWidthText.setEnabled(false);
        binding.insideHeightText.setEnabled(false);
        // 合作方式
        binding.cooperationMethodText.setEnabled(false);
        // 发证机关
        binding.issueUnitText.setEnabled(false);
        // 注册日期
        binding.registerDateText.setEnabled(false);
        // 核发日期
        binding.issuingDateText.setEnabled(false);
        // 道路运输证
        binding.roadTransportCertificateText.setEnabled(false);
        // 道路运营证
        binding.roadOperatingPermitText.setEnabled(false);
        // 二维码扫描
        binding.scanButton.setEnabled(false);
    }

    /**
     * 回显车辆信息
     *
     * @param response
     */
    private void bindCarDetail(ApplyCarDetailResponseBean response) {
        // Callers check that getData() is non-null before calling, so it is dereferenced freely
        // here.
        rejectFlag = response.getData().getRejectFlag();
        // 照片类
        drivingLicense = response.getData().getDrivingLicense();
        // The stored keys are kept, so resubmitting without changing a photo still sends its
        // existing key.
        vehicleFrontPhoto = response.getData().getVelicleBefore();
        vehicleRearPhoto = response.getData().getVelicleAfter();
        operationLicense = response.getData().getOperationLicense();

        // Each key is turned into a URL signed for 1800 seconds. A ClientException on one image
        // skips the images after it in this block.
        try {
            // 行驶证照片
            ImgController.getInstance().display(context, OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, response.getData().getDrivingLicense(), 1800), binding.drivingLicenseImage, R.drawable.ic_vehicle_licence);
            // 车辆正前方照片
            ImgController.getInstance().display(context, OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, response.getData().getVelicleBefore(), 1800), binding.vehicleFrontImage, R.mipmap.vehicle_front_placeholder);
            // 车辆正后方照片
            ImgController.getInstance().display(context, OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, response.getData().getVelicleAfter(), 1800), binding.vehicleRearImage, R.mipmap.vehicle_rear_placeholder);
            // 营运证照片
            ImgController.getInstance().display(context, OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, response.getData().getOperationLicense(), 1800), binding.operationLicenseImage, R.drawable.ic_vehicle_yunying);
        } catch (ClientException e) {
            e.printStackTrace();
        }
        // 车辆信息
        carrierId = response.getData().getCarrierId();
        // Both ids are copied. The owner/carrier picker later blanks whichever does not match the
        // classification.
        ownerId = response.getData().getOwnerId();
        // 车辆主承运商
        if (response.getData().getCarrierName() != null && !IsEmpty.isEmpty(response.getData().getCarrierName())) {
            binding.ownerNameText.setText(response.getData().getCarrierName());
        }
        if (response.getData().getOwnerName() != null && !IsEmpty.isEmpty(response.getData().getOwnerName())) {
            binding.ownerNameText.setText(response.getData().getOwnerName());   // 车主名称
        }
        // 车辆主承运商联系电话
        if (response.getData().getCarrierMobile() != null && !IsEmpty.isEmpty(response.getData().getCarrierMobile())) {
            binding.ownerPhoneText.setText(response.getData().getCarrierMobile());
        }
        // The same order applies to phones: the owner phone overrides the carrier mobile.
        if (response.getData().getOwnerPhone() != null && !IsEmpty.isEmpty(response.getData().getOwnerPhone())) {
            binding.ownerPhoneText.setText(response.getData().getOwnerPhone()); // 车主电话
        }
        // 核定载重
        binding.approvedLoadText.setText(response.getData().getApprovedLoad());
        // 合作模式
        binding.cooperationMethodText.setText(response.getData().getCooperationMethodName());
        // May be null, which validateAndSubmit then sends as is.
        cooperationMethod = response.getData().getCooperationMethod();
        // 车架号
        binding.driverNumberText.setText(response.getData().getDriverNumber());
        // 能源类型
        binding.energyTypeText.setText(response.getData().getEnergyTypeName());
        energyType = response.getData().getEnergyType();
        // 牌照类别
        licenseType = response.getData().getLicenseType();
        // 车辆内径
        binding.insideHeightText.setText(response.getData().getInsideHeight());
        binding.insideWidthText.setText(response.getData().getInsideWidth());
        binding.insideLengthText.setText(response.getData().getInsideLength());
        // 发证机关
        binding.issueUnitText.setText(response.getData().getIssueUnit());
        // 核发日期
        if (!response.getData().getIssuingDate().contains("-")) {
            StringBuilder issuingDate = new StringBuilder(response.getData().getIssuingDate());
            // 插入破折号
            if (issuingDate.length() > 4) issuingDate.insert(4, "-");
            if (issuingDate.length() > 7) issuingDate.insert(7, "-");
            binding.issuingDateText.setText(issuingDate.toString());
        } else {
            binding.issuingDateText.setText(response.getData().getIssuingDate());
        }
        // 使用性质
        binding.issueNatureText.setText(response.getData().getIssueNature());
        // 车辆类型
        binding.issueVehicleTypeText.setText(response.getData().getIssueVehicleType());
        // 营运类型
        binding.operationTypeText.setText(response.getData().getOperationTypeName());
        operationType = response.getData().getOperationType();
        // 所在项目
        if (response.getData().getProjectId() != null && !IsEmpty.isEmpty(response.getData().getProjectId())) {
            // An empty projectId leaves both the id and the name view untouched.
            projectId = response.getData().getProjectId();
            binding.projectNameText.setText(response.getData().getProjectName());
        }
        // 注册日期
        binding.registerDateText.setText(response.getData().getRegisterDate());
        // 道路运营许可证
        binding.roadOperatingPermitText.setText(response.getData().getRoadOperatingPermit());
        // 道路运输证
        binding.roadTransportCertificateText.setText(response.getData().getRoadTransportCertificate());
        // 温度类型
        binding.temperatureTypeText.setText(response.getData().getTemperatureTypeName());
        temperatureType = response.getData().getTemperatureType();
        // 总质量
        binding.totalMassText.setText(response.getData().getTotalMass());
        // 车辆分类
        if (response.getData().getVehicleClassify() != null) {
            // 1 is shown as individual owner and any other non-null value as carrier.
            vehicleClassify = response.getData().getVehicleClassify();
            binding.vehicleClassifyText.setText(response.getData().getVehicleClassify() == 1 ? "个体" : "承运商");
        }
        // 车牌号
        binding.vehicleNumberText.setText(response.getData().getVehicleNumber());
        // 车辆类型
        vehicleType = response.getData().getVehicleType();
        binding.vehicleTypeText.setText(response.getData().getVehicleTypeName());
        // 车辆车身长度
        binding.vehicleLengthText.setText(response.getData().getVelicleLengthName());
        // 牌照类别
        binding.licenseTypeText.setText(response.getData().getLicenseTypeName());
        vehicleLength = response.getData().getVelicleLength();
        // 行驶证中车辆所有人
        binding.vehicleOwnerText.setText(response.getData().getVelicleOwner());
        // 已建档且未驳回时锁定相关字段
        whetherFile = response.getData().getWhetherFile();
        // An archived record is locked unless it is flagged as rejected (rejectFlag 1), which
        // keeps it editable for correction.
        if (whetherFile) {
            if (response.getData().getRejectFlag() != 1) {
                lockFields();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Both onAttach overloads are overridden so that activity and context are each stored.
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Code 1000 comes from either the scanner or the project picker. Both deliver a project
        // name under "codedContent".
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                //扫描结果
                String code = data.getStringExtra("codedContent");
                if (IsEmpty.isEmpty(code)) {
                    ToastUtil.show("没有匹配到项目");
                } else {
                    // Flag 0 only resolves projectId and organizationalId; no picker follows.
                    matchProject(code, 0);
                }
            } else {
                ToastUtil.show("没有匹配到项目");
            }
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // Both ids get cId, and then the one not matching the classification is blanked. With
            // vehicleClassify 1, ownerId keeps cId and carrierId becomes "".
            if (data != null) { // 选择车主承运商
                binding.ownerNameText.setText(data.getStringExtra("cName"));
                ownerId = data.getStringExtra("cId");
                carrierId = data.getStringExtra("cId");
                contactPhone = data.getStringExtra("cPhone");
                binding.ownerPhoneText.setText(contactPhone);
                if (vehicleClassify == 1) carrierId = "";
                else if (vehicleClassify == 2) ownerId = "";
            } else {
                ToastUtil.show("没有匹配到车主承运商");
            }
        } else {
            // Other request codes come from the camera or album, and the picture controller turns
            // them into onPictureSelected.
            pictureController.onActivityResult(requestCode, resultCode, data);
        }
        // Called after local handling, so the base class sees every result as well.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPictureSelected(String objectKey, final String fileName) {

        // The result is ignored once the host activity is finishing or destroyed, since its views
        // are going away.
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }

        try {
            // The uploaded object's key is turned into a 1800-second signed URL for display. An
            // empty result is treated as an error.
            String path = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, objectKey, 1800);
            if (IsEmpty.isEmpty(path)) {
                ToastUtil.show(R.string.msg_much_error);
                return;
            }

            // runOnUiThread runs the task immediately when already on the UI thread, and otherwise
            // queues it there.
            activity.runOnUiThread(new CarImageTask(this, fileName, path, objectKey));

        } catch (ClientException e) {
            e.printStackTrace();
            ToastUtil.show(R.string.msg_much_error);
        }
    }


    /**
     * 加载车辆信息 pageType = 3 时加载驳回车辆信息，否则加载当前车辆信息
     */
    public void loadCarInfo() {
        // A new LoadingView is created for each call and dismissed in both callbacks.
        LoadingView loadingView = new LoadingView(context);
        loadingView.show();
        // pageType 3 fetches the rejected record by vehicleId. Every other type fetches by the
        // user id kept in preferences.
        if (pageType == 3) {
            RunRx.runRx(new ApplyCooperateCase().getAppCarInfoRegject(vehicleId), new BaseSubscriber<ApplyCarDetailResponseBean>() {
                @Override
                public void onSuccess(ApplyCarDetailResponseBean applyCarDetailResponseBean) {
                    loadingView.dismiss();
                    // Set before binding. bindCarDetail then replaces it with the record's own
                    // value, and a response with no data leaves it true.
                    whetherFile = true;
                    if (applyCarDetailResponseBean.getMessage() != null && applyCarDetailResponseBean.getMessage().size() > 0)
                        ToastUtil.show(applyCarDetailResponseBean.getMessage().get(0));
                    // No data means nothing has been registered yet, so the form stays empty.
                    if (applyCarDetailResponseBean.getData() == null) return;
                    bindCarDetail(applyCarDetailResponseBean);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    loadingView.dismiss();
                    ToastUtil.show(R.string.msg_much_error);
                }
            });
        } else {
            SharePrefrence prefrence = new SharePrefrence();
            // The user id comes from preferences here, not from the login JSON parsed in
            // onInflateView.
            RunRx.runRx(new ApplyCooperateCase().getAppCarInfo(prefrence.getUserId()), new BaseSubscriber<ApplyCarDetailResponseBean>() {
                @Override
                public void onSuccess(ApplyCarDetailResponseBean applyCarDetailResponseBean) {
                    loadingView.dismiss();
                    whetherFile = true;
                    if (applyCarDetailResponseBean.getMessage() != null && applyCarDetailResponseBean.getMessage().size() > 0)
                        ToastUtil.show(applyCarDetailResponseBean.getMessage().get(0));
                    if (applyCarDetailResponseBean.getData() == null) return;
                    bindCarDetail(applyCarDetailResponseBean);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    loadingView.dismiss();
                    ToastUtil.show(R.string.msg_much_error);
                }
            });
        }
    }

    /**
     * 字典表查询 50 合作模式 22能源类型 3 温度类型 51 牌照类型 52 营运类型 4 车辆类型 8 车长
     */
    public void showDictTypeOptions(int type) {
        // The dictionary id is one of the numbers listed above, and the result opens a picker in
        // showDictOptions.
        LoadingView loadingView = new LoadingView(context);
        loadingView.show();
        AppDictTypeRequest request = new AppDictTypeRequest();
        // The team flow uses the organizationalId from extras. Other flows use the one stored in
        // preferences.
        if (pageType == 100) {
            request.setOrganizationalId(organizationalId);
        } else {
            SharePrefrence prefrence = new SharePrefrence();
            request.setOrganizationalId(prefrence.getOrganizationalId());
        }
        // Only one dictionary id is requested, so showDictOptions reads just the first data entry.
        List<Integer> integers = new ArrayList();
        integers.add(type);
        request.setIds(integers);
        request.setPlatform(true);
        RunRx.runRx(new ApplyCooperateCase().getDictTypeListByIds(request), new BaseSubscriber<AppDictTypeLiceseBean>() {
            @Override
            public void onSuccess(AppDictTypeLiceseBean registerLiceseBean) {
                loadingView.dismiss();
                // A non-200 code closes silently, without a toast or picker.
                if (registerLiceseBean.getCode() != 200) return;
                showDictOptions(registerLiceseBean, type);
            }

            @Override
            public void onFailure(Throwable throwable) {
                loadingView.dismiss();
                ToastUtil.show(R.string.msg_much_error);
            }
        });
    }

    /**
     * @param startOfYear 1： 核发日期 2： 注册日期
     */
    private void showDatePicker(final int startOfYear) {
        // The picker offers year and month only. Its text comes from WheelTime.dateFormat.
        TimePickerView timePickerView = new TimePickerView(context, WheelTime.Type.YEAR_MONTH);
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String time = WheelTime.dateFormat.format(date);
                // 1 writes the issuing date and 2 writes the registration date; other values are
                // ignored.
                if (startOfYear == 1) { // 设置核发日期
                    binding.issuingDateText.setText(time);
                } else if (startOfYear == 2) { // 注册日期
                    binding.registerDateText.setText(time);
                }
            }
        });
        timePickerView.show();
        // The keyboard is hidden after the picker is shown, so an open text field does not cover
        // it.
        SoftKeyboardUtils.hideSoftKeyboard(activity);
    }

    /**
     * 根据项目名匹配项目信息
     */
    public void matchProject(final String projectName, final int flag) {
        // The flag decides what follows a match. 0 comes from scan/project select, 1 also opens
        // the classification picker, and 3 is the silent re-resolve before submit.
        LoadingView loadingView = new LoadingView(context);
        loadingView.show();
        RunRx.runRx(new ApplyCooperateCase().listProjectEnable(projectName), new BaseSubscriber<ProjectResponseBean>() {
            @Override
            public void onSuccess(ProjectResponseBean projectResponseBean) {
                loadingView.dismiss();
                // Server messages are shown before the code check, so they appear even for a
                // failure code.
                if (projectResponseBean.getMessage() != null && projectResponseBean.getMessage().size() > 0) {
                    ToastUtil.show(projectResponseBean.getMessage().get(0).toString());
                }
                if (projectResponseBean.getCode() != 200) return;
                // Only an exact, case-sensitive name match counts. The first project whose name
                // equals projectName supplies both ids.
                if (projectResponseBean.getData() != null && projectResponseBean.getData().size() > 0) {
                    for (int i = 0; i < projectResponseBean.getData().size(); i++) {
                        if (projectResponseBean.getData().get(i).getProjectName().equals(projectName)) {
                            binding.projectNameText.setText(projectName);
                            projectId = projectResponseBean.getData().get(i).getProjectId();
                            organizationalId = projectResponseBean.getData().get(i).getOrganizationalId();
                            // Only flag 1 continues to the classification picker.
                            if (flag == 1) showVehicleClassifyOptions();     //加载车辆分类
                            return;
                        }
                    }
                    // No exact match clears the project text, so the stale name cannot be
                    // submitted.
                    binding.projectNameText.setText("");
                    ToastUtil.show("未匹配到项目");
                }
                // Reached when the list is empty, or after the no-match toast above, so a failed
                // match shows two messages in a row.
                ToastUtil.show("没有匹配到项目id");
            }

            @Override
            public void onFailure(Throwable throwable) {
                loadingView.dismiss();
                ToastUtil.show(R.string.msg_much_error);
            }
        });
    }

    /**
     * 加载内径长宽高
     */
    public void loadInsideSize(int id) {
        // The id is the chosen length's dictionary id. Its inside length, width and height are
        // written into the three views.
        LoadingView loadingView = new LoadingView(context);
        loadingView.show();
        RunRx.runRx(new ApplyCooperateCase().getInsideByVehLength(id), new BaseSubscriber<VeLengthBean>() {
            @Override
            public void onSuccess(VeLengthBean VeLengthBean) {
                loadingView.dismiss();

                // A non-200 code leaves the inside sizes as they were.
                if (VeLengthBean.getCode() != 200) return;
                binding.insideLengthText.setText(VeLengthBean.getData().getInsideLength());
                binding.insideWidthText.setText(VeLengthBean.getData().getInsideWidth());
                binding.insideHeightText.setText(VeLengthBean.getData().getInsideHeight());

            }

            @Override
            public void onFailure(Throwable throwable) {
                loadingView.dismiss();
                ToastUtil.show(R.string.msg_much_error);
            }
        });
    }

    /**
     * 展示数据字典
     */
    public void showDictOptions(AppDictTypeLiceseBean appDictTypeLiceseBean, final int type) {
        // An empty dictionary list returns without showing any picker.
        if (appDictTypeLiceseBean.getData().get(0).getValue().size() == 0) return;
        // Names and values share indices, so option1 picks both the text and its did.
        final List dictItems = new ArrayList();
        for (int i = 0; i < appDictTypeLiceseBean.getData().get(0).getValue().size(); i++) {
            dictItems.add(appDictTypeLiceseBean.getData().get(0).getValue().get(i).getDname());
        }
        OptionsPickerView pvOptions = new OptionsPickerView(context);
        pvOptions.setPicker(dictItems);
        pvOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                // type tells which field receives the text and the id. The values match those
                // passed from the listeners.
                if (type == 51) {
                    // 牌照类型
                    binding.licenseTypeText.setText((String) dictItems.get(option1));
                    licenseType = appDictTypeLiceseBean.getData().get(0).getValue().get(option1).getDid();
                } else if (type == 50) {
                    // 合作模式
                    binding.cooperationMethodText.setText((String) dictItems.get(option1));
                    cooperationMethod = appDictTypeLiceseBean.getData().get(0).getValue().get(option1).getDid();
                } else if (type == 22) {
                    // 能源类型
                    binding.energyTypeText.setText((String) dictItems.get(option1));
                    energyType = appDictTypeLiceseBean.getData().get(0).getValue().get(option1).getDid();
                } else if (type == 52) {
                    // 营运类型
                    binding.operationTypeText.setText((String) dictItems.get(option1));
                    operationType = appDictTypeLiceseBean.getData().get(0).getValue().get(option1).getDid();
                } else if (type == 3) {
                    // 温度类型
                    binding.temperatureTypeText.setText((String) dictItems.get(option1));
                    temperatureType = appDictTypeLiceseBean.getData().get(0).getValue().get(option1).getDid();
                } else if (type == 4) {
                    // 车辆类型
                    binding.vehicleTypeText.setText((String) dictItems.get(option1));
                    vehicleType = appDictTypeLiceseBean.getData().get(0).getValue().get(option1).getDid();
                } else if (type == 8) {
                    // 车长
                    binding.vehicleLengthText.setText((String) dictItems.get(option1));
                    vehicleLength = appDictTypeLiceseBean.getData().get(0).getValue().get(option1).getDid();
                    // Inside sizes are requested for the chosen length before the presets below
                    // are applied.
                    loadInsideSize(vehicleLength);
                    // The tricycle case is detected by comparing the option's display name with a
                    // literal.
                    if (((String) dictItems.get(option1)).equals("三轮车")) {
                        // 自动回显三轮车的相关信息并修改某些字段为不可编辑状态
                        isTricycle = true;
                        // Mass, load and inside sizes get fixed values and are disabled, so the
                        // submit checks for them pass without input.
                        binding.totalMassText.setText("500");
                        binding.totalMassText.setEnabled(false);
                        binding.approvedLoadText.setText("500");
                        binding.approvedLoadText.setEnabled(false);
                        binding.insideLengthText.setText("1500");
                        binding.insideLengthText.setEnabled(false);
                        binding.insideWidthText.setText("1000");
                        binding.insideWidthText.setEnabled(false);
                        binding.insideHeightText.setText("800");
                        binding.insideHeightText.setEnabled(false);
                        binding.energyTypeText.setText("新能源");
                        binding.energyTypeText.setEnabled(false);
                        // The energy and licence ids are set directly alongside their text, with
                        // no dictionary lookup.
                        energyType = 147;
                        binding.licenseTypeText.setText("蓝牌");
                        binding.licenseTypeText.setEnabled(false);
                        licenseType = 512;
                        // Hiding these sections matches the checks skipped when isTricycle is
                        // true.
                        binding.roadTransportLayout.setVisibility(View.GONE);
                        binding.roadOperatingPermitLayout.setVisibility(View.GONE);
                        binding.operationLicenseLayout.setVisibility(View.GONE);
                    } else {
                        // Any non-tricycle length clears and re-enables these fields, including
                        // energy and licence choices made earlier. The inside sizes are refilled
                        // by the loadInsideSize response if it arrives after this reset.
                        isTricycle = false;
                        binding.totalMassText.setText("");
                        binding.totalMassText.setEnabled(true);
                        binding.approvedLoadText.setText("");
                        binding.approvedLoadText.setEnabled(true);
                        binding.insideLengthText.setText("");
                        binding.insideLengthText.setEnabled(true);
                        binding.insideWidthText.setText("");
                        binding.insideWidthText.setEnabled(true);
                        binding.insideHeightText.setText("");
                        binding.insideHeightText.setEnabled(true);
                        binding.energyTypeText.setText("");
                        binding.energyTypeText.setEnabled(true);
                        energyType = 0;
                        binding.licenseTypeText.setText("");
                        binding.licenseTypeText.setEnabled(true);
                        licenseType = 0;
                        binding.roadTransportLayout.setVisibility(View.VISIBLE);
                        binding.roadOperatingPermitLayout.setVisibility(View.VISIBLE);
                        binding.operationLicenseLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        //弹出选择器
        pvOptions.show();
        // context is cast to Activity, as in the other pickers.
        SoftKeyboardUtils.hideSoftKeyboard((Activity) context);
    }

    /**
     * Two fixed options are offered. Index 0 maps to vehicleClassify 1 and index 1 to 2.
     */
    public void showVehicleClassifyOptions() {
        final List dictItems = new ArrayList();
        dictItems.add("个体");
        dictItems.add("承运商");
        OptionsPickerView pvOptions = new OptionsPickerView(context);
        pvOptions.setPicker(dictItems);
        pvOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                binding.vehicleClassifyText.setText((String) dictItems.get(option1));
                // Changing classification blanks the matching id and, below, the owner name, so a
                // new owner or carrier has to be selected for the new kind.
                if (option1 == 0) {
                    vehicleClassify = 1;
                    ownerId = "";
                } else if (option1 == 1) {
                    vehicleClassify = 2;
                    carrierId = "";
                }
                binding.ownerNameText.setText("");
            }
        });
        //弹出选择器
        pvOptions.show();
        SoftKeyboardUtils.hideSoftKeyboard((Activity) context);
    }

    /**
     * status is 1 for submit and 0 for save from validateAndSubmit. A status of 3 would suppress
     * the server messages.
     */
    public void insertCarInfo(CarApplyRequest request, final int status) {
        LoadingView loadingView = new LoadingView(context);
        loadingView.show();
        RunRx.runRx(new ApplyCooperateCase().insertCarInfoApp(request), new BaseSubscriber<ActionResultData>() {
            @Override
            public void onSuccess(ActionResultData response) {
                loadingView.dismiss();
                // Set as soon as any response arrives, before the code check.
                whetherFile = true;
                if (response.getMessage() != null && response.getMessage().size() > 0 && status != 3)
                    ToastUtil.show(response.getMessage().get(0));
                if (response.getCode() != 200) {
                    return;
                }
                // Only a successful submit locks the form. Saves leave it editable.
                if (status == 1) {
                    lockFields();
                    // The team flow keeps the page open after submit so more vehicles can be
                    // added. The other flows close the activity.
                    if (!isOrganizational) getActivity().finish();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                loadingView.dismiss();
                ToastUtil.show(R.string.msg_much_error);
            }
        });
    }


    /**
     * Used only for pageType 3. The request goes to the reject endpoint.
     */
    public void insertRejectedCarInfo(CarApplyRequest request) {
        LoadingView loadingView = new LoadingView(context);
        loadingView.show();
        RunRx.runRx(new ApplyCooperateCase().insertCarInfoAppReject(request), new BaseSubscriber<ActionResultData>() {
            @Override
            public void onSuccess(ActionResultData response) {
                loadingView.dismiss();
                whetherFile = true;
                if (response.getMessage() != null && response.getMessage().size() > 0)
                    ToastUtil.show(response.getMessage().get(0));
                if (response.getCode() != 200) {
                    return;
                }
                // Any successful response closes the activity, whether it was a save or a submit.
                getActivity().finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
                loadingView.dismiss();
                ToastUtil.show(R.string.msg_much_error);
            }
        });
    }
}
