/*
 * Pages through the complaint list. loadPage either resets to page 1 or moves on to the next page,
 * sends that page number with a fixed size of five to CardCase.pageComplain, and posts the
 * response to the lazily created list LiveData. pageNum is public because ComplaintListsActivity
 * reads it to decide whether to replace or append rows and whether more pages remain.
 */
package com.sj56.why.presentation.complaint.list;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.sj56.why.data_service.models.request.card.CardListRequest;
import com.sj56.why.data_service.models.response.leave.LeaveListResponse1;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.CardCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.Collections;

public class ComplaintListViewModel extends BaseViewModel {

    /**
     * Page number of the latest request, starting at 1. It changes before the request is sent.
     */
    public int pageNum = 1;
    private int pageSize = 5;

    Context context;


    private MutableLiveData<LeaveListResponse1> listLiveData;

    public ComplaintListViewModel(LifecycleTransformer provider, Context context) {
        super(provider);
        this.context = context;

    }

    public MutableLiveData<LeaveListResponse1> getListLiveData() {

        if (listLiveData == null) {
            listLiveData = new MutableLiveData<>();
        }

        return listLiveData;
    }


    // 加载页码
    public void loadPage(boolean isUpdate) {

        // isUpdate true moves to the next page, for example from 2 to 3. False restarts at page 1
        // for a refresh.
        if (isUpdate) {
            pageNum++;
        } else {
            pageNum = 1;
        }

        CardListRequest leaveListRequest = new CardListRequest();
        leaveListRequest.pageSize = pageSize;
        leaveListRequest.page = pageNum;


        CardCase carCase = new CardCase();

        // A response is posted as it comes; a failure posts a response that carries only its message.
        RunRx.runRx(carCase.pageComplain(leaveListRequest).compose(bindToLifecycle()), new BaseSubscriber<LeaveListResponse1>() {
            @Override
            public void onSuccess(LeaveListResponse1 result) {
                listLiveData.setValue(result);

                Log.e("aaaaaaaaaaa---***",new Gson().toJson(result));

            }

            @Override
            public void onFailure(Throwable e) {
                if (isUpdate) {
                    pageNum--;
                }
                // the list's observer stops the indicator and shows the message
                LeaveListResponse1 failed = new LeaveListResponse1();
                failed.setMsg(Collections.singletonList("网络异常，请稍后重试"));
                listLiveData.setValue(failed);
            }
        });
    }
}
