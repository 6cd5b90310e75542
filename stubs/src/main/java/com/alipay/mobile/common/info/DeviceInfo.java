/*
 * Stand-in for the mobile platform's device information (not served by any registry): OS version, brand and
 * model from android.os.Build, and a client id and device id generated once and kept in the app's preferences.
 * The device's location is not tracked here, so longitude and latitude are empty.
 */
package com.alipay.mobile.common.info;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.alipay.mobile.framework.LauncherApplicationAgent;

import java.util.UUID;

public class DeviceInfo {
    private static final String PREFS = "device_info";
    private static DeviceInfo instance;

    private final String clientId;
    private final String did;

    private DeviceInfo(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        clientId = storedId(prefs, "client_id");
        did = storedId(prefs, "did");
    }

    private static String storedId(SharedPreferences prefs, String key) {
        String id = prefs.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, id).apply();
        }
        return id;
    }

    public static synchronized DeviceInfo createInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context.getApplicationContext());
        }
        return instance;
    }

    public static DeviceInfo getInstance() {
        return createInstance(LauncherApplicationAgent.getInstance().getApplicationContext());
    }

    public String getClientId() {
        return clientId;
    }

    public String getmDid() {
        return did;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getmMobileBrand() {
        return Build.BRAND;
    }

    public String getmMobileModel() {
        return Build.MODEL;
    }

    public String getLongitude() {
        return "";
    }

    public String getLatitude() {
        return "";
    }
}
