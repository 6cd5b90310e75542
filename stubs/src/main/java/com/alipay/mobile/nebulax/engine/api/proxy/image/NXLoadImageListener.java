/*
 * Stand-in for the NebulaX image load listener (not served by any registry).
 */
package com.alipay.mobile.nebulax.engine.api.proxy.image;

import android.graphics.Bitmap;

public abstract class NXLoadImageListener {
    public abstract void onBitmapLoaded(Bitmap bitmap);

    public abstract void onBitmapFailed(Exception e);
}
