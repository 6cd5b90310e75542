/*
 * Shows one image full screen from a string path, loaded by Glide into a zoomable PhotoView, and
 * closes the page when the image is tapped. addPhotoView builds that view inside the layout's
 * container, and FullPictureComplainActivity uses it as well.
 */
package com.sj56.commsdk.picture.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.sj56.commsdk.R;
import com.sj56.commsdk.picture.view.photopicker.see.PhotoView;

/**
 * 全屏查看一张图片(网络地址或本地路径, extra "image_array_path"), 点击关闭
 */
public class FullPictureActivity extends AppCompatActivity {

    /**
     * Despite its name, this extra holds a single path string.
     */
    public static final String IMAGE_ARRAY_PATH = "image_array_path";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_pic);
        PhotoView photoView = FullPictureActivity.addPhotoView(this, (FrameLayout) findViewById(R.id.ln_full_pic));
        String path = getIntent().getStringExtra(IMAGE_ARRAY_PATH);
        // Without a path the view stays empty, but a tap still closes the page.
        if (path != null) {
            Glide.with(this).load(path).into(photoView);
        }
    }

    /**
     * 在容器中放入可缩放的图片控件, 单击关闭页面
     */
    static PhotoView addPhotoView(final AppCompatActivity activity, FrameLayout container) {
        // Zoomable, so touches go to PhotoView's gesture detectors; the click below then fires
        // only from a confirmed single tap, which keeps a double tap for zoom from closing the
        // page.
        PhotoView photoView = new PhotoView(true, activity);
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        return photoView;
    }
}
