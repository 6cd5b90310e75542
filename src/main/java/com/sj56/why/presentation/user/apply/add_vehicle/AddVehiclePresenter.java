/*
 * Drives the add-vehicle screen for one activity. It collects each vehicle row's car length and
 * certificate photos, then submits them. A tap on a row's length field or photo stores the row
 * position and target views in fields. The picker callback or picture callback that follows writes
 * into that row of adapter.attributions and then re-evaluates whether the titleText button is
 * enabled. A chosen photo goes through onPictureSelected, which signs a URL and posts a
 * PictureResultTask to the UI thread. Submission checks the plates, then the required fields, then
 * fills the view model's shared vehicleInfoRequest and asks it to insert or update.
 */
package com.sj56.why.presentation.user.apply.add_vehicle;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.sdk.android.oss.ClientException;
import com.hw.tools.utils.DeviceUtils;
import com.hw.tools.utils.SoftKeyboardUtils;
import com.hw.tools.view.pickerviewlibrary.OptionsPickerView;
import com.hw.tools.view.pickerviewlibrary.bean.DataBean;
import com.hw.tools.view.pickerviewlibrary.listener.OnCitySelectListener;
import com.sj56.commsdk.oss.Constants;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.picture.SelectPictureController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.apply.AddVehicleInfoRequest;
import com.sj56.why.databinding.ActivityAddVehicleBinding;
import com.sj56.why.presentation.user.adapter.AddVehicleAdapter;
import com.sj56.why.utils.CityPickerView;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives picture results from SelectPictureController and city callbacks from CityPickerView; T
 * is the concrete activity, whose binding, viewModel and rejectMode fields are read directly.
 */
public class AddVehiclePresenter<T extends AddVehicleActivity> implements SelectPictureController.OnPictureSelectedListener, OnCitySelectListener {
    T activity;
    ActivityAddVehicleBinding binding;
    private AddVehicleViewModel viewModel;
    public AddVehicleAdapter adapter;
    ImageView drivingLicenseImage;
    ImageView operationCertImage;
    ImageView drivingLicenseDeleteView;
    ImageView operationCertDeleteView;
    private TextView carLengthView;
    /**
     * Row index of the last tapped row; PictureResultTask, OcrResultCallback and the length picker
     * read it when their results arrive, not when the tap happened.
     */
    int position;
    public SelectPictureController pictureController;
    /**
     * Id of the last tapped photo view, 0 until a photo is tapped; PictureResultTask switches on
     * it to decide which certificate an uploaded picture belongs to.
     */
    int clickedViewId = 0;
    /**
     * Stays null until showCarLengthOptions builds it, so length taps before the dictionary loads
     * do nothing.
     */
    private OptionsPickerView optionsPicker = null;
    private List<DataBean> dataBeans;
    private CityPickerView cityPicker;

    /**
     * The activity's binding and viewModel are copied once here, so they must already be set when
     * the presenter is created.
     */
    public AddVehiclePresenter(T activity) {
        this.activity = activity;
        binding = activity.binding;
        viewModel = activity.viewModel;
        cityPicker = new CityPickerView(activity, false);
        cityPicker.setOnCitySelectListener(this);
        pictureController = new SelectPictureController(this.activity);
        // Registers this presenter so the controller's selected pictures arrive at
        // onPictureSelected.
        pictureController.mOnPictureSelectedListener = this;

    }

    /**
     * Returns false while no adapter is known, and true for an adapter with zero rows. Otherwise
     * every row needs a car length and a driving-license key. Example: rows {length "4.2", license
     * "k1"} and {length "", license "k2"} give false at the second row.
     */
    final boolean isAllVehicleInfoFilled() {
        boolean isAllFill = false;

        if (adapter != null) {
            isAllFill = true;
            for (int i = 0; i < adapter.attributions.size(); i++) {
                if (TextUtils.isEmpty(adapter.attributions.get(i).getCarLength()) ||
                        TextUtils.isEmpty(adapter.attributions.get(i).getDrivingLicense())
                ) {

                    isAllFill = false;

                    break;
                }
            }
        }

        return isAllFill;
    }

