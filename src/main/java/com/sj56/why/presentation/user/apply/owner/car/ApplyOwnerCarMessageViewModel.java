/*
 * Holds the owner application request that the presenter also edits, and issues this screen's
 * three network calls, each bound to the view's lifecycle through bindToLifecycle.
 * loadOwnerApplyInfo fills ownerApplyInfo from the server and then asks the view to add a car row.
 * loadCarTypeOptions turns the dictionary response into picker options for the view.
 * submitOwnerApplyInfo sends the edited request. The onFailure bodies here are all empty.
 */
package com.sj56.why.presentation.user.apply.owner.car;

import android.content.Context;

import com.hw.tools.view.pickerviewlibrary.bean.DataBean;
import com.sj56.why.data_service.models.request.apply.OwnerApplyInfoRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeLiceseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeRequest;
import com.sj56.why.data_service.models.response.apply_cooperate.OwnerApplyInfoResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.CommonCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.utils.SharePrefrence;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

public class ApplyOwnerCarMessageViewModel extends BaseViewModel<ApplyOwnerCarMessageContract.View> {

    /**
     * Starts null; loadOwnerApplyInfo creates it if still null. The presenter writes vehicle data
     * into it before submitting.
     */
    public OwnerApplyInfoRequest ownerApplyInfo;


    public ApplyOwnerCarMessageViewModel(LifecycleTransformer bindTo) {
        super(bindTo);
    }


    /**
     * 获取车主申请信息
     */
    public void loadOwnerApplyInfo(Context context) {
        ApplyCooperateCase useCase = new ApplyCooperateCase();
        // The current request object is sent as the query, even while it is still null.
        RunRx.runRx(useCase.getOwnerApplyInfo(ownerApplyInfo)
                        .compose(bindToLifecycle()),
                new BaseSubscriber<OwnerApplyInfoResponse>(context) {
                    @Override
                    public void onSuccess(OwnerApplyInfoResponse ownerApplyInfoResponse) {
                        // A null response or null data leaves ownerApplyInfo untouched and adds no
                        // row.
                        if (null != ownerApplyInfoResponse && null != ownerApplyInfoResponse.getData()) {
                            OwnerApplyInfoResponse.DataBean mInfoData = ownerApplyInfoResponse.getData();
                            if (null == ownerApplyInfo) {
                                ownerApplyInfo = new OwnerApplyInfoRequest();
                            }

                            // Copies fields one by one, so any field not listed keeps its earlier
                            // value.
                            ownerApplyInfo.setIdCardBack(mInfoData.getIdCardBack());
                            ownerApplyInfo.setIdCardFront(mInfoData.getIdCardFront());
                            ownerApplyInfo.setMobile(mInfoData.getMobile());
                            ownerApplyInfo.setVelicleLength(mInfoData.getVelicleLength());
                            ownerApplyInfo.setDrivingLicense(mInfoData.getDrivingLicense());
                            ownerApplyInfo.setDriverNumber(mInfoData.getDriverNumber());
                            ownerApplyInfo.setOwnerId(mInfoData.getOwnerId());
                            ownerApplyInfo.setOwnerName(mInfoData.getOwnerName());
                            ownerApplyInfo.setVehicleIdCard(mInfoData.getVehicleIdCard());
                            ownerApplyInfo.setAccess(mInfoData.getAccess());
                            ownerApplyInfo.setUserId(mInfoData.getUserId());
                            ownerApplyInfo.setVehicleNumber(mInfoData.getVehicleNumber());
                            ownerApplyInfo.setOperationLicense(mInfoData.getOperationLicense());
                            // The view is told to add a row only after the request has been
                            // filled.
                            mView.addCarAttribution();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * 获取车长选项
     */
    public void loadCarTypeOptions() {
        AppDictTypeRequest requestBody = new AppDictTypeRequest();
        List<Integer> dictTypeIds = new ArrayList<>();
        // Dictionary type 8, which the code labels as car length.
        dictTypeIds.add(8);//车长
        requestBody.setIds(dictTypeIds);
        requestBody.setPlatform(true);
        // The organisation id from shared preferences scopes the returned options.
        requestBody.setOrganizationalId(new SharePrefrence().getOrganizationalId());
        CommonCase commonCase = new CommonCase();
        RunRx.runRx(commonCase.getDictType(requestBody)
                        .compose(bindToLifecycle()),
                new BaseSubscriber<AppDictTypeLiceseBean>() {
                    @Override
                    public void onSuccess(AppDictTypeLiceseBean dictTypeBeanDefault) {
                        // Only the first returned group is used. Null or empty data never reaches
                        // the view, so no picker is built.
                        if (dictTypeBeanDefault.getData() != null && dictTypeBeanDefault.getData().size() > 0) {
                            List<DataBean> carLengthOptions = new ArrayList<>();
                            for (AppDictTypeLiceseBean.DataBean1.DataBean dataBean : dictTypeBeanDefault.getData().get(0).getValue()) {
                                DataBean dataBean1 = new DataBean();
                                // did and dname become the id and name that the picker callback
                                // reads back.
                                dataBean1.setId(dataBean.getDid());
                                dataBean1.setName(dataBean.getDname());
                                carLengthOptions.add(dataBean1);
                            }

                            // The list is an ArrayList, which matches the cast in the presenter's
                            // picker setup.
                            mView.showPickerData(carLengthOptions);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                }
        );
    }

    /**
     * 提交基础信息
     */
    public void submitOwnerApplyInfo(Context context) {
        if (ownerApplyInfo != null) {
            // Marks the request as page 2 before sending. A null request is sent as it is.
            ownerApplyInfo.setPage(2);
        }

        ApplyCooperateCase useCase = new ApplyCooperateCase();
        RunRx.runRx(useCase.updateOwnerApplyInfo(ownerApplyInfo)
                        .compose(bindToLifecycle()),
                new BaseSubscriber<ActionResult>(context){
                    @Override
                    public void onSuccess(ActionResult actionResult) {
                        // The success dialog appears only when the update call succeeds.
                        mView.showSuccessDialog();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                }
        );
    }

}
