/*
 * Loads one leave application through LeaveCase by its id and holds the result in a LiveData,
 * showing a network error toast when the call fails.
 */
package com.sj56.why.presentation.user.mine.leave.detail;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.sj56.why.R;
import com.sj56.why.data_service.models.response.leave.LeaveDetailResponse;
import com.sj56.why.data_service.models.response.leave.LeaveIDRequest;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.LeaveCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.trello.rxlifecycle.LifecycleTransformer;

public class LeaveDetailViewModel extends BaseViewModel {

    /**
     * Created lazily by getDetail, while loadDetail's success callback writes to it directly, so
     * getDetail must be called before a response arrives.
     */
    private MutableLiveData<LeaveDetailResponse> detail;

    public MutableLiveData<LeaveDetailResponse> getDetail() {
        if (detail == null) {
            detail = new MutableLiveData<>();
        }
        return detail;
    }

    Context context;

    public LeaveDetailViewModel(LifecycleTransformer transformer, Context context) {
        super(transformer);
        this.context = context;
    }

    public void loadDetail(String applyId) {
        LeaveIDRequest request=new LeaveIDRequest();
        request.setApplyId(applyId);
        // compose(bindToLifecycle()) ties the request to the transformer passed into the
        // constructor.
        RunRx.runRx(new LeaveCase().detailLeave(request).compose(bindToLifecycle()), new BaseSubscriber<LeaveDetailResponse>() {
            @Override
            public void onSuccess(LeaveDetailResponse response) {
                detail.setValue(response);

            }

            @Override
            public void onFailure(Throwable e) {
                // Uses the context supplied by the activity; nothing is posted to detail on
                // failure.
                Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
