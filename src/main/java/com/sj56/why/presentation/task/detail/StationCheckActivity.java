/*
 * A screen where a driver picks one site for a task from lists passed in the launching intent,
 * confirms a warning, and then submits a location-based address check. Picking a site sets both
 * the shown name and selectedIndex. Confirming starts the location service and waits a fixed time,
 * then reads the coordinates and address stored in shared preferences and builds a
 * CheckAddressRequest. A response code of 200 ends the screen with result code 100, and other
 * codes show the server's first message.
 */
package com.sj56.why.presentation.task.detail;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.hw.tools.utils.SoftKeyboardUtils;
import com.hw.tools.view.LoadingView;
import com.hw.tools.view.pickerviewlibrary.OptionsPickerView;
import com.sj56.commsdk.map.LocationUtils;
import com.sj56.commsdk.utils.HSharedPreferences;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.task.CheckAddressRequest;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityStationCheckBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.presentation.main.home.driver.DriverViewModel;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;

public class StationCheckActivity extends BaseVMNoFloatActivity<DriverViewModel, ActivityStationCheckBinding> {

    /**
     * These are parallel lists: the picker shows siteNames, and the chosen index is used to read
     * the matching entry of addressIds.
     */
    private ArrayList<String> siteNames,addressIds;
    /**
     * Stays -1 until a site is picked. The confirm button checks the displayed site text rather
     * than this index.
     */
    private int selectedIndex = -1;
    private String taskId;
    /**
     * Falls back to 0 when the launching intent has no "status" extra.
     */
    private Integer status;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_station_check;
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText("地址校验");
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        siteNames = getIntent().getStringArrayListExtra("siteName");
        addressIds = getIntent().getStringArrayListExtra("id");
        status = getIntent().getIntExtra("status",0);
        taskId = getIntent().getStringExtra("taskId");
        binding.llSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSitePicker();
            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops before the confirmation dialog when no site name is shown.
                if (IsEmpty.isEmpty(binding.tvSite.getText().toString())){
                    ToastUtil.show("站点不能为空！");
                    return;
                }
                showConfirmDialog();
            }
        });
    }

    // Starts locating and, after a fixed delay, submits the stored position for the selected site
    private void startLocationCheck() {
        LocationUtils.getInstance().start();
        // The loading view doubles as a gate: the delayed block below submits only while it is
        // still showing.
        LoadingView loadingView = new LoadingView(context,true);
        loadingView.show("正在定位中...");
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the loading view was dismissed during the 3500 ms wait, nothing is read and
                // no request is sent.
                if(loadingView.isShowing()){
                    loadingView.dismiss();
                    // These are whatever values are stored in preferences when the delay ends, not
                    // values returned from this start call.
                    String latitude = HSharedPreferences.get(context, "Latitude");
                    String longitude = HSharedPreferences.get(context, "Longitude");
                    String address = HSharedPreferences.get(context, "siteAddress");
                    LocationUtils.getInstance().stopAndDestory();
                    // Latitude and longitude are cleared so that a later check reading preferences
                    // before a new fix gets empty strings instead of these coordinates.
                    // siteAddress is not cleared.
                    HSharedPreferences.put(context,"Latitude","");
                    HSharedPreferences.put(context,"Longitude","");
                    CheckAddressRequest request = new CheckAddressRequest();
                    // selectedIndex must be a valid index into addressIds here; it was set by the
                    // picker from the same position in siteNames.
                    request.setAddressId(addressIds.get(selectedIndex));
                    request.setStatus(status);
                    request.setTaskId(taskId);
                    request.setSiteAddress(address);
                    request.setLatitude(latitude);
                    request.setLongitude(longitude);
                    submitAddressCheck(request);
                }
            }
        }, 3500);
    }

    /**
     * Each outcome dismisses the loading view in its own branch, so it closes on success, on a
     * non-200 code and on failure.
     */
    public void submitAddressCheck(CheckAddressRequest request) {
        LoadingView loadingView = new LoadingView(this);
        loadingView.show();
        RunRx.runRx(new UserCase().addressCheck(request).compose(bindToLifecycle()),
                new BaseSubscriber<ActionResultData>() {
                    @Override
                    public void onSuccess(ActionResultData actionResultData) {
                        // Only code 200 counts as success. The screen then returns result code 100
                        // with an empty intent and finishes.
                        if (actionResultData.getCode() == 200) {
                            loadingView.dismiss();
                            ToastUtil.show("校验成功");
                            Intent intent = new Intent();
                            setResult(100, intent);
                            finish();
                        } else {
                            loadingView.dismiss();
                            // For any other code, the first server message is shown if the list
                            // has one; otherwise the loading view just closes with no toast.
                            if (null != actionResultData.getMessage() && actionResultData.getMessage().size() > 0)
                                ToastUtil.show(actionResultData.getMessage().get(0));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        loadingView.dismiss();
                        ToastUtil.show("校验失败");
                    }
                });
    }

    /**
     * Shows siteNames in a single-column picker. Only the first index of the selection is used,
     * and it is written to both the label and selectedIndex.
     */
    public void showSitePicker(){
        OptionsPickerView pickerView = new OptionsPickerView(context);
        pickerView.setPicker(siteNames);
        pickerView.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                binding.tvSite.setText(siteNames.get(options1));
                selectedIndex = options1;
            }
        });
        pickerView.show();
        // This cast requires the context field to be an Activity.
        SoftKeyboardUtils.hideSoftKeyboard((Activity) context);
    }

    public void showConfirmDialog(){
        // Only the positive button starts locating; the negative button just closes the dialog
        // without any request.
        new AlertDialog.Builder(this)
                .setTitle("提示！")
                .setMessage("如果操作此次地址校验，该地址在审核前不能被再次下单做任务，当前任务可正常进行，请确认是否使用")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startLocationCheck();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean isFirst) {

    }
}
