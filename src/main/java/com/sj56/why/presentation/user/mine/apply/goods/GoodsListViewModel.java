/*
 * Pages through the user's goods material applications five at a time and publishes each result,
 * or a failure placeholder carrying a message, through one LiveData that the list screen observes.
 * The public page counter is shared with that screen, which reads it to decide whether to replace
 * or append rows and whether more pages remain. getGoodsList must be called before a request
 * completes, because the LiveData is created only there and both callbacks write to the field
 * directly.
 */
package com.sj56.why.presentation.user.mine.apply.goods;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.sj56.why.data_service.models.request.card.CardListRequest;
import com.sj56.why.data_service.models.response.card.GoodsListResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.CardCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.presentation.user.mine.apply.goods.apply.GoodsApplyActivity;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.Collections;

public class GoodsListViewModel extends BaseViewModel {

    public int page =1;
    private int pageSize = 5;
    private MutableLiveData<GoodsListResponse> goodsList;

    Context context;

    public GoodsListViewModel(LifecycleTransformer lifecycle, Context context) {
        super(lifecycle);
        this.context = context;
    }

    /**
     * A refresh resets to page 1 and a load-more advances first, so the request always asks for
     * the page now stored in page.
     */
    public void loadList(boolean isMore) {
        if(isMore){
            page ++;
        }else{
            page = 1;
        }
        CardListRequest request = new CardListRequest();
        request.pageSize = pageSize;
        request.page = page;
        RunRx.runRx(new CardCase().getGoodsMaterialApplyList(request).compose(bindToLifecycle()), new BaseSubscriber<GoodsListResponse>() {
            @Override
            public void onFailure(Throwable e) {
                // Undo the advance so the next load-more asks for the same page again: moving from
                // page 2 to 3 and failing leaves page at 2, and the next call requests 3.
                if (isMore && page > 1) {
                    page--;
                }
                // the list's observer stops the indicator and shows the message
                GoodsListResponse failed = new GoodsListResponse();
                failed.setMessage(Collections.singletonList("网络异常，请稍后重试"));
                goodsList.setValue(failed);
            }

            @Override
            public void onSuccess(GoodsListResponse value) {
                goodsList.setValue(value);
            }
        });
    }

    public MutableLiveData<GoodsListResponse> getGoodsList() {
        if (goodsList == null) {
            goodsList = new MutableLiveData<>();
        }
        return goodsList;
    }

    /**
     * Type 1 makes the apply screen submit a new application rather than a resubmission.
     */
    public void openApplyPage(){
        context.startActivity(new Intent(context, GoodsApplyActivity.class).putExtra("type", 1));
    }
}
