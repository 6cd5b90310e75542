/*
 * Reads the input and output Uris, the aspect ratio and the maximum size from UCrop extras. On the
 * shared thread pool it decodes the image with a power-of-two sample size, cuts the centered
 * region matching the ratio, scales that down to fit the maximum size, and then shows it on the UI
 * thread. The cropped field is the only link between that background work and save, and save does
 * nothing until it is set. A failure at any stage ends the activity with UCrop.RESULT_ERROR
 * carrying the exception.
 */
package com.sj56.commsdk.picture.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.kevin.crop.UCrop;
import com.sj56.commsdk.R;
import com.sj56.commsdk.threadpool.ThreadPoolManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片裁剪页: 把 UCrop 传入的图片按要求的宽高比居中裁剪, 缩小到不超过最大尺寸后预览;
 * 确定时以JPEG写入输出Uri并返回 RESULT_OK(EXTRA_OUTPUT_URI), 出错时返回 UCrop.RESULT_ERROR(EXTRA_ERROR)
 */
public class CropActivity extends AppCompatActivity {

    private ImageView imageView;
    /**
     * Assigned on the UI thread once the background crop finishes; while it is null, the save
     * button has no effect.
     */
    private Bitmap cropped;
    private Uri outputUri;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        imageView = findViewById(R.id.image_view_crop);
        findViewById(R.id.crop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        findViewById(R.id.crop_act_save_fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        Intent intent = getIntent();
        final Uri inputUri = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        outputUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // A ratio of 0 means no aspect constraint, and a max size of 0 means no size limit; crop
        // checks both for greater than zero.
        final float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        final float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        final int maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        final int maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (inputUri == null || outputUri == null) {
            finishWithError(new IllegalArgumentException("缺少图片地址"));
            return;
        }
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Decoding and cropping run off the main thread because a full image decode
                    // can be slow; views are touched only inside runOnUiThread.
                    final Bitmap bitmap = crop(decode(inputUri, maxX, maxY), ratioX, ratioY, maxX, maxY);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            cropped = bitmap;
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finishWithError(e);
                        }
                    });
                }
            }
        });
    }

    /**
     * Two passes: the first, with inJustDecodeBounds, reads only the dimensions and consumes its
     * stream, so the Uri is opened a second time for the real decode with the chosen sample size.
     */
    private Bitmap decode(Uri uri, int maxX, int maxY) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("无法读取图片");
        }
        try {
            BitmapFactory.decodeStream(in, null, bounds);
        } finally {
            in.close();
        }
        // The limit is twice the larger max size, but at least 2160. Example: maxX 800 and maxY
        // 600 give a limit of 2160; for a 5000x4000 image the sample goes 1, 2 (2500 is still
        // over), then 4, so the bitmap decodes at about 1250x1000.
        int limit = Math.max(Math.max(maxX, maxY), 1080) * 2;
        int sample = 1;
        while (bounds.outWidth / sample > limit || bounds.outHeight / sample > limit) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("无法读取图片");
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IOException("无法解码图片");
            }
            return bitmap;
        } finally {
            in.close();
        }
    }

    /**
     * Keeps the full image and trims one axis to the ratio, centered. The width and height ratios
     * are compared by cross-multiplying. Example: 1000x800 at 16:9 gives 9000 against 12800, so
     * the height becomes round(562.5) = 563, taken from y offset 118. The same image at 1:1 gives
     * 1000 against 800, so the width becomes 800, taken from x offset 100.
     */
    private static Bitmap crop(Bitmap source, float ratioX, float ratioY, int maxX, int maxY) {
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) {
                cropWidth = Math.round(height * ratioX / ratioY);
            } else {
                cropHeight = Math.round(width * ratioY / ratioX);
            }
        }
        Bitmap result = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        float scale = 1f;
        // Uses the smaller of the two limits so both sides fit, and never enlarges. Example: an
        // 800x800 crop with maxX 600 and maxY 400 gives min(0.75, 0.5), so the result is 400x400;
        // Math.max keeps each side at least 1 pixel.
        if (maxX > 0 && cropWidth > maxX) {
            scale = Math.min(scale, maxX / (float) cropWidth);
        }
        if (maxY > 0 && cropHeight > maxY) {
            scale = Math.min(scale, maxY / (float) cropHeight);
        }
        if (scale < 1f) {
            result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(cropWidth * scale)), Math.max(1, Math.round(cropHeight * scale)), true);
        }
        return result;
    }

    private void save() {
        if (cropped == null) {
            return;
        }
        try {
            OutputStream out = getContentResolver().openOutputStream(outputUri);
            if (out == null) {
                throw new IOException("无法写入图片");
            }
            try {
                // Always JPEG at quality 90, whatever extension the output Uri has.
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            // The output Uri goes back under the same key UCrop callers read.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, outputUri));
            finish();
        } catch (IOException e) {
            finishWithError(e);
        }
    }

    /**
     * Common error exit, used for missing Uris, decode failures and write failures.
     */
    private void finishWithError(Throwable error) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
        finish();
    }
}
