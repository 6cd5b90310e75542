/*
 * Shows one stop of a delivery task, picked by position from the task's address list, and lets the
 * courier record how that stop ended. initView reads the intent extras and calls loadAddressInfo,
 * which fetches the list, picks currentAddress and sets the buttons and texts from its status.
 * Picker choice 0 needs a delivery photo and a confirm dialog. It then goes through
 * submitManualClock, postManualClock and updateStationStatus, and finally tryFinishDistribution,
 * which posts a whole-task finish once no other type-1 stop lacks a status. Choices 1 to 3 open
 * ReasonActivity instead. currentAddress, addressList, selectedStatus and selectedOptionIndex are
 * shared by every handler and are rewritten on each reload.
 */
package com.sj56.why.presentation.task.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.hw.tools.utils.SoftKeyboardUtils;
import com.hw.tools.view.LoadingView;
import com.hw.tools.view.pickerviewlibrary.OptionsPickerView;
import com.sj56.commsdk.map.LocationUtils;
import com.sj56.commsdk.utils.HSharedPreferences;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.task.DistributionFinishRequest;
import com.sj56.why.data_service.models.request.task.ManualClockOfRequest;
import com.sj56.why.data_service.models.request.task.StationUpdateRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.models.response.leave.AddressInfoResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ActionCase;
import com.sj56.why.data_service.service.TaskCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityTaskAddressDetailBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.presentation.task.action.StationFinishActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.ToastUtil;
import com.sj56.why.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen with no view model and a data-bound layout; all state lives in the fields below and is
 * filled in by the asynchronous load.
 */
public class TaskAddressDetailActivity extends BaseVMNoFloatActivity<NoViewModel, ActivityTaskAddressDetailBinding> {

    /**
     * Element of addressList whose position equals addressIndex. It stays null until a load
     * succeeds with that position in range, so most click handlers check it before use.
     */
    private AddressInfoResponse.DataBean currentAddress;
    /**
     * Replaced on every successful load that returns a non-empty list, and null before the first
     * one.
     */
    private List<AddressInfoResponse.DataBean> addressList;
    /**
     * Position last chosen in the status picker, 0 to 3. The default 0 means pressing submit
     * without touching the picker takes the photo-and-clock path.
     */
    private int selectedOptionIndex = 0;
    private String taskId;
    private Boolean newTaskMode;
    /**
     * Passed unchanged into every manual clock request.
     */
    private Boolean newClock;
    /**
     * When true, and the address carries receipt times, the time slots are shown; otherwise the
     * whole receipt-time layout is hidden.
     */
    private Boolean prescription;
    /**
     * The default of -100 when the extra is absent matches no list position, so currentAddress is
     * never set from it.
     */
    private int addressIndex;
    /**
     * Status code sent by updateStationStatus and passed to ReasonActivity. It starts as 206, the
     * same code picker choice 0 gives, and each load overwrites it with the loaded address's
     * status when that status is non-null.
     */
    private int selectedStatus = 206;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_address_detail;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        binding.titleText.setText("站点信息");
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Intent keys read here: "i" (position in the list), "taskId", "newTaskMode", "newClock"
        // and "prescription"; the two boolean flags default to false.
        addressIndex = getIntent().getIntExtra("i", -100);
        taskId = getIntent().getStringExtra("taskId");
        newTaskMode = getIntent().getBooleanExtra("newTaskMode", false);
        newClock = getIntent().getBooleanExtra("newClock", false);
        prescription = getIntent().getBooleanExtra("prescription", false);
        // The first load only renders; it never tries to finish the task.
        loadAddressInfo(0);//0为默认操作 1为完成配送任务触发事件

