package com.sj56.why.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.sj56.commsdk.CommonApplication;

/**
 * Toast 提示，任意线程可调用
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(String msg) {
        if (msg == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(CommonApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(CommonApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show());
        }
    }

    public static void show(int resId) {
        show(CommonApplication.getAppContext().getString(resId));
    }
}
