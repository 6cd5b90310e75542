/*
 * View model of the driver home: loads the driver's task counts by status
 * (HomeCase.getTaskViewInfo). OrderActivity and StationCheckActivity use it as their type.
 */
package com.sj56.why.presentation.main.home.driver;

import com.sj56.why.data_service.models.response.main.HomeResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.HomeCase;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.trello.rxlifecycle.LifecycleTransformer;

public class DriverViewModel extends BaseViewModel<DriverContract.View> {

    public DriverViewModel(LifecycleTransformer lifecycleTransformer) {
        super(lifecycleTransformer);
    }

    public void loadTaskView() {
        new HomeCase().getTaskViewInfo().compose(bindToLifecycle()).subscribe(new BaseSubscriber<HomeResponse>() {
            @Override
            public void onSuccess(HomeResponse response) {
                if (mView != null && response.getCode() == 200) {
                    mView.showTaskView(response.getData());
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
