/*
 * Stand-in for the NebulaX image loader (not served by any registry): a memory cache of decoded images, and
 * loads over HttpURLConnection on a background thread.
 */
package com.alipay.mobile.nebulax.engine.api.proxy.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class NXImageLoader {
    private final LruCache<String, Bitmap> cache = new LruCache<>(32);
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Map<String, Future<?>> tasks = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong();

    private static String key(String key, int width, int height) {
        return key + "#" + width + "x" + height;
    }

    public Bitmap getCacheBitmap(String key, int width, int height) {
        return key == null ? null : cache.get(key(key, width, height));
    }

    public void saveCacheBitmap(String key, Bitmap bitmap, int width, int height) {
        if (key != null && bitmap != null) cache.put(key(key, width, height), bitmap);
    }

    /** Loads the image in the background; returns the task id for cancel. */
    public String loadImage(final String url, int width, int height, Map<String, Object> params,
                            final NXLoadImageListener listener) {
        final String taskId = "img_" + ids.incrementAndGet();
        tasks.put(taskId, executor.submit(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                Bitmap bitmap;
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                tasks.remove(taskId);
                if (bitmap == null) {
                    listener.onBitmapFailed(new Exception("cannot decode " + url));
                } else {
                    saveCacheBitmap(url, bitmap, width, height);
                    listener.onBitmapLoaded(bitmap);
                }
            } catch (Exception e) {
                tasks.remove(taskId);
                listener.onBitmapFailed(e);
            }
        }));
        return taskId;
    }

    public void cancel(String taskId) {
        Future<?> task = taskId == null ? null : tasks.remove(taskId);
        if (task != null) task.cancel(true);
    }
}
