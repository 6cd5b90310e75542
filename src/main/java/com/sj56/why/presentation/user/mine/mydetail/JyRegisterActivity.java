/*
 * Collects three license photos for a driver registration and submits them with the project and
 * region taken from the launching intent, then moves the user on. Each image button records its
 * view id and opens the picture controller. onPictureSelected signs an object URL, and
 * handleOcrPicture uses the recorded id to pick the slot: two images go through OCR callbacks and
 * the third through a delayed display task, and each writes an object key back into the public
 * picture fields. Submit requires all three keys and calls submitDriverInfo. Depending on the
 * structures returned, that leads to loadRoleInfo, checkContractStatus or a structure picker. The
 * static instance and the stored page level are set in initView and cleared or lowered in
 * onDestroy.
 */
package com.sj56.why.presentation.user.mine.mydetail;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.ClientException;
import com.google.gson.Gson;
import com.hw.tools.utils.SoftKeyboardUtils;
import com.hw.tools.view.LoadingView;
import com.sj56.commsdk.oss.Base64Img;
import com.sj56.commsdk.oss.Constants;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.picture.SelectPictureController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.OCRRequest;
import com.sj56.why.data_service.models.request.apply.JyRegisterRequest;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.models.response.apply_cooperate.SamePersonBean;
import com.sj56.why.data_service.models.response.apply_cooperate.UserApplyStatus;
import com.sj56.why.data_service.models.response.user.LoginResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.HomeCase;
import com.sj56.why.data_service.service.OCRCase;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityPutDetailBinding;
import com.sj56.why.dialog.GetRewardDialog;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.login.SelectStructuresActivity;
import com.sj56.why.presentation.main.MainActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.LogoutUtil;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

