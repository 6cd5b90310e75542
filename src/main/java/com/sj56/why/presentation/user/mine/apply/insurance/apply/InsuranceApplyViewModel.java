/*
 * Holds the insurance form's state as LiveData and runs its network calls. Add and update requests
 * post successful responses to insuranceAddResult. The car and driver lookups keep their last
 * response and auto-fill the form when exactly one entry is bound. Three pickers let the user
 * choose buy type, vehicle or driver, and picking a vehicle or driver can re-apply the single
 * bound item of the other kind. The context passed in must be an Activity, because every picker
 * casts it to hide the soft keyboard.
 */
package com.sj56.why.presentation.user.mine.apply.insurance.apply;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.hw.tools.utils.SoftKeyboardUtils;
import com.hw.tools.view.pickerviewlibrary.OptionsPickerView;
import com.sj56.why.data_service.models.request.insurance.InsuranceAddRequest;
import com.sj56.why.data_service.models.response.card.CarResponse;
import com.sj56.why.data_service.models.response.card.DriverResponse;
import com.sj56.why.data_service.models.response.insurance.InsuranceAddResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.CardCase;
import com.sj56.why.data_service.service.InsuranceCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;

public class InsuranceApplyViewModel extends BaseViewModel {
    public InsuranceApplyViewModel(LifecycleTransformer lifecycle, Context context) {
        super(lifecycle);
        this.context = context;
    }

    /**
     * Both responses start as empty objects rather than null, so the pickers can test getData()
     * before any load returns. Until then the vehicle picker shows its "no vehicle" toast and the
     * driver picker does nothing.
     */
    private CarResponse carResponse = new CarResponse();
    private DriverResponse driverResponse = new DriverResponse();
    public MutableLiveData<String> vehicleNumber = new MutableLiveData<>();
    /**
     * The vehicle id is stored as text, made by concatenating the server value with "".
     */
    public MutableLiveData<String> vehicleId = new MutableLiveData<>();
    public MutableLiveData<String> driverName = new MutableLiveData<>();
    public MutableLiveData<String> buyTypeName = new MutableLiveData<>();
    /**
     * Numeric buy type code; the picker maps option index 0 to code 1.
     */
    public MutableLiveData<Integer> buyType = new MutableLiveData<>();
    public MutableLiveData<String> driverId = new MutableLiveData<>();
    /**
     * Shared by add and update; only responses with code 200 are posted here.
     */
    public MutableLiveData<InsuranceAddResponse> insuranceAddResult = new MutableLiveData<>();

    private Context context;

