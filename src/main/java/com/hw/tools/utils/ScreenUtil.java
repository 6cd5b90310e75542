/*
 * Converts dp to whole pixels.
 */
package com.hw.tools.utils;

import android.content.Context;

/**
 * 屏幕尺寸换算
 */
public class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * dp 转 px（四舍五入）
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results, so 10 dp at density 2.75 gives 28
        // px.
        return (int) (dp * density + 0.5f);
    }
}
