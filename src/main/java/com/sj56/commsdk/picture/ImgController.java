/*
 * Loads images through Glide into ImageViews, or into a Drawable by blocking until the load
 * finishes. Every load except displayLocalGif first passes its model through checkModel.
 * checkModel keeps http and https strings unchanged. On Android Q and later it maps other strings
 * through Base64Img.getImageContentUri; on older versions it turns them into a File when that file
 * exists. The default loads reuse the requestOptions field, which is set once per instance with a
 * random signature, a placeholder and center crop; other overloads build their own options or
 * clone the field.
 */
package com.sj56.commsdk.picture;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.sj56.commsdk.oss.Base64Img;
import com.sj56.commsdk.utils.ScreenUtil;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

public class ImgController
{

    /**
     * Returned by getInstance; the public constructor still allows other instances, each with its
     * own requestOptions.
     */
    private static ImgController imgController;

    public ImgController()
    {

    }

    public static ImgController getInstance()
    {
        if (imgController == null)
            imgController = new ImgController();
        return imgController;
    }

    //默认图片请求参数
    public RequestOptions requestOptions = new RequestOptions();

    {
        // Runs per instance, so the random signature is fixed per instance and a second instance
        // gets different cache keys for the same model.
        requestOptions.signature(new ObjectKey(UUID.randomUUID().toString())).placeholder(com.sj56.commsdk.R.drawable.ic_launcher).centerCrop();
    }


    //根据参数类型转换图片来源
    public Object checkModel(Context context, Object model)
    {
        // Non-String models and null reach the final return unchanged. Example: "/sdcard/a.jpg"
        // goes through Base64Img on Q and later, or becomes a File on older versions if it exists.
        try
        {
            if (model instanceof String)
                if (model.toString().startsWith("http://"))
                    return model;
                else if (model.toString().startsWith("https://"))
                    return model;
                else
                {
                    // On Q and later the File check below is never reached; an empty string is
                    // returned unchanged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        if (!"".equals(model))
                            return Base64Img.getImageContentUri(context, model.toString());
                        else
                            return model;

                    File file = new File(model.toString());
                    // A missing path or a directory stays a raw string.
                    return (file.exists() && file.isFile()) ? file : model;
                }
        }
        catch (Exception e)
        {
            // Any exception falls through to returning the original model.
            e.printStackTrace();
        }

        return model;
    }

    /**
     * 判断是否是gif图片
     */
    public boolean checkModelIsGif(Object model)
    {
        try
        {
            // Case-sensitive and String-only, so "a.GIF" or a gif Uri loads as a static image.
            if (model instanceof String)
                if (model.toString().endsWith(".gif"))
                    return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return false;
    }

    //默认加载图片
    public void display(Context context, Object model, final ImageView imageView)
    {
        //判断model是否是一个gif图片，如果是的，则加载gif图片
        if (checkModelIsGif(model))
            Glide.with(context).asGif().load(checkModel(context, model)).into(imageView);
        else
            Glide.with(context).load(checkModel(context, model)).apply(requestOptions).into(imageView);
    }

    /**
     * Skips checkModel and requestOptions; a null model starts no request.
     */
    public void displayLocalGif(Context context, Object model, final ImageView imageView)
    {
        if (model != null)
            Glide.with(context).asGif().load(model).into(imageView);

    }



    public Drawable getDrawale(Context context, Object model, int width, int height)
    {
        try
        {
            // get() blocks until the load at width by height pixels finishes, so callers must be
            // off the main thread.
            Drawable drawable = Glide.with(context).load(checkModel(context, model)).apply(requestOptions).submit(width, height).get();
            return drawable;
        }
        catch (InterruptedException e)
        {
            // Restores the interrupt flag; both failures end in the null return.
            Thread.currentThread().interrupt();
            e.printStackTrace();
        }
        catch (ExecutionException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    //设置默认图加载失败图片参数
    public void display(Context context, Object modle, final ImageView imageView, int errorImg)
    {
        // Shadows the field; errorImg serves only as the placeholder, and the fresh signature
        // gives this call a cache key that no earlier load shares.
        RequestOptions requestOptions = new RequestOptions().signature(new ObjectKey(UUID.randomUUID().toString())).placeholder(errorImg).centerCrop();
        Glide.with(context).load(checkModel(context, modle)).apply(requestOptions).listener(new RequestListener<Drawable>()
        {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
            {
                // Returning false in both callbacks keeps Glide's own handling of the load result.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
            {
                return false;
            }
        }).into(imageView);
    }

    //设置默认图，圆角
    public void display(Context context, Object modle, final ImageView imageView, int errorImg, boolean isRound)
    {
        // Corner radius of 5 dp, converted to pixels for this device.
        CornerTransform transform = new CornerTransform(context, ScreenUtil.dip2px(context, 5));
        RequestOptions requestOptions = new RequestOptions()
                .signature(new ObjectKey(UUID.randomUUID().toString()))
                .placeholder(errorImg)
                .centerCrop()
                .transform(transform);
        Glide.with(context).load(checkModel(context, modle)).apply(requestOptions).listener(new RequestListener<Drawable>()
        {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
            {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
            {
                return false;
            }
        }).into(imageView);
    }

    //加载图片，是否使用缓存
    public void display(Context context, Object model, final ImageView imageView, boolean cache)
    {
        // With true, Glide's defaults are used, so there is no placeholder or crop; with false,
        // the shared options are cloned so the field's signature stays, and the clone gets a fresh
        // one.
        if (cache)
            Glide.with(context).load(checkModel(context, model)).into(imageView);
        else
            Glide.with(context).load(checkModel(context, model)).apply(requestOptions.clone().signature(new ObjectKey(UUID.randomUUID().toString()))).into(imageView);
    }

    //加载图片，是否使用缓存
    public void display(Context context, Object model, final ImageView imageView, boolean cache, boolean isRound)
    {
        // Same branches as the four-argument overload.
        if (cache)
            Glide.with(context).load(checkModel(context, model)).into(imageView);
        else
            Glide.with(context).load(checkModel(context, model)).apply(requestOptions.clone().signature(new ObjectKey(UUID.randomUUID().toString()))).into(imageView);
    }

    //fragment中加载图片
    public void display(Fragment fragment, Object model, final ImageView imageView)
    {
        //判断model是否是一个gif图片，如果是的，则加载gif图片
        if (checkModelIsGif(model))
            Glide.with(fragment).asGif().load(checkModel(fragment.getContext(), model)).into(imageView);
        else
            Glide.with(fragment).load(checkModel(fragment.getContext(), model))
                    .apply(requestOptions).into(imageView);
    }


}
