/*
 * Backs a message detail screen by loading pages of messages through MessageCase and deleting
 * single messages, handing each result or error to the attached view. Each request is composed
 * with the lifecycle transformer given to the constructor. The page counter is shared between
 * successive loadMessages calls and is rolled back when a load fails. Call initLiveData before
 * using the two LiveData fields, since they start out null.
 */
package com.sj56.why.presentation.main.message.message_detail;

import androidx.lifecycle.MutableLiveData;

import com.sj56.why.data_service.models.request.QueryInfoStateRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.card.CardDetailResponse;
import com.sj56.why.data_service.models.response.leave.LeaveDetailResponse;
import com.sj56.why.data_service.models.response.message.MessageDetailBean;
import com.sj56.why.data_service.models.response.message.MessageResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.MessageCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.trello.rxlifecycle.LifecycleTransformer;

public class MessageDetailViewModel extends BaseViewModel<MessageDetailContract.View> {
  public MutableLiveData<CardDetailResponse> cardDetailLiveData;
  
  public MutableLiveData<LeaveDetailResponse> leaveDetailLiveData;
  
  /**
   * One-based page number of the last requested page, moved by loadMessages.
   */
  public int page = 1;
  
  /** The message whose detail is being opened; cleared once it is handled. */
  public MessageDetailBean selectedItem;
  
  /**
   * Every query asks for eight messages per page.
   */
  private int pageSize = 8;
  
  public MessageDetailViewModel(LifecycleTransformer lifecycleTransformer) {
    super(lifecycleTransformer);
  }
  
  public void deleteMessage(String messageId) {
    // The outcome of the delete request goes to the view through onActionResult.
    RunRx.runRx(new MessageCase().delPushInfo(messageId).compose(bindToLifecycle()), new BaseSubscriber<ActionResult>() {
          @Override
          public void onFailure(Throwable throwable) {
            if (mView != null)
              mView.loadFailure(throwable); 
          }
          
          @Override
          public void onSuccess(ActionResult actionResult) {
            MessageDetailViewModel.this.mView.onActionResult(actionResult);
          }
        });
  }
  
  /**
   * Each holder is created only while null, so repeated calls keep existing holders and their
   * observers.
   */
  public void initLiveData() {
    if (this.leaveDetailLiveData == null)
      this.leaveDetailLiveData = new MutableLiveData(); 
    if (this.cardDetailLiveData == null)
      this.cardDetailLiveData = new MutableLiveData(); 
  }
  
  public void loadMessages(final boolean loadMore, final String userId, final int infoType) {
    // Load more asks for the next page, so after pages 1 and 2 it requests 3, while a refresh
    // starts again at 1.
    if (loadMore) {
      this.page++;
    } else {
      this.page = 1;
    } 
    QueryInfoStateRequest queryInfoStateRequest = new QueryInfoStateRequest();
    queryInfoStateRequest.infoType = infoType;
    queryInfoStateRequest.userId = userId;
    queryInfoStateRequest.pageSize = this.pageSize;
    queryInfoStateRequest.page = this.page;
    RunRx.runRx(new MessageCase().queryInfoStateList(queryInfoStateRequest).compose(bindToLifecycle()), new BaseSubscriber<MessageResponse>() {
          @Override
          public void onFailure(Throwable throwable) {
            // This undoes the increment for a failed request so a retry asks for the same page
            // again, e.g. 3 fails, page returns to 2, and the next load more requests 3. The guard
            // keeps page at 1 or above.
            if (MessageDetailViewModel.this.page > 1)
              MessageDetailViewModel.this.page--; 
            if (mView != null)
              mView.onRequestError(throwable, loadMore); 
          }
          
          @Override
          public void onSuccess(MessageResponse messageResponse) {
            if (mView != null)
              mView.onMessagesLoaded(messageResponse, loadMore); 
          }
        });
  }
}
