/*
 * Holds the owner request used by the first application step and exchanges it with the apply
 * service. loadOwnerApplyInfo sends the current request, copies selected fields of the reply back
 * into it and tells the view to show them. submitOwnerApplyInfo marks the request as page 1, sends
 * an update and reports success to the view.
 */
package com.sj56.why.presentation.user.apply.owner;

import android.content.Context;

import com.sj56.why.data_service.models.request.apply.OwnerApplyInfoRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.apply_cooperate.OwnerApplyInfoResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * 车主申请：基础信息（身份证、手机号、意向城市）
 */
public class ApplyOwnerMessageViewModel extends BaseViewModel<ApplyOwnerMessageContract.View> {

    /**
     * Public and changed in place by the presenter and the activity; a load writes into this same
     * object.
     */
    public OwnerApplyInfoRequest ownerApplyInfo = new OwnerApplyInfoRequest();

    public ApplyOwnerMessageViewModel(LifecycleTransformer lifecycleTransformer) {
        super(lifecycleTransformer);
    }

    /**
     * 取回已提交的车主申请
     */
    public void loadOwnerApplyInfo(Context context) {
        // The request itself is the query, and the call is bound to the owner's lifecycle.
        RunRx.runRx(new ApplyCooperateCase().getOwnerApplyInfo(ownerApplyInfo).compose(bindToLifecycle()),
                new BaseSubscriber<OwnerApplyInfoResponse>(context) {
                    @Override
                    public void onSuccess(OwnerApplyInfoResponse response) {
                        // A null reply or null data leaves the request untouched, and the view is
                        // not called.
                        if (response != null && response.getData() != null) {
                            OwnerApplyInfoResponse.DataBean data = response.getData();
                            ownerApplyInfo.setIdCardFront(data.getIdCardFront());
                            ownerApplyInfo.setIdCardBack(data.getIdCardBack());
                            ownerApplyInfo.setMobile(data.getMobile());
                            ownerApplyInfo.setOwnerId(data.getOwnerId());
                            ownerApplyInfo.setOwnerName(data.getOwnerName());
                            ownerApplyInfo.setUserId(data.getUserId());
                            ownerApplyInfo.setAccess(data.getAccess());
                            ownerApplyInfo.setVehicleIdCard(data.getVehicleIdCard());
                            mView.showOwnerInfo();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * 修改基础信息（第1页）
     */
    public void submitOwnerApplyInfo(Context context) {
        // The page is set to 1 before sending, matching this first page of the form.
        ownerApplyInfo.setPage(1);
        RunRx.runRx(new ApplyCooperateCase().updateOwnerApplyInfo(ownerApplyInfo).compose(bindToLifecycle()),
                new BaseSubscriber<ActionResult>(context) {
                    @Override
                    public void onSuccess(ActionResult actionResult) {
                        mView.showUpdateSuccessDialog();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }
}
