/*
 * Lets a driver view and complete an application form. On inflate it fetches the driver's saved
 * record, shows the ID-card and licence photos through signed OSS links that last 30 minutes,
 * fills the inputs, and locks each input that already holds a value. The user picks dates, a
 * licence type from a dictionary list and a project, either from a selection screen or by scanning
 * a QR code that is matched against enabled projects. Uploaded photos come back as OSS keys and
 * are handed to OcrImageTask. A successful submit that names a project opens a dialog leading to
 * checkRoleAndEnter, which caches role, project and contract settings in SharePrefrence and then
 * shows a reward dialog or opens MainActivity. Async callbacks write fields such as projectId,
 * projectName, licenseType and rewardContent, and submitDriverForm reads them.
 */
package com.sj56.why.presentation.user.mine.mydetail;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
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
import com.sj56.why.data_service.models.request.apply.AppDevicedRequest;
import com.sj56.why.data_service.models.request.apply.DriverApplyRequest;
import com.sj56.why.data_service.models.response.ActionResultComplete;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeLiceseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeRequest;
import com.sj56.why.data_service.models.response.apply_cooperate.ApplyDriverDetailResponseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.FunctionPersonBean;
import com.sj56.why.data_service.models.response.apply_cooperate.ProjectResponseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.SamePersonBean;
import com.sj56.why.data_service.models.response.apply_cooperate.UserApplyStatus;
import com.sj56.why.data_service.models.response.user.LoginResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.HomeCase;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.FragmentMyDetailBinding;
import com.sj56.why.dialog.GetRewardDialog;
import com.sj56.why.presentation.base.BaseVMFragment;
import com.sj56.why.presentation.main.MainActivity;
import com.sj56.why.presentation.user.apply.owner_driver_car.ProjectSelectActivity;
import com.sj56.why.presentation.user.contact.MyContractListActivity;
import com.sj56.why.presentation.user.reward.RewardRecordActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.LogoutUtil;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Inflates fragment_my_detail (see getLayoutId) into FragmentMyDetailBinding. It implements
 * OnPictureSelectedListener so that SelectPictureController can report uploaded images back
 * through onPictureSelected.
 */
public class DriverDetailFragment extends BaseVMFragment<NoViewModel, FragmentMyDetailBinding> implements SelectPictureController.OnPictureSelectedListener {

