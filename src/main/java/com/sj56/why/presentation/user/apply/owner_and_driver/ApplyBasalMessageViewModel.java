/*
 * Holds the UserCarApplyInfoRequest that the presenter fills step by step, and talks to the server
 * about it. loadApplyInfo copies a stored application into that request and asks the view to show
 * it, and submitApplyInfo sends the request as an update. Both calls are composed with
 * bindToLifecycle, and both ignore failures without telling the view.
 */
package com.sj56.why.presentation.user.apply.owner_and_driver;

import android.content.Context;

import com.sj56.why.data_service.models.request.apply.UserCarApplyInfoRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.apply_cooperate.UserCarApplyInfoResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.trello.rxlifecycle.LifecycleTransformer;

public class ApplyBasalMessageViewModel extends BaseViewModel<ApplyBasalMessageContract.View> {

    /**
     * Shared with the presenter, which writes into it directly; loadApplyInfo overwrites its
     * fields in place rather than replacing the object.
     */
    public UserCarApplyInfoRequest applyInfoRequest = new UserCarApplyInfoRequest();

    public ApplyBasalMessageViewModel(LifecycleTransformer lifecycleTransformer) {
        super(lifecycleTransformer);
    }

    public void loadApplyInfo(Context context) {
        // The call is composed with bindToLifecycle, so it is tied to the LifecycleTransformer
        // given to the constructor.
        RunRx.runRx(new ApplyCooperateCase().getApplyInfo().compose(bindToLifecycle()), new BaseSubscriber<UserCarApplyInfoResponse>(context) {
            @Override
            public void onSuccess(UserCarApplyInfoResponse data) {
                // A null response or null payload does nothing: the request keeps its values and
                // showBasalInfo is not called.
                if (data != null&&data.getData()!=null) {
                    UserCarApplyInfoResponse.DataBean dataBean = data.getData();
                    if (applyInfoRequest == null) {
                        applyInfoRequest = new UserCarApplyInfoRequest();
                    }
                    applyInfoRequest.setDriverNumber(dataBean.getDriverNumber());
                    applyInfoRequest.setVehicleNumber(dataBean.getVehicleNumber());

                    applyInfoRequest.setMobile(dataBean.getMobile());
                    applyInfoRequest.setDrivingLicense(dataBean.getDrivingLicense());
                    applyInfoRequest.setVelicleLength(dataBean.getVelicleLength());

                    applyInfoRequest.setLicenseBack(dataBean.getLicenseBack());
                    applyInfoRequest.setLicenseFront(dataBean.getLicenseFront());
                    applyInfoRequest.setIdCardBack(dataBean.getIdCardBack());
                    applyInfoRequest.setIdCardFront(dataBean.getIdCardFront());

                    // The city list comes from the response; this does not touch the presenter's
                    // own cooperationCityList, which submit writes back over it.
                    applyInfoRequest.setCooperationCityList(dataBean.getCooperationCityList());

                    applyInfoRequest.setAccess(dataBean.getAccess());
                    applyInfoRequest.setUserId(dataBean.getUserId());
                    applyInfoRequest.setVehicleIdCard(dataBean.getVehicleIdCard());
                    applyInfoRequest.setOwnerName(dataBean.getOwnerName());
                    applyInfoRequest.setDriverId(dataBean.getDriverId());
                    applyInfoRequest.setVehicleId(dataBean.getVehicleId());
                    applyInfoRequest.setOwnerId(dataBean.getOwnerId());
                    applyInfoRequest.setSex(dataBean.getSex());
                    applyInfoRequest.setIdAddress(dataBean.getIdAddress());
                    applyInfoRequest.setNational(dataBean.getNational());
                    // Called only after every field is copied, so the view reads a complete
                    // request.
                    mView.showBasalInfo();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void submitApplyInfo(Context context) {
        if (applyInfoRequest != null) {
            // Page is always forced to 1 before the update is sent.
            applyInfoRequest.setPage(1);
        }
        RunRx.runRx(new ApplyCooperateCase().updateApplyInfo(applyInfoRequest).compose(bindToLifecycle()), new BaseSubscriber<ActionResult>(context) {
            @Override
            public void onSuccess(ActionResult data) {
                // Any successful response opens the role-update dialog; the ActionResult content
                // is not inspected.
                mView.showRoleUpdateDialog();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
