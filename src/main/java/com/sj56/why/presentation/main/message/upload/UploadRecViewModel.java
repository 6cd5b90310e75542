/*
 * Runs the two network calls behind the upload screen and reports their results to the attached
 * view. Both calls build an observable from a fresh MessageCase, bind it to the lifecycle
 * transformer given at construction, and start it through RunRx. loadPushInfo delivers the fetched
 * message to onReceiptLoaded, or the error to loadFailure. rejectUpload2 sends the replaced images
 * and calls onUploadSuccess when the call succeeds.
 */
package com.sj56.why.presentation.main.message.upload;

import android.content.Context;

import com.sj56.why.data_service.models.request.task.NoticeAppUploadRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.message.MessageDetailBean8;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.MessageCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.trello.rxlifecycle.LifecycleTransformer;

public class UploadRecViewModel extends BaseViewModel<UploadRecContract.View> {
    public UploadRecViewModel(LifecycleTransformer transform) {
        super(transform);
    }

    public void loadPushInfo(String piId) {
        // compose(bindToLifecycle()) ties the request to the lifecycle transformer passed in the
        // constructor, so the subscription ends with that lifecycle.
        RunRx.runRx(new MessageCase().getPushInfoData(piId).compose(bindToLifecycle()), new BaseSubscriber<MessageDetailBean8>() {
            @Override
            public void onSuccess(MessageDetailBean8 dataBean) {
                mView.onReceiptLoaded(dataBean);
            }

            @Override
            public void onFailure(Throwable t) {
                // The view is read into a local and null-checked, so a failure that arrives after
                // detaching is dropped.
                UploadRecContract.View view = mView;
                if (view != null) {
                    view.loadFailure(t);
                }
            }
        });
    }

    public void rejectUpload2(NoticeAppUploadRequest request, Context context) {
        // The context goes to BaseSubscriber's constructor; the activity passes itself here.
        RunRx.runRx(new MessageCase().rejectUpload(request).compose(bindToLifecycle()), new BaseSubscriber<ActionResult>(context) {
            @Override
            public void onSuccess(ActionResult response) {
                mView.onUploadSuccess(response);
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

}
