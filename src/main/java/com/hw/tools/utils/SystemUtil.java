/*
 * Supplies a device identifier that stays the same across calls.
 */
package com.hw.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备标识
 */
public class SystemUtil {

    /** 设备号：ANDROID_ID；取不到时生成一个并保存，之后不变 */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        // Reached only when ANDROID_ID is empty. A saved id is reused; otherwise a random UUID
        // without hyphens, 32 hex characters, is created and saved with apply, which writes in the
        // background.
        SharedPreferences sp = context.getSharedPreferences("hw_tools_device", Context.MODE_PRIVATE);
        id = sp.getString("device_id", null);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
