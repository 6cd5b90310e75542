/*
 * Drives the paged list of card applications. loadList moves the page counter and requests that
 * page, and the reply goes to the LiveData the list screen observes. The screen then reads page to
 * decide between replacing and appending rows. openApplyPage opens the application form.
 */
package com.sj56.why.presentation.user.mine.apply.card.list;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.sj56.why.data_service.models.request.card.CardListRequest;
import com.sj56.why.data_service.models.response.card.CardListResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.CardCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.presentation.user.mine.apply.card.cardapply.CardApplyActivity;
import com.trello.rxlifecycle.LifecycleTransformer;

public class CardListViewModel extends BaseViewModel {
    Context context;
    private MutableLiveData<CardListResponse> listLiveData;

    /**
     * Public because the list screen reads it when a reply arrives, and by then it already holds
     * the page that was just requested.
     */
    public int page = 1;
    private int pageSize = 5;


    public CardListViewModel(LifecycleTransformer lifecycleTransformer, Context context) {
        super(lifecycleTransformer);
        this.context = context;
    }


    public void loadList(boolean isLoadMore) {
        // Saved so a failed request can roll the counter back: on page 2, a load-more call asks
        // for page 3, and a failure returns page to 2.
        final int previousPage = page;
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }

        CardListRequest request = new CardListRequest();
        request.pageSize = pageSize;
        request.page = page;
        // Only items of type 227 are requested.
        request.type = 227;
        RunRx.runRx(new CardCase().queryInfoStateList(request).compose(bindToLifecycle()), new BaseSubscriber<CardListResponse>() {
            @Override
            public void onSuccess(CardListResponse response) {
                listLiveData.setValue(response);
            }

            @Override
            public void onFailure(Throwable e) {
                page = previousPage;
            }
        });
    }


    public MutableLiveData<CardListResponse> getListLiveData() {
        if (listLiveData == null) {
            listLiveData = new MutableLiveData<>();
        }
        return listLiveData;
    }

    public void openApplyPage(){
        // Passes type 1 to the form; the list's reapply path opens the same form with type 2 and
        // the selected item.
        context.startActivity(new Intent(context,CardApplyActivity.class).putExtra("type",1));
    }
}
