/*
 * Same full-screen viewer as FullPictureActivity, but the image arrives as a Uri parcelable under
 * the extra "path". It reuses FullPictureActivity.addPhotoView, so the image can be zoomed and a
 * single tap closes the page.
 */
package com.sj56.commsdk.picture.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.sj56.commsdk.R;
import com.sj56.commsdk.picture.view.photopicker.see.PhotoView;

/**
 * 全屏查看投诉时选中的本地图片(extra "path": Uri), 点击关闭
 */
public class FullPictureComplainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_pic);
        PhotoView photoView = FullPictureActivity.addPhotoView(this, (FrameLayout) findViewById(R.id.ln_full_pic));
        Uri uri = getIntent().getParcelableExtra("path");
        // A missing Uri leaves the view empty while tap-to-close still works.
        if (uri != null) {
            Glide.with(this).load(uri).into(photoView);
        }
    }
}
