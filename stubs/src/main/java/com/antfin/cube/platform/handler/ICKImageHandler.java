/*
 * Stand-in for the native-render runtime's image hook (not served by any registry): the host loads images for
 * pages.
 */
package com.antfin.cube.platform.handler;

import android.graphics.Bitmap;

import java.util.Map;

public interface ICKImageHandler {
    interface LoadImageListener {
        void onBitmapLoaded(Bitmap bitmap);

        void onBitmapFailed(Exception e);
    }

    String loadImage(String url, int width, int height, Map<String, Object> params, LoadImageListener listener);

    void cancel(String taskId);
}
