/*
 * Runs the cooperation application form for an applicant who is both vehicle owner and driver, and
 * saves it. On inflation it reads the user id from the stored login JSON, fetches the bank
 * dictionary, and loads any existing owner record into the form. Fields stay editable unless the
 * record is filed and not rejected. The city, bank, license-type and date pickers write both
 * display text and ids into shared fields, and image slots are tracked through pendingViewId and
 * selectedViewId. submitForm validates the form (for submit only), builds a SamePersonApplyRequest
 * from the views and fields, and hands it to saveDriverOwner.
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
import com.sj56.why.data_service.models.request.apply.SamePersonApplyRequest;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictBeanRequest;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeLiceseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeRequest;
import com.sj56.why.data_service.models.response.apply_cooperate.ApplySamePersonDetailResponseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.ProjectResponseBean;
import com.sj56.why.data_service.models.response.leave.AppDictTypeBean;
import com.sj56.why.data_service.models.response.user.LoginResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.FragmentSamePersonApplyBinding;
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
 * 车主与司机是同一个人申请合作
 */
public class SamePersonApplyFragment extends BaseVMFragment<NoViewModel, FragmentSamePersonApplyBinding>
        implements SelectPictureController.OnPictureSelectedListener,OnCitySelectListener {

    /**
     * Bank dictionary from loadDictTypes. It stays null until a response with code 200 arrives,
     * and the bank row ignores taps until then.
     */
    AppDictTypeBean dictTypeBean;
    Activity activity;
    private CityPickerView cityPickerView;
    /**
     * Region ids from the city picker or the loaded record; 0 means none chosen. submitForm sends
     * contact ids only when they are non-zero, but always sends the home ids.
     */
    public Integer homeCity = 0,homeProvince = 0;
    public Integer contactCity = 0,contactProvince = 0;
    private String contactCityName,contactProvinceName,homeCityName,homeProvinceName;
    private String projectId;
    private String projectName,driverTypeName;
    /**
     * Object keys in the OSS bucket, not URLs; each is signed with presignConstrainedObjectURL
     * before display. They are filled from the loaded record, and onClick resets them to "" when a
     * photo is deleted.
     */
    public String idCardFront,idCardBack,idCardHand,bankCardImg,licenseFront,licenseBack;
    /**
     * Dictionary did of the chosen bank, set by showBankPicker or the loaded record.
     */
    Integer bank = 0;
    /**
     * Dictionary did of the chosen license type; its display name is read from tvLicenseType
     * instead.
     */
    private Integer licenseType = 0;//驾照类型
    public SelectPictureController pictureController;
    /**
     * Set only by the start-date picker in this session, so the end-date picker refuses to run
     * until a start date has been picked here, even when a loaded start date is already shown.
     */
    private Date startDate;
    private String organizationalId;
    /**
     * View id of the image slot tapped just before the picture chooser opened, so the chosen
     * picture can be matched to that slot.
     */
    int pendingViewId = 0;
    /**
     * View id of the row that opened the city picker; the city callbacks use it to decide between
     * home and contact fields.
     */
    private int selectedViewId = 0;
    /**
     * dateFrom becomes 1 when the host intent has no extras or has page type 100, and otherwise
     * stays 0. driverType comes from the extras or the loaded record.
     */
    private int dateFrom,driverType;
    private boolean save;
    private String userId;
    /**
     * Set to true once any load or save succeeds, then overwritten by the record's own value in
     * loadDriverInfo.
     */
    private boolean whetherFile=false;
    /**
     * True only for page type 100; after a successful submit it keeps the host activity open
     * instead of finishing it.
     */
    private boolean fromProject=false;
    private String ownerId;
    /**
     * Taken from the loaded record and sent back unchanged; a value of 1 keeps the form editable
     * after loading.
     */
    private Integer rejectFlag = 0;
    /**
     * Read from the extras for page type 100 only.
     */
    private boolean tricycleSetting=false;

    /**
     * Setup is done in onInflateView instead, so this hook is left empty.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        // Layout backing the FragmentSamePersonApplyBinding used for every view reference below.
        return R.layout.fragment_same_person_apply;
    }

    @Override
    protected void onInflateView(LayoutInflater inflater, ViewGroup container) {
        // The controller shows the picture chooser and reports results back to this fragment
        // through onPictureSelected.
        pictureController = new SelectPictureController(getContext(), this);
        pictureController.mOnPictureSelectedListener = this;
        // context7 is captured in onAttach, which runs before inflation, so it is already set at
        // this point.
        cityPickerView = new CityPickerView(context7,false);
        cityPickerView.setOnCitySelectListener(this);
        SharePrefrence sharePrefrence = new SharePrefrence();
        // Requires login data stored as JSON; the userId it yields goes into every submitted
        // request.
        userId = new Gson().fromJson(sharePrefrence.getLoginData(), LoginResponse.DataBean.class).getUserInfo().getUserId();
        // Dictionary type 30 is requested for the bank list that showBankPicker reads.
        loadDictTypes(new Integer[]{30});
        // Every branch of initFromIntent ends in loadDriverInfo, so the form is always filled from
        // the server on open.
        initFromIntent();
        // Hides the keyboard so it does not cover the picker, and records which row opened it for
        // onCityCodeSelected and onCityNameSelected.
        binding.tvHomeCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(cityPickerView!=null){
                    SoftKeyboardUtils.hideSoftKeyboard(activity);
                    cityPickerView.show();
                    selectedViewId = view.getId();
                }
            }
        });
        binding.tvContactCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(cityPickerView!=null){
                    SoftKeyboardUtils.hideSoftKeyboard(activity);
                    cityPickerView.show();
                    selectedViewId = view.getId();
                }
            }
        });
        // Scans a code whose text is looked up as a project name in onActivityResult.
        binding.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startScan();
            }
        });

        //选择开户银行
        binding.tvBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dictTypeBean!=null){
                    showBankPicker(dictTypeBean);
                }
            }
        });

        //提交
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 1 runs the full validation and locks the form on success; status 0 below
                // saves a draft without validation.
                submitForm(1);
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitForm(0);
            }
        });

        // Only the ID-front slot sets the id-card flag on the controller; the other slots just
        // record pendingViewId and open the chooser.
        binding.ivIdFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(pictureController!=null){
                    SoftKeyboardUtils.hideSoftKeyboard(activity);
                    pendingViewId = view.getId();
                    pictureController.showPopWindows();
                    pictureController.setIdcardFlag(1);
                }
            }
        });
        binding.ivIdBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(pictureController!=null){
                    SoftKeyboardUtils.hideSoftKeyboard(activity);
                    pendingViewId = view.getId();
                    pictureController.showPopWindows();

                }
            }
        });
        binding.ivIdHand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(pictureController!=null){
                    SoftKeyboardUtils.hideSoftKeyboard(activity);
                    pendingViewId = view.getId();
                    pictureController.showPopWindows();

                }
            }
        });
        binding.ivBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(pictureController!=null){
                    SoftKeyboardUtils.hideSoftKeyboard(activity);
                    pendingViewId = view.getId();
                    pictureController.showPopWindows();

                }
            }
        });
        // License types are fetched again on every tap, and the picker opens only after that
        // request returns code 200.
        binding.tvLicenseType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadLicenseTypes();
            }
        });

        binding.ivLicenseFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(pictureController!=null){
                    SoftKeyboardUtils.hideSoftKeyboard(activity);
                    pendingViewId = view.getId();
                    pictureController.showPopWindows();

                }
            }
        });
        binding.ivLicenseBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(pictureController!=null){
                    SoftKeyboardUtils.hideSoftKeyboard(activity);
                    pendingViewId = view.getId();
                    pictureController.showPopWindows();

                }
            }
        });

        //首次领证时间
        binding.tvFirstTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picker type 1 is the first-license date, 2 the license start date and 3 the end
                // date; showTimePicker validates only type 3.
                showTimePicker(1);
            }
        });

        binding.tvLicenseStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker(2);
            }
        });
        binding.tvLicenseEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker(3);
            }
        });


        binding.tvProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses request code 1000, the same as the scanner, so onActivityResult handles
                // both results the same way.
                startActivityForResult(new Intent(context, ProjectSelectActivity.class), 1000);
            }
        });
    }

    /**
     * 根据页面类型初始化数据
     */
    private void initFromIntent() {
        // Reads the host activity's extras, because the page type and any preset project are
        // passed to the activity.
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            int pageType = bundle.getInt("key_page_type");
            // Page types 5 and 6 only load the record; dateFrom stays at its default 0.
            if(pageType==5 || pageType==6){
                fromProject=false;
                loadDriverInfo();
            }else if(pageType==100){
                binding.llProject.setVisibility(View.GONE);
                projectId = bundle.getString("projectId");
                projectName = bundle.getString("projectName");
                driverTypeName = bundle.getString("driverTypeName");
                driverType = bundle.getInt("driverType");
                tricycleSetting = bundle.getBoolean("tricycleSetting");
                fromProject=true;
                loadDriverInfo();
                dateFrom=1;
            }else {
                loadDriverInfo();
            }
        }else {
            // With no extras at all, the form is treated like page type 100 for dateFrom but keeps
            // the project row visible.
            dateFrom=1;
            loadDriverInfo();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context kept here is used for the loading dialogs, the city picker and the image
        // loader.
        context7 = context;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Used to hide the keyboard, read the host intent and post image work to the UI thread.
        this.activity = activity;
    }


    /**
     * Assigned in onAttach(Context); it is null before the fragment attaches.
     */
    Context context7;

    /**
     * Checks camera and storage permissions and opens the scanner only when both are already
     * granted. After asking for permissions it returns without scanning, so the user has to tap
     * again once they are granted.
     */
    private void startScan() {
        int cameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int storagePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both denied uses request code 106; camera only uses 102 and storage only uses 101. The
        // request is made on the host activity, so the answer goes to the activity rather than to
        // this fragment.
        if (cameraPermission != PackageManager.PERMISSION_GRANTED && storagePermission != PackageManager.PERMISSION_GRANTED) {
            // Runtime permission requests exist only from API 23; older versions can only show a
            // toast asking the user to enable the permission in settings.
            if (Build.VERSION.SDK_INT >= 23) {
                ((Activity) context).requestPermissions(
                        new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        106);
            } else {
                Toast.makeText(context, "请在应用管理中打开“相机,读写存储”访问权限！", Toast.LENGTH_LONG).show();
            }
        } else if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 23) {
                ((Activity) context).requestPermissions(
                        new String[]{Manifest.permission.CAMERA},
                        102);
            } else {
                Toast.makeText(context, "请在应用管理中打开“相机”访问权限！", Toast.LENGTH_LONG).show();
            }
        } else if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 23) {
                ((Activity) context).requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        101);

            } else {
                Toast.makeText(context, "请在应用管理中打开“读写存储”访问权限！", Toast.LENGTH_LONG).show();
            }
        } else {
            // Turns off the bottom bar, beep, vibration, album and flashlight so the capture
            // screen shows only the scanner.
            ZxingConfig zxingConfig = new ZxingConfig();
            zxingConfig.setShowbottomLayout(false);//底部布局（包括闪光灯和相册）
            zxingConfig.setPlayBeep(false);
            zxingConfig.setShake(false);
            zxingConfig.setShowAlbum(false);
            zxingConfig.setShowFlashLight(false);
            Intent intent = new Intent(activity, CaptureActivity.class);
            intent.putExtra("codedContent", zxingConfig);
            // The decoded text returns in the "codedContent" extra, which onActivityResult matches
            // against project names.
            startActivityForResult(intent, 1000);
        }

    }

    /**
     * Called by the picture controller with the uploaded object key and a tag. It signs a URL for
     * the key and hands loading to ImageLoadTask on the UI thread.
     */
    @Override
    public void onPictureSelected(final String originKey, final String tag) {
        if (activity != null) {
            // Skips the work if the host is closing, so nothing is posted to a finishing activity.
            if (activity.isFinishing() || activity.isDestroyed()) return;
        }
        try {
            // The signed URL expires after 1800 seconds (30 minutes), which is enough to display
            // the image once.
            String url = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, originKey, 1800L);
            if (IsEmpty.isEmpty(url)) {
                ToastUtil.show(R.string.load_pic_failed);
                return;
            }
            activity.runOnUiThread(new ImageLoadTask(this, tag, url, originKey));
        } catch (ClientException e) {
            e.printStackTrace();
            ToastUtil.show(R.string.load_pic_failed);
        }
    }

    /**
     * Empty; pictures reach this fragment through onPictureSelected instead.
     */
    public void onPicturePath(String path) {

    }

    @Override
    protected void loadData(boolean isLoadMore) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 1000 comes from both the scanner and ProjectSelectActivity, and both return
        // text in "codedContent". Any other result, including a cancelled 1000, goes to the
        // picture controller. For example, backing out of the scanner gives RESULT_CANCELED, so
        // that result is passed to pictureController.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            if(data!=null){
                String codedContent = data.getStringExtra("codedContent");
                if(IsEmpty.isEmpty(codedContent)){
                    ToastUtil.show("没有匹配到项目");
                }else {
                    // The text is matched as a project name, and only an exact name match fills
                    // projectId.
                    checkProject(codedContent);
                }
            }else {
                ToastUtil.show("没有匹配到项目");
            }
        }else {
            pictureController.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Status 1 submits and status 0 saves a draft. The text shown in the project row, when
     * present, takes precedence over the stored projectName.
     */
    private void submitForm(int status) {
        if(!IsEmpty.isEmpty(binding.tvProject.getText().toString())){
            projectName = binding.tvProject.getText().toString();
        }
        // Checks run in a fixed order, and the first empty field shows its toast and stops the
        // method, so only one error appears per tap.
        if(status==1){
            //身份证正面
            if (IsEmpty.isEmpty(idCardFront)) {
                ToastUtil.show("身份证正面不能为空！");
                return;
            }
            //身份证背面
            if (IsEmpty.isEmpty(idCardBack)) {
                ToastUtil.show("身份证背面不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.etOwnerName.getText().toString())) {
                ToastUtil.show("车主姓名不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.etIdCard.getText().toString())) {
                ToastUtil.show("身份证号码不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.etSex.getText().toString())) {
                ToastUtil.show("性别不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.etIdCard.getText().toString())) {
                ToastUtil.show("身份证号码不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.etMobile.getText().toString())) {
                ToastUtil.show("手机号不能为空！");
                return;
            }

            // A project is needed by both name and id. The name alone can be typed or scanned, but
            // only checkProject or the extras supply the id.
            if (IsEmpty.isEmpty(projectName)) {
                ToastUtil.show("项目不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(projectId)) {
                ToastUtil.show("项目Id不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.tvHomeCity.getText().toString())) {
                ToastUtil.show("户籍所在城市不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.etIdAddress.getText().toString())) {
                ToastUtil.show("身份证地址不能为空！");
                return;
            }

            //银行卡卡号
            if (IsEmpty.isEmpty(binding.etBankCard.getText().toString())) {
                ToastUtil.show("银行卡号不能为空！");
                return;
            }
            //开户银行
            if (IsEmpty.isEmpty(binding.tvBank.getText().toString())) {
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

            if (IsEmpty.isEmpty(binding.tvFirstTime.getText().toString())) {
                ToastUtil.show("初次领证日期不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.tvLicenseType.getText().toString())) {
                ToastUtil.show("驾照类型不能为空！");
                return;
            }
            // The issuing authority and both validity dates are required only when the license
            // type is exactly "C1", and the qualification certificate only when it is not. This
            // matches the rows that showLicenseTypePicker shows or hides. For example, type "A2"
            // with an empty certificate stops on the certificate toast.
            if (IsEmpty.isEmpty(binding.etIssuingUnit.getText().toString()) && binding.tvLicenseType.getText().toString().equals("C1")) {
                ToastUtil.show("发证机关不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.tvLicenseStartDate.getText().toString()) && binding.tvLicenseType.getText().toString().equals("C1")) {
                ToastUtil.show("驾驶证开始日期不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.tvLicenseEndDate.getText().toString()) && binding.tvLicenseType.getText().toString().equals("C1")) {
                ToastUtil.show("驾驶证结束日期不能为空！");
                return;
            }
            if (IsEmpty.isEmpty(binding.etQualificationCertificate.getText().toString()) && !binding.tvLicenseType.getText().toString().equals("C1")) {
                ToastUtil.show("从业资格证号不能为空！");
                return;
            }
        }

        // This branch runs only on a draft save, because a submit has already returned when
        // projectId was empty. checkProject answers asynchronously, so the request built next
        // carries projectId as it stands at this moment.
        if(IsEmpty.isEmpty(projectId)){
            checkProject(projectName);
        }

        SamePersonApplyRequest myRequest = new SamePersonApplyRequest();
        // setOwnerName is called again four lines down with the typed owner name, and that later
        // value is the one the request holds.
        myRequest.setOwnerName(driverTypeName);
        myRequest.setOwnerId(ownerId);
        myRequest.setBank(bank);
        myRequest.setBankName(binding.tvBank.getText().toString());
        myRequest.setOwnerName(binding.etOwnerName.getText().toString());
        myRequest.setUserId(userId);
        myRequest.setBankCard(binding.etBankCard.getText().toString());
        myRequest.setBankPhone(binding.etBankPhone.getText().toString());
        myRequest.setBankCardImg(bankCardImg);
        myRequest.setBankOpenHome(binding.etBankOpenHome.getText().toString());
        myRequest.setBankOpenName(binding.etBankOpenName.getText().toString());
        myRequest.setContactAddress(binding.etContactAddress.getText().toString());
        myRequest.setIdAddress(binding.etIdAddress.getText().toString());

        // Contact ids are sent only when they are non-null and non-zero, so an unchosen contact
        // city leaves them unset. Home ids are always set, even when 0.
        if (contactCity != null&&contactCity!=0)
            myRequest.setContactCity(contactCity);
        if (contactProvince != null&&contactProvince!=0)
            myRequest.setContactProvince(contactProvince);

        myRequest.setContactProvinceName(contactProvinceName);
        myRequest.setContactCityName(contactCityName);

        myRequest.setHomeCity(homeCity);
        myRequest.setHomeCityName(homeCityName);
        myRequest.setHomeProvince(homeProvince);
        myRequest.setHomeProvinceName(homeProvinceName);
        myRequest.setIdCardBack(idCardBack);
        myRequest.setIdCardFront(idCardFront);
        myRequest.setIdCardHand(idCardHand);
        myRequest.setMobile(binding.etMobile.getText().toString());
        myRequest.setProjectName(projectName);
        myRequest.setProjectId(projectId);//projectId
        myRequest.setUrgentUser(binding.etUrgentUser.getText().toString());//urgentUser
        myRequest.setUrgentUserMobile(binding.etUrgentUserMobile.getText().toString());
        myRequest.setVehicleIdCard(binding.etIdCard.getText().toString());
        // Submit sends status 1, and any other status sends 0.
        myRequest.setStatus(status==1?1:0);//车主 提交时 status 为1 并且 save 为 false  保存时 status 为0 并且 save 为 true

        myRequest.setRejectFlag(rejectFlag);

        // The mode decided in initFromIntent, which is 1 for page type 100 or no extras and 0
        // otherwise.
        myRequest.setDateFrom(dateFrom);
        myRequest.setDriverLicenseStartDate(binding.tvLicenseStartDate.getText().toString());
        myRequest.setDriverLicenseEndDate(binding.tvLicenseEndDate.getText().toString());
        myRequest.setDriverType(driverType);
        myRequest.setFirstTime(binding.tvFirstTime.getText().toString());
        myRequest.setIdCard(binding.etIdCard.getText().toString());//idCard
        myRequest.setSex(binding.etSex.getText().toString());//sex
        myRequest.setIssuingUnit(binding.etIssuingUnit.getText().toString());
        myRequest.setLicenseFront(licenseFront);
        myRequest.setLicenseBack(licenseBack);
        myRequest.setLicenseType(licenseType);
        myRequest.setLicenseTypeName(binding.tvLicenseType.getText().toString());
        myRequest.setName(binding.etOwnerName.getText().toString());//name
        myRequest.setNational(binding.etNational.getText().toString());
        myRequest.setProfessionalQualificationCertificate(binding.etQualificationCertificate.getText().toString());
        myRequest.setSex(binding.etSex.getText().toString());
        myRequest.setBankPhone(binding.etBankPhone.getText().toString());

        // A draft save sends save = true, and a submit sends false.
        save= status != 1;
        myRequest.setSave(save);
        saveDriverOwner(myRequest,status);

    }

    /**
     *  锁住控件不能修改内容（提交后）
     */
    private void lockFields(){
        //车主上传身份证是正面
        binding.ivIdFront.setEnabled(false);
        //车主上传身份证是反面
        binding.ivIdBack.setEnabled(false);
        //车主上传手持身份证照、
        binding.ivIdHand.setEnabled(false);
        //银行卡照片
        binding.ivBankCard.setEnabled(false);
        //车主姓名
        binding.etOwnerName.setEnabled(false);
        //身份证号码
        binding.etIdCard.setEnabled(false);
        //车主手机号
        binding.etMobile.setEnabled(false);
        //合作项目
        binding.tvProject.setEnabled(false);
        //户籍所在城市
        binding.tvHomeCity.setEnabled(false);
        //通讯城市
        binding.tvContactCity.setEnabled(false);
        //通讯地址
        binding.etContactAddress.setEnabled(false);
        //紧急联系人
        binding.etUrgentUser.setEnabled(false);
        //紧急联系手机
        binding.etUrgentUserMobile.setEnabled(false);
        //银行卡号
        binding.etBankCard.setEnabled(false);
        //所属银行
        binding.tvBank.setEnabled(false);
        //开户行
        binding.etBankOpenHome.setEnabled(false);
        //户名
        binding.etBankOpenName.setEnabled(false);
        //银行绑定手机号
        binding.etBankPhone.setEnabled(false);
        //扫码
        binding.ivScan.setEnabled(false);
        //驾驶证正面照片
        binding.ivLicenseFront.setEnabled(false);
        //驾驶证反面照片
        binding.ivLicenseBack.setEnabled(false);
        //性别
        binding.etSex.setEnabled(false);
        //民族
        binding.etNational.setEnabled(false);
        //初次领证日期
        binding.tvFirstTime.setEnabled(false);
        //驾照有效期起始
        binding.tvLicenseStartDate.setEnabled(false);
        //驾照有效期止
        binding.tvLicenseEndDate.setEnabled(false);
        //驾照类型
        binding.tvLicenseType.setEnabled(false);
        //发证机关
        binding.etIssuingUnit.setEnabled(false);
        //从业资格证号
        binding.etQualificationCertificate.setEnabled(false);
        //银行卡绑定手机号
        binding.etBankPhone.setEnabled(false);
        //身份证地址
        binding.etIdAddress.setEnabled(false);
    }

    /**
     * 时间选择器
     */
    private void showTimePicker(final int pickerType) {
        // The picker shows year and month only, so the chosen date is formatted with
        // WheelTime.dateFormat for display.
        final TimePickerView pvTime = new TimePickerView(context, WheelTime.Type.YEAR_MONTH);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String dataStr = WheelTime.dateFormat.format(date);
                if(pickerType==1){

                }else if(pickerType==2){
                    // Kept as a Date so the end date can be compared as a Date rather than as
                    // text.
                    startDate = date;
                }else if(pickerType==3){
                    // The end date must not be earlier than startDate; an equal date is accepted
                    // because before() is false for it. If no start date has been picked, nothing
                    // is written and a toast asks for the start date first.
                    if(startDate!=null){
                        if(date.before(startDate)){
                            ToastUtil.show("结束时间不能早于开始时间");
                            return;
                        }
                    }else {
                        ToastUtil.show("请先选择开始时间");
                        return;
                    }
                }

                // Text is written only after the type-3 checks pass, so an invalid end date leaves
                // the earlier text in place.
                if(pickerType==1){
                    binding.tvFirstTime.setText(dataStr);
                }else if(pickerType==2){
                    binding.tvLicenseStartDate.setText(dataStr);
                }else if(pickerType==3){
                    binding.tvLicenseEndDate.setText(dataStr);
                }
            }
        });
        pvTime.show();
        // Hides the keyboard after the picker is shown so it does not cover the wheels.
        SoftKeyboardUtils.hideSoftKeyboard(activity);
    }

    /**
     * 车主详情重新获取一次信息
     */
    public void loadDriverInfo(){
        // Fetches the saved owner record for the stored user and copies every field into the views
        // and the shared fields that submitForm reads back.
        final LoadingView loadingView = new LoadingView(context7);
        loadingView.show();

        RunRx.runRx(new ApplyCooperateCase().getDriverOwnerInfo(new SharePrefrence().getUserId()), new BaseSubscriber<ApplySamePersonDetailResponseBean>() {
            @Override
            public void onSuccess(ApplySamePersonDetailResponseBean myResponse) {
                loadingView.dismiss();
                whetherFile = true;
                if(myResponse.getMessage()!=null&&myResponse.getMessage().size()>0){
                    ToastUtil.show(myResponse.getMessage().get(0));
                }
                // When there is no record, the form stays empty and editable.
                if(myResponse.getData()==null){
                    return;
                }
                // The image keys are stored before display, so a failed signing below still leaves
                // them set for submitForm.
                rejectFlag = myResponse.getData().getRejectFlag();
                idCardFront = myResponse.getData().getIdCardFront();
                idCardBack = myResponse.getData().getIdCardBack();
                idCardHand = myResponse.getData().getIdCardHand();
                bankCardImg = myResponse.getData().getBankCardImg();
                licenseFront = myResponse.getData().getLicenseFront();
                licenseBack = myResponse.getData().getLicenseBack();
                // Each slot falls back to its placeholder drawable. A ClientException on one
                // signing skips the remaining display calls.
                try {
                    ImgController.getInstance().display(context7, OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, myResponse.getData().getIdCardFront(), 1800L), binding.ivIdFront, R.drawable.icon_id_front);
                    ImgController.getInstance().display(context7, OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, myResponse.getData().getIdCardBack(), 1800L), binding.ivIdBack, R.drawable.icon_id_back);
                    ImgController.getInstance().display(context7, OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, myResponse.getData().getIdCardHand(), 1800L), binding.ivIdHand, R.drawable.default_photo_id);
                    ImgController.getInstance().display(context7, OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, myResponse.getData().getBankCardImg(), 1800L), binding.ivBankCard, R.drawable.pic_bankcard);
                    ImgController.getInstance().display(context7, OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, myResponse.getData().getLicenseFront(), 1800L), binding.ivLicenseFront, R.drawable.icon_jsz_front);
                    ImgController.getInstance().display(context7, OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, myResponse.getData().getLicenseBack(), 1800L), binding.ivLicenseBack, R.drawable.icon_jsz_back);
                } catch (ClientException e1) {
                    e1.printStackTrace();
                }

                licenseType = myResponse.getData().getLicenseType();
                ownerId = myResponse.getData().getOwnerId();

                if (myResponse.getData().getContactCityName() != null) {
                    binding.tvContactCity.setText(myResponse.getData().getContactCityName());
                }

                binding.etContactAddress.setText(myResponse.getData().getContactAddress());
                binding.tvHomeCity.setText(myResponse.getData().getHomeProvinceName() + myResponse.getData().getHomeCityName());
                binding.tvLicenseStartDate.setText(myResponse.getData().getDriverLicenseStartDate());
                binding.tvLicenseEndDate.setText(myResponse.getData().getDriverLicenseEndDate());
                if(myResponse.getData().getDriverType()!=null){
                    driverType = myResponse.getData().getDriverType();
                    // Driver type 1 is shown as "个体", and any other non-null value as "承运商".
                    driverTypeName = myResponse.getData().getDriverType()==1?"个体":"承运商";
                }
                binding.tvFirstTime.setText(myResponse.getData().getFirstTime());
                binding.etIssuingUnit.setText(myResponse.getData().getIssuingUnit());
                binding.tvLicenseType.setText(myResponse.getData().getLicenseTypeName());
                binding.etNational.setText(myResponse.getData().getNational());
                binding.etQualificationCertificate.setText(myResponse.getData().getProfessionalQualificationCertificate());

                // The project is overwritten only when the record has a non-empty projectId, so a
                // project preset from page type 100 survives a record without one.
                if(myResponse.getData().getProjectId()!=null&&!IsEmpty.isEmpty(myResponse.getData().getProjectId())){
                    projectId = myResponse.getData().getProjectId();
                    projectName = myResponse.getData().getProjectName();
                    binding.tvProject.setText(myResponse.getData().getProjectName());
                }
                binding.etSex.setText(myResponse.getData().getSex());
                binding.tvBank.setText(myResponse.getData().getBankName());
                bank =myResponse.getData().getBank();
                binding.etBankCard.setText(myResponse.getData().getBankCard());
                binding.etBankOpenHome.setText(myResponse.getData().getBankOpenHome());

                binding.etBankOpenName.setText(myResponse.getData().getBankOpenName());
                binding.etUrgentUserMobile.setText(myResponse.getData().getUrgentUserMobile());
                binding.etContactAddress.setText(myResponse.getData().getContactAddress());
                // Shows the contact city as province-dash-city, replacing the name-only text set
                // earlier. onCityNameSelected writes the two names with no separator.
                if(!IsEmpty.isEmpty(myResponse.getData().getContactProvinceName()+myResponse.getData().getContactCityName())){
                    binding.tvContactCity.setText(myResponse.getData().getContactProvinceName()+"-"+myResponse.getData().getContactCityName());
                }

                contactCityName = myResponse.getData().getContactCityName();
                contactCity = myResponse.getData().getContactCity();
                contactProvinceName = myResponse.getData().getContactProvinceName();
                contactProvince = myResponse.getData().getContactProvince();
                binding.etIdAddress.setText(myResponse.getData().getIdAddress());
                binding.tvHomeCity.setText(myResponse.getData().getHomeProvinceName()+myResponse.getData().getHomeCityName());
                homeCity = myResponse.getData().getHomeCity();
                homeCityName = myResponse.getData().getHomeCityName();
                homeProvinceName = myResponse.getData().getHomeProvinceName();
                homeProvince = myResponse.getData().getHomeProvince();
                binding.etBankPhone.setText(myResponse.getData().getBankPhone());

                binding.etMobile.setText(myResponse.getData().getMobile());
                binding.etOwnerName.setText(myResponse.getData().getOwnerName());

                binding.etUrgentUser.setText(myResponse.getData().getUrgentUser());
                binding.etUrgentUserMobile.setText(myResponse.getData().getUrgentUserMobile());
                binding.etIdCard.setText(myResponse.getData().getVehicleIdCard());
                binding.etBankPhone.setText(myResponse.getData().getBankPhone());

                // The filed flag from the record decides the lock below.
                whetherFile = myResponse.getData().getWhetherFile();

                //whetherFile为true、 驾驶证审核通过 才不能修改
                if(whetherFile&&myResponse.getData().getRejectFlag()!=1){
                    lockFields();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     *司机车主同一人申请合作
     */
    public void saveDriverOwner(SamePersonApplyRequest myRequest, final int status){
        // Sends the request to insertDriverOwner. On code 200 a submit locks the form and usually
        // closes the page, while a draft save leaves everything editable.
        final LoadingView loadingView = new LoadingView(context7);
        loadingView.show();
        RunRx.runRx(new ApplyCooperateCase().insertDriverOwner(myRequest), new BaseSubscriber<ActionResultData>() {
            @Override
            public void onSuccess(ActionResultData actionResultData) {
                loadingView.dismiss();
                whetherFile =true;
                if(actionResultData.getMessage()!=null&&actionResultData.getMessage().size()>0){
                    // Status 3 suppresses the server message; submitForm passes only 0 or 1.
                    if(status!=3){
                        ToastUtil.show(actionResultData.getMessage().get(0));
                    }

                }
                // Any code other than 200 stops here, so neither the lock nor the page close
                // happens after a rejected save.
                if(actionResultData.getCode()!=200){
                    return;
                }
                // After a submit, the activity is closed unless the page came from the project
                // screen (page type 100), where it stays open.
                if(status==1){
                    lockFields();
                    if(fromProject){//来源于项目界面的设置
                    }else {
                        getActivity().finish();
                    }

                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A network failure only closes the loading dialog, and the form stays as it was.
                loadingView.dismiss();
            }
        });
    }

    /**
     * 合作项目搜索
     */
    public void checkProject(String content) {
        // Asks for enabled projects matching the text and accepts only an exact projectName match.
        // That match sets the project row, projectName, projectId and organizationalId.
        final LoadingView loadingView = new LoadingView(context7);
        loadingView.show();
        RunRx.runRx(new ApplyCooperateCase().listProjectEnable(content), new BaseSubscriber<ProjectResponseBean>() {
            @Override
            public void onSuccess(ProjectResponseBean projectResponseBean) {
                loadingView.dismiss();

                if (projectResponseBean.getMessage() != null && projectResponseBean.getMessage().size() > 0) {
                    ToastUtil.show(projectResponseBean.getMessage().get(0).toString());
                }

                if (projectResponseBean.getCode() != 200) {
                    return;
                }
                // When there is no exact match in a non-empty list, the name is cleared and a
                // toast is shown. Any run that does not return from the loop also ends with the
                // final no-project-id toast.
                if (projectResponseBean.getData() != null && projectResponseBean.getData().size() > 0) {
                    for (int i = 0; i < projectResponseBean.getData().size(); i++) {
                        if (projectResponseBean.getData().get(i).getProjectName().equals(content)) {
                            binding.tvProject.setText(content);
                            projectName = content;
                            projectId = projectResponseBean.getData().get(i).getProjectId();
                            organizationalId = projectResponseBean.getData().get(i).getOrganizationalId();
                            return;
                        }
                    }
                    binding.tvProject.setText("");
                    projectName = "";
                    ToastUtil.show("未匹配到项目");
                }
                ToastUtil.show("没有匹配到项目id");
            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();

            }
        });

    }

    /**
     * 获取开户银行字典数据
     */
    public void loadDictTypes(Integer[] integers) {
        // Requests the dictionaries for the given type ids within the stored organization. The
        // whole response is kept only on code 200, and showBankPicker reads its first data entry.
        final LoadingView loadingView = new LoadingView(context7);
        loadingView.show();
        AppDictBeanRequest myRequest = new AppDictBeanRequest();
        myRequest.setOrganizationalId(new SharePrefrence().getOrganizationalId());
        myRequest.setIntegers(integers);
        RunRx.runRx(new ApplyCooperateCase().appGetAllDictType(myRequest), new BaseSubscriber<AppDictTypeBean>() {
            @Override
            public void onSuccess(AppDictTypeBean myListBean) {
                loadingView.dismiss();
                if (myListBean.getCode() != 200) {
                    return;
                }
                dictTypeBean = myListBean;

            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();

            }
        });
    }

    /**
     * 获取驾照信息
     */
    public void loadLicenseTypes() {
        // Dictionary id 55 is requested with the platform flag set. Each successful response opens
        // the license-type picker straight away.
        final LoadingView loadingView = new LoadingView(context7);
        loadingView.show();
        AppDictTypeRequest myRequest = new AppDictTypeRequest();
        List<Integer> ids = new ArrayList<>();
        ids.add(55);
        myRequest.setIds(ids);
        myRequest.setPlatform(true);
        myRequest.setOrganizationalId(new SharePrefrence().getOrganizationalId());
        RunRx.runRx(new ApplyCooperateCase().getDictTypeListByIds(myRequest), new BaseSubscriber<AppDictTypeLiceseBean>() {
            @Override
            public void onSuccess(AppDictTypeLiceseBean myResponse) {
                loadingView.dismiss();
                if (myResponse.getCode() != 200) {
                    return;
                }
                showLicenseTypePicker(myResponse);
            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();

            }
        });

    }

    /**
     * 驾照选择
     */
    public void showLicenseTypePicker(final AppDictTypeLiceseBean bean) {
        // Reads the first data entry's value list; an empty list means no picker is shown.
        if (bean.getData().get(0).getValue().size() == 0) {
            return;
        }
        // names is built in the same order as the value list, so options1 indexes both the name
        // and its did.
        final ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < bean.getData().get(0).getValue().size(); i++) {
            names.add(bean.getData().get(0).getValue().get(i).getDname());
        }
        OptionsPickerView<String> pvOptions = new OptionsPickerView<>(context);
        pvOptions.setPicker(names);
        pvOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {

                binding.tvLicenseType.setText(names.get(options1));
                licenseType = bean.getData().get(0).getValue().get(options1).getDid();
                // Only "C1" shows the issuing authority and validity-date rows and hides the
                // qualification-certificate row; any other type does the reverse. submitForm
                // requires exactly the rows shown here.
                if(names.get(options1).equals("C1")){
                    binding.llIssuingUnit.setVisibility(View.VISIBLE);
                    binding.llLicenseStartDate.setVisibility(View.VISIBLE);
                    binding.llLicenseEndDate.setVisibility(View.VISIBLE);
                    binding.llQualificationCertificate.setVisibility(View.GONE);
                }else {
                    binding.llIssuingUnit.setVisibility(View.GONE);
                    binding.llLicenseStartDate.setVisibility(View.GONE);
                    binding.llLicenseEndDate.setVisibility(View.GONE);
                    binding.llQualificationCertificate.setVisibility(View.VISIBLE);
                }

            }
        });
        pvOptions.show();
        SoftKeyboardUtils.hideSoftKeyboard((Activity) context);
    }

    /**
     * 开户银行行选择
     */
    public void showBankPicker(final AppDictTypeBean bean) {
        // Reads the first data entry's list from the bank dictionary; an empty list means no
        // picker is shown.
        if (bean.getData().get(0).getList().size() == 0) {
            return;
        }
        final ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < bean.getData().get(0).getList().size(); i++) {
            names.add(bean.getData().get(0).getList().get(i).getDname());
        }
        OptionsPickerView<String> pvOptions = new OptionsPickerView<>(context);
        pvOptions.setPicker(names);
        pvOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                binding.tvBank.setText(names.get(options1));
                // The did at the same index as the chosen name is stored as the bank id sent in
                // the request.
                bank = bean.getData().get(0).getList().get(options1).getDid();
            }
        });
        pvOptions.show();
        SoftKeyboardUtils.hideSoftKeyboard((Activity) context);
    }

    /**
     * Left empty; names and ids arrive through onCityNameSelected and onCityCodeSelected.
     */
    @Override
    public void onCitySelected(String options1Item, String options2Item, int options1, int options2) {
    }

    @Override
    public void onCityCodeSelected(int provinceId, int cityId) {
        // Stores the ids only when the picker was opened from the view with id et_owner_hj (home)
        // or et_owner_city (contact); any other selectedViewId changes nothing.
        if(selectedViewId==R.id.et_owner_hj){//选择户籍所在城市
            homeCity = cityId;
            homeProvince = provinceId;
        }else if(selectedViewId==R.id.et_owner_city){//选择通讯信息城市
            contactCity = cityId;
            contactProvince = provinceId;
        }
    }

    @Override
    public void onCityNameSelected(String province, String city) {
        // Writes province and city with no separator, using the same selectedViewId check as the
        // id callback.
        if(selectedViewId==R.id.et_owner_hj){//选择户籍所在城市
            binding.tvHomeCity.setText(province + city);
            homeCityName =city;
            homeProvinceName = province;
        }else if(selectedViewId==R.id.et_owner_city){//选择通讯信息城市
            binding.tvContactCity.setText(province + city);
            contactCityName = city;
            contactProvinceName = province;
        }
    }

    /**
     * Clears one photo slot: its bitmap, its stored key and its delete icon. Clearing the key to
     * "" makes submit validation fail for the ID front and back. For example, tapping iv_del
     * empties idCardFront, so a later submit stops on the ID-front toast.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_del:
                binding.ivIdFront.setImageBitmap(null);
                idCardFront = "";
                binding.ivDeleteIdFront.setVisibility(View.GONE);
                break;
            case R.id.iv_del_bank:
                binding.ivBankCard.setImageBitmap(null);
                bankCardImg = "";
                binding.ivDeleteBankCard.setVisibility(View.GONE);
                break;
            case R.id.iv_del_idcard_back:
                binding.ivIdBack.setImageBitmap(null);
                idCardBack = "";
                binding.ivDeleteIdBack.setVisibility(View.GONE);
                break;
            case R.id.iv_del_self:
                binding.ivIdHand.setImageBitmap(null);
                idCardHand = "";
                binding.ivDeleteIdHand.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onPause() {
        // Nothing beyond the default pause handling is done here.
        super.onPause();
    }
}
