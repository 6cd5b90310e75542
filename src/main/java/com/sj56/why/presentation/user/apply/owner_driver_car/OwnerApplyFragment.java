/*
 * Drives a form where a vehicle owner enters identity, contact, project and bank details, attaches
 * photos stored as OSS object keys, and saves a draft or submits the application. On inflation it
 * reads the logged-in user, requests the bank dictionary and loads any saved record, which fills
 * the fields and may lock them. Project, city and bank pickers, the QR scanner and the photo
 * controller write their results back into shared fields such as projectId, the city ids and
 * names, bank and the image keys. submitApply copies those fields and the text boxes into one
 * request for saveOwnerInfo.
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
import com.hw.tools.view.pickerviewlibrary.listener.OnCitySelectListener;
import com.hw.tools.zxinglib.android.CaptureActivity;
import com.hw.tools.zxinglib.bean.ZxingConfig;
import com.sj56.commsdk.oss.Constants;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.commsdk.picture.SelectPictureController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.apply.OwnerApplyRequest;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictBeanRequest;
import com.sj56.why.data_service.models.response.apply_cooperate.ApplyOwnerDetailResponseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.ProjectResponseBean;
import com.sj56.why.data_service.models.response.leave.AppDictTypeBean;
import com.sj56.why.data_service.models.response.user.LoginResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.FragmentOwnerApplyBinding;
import com.sj56.why.presentation.base.BaseVMFragment;
import com.sj56.why.utils.CityPickerView;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;

public class OwnerApplyFragment extends BaseVMFragment<NoViewModel, FragmentOwnerApplyBinding>
        implements SelectPictureController.OnPictureSelectedListener, OnCitySelectListener {

    /**
     * OSS object keys of the four uploaded images; loadOwnerInfo fills them from the server and
     * passes each one to presignConstrainedObjectURL as the object key.
     */
    public String idCardFront;
    public String idCardBack;
    public String idCardHand;
    public String bankCardImg;

    /**
     * Dictionary id (did) of the chosen bank entry, set by showBankPicker or loaded from the saved
     * record; 0 until one of those runs.
     */
    Integer bank = 0;
    /**
     * Always the opposite of the submit type in submitApply: true for a draft save (0), false for
     * a submit (1).
     */
    private boolean isSave;

    /**
     * 当前用户id
     */
    private String userId;

    /**
     * 当前项目 Id
     */
    private String projectId;

    /**
     * 当前项目对应的机构id
     */
    private String organizationalId;
    /**
     * Single picker shared by the home-city and current-city fields; clickedViewId decides which
     * pair of fields its callbacks write.
     */
    private CityPickerView cityPicker;
    Context attachedContext;
    Activity activity;
    /**
     * Reject flag copied from the loaded record and sent back unchanged with every save or submit.
     */
    private Integer rejectFlag = 0;

    //户籍所在城市
    public Integer homeCity = 0;
    /**
     * A value of 0 means no city has been picked or loaded; contactCity and contactProvince are
     * left off the request while they are 0 or null.
     */
    public Integer homeProvince = 0;
    public Integer contactCity = 0;
    public Integer contactProvince = 0;
    private String contactProvinceName;
    private String contactCityName;
    private String homeProvinceName;
    private String homeCityName;

    /**
     * View id of the city field that last opened cityPicker, read by onCityCodeSelected and
     * onCityNameSelected to route the result.
     */
    private int clickedViewId;


    /**
     * 数据来源标记
     */
    private int dateFrom = 0;


    /**
     * 是否提交过
     */
    private boolean whetherFile = false;

    /**
     * 设置银行卡类型
     */
    AppDictTypeBean dictType;

    /**
     * 控制提交后页面关闭
     */
    private boolean keepPageOpen = false;

    /**
     * Locks every image slot, text field, picker and the scan button so a filed application can no
     * longer be edited; called after a successful submit and when a loaded record is already filed
     * and its reject flag is not 1.
     */
    private void disableEditing() {
        binding.ivIdCardFront.setEnabled(false);
        binding.ivIdCardBack.setEnabled(false);
        binding.ivHandIdCard.setEnabled(false);
        binding.ivBankCard.setEnabled(false);

        binding.etOwnerName.setEnabled(false);
        binding.etIdCardNumber.setEnabled(false);
        binding.etMobile.setEnabled(false);
        binding.tvProject.setEnabled(false);
        binding.tvHome.setEnabled(false);

        binding.tvCurrent.setEnabled(false);
        binding.etContactAddress.setEnabled(false);
        binding.etUrgentUser.setEnabled(false);
        binding.etUrgentUserMobile.setEnabled(false);

        binding.etBankCard.setEnabled(false);
        binding.tvBankName.setEnabled(false);
        binding.etBankOpenHome.setEnabled(false);
        binding.etBankOpenName.setEnabled(false);
        binding.etBankPhone.setEnabled(false);
        binding.ivScan.setEnabled(false);
    }

    /**
     * 根据页面类型初始化
     */
    private void initPageMode() {
        // Every branch below loads the saved owner record; the page type only changes keepPageOpen
        // and dateFrom, which are sent with the request.
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            int pageType = bundle.getInt("key_page_type");
            // Types 5 and 6 close the activity after a successful submit; type 100 keeps it open
            // and marks the data source as 1.
            if (pageType == 5 || pageType == 6) {
                keepPageOpen = false;
                loadOwnerInfo();
            } else if (pageType == 100) {
                keepPageOpen = true;
                loadOwnerInfo();
                dateFrom = 1;
            } else {
                //查询车主信息
                loadOwnerInfo();
            }
        } else {
            // With no extras at all, the data source flag is also 1, just as for page type 100.
            dateFrom = 1;
            loadOwnerInfo();
        }
    }

    public SelectPictureController pictureController;

    /**
     * 检查相机和存储权限后打开扫码
     */
    private void requestScanPermission() {
        // The checks run from most to least missing: both permissions, then camera alone, then
        // storage alone, each with its own request code (106, 102, 101). The scanner opens only
        // when both are granted.
        int hasCameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasCameraPermission != PackageManager.PERMISSION_GRANTED && hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
            // Runtime requests need API 23 or later; on older versions the user is only told by
            // toast to grant the permission in system settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Activity) context).requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 106);
            } else {
                Toast.makeText(context, "请在应用管理中打开“相机,读写存储”访问权限！", Toast.LENGTH_LONG).show();
            }
        } else if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Activity) context).requestPermissions(new String[]{Manifest.permission.CAMERA}, 102);
            } else {
                Toast.makeText(context, "请在应用管理中打开“相机”访问权限！", Toast.LENGTH_LONG).show();
            }
        } else if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Activity) context).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
            } else {
                Toast.makeText(context, "请在应用管理中打开“读写存储”访问权限！", Toast.LENGTH_LONG).show();
            }
        } else {
            // Scanner options turn off the bottom bar, beep, vibration, album picking and
            // flashlight; the decoded text comes back in onActivityResult under request code 1000.
            ZxingConfig config = new ZxingConfig();
            config.setShowbottomLayout(false);//底部显示
            config.setPlayBeep(false);
            config.setShake(false);
            config.setShowAlbum(false);
            config.setShowFlashLight(false);
            startActivityForResult(new Intent(activity, CaptureActivity.class).putExtra("codedContent", config), 1000);
        }
    }

    /**
     * 提交数据
     *
     * @param submitType 0保存 1提交
     */
    private void submitApply(int submitType) {
        // Only a full submit (1) is validated. The checks run in order and stop at the first empty
        // value with a toast, so a form missing both ID images reports only the front one. A draft
        // save (0) skips every check.
        if (submitType == 1) {
            if (IsEmpty.isEmpty(idCardFront)) {
                ToastUtil.show("身份证正面不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(idCardBack)) {
                ToastUtil.show("身份证背面不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.etOwnerName.getText().toString())) {
                ToastUtil.show("车主姓名不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.etIdCardNumber.getText().toString())) {
                ToastUtil.show("身份证号码不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.etMobile.getText().toString())) {
                ToastUtil.show("手机号不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.tvProject.getText().toString())) {
                ToastUtil.show("项目不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(projectId)) {
                ToastUtil.show("项目Id不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.tvHome.getText().toString())) {
                ToastUtil.show("户籍所在城市不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.etBankCard.getText().toString())) {
                ToastUtil.show("银行卡号不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.tvBankName.getText().toString())) {
                ToastUtil.show("所属银行不能为空！");
                return;
            }

            if (IsEmpty.isEmpty(binding.etBankOpenHome.getText().toString())) {
                ToastUtil.show("开户行不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.etBankOpenName.getText().toString())) {
                ToastUtil.show("户名不能为空！");
                return;
            }
        }
        // When no project id has been resolved, a lookup by the shown project name is started; it
        // runs asynchronously and sets projectId only if a listed project matches that name
        // exactly.
        if (IsEmpty.isEmpty(projectId)){
            searchProject(binding.tvProject.getText().toString());
        }
        OwnerApplyRequest request = new OwnerApplyRequest();
        request.setBank(bank);
        request.setBankName(binding.tvBankName.getText().toString());
        request.setOwnerName(binding.etOwnerName.getText().toString());
        request.setUserId(userId);
        request.setBankCard(binding.etBankCard.getText().toString());
        request.setBankPhone(binding.etBankPhone.getText().toString());
        request.setBankCardImg(bankCardImg);
        request.setBankOpenHome(binding.etBankOpenHome.getText().toString());
        request.setBankOpenName(binding.etBankOpenName.getText().toString());
        request.setContactAddress(binding.etContactAddress.getText().toString());
        // The contact ids are added only when picked or loaded (non-zero), while the home ids are
        // always sent, including a 0.
        if (contactCity != null && contactCity != 0) {
            request.setContactCity(contactCity);
        }
        if (contactProvince != null && contactProvince != 0) {
            request.setContactProvince(contactProvince);
        }
        request.setContactProvinceName(contactProvinceName);
        request.setContactCityName(contactCityName);
        request.setHomeCity(homeCity);
        request.setHomeCityName(homeCityName);
        request.setHomeProvince(homeProvince);
        request.setHomeProvinceName(homeProvinceName);
        request.setIdCardBack(idCardBack);
        request.setIdCardFront(idCardFront);
        request.setIdCardHand(idCardHand);
        request.setMobile(binding.etMobile.getText().toString());
        request.setProjectName(binding.tvProject.getText().toString());
        request.setProjectId(projectId);
        request.setUrgentUser(binding.etUrgentUser.getText().toString());
        request.setUrgentUserMobile(binding.etUrgentUserMobile.getText().toString());
        request.setVehicleIdCard(binding.etIdCardNumber.getText().toString());
        // Status 1 marks a submitted application and 0 a draft.
        request.setStatus(submitType == 1 ? 1 : 0);
        request.setRejectFlag(rejectFlag);
        request.setDateFrom(dateFrom);

        if (submitType == 1) {
            isSave = false;
        } else {
            isSave = true;
        }
        request.setSave(isSave);
        // The submit type is passed on so saveOwnerInfo knows whether to lock the form and close
        // the page after success.
        saveOwnerInfo(request, submitType);

    }

    /**
     * Id of the image view that last opened the photo popup, so the chosen picture can be matched
     * to its slot.
     */
    int pictureViewId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_apply;
    }

    @Override
    protected void onInflateView(LayoutInflater inflater, ViewGroup container) {
        // The controller gets this fragment as its listener, so uploads end in onPictureSelected.
        pictureController = new SelectPictureController(getContext(), this);
        pictureController.mOnPictureSelectedListener = this;
        //初始化城市选择
        cityPicker = new CityPickerView(attachedContext, false);
        cityPicker.setOnCitySelectListener(this);
        SharePrefrence sharePrefrence = new SharePrefrence();
        Gson gson = new Gson();
        // The current user id comes from the login data stored as JSON in preferences.
        String loginResponseBeanJson = sharePrefrence.getLoginData();
        LoginResponse.DataBean dataBean = gson.fromJson(loginResponseBeanJson, LoginResponse.DataBean.class);
        userId = dataBean.getUserInfo().getUserId();

        //加载所有字典类型
        loadDictTypes(new Integer[]{30});

        // Loading the saved record starts before the click listeners are attached, but its result
        // arrives asynchronously.
        initPageMode();


        // Both city fields open the same picker; the id of the tapped view is kept so the picker
        // callbacks know which field to fill.
        binding.tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cityPicker != null) {
                    SoftKeyboardUtils.hideSoftKeyboard(activity);
                    cityPicker.show();
                    clickedViewId = v.getId();
                }
            }
        });

        binding.tvCurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cityPicker != null) {
                    SoftKeyboardUtils.hideSoftKeyboard(activity);
                    cityPicker.show();
                    clickedViewId = v.getId();
                }
            }
        });
        binding.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestScanPermission();
            }
        });
        // Does nothing until loadDictTypes has stored a successful dictionary response.
        binding.tvBankName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dictType != null) {
                    showBankPicker(dictType);
                }
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitApply(1);
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitApply(0);
            }
        });

        binding.ivIdCardFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pictureController != null) {
                    SoftKeyboardUtils.hideSoftKeyboard(activity);
                    pictureViewId = view.getId();
                    pictureController.showPopWindows();
                    // Only the ID-card front slot sets the controller's ID card flag (1); the
                    // other three slots open the same popup without it.
                    pictureController.setIdcardFlag(1);
                }
            }
        });
        binding.ivIdCardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pictureController != null) {
                    SoftKeyboardUtils.hideSoftKeyboard(activity);
                    pictureViewId = v.getId();
                    pictureController.showPopWindows();
                }
            }
        });
        binding.ivHandIdCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pictureController != null) {
                    SoftKeyboardUtils.hideSoftKeyboard(activity);
                    pictureViewId = v.getId();
                    pictureController.showPopWindows();
                }
            }
        });
        binding.ivBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pictureController != null) {
                    SoftKeyboardUtils.hideSoftKeyboard(activity);
                    pictureViewId = v.getId();
                    pictureController.showPopWindows();
                }
            }
        });
        // Uses the same request code 1000 as the scanner, so onActivityResult treats an OK result
        // from either screen the same way.
        binding.tvProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(context, ProjectSelectActivity.class), 1000);
            }
        });
    }

    /**
     * Handles the four delete icons: each one clears its image view and object key and hides
     * itself, so the slot must be filled again before a submit can pass validation.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_del_bank:
                //删除银行卡
                binding.ivBankCard.setImageBitmap(null);
                bankCardImg = "";
                binding.ivDeleteBank.setVisibility(View.GONE);
                break;
            case R.id.iv_del_idcard_back:
                //删除身份证背面
                binding.ivIdCardBack.setImageBitmap(null);
                idCardBack = "";
                binding.ivDeleteCardBack.setVisibility(View.GONE);
                break;
            case R.id.iv_del_self:
                //删除手持身份证正面
                binding.ivHandIdCard.setImageBitmap(null);
                idCardHand = "";
                binding.ivDeleteHandCard.setVisibility(View.GONE);
                break;
            case R.id.iv_del:
                //删除身份证正面,重新上传
                binding.ivIdCardFront.setImageBitmap(null);
                idCardFront = "";
                binding.ivDeleteIdCardFront.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any OK result for request code 1000 is read from the "codedContent" extra as a project
        // name and resolved through searchProject; a missing or empty value only shows a toast.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("codedContent");
                if (IsEmpty.isEmpty(result)){
                    ToastUtil.show("没有匹配到项目");
                } else {
                    searchProject(result);
                }
            } else {
                ToastUtil.show("没有匹配到项目");
            }
        } else {
            // Every other request code, including a cancelled 1000, goes to the picture controller
            // for camera or gallery results.
            pictureController.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public void onPictureSelected(String objectKey, final String imagePath) {
        //OSS云路径图片显示
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        try {
            // Signs a download URL for the uploaded object that stays valid for 1800 seconds; an
            // empty URL or a ClientException is reported as an upload failure.
            String url = OssInstance.oss
                    .presignConstrainedObjectURL(Constants.OSS_BUCKET, objectKey, 1800);
            if (IsEmpty.isEmpty(url)) {
                ToastUtil.show(R.string.upload_failed);
                return;
            }
            // Hands the local path, signed URL and object key to OwnerImageTask on the UI thread,
            // as the upload callback may arrive off it.
            activity.runOnUiThread(new OwnerImageTask(this, imagePath, url, objectKey));
        } catch (ClientException e) {
            e.printStackTrace();
            ToastUtil.show(R.string.upload_failed);
        }
    }


    @Override
    public void onCityCodeSelected(int provinceId, int cityId) {
        // Stores ids for the field named by clickedViewId; a tap on any other view leaves both
        // pairs unchanged.
        if (clickedViewId == R.id.tv_home) {
            this.homeCity = cityId;
            this.homeProvince = provinceId;
        } else if (clickedViewId == R.id.tv_current) {
            this.contactCity = cityId;
            this.contactProvince = provinceId;
        }
    }

    @Override
    public void onCitySelected(String code, String city, int provinceId, int cityId) {
    }

    @Override
    public void onSelectResult(String code) {
    }

    /**
     * Writes the text as province plus city with no separator, for example a province "A" and city
     * "B" show as "AB".
     */
    @Override
    public void onCityNameSelected(String province, String city) {
        if (clickedViewId == R.id.tv_home) {
            binding.tvHome.setText(province + city);
            this.homeCityName = city;
            this.homeProvinceName = province;
        } else if (clickedViewId == R.id.tv_current) {
            binding.tvCurrent.setText(province + city);
            this.contactCityName = city;
            this.contactProvinceName = province;
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(boolean isManualRefresh) {

    }

    /**
     * 加载所有字典类型
     */
    public void loadDictTypes(Integer[] index) {
        // The loading dialog is dismissed on both success and failure, so it cannot stay on screen
        // after the request ends.
        LoadingView loadingView = new LoadingView(attachedContext);
        loadingView.show();
        AppDictBeanRequest request = new AppDictBeanRequest();
        request.setOrganizationalId(new SharePrefrence().getOrganizationalId());
        request.setIntegers(index);
        ApplyCooperateCase applyCooperateCase = new ApplyCooperateCase();
        RunRx.runRx(applyCooperateCase.appGetAllDictType(request), new BaseSubscriber<AppDictTypeBean>() {
            @Override
            public void onSuccess(AppDictTypeBean appDictTypeBean) {
                loadingView.dismiss();
                // Any code other than 200 leaves dictType null, and the bank picker stays
                // inactive.
                if (appDictTypeBean.getCode() != 200) {
                    return;
                }
                dictType = appDictTypeBean;
            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
                ToastUtil.show("加载银行类型失败");
            }
        });
    }

    /**
     * 保存车主信息
     */
    public void saveOwnerInfo(OwnerApplyRequest reqBean, int submitType) {

        // Shows the first server message unless submitType is 3, then stops on any code other than
        // 200. A successful submit (1) locks the form and finishes the activity unless
        // keepPageOpen is set; a draft save leaves the page editable.
        LoadingView loadingView = new LoadingView(attachedContext);
        loadingView.show();
        ApplyCooperateCase applyCooperateCase = new ApplyCooperateCase();
        RunRx.runRx(applyCooperateCase.insertOwnerInfoApp(reqBean), new BaseSubscriber<ActionResultData>() {
            @Override
            public void onSuccess(ActionResultData actionResultData) {
                loadingView.dismiss();
                whetherFile = true;
                // whetherFile is set true before the result code is checked, so it is set even on
                // a server error.
                if (actionResultData.getMessage() != null && actionResultData.getMessage().size() > 0) {
                    if (submitType != 3) {
                        ToastUtil.show(actionResultData.getMessage().get(0));
                    }
                }
                if (actionResultData.getCode() != 200) {
                    return;
                }
                if (submitType == 1) {
                    disableEditing();
                    if (keepPageOpen) {

                    } else {
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
                ToastUtil.show("保存失败");
            }
        });
    }

    /**
     * 根据项目名称查询项目信息
     */
    public void searchProject(String projectName) {
        // Applies only an exact name match from the enabled-project list: it sets the shown name,
        // projectId and organizationalId and returns. With no match the project text is cleared.
        LoadingView loadingView = new LoadingView(attachedContext);
        loadingView.show();
        ApplyCooperateCase applyCooperateCase = new ApplyCooperateCase();
        RunRx.runRx(applyCooperateCase.listProjectEnable(projectName), new BaseSubscriber<ProjectResponseBean>() {
            @Override
            public void onSuccess(ProjectResponseBean bean) {
                loadingView.dismiss();
                if (bean.getMessage() != null && bean.getMessage().size() > 0) {
                    ToastUtil.show(bean.getMessage().get(0).toString());
                }
                if (bean.getCode() != 200) {
                    return;
                }
                if (null != bean.getData() && bean.getData().size() > 0) {
                    for (int i = 0; i < bean.getData().size(); i++) {
                        if (bean.getData().get(i).getProjectName().equals(projectName)) {
                            binding.tvProject.setText(projectName);
                            projectId = bean.getData().get(i).getProjectId();
                            organizationalId = bean.getData().get(i).getOrganizationalId();
                            return;
                        }
                    }
                    binding.tvProject.setText("");
                    ToastUtil.show("未匹配到项目");
                }
                // Reached whenever no exact match returned early: after an empty list, after no
                // match in a non-empty list, and after a null list.
                ToastUtil.show("没有匹配到项目id");
            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
                ToastUtil.show("查询项目失败");
            }
        });
    }

    /**
     * 查询车主信息详情
     */
    public void loadOwnerInfo() {
        // Fetches the record for the user id stored in preferences, then copies every value into
        // the fields and views.
        LoadingView loadingView = new LoadingView(attachedContext);
        loadingView.show();
        SharePrefrence sharePrefrence = new SharePrefrence();
        ApplyCooperateCase applyCooperateCase = new ApplyCooperateCase();
        RunRx.runRx(applyCooperateCase.getAppOwnerInfo(sharePrefrence.getUserId()), new BaseSubscriber<ApplyOwnerDetailResponseBean>() {
            @Override
            public void onSuccess(ApplyOwnerDetailResponseBean bean) {
                loadingView.dismiss();
                // Set true first, then replaced by the record's own flag below; it stays true when
                // the response has no data.
                whetherFile = true;
                if (bean.getMessage() != null && bean.getMessage().size() > 0) {
                    ToastUtil.show(bean.getMessage().get(0));
                }

                if (bean.getData() == null) {
                    return;
                }
                // The reject flag is kept so it can be sent back on save and compared below to
                // decide whether editing is locked.
                rejectFlag = bean.getData().getRejectFlag();

                idCardFront = bean.getData().getIdCardFront();
                idCardBack = bean.getData().getIdCardBack();
                idCardHand = bean.getData().getIdCardHand();
                bankCardImg = bean.getData().getBankCardImg();
                //显示身份证正反面
                try {
                    // All four images are signed inside one try, so a ClientException on one skips
                    // the ones after it; the text fields below are still filled. Each view falls
                    // back to its drawable when no image is shown.
                    ImgController.getInstance().display(attachedContext,
                            OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET,
                                    bean.getData().getIdCardFront(), 1800),
                            binding.ivIdCardFront, R.drawable.apply_idcard_front);
                    ImgController.getInstance().display(attachedContext,
                            OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET,
                                    bean.getData().getIdCardBack(), 1800),
                            binding.ivIdCardBack, R.drawable.apply_idcard_back);
                    ImgController.getInstance().display(attachedContext,
                            OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET,
                                    bean.getData().getIdCardHand(), 1800),
                            binding.ivHandIdCard, R.drawable.ic_hand_license);
                    ImgController.getInstance().display(attachedContext,
                            OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET,
                                    bean.getData().getBankCardImg(), 1800),
                            binding.ivBankCard, R.drawable.apply_idcard_back);
                } catch (ClientException e) {
                    e.printStackTrace();
                }
                binding.tvBankName.setText(bean.getData().getBankName());
                bank = bean.getData().getBank();
                binding.etBankCard.setText(bean.getData().getBankCard());
                binding.etBankOpenHome.setText(bean.getData().getBankOpenHome());
                binding.etBankOpenName.setText(bean.getData().getBankOpenName());
                binding.etUrgentUserMobile.setText(bean.getData().getUrgentUserMobile());
                binding.etContactAddress.setText(bean.getData().getContactAddress());
                // The current city shows as "province-city" with a hyphen, unlike tvHome and
                // onCityNameSelected, which join the names directly.
                binding.tvCurrent.setText(bean.getData().getContactProvinceName() + "-" + bean.getData().getContactCityName());
                contactCityName = bean.getData().getContactCityName();
                contactCity = bean.getData().getContactCity();
                contactProvinceName = bean.getData().getContactProvinceName();
                contactProvince = bean.getData().getContactProvince();

                binding.tvHome.setText(bean.getData().getHomeProvinceName() + bean.getData().getHomeCityName());
                homeCity = bean.getData().getHomeCity();
                homeCityName = bean.getData().getHomeCityName();
                homeProvinceName = bean.getData().getHomeProvinceName();
                homeProvince = bean.getData().getHomeProvince();
                binding.etBankPhone.setText(bean.getData().getBankPhone());
                binding.etMobile.setText(bean.getData().getMobile());
                binding.etOwnerName.setText(bean.getData().getOwnerName());
                // A loaded project is applied only when it has a non-empty id, so a draft with no
                // project keeps the empty field and null projectId.
                if (bean.getData().getProjectId() != null && !IsEmpty.isEmpty(bean.getData().getProjectId())) {
                    projectId = bean.getData().getProjectId();
                    binding.tvProject.setText(bean.getData().getProjectName());
                }
                binding.etUrgentUser.setText(bean.getData().getUrgentUser());
                binding.etUrgentUserMobile.setText(bean.getData().getUrgentUserMobile());
                binding.etIdCardNumber.setText(bean.getData().getVehicleIdCard());
                whetherFile = bean.getData().getWhetherFile();
                // Fields lock only for a filed record whose reject flag is not 1; a record with
                // flag 1 stays editable for resubmission.
                if (whetherFile && bean.getData().getRejectFlag() != 1) {
                    disableEditing();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
                ToastUtil.show("加载车主信息失败");
            }
        });
    }

    /**
     * 显示类型选择
     */
    public void showBankPicker(AppDictTypeBean appDictTypeBean) {
        // Uses only the first dictionary group; an empty list shows no picker.
        if (appDictTypeBean.getData().get(0).getList().size() == 0) {
            return;
        }
        final ArrayList<String> names = new ArrayList<>();
        // Names are added in list order, so a picker index maps straight back to the entry:
        // choosing the third name gives option1 = 2 and sets bank to that entry's did.
        for (int i = 0; i < appDictTypeBean.getData().get(0).getList().size(); i++) {
            names.add(appDictTypeBean.getData().get(0).getList().get(i).getDname());
        }
        OptionsPickerView pvOptions = new OptionsPickerView<>(context);
        pvOptions.setPicker(names);
        pvOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int options2, int options3) {
                binding.tvBankName.setText(names.get(option1));
                bank = appDictTypeBean.getData().get(0).getList().get(option1).getDid();
            }
        });
        pvOptions.show();
        // Hides the keyboard so it does not cover the wheel picker.
        SoftKeyboardUtils.hideSoftKeyboard((Activity) context);
    }
}