    /**
     * Only car length and driving license are enforced; the other fields are sent as they are,
     * even when empty.
     */
    private void submitVehicleInfo() {
        if (isAllVehicleInfoFilled()) {
            // With a null request nothing is sent and no message is shown.
            if (viewModel.vehicleInfoRequest != null) {
                SharePrefrence pref = new SharePrefrence();
                String phone = pref.getUserId();

                //若状态为被驳回
                if (activity.rejectMode) {
                    // Reject mode resubmits a single vehicle, so only the first row is copied into
                    // the request and any other rows are ignored.
                    viewModel.vehicleInfoRequest.setDriverNumber(adapter.attributions.get(0).getDriverNumber());
                    viewModel.vehicleInfoRequest.setDrivingLicense(adapter.attributions.get(0).getDrivingLicense());
                    viewModel.vehicleInfoRequest.setOperationLicense(adapter.attributions.get(0).getOperationCertification());
                    viewModel.vehicleInfoRequest.setTotalMass(adapter.attributions.get(0).getCarMass());
                    viewModel.vehicleInfoRequest.setVehicleNumber(adapter.attributions.get(0).getVehicleNumber());

                    viewModel.vehicleInfoRequest.setVelicleLength(
                            adapter.attributions.get(0).getCarLengthId()
                    );

                    viewModel.vehicleInfoRequest.setUserId(phone);
                    viewModel.updateVehicle2(activity);
                }
                //新增
                else {
                    // Builds one VehicleInfo per row, in adapter order, and sends them all in one
                    // insert call.
                    List<AddVehicleInfoRequest.VehicleInfo> vehicleInfos = new ArrayList<>();

                    for (int i = 0; i < adapter.attributions.size(); i++) {

                        AddVehicleInfoRequest.VehicleInfo info = new AddVehicleInfoRequest.VehicleInfo();
                        info.setDriverNumber(adapter.attributions.get(i).getDriverNumber());
                        info.setDrivingLicense(adapter.attributions.get(i).getDrivingLicense());
                        info.setOperationLicense(adapter.attributions.get(i).getOperationCertification());
                        info.setTotalMass(adapter.attributions.get(i).getCarMass());
                        info.setVehicleNumber(adapter.attributions.get(i).getVehicleNumber());

                        info.setVelicleLength(
                                adapter.attributions.get(i).getCarLengthId()
                        );
                        vehicleInfos.add(info);
                    }
                    viewModel.vehicleInfoRequest.setVehicleList(vehicleInfos);
                    viewModel.vehicleInfoRequest.setUserId(phone);
                    viewModel.insertVehicle2(activity);
                }
            }
        } else {
            // Reached when the adapter is still null or any row lacks a length or driving license.
            ToastUtil.show("请完善必填项");
        }
    }

    public void validateAndSubmit() {

        for (int i = 0; i < adapter.attributions.size(); i++) {
            if (adapter.attributions.get(i).getVehicleNumber().contains("I") || adapter.attributions.get(i).getVehicleNumber().contains("O")) {
                showVehicleNumberWarning();
                return;
            }
        }
        submitVehicleInfo();
    }

    /**
     * Same enable rule as the picker and picture callbacks use: blue and enabled only when
     * isAllVehicleInfoFilled holds.
     */
    public void updateNextButtonState() {
        if (isAllVehicleInfoFilled()) {
            binding.titleText.setEnabled(true);
            binding.titleText.setBackgroundResource(R.drawable.shape_blue_bg);
        } else {
            binding.titleText.setEnabled(false);
            binding.titleText.setBackgroundResource(R.drawable.shape_login_gray_bg);
        }
    }

    /**
     * The adapter is kept only on the first call, while the row position and text view are
     * replaced on every tap. The picker's select callback later writes into exactly that row and
     * view.
     */
    public void onCarLengthClick(TextView view, AddVehicleAdapter adapter, int position) {
        if (this.adapter == null) {
            this.adapter = adapter;
        }
        this.position = position;
        carLengthView = view;
        SoftKeyboardUtils.hideSoftKeyboard(this.activity);

        if (optionsPicker != null) {
            if (!optionsPicker.isShowing()) {
                optionsPicker.show();
            }
        }
    }

    /**
     * Remembers the tapped image and its delete icon per certificate type, so a later upload
     * result can update the right views.
     */
    public void openPicturePopup(ImageView view, ImageView deleteView, AddVehicleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        if (pictureController != null) {

            SoftKeyboardUtils.hideSoftKeyboard(this.activity);
            clickedViewId = view.getId();
            switch (clickedViewId) {
                case R.id.row_operation_cert_image:
                    this.operationCertImage = view;
                    this.operationCertDeleteView = deleteView;
                    break;
                case R.id.row_driving_license_image:
                    this.drivingLicenseImage = view;
                    this.drivingLicenseDeleteView = deleteView;
                    break;
            }
            // The popup is full screen width and 5/8 as tall; on a 1080-pixel-wide screen that is
            // 675 pixels.
            pictureController.showPopWindows(DeviceUtils.getScreenWidth(activity), DeviceUtils.getScreenWidth(activity) * 5 / 8, true);
        }
    }

