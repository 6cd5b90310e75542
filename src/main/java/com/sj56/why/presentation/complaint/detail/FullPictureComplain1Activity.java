/*
 * Shows one picture full-screen. A PhotoView is added in code to image_layout, the title is set to
 * "查看图片", and tapping back_layout closes the screen. The URL under the "path" extra is then loaded
 * into the PhotoView with Glide, using the same image_icon placeholders as the detail grid.
 */
package com.sj56.why.presentation.complaint.detail;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sj56.commsdk.picture.view.photopicker.see.PhotoView;
import com.sj56.why.R;

/**
 * 显示大图
 */
public class FullPictureComplain1Activity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_picture);

        LinearLayout layout = findViewById(R.id.image_layout);
        // The PhotoView is built in code instead of coming from the layout. It is then stretched
        // to MATCH_PARENT in both directions inside image_layout.
        PhotoView photoView = new PhotoView(true, this);
        layout.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        TextView mTvTitle = findViewById(R.id.tv_title);

        LinearLayout relation = findViewById(R.id.back_layout);
        relation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FullPictureComplain1Activity.this.finish();
            }
        });

        mTvTitle.setText("查看图片");

        String path;
        Bundle bundle = getIntent().getExtras();

        // With no extras, the PhotoView stays empty. A bundle without "path" makes getString
        // return null, and that null is what Glide is given.
        if (bundle != null) {
            path = bundle.getString("path");

            Glide.with(this).load(path).placeholder(R.mipmap.image_icon).error(R.mipmap.image_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(photoView);
        }
    }
}
