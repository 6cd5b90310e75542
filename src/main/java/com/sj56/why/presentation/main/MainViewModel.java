/*
 * View model of the main screen. reportDeviceInfo sends the phone model and system version to the
 * server once the main screen opens; loadNoReadInfo fetches the unread message counts per type and
 * hands them to the screen for the badge.
 */
package com.sj56.why.presentation.main;

import android.os.Build;

import com.sj56.why.data_service.models.request.DeviceInfoRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.message.MessageItemResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.HomeCase;
import com.sj56.why.data_service.service.MessageCase;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.utils.DevicesUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

public class MainViewModel extends BaseViewModel<MainContract.View> {

    public MainViewModel(LifecycleTransformer lifecycleTransformer) {
        super(lifecycleTransformer);
    }

    public void reportDeviceInfo() {
        DeviceInfoRequest request = new DeviceInfoRequest();
        request.setPhoneType(DevicesUtils.getPhoneModel());
        request.setSystemVersion("Android " + Build.VERSION.RELEASE);
        new HomeCase().insertDeviceInfo(request).compose(bindToLifecycle()).subscribe(new BaseSubscriber<ActionResult>() {
            @Override
            public void onSuccess(ActionResult result) {
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    public void loadNoReadInfo() {
        new MessageCase().getNoReadInfo().compose(bindToLifecycle()).subscribe(new BaseSubscriber<MessageItemResponse>() {
            @Override
            public void onSuccess(MessageItemResponse response) {
                if (mView != null) {
                    mView.showNoReadMessage(response);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (mView != null) {
                    mView.loadFailure(e);
                }
            }
        });
    }
}
