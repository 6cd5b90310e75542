/*
 * Holds the add-driver request that the activity and presenter fill, and makes the three server
 * calls: fetch a rejected driver, insert new drivers and update a rejected driver. Each call is
 * bound to the screen's lifecycle, and on success it calls the view. The failure handlers here are
 * empty.
 */
package com.sj56.why.presentation.user.apply.add_driver;

import android.content.Context;

import com.sj56.why.data_service.models.request.apply.AddDriverInfoRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.apply_cooperate.AddDriverInfoResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * 添加司机：新增（insertDriver）或修改被驳回的司机（getDriverInfo / updateDriver）
 */
public class AddDriverViewModel extends BaseViewModel<AddDriverContract.View> {

    /**
     * Starts empty. In rejectMode the activity replaces it with the request from its extra.
     */
    public AddDriverInfoRequest driverInfoRequest = new AddDriverInfoRequest();
    /** 取回的被驳回司机信息 */
    public AddDriverInfoResponse.DataBean driverInfo;

    public AddDriverViewModel(LifecycleTransformer lifecycleTransformer) {
        super(lifecycleTransformer);
    }

    /**
     * Stores driverInfo and calls showDriverInfo only when both the response and its data are
     * non-null.
     */
    public void loadDriverInfo(Context context) {
        RunRx.runRx(new ApplyCooperateCase().getDriverInfo(driverInfoRequest).compose(bindToLifecycle()),
                new BaseSubscriber<AddDriverInfoResponse>(context) {
                    @Override
                    public void onSuccess(AddDriverInfoResponse response) {
                        if (response != null && response.getData() != null) {
                            driverInfo = response.getData();
                            mView.showDriverInfo();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * Sends driverInfoRequest with driverList filled by submit, and shows the success dialog on
     * success.
     */
    public void insertDriver(Context context) {
        RunRx.runRx(new ApplyCooperateCase().insertDriver(driverInfoRequest).compose(bindToLifecycle()),
                new BaseSubscriber<ActionResult>(context) {
                    @Override
                    public void onSuccess(ActionResult result) {
                        mView.showSubmitSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * Sends driverInfoRequest with the single driver's fields set by submit.
     */
    public void updateDriver(Context context) {
        RunRx.runRx(new ApplyCooperateCase().updateDriver(driverInfoRequest).compose(bindToLifecycle()),
                new BaseSubscriber<ActionResult>(context) {
                    @Override
                    public void onSuccess(ActionResult result) {
                        mView.showSubmitSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }
}
