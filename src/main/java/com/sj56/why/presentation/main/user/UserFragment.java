/*
 * Builds the user profile tab, showing the name, avatar, password label, notice dot, star rating
 * and profile completion, and hiding sections based on the stored apply role. onInflateView
 * creates the view model and marks the view ready. lazyLoad then loads data once the tab is
 * visible, and the view model answers through the UserContract.View callbacks. UserPresenter,
 * created in initView, handles clicks and picture picking; it also receives the password flag and
 * completion percent, which it later passes to other screens. Completion is fetched separately
 * each time a ShowWcdEvent arrives.
 */
package com.sj56.why.presentation.main.user;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.sdk.android.oss.ClientException;
import com.hw.tools.view.LoadingView;
import com.sj56.commsdk.oss.Constants;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.commsdk.push.event.ShowWcdEvent;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.ActionResultComplete;
import com.sj56.why.data_service.models.response.Notice.NoticeGetIsReadResponse;
import com.sj56.why.data_service.models.response.user.GetStarDriverInfoResponse;
import com.sj56.why.data_service.models.response.user.UserInfoResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.FragmentUserInfoBinding;
import com.sj56.why.presentation.base.BaseVMFragment;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;

public class UserFragment extends BaseVMFragment<UserViewModel, FragmentUserInfoBinding> implements UserContract.View {


    /**
     * Set only in onInflateView; together with visibleToUser it keeps lazyLoad from touching the
     * binding before it exists.
     */
    protected boolean viewReady;
    private UserPresenter presenter;
    /**
     * Last presigned avatar URL. It is kept across calls, so a failed presign leaves the previous
     * value, which is null at first.
     */
    private String faceImageUrl = null;
    private int count=0;

    public static UserFragment newInstance() {
        UserFragment userInfoFragment = new UserFragment();
        return userInfoFragment;
    }

