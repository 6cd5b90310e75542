/*
 * Backs a GPS device apply form by loading a vehicle list and an equipment list into private
 * fields, then building option pickers from them. Each picker writes the user's choice into
 * LiveData fields that the form observes. submitApply sends a GpsRequest and publishes only
 * code-200 responses through applyResult. loadApplyDetail publishes the fetched detail as-is
 * through applyDetail. The vehicle and equipment pickers only offer choices once the matching load
 * has stored data, and every picker needs an Activity as its context.
 */
package com.sj56.why.presentation.user.mine.apply.gps.apply;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.hw.tools.utils.SoftKeyboardUtils;
import com.hw.tools.view.pickerviewlibrary.OptionsPickerView;
import com.sj56.why.data_service.models.response.card.CarResponse;
import com.sj56.why.data_service.models.response.card.GpsDetailResponse;
import com.sj56.why.data_service.models.response.card.GpsRequest;
import com.sj56.why.data_service.models.response.card.SBResponse;
import com.sj56.why.data_service.models.response.insurance.InsuranceAddResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.CardCase;
import com.sj56.why.data_service.service.InsuranceCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.utils.ToastUtil;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

public class GpsApplyViewModel extends BaseViewModel {
    /**
     * Used both to build each OptionsPickerView and, cast to Activity, to hide the soft keyboard,
     * so it must be an Activity.
     */
    private Context context;

    public GpsApplyViewModel(LifecycleTransformer lifecycle, Context context) {
        super(lifecycle);
        this.context = context;

    }

    /**
     * Initialised up front so the pickers' null checks pass before any load. loadCarList replaces
     * it only on code 200, while loadEquipmentList replaces equipmentResponse on any success.
     */
    private CarResponse carResponse = new CarResponse();
    private SBResponse equipmentResponse = new SBResponse();

    /**
     * Comma-joined vehicle numbers kept in step with vehicleIds. Picking A and then B in mode 1
     * gives "A,B" and ids [idA, idB].
     */
    public MutableLiveData<String> selectedVehicleNumbers = new MutableLiveData<>();
    public MutableLiveData<String> equipmentNumber = new MutableLiveData<>();

    public MutableLiveData<String> installType = new MutableLiveData<>();

    // 1：可追加选择多辆车，2：只选择一辆车
    public MutableLiveData<Integer> vehicleSelectMode = new MutableLiveData<>();
    public MutableLiveData<String> equipmentType = new MutableLiveData<>();
    public MutableLiveData<String> equipmentId = new MutableLiveData<>();
    public MutableLiveData<String> remark = new MutableLiveData<>();
    public MutableLiveData<String> serialNumber = new MutableLiveData<>();
    /**
     * Vehicle ids in the same order as the numbers in selectedVehicleNumbers; mode 2 keeps at most
     * one.
     */
    public List<String> vehicleIds = new ArrayList<>();

    public MutableLiveData<InsuranceAddResponse> applyResult = new MutableLiveData<>();
    public MutableLiveData<GpsDetailResponse> applyDetail = new MutableLiveData<>();