    /**
     * Each call builds a new picker over this list, replacing any earlier one; the callback keeps
     * this call's list.
     */
    public void showCarLengthOptions(List<DataBean> beans) {
        dataBeans = beans;
        for (int i = 0; i < beans.size(); i++) {
            Log.e("米---------", beans.get(i).getName());
        }

        optionsPicker = new OptionsPickerView<>(activity);
        // The raw cast requires the list to be an ArrayList at runtime; loadVehicleLengthDict
        // builds one.
        optionsPicker.setPicker((ArrayList) beans);
        //监听确定选择按钮
        optionsPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String tx = beans.get(options1).getName();

                int carLengthId = beans.get(options1).getId();

                if (!IsEmpty.isEmpty(tx)) {
                    // A name containing the literal checked here is stored and shown unchanged.
                    // The button state is then refreshed.
                    if (tx.contains("依维柯")) {
                        carLengthView.setText(tx);

                        Log.e("米---------", tx);

                        adapter.attributions.get(position).setCarLength(tx);
                        adapter.attributions.get(position).setCarLengthId(carLengthId);
                        if (isAllVehicleInfoFilled()) {
                            binding.titleText.setEnabled(true);
                            binding.titleText.setBackgroundResource(R.drawable.shape_blue_bg);
                        } else {
                            binding.titleText.setEnabled(false);
                            binding.titleText.setBackgroundResource(R.drawable.shape_login_gray_bg);
                        }
                    } else {
                        // Otherwise the first unit found among 米, m and M is removed, each
                        // occurrence of it. For example "4.2米" is stored as "4.2", while the id is
                        // stored unchanged.
                        if (tx.contains("米")) {
                            tx = tx.replace("米", "");
                        } else if (tx.contains("m")) {
                            tx = tx.replace("m", "");
                        } else if (tx.contains("M")) {
                            tx = tx.replace("M", "");
                        }

                        Log.e("米---------", tx);

                        carLengthView.setText(tx);

                        adapter.attributions.get(position).setCarLength(tx);
                        adapter.attributions.get(position).setCarLengthId(carLengthId);
                        if (isAllVehicleInfoFilled()) {
                            binding.titleText.setEnabled(true);
                            binding.titleText.setBackgroundResource(R.drawable.shape_blue_bg);
                        } else {
                            binding.titleText.setEnabled(false);
                            binding.titleText.setBackgroundResource(R.drawable.shape_login_gray_bg);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onCityNameSelected(String s, String s1) {

    }

    @Override
    public void onCitySelected(String s, String s1, int i, int i1) {

    }

    @Override
    public void onCityCodeSelected(int i, int i1) {

    }

    @Override
    public void onSelectResult(String s) {

    }

    /**
     * Does nothing once the activity is finishing or destroyed. Signing the URL can throw
     * ClientException, which shows the same error toast as an empty URL.
     */
    @Override
    public void onPictureSelected(String objectKey, String localPath) {
        try {
            if (activity != null) {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            }
            // The signed URL for the uploaded object is valid for 60 × 30 = 1800 seconds, that is
            // 30 minutes.
            String url = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, objectKey, 60 * 30);
            if (IsEmpty.isEmpty(url)) {
                ToastUtil.show(R.string.toast_qn_url_error);
                return;
            }
            // Row and button updates touch views, so they run on the UI thread.
            activity.runOnUiThread(new PictureResultTask(this, localPath, objectKey, url));

        } catch (ClientException e) {
            e.printStackTrace();
            ToastUtil.show(R.string.toast_qn_url_error);
        }
    }

    /**
     * 车牌包含I或O，弹出提示框
     */
    public void showVehicleNumberWarning() {
        // The positive button greys the submit button and leaves the data for editing. The
        // negative button restores the blue background and submits the rows unchanged, skipping
        // the plate check.
        new AlertDialog.Builder(activity)
                .setTitle("车牌包含I或O,返回修改")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        binding.titleText.setBackgroundResource(R.drawable.shape_login_gray_bg);
                        arg0.dismiss(); //关闭
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        binding.titleText.setBackgroundResource(R.drawable.shape_blue_bg);
                        submitVehicleInfo();
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
