/*
 * Holds the request object that the add-vehicle screen fills and sends, and runs this screen's
 * network calls. These load the length dictionary, load an existing vehicle, insert and update.
 * Each observable is composed with bindToLifecycle, so its subscription ends with the bound
 * lifecycle. Results go back through mView: showPickerData, addCarAttribution, showSuccessDialog
 * and showSubmitDialog. The presenter writes into vehicleInfoRequest before it calls
 * insertVehicle2 or updateVehicle2.
 */
package com.sj56.why.presentation.user.apply.add_vehicle;

import android.content.Context;

import com.hw.tools.view.pickerviewlibrary.bean.DataBean;
import com.sj56.why.data_service.models.request.apply.AddVehicleInfoRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.apply_cooperate.AddVehicleInfoResponse;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeLiceseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeRequest;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.CommonCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.utils.SharePrefrence;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 添加车辆信息
 */

public class AddVehicleViewModel extends BaseViewModel<AddVehicleContract.View> {

    /**
     * Shared with the presenter, which fills it before insert or update; loadVehicleInfo replaces
     * it with a new instance.
     */
    public AddVehicleInfoRequest vehicleInfoRequest = new AddVehicleInfoRequest();

    public AddVehicleViewModel(LifecycleTransformer lifecycleTransformer) {
        super(lifecycleTransformer);
    }

    /**
     * Asks for the dictionary with the single id given here, scoped to the stored organization,
     * and turns the answer into picker entries.
     */
    public void loadVehicleLengthDict(){
        AppDictTypeRequest request = new AppDictTypeRequest();
        List<Integer> ids = new ArrayList<>();
        ids.add(8);
        request.setIds(ids);
        request.setPlatform(true);
        request.setOrganizationalId(new SharePrefrence().getOrganizationalId());
        CommonCase commonCase = new CommonCase();
        Observable<AppDictTypeLiceseBean> observable = commonCase.getDictType(request);
        RunRx.runRx(observable.compose(bindToLifecycle()), new BaseSubscriber<AppDictTypeLiceseBean>()
        {

            @Override
            public void onSuccess(final AppDictTypeLiceseBean response)
            {
                // Only the first returned dictionary is used; an empty or null list leaves the
                // picker unbuilt.
                if (response.getData()!=null&&response.getData().size()>0){

                    List<DataBean> datas = new ArrayList<>();
                    // Each entry's did becomes the picker id and its dname the shown name, in
                    // server order.
                    for (AppDictTypeLiceseBean.DataBean1.DataBean dataBean:response.getData().get(0).getValue()){
                        DataBean dataBean02 = new DataBean();
                        dataBean02.setId(dataBean.getDid());
                        dataBean02.setName(dataBean.getDname());
                        datas.add(dataBean02);
                    }
                    mView.showPickerData(datas);

                }
            }

            @Override
            public void onFailure(Throwable e)
            {
            }
        });
    }



    /**
     * The current vehicleInfoRequest serves as the query. On success it is replaced by a new
     * request holding only the fields copied below, the vehicle id among them, before the view
     * adds its row.
     */
    public void loadVehicleInfo(Context context){
        ApplyCooperateCase applyCooperateCase = new ApplyCooperateCase();
        Observable<AddVehicleInfoResponse> observable = applyCooperateCase.getVehicleInfo(vehicleInfoRequest);
        RunRx.runRx(observable.compose(bindToLifecycle()), new BaseSubscriber<AddVehicleInfoResponse>(context)
        {
            @Override
            public void onSuccess(final AddVehicleInfoResponse response)
            {
                AddVehicleInfoResponse.DataBean data = response.getData();
                if (vehicleInfoRequest != null)
                    vehicleInfoRequest = new AddVehicleInfoRequest();
                vehicleInfoRequest.setDriverNumber(data.getDriverNumber());
                vehicleInfoRequest.setDrivingLicense(data.getDrivingLicense());
                vehicleInfoRequest.setOperationLicense(data.getOperationLicense());
                vehicleInfoRequest.setTotalMass(data.getTotalMass());
                vehicleInfoRequest.setVehicleId(data.getVehicleId());
                vehicleInfoRequest.setVehicleNumber(data.getVehicleNumber());
                vehicleInfoRequest.setVelicleLength(data.getVelicleLength());
                vehicleInfoRequest.setVelicleLengthName(data.getVelicleLengthName());

                mView.addCarAttribution();
            }

            @Override
            public void onFailure(Throwable e)
            {
            }
        });
    }


    /**
     * Sends the whole request, with its vehicle list, as an insert; the view shows the success
     * dialog only on success.
     */
    public void insertVehicle2(Context context){
        ApplyCooperateCase applyCooperateCase = new ApplyCooperateCase();
        Observable<ActionResult> observable = applyCooperateCase.insertVehicle(vehicleInfoRequest);
        RunRx.runRx(observable.compose(bindToLifecycle()), new BaseSubscriber<ActionResult>(context)
        {
            @Override
            public void onSuccess(final ActionResult response)
            {
                mView.showSuccessDialog();
            }

            @Override
            public void onFailure(Throwable e)
            {
            }
        });
    }

    /**
     * Sends the single-vehicle fields as an update; a failure shows nothing in this callback.
     */
    public void updateVehicle2(Context context){
        ApplyCooperateCase applyCooperateCase = new ApplyCooperateCase();
        Observable<ActionResult> observable = applyCooperateCase.updateVehicle(vehicleInfoRequest);
        RunRx.runRx(observable.compose(bindToLifecycle()), new BaseSubscriber<ActionResult>(context)
        {
            @Override
            public void onSuccess(final ActionResult response)
            {
                mView.showSubmitDialog();
            }

            @Override
            public void onFailure(Throwable e)
            {
            }
        });
    }




}
