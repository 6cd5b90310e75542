/*
 * Loads the user's saved vehicle application into a reusable request object, fetches the picker
 * options for vehicle length, and sends the request back to the server. The field carApplyRequest
 * is the shared state: loadApplyInfo fills it and then tells the view to show the license photos,
 * the view may change it, and submitApplyInfo sends it as it stands. loadDictTypes works on its
 * own and hands the view a list of picker entries. Each call runs through RunRx bound to the
 * view's lifecycle. Every onFailure is empty, so a failed call changes nothing and tells the view
 * nothing.
 */
package com.sj56.why.presentation.user.apply.owner_and_driver.car;

import android.content.Context;

import com.hw.tools.view.pickerviewlibrary.bean.DataBean;
import com.sj56.why.data_service.models.request.apply.UserCarApplyInfoRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeLiceseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeRequest;
import com.sj56.why.data_service.models.response.apply_cooperate.UserCarApplyInfoResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.CommonCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.utils.SharePrefrence;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

public class ApplyCarMessageViewModel extends BaseViewModel<ApplyCarMessageContract.View> {

    /**
     * Made on the first successful load and reused after that, so a later load overwrites the same
     * object's fields and does not replace the object. It stays null until a load succeeds.
     */
    public UserCarApplyInfoRequest carApplyRequest;

    public ApplyCarMessageViewModel(LifecycleTransformer lifecycle) {
        super(lifecycle);
    }

    /**
     * Copies every field of the server's saved application into carApplyRequest, then asks the
     * view to show the license photos.
     */
    public void loadApplyInfo(final Context context) {
        final ApplyCooperateCase applyCase = new ApplyCooperateCase();
        RunRx.runRx(applyCase.getApplyInfo().compose(bindToLifecycle()), new BaseSubscriber<UserCarApplyInfoResponse>(context) {
            @Override
            public void onSuccess(UserCarApplyInfoResponse data) {
                // A response with no data leaves carApplyRequest and the view as they were.
                if (data != null && data.getData() != null) {
                    UserCarApplyInfoResponse.DataBean dataBean = data.getData();
                    //初始化请求结构
                    if (carApplyRequest == null) {
                        // Made only when still null, so values the view already set on an existing
                        // request are kept unless a field below overwrites them.
                        carApplyRequest = new UserCarApplyInfoRequest();
                    }
                    // Each field is copied one to one from the response, so a field the server
                    // leaves empty replaces any earlier value with whatever the getter returns.
                    carApplyRequest.setDriverNumber(dataBean.getDriverNumber());
                    carApplyRequest.setVehicleNumber(dataBean.getVehicleNumber());
                    carApplyRequest.setMobile(dataBean.getMobile());
                    carApplyRequest.setDrivingLicense(dataBean.getDrivingLicense());
                    carApplyRequest.setVelicleLength(dataBean.getVelicleLength());
                    carApplyRequest.setLicenseBack(dataBean.getLicenseBack());
                    carApplyRequest.setLicenseFront(dataBean.getLicenseFront());
                    carApplyRequest.setIdCardBack(dataBean.getIdCardBack());
                    carApplyRequest.setIdCardFront(dataBean.getIdCardFront());
                    carApplyRequest.setCooperationCityList(dataBean.getCooperationCityList());
                    carApplyRequest.setAccess(dataBean.getAccess());
                    carApplyRequest.setUserId(dataBean.getUserId());
                    carApplyRequest.setVehicleIdCard(dataBean.getVehicleIdCard());
                    carApplyRequest.setOwnerName(dataBean.getOwnerName());
                    carApplyRequest.setOperationLicense(dataBean.getOperationLicense());
                    carApplyRequest.setDriverId(dataBean.getDriverId());
                    carApplyRequest.setVehicleId(dataBean.getVehicleId());
                    carApplyRequest.setOwnerId(dataBean.getOwnerId());
                    carApplyRequest.setSex(dataBean.getSex());
                    carApplyRequest.setIdAddress(dataBean.getIdAddress());
                    carApplyRequest.setNational(dataBean.getNational());
                    //显示数据
                    mView.showLicensePhotos();
                }
            }

            // Left empty, so a failed load keeps the old request and the view gets no callback.
            @Override
            public void onFailure(Throwable error) {
            }
        });
    }


    /**
     * Asks for the single dictionary type with id 8 and turns its entries into picker items for
     * the view.
     */
    public void loadDictTypes() {
        AppDictTypeRequest appDictTypeRequest = new AppDictTypeRequest();
        List<Integer> list = new ArrayList<>();
        list.add(8);
        appDictTypeRequest.setIds(list);
        appDictTypeRequest.setPlatform(true);
        // The organization id comes from shared preferences, so it must have been stored before
        // this runs.
        appDictTypeRequest.setOrganizationalId(new SharePrefrence().getOrganizationalId());
        final CommonCase commonCase = new CommonCase();
        // This subscriber is built without a Context, unlike the other calls in this class.
        RunRx.runRx(commonCase.getDictType(appDictTypeRequest).compose(bindToLifecycle()), new BaseSubscriber<AppDictTypeLiceseBean>() {
            @Override
            public void onSuccess(AppDictTypeLiceseBean appDictTypeBean) {
                // Only the first dictionary group is read, and a null or empty data list leaves
                // the picker unchanged.
                if (appDictTypeBean.getData() != null && appDictTypeBean.getData().size() > 0) {
                    List<DataBean> list = new ArrayList<DataBean>();
                    // For example, if the first group holds two entries, the picker gets two items
                    // in the same order, each with did as its id and dname as its name.
                    List<AppDictTypeLiceseBean.DataBean1.DataBean> appDic8Bean = appDictTypeBean.getData().get(0).getValue();
                    for (AppDictTypeLiceseBean.DataBean1.DataBean item : appDic8Bean) {
                        DataBean dataBean = new DataBean();
                        dataBean.setId(item.getDid());
                        dataBean.setName(item.getDname());
                        list.add(dataBean);
                    }
                    mView.showLengthOptions(list);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }


    /**
     * Marks the request as page 2 and sends carApplyRequest to the server, then shows the success
     * dialog.
     */
    public void submitApplyInfo(final Context context) {
        if (carApplyRequest != null) {
            // Page is set only when a request exists, and the call below sends the field whether
            // or not it is null.
            carApplyRequest.setPage(2);
        }

        final ApplyCooperateCase applyCase = new ApplyCooperateCase();
        RunRx.runRx(applyCase.updateApplyInfo(carApplyRequest).compose(bindToLifecycle()), new BaseSubscriber<ActionResult>(context) {
            @Override
            public void onSuccess(ActionResult data) {
                // The dialog is shown whenever the call succeeds, and the contents of ActionResult
                // are never checked.
                mView.showApplySuccessDialog();
            }

            @Override
            public void onFailure(Throwable error) {
            }
        });
    }
}
