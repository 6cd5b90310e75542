/*
 * Backs the goods application form by submitting or resubmitting a request through InsuranceCase,
 * loading an existing application's details, and fetching the driver and material lists behind two
 * option pickers. The fetched lists are stored in fields that the picker methods read, so
 * loadDriverList and loadMaterialList must finish before the pickers show server data. Until they
 * finish, the pickers work from default-constructed responses. Picker choices are written into
 * LiveData fields for the bound view, and the ids of chosen drivers collect in driverIds.
 */
package com.sj56.why.presentation.user.mine.apply.goods.apply;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.hw.tools.utils.SoftKeyboardUtils;
import com.hw.tools.view.pickerviewlibrary.OptionsPickerView;
import com.sj56.why.data_service.models.request.goods.GoodsDetailRequest;
import com.sj56.why.data_service.models.request.goods.GoodsRequest;
import com.sj56.why.data_service.models.response.MaterialResponse;
import com.sj56.why.data_service.models.response.card.DriverResponse;
import com.sj56.why.data_service.models.response.goods.GoodsDetailResponse;
import com.sj56.why.data_service.models.response.goods.GoodsResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.CardCase;
import com.sj56.why.data_service.service.InsuranceCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoodsApplyViewModel extends BaseViewModel {
    /**
     * Receives every detail response from loadDetail without checking its code, so observers must
     * check the code themselves.
     */
    public MutableLiveData<GoodsDetailResponse> detailLiveData = new MutableLiveData<>();
    private MaterialResponse materialResponse = new MaterialResponse();
    /**
     * Replaced wholesale by loadDriverList and read by showDriverPicker and its selection
     * listener.
     */
    private DriverResponse driverResponse = new DriverResponse();
    public MutableLiveData<String> materialName = new MutableLiveData<>();
    public MutableLiveData<String> materialId = new MutableLiveData<>();
    /**
     * Holds the names of all picked drivers joined by commas, in the order they were picked.
     */
    public MutableLiveData<String> driverName = new MutableLiveData<>();
    public MutableLiveData<String> extraText = new MutableLiveData<>();
    public MutableLiveData<String> driverId = new MutableLiveData<>();
    /**
     * Holds driver ids in the same order as the names in driverName. It is cleared only when
     * loadDriverList preselects a single driver.
     */
    public List<String> driverIds = new ArrayList<>();
    /**
     * Set only when a save returns code 200, so an observer here sees successful submissions only.
     */
    public MutableLiveData<GoodsResponse>  goodsResponseLiveData= new MutableLiveData<>();
    /**
     * Must be an Activity, because both pickers cast it to hide the soft keyboard.
     */
    private Context context;

    public GoodsApplyViewModel(LifecycleTransformer lifecycle, Context context) {
        super(lifecycle);
        this.context = context;
    }

    /**
     * On code 200 publishes the response. Otherwise it shows the first server message, if one
     * exists. onFailure is empty, so a transport error leaves goodsResponseLiveData unchanged and
     * shows nothing.
     */
    public void submitApply(GoodsRequest request){
        RunRx.runRx(new InsuranceCase().saveGoodsMaterialApply(request)
                .compose(bindToLifecycle()), new BaseSubscriber<GoodsResponse>() {
            @Override
            public void onSuccess(GoodsResponse data) {
                if (data.getCode()==200){
                    goodsResponseLiveData.setValue(data);
                }else if (data.getMessage() != null && data.getMessage().size() > 0) {
                    ToastUtil.show(data.getMessage().get(0).toString());
                }
            }

            @Override
            public void onFailure(Throwable ex) {
            }
        });
    }

    /**
     * Uses the same saveGoodsMaterialApply call and the same result handling as submitApply.
     */
    public void resubmitApply(GoodsRequest request){
        RunRx.runRx(new InsuranceCase().saveGoodsMaterialApply(request)
                .compose(bindToLifecycle()), new BaseSubscriber<GoodsResponse>() {
            @Override
            public void onSuccess(GoodsResponse data) {
                if (data.getCode()==200){
                    goodsResponseLiveData.setValue(data);
                }else if (data.getMessage() != null && data.getMessage().size() > 0) {
                    ToastUtil.show(data.getMessage().get(0).toString());
                }
            }

            @Override
            public void onFailure(Throwable ex) {
            }
        });
    }

    public void loadDetail(GoodsDetailRequest request) {
        RunRx.runRx(new InsuranceCase().getGoodsMaterialApplyInfo(request)
                .compose(bindToLifecycle()), new BaseSubscriber<GoodsDetailResponse>() {
            @Override
            public void onSuccess(GoodsDetailResponse data) {
                detailLiveData.setValue(data);
            }

            @Override
            public void onFailure(Throwable ex) {
            }
        });
    }

    /**
     * Queries the drivers bound to the user id stored in SharePrefrence. When the count is exactly
     * 1, that driver is preselected. With two or more, nothing is filled in and the user picks
     * through showDriverPicker.
     */
    public void loadDriverList() {
        RunRx.runRx(new CardCase().queryDriverList(new SharePrefrence().getUserId())
                .compose(bindToLifecycle()), new BaseSubscriber<DriverResponse>() {
            @Override
            public void onSuccess(DriverResponse data) {
                driverResponse = data;
                if (data.getData().getCount()==1){
                    driverName.setValue(driverResponse.getData().getBindList().get(0).getDriverName());
                    driverId.setValue(driverResponse.getData().getBindList().get(0).getDriverId());
                    // Clearing before adding keeps a repeated load from leaving the same id in
                    // driverIds twice.
                    driverIds.clear();
                    driverIds.add(driverId.getValue());
                }
            }

            @Override
            public void onFailure(Throwable ex) {
            }
        });
    }

    public void loadMaterialList() {
        RunRx.runRx(new CardCase().getGoodsMaterialNameList()
                .compose(bindToLifecycle()), new BaseSubscriber<MaterialResponse>() {
            @Override
            public void onSuccess(MaterialResponse data) {
                materialResponse = data;
            }

            @Override
            public void onFailure(Throwable ex) {
            }
        });
    }

    public void showDriverPicker(View view) {
        // Nothing opens when no drivers were returned.
        if (driverResponse==null||driverResponse.getData().getCount()<=0) return;
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        // The loop is bounded by getCount rather than by the list size, so getCount must not
        // exceed the size of bindList.
        for (int i = 0; i < driverResponse.getData().getCount(); i++) {
            names.add(driverResponse.getData().getBindList().get(i).getDriverName());
            ids.add(driverResponse.getData().getBindList().get(i).getDriverId());
        }
        OptionsPickerView pickerView = new OptionsPickerView(context);
        pickerView.setPicker(names);
        pickerView.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The picked driver is appended only if its name is not already in the comma-split
                // list, so duplicates are detected by name, not by id. For example, with "A,B",
                // picking B changes nothing, while picking C gives "A,B,C" and appends C's id to
                // driverIds.
                if (!Arrays.asList(driverName.getValue().split(",")).contains(driverResponse.getData().getBindList().get(options1).getDriverName())){
                    // Starting from an empty string sets the bare name, which avoids a leading
                    // comma.
                    if (driverName.getValue().equals("")){
                        driverName.setValue(driverResponse.getData().getBindList().get(options1).getDriverName());
                    }else {
                        driverName.setValue(driverName.getValue()+","+driverResponse.getData().getBindList().get(options1).getDriverName());
                    }
                    driverIds.add(driverResponse.getData().getBindList().get(options1).getDriverId());
                }
            }
        });
        pickerView.show();
        // Hides the keyboard so it does not cover the picker.
        SoftKeyboardUtils.hideSoftKeyboard((Activity) context);

    }

    /**
     * Single choice: each selection replaces the previous material name and id instead of
     * appending.
     */
    public void showMaterialPicker(View view) {
        if (materialResponse==null||materialResponse.getData().size()<=0) return;
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < materialResponse.getData().size(); i++) {
            names.add(materialResponse.getData().get(i).getMaterialName());
            ids.add(materialResponse.getData().get(i).getMaterialId());
        }
        OptionsPickerView pickerView = new OptionsPickerView(context);
        pickerView.setPicker(names);

        pickerView.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 indexes the same getData order used to build names, so the name and id
                // come from one entry.
                materialName.setValue(materialResponse.getData().get(options1).getMaterialName());
                materialId.setValue(materialResponse.getData().get(options1).getMaterialId());
            }
        });
        pickerView.show();
        SoftKeyboardUtils.hideSoftKeyboard((Activity) context);
    }
}
