/*
 * Runs a driver registration form. On creation it reads the launching intent to choose a mode,
 * loads any existing or rejected record from the server, and fills the views. The user then picks
 * project, driver type, owner or carrier, cities, dates, license type and document photos, and
 * either submits or saves a draft. A project arrives as a scanned code or a list choice, both
 * under request code 1000; queryProject resolves it to an id and then calls querySamePerson, which
 * decides whether the owner fields and the tricycle row are shown. Picker callbacks write into
 * shared fields that submitForm validates and copies into one DriverApplyRequest, and every
 * network helper uses the activity and context stored by onAttach.
 */
package com.sj56.why.presentation.user.apply.owner_driver_car;

import android.Manifest;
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
import com.hw.tools.view.pickerviewlibrary.listener.OnCitySelectListener;
import com.hw.tools.view.pickerviewlibrary.widget.WheelTime;
import com.hw.tools.zxinglib.android.CaptureActivity;
import com.hw.tools.zxinglib.bean.ZxingConfig;
import com.sj56.commsdk.oss.Constants;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.commsdk.picture.SelectPictureController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.apply.DriverApplyRequest;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeLiceseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeRequest;
import com.sj56.why.data_service.models.response.apply_cooperate.ApplyDriverDetailResponseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.ProjectResponseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.SamePersonBean;
import com.sj56.why.data_service.models.response.user.LoginResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.FragmentDriverApplyBinding;
import com.sj56.why.presentation.base.BaseVMFragment;
import com.sj56.why.utils.CityPickerView;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the picture-selection and city-picker callbacks itself, so the popups it opens report
 * straight back into this fragment's fields; it uses no view model.
 */
