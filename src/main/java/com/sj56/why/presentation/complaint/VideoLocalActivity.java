/*
 * Plays a locally picked complaint video: the Uri passed under "path" is resolved to a file path
 * and given to the layout's video view with a standard MediaController. The back key and onPause
 * are also passed to JZVideoPlayer.
 */
package com.sj56.why.presentation.complaint;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import cn.jzvd.JZVideoPlayer;

import com.sj56.why.R;
import com.sj56.why.databinding.ActivityVideoLocalBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.GetPathUtil;

public class VideoLocalActivity extends BaseVMActivity<ComplaintViewModel, ActivityVideoLocalBinding> {
    @Override
    protected void initView() {
        mBinding.titleBar.titleText.setText("投诉申请");

        mBinding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Bundle bundle = getIntent().getExtras();
        // Without extras the video view gets no source and nothing plays.
        if (bundle != null) {
            Uri uri = bundle.getParcelable("path");
            /**配置video地址*/
            mBinding.videoView.setVideoPath( GetPathUtil.getPath(VideoLocalActivity.this, uri));
            /**配置播放控制器*/
            MediaController mediaController = new MediaController(this);
            mBinding.videoView.setMediaController(mediaController);
            /**设置让VideoVIew获取焦点*/
            mBinding.videoView.requestFocus();
        }
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean isShowLoading) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_local;
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player has handled the key itself, and then the activity
        // stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every JZVideoPlayer instance is released whenever this screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }
}
