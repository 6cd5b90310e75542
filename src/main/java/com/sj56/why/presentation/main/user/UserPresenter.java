/*
 * Handles the user tab's clicks and avatar changes on behalf of UserFragment. It copies the
 * fragment's view model and binding when built, and owns a SelectPictureController that reports
 * chosen pictures back through onPictureSelected. The fragment forwards activity results to that
 * controller through handleActivityResult. The fragment also pushes the password flag and
 * completion percent into the presenter, and onClick passes them on to the password and reward
 * screens.
 */
package com.sj56.why.presentation.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientException;
import com.sj56.commsdk.oss.Constants;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.commsdk.picture.SelectPictureController;
import com.sj56.why.R;
import com.sj56.why.databinding.FragmentUserInfoBinding;
import com.sj56.why.presentation.complaint.list.ComplaintListsActivity;
import com.sj56.why.presentation.login.SelectStructuresActivity;
import com.sj56.why.presentation.mpass.upgrade.AboutActivity;
import com.sj56.why.presentation.user.contact.MyContractListActivity;
import com.sj56.why.presentation.user.mine.ShareActivity;
import com.sj56.why.presentation.user.mine.UserInfoActivity;
import com.sj56.why.presentation.user.mine.apply.ApplyActivity;
import com.sj56.why.presentation.user.mine.leave.list.LeaveListsActivity;
import com.sj56.why.presentation.user.mine.mydetail.MyDetailHomeActivity;
import com.sj56.why.presentation.user.mine.notice.list.NoticeActivity;
import com.sj56.why.presentation.user.mine.risk.RiskActivity;
import com.sj56.why.presentation.user.reward.RewardRecordActivity;
import com.sj56.why.presentation.user.set.SetActivity;
import com.sj56.why.presentation.user.setpsd.SetPsdActivity;
import com.sj56.why.presentation.user.star.StarDriverActivity;
import com.sj56.why.presentation.user.statements.MyStatementsActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.ToastUtil;

public class UserPresenter<T extends UserFragment> implements SelectPictureController.OnPictureSelectedListener {

    private T fragment;
    private UserViewModel viewModel;
    private FragmentUserInfoBinding binding;
    /**
     * Public so the fragment can clear its listener in onDestroy.
     */
    public SelectPictureController pictureController;
    /**
     * Request code used when opening SetPsdActivity for a result.
     */
    public int requestCode = 1001;
    private boolean hasPassword = false;
    /**
     * Completion percent from the fragment; it stays 0 until setPercent is called and is sent to
     * RewardRecordActivity.
     */
    private int percent;

    UserPresenter(T fragment) {
        this.fragment = fragment;
        // Captured once; if the fragment's viewModel or binding is not set yet, these stay null.
        this.viewModel = fragment.viewModel;
        this.binding = fragment.binding;
        pictureController = new SelectPictureController(fragment.getContext(), this.fragment);
        // Registers this presenter to be told of each picked picture.
        pictureController.mOnPictureSelectedListener = this;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result the fragment forwards goes to the picture controller without filtering.
        pictureController.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 设置完成度
     */
    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    @Override
    public void onPictureSelected(String objectKey, final String path) {
        //1800表示签名验证的时间范围
        try {
            // An empty signed URL or a ClientException shows an error toast and nothing is saved.
            final String url = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, objectKey, 30 * 60);
            if (IsEmpty.isEmpty(url)) {
                ToastUtil.show(R.string.upload_failed);
            } else {
                // The save and the image display run on the UI thread because they touch the
                // fragment's views.
                fragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("imgurl", url);
                        // The object key, not the signed URL, is what gets saved as the face
                        // image.
                        viewModel.saveFaceImage2(fragment.getActivity(), objectKey);
                        ImgController.getInstance().display(fragment.getActivity(), url, binding.ivHeader, R.drawable.user_info);
                    }
                });
            }
        } catch (ClientException e) {
            e.printStackTrace();
            ToastUtil.show(R.string.upload_failed);
        }


    }

    /**
     * 页面点击事件
     */
    public void onClick(View v) {
        // Dispatches by view id; an unknown id does nothing.
        if (v.getId() == R.id.btn_about) {
            fragment.jumpActivity(AboutActivity.class);
        } else if (v.getId() == R.id.btn_my_set) {
            fragment.jumpActivity(SetActivity.class);
        } else if (v.getId() == R.id.btn_bulletin) {
            fragment.jumpActivity(NoticeActivity.class);
        } else if (v.getId() == R.id.btn_user_set_psd) {
            // The password screen gets the current hasPassword flag and is opened for a result
            // with requestCode, which is 1001.
            Bundle bundle = new Bundle();
            bundle.putBoolean("key_has_psd", hasPassword);
            fragment.jumpActivityForResultWithBundle(SetPsdActivity.class, bundle,requestCode);
        } else if (v.getId() == R.id.btn_star) {
            fragment.jumpActivity(StarDriverActivity.class);
        } else if (v.getId() == R.id.btn_share) {
            fragment.jumpActivity(ShareActivity.class);
        } else if (v.getId() == R.id.btn_structure) {
            fragment.jumpActivity(SelectStructuresActivity.class);
        } else if (v.getId() == R.id.btn_set_user_header) {
            if (pictureController != null) {
                pictureController.showPopWindows();
            }
        } else if (v.getId() == R.id.btn_set_user_number) {
            fragment.jumpActivity(UserInfoActivity.class);
        } else if (v.getId() == R.id.btn_my_contact) {
            fragment.jumpActivity(MyContractListActivity.class);
        } else if (v.getId() == R.id.btn_my_left) {
            fragment.jumpActivity(LeaveListsActivity.class);
        } else if (v.getId() == R.id.btn_my_detail) {
            // Opened for a result with request code 200.
            fragment.jumpActivityForResult(MyDetailHomeActivity.class,200);
        } else if (v.getId() == R.id.btn_apply) {
            fragment.jumpActivity(ApplyActivity.class);
        } else if (v.getId() == R.id.btn_complaint) {
            fragment.jumpActivity(ComplaintListsActivity.class);
        } else if (v.getId() == R.id.btn_risk) {
            fragment.jumpActivity(RiskActivity.class);
        } else if (v.getId() == R.id.btn_my_statement) {
            fragment.jumpActivity(MyStatementsActivity.class);
        } else if (v.getId() == R.id.btn_reward_record) {
            // Sends the last stored completion percent, or 0 if none has arrived yet.
            Bundle bundle = new Bundle();
            bundle.putInt("percent", percent);
            fragment.jumpActivityWithBundle(RewardRecordActivity.class, bundle);
        }
    }
}
