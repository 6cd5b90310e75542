/*
 * Reads the display width and height in pixels from the Context's resources.
 */
package com.sj56.commsdk.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕宽高
 */
public class DeviceUtils {

    public static int getWindowWidth(Context context) {
        // These metrics follow the current configuration, so width and height swap when the device
        // rotates.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getWindowHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
