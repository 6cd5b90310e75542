/*
 * Stand-in for the mobile platform's device information (not served by any registry): OS version, brand and
 * model from android.os.Build, and a client id and device id generated once and kept in the app's preferences.
 * The device's location is not tracked here, so longitude and latitude are empty; IMEI, IMSI and cell info are not
 * readable by an app, so they are empty too. Screen size from the display metrics, access point from the active
 * network (wifi, mobile, none), user agent from http.agent, rooted when an su binary is on the usual paths.
 */
package com.alipay.mobile.common.info;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.alipay.mobile.framework.LauncherApplicationAgent;

import java.io.File;
import java.util.UUID;

public class DeviceInfo {
    private static final String PREFS = "device_info";
    private static DeviceInfo instance;

    private final Context context;
    private final String clientId;
    private volatile String did;
    private volatile String vmType;

    private DeviceInfo(Context context) {
        this.context = context;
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

    /** Builds the instance again from what is stored. */
    public static synchronized void forceRefreashInstance() {
        Context context = instance != null ? instance.context : LauncherApplicationAgent.getInstance().getApplicationContext();
        instance = new DeviceInfo(context);
    }

    /** The instance with the stored client id. */
    public static DeviceInfo getSecurityInstance() {
        return getInstance();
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

    /** Reads the device id again from the preferences. */
    public void refreashUtDid() {
        did = storedId(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE), "did");
    }

    public boolean ismRooted() {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/vendor/bin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    public String getUserAgent() {
        return System.getProperty("http.agent");
    }

    public String getmSystemVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public String getImei() {
        return "";
    }

    public String getImsi() {
        return "";
    }

    public String getCellInfo() {
        return "";
    }

    @SuppressWarnings("deprecation")
    public String getAccessPoint() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    public String getVmType() {
        return vmType;
    }

    public void setVmType(String vmType) {
        this.vmType = vmType;
    }
}
