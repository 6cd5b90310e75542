/*
 * Fetches pages of insurance records and deletes records through InsuranceCase, publishing
 * successful responses on LiveData for the list screen to observe. It owns the page counter: a
 * refresh resets it to 1, a load-more advances it, and a failed load-more rolls it back.
 */
package com.sj56.why.presentation.user.mine.apply.insurance.list;

import androidx.lifecycle.MutableLiveData;

import com.sj56.why.data_service.models.request.card.CardListRequest;
import com.sj56.why.data_service.models.request.insurance.InsuranceAddRequest;
import com.sj56.why.data_service.models.response.insurance.InsuranceAddResponse;
import com.sj56.why.data_service.models.response.insurance.InsuranceListResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.InsuranceCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.trello.rxlifecycle.LifecycleTransformer;

public class InsuranceListsViewModel extends BaseViewModel {
    public MutableLiveData<InsuranceListResponse> listResult = new MutableLiveData<>();
    public MutableLiveData<InsuranceAddResponse> deleteResult = new MutableLiveData<>();
    /**
     * Last requested page, read by the activity to decide between replacing and appending and
     * whether more pages exist.
     */
    public int page = 1;
    private int pageSize = 5;

    public InsuranceListsViewModel(LifecycleTransformer lifecycle) {
        super(lifecycle);
    }

    /**
     * 获取保单列表
     */
    public void loadList(boolean hasMore, int type) {
        // page changes before the request is sent, so the activity sees the new value when the
        // response arrives.
        if (hasMore) {
            page++;
        } else {
            page = 1;
        }
        CardListRequest request = new CardListRequest();
        request.pageSize = pageSize;
        request.page = page;
        request.type = type;
        InsuranceCase service = new InsuranceCase();
        RunRx.runRx(service.insuranceList(request).compose(bindToLifecycle()), new BaseSubscriber<InsuranceListResponse>() {
            @Override
            public void onSuccess(InsuranceListResponse response) {
                listResult.setValue(response);
            }

            @Override
            public void onFailure(Throwable e) {
                // Rolls back only a load-more whose page is still current. From page 2, load-more
                // sets page to 3 and a failure returns it to 2; if a refresh reset it to 1 in the
                // meantime, 1 differs from 3 and nothing changes. listResult is not posted on
                // failure.
                if (hasMore && page == request.page) {
                    page--;
                }
            }
        });
    }

    public void deleteInsurance2(String employerId){
        InsuranceAddRequest request = new InsuranceAddRequest();
        request.setEmployerId(employerId);
        InsuranceCase service = new InsuranceCase();
        RunRx.runRx(service.deleteInsurance(request).compose(bindToLifecycle()), new BaseSubscriber<InsuranceAddResponse>() {
            @Override
            public void onSuccess(InsuranceAddResponse response) {
                // Only success posts deleteResult, which the activity turns into a reload; a
                // failed delete posts nothing.
                deleteResult.setValue(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
