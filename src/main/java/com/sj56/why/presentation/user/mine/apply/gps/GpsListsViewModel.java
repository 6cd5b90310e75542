/*
 * Holds the paging state for the GPS application list and fetches one page at a time. Each result,
 * or a synthetic failure response, is posted to gpsListData for the list activity to render.
 */
package com.sj56.why.presentation.user.mine.apply.gps;

import androidx.lifecycle.MutableLiveData;

import com.sj56.why.data_service.models.request.card.CardListRequest;
import com.sj56.why.data_service.models.response.card.GpsListResponse;
import com.sj56.why.data_service.models.response.insurance.InsuranceAddResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.InsuranceCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.Collections;

public class GpsListsViewModel extends BaseViewModel {
    public MutableLiveData<GpsListResponse> gpsListData = new MutableLiveData<>();
    public MutableLiveData<InsuranceAddResponse> insuranceAddData = new MutableLiveData<>();
    /**
     * Page last requested, counted from 1. It is public because the activity reads it to decide
     * between replacing and appending rows and whether more pages remain.
     */
    public int page = 1;
    private int pageSize = 5;

    public GpsListsViewModel(LifecycleTransformer lifecycle) {
        super(lifecycle);
    }

    /**
     * isMoreData true advances to the next page and false restarts at page 1; every request asks
     * for pageSize rows, which is 5.
     */
    public void loadGpsList(boolean isMoreData) {
        if (isMoreData) {
            page++;
        } else {
            page = 1;
        }
        CardListRequest request = new CardListRequest();
        request.pageSize = pageSize;
        request.page = page;
        RunRx.runRx(new InsuranceCase().gpsList(request).compose(bindToLifecycle()), new BaseSubscriber<GpsListResponse>() {
            @Override
            public void onSuccess(GpsListResponse response) {
                gpsListData.setValue(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failed load-more rolls the counter back so the next attempt re-requests the
                // same page: at page 2, load-more moves to 3, the call fails, and page returns to
                // 2.
                if (isMoreData) {
                    page--;
                }
                // the list's observer stops the indicator and shows the message
                GpsListResponse failed = new GpsListResponse();
                failed.setMessage(Collections.singletonList("网络异常，请稍后重试"));
                gpsListData.setValue(failed);
            }
        });
    }
}