    /**
     * Id of the photo view tapped last. Each image click listener sets it before opening the
     * picture popup.
     */
    int clickedViewId = 0;
    /**
     * These four hold OSS object keys, not displayable URLs. fillDriverDetail sets them from the
     * server record and presigns them for display. submitDriverForm sends them as-is when
     * non-empty, and a non-empty key makes disableFilledFields lock the matching image view.
     */
    public String idCardFrontUrl;//身份证正面Oss路径
    public String idCardBackUrl;//身份证背面Oss路径
    public String licenseFrontUrl;//驾驶证正面页Oss路径
    public String licenseBackUrl;//驾驶证副页Oss路径
    public SelectPictureController selectPictureController;
    /**
     * Set in onAttach(Context). Used as the context for LoadingView and for image loading. The
     * separate activity field is set in onAttach(Activity).
     */
    Context attachedContext;
    Activity activity;
    private String driverId;//司机id
    /**
     * fillDriverDetail fills sex, national and idAddress from the server record. submitDriverForm
     * sends all five of these fields on each submit, including any that are null.
     */
    String sex, national, idAddress, idCardStartDate, idCardEndDate;
    private String organizationalId;//组织id
    /**
     * Set only when a start date is picked in showDatePicker type 2, not when the record is
     * loaded. Picking an end date needs this value.
     */
    private Date licenseStartDate;//驾驶证起始日期
    /**
     * Zero means no type chosen, and submitDriverForm then leaves the licence type out of the
     * request. A selection in showLicenseTypePicker stores the chosen dictionary did here.
     */
    private Integer licenseType = 0;//驾驶证类型
    /**
     * projectName is set only after a project is confirmed, either by a name match in matchProject
     * or by loading the record. submitDriverForm takes an empty projectName with non-empty project
     * text to mean the text was never matched.
     */
    private String projectId, projectName;//项目信息
    /**
     * Text form of the submit response data, or empty when that data is null. checkRoleAndEnter
     * shows the reward dialog only when this is non-empty.
     */
    String rewardContent;
    private int retryCount = 0;
    private int pageIndex = 0;
    private boolean submitted = false;
    private boolean profileLoaded = false;
    private boolean permissionRequested = false;
    private boolean roleChecked = false;
    private boolean licenceSelected = false;
    /**
     * Builds a DriverApplyRequest from the inputs and fields. Each optional value is set only when
     * it is non-empty, so blank inputs stay unset in the request. The submit button calls this
     * with submitType 1.
     */
    private void submitDriverForm(int submitType) {
        DriverApplyRequest request = new DriverApplyRequest();
        if (!IsEmpty.isEmpty(binding.licenseStartText.getText().toString())) {
            request.setDriverLicenseStartDate(binding.licenseStartText.getText().toString());
        }
        if (!IsEmpty.isEmpty(binding.licenseEndText.getText().toString())) {
            request.setDriverLicenseEndDate(binding.licenseEndText.getText().toString());
        }
        if (!IsEmpty.isEmpty(binding.driverNameEdit.getText().toString())) {
            request.setDriverName(binding.driverNameEdit.getText().toString());
        }
        if (!IsEmpty.isEmpty(binding.firstTimeText.getText().toString())) {
            request.setFirstTime(binding.firstTimeText.getText().toString());
        }
        if (!IsEmpty.isEmpty(binding.idCardEdit.getText().toString())) {
            request.setIdCard(binding.idCardEdit.getText().toString());
        }
        if (!IsEmpty.isEmpty(idCardFrontUrl)) {
            request.setIdCardFront(idCardFrontUrl);
        }
        if (!IsEmpty.isEmpty(idCardBackUrl)) {
            request.setIdCardBack(idCardBackUrl);
        }
        if (!IsEmpty.isEmpty(licenseFrontUrl)) {
            request.setLicenseFront(licenseFrontUrl);
        }
        if (!IsEmpty.isEmpty(licenseBackUrl)) {
            request.setLicenseBack(licenseBackUrl);
        }

        // Status is 1 only when submitType is 1. Any other value, such as 0 or 2, gives status 0.
        request.setStatus(submitType == 1 ? 1 : 0);
        if (!IsEmpty.isEmpty(binding.phoneEdit.getText().toString())) {
            request.setPhone(binding.phoneEdit.getText().toString());
        }
        if (licenseType != 0) {
            request.setLicenseType(licenseType);
        }
        if (!IsEmpty.isEmpty(binding.qualificationEdit.getText().toString())) {
            request.setProfessionalQualificationCertificate(binding.qualificationEdit.getText().toString());
        }
        if (!IsEmpty.isEmpty(binding.issuingUnitEdit.getText().toString())) {
            request.setIssuingUnit(binding.issuingUnitEdit.getText().toString());
        }
        if (!IsEmpty.isEmpty(driverId)) {
            request.setDriverId(driverId);
        }
        // These five are set without an emptiness check, so null values pass into the request
        // unchanged.
        request.setNational(national);
        request.setSex(sex);
        request.setIdAddress(idAddress);
        request.setIdCardStartDate(idCardStartDate);
        request.setIdCardEndDate(idCardEndDate);
        // Project text with no matched name triggers a lookup by that text. The lookup is
        // asynchronous: its callback updates projectName, projectId and organizationalId on the
        // fragment, not this request, which is sent a few lines below without waiting.
        if (IsEmpty.isEmpty(projectName) && !IsEmpty.isEmpty(binding.projectText.getText().toString())) {//项目名未匹配时按输入的名称查询项目
            matchProject(binding.projectText.getText().toString(), 3);
        }
        // The raw project text is sent as the project name even when no match has set projectId.
        if (!IsEmpty.isEmpty(binding.projectText.getText().toString())) {
            request.setProjectName(binding.projectText.getText().toString());
        }
        if (!IsEmpty.isEmpty(projectId)) {
            request.setProjectId(projectId);
        }
        // Sending happens in submitDriverApply, which owns the loading view and the success flow.
        submitDriverApply(request, submitType);
    }
    /**
     * Locks each input or image whose backing value is non-empty, so data loaded from the server
     * can't be edited here while empty ones stay open. Text views are checked by their current
     * text, so this must run after the texts are set.
     */
    private void disableFilledFields() {
        if (!IsEmpty.isEmpty(idCardFrontUrl)) {
            binding.idFrontImage.setEnabled(false);
        }
        if (!IsEmpty.isEmpty(idCardBackUrl)) {
            binding.idBackImage.setEnabled(false);
        }
        if (!IsEmpty.isEmpty(licenseFrontUrl)) {
            binding.licenseFrontImage.setEnabled(false);
        }
        if (!IsEmpty.isEmpty(licenseBackUrl)) {
            binding.licenseBackImage.setEnabled(false);
        }
        if (!IsEmpty.isEmpty(binding.driverNameEdit.getText().toString())) {
            binding.driverNameEdit.setEnabled(false);
        }
        if (!IsEmpty.isEmpty(binding.idCardEdit.getText().toString())) {
            binding.idCardEdit.setEnabled(false);
        }
        if (!IsEmpty.isEmpty(binding.phoneEdit.getText().toString())) {
            binding.phoneEdit.setEnabled(false);
        }
        if (!IsEmpty.isEmpty(binding.firstTimeText.getText().toString())) {
            binding.firstTimeText.setEnabled(false);
        }
        if (!IsEmpty.isEmpty(binding.licenseStartText.getText().toString())) {
            binding.licenseStartText.setEnabled(false);
        }
        if (!IsEmpty.isEmpty(binding.licenseEndText.getText().toString())) {
            binding.licenseEndText.setEnabled(false);
        }
        if (!IsEmpty.isEmpty(binding.licenseTypeText.getText().toString())) {
            binding.licenseTypeText.setEnabled(false);
        }
        if (!IsEmpty.isEmpty(binding.issuingUnitEdit.getText().toString())) {
            binding.issuingUnitEdit.setEnabled(false);
        }
        if (!IsEmpty.isEmpty(binding.qualificationEdit.getText().toString())) {
            binding.qualificationEdit.setEnabled(false);
        }
        if (!IsEmpty.isEmpty(binding.projectText.getText().toString())) {
            binding.projectText.setEnabled(false);
        }
    }
    /**
     * 显示日期选择器
     *
     * @param type 1 初次领证日期，2 驾驶证起始日期，3 驾驶证结束日期
     */
    private void showDatePicker(int type) {
        // The picker works at year-month precision. The chosen Date is shown as text through
        // WheelTime.dateFormat.
        TimePickerView pvTime = new TimePickerView(context, WheelTime.Type.YEAR_MONTH);
        pvTime.setOnTimeSelectListener((Date date) -> {
            String time = WheelTime.dateFormat.format(date);
            if (type == 1) {
                binding.firstTimeText.setText(time);
            } else if (type == 2) {
                binding.licenseStartText.setText(time);
                // The Date is kept so a later end-date pick can be compared against it.
                licenseStartDate = date;
            } else if (type == 3) {
                // An end date is accepted only after a start date was picked on this screen and
                // only if it is not earlier. Example: start 2020-05 with end 2020-04 is rejected
                // with a toast, while end 2020-05 passes because before() is false for equal
                // dates. In both rejected cases the end text stays unchanged.
                if (licenseStartDate != null) {
                    if (date.before(licenseStartDate)) {
                        ToastUtil.show("\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u65e9\u4e8e\u5f00\u59cb\u65f6\u95f4");
                    } else {
                        binding.licenseEndText.setText(time);
                    }
                } else {
                    ToastUtil.show("\u8bf7\u5148\u9009\u62e9\u5f00\u59cb\u65f6\u95f4");
                }
            }
        });
        pvTime.show();
        // Hides the soft keyboard after the picker is shown, so it doesn't stay open over the
        // wheel.
        SoftKeyboardUtils.hideSoftKeyboard(activity);
    }

