package com.sj56.why.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

/**
 * 通用工具: 拨打电话、防重复点击、状态栏留白
 */
public class Utils {

    private static final long MIN_CLICK_INTERVAL = 1000;
    private static long lastClickTime;

    /**
     * 打开拨号界面并填入号码
     */
    public static void callPhone(Context context, String phone) {
        if (context == null || phone == null || phone.trim().isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 两次点击间隔超过1秒时返回true,否则视为重复点击
     */
    public static synchronized boolean isNotFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /**
     * 页面内容是否延伸到状态栏下(沉浸式状态栏,4.4起),是则标题栏需要额外的顶部留白
     */
    public static boolean isDoubleBuild() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
