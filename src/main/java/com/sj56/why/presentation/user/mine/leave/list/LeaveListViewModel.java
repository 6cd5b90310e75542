/*
 * Backs the leave list screen: it pages the list through LeaveCase, deletes an application by id,
 * and opens the apply and detail screens. Page results go to leaveList and deletion results to
 * commitResult. page is public and is read by the activity after each result to decide whether to
 * replace or append rows and whether more pages remain.
 */
package com.sj56.why.presentation.user.mine.leave.list;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.sj56.why.data_service.models.request.card.CardListRequest;
import com.sj56.why.data_service.models.response.card.CommitResponse;
import com.sj56.why.data_service.models.response.leave.LeaveIDRequest;
import com.sj56.why.data_service.models.response.leave.LeaveListResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.LeaveCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.presentation.user.mine.leave.LeaveJApplyActivity;
import com.sj56.why.presentation.user.mine.leave.detail.LeaveDetailActivity;
import com.trello.rxlifecycle.LifecycleTransformer;

public class LeaveListViewModel extends BaseViewModel {

    public MutableLiveData<CommitResponse> commitResult = new MutableLiveData<>();
    /**
     * Number of the page most recently requested; starts at 1.
     */
    public int page = 1;
    /**
     * Rows asked for in each request.
     */
    private int pageSize = 5;
    Context context;

    public MutableLiveData<LeaveListResponse> getLeaveList() {
        if (leaveList == null) {
            leaveList = new MutableLiveData<>();
        }
        return leaveList;
    }

    private MutableLiveData<LeaveListResponse> leaveList;

    public LeaveListViewModel(LifecycleTransformer transformer, Context context) {
        super(transformer);
        this.context = context;
    }

    public void startNewLeave() {
        // Type 1 opens the apply screen with empty fields.
        context.startActivity(new Intent(context, LeaveJApplyActivity.class).putExtra("type", 1));
    }

    public void editLeave(LeaveListResponse.DataBeanX.DataBean dataBeanBasics) {
        // Type 2 plus the row under "key" opens the apply screen in edit mode; the row is passed
        // as a Serializable extra.
        context.startActivity(new Intent(context, LeaveJApplyActivity.class).putExtra("key", dataBeanBasics).putExtra("type", 2));
    }

    public void openDetail(String applyId) {
        context.startActivity(new Intent(context, LeaveDetailActivity.class).putExtra("applyId", applyId));
    }


    /**
     * On success the response is posted to commitResult, which the activity observes to reload the
     * list; on failure nothing is posted.
     */
    public void deleteLeave2(String applyId){
        LeaveIDRequest request=new LeaveIDRequest();
        request.setApplyId(applyId);
        RunRx.runRx(new LeaveCase().deleteLeave(request).compose(bindToLifecycle()), new BaseSubscriber<CommitResponse>() {
            @Override
            public void onSuccess(CommitResponse response) {
                commitResult.setValue(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * Load more advances page before the request and steps back on failure, so page 2 becomes 3
     * and returns to 2 if the call fails; a refresh resets page to 1 and leaves it there on
     * failure.
     */
    public void loadList(boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        CardListRequest request = new CardListRequest();
        request.pageSize = pageSize;
        request.page = page;
        RunRx.runRx(new LeaveCase().queryLeaveList(request).compose(bindToLifecycle()), new BaseSubscriber<LeaveListResponse>() {
            @Override
            public void onSuccess(LeaveListResponse response) {
                // leaveList is created lazily, so getLeaveList must have been called before this
                // callback runs.
                leaveList.setValue(response);
            }

            @Override
            public void onFailure(Throwable e) {
                if (isLoadMore) {
                    page--;
                }
            }
        });

    }
}
