/*
 * Reports the pixel width from the display metrics of the context's resources.
 */
package com.hw.tools.utils;

import android.content.Context;

/**
 * 设备信息
 */
public class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
