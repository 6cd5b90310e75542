/*
 * Stand-in for the mobile platform's app information (not served by any registry): the host package's version
 * name and its release channel (the manifest meta-data "channel", null when absent); the product id (app key and
 * workspace id, as the log context has it), the product name (meta-data "product_name", else the app's label),
 * the release type (meta-data "release_type", else "release"), whether the app is debuggable, and an install id
 * (awid) made once and kept in the app's preferences.
 */
package com.alipay.mobile.common.info;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.alipay.mobile.common.logging.util.MpaasPropertiesUtil;
import com.alipay.mobile.framework.LauncherApplicationAgent;

import java.util.UUID;

public class AppInfo {
    private static AppInfo instance;

    private final Context context;
    private final String productVersion;
    private final String channels;

    private AppInfo(Context context) {
        String version = null;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        this.context = context;
        productVersion = version;
        channels = MpaasPropertiesUtil.getKeyFromManifest(context, "channel");
    }

    public static synchronized AppInfo createInstance(Context context) {
        if (instance == null) {
            instance = new AppInfo(context.getApplicationContext());
        }
        return instance;
    }

    public static AppInfo getInstance() {
        return createInstance(LauncherApplicationAgent.getInstance().getApplicationContext());
    }

    public String getmProductVersion() {
        return productVersion;
    }

    public String getmChannels() {
        return channels;
    }

    public String getProductID() {
        return MpaasPropertiesUtil.getKeyFromManifest(context, "appkey") + "-"
                + MpaasPropertiesUtil.getKeyFromManifest(context, "WorkspaceId");
    }

    public String getProductName() {
        String name = MpaasPropertiesUtil.getKeyFromManifest(context, "product_name");
        return name != null ? name : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public String getProductVersion() {
        return productVersion;
    }

    public String getReleaseType() {
        String type = MpaasPropertiesUtil.getKeyFromManifest(context, "release_type");
        return type != null ? type : "release";
    }

    public boolean isDebuggable() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public synchronized String getmAwid() {
        SharedPreferences prefs = context.getSharedPreferences("app_info", Context.MODE_PRIVATE);
        String awid = prefs.getString("awid", null);
        if (awid == null) {
            awid = UUID.randomUUID().toString();
            prefs.edit().putString("awid", awid).apply();
        }
        return awid;
    }
}
