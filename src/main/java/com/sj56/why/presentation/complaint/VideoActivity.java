/*
 * Sets up the title bar, then hands the URL from the intent to the JZVideoPlayer view and starts
 * playback at once. A back press goes to the player first, and leaving the foreground releases
 * every player.
 */
package com.sj56.why.presentation.complaint;

import android.view.View;

import cn.jzvd.JZVideoPlayer;
import com.sj56.why.R;
import com.sj56.why.databinding.ActivityVideoBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.ToastUtil;

/**
 * Plays a complaint's uploaded video, given by its URL in the "path" extra.
 */
public class VideoActivity extends BaseVMActivity<ComplaintViewModel, ActivityVideoBinding> {

    @Override
    protected void initView() {
        mBinding.titleBar.titleText.setText("查看视频");
        mBinding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String path = getIntent().getStringExtra("path");
        // With an empty or missing path, the player is never set up and the screen stays open
        // showing only the toast.
        if (IsEmpty.isEmpty(path)) {
            ToastUtil.show("视频地址为空");
            return;
        }
        mBinding.videoPlayer.setUp(path, JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
        mBinding.videoPlayer.startVideo();
    }

    @Override
    protected void initEventHandler() {
    }

    @Override
    protected void loadData(boolean isShowLoading) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled the press, for example by leaving full
        // screen; only otherwise does the activity close.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all players on pause stops playback and frees them whenever the screen leaves
        // the foreground.
        JZVideoPlayer.releaseAllVideos();
    }
}
