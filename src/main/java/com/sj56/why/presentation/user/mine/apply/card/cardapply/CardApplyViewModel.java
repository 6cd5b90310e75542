/*
 * Backs the card application form. loadCarList fetches the user's bound vehicles into carList.
 * showCarPicker turns that list into a picker, and the chosen row fills the vehicleNumber and
 * vehicleId LiveData. commitApply2 sends the finished request and posts the reply to commitResult.
 * Each request is composed with the lifecycle transformer given to the constructor, and
 * showCarPicker reads whatever carList holds, so it depends on an earlier successful loadCarList.
 */
package com.sj56.why.presentation.user.mine.apply.card.cardapply;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.hw.tools.utils.SoftKeyboardUtils;
import com.hw.tools.view.pickerviewlibrary.OptionsPickerView;
import com.sj56.why.data_service.models.request.card.CarApplyRequest;
import com.sj56.why.data_service.models.response.card.CarResponse;
import com.sj56.why.data_service.models.response.card.CommitResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.CardCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.utils.ToastUtil;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;

public class CardApplyViewModel extends BaseViewModel {
    private int limit = 100;
    /**
     * Starts as an empty response and is replaced only by a reply with code 200, so a failed
     * reload keeps the last good list.
     */
    private CarResponse carList = new CarResponse();
    /**
     * Bound to the form and set together with vehicleId when a picker row is chosen.
     */
    public MutableLiveData<String> vehicleNumber = new MutableLiveData<>();
    public MutableLiveData<String> vehicleId = new MutableLiveData<>();
    /**
     * Must be an Activity, because showCarPicker builds the picker with it and casts it to hide
     * the soft keyboard.
     */
    private Context context;

    public MutableLiveData<CommitResponse> commitResult = new MutableLiveData<>();

    public void commitApply2(CarApplyRequest applyRequest) {
        // The reply is posted as is, whatever its code, so observers of commitResult must check it
        // themselves; a failed call posts nothing.
        RunRx.runRx(new CardCase().commitApply(applyRequest).compose(bindToLifecycle()), new BaseSubscriber<CommitResponse>() {
            @Override
            public void onSuccess(CommitResponse response) {
                commitResult.setValue(response);

            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    public void loadCarList() {
        RunRx.runRx(new CardCase().queryCarList(1).compose(bindToLifecycle()), new BaseSubscriber<CarResponse>() {
            @Override
            public void onSuccess(CarResponse response) {
                // Any code other than 200 counts as an error: the first server message is shown,
                // or a generic server-error text when the message list is null or empty.
                if (response.getCode() != 200) {
                    if (response.getMessage() != null && response.getMessage().size() > 0)
                        ToastUtil.show(response.getMessage().get(0));
                    else
                        ToastUtil.show("服务器内部错误，请稍后再试！");
                    return;
                }
                carList = response;

            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    public void showCarPicker(View view) {
        if (carList == null || carList.getData().getBindList().size() <= 0) {
            ToastUtil.show("暂无车辆！");
            return;
        }
        OptionsPickerView<String> pvOptions = null;
        ArrayList<String> listCars = new ArrayList<>();
        // Copies vehicle numbers in bindList order, so a picker index maps straight back to the
        // same bindList entry.
        for (int i = 0; i < carList.getData().getBindList().size(); i++) {
            listCars.add(carList.getData().getBindList().get(i).getVehicleNumber());
        }
        pvOptions = new OptionsPickerView<>(context);
        pvOptions.setPicker(listCars);

        pvOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override

            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 is the selected row, so row 2 reads bindList.get(2) for both values;
                // the id is turned into a String by concatenating it with an empty string.
                vehicleNumber.setValue(carList.getData().getBindList().get(options1).getVehicleNumber());
                vehicleId.setValue(carList.getData().getBindList().get(options1).getVehicleId() + "");
            }

        });

        pvOptions.show();

        SoftKeyboardUtils.hideSoftKeyboard((Activity) context);
    }

    public CardApplyViewModel(LifecycleTransformer lifecycleTransformer, Context context) {
        super(lifecycleTransformer);
        this.context = context;
    }
}