        binding.statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionsPicker();
            }
        });
        binding.uploadReceiptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the photo screen with type 1 and request code 1002. onActivityResult
                // reacts to the result code, not the request code, so either photo screen can
                // trigger a reload.
                if (currentAddress != null && currentAddress.getAddressId() != null) {
                    startActivityForResult(new Intent(TaskAddressDetailActivity.this, StationFinishActivity.class)
                            .putExtra("addressId", currentAddress.getAddressId())
                            .putExtra("taskId", taskId).putExtra("type", 1), 1002);
                }

            }
        });
        binding.uploadDeliveryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the receipt button but with type 2 and request code 1001. The guard
                // means taps before the first successful load do nothing.
                if (currentAddress != null && currentAddress.getAddressId() != null) {
                    startActivityForResult(new Intent(TaskAddressDetailActivity.this, StationFinishActivity.class)
                            .putExtra("addressId", currentAddress.getAddressId())
                            .putExtra("taskId", taskId).putExtra("type", 2), 1001);
                }
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until an address has loaded, so pressing submit early is
                // silently ignored.
                if (currentAddress != null && currentAddress.getAddressId() != null) {
                    boolean flag = false;
                    for (int i = 0; i < addressList.size(); i++) {
                        if (addressList.get(i).getStatus() != null) {
                        } else if (addressList.get(i).getType() == 1) {
                        }
                    }

                    // Choice 0 needs at least one delivery photo on the loaded address. The list
                    // is checked as it was at the last load, so a photo uploaded without a reload
                    // is not seen.
                    if (selectedOptionIndex == 0) {
                        if (currentAddress.getDeliveryPhoto() == null || currentAddress.getDeliveryPhoto().size() == 0) {
                            ToastUtil.show("请上传送货照片！");
                        } else {
                            showDeliveryConfirmDialog();
                        }

                    } else if (selectedOptionIndex == 1 || selectedOptionIndex == 2 || selectedOptionIndex == 3) {
                        // Rejects the case where selectedStatus is 206 while a choice of 1 to 3 is
                        // held. This can happen when a reload resets selectedStatus from the
                        // address while selectedOptionIndex keeps its earlier pick.
                        if (selectedStatus == 206) {
                            ToastUtil.show("状态错误，请重新选择！");
                        } else {
                            // Counts the addresses that already carry a status. With none,
                            // "abnormal" is sent as true; otherwise the value of flag is sent.
                            int i = 0;
                            for (int j = 0; j < addressList.size(); j++) {
                                if (addressList.get(j).getStatus() != null) {
                                    i++;
                                }
                            }
                            // ReasonActivity gets the address, the task and the chosen status
                            // code; request code 1000.
                            startActivityForResult(new Intent(TaskAddressDetailActivity.this, ReasonActivity.class)
                                            .putExtra("addressId", currentAddress.getAddressId())
                                            .putExtra("taskId", taskId)
                                            .putExtra("status", selectedStatus)
                                            .putExtra("abnormal", i == 0 ? true : flag)
                                    , 1000);
                        }

                    }
                }
            }
        });
        // Dials the receiver only for a non-empty number; this view is shown only when the address
        // has receiving information.
        binding.receiverMobileText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!currentAddress.getReceiverMobile().equals("")) {
                    Utils.callPhone(TaskAddressDetailActivity.this, currentAddress.getReceiverMobile());
                }


            }
        });
        // Opens the route-book screen for the current address.
        binding.routeBookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TaskAddressDetailActivity.this, LushuDialogActivity.class).putExtra("addressId", currentAddress.getAddressId()));
            }
        });


    }

    @Override
    protected void loadData(boolean refresh) {

    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code -100 reloads and then tries to finish the whole task (type 1). Result code
        // -101 only reloads. An empty taskId skips both.
        if (resultCode == -100) {
            if (!taskId.equals("")) {
                loadAddressInfo(1);
            }

        } else if (resultCode == -101) {
            if (!taskId.equals("")) {
                loadAddressInfo(0);
            }

        }
    }

    /**
     * Fetches every address of the task, not just one, because tryFinishDistribution needs the
     * status of the other stops. After rendering, type 1 triggers the finish check; other values
     * only render.
     */
    private void loadAddressInfo(int type) {//0为普通触发事件，1为完成配送任务触发
        RunRx.runRx(new TaskCase().getAddressInfoList(taskId).compose(bindToLifecycle()), new BaseSubscriber<AddressInfoResponse>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(AddressInfoResponse data) {
                // The first server message is shown before the code check, so error replies also
                // reach the user.
                if (data.getMessage() != null && data.getMessage().size() > 0) {
                    ToastUtil.show(data.getMessage().get(0).toString());
                }
                if (data.getCode() != 200) {
                    return;
                }
                if (data.getData() != null && data.getData().size() > 0) {
                    addressList = data.getData();
                    // Picks the element at addressIndex. With an out-of-range index,
                    // currentAddress keeps its previous value, which is null on the first load.
                    for (int j = 0; j < addressList.size(); j++) {
                        if (addressIndex == j) {
                            currentAddress = addressList.get(j);
                        }
                    }


                    // Everything below renders the chosen address; a null currentAddress leaves
                    // the screen as it was.
                    if (currentAddress != null) {
                        // Keeps the status that will be sent in line with the server's, so a
                        // reload can undo an earlier picker choice.
                        if (currentAddress.getStatus() != null) {
                            selectedStatus = currentAddress.getStatus();
                        }
                        // A null or 0 status counts as not yet handled: the picker is enabled,
                        // submit and route book are shown, and each upload button appears only
                        // while its photo list is empty.
                        if ((currentAddress.getStatus() == null || currentAddress.getStatus() == 0)) {
                            binding.statusText.setEnabled(true);
                            binding.submitButton.setVisibility(View.VISIBLE);
                            binding.routeBookButton.setVisibility(View.VISIBLE);
                            if (currentAddress.getDeliveryPhoto() != null && currentAddress.getDeliveryPhoto().size() > 0) {
                                binding.uploadDeliveryButton.setVisibility(View.GONE);
                            } else {
                                binding.uploadDeliveryButton.setVisibility(View.VISIBLE);
                            }
                            if (currentAddress.getReceiptPhotos() != null && currentAddress.getReceiptPhotos().size() > 0) {
                                binding.uploadReceiptButton.setVisibility(View.GONE);
                            } else {
                                binding.uploadReceiptButton.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // Any other status counts as already handled: the server's status name
                            // replaces the picker text and the picker is locked. Codes 214 to 216
                            // hide both upload buttons. Code 206 keeps an upload button only for a
                            // photo list that is still empty. Other codes leave the upload buttons
                            // as they are.
                            binding.submitButton.setVisibility(View.GONE);
                            binding.routeBookButton.setVisibility(View.GONE);
                            binding.statusText.setText(currentAddress.getStatusName());
                            binding.statusText.setEnabled(false);
                            if (currentAddress.getStatus() == 214 || currentAddress.getStatus() == 215 || currentAddress.getStatus() == 216) {
                                binding.uploadDeliveryButton.setVisibility(View.GONE);
                                binding.uploadReceiptButton.setVisibility(View.GONE);
                            } else if (currentAddress.getStatus() == 206) {
                                if (currentAddress.getDeliveryPhoto() != null && currentAddress.getDeliveryPhoto().size() > 0) {
                                    binding.uploadDeliveryButton.setVisibility(View.GONE);
                                } else {
                                    binding.uploadDeliveryButton.setVisibility(View.VISIBLE);
                                }
                                if (currentAddress.getReceiptPhotos() != null && currentAddress.getReceiptPhotos().size() > 0) {
                                    binding.uploadReceiptButton.setVisibility(View.GONE);
                                } else {
                                    binding.uploadReceiptButton.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        binding.siteNameText.setText(currentAddress.getSiteName());
                        binding.siteAddressText.setText(currentAddress.getSiteAddress());
                        //判断是否显示收货时间
                        if (prescription && currentAddress.getAddressReceiptTime() != null) {
                            // At most two slots are written out. One slot fills the first line;
                            // two fill both lines; more than two show only the first two with the
                            // third view hidden; an empty list hides all three. For example, slots
                            // 08:00-10:00, 14:00-16:00 and 18:00-20:00 show only the first two.
                            if (currentAddress.getAddressReceiptTime().size() == 1) {
                                binding.receiptTimeFirstText.setVisibility(View.VISIBLE);
                                binding.receiptTimeSecondText.setVisibility(View.GONE);
                                binding.receiptTimeMoreText.setVisibility(View.GONE);
                                binding.receiptTimeFirstText.setText("收货时间段："+currentAddress.getAddressReceiptTime().get(0).getReceiptTimeStart()+"-"+currentAddress.getAddressReceiptTime().get(0).getReceiptTimeEnd());
                            }else if (currentAddress.getAddressReceiptTime().size() ==2){
                                binding.receiptTimeFirstText.setVisibility(View.VISIBLE);
                                binding.receiptTimeFirstText.setText("收货时间段："+currentAddress.getAddressReceiptTime().get(0).getReceiptTimeStart()+"-"+currentAddress.getAddressReceiptTime().get(0).getReceiptTimeEnd());

                                binding.receiptTimeSecondText.setVisibility(View.VISIBLE);
                                binding.receiptTimeSecondText.setText("收货时间段："+currentAddress.getAddressReceiptTime().get(1).getReceiptTimeStart()+"-"+currentAddress.getAddressReceiptTime().get(1).getReceiptTimeEnd());
                                binding.receiptTimeMoreText.setVisibility(View.GONE);
                            }else if (currentAddress.getAddressReceiptTime().size() >2 ){
                                binding.receiptTimeFirstText.setVisibility(View.VISIBLE);
                                binding.receiptTimeFirstText.setText("收货时间段："+currentAddress.getAddressReceiptTime().get(0).getReceiptTimeStart()+"-"+currentAddress.getAddressReceiptTime().get(0).getReceiptTimeEnd());
                                binding.receiptTimeSecondText.setVisibility(View.VISIBLE);
                                binding.receiptTimeSecondText.setText("收货时间段："+currentAddress.getAddressReceiptTime().get(1).getReceiptTimeStart()+"-"+currentAddress.getAddressReceiptTime().get(1).getReceiptTimeEnd());
                                binding.receiptTimeMoreText.setVisibility(View.GONE);
                            }else {
                                binding.receiptTimeFirstText.setVisibility(View.GONE);
                                binding.receiptTimeSecondText.setVisibility(View.GONE);
                                binding.receiptTimeMoreText.setVisibility(View.GONE);
                            }
                        } else {
                            // Reached when prescription is false or the address has no
                            // receipt-time list; hiding the parent removes all three lines at
                            // once.
                            binding.receiptTimeLayout.setVisibility(View.GONE);
                        }
                        // Built by plain concatenation, so a null external number shows as the
                        // text "null".
                        binding.externalNumberText.setText("外部编码:" + currentAddress.getExternalNumber());
                        // Receiver name and phone appear only when the address has receiving
                        // information, which also makes the phone tap handler reachable.
                        if (currentAddress.isReceivingInformation()) {
                            binding.receiverNameText.setVisibility(View.VISIBLE);
                            binding.receiverMobileText.setVisibility(View.VISIBLE);
                            binding.receiverNameText.setText("收货联系人:" + currentAddress.getReceiverName());
                            binding.receiverMobileText.setText("收货联系电话:" + currentAddress.getReceiverMobile());
                        } else {
                            binding.receiverNameText.setVisibility(View.GONE);
                            binding.receiverMobileText.setVisibility(View.GONE);
                        }


                    }
                }

                // Runs only after a reply with code 200. It uses the freshly loaded list, so stops
                // updated elsewhere are taken into account.
                if (type == 1) {
                    tryFinishDistribution(1);
                }

            }

            // Load failures are silent; the screen keeps whatever it last showed.
            @Override
            public void onFailure(Throwable error) {
            }
        });

    }


    /**
     * Starts location, waits 3.5 s behind a loading view, then builds a clock request. The request
     * holds the position read from shared preferences, the site coordinates and the straight-line
     * distance to the site. isWeakGPS is false on the first try and true after the user accepts an
     * out-of-range warning.
     */
    private void submitManualClock(Boolean isWeakGPS) {

        LocationUtils.getInstance().start();
        LoadingView loadingView = new LoadingView(this, true);
        loadingView.show("正在定位中...");
        // A fixed delay rather than a location callback: whatever position is stored under the
        // "Latitude"/"Longitude" keys after 3500 ms is used.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the loading view was dismissed during the wait, no clock request is sent at
                // all.
                if (loadingView.isShowing()) {
                    loadingView.dismiss();
                    final ManualClockOfRequest manualClockOfRequest = new ManualClockOfRequest();
                    String latitude = HSharedPreferences.get(context, "Latitude");
                    String longitude = HSharedPreferences.get(context, "Longitude");
                    // Location is stopped and both keys are cleared, so a later attempt cannot
                    // reuse this reading.
                    LocationUtils.getInstance().stopAndDestory();
                    HSharedPreferences.put(context, "Latitude", "");
                    HSharedPreferences.put(context, "Longitude", "");

                    // The raw strings are sent, even when empty; only the distance calculation
                    // below uses substitutes.
                    manualClockOfRequest.setLatitude(latitude);
                    manualClockOfRequest.setLongitude(longitude);

                    manualClockOfRequest.setTaskId(taskId);
                    manualClockOfRequest.setNewClock(newClock);

                    manualClockOfRequest.setRealLatitude(latitude);
                    manualClockOfRequest.setRealLongitude(longitude);

                    manualClockOfRequest.setSiteLongitude(currentAddress.getLongitude());
                    manualClockOfRequest.setSiteLatitude(currentAddress.getLatitude());
                    manualClockOfRequest.setWeakClock(isWeakGPS);

                    // Empty coordinates become "0.00" so Double.parseDouble does not throw. With
                    // no position stored, the current point is (0, 0) and the distance is measured
                    // from the site to that point.
                    String mcurLat = latitude;
                    String mcurLng = longitude;
                    if (IsEmpty.isEmpty(mcurLat)) {
                        mcurLat = "0.00";
                    }
                    if (IsEmpty.isEmpty(mcurLng)) {
                        mcurLng = "0.00";
                    }
                    String mSiteLat = currentAddress.getLatitude();
                    String mSiteLng = currentAddress.getLongitude();
                    if (IsEmpty.isEmpty(mSiteLat)) {
                        mSiteLat = "0.00";
                    }
                    if (IsEmpty.isEmpty(mSiteLng)) {
                        mSiteLng = "0.00";
                    }
                    // DPoint takes latitude first, then longitude, for both the site and the
                    // device.
                    DPoint mPoint2 = new DPoint(Double.parseDouble(mSiteLat), Double.parseDouble(mSiteLng));
                    DPoint mPoint = new DPoint(Double.parseDouble(mcurLat), Double.parseDouble(mcurLng));
                    // The float distance is sent as its decimal string, tagged with the address's
                    // tsId, as the only entry this method adds to the site-distance list.
                    float distance = CoordinateConverter.calculateLineDistance(mPoint2, mPoint);
                    ManualClockOfRequest.SiteDistanceBean siteDistanceBean = new ManualClockOfRequest.SiteDistanceBean();
                    siteDistanceBean.setTsId(currentAddress.getTsId());
                    siteDistanceBean.setDistance(String.valueOf(distance));
                    manualClockOfRequest.getSiteDistance().add(siteDistanceBean);
                    postManualClock(manualClockOfRequest);
                }
            }
        }, 3500);


    }

    /**
     * Uses the same 3.5 s location wait as submitManualClock. Unlike that method, it sends the
     * finish request whether or not the loading view is still showing. Only the task id, the
     * new-task flag and the position are sent.
     */
    private void submitDistributionFinish() {
        LocationUtils.getInstance().start();
        LoadingView loadingView = new LoadingView(context, true);
        loadingView.show("正在定位中...");
        // Built before the wait; the new-task flag is set to true here rather than taken from the
        // newTaskMode field.
        final DistributionFinishRequest distributionFinishRequest = new DistributionFinishRequest();
        distributionFinishRequest.setTaskId(taskId);
        distributionFinishRequest.setNewTaskMode(true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadingView.isShowing()) {
                    loadingView.dismiss();
                }
                // Reads and then clears the same preference keys as the clock flow, leaving them
                // empty for the next run.
                String latitude = HSharedPreferences.get(context, "Latitude");
                String longitude = HSharedPreferences.get(context, "Longitude");
                LocationUtils.getInstance().stopAndDestory();
                HSharedPreferences.put(context, "Latitude", "");
                HSharedPreferences.put(context, "Longitude", "");
                distributionFinishRequest.setLatitude(latitude);
                distributionFinishRequest.setLongitude(longitude);
        // A second loading view covers the network call once the location view is gone.
        LoadingView loadingView1 = new LoadingView(context, true);
        loadingView1.show("请求中...");
        RunRx.runRx(new ActionCase().inserCompleteInfo(distributionFinishRequest).compose(bindToLifecycle()), new BaseSubscriber<ActionResult>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(ActionResult data) {
                if (loadingView1.isShowing()){
                    loadingView1.dismiss();
                }
                // The server message is shown first; the success toast appears only with code 200.
                if (data.getMessage() != null && data.getMessage().size() > 0) {
                    ToastUtil.show(data.getMessage().get(0));
                }
                if (data.getCode() != 200) {
                    return;
                }
                ToastUtil.show("请求成功");


            }

            @Override
            public void onFailure(Throwable error) {
                if (loadingView1.isShowing()) {
                    loadingView1.dismiss();
                }
            }
        });
            }
        }, 3500);
    }

    /**
     * Sends the clock request behind a loading view. On code 200 it moves on to the status update
     * with type 1, which also locks the screen and tries to finish the task.
     */
    private void postManualClock(ManualClockOfRequest request) {
        LoadingView loadingView = new LoadingView(this, true);
        loadingView.show("请求中...");
        RunRx.runRx(new TaskCase().manualClockOfTrue(request).compose(bindToLifecycle()), new BaseSubscriber<ActionResult>(true) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(ActionResult data) {
                if (loadingView.isShowing()) {
                    loadingView.dismiss();
                }
                if (data.getMessage() != null && data.getMessage().size() > 0) {
                    ToastUtil.show(data.getMessage().get(0));
                    // A first message containing this out-of-range text opens the retry dialog and
                    // returns, so the status update is skipped even if the code is 200.
                    if (data.getMessage().get(0).contains("超出打卡范围")) {
                        showOutOfRangeDialog();
                        return;
                    }
                }
                // With any other message, or none, only code 200 continues to the status update.
                if (data.getCode() == 200) {
                    ToastUtil.show("打卡成功");
                    updateStationStatus(1);
                }

            }

            @Override
            public void onFailure(Throwable error) {
                if (loadingView.isShowing()) {
                    loadingView.dismiss();
                }
            }
        });
    }

    /**
     * Scans the list, skipping the current address because its own update has just been made. It
     * stops at the first other address of type 1 whose status is still null. For example, with
     * stops A (current) and B (type 1, status null) nothing is sent; once B has status 214, the
     * finish request goes out.
     */
    private void tryFinishDistribution(int status) {

        for (int i = 0; i < addressList.size(); i++) {
            if (addressList.get(i).getAddressId().equals(currentAddress.getAddressId())) {

            } else if (addressList.get(i).getType() == 1 && addressList.get(i).getStatus() == null) {
                return;
            }
        }

        // Reached only when no other type-1 address has a null status, including when the current
        // address is the only one.
        submitDistributionFinish();
    }

    /**
     * Sends selectedStatus for the current address. With type 1 a success then tries to finish the
     * task and locks the controls.
     */
    private void updateStationStatus(int type) {

        StationUpdateRequest request = new StationUpdateRequest();
        request.setAddressId(currentAddress.getAddressId());
        request.setTaskId(taskId);
        if (selectedStatus != -1) {
            request.setStatus(selectedStatus);
            RunRx.runRx(new TaskCase().updateImgOrStatus(request).compose(bindToLifecycle()), new BaseSubscriber<ActionResultData>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onSuccess(ActionResultData data) {
                    // The server message is shown only for replies with a code other than 200.
                    if (data.getCode() != 200) {
                        if (data.getMessage() != null && data.getMessage().size() > 0) {
                            ToastUtil.show(data.getMessage().get(0));
                        }
                    }
                    if (data.getCode() != 200) {
                        return;
                    }
                    ToastUtil.show("更新成功！");
                    if (type == 1) {
                        // The list is not reloaded first; this works because the finish check
                        // ignores the current address.
                        tryFinishDistribution(0);
                        binding.statusText.setEnabled(false);

                        // INVISIBLE keeps the buttons' space in the layout, unlike the GONE used
                        // when a loaded address is already handled.
                        binding.submitButton.setVisibility(View.INVISIBLE);
                        binding.routeBookButton.setVisibility(View.INVISIBLE);
                    }

                }

                @Override
                public void onFailure(Throwable error) {
                }
            });

        } else {
            ToastUtil.show("请先选择状态！");
            return;
        }


    }

    /**
     * Four fixed choices, whose order must match the status mapping below and the index checks in
     * the submit handler (0 photo-and-clock path, 1 to 3 reason screen).
     */
    public void showOptionsPicker() {
        final ArrayList<String> options = new ArrayList<>();
        options.add("配送完成");
        options.add("派送拉回");
        options.add("客户拒收");
        options.add("异常签收");
        OptionsPickerView optionsPickerView = new OptionsPickerView(TaskAddressDetailActivity.this);
        optionsPickerView.setPicker(options);
        optionsPickerView.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {

                //返回的分别是三个级别的选中位置
                binding.statusText.setText(options.get(options1));
                // Saved before the mapping, so the submit handler and selectedStatus always change
                // together when the picker is used.
                selectedOptionIndex = options1;

                // Maps choice 0 to 1 to 2 to 3 onto 206, 214, 215 and 216, the same codes
                // loadAddressInfo checks when deciding which upload buttons to show.
                if (options1 == 0) {
                    selectedStatus = 206;
                } else if (options1 == 1) {
                    selectedStatus = 214;
                } else if (options1 == 2) {
                    selectedStatus = 215;
                } else if (options1 == 3) {
                    selectedStatus = 216;
                }
            }
        });
        optionsPickerView.show();

        // The cast relies on context being this activity.
        SoftKeyboardUtils.hideSoftKeyboard((Activity) context);
    }

    /**
     * 弹窗确认是否完成该站点的配送
     */
    public void showDeliveryConfirmDialog() {
        // Confirming starts the clock flow with the weak-GPS flag off.
        new AlertDialog.Builder(this).setTitle("提示！").setMessage("请确认是否完成该站点的配送？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitManualClock(false);
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    public void showOutOfRangeDialog() {
        // Shown when the server reports the position is out of range; confirming repeats the whole
        // location wait and clock with the weak-GPS flag on.
        new AlertDialog.Builder(this).setTitle("提示！").setMessage("当前位置不符合打卡范围，请确认是否要继续执行打卡操作")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitManualClock(true);
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

}