    /**
     * Fetches completion while a loading view is shown. The first message is toasted only for a
     * non-200 code. On 200 with a value such as 80, the bar is set to 80, the label reads "80%"
     * and the presenter stores 80 for the reward record screen. A 200 with no value hides the
     * section, and a value that is not an integer makes parseInt throw.
     */
    public void loadPercentComplete(){
        LoadingView loadingView = new LoadingView(getActivity());
        loadingView.show();
        RunRx.runRx(new UserCase().getPercentComplete(), new BaseSubscriber<ActionResultComplete>() {
            @Override
            public void onSuccess(ActionResultComplete complete) {
                loadingView.dismiss();
                if (complete.getMessage() != null && complete.getMessage().size() > 0 && complete.getCode() != 200) {
                    ToastUtil.show(complete.getMessage().get(0));
                }
                if (complete.getCode() == 200) {
                    if (complete.getData() != null && complete.getData().getPercentComplete() != null
                            && !IsEmpty.isEmpty(complete.getData().getPercentComplete().toString())) {
                        binding.layoutPercent.setVisibility(View.VISIBLE);
                        binding.progressPercent.setProgress(Integer.parseInt(complete.getData().getPercentComplete().toString()));
                        binding.tvPercent.setText(complete.getData().getPercentComplete() + "%");
                        presenter.setPercent(Integer.parseInt(complete.getData().getPercentComplete().toString()));
                    } else {
                        binding.layoutPercent.setVisibility(View.GONE);

                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
            }
        });
    }

    @Override
    protected void initView() {
        // The presenter copies viewModel and binding in its constructor, so both must already be
        // set when initView runs.
        presenter = new UserPresenter(this);
        binding.setPresenter(presenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    protected void onInflateView(LayoutInflater inflater, ViewGroup container) {
        viewModel = new UserViewModel(bindToLifecycle());
        // Attaches this fragment, which implements the UserContract.View callbacks, to the view
        // model.
        viewModel.attach(this);
        binding.setViewModel(viewModel);
        // Both flags mark the view as built; viewReady is the one lazyLoad checks.
        setPrepared(true);
        viewReady = true;
    }

    @Override
    protected void lazyLoad() {
        // Loads only when the tab is both visible and inflated.
        if (visibleToUser && viewReady) {
            loadData(true);
            SharePrefrence sp = new SharePrefrence();
            int applyRole = sp.getRole();
            // Role 1 shows the role-one layout instead of the default one. Every other value,
            // unknown ones included, shows the default layout, and role 2 also hides the extra
            // section. Nothing here shows layoutExtra again once it is hidden.
            if (applyRole == 1) {
                binding.layoutDefaultRole.setVisibility(View.GONE);
                binding.layoutRoleOne.setVisibility(View.VISIBLE);
            } else {
                if (applyRole == 2) {
                    binding.layoutDefaultRole.setVisibility(View.VISIBLE);
                    binding.layoutRoleOne.setVisibility(View.GONE);
                    binding.layoutExtra.setVisibility(View.GONE);
                } else if (applyRole == 3) {
                    binding.layoutDefaultRole.setVisibility(View.VISIBLE);
                    binding.layoutRoleOne.setVisibility(View.GONE);
                } else if (applyRole == 4) {
                    binding.layoutDefaultRole.setVisibility(View.VISIBLE);
                    binding.layoutRoleOne.setVisibility(View.GONE);
                } else if (applyRole == 5){
                    binding.layoutDefaultRole.setVisibility(View.VISIBLE);
                    binding.layoutRoleOne.setVisibility(View.GONE);
                } else {
                    binding.layoutDefaultRole.setVisibility(View.VISIBLE);
                    binding.layoutRoleOne.setVisibility(View.GONE);
                }
            }
            // Without a structure, both the structure row and its divider are hidden, and nothing
            // here shows them again.
            if (!sp.isStructure()) {
                binding.layoutStructure.setVisibility(View.GONE);
                binding.lineStructure.setVisibility(View.GONE);
            }
        }


    }

    @Override
    protected void loadData(boolean isRefresh) {
        // User info is reloaded on every call, whatever the role.
        viewModel.loadUserInfo();
        int state = new SharePrefrence().getRole();
        // roles 2 and 3 do not show the star driver info
        if (state == 2||state == 3){
            binding.layoutStar.setVisibility(View.GONE);
            binding.lineStar.setVisibility(View.GONE);
        }else {
            // The section is made visible here, but showStarLevel can still hide it once the data
            // arrives.
            viewModel.loadStarDriverInfo();
            binding.layoutStar.setVisibility(View.VISIBLE);
            binding.lineStar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUserInfo(UserInfoResponse.DataBean data) {
        // The flag also goes to the presenter, which passes it to the password screen as
        // key_has_psd.
        if (data.isHasPassword()) {
            binding.tvSetPsd.setText(R.string.user_change_password);
            presenter.setHasPassword(true);
        } else {
            binding.tvSetPsd.setText(R.string.user_set_password);
            presenter.setHasPassword(false);
        }
        if (data.getUserInfo() != null) {
            // The username is preferred, then the phone; if both are empty the name view keeps its
            // current text.
            if (!IsEmpty.isEmpty(data.getUserInfo().getUsername())) {
                binding.tvUserName.setText(data.getUserInfo().getUsername());
            } else if (!IsEmpty.isEmpty(data.getUserInfo().getPhone())) {
                binding.tvUserName.setText(data.getUserInfo().getPhone());
            }
            if (!IsEmpty.isEmpty(data.getUserInfo().getFaceImage())) {
                try {
                    // Presigned for 30 * 60 = 1800 seconds; a ClientException is only printed.
                    faceImageUrl = OssInstance.oss.presignConstrainedObjectURL(
                            Constants.OSS_BUCKET, data.getUserInfo().getFaceImage(), 30 * 60);
                } catch (ClientException e) {
                    e.printStackTrace();
                }

            }
            // Only a non-empty URL is cached in preferences, but display is called either way,
            // along with a fixed placeholder id.
            if (!IsEmpty.isEmpty(faceImageUrl)) {
                new SharePrefrence().setHeadUrl(faceImageUrl);
            }
            ImgController.getInstance().display(getActivity(), faceImageUrl, binding.ivHeader, R.drawable.user_info);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 1001 only reloads user info and returns, so such results never reach
        // the presenter or super.
        if(resultCode == 1001){
            viewModel.loadUserInfo();
            return;
        }
        if (presenter != null) {
            // Other results go to the picture controller through the presenter before the default
            // handling runs.
            presenter.handleActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the controller's listener so it no longer refers back to the presenter once the
        // fragment is destroyed.
        if (presenter != null && presenter.pictureController != null)
            presenter.pictureController.mOnPictureSelectedListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Notice read state is refreshed on every start.
        viewModel.loadUnreadNotices();
    }

    /**
     * EventBus handler: each ShowWcdEvent triggers a fresh completion fetch.
     */
    @Subscribe
    public void percentComplete(ShowWcdEvent event){
        loadPercentComplete();
    }

    @Override
    public void showNoticeStatus(NoticeGetIsReadResponse response) {
        // The dot shows if any of the four notice flags equals 1; getData must not be null here.
        if (response.getData().getSysUpdate() == 1 || response.getData().getResousNeed() == 1
                || response.getData().getTrainingNropagate() == 1 || response.getData().getImportantInfo() == 1) {
            binding.ivNoticeDot.setVisibility(View.VISIBLE);
        } else {
            binding.ivNoticeDot.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStarLevel(GetStarDriverInfoResponse response) {
        // Level names are tested in order from one star to five with contains, so the first match
        // wins. A level of n stars shows ivStar1 through ivStar n and hides the rest. An unmatched
        // name, or a null response or data, hides the whole star section.
        if (response != null && response.getData() != null) {
            GetStarDriverInfoResponse.DataBean driverListBean = response.getData();
            binding.layoutStar.setVisibility(View.VISIBLE);
            if (driverListBean.getStarLevelName().contains("一星")) {
                binding.ivStar1.setVisibility(View.VISIBLE);
                binding.ivStar2.setVisibility(View.GONE);
                binding.ivStar3.setVisibility(View.GONE);
                binding.ivStar4.setVisibility(View.GONE);
                binding.ivStar5.setVisibility(View.GONE);
            } else if (driverListBean.getStarLevelName().contains("二星")) {
                binding.ivStar1.setVisibility(View.VISIBLE);
                binding.ivStar2.setVisibility(View.VISIBLE);
                binding.ivStar3.setVisibility(View.GONE);
                binding.ivStar4.setVisibility(View.GONE);
                binding.ivStar5.setVisibility(View.GONE);
            } else if (driverListBean.getStarLevelName().contains("三星")) {
                binding.ivStar1.setVisibility(View.VISIBLE);
                binding.ivStar2.setVisibility(View.VISIBLE);
                binding.ivStar3.setVisibility(View.VISIBLE);
                binding.ivStar4.setVisibility(View.GONE);
                binding.ivStar5.setVisibility(View.GONE);
            } else if (driverListBean.getStarLevelName().contains("四星")) {
                binding.ivStar1.setVisibility(View.VISIBLE);
                binding.ivStar2.setVisibility(View.VISIBLE);
                binding.ivStar3.setVisibility(View.VISIBLE);
                binding.ivStar4.setVisibility(View.VISIBLE);
                binding.ivStar5.setVisibility(View.GONE);
            } else if (driverListBean.getStarLevelName().contains("五星")) {
                binding.ivStar1.setVisibility(View.VISIBLE);
                binding.ivStar2.setVisibility(View.VISIBLE);
                binding.ivStar3.setVisibility(View.VISIBLE);
                binding.ivStar4.setVisibility(View.VISIBLE);
                binding.ivStar5.setVisibility(View.VISIBLE);
            } else {
                binding.layoutStar.setVisibility(View.GONE);
            }
        } else {
            binding.layoutStar.setVisibility(View.GONE);
        }
    }
}
