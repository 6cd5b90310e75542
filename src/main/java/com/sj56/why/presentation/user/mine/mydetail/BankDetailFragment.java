/*
 * Shows and edits the driver's bank account details. On inflate it reads the user id from the
 * saved login JSON and loads the saved bank info. It fills the card number, holder name, opening
 * branch, bank name and card photo, then disables every field that already has a value. The bank
 * is chosen from a dictionary picker whose selected id goes into backBelongs. The card photo is
 * picked through SelectPictureController, presigned and handed to PictureOcrTask, whose callback
 * fills still-empty fields and stores the photo's object key. Submitting sends only the non-empty
 * values to the update endpoint, and a reward dialog may follow that leads to the reward record
 * screen.
 */
package com.sj56.why.presentation.user.mine.mydetail;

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
import com.sj56.commsdk.oss.Constants;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.commsdk.picture.SelectPictureController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.apply.DriverApplyRequest;
import com.sj56.why.data_service.models.response.ActionResultComplete;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictBeanRequest;
import com.sj56.why.data_service.models.response.apply_cooperate.ApplyDriverDetailResponseBean;
import com.sj56.why.data_service.models.response.leave.AppDictTypeBean;
import com.sj56.why.data_service.models.response.user.LoginResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.FragmentBankDetailBinding;
import com.sj56.why.dialog.GetRewardDialog;
import com.sj56.why.presentation.base.BaseVMFragment;
import com.sj56.why.presentation.user.reward.RewardRecordActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BankDetailFragment extends BaseVMFragment<NoViewModel, FragmentBankDetailBinding> implements SelectPictureController.OnPictureSelectedListener {
    /**
     * Created in onInflateView with this fragment as its listener; onActivityResult forwards to
     * it, so it must exist before any picture result arrives.
     */
    public SelectPictureController pictureController;
    /**
     * Set by onAttach(Context); used as the context for loading views and for image display, both
     * here and in OcrResultCallback.
     */
    Context appContext;
    /**
     * Set by onAttach(Activity); used to hide the keyboard, to post PictureOcrTask to the UI
     * thread and as the context of the OCR subscriber.
     */
    Activity hostActivity;
    /**
     * Id of the view that last opened the picture popup; PictureOcrTask compares it with a layout
     * id to decide whether OCR runs.
     */
    int clickedViewId = 0;
    /**
     * Holds an OSS object key rather than a ready URL. It comes from the server's bank card image
     * field or, after a successful OCR, from the uploaded object key, and it is presigned only for
     * display.
     */
    public String bankCardImageUrl;
    private String userId;
    private int driverType;
    private String driverId;
    /**
     * Dictionary id of the chosen bank; 0 means none is chosen, and submitBankInfo then leaves it
     * off the request.
     */
    private int backBelongs;
    private Integer defaultInteger = 0;
    private Integer defaultIntegerCopy = defaultInteger;
    private int firstOption = 0;
    private int secondOption = 0;
    private boolean loaded = false;
    private boolean submitting = false;
    private boolean pictureSelected = false;
    private boolean dataChanged = false;
    private boolean editable = false;


    public BankDetailFragment() {
    }

    /**
     * 显示银行,并支行信息
     */
    private void fillBankInfo(ApplyDriverDetailResponseBean applyDriverDetailResponseBean) {
        bankCardImageUrl = applyDriverDetailResponseBean.getData().getBankCardImg();
        binding.secondEditText.setText(applyDriverDetailResponseBean.getData().getBankOpenName());
        binding.thirdEditText.setText(applyDriverDetailResponseBean.getData().getBankOpenHome());
        binding.firstTextView.setText(applyDriverDetailResponseBean.getData().getBankName());
        binding.firstEditText.setText(applyDriverDetailResponseBean.getData().getBankCard());
        driverType = applyDriverDetailResponseBean.getData().getDriverType();
        driverId = applyDriverDetailResponseBean.getData().getDriverAppId();
        // The server's bank id is kept here, so a resubmission without a new pick in the picker
        // sends the same bank.
        backBelongs = applyDriverDetailResponseBean.getData().getBank();
        try {
            // The stored key is presigned for 30 * 60 = 1800 seconds for display. If signing
            // fails, the default card icon stays and filling still goes on to lock the fields.
            ImgController.getInstance().display(appContext, OssInstance.oss.presignConstrainedObjectURL(
                    Constants.OSS_BUCKET,
                    applyDriverDetailResponseBean.getData().getBankCardImg(), 30 * 60l),
                    binding.secondImageView, R.mipmap.ic_bank_card);
        } catch (ClientException e) {
            e.printStackTrace();
        }
        // Runs after all texts and the key are set, so each value the server returned non-empty
        // ends up in a disabled field that cannot be edited again.
        lockFilledFields();
    }

    /**
     * Builds the update request from the current form. userId, driverId and driverType are always
     * set, but each bank field is set only when it is non-empty, so a blank field is left unset on
     * the request rather than set to an empty string.
     */
    private void submitBankInfo() {
        DriverApplyRequest request = new DriverApplyRequest();
        request.setUserId(userId);
        request.setDriverId(driverId);
        request.setDriverType(driverType);
        if (backBelongs != 0)
            request.setBackBelongs(backBelongs);
        if (!IsEmpty.isEmpty(binding.thirdEditText.getText().toString())) {
            request.setOpenAccount(binding.thirdEditText.getText().toString());
        }
        if (!IsEmpty.isEmpty(binding.firstEditText.getText().toString())) {
            request.setBackNumber(binding.firstEditText.getText().toString());
        }

        if (!IsEmpty.isEmpty(bankCardImageUrl)) {
            request.setBankCardPhoto(bankCardImageUrl);
        }
        if (!IsEmpty.isEmpty(binding.secondEditText.getText().toString())) {
            request.setAccountName(binding.secondEditText.getText().toString());
        }
        updateDriverInfo(request);
    }

    /**
     * Disables only the fields that hold a value; empty ones stay editable, and nothing in this
     * class enables a field again.
     */
    private void lockFilledFields() {
        if (!IsEmpty.isEmpty(bankCardImageUrl)) {
            binding.secondImageView.setEnabled(false);
        }
        if (!IsEmpty.isEmpty(binding.firstEditText.getText().toString())) {
            binding.firstEditText.setEnabled(false);
        }
        if (!IsEmpty.isEmpty(binding.firstTextView.getText().toString())) {
            binding.firstTextView.setEnabled(false);
        }
        if (!IsEmpty.isEmpty(binding.thirdEditText.getText().toString())) {
            binding.thirdEditText.setEnabled(false);
        }
        if (!IsEmpty.isEmpty(binding.secondEditText.getText().toString())) {
            binding.secondEditText.setEnabled(false);
        }
    }

    /**
     * Fetches the dictionary entries for the given type codes within the stored organisation,
     * showing a loading view until the reply arrives. A non-200 code closes the view without any
     * message, a 200 reply opens the bank picker, and a failure shows the network error toast.
     */
    public void loadDictTypes(Integer[] types) {
        LoadingView loadingView = new LoadingView(context);
        loadingView.show();
        AppDictBeanRequest requestBean = new AppDictBeanRequest();
        requestBean.setOrganizationalId(new SharePrefrence().getOrganizationalId());
        requestBean.setIntegers(types);
        RunRx.runRx(new ApplyCooperateCase().appGetAllDictType(requestBean), new BaseSubscriber<AppDictTypeBean>() {
            @Override
            public void onSuccess(AppDictTypeBean appDictTypeBean) {
                loadingView.dismiss();
                if (appDictTypeBean.getCode() != 200) {
                    return;
                }
                showBankPicker(appDictTypeBean);
            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
                ToastUtil.show(R.string.network_error);
            }
        });
    }

    /**
     * Loads the current user's saved bank info. Any server message is toasted first; a null data
     * block then leaves the form blank and editable, otherwise fillBankInfo fills the form and
     * locks it.
     */
    public void loadBankInfo() {
        LoadingView loadingView = new LoadingView(appContext);
        loadingView.show();
        RunRx.runRx(new ApplyCooperateCase().getAppBankInfo(new SharePrefrence().getUserId()), new BaseSubscriber<ApplyDriverDetailResponseBean>() {
            @Override
            public void onSuccess(ApplyDriverDetailResponseBean applyDriverDetailResponseBean) {
                loadingView.dismiss();
                loaded = true;
                if (applyDriverDetailResponseBean.getMessage() != null && applyDriverDetailResponseBean.getMessage().size() > 0) {
                    ToastUtil.show(applyDriverDetailResponseBean.getMessage().get(0));
                }

                if (applyDriverDetailResponseBean.getData() == null) {
                    return;
                }
                fillBankInfo(applyDriverDetailResponseBean);
            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
                ToastUtil.show(R.string.network_error);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bank_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onInflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        pictureController = new SelectPictureController(this.getContext(), this);
        pictureController.mOnPictureSelectedListener = this;

        SharePrefrence sharePrefrence = new SharePrefrence();

        Gson gson = new Gson();
        LoginResponse.DataBean dataBean = gson.fromJson(sharePrefrence.getLoginData(), LoginResponse.DataBean.class);
        // The user id comes from the login data saved in preferences and is sent with every update
        // request.
        userId = dataBean.getUserInfo().getUserId();
        loadBankInfo();
        int masterType = sharePrefrence.getRole();
        // Roles 1, 3 and 5 get no submit button, so for them the screen only displays data; role 3
        // also has the detail layout hidden.
        if (masterType == 1 || masterType == 3 || masterType == 5) {
            binding.secondTextView.setVisibility(View.GONE);
        }
        if (masterType == 3) {
            binding.detailLayout.setVisibility(View.GONE);
        }
        binding.secondImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden and the clicked id recorded before the popup opens,
                // because PictureOcrTask later reads clickedViewId to decide whether to run OCR.
                if (pictureController != null) {
                    SoftKeyboardUtils.hideSoftKeyboard(hostActivity);
                    clickedViewId = v.getId();
                    pictureController.showPopWindows(true);
                    pictureController.setIdcardFlag(3);
                }
            }
        });
        binding.secondTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the photo key and all three text fields empty there is nothing to send, so
                // the success toast appears without a request; the bank name and picker id are not
                // part of this check.
                if (IsEmpty.isEmpty(bankCardImageUrl) && IsEmpty.isEmpty(binding.thirdEditText.getText().toString()) && IsEmpty.isEmpty(binding.firstEditText.getText().toString())
                        && IsEmpty.isEmpty(binding.secondEditText.getText().toString())) {
                    ToastUtil.show("提交成功");
                    return;
                }
                submitBankInfo();
            }
        });
        binding.firstTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests dictionary type 30; the picker opens only after the reply arrives.
                loadDictTypes(new Integer[]{30});
            }
        });
    }

    /**
     * Fetches the profile completion percentage. On a 200 reply with data it opens the reward
     * record screen with the value under "percent" and closes the host activity; a 200 reply
     * without data closes it as well, while a non-200 code or a failure keeps the screen open.
     */
    public void showRewardRecord() {
        LoadingView loadingView = new LoadingView(getActivity());
        loadingView.show();
        RunRx.runRx(new UserCase().getPercentComplete(), new BaseSubscriber<ActionResultComplete>() {
            @Override
            public void onSuccess(ActionResultComplete actionResultComplete) {
                loadingView.dismiss();
                if (actionResultComplete.getMessage() != null && actionResultComplete.getMessage().size() > 0) {
                    // The server message is shown only when the code is not 200.
                    if (actionResultComplete.getCode() != 200) {
                        ToastUtil.show(actionResultComplete.getMessage().get(0));
                    }
                }


                if (actionResultComplete.getCode() != 200) {
                    return;
                }
                if (actionResultComplete.getData() != null) {
                    Bundle bundle = new Bundle();
                    // The percentage is converted through its string form, so a value whose text
                    // is 80 is passed as the int 80.
                    bundle.putInt("percent", Integer.parseInt(actionResultComplete.getData().getPercentComplete().toString()));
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

    /**
     * Sends the update request. A non-200 reply toasts the first server message and stops; a 200
     * reply toasts success, and a non-null data value is then shown in a reward dialog.
     */
    public void updateDriverInfo(DriverApplyRequest driverApplyRequest) {
        LoadingView loadingView = new LoadingView(appContext);
        loadingView.show();
        RunRx.runRx(new ApplyCooperateCase().updateD(driverApplyRequest), new BaseSubscriber<ActionResultData>() {
            @Override
            public void onSuccess(ActionResultData registerResponse) {
                loadingView.dismiss();
                loaded = true;
                if (registerResponse.getMessage() != null && registerResponse.getMessage().size() > 0 && registerResponse.getCode() != 200) {
                    ToastUtil.show(registerResponse.getMessage().get(0));
                }
                if (registerResponse.getCode() != 200) {
                    return;
                }
                ToastUtil.show("提交成功");
                if (registerResponse.getData() == null) {
                    return;
                }

                // The dialog shows the data as text. Confirming leads to showRewardRecord, and
                // closing dismisses the dialog and finishes the activity.
                final GetRewardDialog dialog = new GetRewardDialog(getActivity(), registerResponse.getData().toString());
                dialog.setListener(new GetRewardDialog.OnBtnClickListener() {
                    @Override
                    public void onConfirm() {
                        showRewardRecord();
                    }

                    @Override
                    public void onClose() {
                        dialog.dismiss();
                        Objects.requireNonNull(getActivity()).finish();
                    }
                });
                // Touching outside cannot dismiss the dialog, so one of its two buttons decides
                // what happens next.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
                ToastUtil.show(R.string.network_error);
            }
        });
    }

    /**
     * Uses only the first dictionary group, and an empty entry list returns without showing a
     * picker. Names are built in the same order as the entries, so the picked index maps back to
     * the same entry: picking index 2 shows the third name and stores the third entry's did in
     * backBelongs.
     */
    public void showBankPicker(AppDictTypeBean appDictTypeBean) {
        if (appDictTypeBean.getData().get(0).getList().size() == 0) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < appDictTypeBean.getData().get(0).getList().size(); i++) {
            names.add(appDictTypeBean.getData().get(0).getList().get(i).getDname());
        }

        OptionsPickerView pvOptions = new OptionsPickerView<String>(context);
        pvOptions.setPicker(names);
        pvOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                binding.firstTextView.setText(names.get(options1));
                backBelongs = appDictTypeBean.getData().get(0).getList().get(options1).getDid();
            }
        });
        pvOptions.show();
        SoftKeyboardUtils.hideSoftKeyboard((Activity) context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Forwarded first so the controller can handle a photo result and then call
        // onPictureSelected.
        pictureController.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.hostActivity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.appContext = context;
    }

    @Override
    protected void loadData(boolean b) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Called by the picture controller with the photo's object key and local path, and skipped
     * when the host activity is finishing or destroyed. The key is presigned for 1800 seconds; an
     * empty URL or a signing error shows the upload failure toast and stores nothing. Otherwise
     * PictureOcrTask runs on the UI thread, and bankCardImageUrl changes only if OCR then
     * succeeds.
     */
    @Override
    public void onPictureSelected(String objectKey, String localPath) {
        if (hostActivity != null && (hostActivity.isFinishing() || hostActivity.isDestroyed())) {
            return;
        }

        try {
            String presignedUrl = OssInstance.oss.presignConstrainedObjectURL(
                    Constants.OSS_BUCKET,
                    objectKey,
                    30 * 60l);
            if (IsEmpty.isEmpty(presignedUrl)) {
                ToastUtil.show(R.string.upload_failed);
                return;
            }

            hostActivity.runOnUiThread(new PictureOcrTask(this, localPath, presignedUrl, objectKey));
        } catch (ClientException e) {
            e.printStackTrace();
            ToastUtil.show(R.string.upload_failed);
        }
    }
}
