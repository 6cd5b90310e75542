/*
 * Shows one complaint's detail. The id from the launching intent goes to
 * ComplaintDetailViewModel.loadDetail, and the response comes back through a LiveData observer.
 * That observer binds the data, turns the numeric status into a label, shows the opinion block
 * when there is one, and sorts attachment URLs into a picture grid and a video grid. Both grids
 * are three columns wide, and their adapters share the activity's URL lists, so adding to a list
 * and notifying its adapter is all it takes to refresh a grid. Tapping a picture opens
 * FullPictureComplain1Activity and tapping a video opens VideoActivity, each given the URL under
 * the "path" key.
 */
package com.sj56.why.presentation.complaint.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.leave.LeaveDetailResponse1;
import com.sj56.why.databinding.ActivityComplainDetailBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.presentation.complaint.VideoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉详情
 */
public class ComplaintDetailActivity extends BaseVMNoFloatActivity<ComplaintDetailViewModel, ActivityComplainDetailBinding> {

    /**
     * Both adapters are built in initView, and the detail observer notifies them after it adds
     * URLs.
     */
    private PictureAdapter pictureAdapter;
    private VideoAdapter videoAdapter;

    /**
     * These lists are handed to the adapters by reference, so the adapters read the same objects.
     * Add to them in place and never reassign them, or the grids stop seeing changes.
     */
    private List<String> pictureUrls = new ArrayList<>();
    private List<String> videoUrls = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_complain_detail;
    }

    @Override
    protected void loadData(boolean isLoadMore) {

    }

    @Override
    protected void initView() {

        // The view model is created here and set on the binding so the layout's expressions can
        // reach it and its data.
        viewModel = new ComplaintDetailViewModel(bindToLifecycle(), this);
        binding.setViewModel(viewModel);
        binding.titleBar.titleText.setText("投诉");//标题
        binding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        binding.pictureRecyclerView.setLayoutManager(layoutManager1);
        pictureAdapter = new PictureAdapter(pictureUrls, this);
        binding.pictureRecyclerView.setAdapter(pictureAdapter);

        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 3);
        binding.videoRecyclerView.setLayoutManager(layoutManager2);
        videoAdapter = new VideoAdapter(videoUrls, this);
        binding.videoRecyclerView.setAdapter(videoAdapter);


        viewModel.getDetailLiveData().observe(this, new Observer<LeaveDetailResponse1>() {
            @Override
            public void onChanged(LeaveDetailResponse1 leaveDetailResponse1) {

                binding.setDataBean(leaveDetailResponse1.getData());

                // The opinion block is shown only for a non-null, non-empty opinion. Otherwise it
                // keeps whatever visibility the layout gives it.
                if (leaveDetailResponse1.getData().getOpinion() != null) {
                    if (!leaveDetailResponse1.getData().getOpinion().equals("")) {
                        binding.opinionLayout.setVisibility(View.VISIBLE);
                    }
                }

                // Status codes 19, 20 and 21 map to submitted, accepted and processed. Any other
                // code leaves the status text as the layout set it.
                if (leaveDetailResponse1.getData().getStatus() == 19) {
                    binding.statusText.setText("已提交");
                } else if (leaveDetailResponse1.getData().getStatus() == 20) {
                    binding.statusText.setText("已受理");

                } else if (leaveDetailResponse1.getData().getStatus() == 21) {
                    binding.statusText.setText("已处理");
                }

                Log.e("ccc***---", new Gson().toJson(leaveDetailResponse1));
                // An attachment URL that contains "mp4" anywhere, such as ".../clip.mp4", goes to
                // the video grid. Every other URL, such as ".../photo.jpg", goes to the picture
                // grid, and the matching adapter is notified after each add.
                for (int i = 0; i < leaveDetailResponse1.getData().getAttachUrl().size(); i++) {
                    Log.e("eeeeeeeee---***", leaveDetailResponse1.getData().getAttachUrl().get(i));
                    if (leaveDetailResponse1.getData().getAttachUrl().get(i).contains("mp4")) {
                        videoUrls.add(leaveDetailResponse1.getData().getAttachUrl().get(i));
                        videoAdapter.notifyDataSetChanged();
                    } else {
                        pictureUrls.add(leaveDetailResponse1.getData().getAttachUrl().get(i));
                        pictureAdapter.notifyDataSetChanged();
                    }
                }

            }
        });
        // The request is sent only after the observer is registered. getDetailLiveData creates the
        // LiveData that loadDetail's success callback writes to, so the observer call must come
        // first.
        viewModel.loadDetail(getIntent().getStringExtra("id"));
        dismissFloat();
    }

    @Override
    protected void initEventHandler() {

    }


    /**
     * Grid adapter for picture URLs. Each cell loads its URL with Glide and opens the full-size
     * viewer when tapped.
     */
    private class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder> {

        private List<String> urls;
        private Context context;

        public PictureAdapter(List<String> urls, Context context) {
            this.urls = urls;
            this.context = context;
        }

        @Override
        public void onBindViewHolder(PictureViewHolder viewHolder, int position) {

            // R.mipmap.image_icon is passed to both V and j, and the image goes into the cell's
            // image view rather than thumbnail.
            Glide.with(ComplaintDetailActivity.this).load(urls.get(position)).placeholder(R.mipmap.image_icon).error(R.mipmap.image_icon).diskCacheStrategy(
                    DiskCacheStrategy.ALL).into(
                    viewHolder.image);

            viewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle bundle = new Bundle();
                    // The URL travels under "path", the key FullPictureComplain1Activity reads
                    // back from its extras.
                    bundle.putString("path", urls.get(position));
                    ActivityController.jump(ComplaintDetailActivity.this, FullPictureComplain1Activity.class, bundle);


                }
            });

        }

        @Override
        public PictureViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new PictureViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pull_video_select_positem, viewGroup, false));

        }

        @Override
        public int getItemCount() {
            // A null list counts as zero cells.
            return urls == null ? 0 : urls.size();
        }

        class PictureViewHolder extends RecyclerView.ViewHolder {
            private ImageView image;
            private ImageView thumbnail;

            PictureViewHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.image);
                thumbnail = itemView.findViewById(R.id.thumbnail);
            }
        }
    }

    /**
     * Grid adapter for video URLs. Binding only attaches a tap handler, so each cell shows
     * whatever the pull_video_select_positem2 layout draws.
     */
    private class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

        private List<String> urls;
        private Context context;

        public VideoAdapter(List<String> urls, Context context) {
            this.urls = urls;
            this.context = context;
        }

        @Override
        public void onBindViewHolder(VideoViewHolder viewHolder, int i) {
            viewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The listener captures the position given at bind time and starts
                    // VideoActivity with that position's URL as the "path" extra.
                    context.startActivity(new Intent(context, VideoActivity.class).putExtra("path", urls.get(i)));

                }
            });

        }

        @Override
        public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pull_video_select_positem2, viewGroup, false));

        }

        @Override
        public int getItemCount() {
            return urls == null ? 0 : urls.size();
        }

        class VideoViewHolder extends RecyclerView.ViewHolder {

            ImageView image;

            VideoViewHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.video_image);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // JZVideoPlayer.backPress returns true when the player has handled the back press itself,
        // and the activity then stays open. Otherwise back goes on as usual.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every JZVideoPlayer after super.onPause stops playback once the screen leaves
        // the foreground.
        JZVideoPlayer.releaseAllVideos();
    }
}
