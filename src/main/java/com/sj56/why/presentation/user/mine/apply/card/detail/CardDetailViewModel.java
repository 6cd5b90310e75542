/*
 * Loads one card application by id and hands the raw reply to the LiveData from getDetailLiveData.
 * The detail screen observes that LiveData and checks the reply's code itself.
 */
package com.sj56.why.presentation.user.mine.apply.card.detail;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.sj56.why.data_service.models.response.card.CardDetailResponse;
import com.sj56.why.data_service.models.response.card.CardIDRequest;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.CardCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.trello.rxlifecycle.LifecycleTransformer;

public class CardDetailViewModel extends BaseViewModel {
    private MutableLiveData<CardDetailResponse> detailLiveData;

    Context context;

    public CardDetailViewModel(LifecycleTransformer lifecycleTransformer, Context context) {
        super(lifecycleTransformer);
        this.context = context;
    }

    /**
     * Created lazily on the first call, and loadDetail writes into this field directly, so callers
     * must call this first.
     */
    public MutableLiveData<CardDetailResponse> getDetailLiveData() {
        if (detailLiveData == null) {
            detailLiveData = new MutableLiveData<>();
        }
        return detailLiveData;
    }

    public void loadDetail(String id) {
        CardIDRequest request = new CardIDRequest();
        request.setEoId(id);
        // A failed call posts nothing, so the observer is not called and the screen keeps whatever
        // it showed before.
        RunRx.runRx(new CardCase().detailCard(id).compose(bindToLifecycle()), new BaseSubscriber<CardDetailResponse>() {
            @Override
            public void onSuccess(CardDetailResponse response) {
                detailLiveData.setValue(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
