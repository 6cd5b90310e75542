/*
 * Fetches one complaint's detail. loadDetail wraps the id in a CarApplyRequest1, runs
 * CardCase.getDetail through RunRx with the lifecycle transformer, and posts a successful response
 * to the LiveData that getDetailLiveData returns. That getter creates the LiveData lazily, so it
 * must be called before a response arrives. Failures are dropped and post nothing.
 */
package com.sj56.why.presentation.complaint.detail;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.sj56.why.data_service.models.request.card.CarApplyRequest1;
import com.sj56.why.data_service.models.response.leave.LeaveDetailResponse1;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.CardCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.trello.rxlifecycle.LifecycleTransformer;

public class ComplaintDetailViewModel extends BaseViewModel {

    Context context;

    /**
     * Created on the first getDetailLiveData call, and written by onSuccess with setValue on the
     * main-thread path.
     */
    private MutableLiveData<LeaveDetailResponse1> detailLiveData;

    public ComplaintDetailViewModel(LifecycleTransformer provider, Context context) {
        super(provider);
        this.context = context;
    }

    public MutableLiveData<LeaveDetailResponse1> getDetailLiveData() {

        if (detailLiveData == null) {
            detailLiveData = new MutableLiveData<>();
        }

        return detailLiveData;
    }


    public void loadDetail(String id) {

        CarApplyRequest1 carApplyRequest = new CarApplyRequest1();
        carApplyRequest.setId(id);

        Log.e("aaa///***---",id);

        CardCase carCase = new CardCase();

        // bindToLifecycle ties the request to the transformer passed into the constructor.
        RunRx.runRx(carCase.getDetail(carApplyRequest).compose(bindToLifecycle()), new BaseSubscriber<LeaveDetailResponse1>() {
            @Override
            public void onSuccess(LeaveDetailResponse1 result) {
                detailLiveData.setValue(result);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
