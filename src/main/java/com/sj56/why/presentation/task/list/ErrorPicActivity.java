/*
 * Shows a set of error pictures in a manually paged banner with a caption under each, and lets the
 * user confirm or cancel. initView reads image URLs and captions from the launching intent and
 * wires the three buttons. It then calls setupBanner, which configures the banner and keeps the
 * caption in step with the current page. Tapping a picture opens FullPictureActivity with that
 * image's path, and confirm and cancel finish with result codes 101 and 102 for the caller.
 */
package com.sj56.why.presentation.task.list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.commsdk.picture.activity.FullPictureActivity;
import com.sj56.why.R;
import com.sj56.why.databinding.ActivityPicErrorBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.widget.GlideImageLoader;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class ErrorPicActivity extends BaseVMNoFloatActivity<NoViewModel, ActivityPicErrorBinding> {


    /**
     * Image URLs from the "images" extra; when the extra is absent this is null and setupBanner
     * returns without configuring the banner.
     */
    private List<String> imageList;
    /**
     * Captions from the "message" extra, read by page position, so it should hold one entry per
     * image in the same order.
     */
    private List<String> messageList;

    /**
     * 初始化图片轮播
     */
    private void setupBanner() {
        if (imageList == null) {
            return;
        }
        binding.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);

        //设置图片加载器
        binding.banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        binding.banner.setImages(imageList);
        // Each banner item is loaded through Glide, showing pic_default when the URL fails and
        // caching with DiskCacheStrategy.ALL.
        binding.banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object imgUrl, ImageView imageView) {
                Glide.with(ErrorPicActivity.this).load(imgUrl).error(R.drawable.pic_default).diskCacheStrategy(
                        DiskCacheStrategy.ALL).into(imageView);
            }
        });
        //设置banner动画效果
        binding.banner.setBannerAnimation(Transformer.DepthPage);
        //设置是否自动轮播（不设置则默认自动）
        binding.banner.isAutoPlay(false);
        //设置轮播时间
        binding.banner.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        binding.banner.setIndicatorGravity(BannerConfig.CENTER);

        // Click positions go to openFullPicture, which treats them as starting at 1.
        binding.banner.setOnBannerClickListener(this::openFullPicture);
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The caption is updated while the page is being dragged, not only when a page is
                // selected; this requires messageList to be non-null and to have an entry at every
                // reported position.
                binding.tvMessage.setText(messageList.get(position));
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called last so that the loader, images and listeners above are all set before the banner
        // starts.
        binding.banner.start();
    }

    /**
     * 打开全图
     */
    private void openFullPicture(int i) {
        Bundle bundle = new Bundle();
        // The position is taken as 1-based: i = 1 opens imageList.get(0), and for i of 0 or less
        // the bundle is sent without a path.
        if (i > 0) {
            bundle.putString("image_array_path", imageList.get(i - 1));
        }
        ActivityController.jump(this, FullPictureActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pic_error;
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void initView() {
        // Both lists must be read before setupBanner runs at the end of this method, because it
        // depends on them.
        imageList = getIntent().getStringArrayListExtra("images");
        messageList = getIntent().getStringArrayListExtra("message");

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Result 101 tells the caller the user confirmed; the cancel button below returns
                // 102 instead.
                setResult(101);
                finish();
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(102);
                finish();
            }
        });
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close sets no result, so the caller receives the default result rather than 101
                // or 102.
                finish();
            }
        });
        setupBanner();
    }

    @Override
    protected void loadData(boolean pullToRefresh) {

    }
}
