package com.sj56.why.presentation.complaint;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

public class GlideLoadEgine implements ImageEngine {

    @Override
    public void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)
                .l()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .k())
                .into(imageView);
    }

    @Override
    public void b(Context context, int resizeX, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .j()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeX)
                        .W(placeholder)
                        .c())
                .into(imageView);
    }

    @Override
    public void c(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .k())
                .into(imageView);
    }

    @Override
    public void d(Context context, int resizeX, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .j()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeX)
                        .W(placeholder)
                        .c())
                .into(imageView);
    }
}