    /**
     * 保存申请信息
     *
     * @param gpsRequest GPS申请数据请求体
     */
    public void submitApply(GpsRequest gpsRequest) {
        RunRx.runRx(new InsuranceCase().saveGpsApplyInfo(gpsRequest).compose(bindToLifecycle()), new BaseSubscriber<InsuranceAddResponse>(true) {
            @Override
            public void onSuccess(InsuranceAddResponse insuranceResponse) {
                // Only code 200 reaches applyResult observers. Other codes toast the first server
                // message, or show nothing if there are no messages.
                if (insuranceResponse.getCode() == 200) {
                    applyResult.setValue(insuranceResponse);
                } else {
                    if (insuranceResponse.getMessage() != null && insuranceResponse.getMessage().size() > 0) {
                        ToastUtil.show(insuranceResponse.getMessage().get(0));
                    }
                }
            }
            // Transport failures are ignored here, so neither applyResult nor a toast is produced.
            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }

    /**
     * 获取车辆列表
     */
    public void loadCarList() {
        RunRx.runRx(new CardCase().queryCarList(1).compose(bindToLifecycle()), new BaseSubscriber<CarResponse>() {
            @Override
            public void onSuccess(CarResponse carResponse) {
                // A non-200 reply keeps the previously stored list, so showVehiclePicker still
                // uses older data or reports no vehicles.
                if (carResponse.getCode() != 200) {
                    if (carResponse.getMessage() != null && carResponse.getMessage().size() > 0) {
                        ToastUtil.show(carResponse.getMessage().get(0));
                    } else {
                        ToastUtil.show("服务器内部错误，请稍后再试！");
                    }
                } else {
                    GpsApplyViewModel.this.carResponse = carResponse;
                }
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }

    /**
     * 获取申请Gps详情
     *
     * @param applyId 申请GpsId
     */
    public void loadApplyDetail(String applyId) {
        RunRx.runRx(new InsuranceCase().getGpsApplyInfo(applyId).compose(bindToLifecycle()), new BaseSubscriber<GpsDetailResponse>() {
            @Override
            public void onSuccess(GpsDetailResponse gpsDetailResponse) {
                // The response code is not checked here, so applyDetail observers must handle
                // non-200 replies themselves.
                applyDetail.setValue(gpsDetailResponse);
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }

    /**
     * 获取GPS设备列表
     */
    public void loadEquipmentList() {
        RunRx.runRx(new CardCase().getGpsEquipmentList("").compose(bindToLifecycle()), new BaseSubscriber<SBResponse>() {
            @Override
            public void onSuccess(SBResponse equipmentResponse) {
               // Stored without checking the response code; showEquipmentPicker only checks that
               // getData() is non-null.
               GpsApplyViewModel.this.equipmentResponse = equipmentResponse;
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }

    /**
     * 动态弹出选择设备安装情况框
     *
     * @param view 触发点击的视图
     */
    public void showInstallTypePicker(View view) {
        ArrayList<String> options = new ArrayList<>();
        options.add("安装");
        options.add("续费");

        OptionsPickerView pickerView = new OptionsPickerView(context);
        pickerView.setPicker(options);
        pickerView.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 indexes the two-entry list built above, so index 0 stores "安装" and
                // index 1 stores "续费".
                installType.setValue(options.get(options1));
            }
        });
        pickerView.show();
        SoftKeyboardUtils.hideSoftKeyboard((Activity) context);
    }

    /**
     * 动态弹出选择车辆框,
     *
     * @param view 触发点击的视图
     */
    public void showVehiclePicker(View view) {
        // The picker opens only when the stored response has at least one bound vehicle; otherwise
        // a toast reports that there are no vehicles.
        if (carResponse != null && carResponse.getData() != null && carResponse.getData().getBindList().size() > 0) {
            ArrayList<String> options = new ArrayList<>();
            for (int i = 0; i < carResponse.getData().getBindList().size(); i++) {
                options.add(carResponse.getData().getBindList().get(i).getVehicleNumber());
            }

            OptionsPickerView pickerView = new OptionsPickerView(context);
            pickerView.setPicker(options);
            pickerView.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {

                    // Mode 1 appends to the current selection and mode 2 replaces it.
                    // vehicleSelectMode must be set before a choice is made.
                    if (vehicleSelectMode.getValue() == 1) {
                        Log.e("aaaaaaalllppp", selectedVehicleNumbers.getValue() + "///" + carResponse.getData().getBindList().get(options1).getVehicleNumber());
                        // Skips a vehicle whose number already appears in the joined string, so
                        // the same pick twice adds neither a number nor an id. Mode 1 expects
                        // selectedVehicleNumbers to hold "" before the first pick.
                        if (!selectedVehicleNumbers.getValue().contains(carResponse.getData().getBindList().get(options1).getVehicleNumber())) {
                            // The first pick is stored without a leading comma; later picks are
                            // appended after ",".
                            if (selectedVehicleNumbers.getValue().equals("")) {
                                selectedVehicleNumbers.setValue(carResponse.getData().getBindList().get(options1).getVehicleNumber());
                            } else {
                                selectedVehicleNumbers.setValue(selectedVehicleNumbers.getValue() + "," + carResponse.getData().getBindList().get(options1).getVehicleNumber());
                            }
                            vehicleIds.add(carResponse.getData().getBindList().get(options1).getVehicleId());
                        }
                    } else if (vehicleSelectMode.getValue() == 2) {
                        // Clearing first keeps vehicleIds to the single vehicle now shown.
                        vehicleIds.clear();
                        selectedVehicleNumbers.setValue(carResponse.getData().getBindList().get(options1).getVehicleNumber());
                        vehicleIds.add(carResponse.getData().getBindList().get(options1).getVehicleId());
                    }
                }
            });
            pickerView.show();
            SoftKeyboardUtils.hideSoftKeyboard((Activity) context);
        } else {
            ToastUtil.show("暂无车辆！");
        }
    }


    /**
     * 动态弹出选择设备型号
     *
     * @param view 触发点击的视图
     */
    public void showEquipmentPicker(View view) {
        ArrayList<String> options = new ArrayList<>();
        ArrayList<String> ids = new ArrayList<>();
        // With no equipment data loaded the tap does nothing, with no toast.
        if (equipmentResponse == null || equipmentResponse.getData() == null) {
            return;
        }
        // options and ids are filled in parallel, so the selected index maps a type name to its
        // id.
        for (int i = 0; i < equipmentResponse.getData().size(); i++) {
            options.add(equipmentResponse.getData().get(i).getEquipmentType());
            ids.add(equipmentResponse.getData().get(i).getEquipmentId());
        }

        OptionsPickerView pickerView = new OptionsPickerView(context);
        pickerView.setPicker(options);
        pickerView.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                equipmentType.setValue(options.get(options1));
                // Both values are set from one index so the type and id stay paired.
                equipmentId.setValue(ids.get(options1));
            }
        });
        pickerView.show();
        SoftKeyboardUtils.hideSoftKeyboard((Activity) context);

    }


}