    /**
     * Posts the response only on code 200. Other codes show the first server message when there is
     * one and otherwise stay silent. Network failures are ignored.
     */
    public void addInsurance(InsuranceAddRequest req) {
        RunRx.runRx(
                new InsuranceCase().insuranceAdd(req).compose(bindToLifecycle()),
                new BaseSubscriber<InsuranceAddResponse>() {
                    @Override
                    public void onSuccess(InsuranceAddResponse rcResult) {
                        if (rcResult.getCode() == 200) {
                            insuranceAddResult.setValue(rcResult);
                        } else {
                            if (rcResult.getMessage() != null && rcResult.getMessage().size() > 0) {
                                ToastUtil.show((rcResult.getMessage().get(0)));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * Same handling as addInsurance, but the request goes through insuranceFixed to change an
     * existing record.
     */
    public void updateInsurance(InsuranceAddRequest req) {
        RunRx.runRx(
                new InsuranceCase().insuranceFixed(req).compose(bindToLifecycle()),
                new BaseSubscriber<InsuranceAddResponse>() {
                    @Override
                    public void onSuccess(InsuranceAddResponse rcResult) {
                        if (rcResult.getCode() == 200) {
                            insuranceAddResult.setValue(rcResult);
                        } else {
                            if (rcResult.getMessage() != null && rcResult.getMessage().size() > 0) {
                                ToastUtil.show((rcResult.getMessage().get(0)));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * Queries cars with argument 1 and stores the response even when it is not used to auto-fill.
     * The form is filled only when the bind list has exactly one entry; with two cars nothing is
     * set and the user must pick.
     */
    public void loadCarList() {
        RunRx.runRx(
                new CardCase().queryCarList(1).compose(bindToLifecycle()),
                new BaseSubscriber<CarResponse>() {

                    @Override
                    public void onSuccess(CarResponse carResponse) {
                        InsuranceApplyViewModel.this.carResponse = carResponse;
                        if (carResponse.getData() != null && carResponse.getData().getBindList().size() == 1) {
                            vehicleNumber.setValue(
                                    InsuranceApplyViewModel.this
                                            .carResponse
                                            .getData()
                                            .getBindList()
                                            .get(0)
                                            .getVehicleNumber());
                            vehicleId.setValue(
                                    InsuranceApplyViewModel.this
                                            .carResponse
                                            .getData()
                                            .getBindList()
                                            .get(0)
                                            .getVehicleId()
                                            + "");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * Queries drivers bound to the stored user id. A non-200 code shows the first message or a
     * generic error and keeps the previous response. Auto-fill uses the count field, not the list
     * size, so a count of 1 fills the first entry.
     */
    public void loadDriverList() {
        RunRx.runRx(
                new CardCase().queryDriverList(new SharePrefrence().getUserId()).compose(bindToLifecycle()),
                new BaseSubscriber<DriverResponse>() {

                    @Override
                    public void onSuccess(DriverResponse driverResponse) {
                        if (driverResponse.getCode() != 200) {
                            if (driverResponse.getMessage() != null && driverResponse.getMessage().size() > 0) {
                                ToastUtil.show((driverResponse.getMessage().get(0)));
                            } else {
                                ToastUtil.show("服务器内部错误，请稍后再试！");
                            }
                            return;
                        }
                        InsuranceApplyViewModel.this.driverResponse = driverResponse;
                        if (driverResponse.getData().getCount() == 1) {
                            driverName.setValue(
                                    driverResponse.getData().getBindList().get(0).getDriverName());
                            InsuranceApplyViewModel.this.driverId.setValue(
                                    driverResponse.getData().getBindList().get(0).getDriverId());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * Offers a single option, so selecting index 0 sets the name shown and buy type 1.
     */
    public void showBuyTypePicker(View view) {
        final ArrayList<String> buyTypeNames = new ArrayList<>();
        buyTypeNames.add("我司激活");
        OptionsPickerView pvOptions = new OptionsPickerView(context);
        pvOptions.setPicker(buyTypeNames);
        pvOptions.setOnOptionsSelectListener(
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3) {
                        buyTypeName.setValue(buyTypeNames.get(options1));
                        // buy types are numbered from 1
                        buyType.setValue(options1 + 1);
                    }
                });
        pvOptions.show();
        SoftKeyboardUtils.hideSoftKeyboard((Activity) context);
    }

    /**
     * Needs loaded car data. A count above 0 opens the picker, but the list is built from the bind
     * list's size.
     */
    public void showVehiclePicker(View view) {
        if (carResponse == null || carResponse.getData() == null) {
            ToastUtil.show("暂无车辆！");
            return;
        }
        if (carResponse.getData().getCount() > 0) {
            final ArrayList<String> vehicleNumbers = new ArrayList<>();
            for (int i = 0; i < carResponse.getData().getBindList().size(); i++) {
                vehicleNumbers.add(carResponse.getData().getBindList().get(i).getVehicleNumber());
            }
            OptionsPickerView pvOptions = new OptionsPickerView(context);
            pvOptions.setPicker(vehicleNumbers);
            pvOptions.setOnOptionsSelectListener(
                    new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3) {
                            vehicleNumber.setValue(
                                    carResponse.getData().getBindList().get(options1).getVehicleNumber());
                            vehicleId.setValue(
                                    carResponse.getData().getBindList().get(options1).getVehicleId() + "");
                            if (driverResponse.getData() != null
                                    && driverResponse.getData().getCount() == 1) {
                                driverName.setValue(
                                        driverResponse.getData().getBindList().get(0).getDriverName());
                                driverId.setValue(driverResponse.getData().getBindList().get(0).getDriverId());
                            }
                        }
                    });
            pvOptions.show();
            SoftKeyboardUtils.hideSoftKeyboard((Activity) context);
        }
    }

    public void showDriverPicker(View view) {
        // Runs only when the driver count is above 0. It loops count times over the bind list and
        // keeps names and ids in parallel lists, so the picked index reads both.
        if (driverResponse != null && driverResponse.getData() != null && driverResponse.getData().getCount() > 0) {
            final ArrayList<String> driverNames = new ArrayList<>();
            final ArrayList<String> driverIds = new ArrayList<>();
            for (int i = 0; i < driverResponse.getData().getCount(); i++) {
                driverNames.add(driverResponse.getData().getBindList().get(i).getDriverName());
                driverIds.add(driverResponse.getData().getBindList().get(i).getDriverId());
            }
            OptionsPickerView pvOptions = new OptionsPickerView(context);
            pvOptions.setPicker(driverNames);
            pvOptions.setOnOptionsSelectListener(
                    new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3) {
                            driverName.setValue(driverNames.get(options1));
                            driverId.setValue(driverIds.get(options1));
                            // After a driver is picked, a car list with exactly one entry is
                            // re-applied so the vehicle fields stay filled.
                            if (carResponse.getData() != null
                                    && carResponse.getData().getBindList().size() == 1) {
                                vehicleNumber.setValue(
                                        carResponse.getData().getBindList().get(0).getVehicleNumber());
                                vehicleId.setValue(carResponse.getData().getBindList().get(0).getVehicleId() + "");
                            }
                        }
                    });
            pvOptions.show();
            SoftKeyboardUtils.hideSoftKeyboard((Activity) context);
        }
    }
}