public class JyRegisterActivity extends BaseVMActivity<NoViewModel, ActivityPutDetailBinding>
        implements SelectPictureController.OnPictureSelectedListener {


    /**
     * Points at the live activity so other code can reach it; onDestroy clears it only while it
     * still refers to this instance.
     */
    public static JyRegisterActivity instance;
    private String projectId;
    private String projectName;
    private int city;
    private int province;
    /**
     * View id of the image button tapped last, zero until one is tapped; handleOcrPicture reads it
     * to decide which slot gets the returned picture, and with zero or an unknown id no case
     * matches and the picture is dropped.
     */
    private int pendingPictureViewId = 0;
    /**
     * Reward text from the submit response, set to empty when there is none; loadRoleInfo shows
     * the reward dialog only when it is non-empty.
     */
    String redPacketMessage;
    /**
     * Object keys of the uploaded pictures, filled in by OcrCarCallback, OcrPlateCallback and
     * DisplayPictureTask respectively; the submit button requires all three.
     */
    public String driverLicensePic, drivingLicensePic, driverLicenseSubPic;
    public SelectPictureController pictureController;
    GetRewardDialog rewardDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_put_detail;
    }

    @Override
    protected void initView() {

        instance = JyRegisterActivity.this;
        pictureController = new SelectPictureController(JyRegisterActivity.this);
        // The listener is set right after creation so picked pictures come back to
        // onPictureSelected.
        pictureController.mOnPictureSelectedListener = this;
        // Sets up the shared OSS client that onPictureSelected later uses to sign object URLs.
        OssInstance.initOssData(getApplicationContext());
        projectId = getIntent().getStringExtra("projectId");
        projectName = getIntent().getStringExtra("projectName");
        // City and province default to 0 when the extras are missing; onActivityResult with
        // request code 1000 can replace these four values later.
        city = getIntent().getIntExtra("city", 0);
        province = getIntent().getIntExtra("province", 0);
        Log.e("cityProvince", city + "///" + province);
        mBinding.tvTitle.setText("我好运");
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each of the three image buttons follows the same steps: hide the keyboard, remember its
        // own view id, open the picture popup and pass its own flag (4, 5 or 6) to the controller.
        mBinding.ivAddBackLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pictureController != null) {
                    SoftKeyboardUtils.hideSoftKeyboard(JyRegisterActivity.this);
                    // The id has to be recorded before the popup opens, because the selection
                    // result is routed by it.
                    pendingPictureViewId = v.getId();
                    pictureController.showPopWindows(true);
                    pictureController.setIdcardFlag(4);
                }
            }
        });
        mBinding.ivAddPositiveDriverLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pictureController != null) {
                    SoftKeyboardUtils.hideSoftKeyboard(JyRegisterActivity.this);
                    pendingPictureViewId = v.getId();
                    pictureController.showPopWindows(true);
                    pictureController.setIdcardFlag(5);
                }
            }
        });
        mBinding.ivAddFrontLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pictureController != null) {
                    SoftKeyboardUtils.hideSoftKeyboard(JyRegisterActivity.this);
                    pendingPictureViewId = v.getId();
                    pictureController.showPopWindows(true);
                    pictureController.setIdcardFlag(6);

                }
            }
        });
        // Checks the three keys in a fixed order and shows a toast only for the first one missing;
        // for example, with only driverLicensePic set, the second message appears and nothing is
        // sent.
        mBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsEmpty.isEmpty(driverLicensePic)) {
                    ToastUtil.show("驾驶证正面不能为空");
                } else if (IsEmpty.isEmpty(driverLicenseSubPic)) {
                    ToastUtil.show("驾驶证副面不能为空");
                } else if (IsEmpty.isEmpty(drivingLicensePic)) {
                    ToastUtil.show("行驶证正面不能为空");
                } else {
                    submitRegister();
                }
            }
        });
        // The page level is 100 while this screen is alive and is set to 90 in onDestroy.
        new SharePrefrence().setPageLevel(100);
    }

    @Override
    protected void loadData(boolean isShowRefresh) {

    }


    /**
     * Signs a URL valid for 30 * 60 = 1800 seconds for the uploaded object; an empty URL or a
     * ClientException ends in an upload failure toast, and no slot changes.
     */
    @Override
    public void onPictureSelected(final String picObjName, final String filePath) {
        try {
            String url = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, picObjName, 30 * 60);
            if (IsEmpty.isEmpty(url)) {
                ToastUtil.show(R.string.upload_fail);
                return;
            }

            // handleOcrPicture touches views and creates a Handler, which needs a looper, so it is
            // run on the UI thread.
            runOnUiThread(() -> handleOcrPicture(filePath, url, picObjName));
        } catch (ClientException e) {
            e.printStackTrace();
            ToastUtil.show(R.string.upload_fail);
        }

    }

    /**
     * Routes the picture by pendingPictureViewId. The front license button sends the Base64 image
     * to OCR type 2 with OcrPlateCallback. The back license button uses type 4 with
     * OcrCarCallback. The positive driver license button skips OCR and displays the picture after
     * 100 ms through PicturePostTask.
     */
    private void handleOcrPicture(String filePath, String url, String picObjName) {

        switch (this.pendingPictureViewId) {

            case R.id.iv_add_front_license: {
                // The local file is encoded for the OCR request, while the callback keeps the
                // signed url and the object key for display and submission.
                String imageBase64 = Base64Img.imageToBase64(filePath);
                OCRRequest req = new OCRRequest();
                req.setConfigure("face");
                req.setImage(imageBase64);
                req.setType(2);
                new OCRCase().getOcrVehicleInfo(req).subscribe(new OcrPlateCallback(this, JyRegisterActivity.this, url, picObjName));
            }
            break;

            case R.id.iv_add_back_license: {
                String imageBase64 = Base64Img.imageToBase64(filePath);
                OCRRequest req = new OCRRequest();
                req.setConfigure("face");
                req.setImage(imageBase64);
                req.setType(4);
                new OCRCase().getOcrVehicleInfo(req).subscribe(new OcrCarCallback(this, JyRegisterActivity.this, url, picObjName));
            }
            break;

            case R.id.iv_add_positive_driver_license: {
                new Handler().postDelayed(new PicturePostTask(this, url, picObjName), 100);
            }
            break;
        }
    }


    /**
     * Asks the server to create a contract for the given user; both the result and any failure are
     * ignored.
     */
    private void requestContract(String userID) {
        new UserCase().createContract(userID).subscribe(new BaseSubscriber<ActionResultData>() {
            @Override
            public void onSuccess(ActionResultData response) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void submitDriverInfo(JyRegisterRequest request) {
        // The loading view is dismissed on success and on failure alike.
        final LoadingView loadingView = new LoadingView(JyRegisterActivity.this);
        loadingView.show();
        RunRx.runRx(new ApplyCooperateCase().insertDriverOwnerWithThreeImage(request), new BaseSubscriber<LoginResponse>() {
            @Override
            public void onSuccess(final LoginResponse response) {
                loadingView.dismiss();
                // Server messages are shown only for a non-200 code, and then only the first one.
                if (response.getMessage() != null && response.getMessage().size() > 0) {
                    if (response.getCode() != 200) {
                        ToastUtil.show(response.getMessage().get(0));
                    }
                }
                // Any non-200 code stops here and leaves the page as it is.
                if (response.getCode() != 200) {
                    return;
                }
                // A missing reward text becomes an empty string so that loadRoleInfo skips the
                // dialog.
                if (response.getData() != null && response.getData().getRedPacketMessage() != null) {
                    redPacketMessage = response.getData().getRedPacketMessage();
                } else {
                    redPacketMessage = "";

                }
                // Routes by the number of structures. Exactly one is saved as the structure id and
                // role info is loaded. More than one opens SelectStructuresActivity and closes
                // this page and the dialog activity. Zero or null goes straight to loadRoleInfo.
                if (response.getData() != null && response.getData().getStructures() != null) {
                    if (response.getData().getStructures().size() == 1) {
                        new SharePrefrence().setStructureId(response.getData().getStructures().get(0).getId());
                        loadRoleInfo();
                    } else if (response.getData().getStructures().size() > 1) {
                        startActivity(new Intent(JyRegisterActivity.this, SelectStructuresActivity.class));
                        if (DetailSelectDialogActivity.instance != null) {
                            DetailSelectDialogActivity.instance.finish();
                        }
                        finish();
                        // Returning here skips the contract check below, so that check runs only
                        // when exactly one structure came back; for example, two structures mean
                        // no checkContractStatus call from this page.
                        return;
                    } else {
                        loadRoleInfo();

                    }
                } else {
                    loadRoleInfo();
                }

                if (response.getData() != null && response.getData().getStructures() != null && response.getData().getStructures().size() > 0) {

                    checkContractStatus();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
            }
        });
    }

    private void submitRegister() {
        JyRegisterRequest jyRegisterRequest = new JyRegisterRequest();
        jyRegisterRequest.setDriverLicensePic(driverLicensePic);
        jyRegisterRequest.setDriverLicenseSubPic(driverLicenseSubPic);
        jyRegisterRequest.setDrivingLicense(drivingLicensePic);
        jyRegisterRequest.setCity(city);
        jyRegisterRequest.setProvince(province);
        jyRegisterRequest.setProjectId(projectId);
        jyRegisterRequest.setProjectName(projectName);
        submitDriverInfo(jyRegisterRequest);
    }

    /**
     * Fetches the configuration for projectId, shows the first server message whatever the code,
     * and stops on a non-200 code.
     */
    public void checkContractStatus() {
        RunRx.runRx(new ApplyCooperateCase().configuration(projectId), new BaseSubscriber<SamePersonBean>() {
            @Override
            public void onSuccess(SamePersonBean samePersonBean) {

                if (samePersonBean.getMessage() != null && samePersonBean.getMessage().size() > 0) {
                    ToastUtil.show(samePersonBean.getMessage().get(0).toString());
                }
                if (samePersonBean.getCode() != 200) {
                    return;
                }
                // With null data, the stored createContract flag keeps its previous value.
                if (samePersonBean.getData() != null) {
                    // The Boolean may be null, so it is checked before unboxing; a true value
                    // requests a contract for the stored user id.
                    if (samePersonBean.getData().isCreateContract() != null && samePersonBean.getData().isCreateContract()) {
                        SharePrefrence sharePrefrence = new SharePrefrence();
                        requestContract(sharePrefrence.getUserId());
                    }
                    // The flag is stored as true only when contracts are created and
                    // tricycleSetting is not TRUE, with null counting as not TRUE. For example,
                    // createContract true with tricycleSetting null gives true, while
                    // tricycleSetting true gives false even though the contract was still
                    // requested.
                    if (samePersonBean.getData().isCreateContract() != null && samePersonBean.getData().isCreateContract() &&
                            !Boolean.TRUE.equals(samePersonBean.getData().isTricycleSetting())) {
                        new SharePrefrence().setCreateContract(true);
                    } else {
                        new SharePrefrence().setCreateContract(false);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });

    }

    public void loadRoleInfo() {
        // Without a stored token it shows a toast, logs out and returns without making a request.
        if (TextUtils.isEmpty(new SharePrefrence().getToken())) {
            ToastUtil.show("token不能为空，请重新登录");
            LogoutUtil.logout();
            return;
        }
        new HomeCase().getRoleInfo()
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscriber<UserApplyStatus>() {
                    @Override
                    public void onSuccess(final UserApplyStatus response) {
                        // With null data, nothing is stored and the page stays open.
                        if (response.getData() != null) {

                            SharePrefrence sharedPrefrence = new SharePrefrence();
                            sharedPrefrence.setRole(response.getData().getRole());
                            sharedPrefrence.setRoleStatus(response.getData().getRoleStatus());
                            sharedPrefrence.setStatus(response.getData().getStatus());
                            sharedPrefrence.setType(response.getData().getType());
                            sharedPrefrence.setProjectId(response.getData().getProjectId());
                            sharedPrefrence.setReviewReason(response.getData().getReviewReason());
                            // Besides the single fields, the whole response is also kept as JSON.
                            sharedPrefrence.setRoleInfo(new Gson().toJson(response));

                            // A non-empty reward text shows the dialog first, and navigation waits
                            // for its confirm button; closing only dismisses the dialog and leaves
                            // the user on this page.
                            if (!TextUtils.isEmpty(redPacketMessage)) {

                                rewardDialog = new GetRewardDialog(JyRegisterActivity.this, redPacketMessage).setShowCloseButton(false).setProfileMode(true).setListener(new GetRewardDialog.OnBtnClickListener() {
                                    @Override
                                    public void onConfirm() {

                                        navigateAfterApply(response);

                                    }

                                    @Override
                                    public void onClose() {
                                        rewardDialog.dismiss();
                                    }
                                });
                                // Neither outside taps nor, through isBackPressed, the back key
                                // dismiss the dialog.
                                rewardDialog.setCanceledOnTouchOutside(false);
                                rewardDialog.show();
                                rewardDialog.setOnKeyListener((dialog1, keyCode, event) -> isBackPressed(dialog1, keyCode, event));


                            } else {

                                navigateAfterApply(response);

                            }

                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });

    }


    /**
     * Marks the application as successful, then picks the next screen: type 2 with role 0 opens
     * MyDetailHomeActivity with from set to 2, and anything else opens MainActivity. Both paths
     * close DetailSelectDialogActivity if it is open and finish this page. getData() must be
     * non-null, which loadRoleInfo checks before calling.
     */
    private void navigateAfterApply(UserApplyStatus response) {
        new SharePrefrence().setApplySuccess(true);
        ToastUtil.show(R.string.sign_up_success_04);
        if (response.getData().getType() == 2 && response.getData().getRole() == 0) {
            Bundle bundle1 = new Bundle();
            bundle1.putInt("from", 2);
            gotoActivity(MyDetailHomeActivity.class, bundle1);
            if (DetailSelectDialogActivity.instance != null) {
                DetailSelectDialogActivity.instance.finish();
            }

            finish();


        } else {
            gotoActivity(MainActivity.class);
            if (DetailSelectDialogActivity.instance != null) {
                DetailSelectDialogActivity.instance.finish();
            }

            finish();

        }
    }

    /**
     * Returns true, consuming the event, only for the first back key event of a press; repeats and
     * other keys are passed on.
     */
    private static boolean isBackPressed(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0;
    }


    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Comparing with this keeps an older instance being destroyed from clearing a newer one.
        if (instance == this) {
            instance = null;
        }
        new SharePrefrence().setPageLevel(90);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 1000 carries a new project and region, and a null intent keeps the current
        // values; every other request code is forwarded to the picture controller.
        if (requestCode == 1000) {
            if (data != null) {
                projectId = data.getStringExtra("projectId");
                projectName = data.getStringExtra("projectName");
                city = data.getIntExtra("city", 0);
                province = data.getIntExtra("province", 0);
            }
        } else {
            pictureController.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
