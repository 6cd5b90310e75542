/*
 * Sends the apply request built on earlier screens to the server, then refreshes the cached role
 * data. submitApply picks the insert call by type (1 for the user car request, 2 for the owner
 * request) and calls onApplySuccess on the view when it succeeds. The view then calls
 * loadRoleInfo, which stores the returned role fields in SharePrefrence and asks the view to show
 * the finish dialog.
 */
package com.sj56.why.presentation.user.apply.apply_finish;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sj56.why.data_service.models.request.apply.OwnerApplyInfoRequest;
import com.sj56.why.data_service.models.request.apply.UserCarApplyInfoRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.apply_cooperate.UserApplyStatus;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.HomeCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.utils.LogoutUtil;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;
import com.trello.rxlifecycle.LifecycleTransformer;

public class ApplyFinishViewModel extends BaseViewModel<ApplyFinishContract.View> {
    /**
     * Filled by the activity from intent extras and given its access value in commit. Only one of
     * the two is used per page type.
     */
    public UserCarApplyInfoRequest userCarApplyRequest;
    public OwnerApplyInfoRequest ownerApplyRequest;

    public ApplyFinishViewModel(LifecycleTransformer bindToLifecycle){
        super(bindToLifecycle);
    }

    /**
     * compose(bindToLifecycle()) ties each request to the view's lifecycle, so results are not
     * delivered after the bound lifecycle ends. A type other than 1 or 2 sends nothing.
     */
    public void submitApply(Context context, int type){
        if(type == 1){
            RunRx.runRx(new ApplyCooperateCase()
                    .insertUserApplyInfo(userCarApplyRequest)
                    .compose(bindToLifecycle()), new BaseSubscriber<ActionResult>(context) {

                @Override
                public void onSuccess(ActionResult response) {
                    mView.onApplySuccess();
                }

                @Override
                public void onFailure(Throwable error) {

                }
            });
        }else if(type == 2){
            RunRx.runRx(new ApplyCooperateCase()
                    .insertOwnerApplyInfo(ownerApplyRequest)
                    .compose(bindToLifecycle()), new BaseSubscriber<ActionResult>(context) {

                @Override
                public void onSuccess(ActionResult response) {
                    mView.onApplySuccess();
                }

                @Override
                public void onFailure(Throwable error) {

                }
            });
        }

    }

    public void loadRoleInfo(Context context) {
        // Without a stored token the role call is not made. Instead the user is told to log in
        // again, logged out, and no dialog is shown.
        if (TextUtils.isEmpty(new SharePrefrence().getToken())) {
            ToastUtil.show("token不能为空，请重新登录");
            LogoutUtil.logout();
            return;
        }
        new HomeCase()
                .getRoleInfo()
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscriber<UserApplyStatus>(context) {
            @Override
            public void onSuccess(UserApplyStatus response) {
                // Each role field is saved separately, and the whole response is also kept as
                // JSON. When data is null, nothing is saved and the dialog is not shown.
                if (response.getData() != null) {
                    SharePrefrence sharePrefrence = new SharePrefrence();
                    sharePrefrence.setRole(response.getData().getRole());
                    sharePrefrence.setRoleStatus(response.getData().getRoleStatus());
                    sharePrefrence.setStatus(response.getData().getStatus());
                    sharePrefrence.setType(response.getData().getType());
                    sharePrefrence.setProjectId(response.getData().getProjectId());
                    sharePrefrence.setReviewReason(response.getData().getReviewReason());
                    sharePrefrence.setRoleInfo(new Gson().toJson(response));
                    mView.showFinishDialog();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // A failed lookup still shows the dialog, so the flow can finish even though the
                // cached role was not refreshed.
                mView.showFinishDialog();
            }
        });
    }
}