public class DriverApplyFragment extends BaseVMFragment<NoViewModel,FragmentDriverApplyBinding> implements
        SelectPictureController.OnPictureSelectedListener, OnCitySelectListener {
    /**
     * Object storage key, not a URL: fillForm passes these values as keys when signing display
     * URLs, and submitForm sends them unchanged. On a full submit the front and back ID card keys
     * are always required.
     */
    public String idCardFront;//身份证正面
    public String idCardBack;//身份证背面
    public String idCardHand;//身份证手持
    /**
     * The two license image keys are required on a full submit only while tricycleDriver is false.
     */
    public String licenseFront;//驾驶照正面
    public String licenseBack;//驾驶照背面
    /**
     * Copied from the loaded record and echoed back in every request; a value of 1 keeps the form
     * editable even when the record is already filed.
     */
    private Integer rejectFlag= 0;
    /**
     * Region codes, where 0 means nothing has been chosen. Home codes are always sent on submit,
     * while contact codes are sent only when non-zero and non-null.
     */
    public Integer homeCity= 0;
    public Integer homeProvince= 0;
    public Integer contactCity= 0;
    public Integer contactProvince= 0;
    /**
     * Names that come from the loaded record or the city picker. Submit reads the displayed text
     * views instead of these fields.
     */
    private String contactCityName;
    private String contactProvinceName;
    private String homeCityName;
    private String homeProvinceName;
    /**
     * projectId is what the server receives. projectName is overwritten from the project text view
     * whenever that view is non-empty at submit.
     */
    private String projectName;
    private String projectId;
    private String driverTypeName;
    /**
     * Only one of these is used per request: driverType 1 sends ownerId and driverType 2 sends
     * carrierId. The selection handlers blank whichever one does not apply.
     */
    private String carrierId;
    private String ownerId;
    /**
     * Phone returned by the owner or carrier selector under request code 1001.
     */
    private String ownerPhone;
    /**
     * Parsed from the stored login JSON in onInflateView and sent as the request's user id.
     */
    private String userId;
    /**
     * Needed before the owner or carrier selector may open. It is set by queryProject on a matched
     * project, or from the intent in mode 100.
     */
    private String organizationalId;
    private String driverId;//被驳回的司机登记id
    /**
     * Created in onInflateView; it receives every activity result whose request code is neither
     * 1000 nor 1001.
     */
    public SelectPictureController pictureController;
    /**
     * One picker serves both city fields; pickerViewId records which field opened it, so the
     * selection callbacks know where to write.
     */
    private CityPickerView cityPicker;
    /**
     * Stored by the two onAttach overloads and used for loaders, pickers and finishing the screen.
     */
    Activity activity;
    Context context5;
    /**
     * Set by each image click listener just before the picture popup opens.
     */
    int pictureViewId =0;//点击的拍照控件id

    /**
     * Dictionary id (did) of the chosen license type, sent as-is on submit.
     */
    private Integer licenseType=0;//驾照类型
    /**
     * Sent as dateFrom. It is 1 when the fragment is launched with no extras or in mode 100, and
     * stays 0 otherwise.
     */
    private int fromType=0;
    /**
     * 1 for individual, 2 for carrier, and 0 while unchosen. A value of 0 leaves the request's
     * driver type and its owner and carrier fields unset.
     */
    private int driverType;//司机类型
    private int pickerViewId=0;//点击的cityPicker
    /**
     * Set only by the start-date picker, so after a saved record loads, the end date cannot be
     * changed until a start date is picked again in this session.
     */
    private Date startDate; //驾驶证开始日期
    /**
     * Set to true when any load or save response arrives, and overwritten by fillForm with the
     * record's own flag.
     */
    private boolean whetherFile= false;
    /**
     * Read from the "key_page_type" extra. Mode 4 sends both loading and submitting to the
     * rejected-driver calls, mode 100 is the embedded entry, and mode 2 skips loading.
     */
    private int pageType;//4=被驳回的司机
    /**
     * When false, a successful full submit finishes the hosting activity; only mode 100 sets it to
     * true.
     */
    private boolean keepOpen= false;//是否保留页面，true=保留
    /**
     * Chosen through the yes/no picker or loaded from the record; when true, the license images
     * and license type become optional.
     */
    private boolean tricycleDriver= false;//是否三轮车司机
    /**
     * Controls whether the tricycle row is visible and whether its answer is required on submit.
     * It comes from the intent in mode 100 and is refreshed by querySamePerson.
     */
    private boolean tricycleSetting= false;//是否显示三轮车设置
    /**
     * True for a draft save (submitForm(0)) and false for a full submit; it is sent to the server
     * as save.
     */
    private boolean save;//是否暂存，true=暂存
    /**
     * Set by querySamePerson only when the server reports driver and owner as the same person and
     * driverType is 1. While true, the owner fields are hidden and their validation is skipped.
     */
    private boolean driverAndOwner= false;//是否同一人 false 否  true同一人


    /**
     * Copies a server record into the fields and views. Image keys and the reject flag are stored
     * first so that a later submit sends them even if their display fails. The form is locked at
     * the end when the record is filed and not flagged as rejected.
     */
    private void fillForm(ApplyDriverDetailResponseBean resBean){
        idCardFront = resBean.getData().getIdCardFront();
        idCardBack = resBean.getData().getIdCardBack();
        idCardHand = resBean.getData().getIdCardHand();
        licenseFront = resBean.getData().getLicenseFront();
        licenseBack = resBean.getData().getLicenseBack();
        rejectFlag = resBean.getData().getRejectFlag();
        // Each image is shown through a URL signed for 1800 seconds, with a placeholder for its
        // slot. A signing failure skips the images still unsigned in this block, but the rest of
        // the form is still filled.
        try {
            ImgController.getInstance().display(context5,
                    OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET,resBean.getData().getIdCardFront(), 1800),binding.idCardFrontImage,R.drawable.apply_idcard_front);
            ImgController.getInstance().display(context5,
                    OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, resBean.getData().getIdCardBack(), 1800), binding.idCardBackImage,R.drawable.apply_idcard_back);
            ImgController.getInstance().display(context5,
                    OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, resBean.getData().getIdCardHand(), 1800), binding.idCardHandImage,R.drawable.ic_hand_license);
            ImgController.getInstance().display(context5,
                    OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, resBean.getData().getLicenseFront(), 1800), binding.licenseFrontImage,R.drawable.apply_license_front);
            ImgController.getInstance().display(context5,
                    OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, resBean.getData().getLicenseBack(), 1800), binding.licenseBackImage,R.drawable.apply_license_back);
        } catch (ClientException e) {
            e.printStackTrace();
        }
        carrierId = resBean.getData().getCarrierId();
        ownerId = resBean.getData().getOwnerId();
        // Owner values are written after carrier values, so when a record has both, the owner name
        // and phone win. Empty or null values leave the text unchanged.
        if(resBean.getData().getCarrierName()!=null && !IsEmpty.isEmpty(resBean.getData().getCarrierName())){
            binding.ownerNameText.setText(resBean.getData().getCarrierName());
        }
        if(resBean.getData().getOwnerName()!=null && !IsEmpty.isEmpty(resBean.getData().getOwnerName())){
            binding.ownerNameText.setText(resBean.getData().getOwnerName());
        }
        if(resBean.getData().getCarrierMobile()!=null && !IsEmpty.isEmpty(resBean.getData().getCarrierMobile())){
            binding.ownerPhoneText.setText(resBean.getData().getCarrierMobile());
        }
        if(resBean.getData().getOwnerPhone()!=null && !IsEmpty.isEmpty(resBean.getData().getOwnerPhone())){
            binding.ownerPhoneText.setText(resBean.getData().getOwnerPhone());
        }
        // Contact city text changes only when the record has a contact city name. Home city text
        // is always the province name joined directly to the city name.
        if(resBean.getData().getContactCityName()!=null){
            binding.contactCityText.setText(resBean.getData().getContactCityName());
        }
        binding.contactAddressText.setText(resBean.getData().getContactAddress());

        binding.homeCityText.setText(resBean.getData().getHomeProvinceName()+resBean.getData().getHomeCityName());
        contactCityName = resBean.getData().getContactCityName();
        contactCity = resBean.getData().getContactCity();
        contactProvinceName = resBean.getData().getContactProvinceName();
        contactProvince = resBean.getData().getContactProvince();
        homeCity = resBean.getData().getHomeCity();
        homeCityName = resBean.getData().getHomeCityName();
        homeProvinceName = resBean.getData().getHomeProvinceName();
        homeProvince = resBean.getData().getHomeProvince();
        binding.licenseStartDateText.setText(resBean.getData().getDriverLicenseStartDate());
        binding.licenseEndDateText.setText(resBean.getData().getDriverLicenseEndDate());
        binding.driverNameText.setText(resBean.getData().getDriverName());
        // A driver type of 0 in the record keeps the current value, for example one supplied by
        // the intent in mode 100. Type 1 shows "个体" and any other non-zero type shows "承运商".
        if(resBean.getData().getDriverType()!=0){
            driverType = resBean.getData().getDriverType();
            binding.driverTypeText.setText(resBean.getData().getDriverType() == 1 ? "个体" : "承运商" );
            driverTypeName = resBean.getData().getDriverType() == 1 ? "个体" : "承运商" ;
        }
        binding.firstTimeText.setText(resBean.getData().getFirstTime());
        binding.idAddressText.setText(resBean.getData().getIdAddress());
        binding.idCardText.setText(resBean.getData().getIdCard());
        binding.issuingUnitText.setText(resBean.getData().getIssuingUnit());
        licenseType = resBean.getData().getLicenseType();
        binding.licenseTypeText.setText(resBean.getData().getLicenseTypeName());
        binding.nationalText.setText(resBean.getData().getNational());
        binding.phoneText.setText(resBean.getData().getPhone());
        binding.qualificationCertificateText.setText(resBean.getData().getProfessionalQualificationCertificate());
        // Project fields are replaced only when the record has a non-empty project id, so a
        // project passed in by the intent survives a record that has none.
        if(resBean.getData().getProjectId()!=null && !IsEmpty.isEmpty(resBean.getData().getProjectId())){
            projectId = resBean.getData().getProjectId();
            binding.projectNameText.setText(resBean.getData().getProjectName());
            projectName = resBean.getData().getProjectName();
        }
        binding.sexText.setText(resBean.getData().getSex());
        binding.urgentUserText.setText(resBean.getData().getUrgentUser());
        binding.urgentUserMobileText.setText(resBean.getData().getUrgentUserMobile());
        // The text mirrors the boolean with the same "是"/"否" labels the tricycle picker uses.
        binding.tricycleDriverText.setText(resBean.getData().getTricycleDriver()?"是" : "否" );
        tricycleDriver = resBean.getData().getTricycleDriver();
        whetherFile = resBean.getData().getWhetherFile();
        // A filed record is read-only unless rejectFlag is 1. For example, whetherFile true with
        // rejectFlag 0 disables every input and the scan button.
        if(resBean.getData().getWhetherFile() && resBean.getData().getRejectFlag() != 1 ){
            disableForm();
        }
    }
    /**
     * Picks the mode from the activity's extras and triggers the matching load. It must run after
     * onAttach because it reads the stored activity and binding.
     */
    private void loadFromIntent(){
        Bundle bundle = activity.getIntent().getExtras();
        if(bundle != null){
            pageType = bundle.getInt("key_page_type");
            // Mode 2 fetches nothing and leaves the form blank.
            if(pageType== 2){
                keepOpen = false;
            } else if(pageType == 4){
                keepOpen = false;
                driverId = bundle.getString("driverId");
                loadDriverInfo();
            } else if(pageType == 100){
                binding.normalEntryLayout.setVisibility(View.GONE);
                binding.normalEntryTipLayout.setVisibility(View.GONE);
                projectId = bundle.getString("projectId");
                projectName =bundle.getString("projectName");
                driverTypeName = bundle.getString("driverTypeName");
                organizationalId = bundle.getString("organizationalId");
                driverType = bundle.getInt("driverType");
                tricycleSetting = bundle.getBoolean("tricycleSetting",false);
                fromType = 1;
                keepOpen = true;
                loadDriverInfo();
            } else{
                loadDriverInfo();
            }
        }else{
            fromType = 1;
            loadDriverInfo();
        }
    }
    /**
     * Opens the code scanner only when both camera and storage permissions are granted. Otherwise,
     * on API 23 and above, it requests whichever are missing, and below API 23 it shows a toast
     * asking the user to enable them in app settings.
     */
    private void openScanner(){
        //扫码
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int permission1 = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Request code 106 covers both permissions missing, 102 covers only camera and 101 covers
        // only storage. Each branch asks just for what is lacking.
        if (permission != PackageManager.PERMISSION_GRANTED&&permission1 != PackageManager.PERMISSION_GRANTED) {
            // 若无权限，则进行权限申请
            if (Build.VERSION.SDK_INT >= 23) {
                ((Activity) context).requestPermissions(new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        106);
            } else {
                Toast.makeText(context, "请在应用管理中打开“相机,读写存储”访问权限！",
                        Toast.LENGTH_LONG).show();
            }
        } else if(permission != PackageManager.PERMISSION_GRANTED){
            // 若无权限，则进行权限申请
            if (Build.VERSION.SDK_INT >= 23) {
                ((Activity)context).requestPermissions(new String[]{Manifest.permission.CAMERA},
                        102);
            } else {
                Toast.makeText(context, "请在应用管理中打开“相机”访问权限！",
                        Toast.LENGTH_LONG).show();
            }
        }else if(permission1 != PackageManager.PERMISSION_GRANTED){
            if (Build.VERSION.SDK_INT >= 23) {
                ((Activity)context).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        101);
            } else {
                Toast.makeText(context, "请在应用管理中打开“读写存储”访问权限！",
                        Toast.LENGTH_LONG).show();
            }
        }else {
            //进入到扫码页面
            ZxingConfig config = new ZxingConfig();
            config.setShowbottomLayout(false);
            config.setPlayBeep(false);
            config.setShake(false);
            config.setShowAlbum(false);
            config.setShowFlashLight(false);
            startActivityForResult(new Intent(activity, CaptureActivity.class)
                    .putExtra("codedContent", config), 1000);
        }
    }

    /**
     * Type 1 is a full submit that validates first and sends status 1; type 0 is a draft that
     * skips validation and sends status 0 with save true. Each validation failure shows one toast
     * and returns, so only the first problem is reported. The request then goes to the
     * rejected-driver call in mode 4 and to saveDriverInfo otherwise.
     */
    private void submitForm(int type){
        //提交司机信息
        if(!IsEmpty.isEmpty(binding.projectNameText.getText().toString())){
            projectName = binding.projectNameText.getText().toString();
        }
        if(!IsEmpty.isEmpty(binding.driverTypeText.getText().toString())){
            driverTypeName = binding.driverTypeText.getText().toString();
        }
        // Checks run in a fixed order: images, identity, project, driver type, owner, home city,
        // then license details. For example, with the ID card front key empty, only that toast
        // appears.
        if(type == 1){
        if (IsEmpty.isEmpty(idCardFront)) {
            ToastUtil.show("身份证正面不能为空！");
            return;
        }
        if (IsEmpty.isEmpty(idCardBack)) {
            ToastUtil.show("身份证背面不能为空！");
            return;
        }
        // The tricycle answer is required only when tricycleSetting is on. The answer itself
        // waives the license images and license type.
        if (IsEmpty.isEmpty(binding.tricycleDriverText.getText().toString()) && tricycleSetting) {
            ToastUtil.show("是否三轮车不能为空！");
            return;
        }
        if (IsEmpty.isEmpty(licenseFront) && !tricycleDriver) {
            ToastUtil.show("驾驶照正面不能为空！");
            return;
        }
        if (IsEmpty.isEmpty(licenseBack) && !tricycleDriver) {
            ToastUtil.show("驾驶照背面不能为空！");
            return;
        }
        if (IsEmpty.isEmpty(binding.driverNameText.getText().toString())) {
            ToastUtil.show("司机姓名不能为空！");
            return;
        }
        if (IsEmpty.isEmpty(binding.idCardText.getText().toString())) {
            ToastUtil.show("身份证号码不能为空！");
            return;
        }
        if (IsEmpty.isEmpty(binding.idAddressText.getText().toString())) {
            ToastUtil.show("身份证地址不能为空！");
            return;
        }
        if (IsEmpty.isEmpty(binding.phoneText.getText().toString())) {
            ToastUtil.show("手机号不能为空！");
            return;
        }
        if (IsEmpty.isEmpty(projectName)) {
            ToastUtil.show("项目不能为空！");
            return;
        }
        if (IsEmpty.isEmpty(projectId)) {
            ToastUtil.show("项目Id不能为空！");
            return;
        }
        if (IsEmpty.isEmpty(driverTypeName)) {
            ToastUtil.show("司机分类不能为空！");
            return;
        }
        // The owner or carrier name and phone are required unless querySamePerson found the driver
        // to be the owner.
        if (IsEmpty.isEmpty(binding.ownerNameText.getText().toString())&& !driverAndOwner) {
            ToastUtil.show("车主承运商不能为空！");
            return;
        }
        if (IsEmpty.isEmpty(binding.ownerPhoneText.getText().toString())&& !driverAndOwner) {
            ToastUtil.show("车主承运商联系电话不能为空！");
            return;
        }
        if (IsEmpty.isEmpty(binding.homeCityText.getText().toString())) {
            ToastUtil.show("户籍所在城市不能为空！");
            return;
        }
        if (IsEmpty.isEmpty(binding.firstTimeText.getText().toString())) {
            ToastUtil.show("初次领证日期不能为空！");
            return;
        }
        if (IsEmpty.isEmpty(binding.licenseTypeText.getText().toString()) && !tricycleDriver) {
            ToastUtil.show("驾照类型不能为空！");
            return;
        }
        // These checks mirror showLicenseTypePicker. When the license type text is exactly "C1",
        // issuing unit and both dates are required; for any other text, including empty, the
        // qualification certificate is required instead.
        if (IsEmpty.isEmpty(binding.issuingUnitText.getText().toString()) && binding.licenseTypeText.getText().toString().equals("C1")) {
            ToastUtil.show("发证机关不能为空！");
            return;
        }
        if (IsEmpty.isEmpty(binding.licenseStartDateText.getText().toString()) && binding.licenseTypeText.getText().toString().equals("C1")) {
            ToastUtil.show("驾驶证开始日期不能为空！");
            return;
        }
        if (IsEmpty.isEmpty(binding.licenseEndDateText.getText().toString()) && binding.licenseTypeText.getText().toString().equals("C1")) {
            ToastUtil.show("驾驶证结束日期不能为空！");
            return;
        }
        if (IsEmpty.isEmpty(binding.qualificationCertificateText.getText().toString()) && !binding.licenseTypeText.getText().toString().equals("C1")) {
            ToastUtil.show("从业资格证号不能为空！");
            return;
        }
        }
        //根据项目名称获取项目Id
        if(IsEmpty.isEmpty(projectId)&& !IsEmpty.isEmpty(binding.projectNameText.getText().toString())){
                queryProject(binding.projectNameText.getText().toString(),3);
                ToastUtil.show("项目id匹配中，请再次提交！");
                return;
        }

        DriverApplyRequest driverApplyRequest = new DriverApplyRequest();
        // Owner fields are filled for driverType 1 and carrier fields for driverType 2, using the
        // same two text views. Any other type sends neither.
        if(driverType == 1){
            driverApplyRequest.setOwnerName(binding.ownerNameText.getText().toString());
            driverApplyRequest.setOwnerId(ownerId);
            driverApplyRequest.setOwnerPhone(binding.ownerPhoneText.getText().toString());
        }else if(driverType == 2){
            driverApplyRequest.setCarrierId(carrierId);
            driverApplyRequest.setCarrierMobile(binding.ownerPhoneText.getText().toString());
            driverApplyRequest.setCarrierName(binding.ownerNameText.getText().toString());
        }
        if(driverType != 0){
            driverApplyRequest.setDriverType(driverType);
        }
        driverApplyRequest.setContactAddress(binding.contactAddressText.getText().toString());
        // Zero or null contact codes are left off the request; home codes below are sent even when
        // 0.
        if(contactCity != null && contactCity!=0){
            driverApplyRequest.setContactCity(contactCity);
        }
        if(contactProvince != null && contactProvince!=0){
            driverApplyRequest.setContactProvince(contactProvince);
        }
        driverApplyRequest.setDriverLicenseStartDate(binding.licenseStartDateText.getText().toString());
        driverApplyRequest.setDriverLicenseEndDate(binding.licenseEndDateText.getText().toString());
        driverApplyRequest.setDriverName(binding.driverNameText.getText().toString());
        driverApplyRequest.setFirstTime(binding.firstTimeText.getText().toString());
        driverApplyRequest.setUserId(userId);
        driverApplyRequest.setHomeCity(homeCity);
        driverApplyRequest.setHomeProvince(homeProvince);
        driverApplyRequest.setIdCard(binding.idCardText.getText().toString());
        driverApplyRequest.setIdAddress(binding.idAddressText.getText().toString());
        driverApplyRequest.setIdCardFront(idCardFront);
        driverApplyRequest.setIdCardBack(idCardBack);
        driverApplyRequest.setIdCardHand(idCardHand);
        driverApplyRequest.setLicenseFront(licenseFront);
        driverApplyRequest.setLicenseBack(licenseBack);
        driverApplyRequest.setLicenseType(licenseType);
        driverApplyRequest.setNational(binding.nationalText.getText().toString());
        driverApplyRequest.setPhone(binding.phoneText.getText().toString());
        driverApplyRequest.setProfessionalQualificationCertificate(binding.qualificationCertificateText.getText().toString());
        driverApplyRequest.setProjectId(projectId);
        driverApplyRequest.setSex(binding.sexText.getText().toString());
        driverApplyRequest.setIssuingUnit(binding.issuingUnitText.getText().toString());
        driverApplyRequest.setProjectName(binding.projectNameText.getText().toString());
        driverApplyRequest.setUrgentUser(binding.urgentUserText.getText().toString());
        driverApplyRequest.setUrgentUserMobile(binding.urgentUserMobileText.getText().toString());
        // The reject flag from the loaded record is echoed back so the server can tell a
        // resubmission apart.
        driverApplyRequest.setRejectFlag(rejectFlag);
        driverApplyRequest.setStatus(type == 1 ? 1:0);
        driverApplyRequest.setDateFrom(fromType);
        driverApplyRequest.setDriverId(driverId);
        driverApplyRequest.setTricycleDriver(tricycleDriver);
        // save and status both come from type: 1 gives status 1 and save false, 0 gives status 0
        // and save true.
        save = (type == 1 ? false:true);
        driverApplyRequest.setSave(save);
        // Mode 4 always goes to the rejected endpoint, whose success finishes the screen whether
        // the call was a draft or a submit.
        if(pageType==4){
            saveRejectedDriverInfo(driverApplyRequest);
        }else {
            saveDriverInfo(driverApplyRequest,type);
        }

    }
    /**
     * Disables every input view and the scan button. The submit and save buttons are left enabled.
     */
    private void disableForm(){
        binding.idCardFrontImage.setEnabled(false);
        binding.idCardBackImage.setEnabled(false);
        binding.idCardHandImage.setEnabled(false);
        binding.licenseFrontImage.setEnabled(false);
        binding.licenseBackImage.setEnabled(false);
        binding.driverNameText.setEnabled(false);
        binding.idCardText.setEnabled(false);
        binding.sexText.setEnabled(false);
        binding.nationalText.setEnabled(false);
        binding.idAddressText.setEnabled(false);
        binding.phoneText.setEnabled(false);
        binding.homeCityText.setEnabled(false);
        binding.projectNameText.setEnabled(false);

        binding.driverTypeText.setEnabled(false);
        binding.ownerNameText.setEnabled(false);
        binding.ownerPhoneText.setEnabled(false);

        binding.contactCityText.setEnabled(false);
        binding.contactAddressText.setEnabled(false);
        binding.urgentUserText.setEnabled(false);
        binding.urgentUserMobileText.setEnabled(false);
        binding.firstTimeText.setEnabled(false);
        binding.licenseStartDateText.setEnabled(false);
        binding.licenseEndDateText.setEnabled(false);
        binding.licenseTypeText.setEnabled(false);
        binding.issuingUnitText.setEnabled(false);
        binding.qualificationCertificateText.setEnabled(false);

        binding.scanButton.setEnabled(false);
        binding.tricycleDriverText.setEnabled(false);
    }

    // 启动时间选择器
    private void showDatePicker(int type) {//时间类型

        //时间选择器
        TimePickerView pvTime = new TimePickerView(context, WheelTime.Type.YEAR_MONTH);
        // Year-month picker. Type 1 fills the first licence date, 2 fills the start date and
        // remembers it, and 3 fills the end date only after checking it against the remembered
        // start.
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date time) {
                // The selected date is formatted with the picker's own shared format, so every
                // date field uses the same text pattern.
                String timeStr = WheelTime.dateFormat.format(time);
                if(type==1){
                    binding.firstTimeText.setText(timeStr);
                }else if(type==2){
                    binding.licenseStartDateText.setText(timeStr);
                    startDate = time;
                }else if(type==3){
                    // An end month earlier than the picked start month is rejected with a toast
                    // and the field keeps its old text. With no start picked yet in this session,
                    // the user is asked to pick one first.
                    if(startDate!=null){
                        if(time.before(startDate)){
                            ToastUtil.show("结束时间不能早于开始时间");
                        }else{
                            binding.licenseEndDateText.setText(timeStr);
                        }
                    }else{
                        ToastUtil.show("请先选择开始时间");
                    }
                }
            }
        });
        pvTime.show();
        // Hides the keyboard after the picker opens so it does not cover the wheel.
        SoftKeyboardUtils.hideSoftKeyboard(activity);
    }


    /**
     * Fetches the project configuration for the current projectId and applies it to the form. It
     * is called after a project match and after each driver type choice.
     */
    public void querySamePerson() {
        LoadingView loadingView = new LoadingView(context5);
        loadingView.show();
        RunRx.runRx(new ApplyCooperateCase().configuration(projectId), new BaseSubscriber<SamePersonBean>() {
            @Override
            public void onSuccess(SamePersonBean samePersonBean) {
                loadingView.dismiss();
                // The first server message is shown even when the code is not 200.
                if (samePersonBean.getMessage() != null && samePersonBean.getMessage().size()>0) {
                    ToastUtil.show(samePersonBean.getMessage().get(0).toString());
                }
                if(samePersonBean.getCode()!=200) {
                    return;
                }
                if(samePersonBean.getData()!= null){
                    // Owner fields are hidden only when both conditions hold: the server says
                    // driver and owner are the same person and driverType is 1. A carrier driver
                    // always sees them, and driverAndOwner goes back to false.
                    if(samePersonBean.getData().isDriverAndOwner() && driverType ==1){
                        binding.ownerNameLayout.setVisibility(View.GONE);
                        binding.ownerPhoneLayout.setVisibility(View.GONE);
                        driverAndOwner =true;
                    }else {
                        binding.ownerNameLayout.setVisibility(View.VISIBLE);
                        binding.ownerPhoneLayout.setVisibility(View.VISIBLE);
                        driverAndOwner =false;
                    }
                    // A null tricycle setting counts as false, which hides the row and drops the
                    // tricycle requirement from validation.
                    tricycleSetting = Boolean.TRUE.equals(samePersonBean.getData().isTricycleSetting());
                   if(tricycleSetting){
                       binding.tricycleLayout.setVisibility(View.VISIBLE);
                   }else {
                       binding.tricycleLayout.setVisibility(View.GONE);
                   }
                }
            }
            // A failed request only removes the loader and leaves the current visibility
            // unchanged.
            @Override
            public void onFailure(Throwable throwable) { loadingView.dismiss(); }
        });

    }
    /**
     * Asks for the license type dictionary with the single id 55, the platform flag set, and the
     * organization id from preferences. A success with code 200 opens the picker, so every tap on
     * the license type field refetches the list.
     */
    public void loadLicenseTypes() {
        LoadingView loadingView = new LoadingView(context5);
        loadingView.show();
        AppDictTypeRequest appDictTypeRequest = new AppDictTypeRequest();
        List<Integer> list = new ArrayList<>();
        list.add(55);
        appDictTypeRequest.setIds(list);
        appDictTypeRequest.setPlatform(true);
        appDictTypeRequest.setOrganizationalId(new SharePrefrence().getOrganizationalId());
        RunRx.runRx(new ApplyCooperateCase().getDictTypeListByIds(appDictTypeRequest), new BaseSubscriber<AppDictTypeLiceseBean>() {
            @Override
            public void onSuccess(AppDictTypeLiceseBean appDictTypeLiceseBean) {
                loadingView.dismiss();
                if(appDictTypeLiceseBean.getCode()!=200) {
                    return;
                }
                showLicenseTypePicker(appDictTypeLiceseBean);
            }
            @Override
            public void onFailure(Throwable throwable) { loadingView.dismiss(); }
        });

    }
    /**
     * Loads the saved record with a loader shown: in mode 4 the rejected record for driverId,
     * otherwise the record for the stored user id. The response goes to fillForm.
     */
    public void loadDriverInfo(){
        LoadingView loadingView = new LoadingView(context5);
        loadingView.show();
        if(pageType == 4){
            RunRx.runRx(new ApplyCooperateCase().getAppDriverInfoReject(driverId), new BaseSubscriber<ApplyDriverDetailResponseBean>() {
                @Override
                public void onSuccess(ApplyDriverDetailResponseBean applyDriverDetailResponseBean) {
                    loadingView.dismiss();
                    // whetherFile is set before the null check, and fillForm later replaces it
                    // with the record's own flag.
                    whetherFile = true;
                    if (applyDriverDetailResponseBean.getMessage() != null && applyDriverDetailResponseBean.getMessage().size()>0) {
                        ToastUtil.show(applyDriverDetailResponseBean.getMessage().get(0));
                    }
                    // A response with no data leaves the form as it is, for example the blank form
                    // of a first-time applicant.
                    if(applyDriverDetailResponseBean.getData() == null) {
                        return;
                    }
                    fillForm(applyDriverDetailResponseBean);
                }
                @Override
                public void onFailure(Throwable throwable) { loadingView.dismiss(); }
            });
        } else {
            // Uses the user id from preferences, not the userId field parsed from login data.
            RunRx.runRx(new ApplyCooperateCase().getAppDriverInfo(new SharePrefrence().getUserId()), new BaseSubscriber<ApplyDriverDetailResponseBean>() {
                @Override
                public void onSuccess(ApplyDriverDetailResponseBean applyDriverDetailResponseBean) {
                    loadingView.dismiss();
                    whetherFile = true;
                    if (applyDriverDetailResponseBean.getMessage() != null && applyDriverDetailResponseBean.getMessage().size()>0) {
                        ToastUtil.show(applyDriverDetailResponseBean.getMessage().get(0));
                    }
                    if(applyDriverDetailResponseBean.getData() == null) {
                        return;
                    }
                    fillForm(applyDriverDetailResponseBean);
                }
                @Override
                public void onFailure(Throwable throwable) {
                    loadingView.dismiss();
                    ToastUtil.show("加载失败，请重试");
                }
            });
        }
    }

    /**
     * Sends a new or updated record. Any response with code 200 and type 1 locks the form and,
     * unless keepOpen is set, finishes the activity. Drafts stay editable.
     */
    public void saveDriverInfo(DriverApplyRequest driverApplyRequest, int type) {
        LoadingView loadingView = new LoadingView(context5);
        loadingView.show();
        RunRx.runRx(new ApplyCooperateCase().insertDriverInfoApp(driverApplyRequest), new BaseSubscriber<ActionResultData>() {
            @Override
            public void onSuccess(ActionResultData actionResultData) {
                loadingView.dismiss();
                whetherFile = true;
                // Server messages are shown for every type except 3; submitForm passes only 0 or
                // 1.
                if (actionResultData.getMessage() != null && actionResultData.getMessage().size()>0 && type!=3) {
                    ToastUtil.show(actionResultData.getMessage().get(0));
                }
                if(actionResultData.getCode()!=200) {
                    return;
                }
                if(type == 1){
                    disableForm();
                    if(!keepOpen){
                        getActivity().finish();
                    }
                }
            }
            @Override
            public void onFailure(Throwable throwable) {
                loadingView.dismiss();
                ToastUtil.show("提交失败，请重试");
            }
        });
    }
    /**
     * Resubmits a rejected record. Its message is always shown, and any code-200 response finishes
     * the activity, whatever keepOpen is.
     */
    public void saveRejectedDriverInfo(DriverApplyRequest driverApplyRequest) {
        LoadingView loadingView = new LoadingView(context5);
        loadingView.show();
        RunRx.runRx(new ApplyCooperateCase().insertDriverInfoAppReject(driverApplyRequest), new BaseSubscriber<ActionResultData>() {
            @Override
            public void onSuccess(ActionResultData actionResultData) {
                loadingView.dismiss();
                whetherFile = true;
                if (actionResultData.getMessage() != null && actionResultData.getMessage().size()>0) {
                    ToastUtil.show(actionResultData.getMessage().get(0));
                }
                if(actionResultData.getCode()!=200) {
                    return;
                }
                getActivity().finish();
            }
            @Override
            public void onFailure(Throwable throwable) { loadingView.dismiss(); }
        });
    }
    /**
     * Left empty; the picker's codes and names arrive through onCityCodeSelected and
     * onCityNameSelected instead.
     */
    @Override
    public void onCitySelected(String province, String city, int provinceId, int cityId) {

    }
    @Override
    public void onCityCodeSelected(final int provinceid, final int cityId) {
        // pickerViewId was set by the field's click listener when the picker opened. If it matches
        // neither city field id, both pairs of codes stay unchanged.
        if(pickerViewId==R.id.et_owner_hj){
            homeCity = cityId;
            homeProvince = provinceid;
        }else if(pickerViewId==R.id.et_owner_city){
            contactCity = cityId;
            contactProvince = provinceid;
        }
    }

    /**
     * Looks up enabled projects by name and takes the first whose name equals the query exactly. A
     * match sets the project name, id and organization, clears the owner fields, and fetches the
     * project configuration.
     */
    public void queryProject(final String projectName,final int type) {
        LoadingView loadingView = new LoadingView(context5);
        loadingView.show();
        RunRx.runRx(new ApplyCooperateCase().listProjectEnable(projectName), new BaseSubscriber<ProjectResponseBean>() {
            @Override
            public void onSuccess(ProjectResponseBean projectResponseBean) {
                loadingView.dismiss();
                if (projectResponseBean.getMessage() != null && projectResponseBean.getMessage().size()>0) {
                    ToastUtil.show(projectResponseBean.getMessage().get(0).toString());
                }
                if(projectResponseBean.getCode()!=200) {
                    return;
                }
                if(projectResponseBean.getData()!= null && projectResponseBean.getData().size()>0){
                    for (int i=0;i<projectResponseBean.getData().size();i++){
                        // Only exact equality counts: a query "A" answered with "A1" and "A" picks
                        // the second entry, and one answered only with "A1" matches nothing.
                        if(projectResponseBean.getData().get(i).getProjectName().equals(projectName)){
                            binding.projectNameText.setText(projectName);
                            DriverApplyFragment.this.projectName = projectName;
                            projectId = projectResponseBean.getData().get(i).getProjectId();
                            organizationalId = projectResponseBean.getData().get(i).getOrganizationalId();
                            // The owner or carrier belongs to the previous project's organization,
                            // so it is cleared and must be picked again.
                            binding.ownerNameText.setText("");
                            binding.ownerPhoneText.setText("");
                            if(!IsEmpty.isEmpty(projectId)){
                                querySamePerson();
                            }
                            return;
                        }
                    }
                    // A non-empty list with no exact match clears the project text.
                    binding.projectNameText.setText("");
                    ToastUtil.show("未匹配到项目");
                }
                // Reached whenever no match returned early, including an empty or null project
                // list.
                ToastUtil.show("没有匹配到项目id");
            }
            @Override
            public void onFailure(Throwable throwable) {
                loadingView.dismiss();
                ToastUtil.show("项目查询失败，请重试");
            }
        });

    }
    /**
     * Builds the picker from the values of the first dictionary entry; an empty value list opens
     * nothing.
     */
    public void showLicenseTypePicker(AppDictTypeLiceseBean bean) {
        if(bean.getData().get(0).getValue().size()==0){
            return;
        }
        // Names are added in the same order as the values, so options1 indexes both the shown name
        // and its did.
        final ArrayList<String> results = new ArrayList<>();
        for (int i=0;i<bean.getData().get(0).getValue().size();i++){
            results.add(bean.getData().get(0).getValue().get(i).getDname());
        }

        OptionsPickerView<String> pickerView = new OptionsPickerView<>(context);
        pickerView.setPicker(results);
        pickerView.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                binding.licenseTypeText.setText(results.get(options1));
                licenseType = bean.getData().get(0).getValue().get(options1).getDid();
                // Choosing "C1" shows issuing unit and both dates and hides the qualification
                // certificate; any other type does the reverse, matching the submit checks.
                if(results.get(options1).equals("C1")){
                    binding.issuingUnitLayout.setVisibility(View.VISIBLE);
                    binding.licenseStartDateLayout.setVisibility(View.VISIBLE);
                    binding.licenseEndDateLayout.setVisibility(View.VISIBLE);
                    binding.qualificationCertificateLayout.setVisibility(View.GONE);
                }else{
                    binding.issuingUnitLayout.setVisibility(View.GONE);
                    binding.licenseStartDateLayout.setVisibility(View.GONE);
                    binding.licenseEndDateLayout.setVisibility(View.GONE);
                    binding.qualificationCertificateLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        pickerView.show();
        SoftKeyboardUtils.hideSoftKeyboard((Activity) context);
    }

    /**
     * Type 1 offers driver type "个体"/"承运商" and type 2 offers the tricycle answer "是"/"否". The
     * chosen index is mapped to a field in the listener.
     */
    public void showOptionsPicker(int type) {

        final ArrayList<String> results = new ArrayList<>();
        if(type == 1){
            results.add("个体");
            results.add("承运商");
        }else if (type == 2){
            results.add("是");
            results.add("否");
        }

        OptionsPickerView<String> pickerView = new OptionsPickerView<>(context);
        pickerView.setPicker(results);
        int finalType = type;
        pickerView.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {

                if(finalType == 1){
                    driverTypeName = results.get(options1);
                    binding.driverTypeText.setText(results.get(options1));
                    // Index 0 means driverType 1 and clears ownerId; index 1 means driverType 2
                    // and clears carrierId. Either way, any earlier owner or carrier selection is
                    // dropped.
                    if(options1 == 0){
                        driverType = 1;
                        ownerId="";
                    }else if(options1 == 1){
                        driverType = 2;
                        carrierId = "";
                    }
                    // A change of driver type invalidates the earlier owner or carrier, and the
                    // configuration is fetched again because owner visibility depends on
                    // driverType.
                    binding.ownerNameText.setText("");
                    binding.ownerPhoneText.setText("");
                    if(!IsEmpty.isEmpty(projectId)){
                        querySamePerson();
                    }
                }else if(finalType == 2){
                    binding.tricycleDriverText.setText(results.get(options1));
                    // Index 0 ("是") sets tricycleDriver true and index 1 ("否") sets it false,
                    // which toggles the license image and type requirements.
                    if(options1 == 0){
                        tricycleDriver =true;
                    }else if(options1 == 1){
                        tricycleDriver = false;
                    }
                }
            }
        });
        pickerView.show();
        SoftKeyboardUtils.hideSoftKeyboard((Activity) context);
    }


    /**
     * Layout inflated by the base fragment.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_driver_apply;
    }

    /**
     * Wiring runs in a fixed order: pickers and the user id first, then loadFromIntent, which may
     * start a load and change tricycleSetting, then the tricycle row visibility, then the click
     * listeners.
     */
    @Override
    protected void onInflateView(LayoutInflater inflater, ViewGroup container) {
        pictureController = new SelectPictureController(getContext(),this);
        pictureController.mOnPictureSelectedListener = this;
        cityPicker = new CityPickerView(context5, false);
        cityPicker.setOnCitySelectListener(this);
        SharePrefrence sharePrefrence = new SharePrefrence();

        // The user id comes from the login response saved in preferences as JSON and deserialized
        // with Gson.
        userId = new Gson().fromJson(sharePrefrence.getLoginData(), LoginResponse.DataBean.class).getUserInfo().getUserId();
        loadFromIntent();
        // Hides the tricycle row unless the intent turned it on; querySamePerson can show it again
        // later.
        if(!tricycleSetting){
            binding.tricycleLayout.setVisibility(View.GONE);
        }
        // Both city fields share cityPicker. The clicked view's id is stored after the picker
        // opens, which is fine because selections arrive later through callbacks.
        binding.homeCityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cityPicker != null) {
                    SoftKeyboardUtils.hideSoftKeyboard(activity);
                    cityPicker.show();
                    pickerViewId = view.getId();
                }
            }
        });
        binding.contactCityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cityPicker != null) {
                    SoftKeyboardUtils.hideSoftKeyboard(activity);
                    cityPicker.show();
                    pickerViewId = view.getId();
                }
            }
        });
        binding.scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScanner();
            }
        });
        // Only the ID card front tap sets the popup's ID card flag to 1; the other image taps
        // leave the flag as it was.
        binding.idCardFrontImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pictureController != null) {
                    SoftKeyboardUtils.hideSoftKeyboard(activity);
                    pictureViewId = view.getId();
                    pictureController.showPopWindows();
                    pictureController.setIdcardFlag(1);
                }
            }
        });
        binding.idCardBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pictureController != null) {
                    SoftKeyboardUtils.hideSoftKeyboard(activity);
                    pictureViewId = view.getId();
                    pictureController.showPopWindows();
                }
            }
        });
        binding.idCardHandImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pictureController != null) {
                    SoftKeyboardUtils.hideSoftKeyboard(activity);
                    pictureViewId = view.getId();
                    pictureController.showPopWindows();
                }
            }
        });
        binding.licenseFrontImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pictureController != null) {
                    SoftKeyboardUtils.hideSoftKeyboard(activity);
                    pictureViewId = view.getId();
                    pictureController.showPopWindows();
                }
            }
        });
        binding.licenseBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pictureController != null) {
                    SoftKeyboardUtils.hideSoftKeyboard(activity);
                    pictureViewId = view.getId();
                    pictureController.showPopWindows();
                }
            }
        });

        // Driver type can be chosen only after the project text is non-empty, because the choice
        // triggers a configuration lookup by projectId.
        binding.driverTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.projectNameText.getText().toString().length()>0){
                    showOptionsPicker(1);
                }else{
                    ToastUtil.show("项目必填！");
                }
            }
        });
        binding.tricycleDriverText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOptionsPicker(2);
            }
        });
        // Opens the owner or carrier selector only when a driver type and an organization are
        // known. It passes both, and the result comes back under request code 1001.
        binding.ownerNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (IsEmpty.isEmpty(driverTypeName)) {
                    ToastUtil.show("必须先选择司机分类！");
                    return;
                }
                if (IsEmpty.isEmpty(organizationalId)) {
                    ToastUtil.show("必须先填写项目！");
                    return;
                }
                startActivityForResult(new Intent(context, CarriSelectActivity.class)
                        .putExtra("type", driverType)
                        .putExtra("organizationalId", organizationalId), 1001);
            }
        });

        binding.firstTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(1);
            }
        });
        binding.licenseStartDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(2);
            }
        });
        binding.licenseEndDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(3);
            }
        });
        // Every tap fetches the license dictionary again before the picker appears.
        binding.licenseTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadLicenseTypes();
            }
        });
        // The project list uses request code 1000, the same as the scanner, so its result is also
        // read from the "codedContent" extra and resolved by queryProject.
        binding.projectNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(context, ProjectSelectActivity.class),1000);
            }
        });
        // Full submit with validation.
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitForm(1);
            }
        });
        // Draft save without validation.
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitForm(0);
            }
        });
    }

    /**
     * Left empty; all view setup happens in onInflateView.
     */
    @Override
    protected void initView() {

    }

    /**
     * Code 1000 results are treated as a project name and resolved by queryProject, and code 1001
     * results fill the owner or carrier. Any other code goes to the picture controller, and the
     * superclass is called in every case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String codedContent = data.getStringExtra("codedContent");
                //根据项目名称获取项目Id
                if(IsEmpty.isEmpty(codedContent)){
                    ToastUtil.show("没有匹配到项目");
                }else {
                    queryProject(codedContent,0);
                }
            }else {
                ToastUtil.show("没有匹配到项目");
            }
        }else  if (requestCode== 1001 && resultCode == Activity.RESULT_OK){
            if (data != null) {
                binding.ownerNameText.setText(data.getStringExtra("cName"));
                ownerId = data.getStringExtra("cId");
                carrierId = data.getStringExtra("cId");
                ownerPhone = data.getStringExtra("cPhone");
                binding.ownerPhoneText.setText(ownerPhone);
                if(driverType ==1){
                    carrierId = "";
                }else if(driverType ==2){
                    ownerId = "";
                }
            }else {
                ToastUtil.show("没有匹配到车主承运商");
            }
        }
        else {
            // Photo capture and gallery results are forwarded here; their outcome returns through
            // onPictureSelected.
            pictureController.onActivityResult(requestCode, resultCode, data);
        }
         super.onActivityResult(requestCode,resultCode,data);
    }
    /**
     * One of two onAttach overloads; this one keeps the Activity used for intents, loaders and
     * finish.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }
    /**
     * Only calls the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();
    }
    /**
     * Left empty; this screen uses onPictureSelected instead.
     */
    @Override
    public void onSelectResult(String result) {

    }
    /**
     * Called with the object key of an uploaded image and its local path. It signs a URL valid for
     * 1800 seconds and posts a DriverImageTask for the UI thread.
     */
    @Override
    public void onPictureSelected(final String objectKey, final String localPath) {
        // A result that arrives after the activity is finishing or destroyed is dropped.
        if(activity!=null&&!activity.isFinishing()&&!activity.isDestroyed()) {
            try {
                String ossUrl = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, objectKey, 1800);
                // An empty signed URL counts as an upload failure and nothing is posted.
                if(IsEmpty.isEmpty(ossUrl)){
                    ToastUtil.show(R.string.upload_failed);
                    return;
                }
                activity.runOnUiThread(new DriverImageTask(this, localPath, ossUrl, objectKey));
            } catch (ClientException e) {
                e.printStackTrace();
                ToastUtil.show(R.string.upload_failed);
            }
        }
    }

    /**
     * Left empty; data loading starts from onInflateView through loadFromIntent.
     */
    @Override
    protected void loadData(boolean isVisibleChanged) {

    }

    /**
     * Keeps the Context used to build loaders, the city picker and image displays.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context5 = context;
    }

    /**
     * Writes the displayed text as the province name followed directly by the city name, for
     * example "X" and "Y" shown as "XY", into whichever city field opened the picker.
     */
    @Override
    public void onCityNameSelected(String province, String city) {
        if(pickerViewId==R.id.et_owner_hj){
            binding.homeCityText.setText(province+city);
            homeCityName = city;
            homeProvinceName = province;
        }else if(pickerViewId==R.id.et_owner_city){
            binding.contactCityText.setText(province+city);
            contactCityName = city;
            contactProvinceName = province;
        }
    }
}