    /**
     * Fire-and-forget request: both callbacks are empty, so neither success nor failure is shown
     * to the user. loadContractConfig calls it with the project id stored in SharePrefrence.
     */
    private void createContract(String str) {
        UserCase userCase = new UserCase();
        userCase.createContract(str).subscribe(new BaseSubscriber<ActionResultData>() {
            @Override
            public void onSuccess(ActionResultData obj) {
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }
    /**
     * Copies the record into fields and views. The caller has already checked that data.getData()
     * is non-null.
     */
    private void fillDriverDetail(ApplyDriverDetailResponseBean data) {
        idCardFrontUrl = data.getData().getIdCardFront();
        idCardBackUrl = data.getData().getIdCardBack();
        licenseFrontUrl = data.getData().getLicenseFront();
        licenseBackUrl = data.getData().getLicenseBack();
        sex = data.getData().getSex();
        national = data.getData().getNational();
        idAddress = data.getData().getIdAddress();
        try {
            // Each key is presigned for 1800 seconds (30 minutes) and loaded with a placeholder
            // drawable. A ClientException stops the remaining image loads, but because the catch
            // covers only this block, the text fields below are still filled.
            String url = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, data.getData().getIdCardFront(), 1800);
            ImgController.getInstance().display(attachedContext, url, binding.idFrontImage, R.mipmap.fm_sfz);
            url = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, data.getData().getIdCardBack(), 1800);
            ImgController.getInstance().display(attachedContext, url, binding.idBackImage, R.mipmap.fm_sfz_f);
            url = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, data.getData().getLicenseFront(), 1800);
            ImgController.getInstance().display(attachedContext, url, binding.licenseFrontImage, R.mipmap.fm_jsz);
            url = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, data.getData().getLicenseBack(), 1800);
            ImgController.getInstance().display(attachedContext, url, binding.licenseBackImage, R.mipmap.fm_jsz_f);
        } catch (ClientException e) {
            e.printStackTrace();
        }
        binding.licenseStartText.setText(data.getData().getDriverLicenseStartDate());
        binding.licenseEndText.setText(data.getData().getDriverLicenseEndDate());
        binding.driverNameEdit.setText(data.getData().getDriverName());
        binding.firstTimeText.setText(data.getData().getFirstTime());
        binding.idCardEdit.setText(data.getData().getIdCard());
        binding.issuingUnitEdit.setText(data.getData().getIssuingUnit());
        binding.licenseTypeText.setText(data.getData().getLicenseTypeName());
        binding.phoneEdit.setText(data.getData().getPhone());
        binding.qualificationEdit.setText(data.getData().getProfessionalQualificationCertificate());
        // driverId is sent back on submit, which ties the update to this record.
        driverId = data.getData().getDriverId();
        licenseType = data.getData().getLicenseType();
        // projectId and projectName are replaced only by non-empty server values, so an earlier
        // match survives a record that has no project.
        if (data.getData().getProjectId() != null && !IsEmpty.isEmpty(data.getData().getProjectId())) {//项目id
            projectId = data.getData().getProjectId();//项目id
        }
        if (data.getData().getProjectName() != null && !IsEmpty.isEmpty(data.getData().getProjectName())) {//项目名字
            binding.projectText.setText(data.getData().getProjectName());
            projectName = data.getData().getProjectName();
        }
        // Runs last so the locking check sees the values just loaded.
        disableFilledFields();
    }
    /**
     * Scanning needs both the CAMERA and WRITE_EXTERNAL_STORAGE permissions. On API 23+ any
     * missing ones are requested through the host activity, so the result goes to that activity's
     * permission callback. Below API 23 a long toast is shown instead. Only when both are granted
     * does CaptureActivity start, with request code 1000.
     */
    private void startQrScan() {
        int checkCamera = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int checkReadPhonePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Example: with both permissions denied, this branch asks for both under code 106. Camera
        // alone missing uses code 102, and storage alone missing uses code 101.
        if (checkCamera != PackageManager.PERMISSION_GRANTED && checkReadPhonePermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 23) {
                ((Activity) context).requestPermissions(
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 106);
            } else {
                Toast.makeText(context, "\u8bf7\u5728\u5e94\u7528\u7ba1\u7406\u4e2d\u6253\u5f00\u201c\u76f8\u673a,\u8bfb\u5199\u5b58\u50a8\u201d\u8bbf\u95ee\u6743\u9650\uff01", Toast.LENGTH_LONG)
                        .show();
            }
        } else if (checkCamera != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 23) {
                ((Activity) context).requestPermissions(
                        new String[]{Manifest.permission.CAMERA},
                        102);
            } else {
                Toast.makeText(context, "\u8bf7\u5728\u5e94\u7528\u7ba1\u7406\u4e2d\u6253\u5f00\u201c\u76f8\u673a\u201d\u8bbf\u95ee\u6743\u9650\uff01", Toast.LENGTH_LONG)
                        .show();
            }

        } else if (checkReadPhonePermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 23) {
                ((Activity) context).requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        101);
            } else {
                Toast.makeText(context, "\u8bf7\u5728\u5e94\u7528\u7ba1\u7406\u4e2d\u6253\u5f00\u201c\u8bfb\u5199\u5b58\u50a8\u201d\u8bbf\u95ee\u6743\u9650\uff01", Toast.LENGTH_LONG)
                        .show();
            }
        } else {
            // Turns off the capture screen's bottom layout, beep, vibration, album and flashlight
            // options.
            ZxingConfig config = new ZxingConfig();
            config.setShowbottomLayout(false);//底部布局
            config.setPlayBeep(false);//是否播放提示音
            config.setShake(false);//是否震动
            config.setShowAlbum(false);//是否显示相册
            config.setShowFlashLight(false);//是否显示闪光灯
            Intent intent = new Intent(activity, CaptureActivity.class);
            // The config goes out under the key "codedContent", the same key onActivityResult
            // reads the scanned text from.
            intent.putExtra("codedContent", config);
            startActivityForResult(intent, 1000);
        }
    }
    /**
     * Shows a loading view, sends the update, and on code 200 records rewardContent. If the
     * request named a project, it schedules the success dialog. Without a project name, nothing
     * follows the success toast.
     */
    public void submitDriverApply(DriverApplyRequest request, int submitType) {
        LoadingView loadingView = new LoadingView(attachedContext);
        loadingView.show();
        ApplyCooperateCase applyCooperateCase = new ApplyCooperateCase();
        RunRx.runRx(applyCooperateCase.updateD(request), new BaseSubscriber<ActionResultData>() {
            @Override
            public void onSuccess(ActionResultData obj) {
                loadingView.dismiss();
                // The server's first message is toasted only on a non-200 code. A success shows
                // its own toast below.
                if (obj.getMessage() != null) {
                    if (obj.getMessage().size() > 0) {
                        if (obj.getCode() != 200) {
                            ToastUtil.show(obj.getMessage().get(0));
                        }
                    }
                }
                if (obj.getCode() != 200) return;// 响应失败
                ToastUtil.show("\u63d0\u4ea4\u6210\u529f");
                if (obj.getData() != null) {
                    // Stores the text form of the response data. A non-empty value later makes
                    // checkRoleAndEnter offer the reward dialog.
                    String json = obj.getData().toString();
                    rewardContent = json;
                } else {
                    rewardContent = "";
                }
                if (!IsEmpty.isEmpty(request.getProjectName())) {//已填写项目时延时弹出提交成功提示
                    // The Handler is bound to the looper of the thread running this callback. The
                    // dialog appears 3000 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showSubmitSuccessDialog();
                        }
                    }, 3000);
                }
            }
            @Override
            public void onFailure(Throwable t) {
                loadingView.dismiss();
                ToastUtil.show(R.string.network_error);
            }
        });
    }
    /**
     * Looks up enabled projects by the given text and accepts only an exact name match. The first
     * match fills the project text, projectName, projectId and organizationalId, and stores
     * organizationalId for loadLicenseTypes to use.
     */
    public void matchProject(String str, int flag) {
        LoadingView loadingView = new LoadingView(attachedContext);
        loadingView.show();
        ApplyCooperateCase applyCooperateCase = new ApplyCooperateCase();
        RunRx.runRx(applyCooperateCase.listProjectEnable(str), new BaseSubscriber<ProjectResponseBean>() {
            @Override
            public void onSuccess(ProjectResponseBean obj) {
                loadingView.dismiss();
                // Any server message is toasted whatever the response code.
                if (obj.getMessage() != null) {
                    if (obj.getMessage().size() > 0) {
                        ToastUtil.show(obj.getMessage().get(0).toString());
                    }
                }
                if (obj.getCode() != 200) return;//响应失败
                if (obj.getData() != null) {//查询项目是否存在
                    if (obj.getData().size() > 0) {
                        for (int i = 0; i < obj.getData().size(); i++) {
                            // The comparison is exact and case-sensitive. Example: scanning "A1"
                            // matches a project named "A1" but not one named "a1" or "A1 ".
                            if (obj.getData().get(i).getProjectName().equals(str)) {//判断是否含有相同的项目
                                binding.projectText.setText(str);
                                projectName = str;
                                //记录匹配到的项目id
                                projectId = obj.getData().get(i).getProjectId();
                                organizationalId = obj.getData().get(i).getOrganizationalId();//组织id
                                //保存组织id到本地
                                SharePrefrence sharePrefrence = new SharePrefrence();
                                sharePrefrence.setOrganizationalId(organizationalId);
                                return;
                            }
                        }
                        // A non-empty list with no exact match clears the project text. Execution
                        // then falls through, so the final toast below is shown as well. A null or
                        // empty list gives only that final toast.
                        binding.projectText.setText("");
                        ToastUtil.show("\u672a\u5339\u914d\u5230\u9879\u76ee");
                    }
                }
                ToastUtil.show("\u6ca1\u6709\u5339\u914d\u5230\u9879\u76eeid");
            }
            @Override
            public void onFailure(Throwable t) {
                loadingView.dismiss();
                ToastUtil.show(R.string.network_error);
            }
        });
    }
    /**
     * Reads only the first dictionary entry's value list. Display names go into the picker, and
     * the chosen index picks the did from the same list.
     */
    public void showLicenseTypePicker(AppDictTypeLiceseBean data) {
        // An empty value list returns without showing a picker, leaving licenseType unchanged.
        if (data.getData().get(0).getValue().size() == 0) {
            return;
        }
        List<String> optionsItems = new ArrayList<>();
        for (int i = 0; i < data.getData().get(0).getValue().size(); i++) {
            optionsItems.add(data.getData().get(0).getValue().get(i).getDname());
        }
        OptionsPickerView pvOptions = new OptionsPickerView(context);
        pvOptions.setPicker(optionsItems);
        pvOptions.setOnOptionsSelectListener((int options1, int option2, int options3) -> {
            binding.licenseTypeText.setText(optionsItems.get(options1));
            // The same index works in both lists because optionsItems was built from the value
            // list in the same order.
            licenseType = data.getData().get(0).getValue().get(options1).getDid();
            // Only the exact name "C1" shows the three c1 layouts and hides otherLicenseLayout.
            // Any other name does the reverse.
            if (optionsItems.get(options1).equals("C1")) {
                binding.c1FirstLayout.setVisibility(View.VISIBLE);
                binding.c1SecondLayout.setVisibility(View.VISIBLE);
                binding.c1ThirdLayout.setVisibility(View.VISIBLE);
                binding.otherLicenseLayout.setVisibility(View.GONE);
            } else {
                binding.c1FirstLayout.setVisibility(View.GONE);
                binding.c1SecondLayout.setVisibility(View.GONE);
                binding.c1ThirdLayout.setVisibility(View.GONE);
                binding.otherLicenseLayout.setVisibility(View.VISIBLE);
            }
        });
        pvOptions.show();
        // Casts context to Activity, so it relies on the fragment's context being its hosting
        // activity.
        SoftKeyboardUtils.hideSoftKeyboard((Activity) context);
    }
    /**
     * The dialog can't be cancelled, so only the positive button closes it. That button starts
     * checkRoleAndEnter before dismissing.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void showSubmitSuccessDialog() {//弹框提示
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("\u63d0\u793a")
                .setMessage("\u8d44\u6599\u63d0\u4ea4\u6210\u529f\uff0c\u60a8\u5df2\u6210\u529f\u52a0\u5165\u6211\u4eec\uff01")
                .setCancelable(false)
                .setPositiveButton("\u786e\u5b9a", (DialogInterface dialog, int which) -> {
                    checkRoleAndEnter();
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(boolean isRefresh) {

    }

    @Override
    protected void onInflateView(LayoutInflater inflater, ViewGroup container) {
        // The controller gets this fragment both as its host and as its listener, so uploads come
        // back to onPictureSelected.
        selectPictureController = new SelectPictureController(getContext(), this);
        selectPictureController.mOnPictureSelectedListener = this;
        SharePrefrence sharePrefrence = new SharePrefrence();
        LoginResponse.DataBean user = new Gson().fromJson(sharePrefrence.getLoginData(), LoginResponse.DataBean.class);
        // Fetches the saved record as soon as the view is inflated. The click listeners below are
        // set up while that request is running.
        loadDriverUserInfo();
        binding.idFrontImage.setOnClickListener((View view) -> {
            if (selectPictureController != null) {
                SoftKeyboardUtils.hideSoftKeyboard(activity);
                // Each image view passes its own flag to the controller: 1, 2, 4 or 5, in the
                // order the views appear here.
                clickedViewId = view.getId();
                selectPictureController.showPopWindows(true);
                selectPictureController.setIdcardFlag(1);
            }
        });
        binding.idBackImage.setOnClickListener((View view) -> {
            if (selectPictureController != null) {
                SoftKeyboardUtils.hideSoftKeyboard(activity);
                clickedViewId = view.getId();
                selectPictureController.showPopWindows(true);
                selectPictureController.setIdcardFlag(2);
            }
        });
        binding.licenseFrontImage.setOnClickListener((View view) -> {
            if (selectPictureController != null) {
                SoftKeyboardUtils.hideSoftKeyboard(activity);
                clickedViewId = view.getId();
                selectPictureController.showPopWindows(true);
                selectPictureController.setIdcardFlag(4);
            }
        });
        binding.licenseBackImage.setOnClickListener((View view) -> {
            if (selectPictureController != null) {
                SoftKeyboardUtils.hideSoftKeyboard(activity);
                clickedViewId = view.getId();
                selectPictureController.showPopWindows(true);
                selectPictureController.setIdcardFlag(5);
            }
        });
        // The argument picks the picker mode: 1 sets the first-licence date, 2 the licence start,
        // 3 the licence end.
        binding.firstTimeText.setOnClickListener((View v) -> showDatePicker(1));
        binding.licenseStartText.setOnClickListener((View v) -> showDatePicker(2));
        binding.licenseEndText.setOnClickListener((View v) -> showDatePicker(3));
        // Tapping the licence type fetches the dictionary each time before showing the picker.
        binding.licenseTypeText.setOnClickListener((View view) -> {
            loadLicenseTypes();
        });
        binding.projectText.setOnClickListener((View view) -> {
            // Project selection shares request code 1000 with the QR scan, so onActivityResult
            // reads its result through the same "codedContent" extra.
            startActivityForResult(new Intent(context, ProjectSelectActivity.class), 1000);
        });
        //提交
        binding.submitButton.setOnClickListener((View v) -> submitDriverForm(1));
        // Opens the contract list screen.
        binding.contractButton.setOnClickListener((View v) -> {
            jumpActivity(MyContractListActivity.class);
        });
        binding.scanButton.setOnClickListener((View v) -> {
            // Scanning starts only while the project text is empty. Once a project is filled in,
            // this button does nothing.
            if (IsEmpty.isEmpty(binding.projectText.getText().toString())) {
                startQrScan();
            }
        });
    }

    /**
     * A code 1000 with RESULT_OK reads the text under "codedContent" and tries to match it as a
     * project name. Empty text or missing data gives a toast. Every other result, including a
     * cancelled scan, goes to selectPictureController. The super call runs last in each case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String str = data.getStringExtra("codedContent");
                if (IsEmpty.isEmpty(str)) {//是否获取到值
                    ToastUtil.show("\u6ca1\u6709\u5339\u914d\u5230\u9879\u76ee");
                } else {
                    matchProject(str, 0);//匹配项目
                }
            } else {
                ToastUtil.show("\u6ca1\u6709\u5339\u914d\u5230\u9879\u76ee");
            }
        } else {
            // Example: a scan closed with RESULT_CANCELED under code 1000 also lands here, not in
            // the project branch.
            selectPictureController.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The fragment keeps the host activity here and the attach context in onAttach(Context). When
     * the host is an activity, the framework's onAttach(Context) calls this method, so both fields
     * are set.
     */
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
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }
    /**
     * Takes an uploaded image's OSS key and side label. It presigns the key and queues
     * OcrImageTask on the UI thread with the fragment, side, URL and key. An empty URL or a
     * ClientException shows a network-error toast instead.
     */
    @Override
    public void onPictureSelected(String s, String side) {


        // 页面已关闭时不再处理
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        String url = null;
        try {
            // 30 * 60 = 1800 seconds, the same link lifetime fillDriverDetail uses for display.
            url = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, s, 30 * 60);
            if (IsEmpty.isEmpty(url)) {
                ToastUtil.show(R.string.network_error);
                return;
            }
            // Passes both the signed URL and the raw key. The URL is only for reading the image,
            // while the key is what the fields hold.
            activity.runOnUiThread(new OcrImageTask(this, side, url, s));
        } catch (ClientException e) {
            e.printStackTrace();
            ToastUtil.show(R.string.network_error);
        }
    }

    /**
     * Reads the project id that checkRoleAndEnter stored just before calling this. It creates a
     * contract when the config asks for one, and saves the createContract flag. Example:
     * createContract true with tricycleSetting null saves true. createContract true with
     * tricycleSetting true saves false. createContract null saves false. A null data object saves
     * nothing.
     */
    public void loadContractConfig() {//请求合同配置信息
        LoadingView loadingView = new LoadingView(context);
        loadingView.show();
        ApplyCooperateCase applyCooperateCase = new ApplyCooperateCase();
        SharePrefrence sharePrefrence = new SharePrefrence();
        RunRx.runRx(applyCooperateCase.configuration(sharePrefrence.getProjectId()), new BaseSubscriber<SamePersonBean>() {
            @Override
            public void onSuccess(SamePersonBean obj) {
                loadingView.dismiss();
                if (obj.getMessage() != null) {
                    if (obj.getMessage().size() > 0) {
                        ToastUtil.show(obj.getMessage().get(0).toString());
                    }
                }
                if (obj.getCode() != 200) return;// 响应失败
                if (obj.getData() != null) {
                    // The Boolean is checked for null before unboxing, so a missing value counts
                    // as false.
                    if (obj.getData().isCreateContract() != null && obj.getData().isCreateContract()) {
                        //需要创建合同时创建合同
                        SharePrefrence sharePrefrence = new SharePrefrence();
                        createContract(sharePrefrence.getProjectId());
                    }
                    if (obj.getData().isCreateContract() != null && obj.getData().isCreateContract() && !Boolean.TRUE.equals(obj.getData().isTricycleSetting())) {
                        SharePrefrence sharePrefrence = new SharePrefrence();
                        sharePrefrence.setCreateContract(true);
                    } else {
                        SharePrefrence sharePrefrence = new SharePrefrence();
                        sharePrefrence.setCreateContract(false);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingView.dismiss();
                ToastUtil.show(R.string.network_error);
            }
        });
    }
    /**
     * Requests a single dictionary id together with the stored organizationalId, which
     * matchProject saves. On code 200 it opens the picker. Server messages are not toasted here.
     */
    public void loadLicenseTypes() {//选择驾驶证类型
        LoadingView loadingView = new LoadingView(attachedContext);
        loadingView.show();
        AppDictTypeRequest request = new AppDictTypeRequest();
        List<Integer> idsData = new ArrayList<>();
        idsData.add(55);
        request.setIds(idsData);//字典id
        // The platform flag is sent as true on every request.
        request.setPlatform(true);
        SharePrefrence sharePrefrence = new SharePrefrence();
        request.setOrganizationalId(sharePrefrence.getOrganizationalId());//组织id
        ApplyCooperateCase applyCooperateCase = new ApplyCooperateCase();
        RunRx.runRx(applyCooperateCase.getDictTypeListByIds(request), new BaseSubscriber<AppDictTypeLiceseBean>() {
            @Override
            public void onSuccess(AppDictTypeLiceseBean obj) {
                loadingView.dismiss();
                if (obj.getCode() != 200) return;// 响应失败
                //列表选择
                showLicenseTypePicker(obj);
            }

            @Override
            public void onFailure(Throwable t) {
                loadingView.dismiss();
                ToastUtil.show(R.string.network_error);
            }
        });
    }
    /**
     * Fetches the record by the stored user id. There is no response-code check: any non-null data
     * object is filled in, after any server message has been toasted.
     */
    public void loadDriverUserInfo() {
        //查询司机信息
        LoadingView loadingView = new LoadingView(attachedContext);
        loadingView.show();
        SharePrefrence sharePrefrence = new SharePrefrence();
        ApplyCooperateCase applyCooperateCase = new ApplyCooperateCase();
        RunRx.runRx(applyCooperateCase.getDriverUserInfo(sharePrefrence.getUserId()), new BaseSubscriber<ApplyDriverDetailResponseBean>() {
            @Override
            public void onSuccess(ApplyDriverDetailResponseBean obj) {
                loadingView.dismiss();
                if (obj.getMessage() != null) {
                    if (obj.getMessage().size() > 0) {
                        ToastUtil.show(obj.getMessage().get(0));
                    }
                }
                // Without data the form stays empty and editable.
                if (obj.getData() == null) return;// 无数据
                fillDriverDetail(obj);
            }
            @Override
            public void onFailure(Throwable t) {
                loadingView.dismiss();
                ToastUtil.show(R.string.network_error);
            }
        });
    }
    /**
     * Runs without a loading view, and failures are silent. On code 200 with data, it saves the
     * driver id, name, ID card, G7 status and expired-document info for other screens.
     */
    public void loadFunctionPersons(String projectId) {
        //请求功能接口
        AppDevicedRequest request = new AppDevicedRequest();
        request.setProjectId(projectId);//项目id
        ApplyCooperateCase applyCooperateCase = new ApplyCooperateCase();
        RunRx.runRx(applyCooperateCase.getInterfaceAll(request), new BaseSubscriber<FunctionPersonBean>() {
            @Override
            public void onSuccess(FunctionPersonBean obj) {
                if (obj.getMessage() != null) {
                    if (obj.getMessage().size() > 0) {
                        ToastUtil.show(obj.getMessage().get(0).toString());
                    }
                }
                if (obj.getCode() != 200) return;// 响应失败
                //保存本地
                if (obj.getData() != null) {
                    SharePrefrence sharePrefrence = new SharePrefrence();
                    sharePrefrence.setDriverId(obj.getData().getDriverId());
                    sharePrefrence.setDriverName(obj.getData().getDriverName());
                    sharePrefrence.setIdCard(obj.getData().getIdCard());
                    sharePrefrence.setG7Status(obj.getData().getG7Status());
                    sharePrefrence.setExpiredDocuments(obj.getData().getExpiredDocuments());
                }
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }
    /**
     * 跳转到奖励记录
     */
    public void navigateToRewardRecord() {
        //获取百分比
        LoadingView loadingView = new LoadingView(getActivity());
        // Fetches the completion percentage, opens RewardRecordActivity with it under "percent",
        // then finishes the host activity. The server message is toasted only on a non-200 code.
        loadingView.show();
        UserCase userCase = new UserCase();
        RunRx.runRx(userCase.getPercentComplete(), new BaseSubscriber<ActionResultComplete>() {
            @Override
            public void onSuccess(ActionResultComplete obj) {
                loadingView.dismiss();
                if (obj.getMessage() != null) {
                    if (obj.getMessage().size() > 0) {
                        if (obj.getCode() != 200) {
                            ToastUtil.show(obj.getMessage().get(0));
                        }
                    }
                }
                if (obj.getCode() != 200) return;//响应失败
                if (obj.getData() != null) {
                    Bundle bundle = new Bundle();
                    // The value's text must be a plain integer, such as "80", which gives 80. Any
                    // other text throws NumberFormatException from parseInt.
                    bundle.putInt("percent", Integer.parseInt(obj.getData().getPercentComplete().toString()));
                    jumpActivityWithBundle(RewardRecordActivity.class, bundle);
                    // Finishing the host activity removes this screen from the back stack after
                    // the jump.
                    getActivity().finish();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingView.dismiss();
                ToastUtil.show(R.string.network_error);
            }
        });
    }
    /**
     * Entered from the success dialog. An empty token logs the user out and stops. Otherwise it
     * fetches role info bound to the fragment lifecycle and caches it. It then starts the
     * contract-config and function requests, and either shows the reward dialog or opens
     * MainActivity. A response with null data only dismisses the loading view.
     */
    public void checkRoleAndEnter() {
        //调用角色接口
        SharePrefrence sharePrefrence = new SharePrefrence();
        if (TextUtils.isEmpty(sharePrefrence.getToken())) {
            ToastUtil.show("token\u4e0d\u80fd\u4e3a\u7a7a\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
            LogoutUtil.logout();
            return;
        }
        LoadingView loadingView = new LoadingView(activity);
        loadingView.show();
        HomeCase homeCase = new HomeCase();
        // bindToLifecycle ends the subscription with the fragment lifecycle, so the callbacks
        // below don't run after it is gone.
        homeCase.getRoleInfo()
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscriber<UserApplyStatus>() {
            @Override
            public void onSuccess(UserApplyStatus obj) {
                loadingView.dismiss();
                if (obj.getData() != null) {
                    //保存角色和角色状态到本地
                    SharePrefrence sharePrefrence = new SharePrefrence();
                    sharePrefrence.setRole(obj.getData().getRole());
                    sharePrefrence.setRoleStatus(obj.getData().getRoleStatus());
                    sharePrefrence.setStatus(obj.getData().getStatus());
                    sharePrefrence.setType(obj.getData().getType());
                    sharePrefrence.setProjectId(obj.getData().getProjectId());//项目id
                    sharePrefrence.setReviewReason(obj.getData().getReviewReason());//审核不通过的原因
                    // Caches the whole response as JSON next to the single fields saved above.
                    String json = new Gson().toJson(obj);//对象转换成json字符串
                    sharePrefrence.setRoleInfo(json);
                    // Must come after setProjectId above, because loadContractConfig reads the
                    // project id from SharePrefrence. Neither this call nor the next one is
                    // awaited before navigation.
                    loadContractConfig();//获取合同配置
                    loadFunctionPersons(obj.getData().getProjectId());//请求功能接口
                    // A non-empty rewardContent from the submit response decides between the
                    // reward dialog and going straight to MainActivity.
                    if (!TextUtils.isEmpty(rewardContent)) {
                        //提交成功后是否显示领取奖励
                        GetRewardDialog dialog = new GetRewardDialog(getActivity(), rewardContent);
                        dialog.setListener(new GetRewardDialog.OnBtnClickListener() {
                            @Override
                            public void onConfirm() {
                                //跳转到领取奖励
                                navigateToRewardRecord();
                            }

                            @Override
                            public void onClose() {
                                dialog.dismiss();
                                // Closing the reward dialog leads to the main screen and finishes
                                // the current activity, like the branch without a reward.
                                jumpActivity(MainActivity.class);
                                getActivity().finish();
                            }
                        });
                        // Touches outside the dialog don't close it, and the key listener below
                        // consumes back presses, so the dialog closes only through its buttons.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> isBackKey(dialogInterface, keyCode, keyEvent));
                    } else {
                        jumpActivity(MainActivity.class);
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingView.dismiss();
                ToastUtil.show(R.string.network_error);
            }

            // Returns true for back-key events with repeat count 0, which consumes them. Repeated
            // back events from a long press are not consumed.
            private boolean isBackKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                return keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0;
            }
        });
    }
}
