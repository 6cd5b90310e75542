/*
 * Reads local image and video files into bytes for upload. Images are downsampled, resized and
 * re-encoded as JPEG under a size target; videos and undecodable images are read raw through
 * readFile. imageToBase64 encodes a file's raw bytes, and getImageContentUri maps a path to a
 * MediaStore Uri, inserting a row when none exists.
 */
package com.sj56.commsdk.oss;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 上传前的图片/视频读取与压缩
 */
public class Base64Img {

    /** 压缩后图片的最大边长 */
    private static final int MAX_SIDE = 1920;
    /** 压缩后图片的目标大小 */
    private static final int MAX_BYTES = 500 * 1024;

    /**
     * 读取图片, 缩放到最大边长1920, 按质量压缩到约500K以内, 返回JPEG数据
     */
    public static byte[] setFileToByteCompress(Activity activity, String path) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        // Keeps the decoded long side at least MAX_SIDE when the original is that large; for
        // example, 8000x6000 stops at sample 4, about 2000x1500, and the exact resize follows.
        while (bounds.outWidth / (sample * 2) >= MAX_SIDE || bounds.outHeight / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // Null when the file cannot be decoded as an image; the raw bytes are then returned
        // uncompressed.
        if (bitmap == null) {
            return readFile(path);
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide > MAX_SIDE) {
            // Example: 2000x1500 scales by 0.96 to 1920x1440; Math.max keeps each side at least 1.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * (float) MAX_SIDE / longSide)),
                    Math.max(1, Math.round(bitmap.getHeight() * (float) MAX_SIDE / longSide)), true);
            // createScaledBitmap may return the same instance, which must not be recycled.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps 90, 80 and so on down to 30 and stops there, so the result can still
        // exceed 512,000 bytes.
        while (out.size() > MAX_BYTES && quality > 30) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        return out.toByteArray();
    }

    /**
     * 读取本地视频文件的全部数据
     */
    public static byte[] getVideoFromLocalByUrl(String path) throws IOException {
        return readFile(path);
    }

    /**
     * 图片文件的Base64(用于OCR识别)
     */
    public static String imageToBase64(String path) {
        try {
            // NO_WRAP gives one line with no line breaks.
            return Base64.encodeToString(readFile(path), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 本地图片路径对应的媒体库Uri(Android 10起按Uri读取), 媒体库中没有时插入一条
     */
    public static Uri getImageContentUri(Context context, String path) {
        // Looks up the row whose DATA column equals the path exactly.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{path}, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                // Appends the row id to the images Uri; for example, id 42 becomes
                // .../images/media/42.
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // A row is inserted only for an existing file; otherwise the result is null.
        if (new File(path).exists()) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, path);
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        return null;
    }

    private static byte[] readFile(String path) throws IOException {
        InputStream in = new FileInputStream(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Copies the file in 8 KiB chunks until end of stream, holding all of it in memory.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
