/*
 * Supplies device identification strings: the manufacturer and model joined by a space, and the
 * fixed text "Android".
 */
package com.sj56.why.utils;

import android.os.Build;

/**
 * 设备信息
 */
public class DevicesUtils {

    /** 手机型号，如 "Xiaomi MI 8" */
    public static String getPhoneModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** 设备类型（日志上报） */
    public static String getDeviceType() {
        return "Android";
    }
}
