/*
 * Shows a toast and cancels it after a chosen delay.
 */
package com.hw.tools.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 可指定显示时长的 Toast
 */
public class ToastUtils {

    private ToastUtils() {
    }

    /**
     * 显示一条提示，duration 毫秒后收起
     */
    public static void show(Context context, String text, int duration) {
        final Toast toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG);
        toast.show();
        // The cancel fires on the main looper after duration ms. It can only end the LENGTH_LONG
        // toast early, not extend it.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, duration);
    }
}
